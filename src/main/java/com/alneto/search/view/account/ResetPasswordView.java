package com.alneto.search.view.account;

import com.alneto.search.callback.Callback;

/**
 * What AccountPresenter reports to its screen.
 */
public interface ResetPasswordView extends Callback {
    void showMessage(int resId);

    /** login or code login failed */
    void showError(String msg);

    /** login or code login succeeded; data is the user as JSON */
    void showCode(String data);

    /** register / reset / profile save succeeded */
    void showResult(String data);

    void showFailure(String msg);
}
