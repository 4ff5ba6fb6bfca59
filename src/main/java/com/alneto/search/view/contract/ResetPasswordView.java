/*
 * Routes the five account-presenter reports onto screen hooks: showError and showCode go to the
 * login hooks, showResult and showFailure go to the reset hooks. showMessage shows a short toast
 * only when the implementing object is itself a Context; otherwise nothing happens. Every hook
 * defaults to doing nothing, so a screen that overrides none of them ignores all reports except
 * showMessage.
 */
package com.alneto.search.view.contract;

import android.content.Context;
import android.widget.Toast;

/**
 * The account screens' side of view.account.ResetPasswordView: each screen overrides only its own
 * callbacks, the presenter's reports are handed on to them here.
 */
public interface ResetPasswordView extends com.alneto.search.view.account.ResetPasswordView {
    default void onLoginSucceeded(String json) {
    }

    default void onLoginFailed(String err) {
    }

    default void onNotified(int count) {
    }

    default void onTextEvent(String event) {
    }

    default void onTextUpdated(String text) {
    }

    default void onCodeSent(String message) {
    }

    default void onCodeFailed(String error) {
    }

    default void onResetSuccess(String msg) {
    }

    default void onResetFailed(String error) {
    }

    @Override
    default void showMessage(int resId) {
        if (this instanceof Context) {
            Toast.makeText((Context) this, resId, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    default void showError(String msg) {
        onLoginFailed(msg);
    }

    @Override
    default void showCode(String data) {
        onLoginSucceeded(data);
    }

    @Override
    default void showResult(String data) {
        onResetSuccess(data);
    }

    @Override
    default void showFailure(String msg) {
        onResetFailed(msg);
    }
}
