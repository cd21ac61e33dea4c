/*
 * Declares a Retrofit GET call whose full URL is given per call and returns an RxJava Observable
 * of the untyped body.
 */
package com.tordelio.syiranexchangch.server;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface ApiInterface {


    @Headers("content-type: application/json; charset=UTF-8")
    @GET
    Observable<Object> getPrice(@Url String url);







}
