/*
 * Retrofit call to an address supplied at call time, emitting one wrapped response through a
 * Single.
 */
package app.nearby.api;

import retrofit2.http.GET;
import retrofit2.http.Url;

import app.net.callback.SharedInstance;
import app.net.callback.ApiResponse;

import io.reactivex.Single;

public interface DynamicUrlService {
    @GET
    Single<ApiResponse<SharedInstance>> fetchByUrl(@Url String url);
}
