/*
 * Marker interface that ties a presenter to its Callback view type; it declares no methods.
 */
package com.alneto.search.presenter;

import com.alneto.search.callback.Callback;

public interface Presenter<V extends Callback> {
}
