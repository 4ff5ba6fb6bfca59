/*
 * Plugs fastjson into Retrofit: the factory hands out a JSON request converter and a response
 * converter built with the exact declared type, and never returns null, so it claims every type
 * Retrofit asks about.
 */
package com.alneto.search.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Use fastJson parse response data.
 *
 */

public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                         Annotation[] methodAnnotations, Retrofit retrofit) {
        // Retrofit uses request body converters only for @Body and @Part parameters; @Field values
        // go through string conversion instead.
        return new FastJsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                         Retrofit retrofit) {
        return new FastJsonResponseBodyConverter<>(type);
    }
}
