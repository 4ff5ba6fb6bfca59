/*
 * Forwards every write to the wrapped stream and, after each one, passes the listener the running
 * byte count, the total and their ratio. For example, 2048 of 8192 bytes reports 0.25. A negative
 * total, which OkHttp uses for an unknown length, makes each write report -1 for all three values
 * instead.
 */
package com.alneto.search.upload.progress;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 自定义包装类，一边写一边跟踪进度
 * 
 */
class CountingOutputStream extends OutputStream {
	
	private final ProgressListener listener;
	private final OutputStream out;
	private long bytesWritten;
	private long totalBytes;

	CountingOutputStream(OutputStream outputStream,
			ProgressListener progressListener, long totalBytes) {
		this.out = outputStream;
		this.listener = progressListener;
		this.totalBytes = totalBytes;
	}

	public void write(byte[] buffer, int offset, int length)
			throws IOException {
		out.write(buffer, offset, length);
		if (totalBytes < 0) {
			listener.onProgress(-1, -1, -1);
			return;
		}
		// For an array write, the count grows by length, capped at the array's size.
		if (length < buffer.length)
			bytesWritten += length;
		else
			bytesWritten += buffer.length;
		listener.onProgress(bytesWritten, totalBytes, bytesWritten * 1.0f
				/ totalBytes);
	}

	public void write(int oneByte) throws IOException {
		out.write(oneByte);
		if (totalBytes < 0) {
			listener.onProgress(-1, -1, -1);
			return;
		}
		bytesWritten++;
		listener.onProgress(bytesWritten, totalBytes, bytesWritten * 1.0f
				/ totalBytes);
	}

	public void close() throws IOException {
		if (out != null) {
			out.close();
		}
	}

	public void flush() throws IOException {
		if (out != null) {
			out.flush();
		}
	}
}
