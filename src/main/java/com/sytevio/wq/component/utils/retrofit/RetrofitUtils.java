package com.sytevio.wq.component.utils.retrofit;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services. Their relative paths start with the service alias and are resolved
 * against UserService.httpServ (the server setting); absolute paths ("/api-gateway/...", header
 * api:webApi) go to the same server. Each request gets the login user's mid and token as headers;
 * the marker headers api, Domain and needDb are removed before sending. An answer whose ret marks
 * an error ends the request with a ServiceException (ResultConverterFactory).
 */
public class RetrofitUtils {

    private static RetrofitUtils instance;

    private Retrofit retrofit;

    private String baseUrl;

    private RetrofitUtils() {
    }

    public static synchronized RetrofitUtils getInstance() {
        if (instance == null) {
            instance = new RetrofitUtils();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * Rebuilt when the server setting changed.
     */
    private synchronized Retrofit getRetrofit() {
        String url = UserService.httpServ == null ? "" : UserService.httpServ;
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new SessionInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(ResultConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Adds the session headers, strips the marker headers.
     */
    static class SessionInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder()
                    .removeHeader("api")
                    .removeHeader("Domain")
                    .removeHeader("needDb");
            LoginUserData user = SytevioApplication.getInstance() == null ? null
                    : SytevioApplication.getInstance().getLoginUser();
            if (user != null) {
                if (user.getMid() != null) {
                    builder.header("mid", user.getMid());
                }
                if (user.getWebToken() != null) {
                    builder.header("token", user.getWebToken());
                }
            }
            String coId = SytevioApplication.getgMCoId();
            if (coId != null && request.header("mCoId") == null) {
                builder.header("mCoId", coId);
            }
            return chain.proceed(builder.build());
        }
    }
}
