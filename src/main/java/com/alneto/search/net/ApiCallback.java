/*
 * Request callback with start, int-coded error, string-coded failure and typed success hooks.
 */
package com.alneto.search.net;

public interface ApiCallback <T extends BaseApiResponse> {

    void onStart();

    void onError(int resultCode, String message);

    void onFailure(String resultCode, String message);

    void onSuccess(T response);
}
