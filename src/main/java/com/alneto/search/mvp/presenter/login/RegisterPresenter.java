/*
 * Sends two account requests through the API service, one for a verification code and one for
 * registration, and routes each answer back to the RegisterView. Each call hands the request and
 * an ApiSubscriber-wrapped callback to the base presenter's subscribe. A success passes the
 * response's data string on. Both failure paths, the string-coded onFailure and the int-coded
 * onError, pass only the message, so the view can't tell them apart. onStart does nothing, so no
 * progress state is shown from here.
 */
package com.alneto.search.mvp.presenter.login;

import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.callback.RegisterView;

/**
 * 注册：获取验证码（sendCode）与提交注册（register, fun=4）
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView view) {
        super(view);
    }

    public void getIdentifyCode(String account, int type) {
        subscribe(apiService.sendCode(account, type), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onCodeSuccess(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                view.onCodeError(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.onCodeError(msg);
            }
        }));
    }

    /**
     * Both password fields go out as given; nothing here checks that they match.
     */
    public void register(String account, String code, String pwdOne, String pwdTwo) {
        subscribe(apiService.register(account, code, pwdOne, pwdTwo), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onRegisterSuccess(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                view.onRegisterError(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.onRegisterError(msg);
            }
        }));
    }
}
