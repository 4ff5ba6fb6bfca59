/*
 * Application subclass that, at process start, keeps the application context in a static field and
 * starts crash reporting. It also offers static helpers that return that context and the stored
 * user's code ID.
 */
package com.alneto.search;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alneto.search.bean.login.UserInfoBean;
import com.alneto.search.util.PreferenceStore;
import com.tencent.bugly.crashreport.CrashReport;

public class ChaChaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // bug trace
        appContext = getApplicationContext();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    private static Context appContext;

    /**
     * 获取程序运行的上下文
     */
    public static Context getAppContext() {
        // Null until onCreate has run.
        return appContext;
    }

    /**
     * 获取用户ID
     */
    public static String getUserCodeId() {
        // The result is the empty string when nothing is stored under "userInfo", when reading it
        // throws, or when the stored object is not a UserInfoBean, because the failing cast sits
        // inside the try.
        String codeId = "";
        UserInfoBean bean = null;
        try {
            bean = (UserInfoBean) PreferenceStore
                    .getObject("userInfo");
        } catch (Exception e) {
            // no stored user, treated like a missing one
        }

        if (bean == null) {
            Log.e("ZH", "bean.getCodeId()=" + null);
        } else {
            Log.e("ZH", "bean.getCodeId()=" + bean.getCodeId());
            codeId = bean.getCodeId();
        }
        return codeId;
    }


}
