/*
 * Runs the account requests for login, code checks, voice codes, registration and profile edits,
 * and reports their outcome to a ResetPasswordView. Each public method first requires the account
 * to pass Validator.isPhone or Validator.isEmail. An account that passes neither gets the
 * msg_account_error message and no request. An accepted call goes to the inherited apiService, and
 * an ApiCallback wrapped in an ApiSubscriber is handed to the inherited subscribe. The callbacks
 * reach the view in different ways: login and verifyCode through showCode and showError, register
 * and updateProfile through showResult and showFailure, and requestVoiceCode only writes to the
 * log.
 */
package com.alneto.search.presenter.account;

import android.util.Log;

import com.alneto.search.R;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.util.Validator;
import com.alneto.search.view.account.ResetPasswordView;

public class AccountPresenter extends BasePresenter<ResetPasswordView> {
    /**
     * The view given here is the one that every callback below reaches through the inherited view
     * field.
     */
    public AccountPresenter(ResetPasswordView view) {
        super(view);
    }

    /**
     * 密码登录
     * @param account 账号
     * @param password 密码
     */
    public void login(String account, String password) {
        // Only the account is checked locally. An empty or null password still gets through to
        // apiService.login.
        if (Validator.isPhone(account) || Validator.isEmail(account)) {
            // The ApiCallback decides what the view sees when the request ends. onStart is left
            // empty, so nothing is shown while the login is in progress.
            subscribe(apiService.login(account, password), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(BaseApiResponse<String> model) {
                    // The view gets showCode with the data string first, then the success message.
                    // That order matters to a view that reacts to both.
                    deliverData(null, null, model.getData());
                    view.showMessage(R.string.msg_account_success);
                }

                @Override
                public void onFailure(String code, String msg) {
                    // Only msg reaches the view. The server's code string is dropped here, and in
                    // onError the int code is dropped in the same way.
                    view.showError(msg);
                }

                @Override
                public void onError(int code, String msg) {
                    view.showError(msg);
                }
            }));
        } else {
            // A rejected account never reaches the network, so no callback fires.
            view.showMessage(R.string.msg_account_error);
        }
    }

    /**
     * 验证验证码
     * @param account 用户账号
     * @param verCode 用户输入的验证码
     */
    public void verifyCode(String account, String verCode) {
        if (Validator.isPhone(account) || Validator.isEmail(account)) {
            // The null test runs first, so a null code never reaches length(). Only the length is
            // checked: "12345" (5 chars) shows msg_verification_error, while "123456" or "abcdef"
            // (6 chars) are sent.
            if (verCode == null || verCode.length() != 6) {
                view.showMessage(R.string.msg_verification_error);
            }else {
                subscribe(apiService.verifyCode(account, verCode), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(BaseApiResponse<String> model) {
                        // Unlike login, a successful check shows no message. The view only gets
                        // showCode.
                        deliverData(null, null, model.getData());
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        view.showError(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.showError(msg);
                    }
                }));
            }
        } else {
            view.showMessage(R.string.msg_account_error);
        }
    }

    /**
     * 获取语音验证码
     * @param account 用户的手机号
     * @param type 验证码类型
     */
    public void requestVoiceCode(String account, int type) {
        // Same account check as login, although type here is an int where login's password is a
        // String.
        if (Validator.isPhone(account) || Validator.isEmail(account)) {
            // None of these callbacks touch the view. Success, failure and error show up only as
            // log lines under the tag "ZH", so the screen gets no feedback after the request is
            // sent.
            subscribe(apiService.sendCode(account, type), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {

                @Override
                public void onStart() {
                    Log.e("ZH", "onCompleted=");
                }

                @Override
                public void onSuccess(BaseApiResponse<String> model) {
                    Log.e("ZH", "model=" + model);
                }

                @Override
                public void onFailure(String code, String msg) {
                    Log.e("ZH", "msg=" + msg);
                }

                @Override
                public void onError(int code, String msg) {
                    Log.e("ZH", "msg=" + msg);
                }
            }));
        } else {
            view.showMessage(R.string.msg_account_error);
        }
    }

    /**
     * 注册
     * @param account 用户账号
     * @param code 验证码
     * @param password 密码
     * @param passwordConfirm 确认密码
     */
    public void register(String account, String code, String password, String passwordConfirm) {
        // Only the account format is validated here. The code and both passwords go to the server
        // as given.
        if (Validator.isPhone(account) || Validator.isEmail(account)) {
            // The four values go to apiService.register in the same order they arrive: account,
            // code, password, passwordConfirm.
            subscribe(apiService.register(account, code, password, passwordConfirm), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {

                @Override
                public void onStart() {
                    Log.e("ZH", "onCompleted=");
                }

                @Override
                public void onSuccess(BaseApiResponse<String> rsp) {
                    Log.e("ZH", "model=" + rsp);
                    // A successful registration is reported through showResult with the data
                    // string, not through showCode as in login.
                    view.showResult(rsp.getData());
                }

                @Override
                public void onFailure(String code, String msg) {
                    Log.e("ZH", "msg=" + msg);
                    // Errors here use showFailure rather than the showError used by login and
                    // verifyCode. A view must handle both routes.
                    view.showFailure(msg);
                }

                @Override
                public void onError(int code, String msg) {
                    Log.e("ZH", "msg=" + msg);
                    view.showFailure(msg);
                }
            }));
        } else {
            view.showMessage(R.string.msg_account_error);
        }
    }

    /**
     * 修改资料（昵称、签名）
     *
     * @param account  用户账号
     * @param userName 用户名
     * @param nickName 昵称
     * @param signature 个性签名
     */
    public void updateProfile(String account, String userName, String nickName, String signature) {
        // No length or format rule is applied to the values here. The server receives them as
        // given.
        if (Validator.isPhone(account) || Validator.isEmail(account)) {
            // The routing matches register: showResult on success, and showFailure on either kind
            // of failure.
            subscribe(apiService.updateProfile(account, userName, nickName, signature), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {

                @Override
                public void onStart() {
                    Log.e("ZH", "onCompleted=");
                }

                @Override
                public void onSuccess(BaseApiResponse<String> rsp) {
                    Log.e("ZH", "model=" + rsp);
                    view.showResult(rsp.getData());
                }

                @Override
                public void onFailure(String code, String msg) {
                    Log.e("ZH", "msg=" + msg);
                    view.showFailure(msg);
                }

                @Override
                public void onError(int code, String msg) {
                    Log.e("ZH", "msg=" + msg);
                    view.showFailure(msg);
                }
            }));
        } else {
            view.showMessage(R.string.msg_account_error);
        }
    }

    /**
     * Shared by login and verifyCode, so both hand their result to the view through showCode.
     */
    private void deliverData(String phoneNumber, String areaCode, String data) {
        view.showCode(data);
    }
}
