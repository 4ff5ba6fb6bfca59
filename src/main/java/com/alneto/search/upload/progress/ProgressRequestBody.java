/*
 * Wraps an OkHttp RequestBody so that writing it reports upload progress. Content type and length
 * come from the wrapped body. writeTo sends the bytes through a CountingOutputStream over the
 * sink, or straight to the sink when there is no listener.
 */
package com.alneto.search.upload.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * 自定义请求体，进行进度封装
 * 
 */
class ProgressRequestBody extends RequestBody {

	private final ProgressListener listener;
	private final RequestBody body;

	ProgressRequestBody(RequestBody requestBody,
			ProgressListener progressListener) {
		this.body = requestBody;
		this.listener = progressListener;
	}

	@Override
	public MediaType contentType() {
		return body.contentType();
	}

	@Override
	public long contentLength() throws IOException {
		return body.contentLength();
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		if (listener == null) {
			body.writeTo(sink);
		} else {
			CountingOutputStream out = new CountingOutputStream(sink.outputStream(),
					listener, contentLength());
			BufferedSink bfsink = Okio.buffer(Okio.sink(out));
			body.writeTo(bfsink);
			// The Okio buffer holds bytes until flushed, so without this the last bytes would
			// neither reach the sink nor be counted.
			bfsink.flush();
		}
	}
}
