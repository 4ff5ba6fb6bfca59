/*
 * Presenter with no requests of its own. It only inherits the view, service and subscription
 * handling of BasePresenter.
 */
package com.alneto.search.presenter.impl;

import com.alneto.search.callback.text.EmptyCallback;
import com.alneto.search.presenter.BasePresenter;

public class ItemPresenter extends BasePresenter<EmptyCallback> {
    public ItemPresenter(EmptyCallback view) {
        super(view);
    }
}
