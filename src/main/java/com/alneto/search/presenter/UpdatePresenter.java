/*
 * Checks for an app update. It reads the installed versionCode, sends it to checkVersion, parses
 * the returned data string as JSON into UpdateInfoBean, and then tells the view either to show the
 * update or that the app is current. The parsed result is stored in a field between parsing and
 * the check, so overlapping checks share that field.
 */
package com.alneto.search.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alneto.search.bean.UpdateInfoBean;
import com.alneto.search.callback.UpdateCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

public class UpdatePresenter extends BasePresenter<UpdateCallback> {

    UpdateInfoBean updateInfo;
    public UpdatePresenter(UpdateCallback view) {
        super(view);
    }

    public void checkUpdate(Context context){
        // If the package lookup fails, 0 is sent as the version.
        int versionCode=getVersionCode(context);
        subscribe(apiService.checkVersion(versionCode), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                parseUpdateInfo( model.getData());
                // A null updateInfo after parsing gives the same "already latest" message as
                // isNewVersion returning false.
                if(updateInfo!=null&&updateInfo.isNewVersion()){
                    view.onUpdateInfo(updateInfo);
                }else{
                    view.onMessage("当前已是最新版本");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // Failures and errors only log, so the view gets no message and the user sees
                // nothing.
                Log.e("onFailure",code+msg);
            }

            @Override
            public void onStart() {
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
            }
        }));
    }

    /**
     * Reads the int versionCode of this app's own package, a field Android deprecated in favour of
     * getLongVersionCode. Returns 0 when the package lookup throws.
     */
    public int getVersionCode(Context context) {
        int versionCode = 0;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void parseUpdateInfo(String data) {
        updateInfo= JSON.parseObject(data, UpdateInfoBean.class);
    }
}
