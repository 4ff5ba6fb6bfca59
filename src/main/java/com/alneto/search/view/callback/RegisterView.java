/*
 * Registration screen callbacks: a countdown tick value, plus messages for code-sending and
 * registration success or failure.
 */
package com.alneto.search.view.callback;

import com.alneto.search.callback.Callback;

/**
 * 注册界面回调
 */
public interface RegisterView extends Callback {
    void onCountdownTick(int time);

    void onCodeSuccess(String message);

    void onCodeError(String message);

    void onRegisterSuccess(String message);

    void onRegisterError(String message);
}
