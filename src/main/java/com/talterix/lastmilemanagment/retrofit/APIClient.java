/*
 * Builds and caches the two Retrofit clients used to reach the server. The plain client is made
 * once, carries no auth header, and sends String bodies as plain text; it is used to fetch the
 * token. The other client attaches a bearer token read from Mstash at send time. It is rebuilt
 * whenever the expiry check returns false. When the check returns true, a token request is queued,
 * and its callback saves the new token fields to Mstash and calls the builder again.
 */
package com.talterix.lastmilemanagment.retrofit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;


import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class APIClient {
    /**
     * Read once at class load from the lastmile.base_url system property, with a default.
     * Retrofit's builder throws if a base URL does not end in a slash.
     */
    public static final String BASE_URL = System.getProperty("lastmile.base_url", "http://lastmile.example:2999/");
    private static Retrofit retrofit = null;
    private static Retrofit retrofitToken = null;

    /**
     * Lazily creates the shared client without auth. Scalars is added before Gson, and Retrofit
     * uses the first converter that accepts a type. So a String body, as in getToken, goes out as
     * text/plain, while other types fall through to Gson.
     */
    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getRetrofitInstance(Context context) {
        try {
            final Mstash preference = Mstash.getInstance(context);
            // A stored token past its expiry date is refreshed; meanwhile the last client, or a first
            // one, is returned. A client sends the token stored when each request goes out, so one
            // built before a refresh sends the new token.
            boolean compResult = Utils.Convert_Ist_to_Gmt(preference.getStringValue("expire_date", ""));
            // getAccessToken only queues the request and returns at once, so this call carries on
            // with whatever token is stored now.
            if (compResult) {
                getAccessToken(context, preference);
            }
            // When the check is false, a new OkHttp client and Retrofit instance are built on
            // every call, replacing the cached one.
            if (!compResult || retrofitToken == null) {
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(chain -> {
                            Request request1 = chain.request().newBuilder()
                                    .addHeader("Authorization", "Bearer " + preference.getStringValue("access_token", ""))
                                    .build();
                            return chain.proceed(request1);
                        })
                        .build();
                // This client has the RxJava2 adapter but no Scalars converter, so a String body
                // sent through it is serialized by Gson as a quoted JSON string.
                retrofitToken = new Retrofit.Builder()
                        .client(okHttpClient)
                        .baseUrl(BASE_URL)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
        } catch (Exception e) {
            // Any exception, from Mstash or from the expiry check, only shows a toast. The method
            // then returns the cached client, which is null if none was ever built.
            Toast.makeText(context, context.getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
        }
        return retrofitToken;
    }

    /**
     * Fetches a token through the plain client, not the bearer one, and saves the reply's fields
     * to Mstash.
     */
    public static void getAccessToken(Context context, final Mstash mstash) {
        ApiInterface apiService = getRetrofitInstance().create(ApiInterface.class);
        Call<TokenResponse> call = apiService.getToken("grant_type=password&username=user@example.com&password=PASSWORD_PLACEHOLDER");
        call.enqueue(new Callback<TokenResponse>() {
            // On Android, Retrofit delivers these callbacks on the main thread, which is why a
            // Toast can be shown directly.
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // Retrofit leaves body() null for non-2xx replies, so those replies reach the
                // outer else and show the responseNULL toast.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            Log.i("Token", "onResponse: token received");
                            mstash.setValue("access_token", response.body().getAccessToken());
                            mstash.setValue("token_type", response.body().getTokenType());
                            mstash.setValue("expires_in", response.body().getExpiresIn());
                            mstash.setValue("global_user", response.body().getUserName());
                            mstash.setValue("issue_date", response.body().getIssued());
                            mstash.setValue("expire_date", response.body().getExpires());
                            // Runs the expiry check again against the just-saved expire_date and
                            // rebuilds the cached bearer client if it returns false; the returned
                            // instance is discarded.
                            getRetrofitInstance(context);
                        } catch (Exception e) {
                            // Exceptions while saving or rebuilding are only printed; no toast is
                            // shown.
                            e.printStackTrace();
                        }
                    } else
                        Toast.makeText(context, context.getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(context, context.getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                // String.valueOf turns a null message into the text "null" before logging.
                Log.d("Onfail_AccsTkn: ", String.valueOf(t.getMessage()));
                Toast.makeText(context, context.getResources().getString(R.string.onFailure), Toast.LENGTH_LONG).show();
            }
        });
    }
}
