/*
 * Reads a whole response body as UTF-8 text and parses it with fastjson into the type captured
 * from the Retrofit method, such as BaseApiResponse<String>.
 */
package com.alneto.search.net;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

/**
 * ResponseBody Converter
 *
 */

public class FastJsonResponseBodyConverter<T> implements Converter {

    /**
     * The full generic type, kept so fastjson can fill in type arguments such as the String in
     * BaseApiResponse<String>.
     */
    private final Type type;

    public FastJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public Object convert(Object value) throws IOException {
        return fromResponseBody((ResponseBody) value);
    }

    public T fromResponseBody(ResponseBody responseBody) throws IOException {
        T result;
        BufferedSource bufferedSource = Okio.buffer(responseBody.source());
        String content;
        try {
            content = bufferedSource.readUtf8();
        } finally {
            // Closed in finally so the body is released even when reading fails; parsing then
            // works on the in-memory string, so a malformed body cannot leave the stream open.
            bufferedSource.close();
        }
        result = JSON.parseObject(content, type);
        return result;
    }
}
