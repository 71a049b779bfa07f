package com.sytevio.wq.component.utils.retrofit;

import com.sytevio.wq.component.utils.exception.ServiceException;
import com.sytevio.wq.data.BaseResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads answers with the converter after it (Gson) and turns an answer in the envelope whose ret
 * marks an error (below 0, or 10001) into a ServiceException, so that a chain of requests stops
 * there and its subscriber's onFailure gets the server's ret and msg (the login screen acts on
 * ret -17, expired password, and -18).
 */
public class ResultConverterFactory extends Converter.Factory {

    public static ResultConverterFactory create() {
        return new ResultConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(this, type, annotations);
        return (Converter<ResponseBody, Object>) body -> {
            Object value = next.convert(body);
            if (value instanceof BaseResult) {
                BaseResult<?> result = (BaseResult<?>) value;
                if (result.getRet() < 0 || result.getRet() == 10001) {
                    throw new ServiceException(result.getRet(), result.getMsg());
                }
            }
            return value;
        };
    }
}
