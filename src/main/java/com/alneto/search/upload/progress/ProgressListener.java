/*
 * Receives cumulative and total bytes plus their ratio, or -1s when unknown.
 */
package com.alneto.search.upload.progress;

/**
 * 自定义的监听接口
 *
 */
interface ProgressListener {

    void onProgress(long bytesRead, long bytesTotal, float percent);
}
