/*
 * Shows the GRN records saved offline in the local Room database, grouped by DC number, and
 * uploads them one DC at a time. getData reads the stored rows on a worker thread and fills the
 * list with the distinct DC numbers. The submit button first checks for internet. If
 * Utils.Convert_Ist_to_Gmt returns true for the stored expire_date, getAccessToken fetches a fresh
 * token before continuing; otherwise call_save_grn runs directly. call_save_grn posts the DC at
 * position index, moves index forward on a "1" flag and repeats, and after the last DC deletes
 * both offline tables and shows the empty layout. dc_lst, index and the shared progress dialog
 * carry state across these asynchronous steps.
 */
package com.talterix.lastmilemanagment.fragments.Offline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.adapter.project.Grn_offline_adapter;
import com.talterix.lastmilemanagment.databinding.FragmentGrnOfflineBinding;
import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.GRN_Params;
import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.SaveGrnDefault;
import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.SaveGrn_post;
import com.talterix.lastmilemanagment.model.Result;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.retrofit.ProjectInterface;
import com.talterix.lastmilemanagment.room.Grn_Columns;
import com.talterix.lastmilemanagment.room.ProjectDatabase;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Grn_offline extends Fragment {
    /**
     * View binding for the fragment layout; it is set to null in onDestroyView, and no_data_lay
     * checks for that before touching views.
     */
    private FragmentGrnOfflineBinding bin;
    View view;
    ProgressDialog pd;
    Grn_offline_adapter grnOfflineAdapter;
    Mstash mstash;
    /**
     * Holds the DC number of the row being scanned in getData; it is written from the worker
     * thread.
     */
    String dcNumbers;
    /**
     * Position in dc_lst of the DC to upload next. It only advances after a response with flag "1"
     * and is never reset, so a later press continues from the same DC.
     */
    int index;

    List<Grn_Columns> offline_grn_list;
    /**
     * Distinct DC numbers in the order they first appear in getOfflineGrn; call_save_grn uploads
     * them in this order.
     */
    List<String> dc_lst;

    Button internet_refresh_btn;
    AlertDialog alertDialog;
    AlertDialog.Builder builder;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        bin = FragmentGrnOfflineBinding.inflate(inflater, container, false);
        view = bin.getRoot();
        // initialization must run before btn_listiner and getData, because both read dc_lst,
        // mstash, builder and pd, which it creates.
        initialization();
        btn_listiner();
        getData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so views are not used after the view is gone; background callbacks can
        // still arrive later.
        bin = null;
    }

    private void getData() {
        try {
            // Room rejects queries on the main thread by default, so the rows are read on a new
            // thread.
            new Thread(() -> {
                if (ProjectDatabase.getInstance(getContext()).projectDao().getOfflineGrn().size() != 0) {
                    // getOfflineGrn is queried again on every pass, for both the size and the
                    // element.
                    for (int i = 0; i < ProjectDatabase.getInstance(getContext()).projectDao().getOfflineGrn().size(); i++) {
                        dcNumbers = ProjectDatabase.getInstance(getContext()).projectDao().getOfflineGrn().get(i).getDcNumber();

                        // Adds each DC number only once. For example, rows with DC numbers A, A, B
                        // give dc_lst = [A, B]; both branches end in the same result for an empty
                        // list.
                        if (dc_lst.size() != 0) {
                            if (!dc_lst.contains(dcNumbers)) {
                                dc_lst.add(dcNumbers);
                            }
                        }else{
                            dc_lst.add(dcNumbers);
                        }
                    }

                    // The adapter gets dc_lst itself, so it shows one row per distinct DC rather
                    // than one per stored record.
                    grnOfflineAdapter = new Grn_offline_adapter(getContext(), dc_lst);

                    // Views can only be changed on the UI thread, so the list setup and the
                    // visible submit button are posted there.
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        bin.btOffSubmit.setVisibility(View.VISIBLE);
                        bin.recyclerView.setHasFixedSize(true);
                        bin.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                        bin.recyclerView.setAdapter(grnOfflineAdapter);
                        grnOfflineAdapter.notifyDataSetChanged();
                    });

                    Log.d("a_dcNumbers", String.valueOf(dc_lst));
                } else {
                    // With no stored rows, the empty-state layout is shown instead of the list.
                    no_data_lay();
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(view.getContext(),getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
        }
    }

    private void initialization() {
        offline_grn_list = new ArrayList<>();
        dc_lst = new ArrayList<>();
        // One dialog is shared by the token and save calls, so whichever step finishes or fails
        // dismisses it.
        pd = new ProgressDialog(getContext());
        index = 0;
        mstash = Mstash.getInstance(getContext());

        builder = new AlertDialog.Builder(getContext());
    }

    private void btn_listiner() {

        bin.btOffSubmit.setOnClickListener(v -> {

            if (Utils.isInternetAvailable(getContext())) {

                // When this check returns true, a new token is fetched first, and getAccessToken
                // then chains into call_save_grn.
                if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {

                    getAccessToken();

                } else {
                    call_save_grn();
                }
            } else {

                // Reuses the view field for the no-internet dialog layout.
                view = getLayoutInflater().inflate(R.layout.no_internet_layout, null);

                internet_refresh_btn = view.findViewById(R.id.internet_refresh_btn);
                builder.setView(view);
                alertDialog = builder.create();

                // The dialog's refresh button runs the same internet and token check once more, or
                // shows a toast if there is still no connection.
                internet_refresh_btn.setOnClickListener(view1 -> {

                    alertDialog.dismiss();

                    if (Utils.isInternetAvailable(getContext())) {

                        if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                            getAccessToken();
                        } else {

                            call_save_grn();
                        }

                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                    }

                });

                alertDialog.show();

            }
        });
    }

    private void showProgressDialog() {
        pd.setMessage("Loading");
        // Touching outside the dialog does not dismiss it while a request is running.
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    final void getAccessToken() {
        // Posting to the UI thread makes sure the progress dialog is shown there, whichever thread
        // getAccessToken is called from.
        Objects.requireNonNull(getActivity()).runOnUiThread(this::showProgressDialog);
        ApiInterface apiService = APIClient.getRetrofitInstance().create(ApiInterface.class);
        Call<TokenResponse> call = apiService.getToken("grant_type=password&username=user@example.com&password=YOUR_PASSWORD");
        call.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse( Call<TokenResponse> call,  Response<TokenResponse> response) {
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            // Stores the token fields in Mstash; expire_date is the value that
                            // later expiry checks read before each upload.
                            mstash.setValue("access_token", response.body().getAccessToken());
                            mstash.setValue("expire_date", response.body().getExpires());
                            mstash.setValue("token_type", response.body().getTokenType());
                            mstash.setValue("token_user_name", response.body().getUserName());

                            // The progress dialog is still showing here, so call_save_grn does not
                            // open a second one.
                            call_save_grn();
                        } catch (Exception e) {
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
            public void onFailure( Call<TokenResponse> call,  Throwable t) {
                pd.dismiss();
                Log.d("Onfail_token: ", String.valueOf(t.getMessage()));
                Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void call_save_grn() {

        // Shows the dialog only if it is not already up, so a token fetch followed by a save shows
        // a single dialog.
        if (!pd.isShowing()) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> Objects.requireNonNull(getActivity()).runOnUiThread(this::showProgressDialog));

        }

        new Thread(() -> {
            try {

                // Both DAO reads are keyed by the current DC, giving the default header and the
                // parameter list that SaveGrn_post combines.
                SaveGrnDefault grnDefault = ProjectDatabase.getInstance(getContext()).projectDao().getGrnDefault(dc_lst.get(index));
                List<GRN_Params> paramListByDc = ProjectDatabase.getInstance(getContext()).projectDao().getParamListByDc(dc_lst.get(index));

                ProjectInterface pi = APIClient.getRetrofitInstance(getActivity()).create(ProjectInterface.class);
                SaveGrn_post grn_post = new SaveGrn_post(grnDefault, paramListByDc);
                Log.d("OfflineGrnSavePost:", String.valueOf(grn_post));
                Call<Result> call = pi.get_save(grn_post);
                call.enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse( Call<Result> call,  Response<Result> response) {

                        // Dismissed on every response. The next chained call shows it again,
                        // because it is no longer showing.
                        pd.dismiss();

                        if (response.body() != null) {
                            if (response.isSuccessful()) {
                                try {

                                    Log.d("OnResSaveGrn:", String.valueOf(response.body()));

                                    Toast.makeText(getContext(), response.body().getFlag_Msg(), Toast.LENGTH_LONG).show();

                                    // Only flag "1" advances index; any other flag leaves it
                                    // unchanged, so the next press retries the same DC. For
                                    // example, with dc_lst = [A, B] and index 0, a successful A
                                    // sets index to 1 and B is sent next; after B, index is 2,
                                    // which is not below the size, so the tables are cleared.
                                    if (response.body().getFlag().equals("1")) {

                                        // Upload the next DC number, or clear the offline tables once all are sent
                                        index++;

                                        if (dc_lst.size() > index) {
                                            // The token expiry check runs again before each DC,
                                            // since several uploads may run in a row.
                                            if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                                getAccessToken();
                                            } else {
                                                call_save_grn();
                                            }

                                        } else {

                                            // The deletes run on a worker thread because of Room's
                                            // main-thread rule; no_data_lay posts its view changes
                                            // back to the UI thread.
                                            new Thread(() -> {
                                                ProjectDatabase.getInstance(getContext()).projectDao().deleteGrnTable();
                                                ProjectDatabase.getInstance(getContext()).projectDao().delete_grn_default();

                                                no_data_lay();
                                            }).start();
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getContext(), getResources().getString(R.string.catch_msg), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure( Call<Result> call,  Throwable t) {
                        pd.dismiss();
                        t.printStackTrace();
                        Log.d("Onfail_saveGrn:", String.valueOf(t.getMessage()));
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        pd.dismiss();
                        Toast.makeText(activity, activity.getString(R.string.catch_msg), Toast.LENGTH_LONG).show();
                    });
                }
            }
        }).start();
    }

    final void no_data_lay() {
        // Hides the list and the submit button and shows the no-data text; the bin check skips
        // this when the view has already been destroyed.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            if (bin == null) {
                return;
            }
            bin.recyclerView.setVisibility(View.INVISIBLE);
            bin.tvNoData.setVisibility(View.VISIBLE);
            bin.btOffSubmit.setVisibility(View.GONE);
        });

    }
}
