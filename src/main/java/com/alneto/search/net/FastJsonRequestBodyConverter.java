/*
 * Serialises any value with fastjson into a request body labelled application/json in UTF-8; the
 * media type is parsed once and shared by all instances.
 */
package com.alneto.search.net;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * RequestBody Converter
 *
 */

public class FastJsonRequestBodyConverter<T> implements Converter {

    private static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Object convert(Object value) throws IOException {
        return toRequestBody((T) value);
    }

    public RequestBody toRequestBody(T value) throws IOException {
        byte[] content = JSON.toJSONBytes(value);
        return RequestBody.create(mediaType, content);
    }
}
