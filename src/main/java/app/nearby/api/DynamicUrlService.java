package app.nearby.api;

import k0.r.f_2;
import k0.r.x_2;

import app.net.callback.SharedInstance;
import app.net.callback.ApiResponse;

import w.b.e0_2;

public interface DynamicUrlService {
    @f_2
    e0_2<ApiResponse<SharedInstance>> fetchByUrl(@x_2 String url);
}
