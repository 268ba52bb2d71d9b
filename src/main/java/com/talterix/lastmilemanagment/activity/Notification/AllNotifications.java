/*
 * Shows a screen that lists notifications fetched from a server and lets the user download each
 * notification's document. onCreate builds the views and the adapter, then passes the stored
 * expire_date to Utils.Convert_Ist_to_Gmt. When that returns true, it first requests a new token,
 * stores it, and only then fetches the list; otherwise it fetches the list at once. Fetched items
 * go into notificationList, which the adapter holds by reference, so adding to that list and
 * notifying the adapter refreshes the rows. Download clicks on rows come back through OnDownLoad
 * and are handed to the system DownloadManager.
 */
package com.talterix.lastmilemanagment.activity.Notification;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ResponseRqstEmpTransation;
import com.talterix.lastmilemanagment.base.BaseActivity;
import com.talterix.lastmilemanagment.databinding.ActivityNotificationsBinding;
import com.talterix.lastmilemanagment.model.RequestNotification;
import com.talterix.lastmilemanagment.model.ResultNotiducationData;
import com.talterix.lastmilemanagment.model.ResultNotificationResponse;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.retrofit.PaymentInterface;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllNotifications extends BaseActivity implements OnClickDownload {
    ActivityNotificationsBinding bin;
    /**
     * The adapter holds this same instance, so items added here in the fetch callback are what the
     * rows display.
     */
    ArrayList<ResultNotiducationData>notificationList;
    NotificationAdapter listAdapter;
    Mstash mstash;

    PaymentInterface paymentInterface;
    Call<ResponseRqstEmpTransation> empRqstCall;
    DownloadManager downloadManager;
    ApiInterface apiInterface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bin= ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(bin.getRoot());

        // setView must run first: it creates mstash, which the expiry check below reads, plus the
        // list and adapter that the fetch fills.
        setView();
        listners();

        // An empty default is passed when no expiry value was ever stored; when the check returns
        // true, the token request runs first and then replays the fetch by key.
        if(Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date",""))){
            // This key must match a case in getAccessToken's switch, or no fetch follows the
            // token.
            getAccessToken("AllEmpTransationFromApi");
        }
        else{
            GetAllNotificationFromApi();
        }
    }


    private void listners(){
        // The toolbar's drawer button is reused as a back button; setView also swaps its icon for
        // an arrow.
        bin.customToolbar.drawerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setView(){
        mstash = new Mstash(this);
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        notificationList=new ArrayList<>();
        listAdapter=new NotificationAdapter(this,notificationList,this);
        bin.notificationListView.setLayoutManager(new GridLayoutManager(this, 1));
        bin.notificationListView.setAdapter(listAdapter);

        bin.customToolbar.actionTitleTv.setText("Notifications");
        // Hides the toolbar controls that this screen does not use.
        bin.customToolbar.projectOfflineBtn.setVisibility(View.GONE);
        bin.customToolbar.projectOfflineBtn.setVisibility(View.GONE);
        bin.customToolbar.notificationLayout.setVisibility(View.GONE);

        bin.customToolbar.drawerBtn.setImageResource(R.drawable.ic_arrow_back_black);
    }

    /**
     * Sends user_name, client_id and company_name from mstash as one request. On a usable reply,
     * it appends the reply's items to the shared list and refreshes the adapter. The list is
     * cleared before the call, so a repeat call replaces rows instead of stacking them, and the
     * screen stays empty until the reply arrives.
     */
    private void GetAllNotificationFromApi() {
        showLoading(this);
        notificationList.clear();
        ApiInterface inter = APIClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<ResultNotificationResponse>call= inter.GetPolicyNotification(new RequestNotification(mstash.getStringValue("user_name", ""),
                mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", "")));

        // Logs the same request as JSON, rebuilt from the same stored values.
        Log.d("Notification", new Gson().toJson(new RequestNotification (mstash.getStringValue("user_name",""),
                mstash.getStringValue("client_id",""),
                mstash.getStringValue("company_name",""))));
        call.enqueue(new Callback<ResultNotificationResponse>() {
            @Override
            public void onResponse(Call<ResultNotificationResponse> call, Response<ResultNotificationResponse> response) {
                // A null body or a null item list counts as a failed reply and shows a retry
                // toast; the loading indicator is hidden on every path.
                if(response.body() != null && response.body().getResultResponse()!=null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            if (response.body().getResultResponse() != null && response.body().getResultResponse() != null) {
                                // Items are added to the existing list instance rather than
                                // assigned, because the adapter reads that same instance.
                                notificationList.addAll(response.body().getResultResponse());
                                bin.notificationListView.setVisibility(View.VISIBLE);
                                listAdapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        hideLoading();
                        Toast.makeText(AllNotifications.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    hideLoading();
                    Toast.makeText(AllNotifications.this, "Try again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResultNotificationResponse> call, Throwable t) {
                hideLoading();
                Toast.makeText(AllNotifications.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Requests a password-grant token with fixed form fields, saves the token and its issue and
     * expiry values in mstash, then reruns the request named by forFurtherRequest. The saved
     * expire_date is the value onCreate checks the next time the screen opens. A reply without a
     * body, an unsuccessful reply or a network failure ends with a toast and no further request.
     */
    private void getAccessToken(String forFurtherRequest) {
        showLoading(this);

        apiInterface= APIClient.getRetrofitInstance().create(ApiInterface.class);
        apiInterface.getToken("grant_type=password&username="
                +"user@mail.example"
                +"&password="+"PASSWORD")
                .enqueue(new Callback<TokenResponse>() {
                    @Override
                    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                        if(response.body() != null) {
                            if (response.isSuccessful()) {
                                hideLoading();
                                try {
                                    Log.i("Token", "onResponse: token received");
                                    mstash.setValue("access_token", response.body().getAccessToken());
                                    mstash.setValue("token_type", response.body().getTokenType());
                                    mstash.setValue("expires_in", response.body().getExpiresIn());
                                    mstash.setValue("global_user", response.body().getUserName());
                                    mstash.setValue("issue_date", response.body().getIssued());
                                    mstash.setValue("expire_date", response.body().getExpires());

                                    // The follow-up request runs only while a network is
                                    // available; otherwise the user sees the internet message
                                    // instead.
                                    if (isNetworkConnected()) {

                                        // Repeat the request that was waiting for a fresh token
                                        switch (forFurtherRequest) {
                                            // Only this key is handled; any other value stores the
                                            // token and stops there.
                                            case "AllEmpTransationFromApi":
                                                GetAllNotificationFromApi();
                                                break;
                                        }

                                    } else {
                                        hideLoading();
                                        Toast.makeText(AllNotifications.this, getResources().getString(R.string.internet_msg), Toast.LENGTH_SHORT).show();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                hideLoading();
                                Toast.makeText(AllNotifications.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            hideLoading();
                            Toast.makeText(AllNotifications.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();

                        }
                    }

                    @Override
                    public void onFailure(Call<TokenResponse> call, Throwable t) {
                        hideLoading();
                        Log.d("Onfail_AccsTkn: ", String.valueOf(t.getMessage()));
                        Toast.makeText(AllNotifications.this,getResources().getString(R.string.onFailure), Toast.LENGTH_LONG).show();

                    }
                });


    }

    /**
     * Queues the document at path with the system download manager and saves it under title in the
     * public Downloads folder. It allows Wi-Fi or mobile data but not roaming, and shows a
     * notification during the download. An exception while building or queueing the request is
     * only logged, with no message to the user.
     */
    private void download_file(String path,String title) {
        try {
            Log.d("bnkStatementUri:", path);
            Uri uri = Uri.parse(path);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false)
                    .setDescription("Downloading")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
                    .setVisibleInDownloadsUi(true);
            downloadManager.enqueue(request);

        } catch (Exception e) {
            e.printStackTrace();

            Log.d("File", "Error");
        }
    }

    /**
     * Called by the adapter for each download click; position is not used here. A null or empty
     * title falls back to a fixed file name, so rows without a title all save under that same
     * name.
     */
    @Override
    public void OnDownLoad(String urlDocPth,int position,String title) {
        String fileName="Talterix Policy";
        if(title!=null&&!title.isEmpty()){
            fileName=title;
        }
        download_file(urlDocPth,fileName);
    }
}
