/*
 * Wraps a request body in a progress-reporting ProgressRequestBody, rejecting a null body or
 * listener with IllegalArgumentException before any upload starts.
 */
package com.alneto.search.upload.progress;

import okhttp3.RequestBody;

public class ProgressRequests {
	/**
	 * 包装请求体用于监听上传进度
	 */
	public static RequestBody wrapWithProgress(
			final RequestBody requestBody, ThrottledProgressListener listener) {
		if (requestBody == null) {
			throw new IllegalArgumentException("requestBody == null");
		}
		if (listener == null) {
			throw new IllegalArgumentException("progressListener == null");
		}
		return new ProgressRequestBody(requestBody, listener);
	}
}
