/*
 * Shows milestone rows saved in the local database while offline and uploads them to the server in
 * one request. onCreateView sets up the dialogs and preferences, wires the submit button, then
 * getData reads the saved default header and milestone rows on a background thread and fills the
 * list on the UI thread. Submitting checks connectivity, fetches a new access token first when the
 * stored expiry check asks for it, then call_save_milestone builds the request from the database
 * rows plus the header IDs captured by getData. When the server returns flag "1", both offline
 * tables are deleted and the empty-state layout is shown.
 */
package com.talterix.lastmilemanagment.fragments.Offline;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.adapter.project.Milestone_offline_adapter;
import com.talterix.lastmilemanagment.databinding.FragmentMileOfflineBinding;
import com.talterix.lastmilemanagment.model.MileStoneModel.SaveMileStone.EST_PARAMS;
import com.talterix.lastmilemanagment.model.MileStoneModel.SaveMileStone.SaveMileDefault;
import com.talterix.lastmilemanagment.model.MileStoneModel.SaveMileStone.SaveMileStone_post;
import com.talterix.lastmilemanagment.model.Result;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.retrofit.ProjectInterface;
import com.talterix.lastmilemanagment.room.MileStoneDefaultCol;
import com.talterix.lastmilemanagment.room.MileStone_Columns;
import com.talterix.lastmilemanagment.room.ProjectDatabase;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Mile_offline extends Fragment {
    /**
     * View binding for the fragment layout; every visibility or adapter change made through it
     * must run on the main thread.
     */
    private FragmentMileOfflineBinding bin;
    /**
     * Holds the inflated root, but the offline branch of the submit listener reassigns it to the
     * no-internet dialog layout.
     */
    View view;
    Milestone_offline_adapter milestoneOfflineAdapter;
    /**
     * Rows read again from the database on each submit, kept apart from mileStone_lst, which only
     * feeds the adapter.
     */
    List<MileStone_Columns> offline_miletones;
    List<MileStone_Columns> mileStone_lst;
    /**
     * Per-item request payload, cleared before each rebuild and again after an unsuccessful or
     * empty response.
     */
    List<EST_PARAMS> mile_param_post;
    /**
     * Header values copied from the saved MileStoneDefaultCol in getData; call_save_milestone
     * reads them, so they are still null if a submit runs before getData has found a saved
     * default.
     */
    String projectID, estimateID, clientId, clientName, categoryID, userId;
    /**
     * One progress dialog shared by the token fetch and the save, shown by one and dismissed in
     * the callbacks of either.
     */
    ProgressDialog pd;
    MileStoneDefaultCol defaults;

    Mstash mstash;
    /**
     * Holds the most recent no-internet dialog so that its refresh button can dismiss it; builder
     * is reused for every such dialog.
     */
    AlertDialog alertDialog;
    AlertDialog.Builder builder;
    Button internet_refresh_btn;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bin = FragmentMileOfflineBinding.inflate(inflater, container, false);
        view = bin.getRoot();
        // Must run first, because the listener and getData use pd, mstash, builder and the lists
        // it creates.
        initialization();
        btn_listiner();
        // Only starts a worker thread and returns, so the list fills in after the view has been
        // returned.
        getData();
        return view;
    }

    public void initialization() {
        pd  = new ProgressDialog(view.getContext());
        mstash = Mstash.getInstance(getContext());
        builder = new AlertDialog.Builder(getContext());
        offline_miletones = new ArrayList<>();
        mile_param_post = new ArrayList<>();
    }

    public void btn_listiner() {
        bin.btOffSubmit.setOnClickListener(view -> {
            if (Utils.isInternetAvailable(getContext())) {
                // A true result from Utils.Convert_Ist_to_Gmt on the stored expire_date (empty
                // string when none is stored) routes through getAccessToken, which calls
                // call_save_milestone after saving the new token; otherwise the save uses the
                // existing token.
                if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                    getAccessToken("call_save_milestone");
                } else {
                    call_save_milestone();
                }
            } else {
                // Offline: a dialog with a refresh button is shown in place of submitting.
                this.view = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
                internet_refresh_btn = this.view.findViewById(R.id.internet_refresh_btn);
                // The refresh button closes the dialog first, then repeats the same connectivity
                // and token check; if still offline it only shows a toast and the dialog stays
                // closed.
                internet_refresh_btn.setOnClickListener(view1 -> {
                    alertDialog.dismiss();
                    if (Utils.isInternetAvailable(getContext())) {
                        if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                            getAccessToken("call_save_milestone");
                        } else {
                            call_save_milestone();
                        }
                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                    }
                });
                    // Each offline tap builds and shows a new dialog from the shared builder.
                    builder.setView(this.view);
                    alertDialog = builder.create();
                    alertDialog.show();
                }
                });
        }

    /**
     * Callers post this to the UI thread, since it is reached from worker threads and network
     * callbacks.
     */
    private void showProgressDialog() {
        pd.setMessage("Loading");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Database queries run on a new thread so that they stay off the main thread.
     */
    public void getData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null default means nothing was saved offline, so the empty-state layout is
                    // shown instead of the list.
                    if(ProjectDatabase.getInstance(getContext()).projectDao().getMileStoneDefault()!=null) {
                        defaults = ProjectDatabase.getInstance(getContext()).projectDao().getMileStoneDefault();
                        Log.d("OfflineDefault", defaults.toString());
                        projectID = defaults.getProjectID();
                        estimateID = defaults.getEstimateID();
                        clientId = defaults.getClientId();
                        clientName = defaults.getClientName();
                        categoryID = defaults.getCategoryID();
                        userId = defaults.getUserId();
                        // These rows are used only for display; submitting reads the table again.
                        mileStone_lst=ProjectDatabase.getInstance(getContext()).projectDao().getOfflineMileStone();
                        Log.d("getOfflineMileStone", mileStone_lst.toString());
                        milestoneOfflineAdapter = new Milestone_offline_adapter(mileStone_lst, getContext());
                        // Throws NullPointerException if the fragment is detached; the catch below
                        // turns that into a toast.
                        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                            bin.btOffSubmit.setVisibility(View.VISIBLE);
                            bin.recyclerHeader.setVisibility(View.VISIBLE);
                            bin.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                            bin.recyclerView.setHasFixedSize(true);
                            bin.recyclerView.setAdapter(milestoneOfflineAdapter);
                            milestoneOfflineAdapter.notifyDataSetChanged();
                        });
                    }
                    else{
                        no_data_lay();
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                    // The catch runs on the worker thread, so the toast is posted to the main
                    // looper.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(view.getContext(), view.getContext().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show());
                }
            }
        }).start();
    }

    /**
     * getCallname picks the follow-up after the token is saved; only "call_save_milestone",
     * compared without case, triggers one, and any other value only stores the token.
     */
    private void getAccessToken(String getCallname) {
        Objects.requireNonNull(getActivity()).runOnUiThread(this::showProgressDialog);
        ApiInterface apiInterface = APIClient.getRetrofitInstance().create(ApiInterface.class);
        // Password-grant token request sent as a fixed form string.
        Call<TokenResponse> responseCall = apiInterface.getToken("grant_type=password&username=api.user@example.com&password=YOUR_PASSWORD");
        responseCall.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<TokenResponse> call, @NonNull Response<TokenResponse> response) {
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            // Saved token fields, including the expire_date that the next submit
                            // checks.
                            mstash.setValue("access_token", response.body().getAccessToken());
                            mstash.setValue("expire_date", response.body().getExpires());
                            mstash.setValue("token_type", response.body().getTokenType());
                            mstash.setValue("token_user_name", response.body().getUserName());

                            // The progress dialog is still showing here, so call_save_milestone
                            // skips showing it again and dismisses it in its own callbacks.
                            if (getCallname.equalsIgnoreCase("call_save_milestone")) {
                                call_save_milestone();
                            }

                        } catch (Exception e) {
                            pd.dismiss();
                            Toast.makeText(getContext(), getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    } else {
                        pd.dismiss();
                        Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    pd.dismiss();
                    Toast.makeText(getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenResponse> call, @NonNull Throwable t) {
                // Network or conversion failure: close the progress dialog and report it.
                pd.dismiss();
                Log.d("Onfail_token: ", String.valueOf(t.getMessage()));
                Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

        /**
         * Shows progress, then on a worker thread reads the offline rows, builds the request and
         * enqueues it; Retrofit runs the callbacks later, so the thread ends as soon as the call
         * is queued.
         */
        public void call_save_milestone() {
            // Skips showing the dialog when getAccessToken left it open.
            if (!pd.isShowing()) {
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    Objects.requireNonNull(getActivity()).runOnUiThread(Mile_offline.this::showProgressDialog);
                });
            }
        new Thread(
                () -> {
                    try {
                        ProjectInterface pi = APIClient.getRetrofitInstance(getActivity()).create(ProjectInterface.class);
                        Log.d("M_offfline_getSAves", ProjectDatabase.getInstance(getContext()).projectDao().getOfflineMileStone().toString());
                        // Read again here so that rows changed since getData are included in the
                        // upload.
                        offline_miletones = ProjectDatabase.getInstance(getContext()).projectDao().getOfflineMileStone();
                        Log.d("M_offlinesave", offline_miletones.toString());
                        // Rebuilt from scratch: each offline row becomes one EST_PARAMS entry
                        // carrying the shared estimateID, so three stored rows give three entries.
                        mile_param_post.clear();
                        for (int i = 0; i < offline_miletones.size(); i++) {
                            mile_param_post.add(new EST_PARAMS(estimateID, offline_miletones.get(i).getItemId(), offline_miletones.get(i).getTotalQty(), offline_miletones.get(i).getDoneQty(), offline_miletones.get(i).getBalanceQty(), offline_miletones.get(i).getNoOfPerson(), offline_miletones.get(i).getItemImg()));
                        }
                        // Header values come from the fields set by getData.
                        SaveMileDefault smd = new SaveMileDefault(projectID, estimateID, clientId,clientName,categoryID, userId);
                        SaveMileStone_post stone_post = new SaveMileStone_post(smd , mile_param_post);
                        Log.d("Mileparam_post" , String.valueOf(mile_param_post));
                        Log.d("SaveMile_post" , String.valueOf(stone_post));

                        pi.save_milestone(stone_post).enqueue(new Callback<Result>() {
                            @Override
                            public void onResponse(@NonNull Call<Result> call, @NonNull Response<Result> response) {
                                // Dismissed first, so every outcome below closes the progress
                                // dialog.
                                pd.dismiss();
                                if (response.body() != null) {
                                    if (response.isSuccessful()) {
                                        try {
                                            Log.d("response_body", String.valueOf(response.body()));
                                            Toast.makeText(Mile_offline.this.getContext(), response.body().getFlag_Msg(), Toast.LENGTH_SHORT).show();

                                            // Only flag "1" clears local data; any other flag
                                            // keeps the rows for another submit after the server
                                            // message is shown. A null flag throws here and ends
                                            // in the catch_msg toast.
                                            if(response.body().getFlag().equals("1")){
                                                // Deleting runs on a new thread because Room rejects
                                                // queries on the main thread; no_data_lay then posts
                                                // the UI change back.
                                                new Thread(() -> {
                                                    ProjectDatabase.getInstance(getContext()).projectDao().delete_MileStone_Table();
                                                    ProjectDatabase.getInstance(getContext()).projectDao().delete_milestone_default();
                                                    Log.d("afterDelete", String.valueOf(ProjectDatabase.getInstance(getContext()).projectDao().getOfflineMileStone()));
                                                    no_data_lay();
                                                }).start();
                                            }
                                        } catch (Exception e) {
                                            // Clearing the payload after a failure leaves it empty
                                            // until the next submit rebuilds it.
                                            mile_param_post.clear();
                                            e.printStackTrace();
                                            Toast.makeText(Mile_offline.this.getContext(), getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        mile_param_post.clear();
                                        Toast.makeText(Mile_offline.this.getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    mile_param_post.clear();
                                    Toast.makeText(Mile_offline.this.getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onFailure(@NonNull Call<Result> call, @NonNull Throwable t) {
                                pd.dismiss();
                                Log.d("submit fail", String.valueOf(t.getMessage()));
                                Toast.makeText(Mile_offline.this.getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } catch (Exception e) {
                        // Reached when reading the database or building the request fails; the
                        // dialog and toast are posted to the main looper because this is the
                        // worker thread.
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(() -> {
                            pd.dismiss();
                            Toast.makeText(view.getContext(), view.getContext().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
                        });
                    }

                }
        ).start();
    }

    /**
     * Can be called from worker threads because all view changes are posted with runOnUiThread.
     * The submit button is set to INVISIBLE and then GONE, so GONE is what takes effect and the
     * button takes no space.
     */
    final void no_data_lay() {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            bin.tvNoData.setVisibility(View.VISIBLE);
            bin.recyclerView.setVisibility(View.INVISIBLE);
            bin.btOffSubmit.setVisibility(View.INVISIBLE);
            bin.recyclerHeader.setVisibility(View.GONE);
            bin.btOffSubmit.setVisibility(View.GONE);
        });
    }
}
