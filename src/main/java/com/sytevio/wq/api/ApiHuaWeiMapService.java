/*
 * Retrofit interface for three POST calls to a map site service; each takes an authorization token
 * and a QueryAddressRequest body and emits the parsed QueryAddressData through an RxJava Flowable.
 */
package com.sytevio.wq.api;

import com.sytevio.wq.data.QueryAddressData;
import com.sytevio.wq.data.QueryAddressRequest;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiHuaWeiMapService {
    @Headers("Domain:true")
    @POST("https://siteapi.cloud.huawei.com/mapApi/v1/siteService/reverseGeocode")
    Flowable<QueryAddressData> reverseGeocode(@Header("Authorization") String access_token, @Body QueryAddressRequest request);

    /**
     * Same token, body and result types as reverseGeocode; only the endpoint path differs.
     */
    @Headers("Domain:true")
    @POST("https://siteapi.cloud.huawei.com/mapApi/v1/siteService/nearbySearch")
    Flowable<QueryAddressData> nearbySearch(@Header("Authorization") String access_token, @Body QueryAddressRequest request);

    /**
     * The token is sent as the Authorization value exactly as given, so the caller must include
     * any scheme prefix.
     */
    @Headers("Domain:true")
    @POST("https://siteapi.cloud.huawei.com/mapApi/v1/siteService/searchByText")
    Flowable<QueryAddressData> searchByText(@Header("Authorization") String access_token, @Body QueryAddressRequest request);

}
