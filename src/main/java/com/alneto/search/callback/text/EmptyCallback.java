/*
 * Declares no methods, so implementing it adds nothing beyond Callback.
 */
package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

public interface EmptyCallback extends Callback {}
