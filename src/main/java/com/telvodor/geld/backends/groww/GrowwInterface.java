/*
 * Declares the Retrofit endpoints used to talk to Groww: sending and validating a device OTP,
 * password login, PIN validation, reading the account balance and searching stock orders. The
 * fixed headers on each method, such as the app id and, for OTP sending and validation, the device
 * type and platform, are attached by Retrofit automatically. The request id and checksum must be
 * supplied by the caller on every call. The device id is supplied on every call except login. Each
 * method only builds a Call; nothing is sent until the caller executes or enqueues it, and the
 * response type decides which entity Gson fills.
 */
package com.telvodor.geld.backends.groww;

import com.telvodor.geld.backends.groww.entities.RequestLogin;
import com.telvodor.geld.backends.groww.entities.RequestValidateOtp;
import com.telvodor.geld.backends.groww.entities.RequestValidatePin;
import com.telvodor.geld.backends.groww.entities.ResponseBalance;
import com.telvodor.geld.backends.groww.entities.ResponseLogin;
import com.telvodor.geld.backends.groww.entities.ResponseStocksOrders;
import com.telvodor.geld.backends.groww.entities.ResponseValidatePin;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GrowwInterface {
    /**
     * Takes no body; the device is identified only through the per-call headers.
     */
    @Headers({"x-app-id: growwWeb", "x-device-type: desktop", "x-platform: web"})
    @POST("/v1/api/user/v1/register/device/otp/send")
    Call<ResponseValidatePin> generateOtp(
            @Header("x-request-id") String requestId,
            @Header("x-device-id") String deviceId,
            @Header("x-request-checksum") String requestChecksum
    );

    @Headers({ "x-app-id: growwWeb"})
    @GET("/v1/api/gb/aggregator/v1/account/fetch")
    Call<ResponseBalance> getBalance(
            @Header("x-request-id") String requestId,
            @Header("x-device-id") String deviceId,
            @Header("x-request-checksum") String requestChecksum
    );

    /**
     * The path already carries a fixed query limiting results to executed, completed and
     * delivery-awaited orders with a page size of 100, and Retrofit appends startDate and endDate
     * after it.
     */
    @Headers("x-app-id: growwWeb")
    @GET("/v1/api/stocks_router/v1/order/search?orderStatus=EXECUTED,COMPLETED,DELIVERY_AWAITED&size=100")
    Call<ResponseStocksOrders> getStocksOrders(
            @Header("x-request-id") String requestId,
            @Header("x-device-id") String deviceId,
            @Header("x-request-checksum") String requestChecksum,
            @Query("startDate") String startDateString,
            @Query("endDate") String endDateString
    );

    /**
     * Login is the only endpoint without a device-id header; credentials travel in the JSON body
     * built from RequestLogin.
     */
    @Headers("x-app-id: growwWeb")
    @POST("/v1/api/user/v2/login")
    Call<ResponseLogin> login(
        @Header("x-request-id") String requestId,
        @Header("x-request-checksum") String requestChecksum,
        @Body RequestLogin requestLogin
    );

    /**
     * The response is typed as a plain String, so no response entity is mapped here and the caller
     * receives the raw body text.
     */
    @Headers({ "Content-Type: application/json", "x-app-id: growwWeb", "x-device-type: desktop", "x-platform: web"})
    @POST("/v1/api/user/v1/register/device/otp/validate")
    Call<String> validateOtp(
            @Header("x-request-id") String requestId,
            @Header("x-device-id") String deviceId,
            @Header("x-request-checksum") String requestChecksum,
            @Body RequestValidateOtp requestValidateOtp
    );

    @Headers({ "x-app-id: growwWeb"})
    @POST("/v1/api/user/v2/auth/pin/validate")
    Call<ResponseValidatePin> validatePin(
            @Header("x-request-id") String requestId,
            @Header("x-device-id") String deviceId,
            @Header("x-request-checksum") String requestChecksum,
            @Body RequestValidatePin requestValidatePin
    );
}
