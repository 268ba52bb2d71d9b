/*
 * Drives a milestone entry screen. A category spinner is filled from the server for the
 * "projectid" argument; picking a category loads reference numbers into a second spinner, and
 * picking one of those loads the estimate's items into a RecyclerView. Tapping an item opens a
 * dialog that takes work done, person count and a required photo; each accepted entry updates its
 * row and is appended to mile_param_post. Submit posts those entries with a header object, and on
 * failure the user can retry or keep them in the Room database. Each network step goes through
 * getAccessToken first when the expire_date check in Utils returns true, and a string tag tells it
 * which call to resume.
 */
package com.talterix.lastmilemanagment.fragments.ProjectMgt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.OfflineProjectsAc;
import com.talterix.lastmilemanagment.adapter.project.Milestone_Adapter;
import com.talterix.lastmilemanagment.databinding.MilestoneBinding;
import com.talterix.lastmilemanagment.listeners.AdapterListener;
import com.talterix.lastmilemanagment.model.GrnModels.ProjectList.Grn_list;
import com.talterix.lastmilemanagment.model.MileStoneModel.Estimate.Mile_Esti_ByProject_list;
import com.talterix.lastmilemanagment.model.MileStoneModel.Estimate.Mile_Esti_ByProject_post;
import com.talterix.lastmilemanagment.model.MileStoneModel.Estimate.Mile_Esti_ByProject_res;
import com.talterix.lastmilemanagment.model.MileStoneModel.MileCategory.Mile_category_list;
import com.talterix.lastmilemanagment.model.MileStoneModel.MileCategory.Mile_category_post;
import com.talterix.lastmilemanagment.model.MileStoneModel.MileCategory.Mile_category_res;
import com.talterix.lastmilemanagment.model.MileStoneModel.MileEstimatePost;
import com.talterix.lastmilemanagment.model.MileStoneModel.Mile_Esti_List;
import com.talterix.lastmilemanagment.model.MileStoneModel.Mile_Esti_res;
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
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Mile_stones_frag extends Fragment implements AdapterListener {
    /**
     * View binding, set in onCreateView and set to null in onDestroyView, so it is only valid
     * between those two calls.
     */
    private MilestoneBinding bin;
    String spinner2position;
    /**
     * Shared by the item dialog and the no-internet dialog; it holds whichever of them was built
     * last.
     */
    AlertDialog alertDialog;
    /**
     * categoryID and estimateID are looked up from the hashmaps by the selected spinner text and
     * are sent in later requests and in the save header.
     */
    String sub_category, categoryID, userId, estimate_number, estimateID;
    /**
     * Raw text of the two fields in the item dialog, read when Done is pressed.
     */
    String work_done, person_qty;
    Button internet_refresh_btn;
    /**
     * One builder reused for every dialog; setView replaces its content view before each create().
     */
    AlertDialog.Builder builder;
    Gson gson;
    View view;
    /**
     * MediaStore row inserted before the camera starts; the camera writes into it and
     * compression_image reads it back.
     */
    Uri mCapturedImageURI;
    /**
     * Both adapters wrap the lists below, whose first entry is a placeholder that the selection
     * listeners ignore at position 0.
     */
    ArrayAdapter<String> category_adapter, estimate_adapter;
    List<String> category_lst, estimate_lst;
    /**
     * The same list instance is handed to milestone_adapter, so it is changed in place and the
     * adapter is notified afterwards.
     */
    List<Mile_Esti_ByProject_list> estimate_detailsLst_display;
    Milestone_Adapter milestone_adapter;
    /**
     * Image view of the item dialog that is currently open; onMileItemClick sets it, and
     * compression_image puts the compressed photo into it.
     */
    ImageView material_imgview;
    String projectID;
    /**
     * One progress dialog for all requests: each call shows it only if it is not already showing,
     * and each callback dismisses it.
     */
    ProgressDialog pd;
    String clientId, clientName;
    /**
     * Set to true once a photo has been compressed and back to false after an entry is accepted,
     * so every accepted entry needs its own photo.
     */
    boolean flagcam;
    Mstash mstash;
    List<byte[]> byte_lst;
    /**
     * Entries accepted in the item dialog; they form the body of the save request and are cleared
     * after a save, after a failed save and after an offline store.
     */
    List<EST_PARAMS> mile_param_post;
    /**
     * These map display text to id (category name to category id, reference no. to estimate id); a
     * repeated name overwrites the earlier id.
     */
    HashMap<String, String> subCategoryid_hashmap, estimate_hashmap;
    /**
     * JPEG bytes of the last photo taken. Changing the category or estimate resets it to null.
     */
    byte[] milepic;
    /**
     * Rows built on submit from entries whose item id is not yet in the offline table; "Save for
     * later" writes them to Room.
     */
    List<MileStone_Columns> offline_miletones;

    /**
     * Inflates the binding, sets up the lists and listeners, and then starts the request chain
     * only when a "projectid" argument is present.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bin = MilestoneBinding.inflate(inflater, container, false);
        // view must be set before initilization, because the adapters there are created with
        // view.getContext().
        view = bin.getRoot();
        // Must run before btn_listiner and before any request, since the listeners and callbacks
        // use the lists, maps, mstash and pd that it creates.
        initilization();
        btn_listiner();
        if (getArguments() != null) {
            Log.d("argument", getArguments().toString());
            projectID = getArguments().getString("projectid");
            if (getArguments().getString("projectid") != null) {
                if (Utils.isInternetAvailable(getContext())) {
                    // A true result from the expire_date check sends the call through
                    // getAccessToken with the "getSubproject" tag; otherwise the category request
                    // goes out directly.
                    if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                        getAccessToken("getSubproject");
                    } else {
                        call_SubCategory();
                    }
                } else {
                    // Without a connection, the retry dialog is given the same tag so it can
                    // resume this step later.
                    NoInternetConnectionDialog("getSubproject");
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped here, so later code that touches bin needs the view to exist.
        super.onDestroyView();
        bin = null;
    }


    /**
     * Creates the collections, reads user and client values from Mstash, and builds the adapters.
     * It also hides the spinners, the list header and submit until each response reveals its part.
     */
    public void initilization() {
        offline_miletones = new ArrayList<>();
        byte_lst = new ArrayList<>();
        mile_param_post = new ArrayList<>();
        subCategoryid_hashmap = new HashMap<>();
        estimate_hashmap = new HashMap<>();
        mstash = Mstash.getInstance(getContext());
        // The stored int id is sent as text; when nothing is stored, the default 0 becomes "0".
        userId = String.valueOf(mstash.getIntValue("user_id", 0));
        clientId = mstash.getStringValue("client_id", "");
        clientName = mstash.getStringValue("company_name", "");
        pd = new ProgressDialog(getContext());

        // Only the category spinner's data is requested first; the other widgets appear in later
        // callbacks as their data arrives.
        bin.mileStoneEstimateSp.setVisibility(View.GONE);
        bin.mileStoneSubCatSp.setVisibility(View.GONE);
        bin.recyclerHeader.setVisibility(View.GONE);
        bin.btSubmit.setVisibility(View.GONE);


        category_lst = new ArrayList<>();
        // Placeholder at position 0. The listener skips position 0, so showing the prompt never
        // starts a request.
        category_lst.add("Select Category");
        category_adapter = new ArrayAdapter<String>(view.getContext(),
                R.layout.grn_spinner_two,
                category_lst);
        category_adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        // Starts empty; the category listener adds the "Select Ref. No." placeholder before
        // estimates are fetched.
        estimate_lst = new ArrayList<>();
        estimate_adapter = new

                ArrayAdapter<String>(view.getContext(),
                R.layout.grn_spinner_two,
                estimate_lst);
        estimate_adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        estimate_detailsLst_display = new

                ArrayList<>();
        // The cast holds because estimate_detailsLst_display was just created as an ArrayList.
        milestone_adapter = new

                Milestone_Adapter(this, (ArrayList<Mile_Esti_ByProject_list>) estimate_detailsLst_display, getContext());
        bin.recyclerView.setLayoutManager(new

                LinearLayoutManager(getContext()));
        bin.recyclerView.setAdapter(milestone_adapter);
        gson = new Gson();
        builder = new AlertDialog.Builder(getContext());
    }

    /**
     * Wires the two spinners and the submit button. The category picks the estimate request, the
     * estimate picks the item request, and submit sends mile_param_post.
     */
    public void btn_listiner() {

        bin.mileStoneSubCatSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and is ignored.
                if (position > 0) {
                    sub_category = parent.getItemAtPosition(position).toString();
                    categoryID = subCategoryid_hashmap.get(sub_category);
                    if (!categoryID.isEmpty()) {
                        // The photo state is cleared so a picture taken under the previous
                        // category is not attached to new entries.
                        material_imgview = null;
                        milepic = null;

                        // The estimate list is reset to its placeholder and the item rows are
                        // emptied. The estimate adapter is notified later, in call_estimateid's
                        // callback, after the new numbers are added.
                        estimate_lst.clear();
                        estimate_lst.add("Select Ref. No.");
                        estimate_detailsLst_display.clear();
                        milestone_adapter.notifyDataSetChanged();
                        // The same gate as in onCreateView, with the "getestimateid" tag.
                        if (Utils.isInternetAvailable(getContext())) {
                            if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                getAccessToken("getestimateid");
                            } else {
                                call_estimateid();
                            }
                        } else {
                            NoInternetConnectionDialog("getestimateid");
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        bin.mileStoneEstimateSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and is ignored.
                if (position > 0) {

                    // New work is only loaded when no milestone is waiting offline
                    new Thread(() -> {
                        // The Room query runs on this worker thread because Room rejects
                        // main-thread queries by default.
                        if (ProjectDatabase.getInstance(getContext()).projectDao().getOfflineMileStone().isEmpty()) {
                            // These assignments run on the worker thread; the text read here later
                            // becomes part of every row built by getEstimateDetails.
                            estimate_number = parent.getItemAtPosition(position).toString();
                            estimateID = estimate_hashmap.get(estimate_number);
                            if (!estimateID.isEmpty()) {
                                mile_param_post.clear();
                                // The adapter list is changed on the UI thread because
                                // RecyclerView must be notified there.
                                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                                    estimate_detailsLst_display.clear();
                                    milestone_adapter.notifyDataSetChanged();
                                });
                                material_imgview = null;
                                milepic = null;
                                // getAccessToken and getEstimateDetails may be called from this
                                // worker thread: they post the progress dialog to the UI thread,
                                // and Retrofit's enqueue sends its callbacks to the main thread on
                                // Android.
                                if (Utils.isInternetAvailable(getContext())) {
                                    if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                        getAccessToken("projectlist");
                                    } else {
                                        getEstimateDetails();
                                    }
                                } else {
                                    // A dialog can only be built on the UI thread.
                                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> NoInternetConnectionDialog("projectlist"));
                                }
                            }
                        } else {
                            // showestimateoffAlert posts itself to the UI thread, so it can be
                            // called from here.
                            showestimateoffAlert();
                        }
                    }).start();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bin.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no accepted entries there is nothing to send, and the user is asked to fill
                // in items first.
                if (mile_param_post.isEmpty()) {
                    Toast.makeText(getContext(), "Please fill above data", Toast.LENGTH_SHORT).show();
                } else {
                    // Keep a copy of the items not yet stored offline, in case the upload fails
                    final List<EST_PARAMS> pending_params = new ArrayList<>(mile_param_post);
                    // The offline filter runs on its own thread while the upload below starts at
                    // once; offline_miletones is read only later, when "Save for later" is chosen.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<String> item_ids = new ArrayList<>(ProjectDatabase.getInstance(getContext()).projectDao().getItemIds_MileStone());
                            offline_miletones.clear();
                            for (EST_PARAMS ESTPARAMS : pending_params) {
                                // Items already stored offline are skipped. For example, if ids A
                                // and B are stored and the entries are for B and C, only C becomes
                                // a new row.
                                if (!item_ids.contains(ESTPARAMS.getItemId())) {
                                    offline_miletones.add(new MileStone_Columns(ESTPARAMS.getItemId(), ESTPARAMS.getTotalQty(), ESTPARAMS.getDoneQty(), ESTPARAMS.getBalanceQty(), ESTPARAMS.getNoOfPerson(), ESTPARAMS.getItemImg()));
                                }
                            }
                            Log.d("ITEM_IDS:", item_ids.toString());
                        }
                    }).start();
                    Log.d("submit_milepost", String.valueOf(mile_param_post.size()));
                    // The upload goes through getAccessToken with the "save_milestone" tag when
                    // the expire_date check returns true.
                    if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                        getAccessToken("save_milestone");
                    } else {
                        call_save_milestone();
                    }
                }
            }
        });
    }

    /**
     * Shows the progress dialog, requests a token, and stores access token, expiry, type and user
     * name in Mstash. It then calls the method named by token_for. When the body is null, the
     * response is unsuccessful or the call fails, the dialog is dismissed and a toast is shown.
     * For "save_milestone" the retry or save-offline dialog is also offered, so the entries can
     * still be kept.
     */
    private void getAccessToken(String token_for) {
        // Posted to the UI thread because callers can run on a worker thread (the estimate
        // listener).
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> showProgressDialog());
        ApiInterface apiInterface = APIClient.getRetrofitInstance().create(ApiInterface.class);
        apiInterface.getToken("grant_type=password&username=user@company.example&password=YOUR_PASSWORD").enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // The body is checked before isSuccessful, so a successful response with an empty
                // body goes to the responseNULL branch.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            mstash.setValue("access_token", response.body().getAccessToken());
                            // The stored expiry is the value that later calls pass to
                            // Utils.Convert_Ist_to_Gmt.
                            mstash.setValue("expire_date", response.body().getExpires());
                            mstash.setValue("token_type", response.body().getTokenType());
                            mstash.setValue("token_user_name", response.body().getUserName());
                            // The method called next finds pd already showing, so it does not show
                            // it again and dismisses it in its own callback.
                            if (token_for.equalsIgnoreCase("getSubproject")) {
                                call_SubCategory();
                            } else if (token_for.equalsIgnoreCase("getestimateid")) {
                                call_estimateid();
                            } else if (token_for.equalsIgnoreCase("projectlist")) {
                                getEstimateDetails();
                            } else if (token_for.equalsIgnoreCase("save_milestone")) {
                                call_save_milestone();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        pd.dismiss();
                        if (token_for.equals("save_milestone")) {
                            alertOfflineDialog();
                        }
                        Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    pd.dismiss();
                    if (token_for.equals("save_milestone")) {
                        alertOfflineDialog();
                    }
                    Toast.makeText(getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                pd.dismiss();
                Log.d("Onfail_token:", String.valueOf(t.getMessage()));
                if (token_for.equals("save_milestone")) {
                    alertOfflineDialog();
                }
                Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts project and client ids, then fills the category spinner and the name-to-id map from
     * the reply. The progress dialog is dismissed on every path.
     */
    public void call_SubCategory() {


        // isShowing is checked on the calling thread, and the show itself is posted to the UI
        // thread.
        if (!pd.isShowing()) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> showProgressDialog());
        }
        APIClient.getRetrofitInstance(getActivity()).create(ProjectInterface.class).get_category(new Mile_category_post(projectID, clientId, clientName)).enqueue(new Callback<Mile_category_res>() {
            @Override
            public void onResponse(Call<Mile_category_res> call, Response<Mile_category_res> response) {
                // Dismissed first, so every branch below leaves the screen free.
                pd.dismiss();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {

                            // A flag of "1" is the success case; any other flag shows the server's
                            // own message.
                            if (response.body().getResult().getFlag().equals("1")) {
                                List<Mile_category_list> mile_category_res = response.body().getData();
                                Log.d("OnResSubCat:", response.body().toString());
                                if (response.body().getData().size() != 0) {
                                    bin.mileStoneSubCatSp.setVisibility(View.VISIBLE);
                                    // The adapter is attached only once data exists, which is also
                                    // when the spinner is made visible.
                                    bin.mileStoneSubCatSp.setAdapter(category_adapter);
                                    for (int i = 0; i < mile_category_res.size(); i++) {
                                        // Entries with a null id or name are skipped, so every
                                        // name added to the spinner has an entry in
                                        // subCategoryid_hashmap.
                                        if (mile_category_res.get(i).getCategoryId() != null && mile_category_res.get(i).getCategoryName() != null) {
                                            category_lst.add(mile_category_res.get(i).getCategoryName());
                                            subCategoryid_hashmap.put(mile_category_res.get(i).getCategoryName(), mile_category_res.get(i).getCategoryId());
                                        }
                                    }
                                    category_adapter.notifyDataSetChanged();

                                } else {
                                    Toast.makeText(getContext(), "Not Data Found", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), response.body().getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Mile_category_res> call, Throwable t) {
                pd.dismiss();
                Log.d("subCategory", String.valueOf(t.getMessage()));
                Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Posts the chosen categoryID with client ids and appends each reference number to the
     * estimate spinner and to estimate_hashmap. The reference numbers come after the placeholder
     * that the category listener added.
     */
    public void call_estimateid() {
        if (!pd.isShowing()) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> showProgressDialog());
        }
        // categoryID must already be set by the category listener; this request depends on it.
        APIClient.getRetrofitInstance(getActivity()).create(ProjectInterface.class).get_estimateId(new MileEstimatePost(categoryID, clientId, clientName)).enqueue(new Callback<Mile_Esti_res>() {
            @Override
            public void onResponse(Call<Mile_Esti_res> call, Response<Mile_Esti_res> response) {
                pd.dismiss();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            Log.d("OnResGetEstimate:", String.valueOf(response.body()));
                            if (response.body().getResult().getFlag().equals("1")) {
                                if (response.body().getData().size() != 0) {
                                    List<Mile_Esti_List> mile_esti_lst = response.body().getData();
                                    // The spinner appears only when at least one estimate comes
                                    // back.
                                    bin.mileStoneEstimateSp.setVisibility(View.VISIBLE);
                                    bin.mileStoneEstimateSp.setAdapter(estimate_adapter);
                                    for (int i = 0; i < mile_esti_lst.size(); i++) {
                                        estimate_lst.add(mile_esti_lst.get(i).getReferenceNo());
                                        estimate_hashmap.put(mile_esti_lst.get(i).getReferenceNo(), mile_esti_lst.get(i).getEstId());
                                        Log.d("EstimateName:", String.valueOf(estimate_lst));

                                    }
                                    estimate_adapter.notifyDataSetChanged();

                                } else {
                                    Toast.makeText(getContext(), "Not Data Found", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), response.body().getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Mile_Esti_res> call, Throwable t) {
                pd.dismiss();
                // On failure this path shows the raw failure message instead of a string resource.
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts estimateID and adds one row per returned item to the display list. Each row carries
     * the estimate id and number, the quantities, an empty person count and the current milepic,
     * which callers have just reset to null.
     */
    public void getEstimateDetails() {
        if (!pd.isShowing()) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> showProgressDialog());

        }
        APIClient.getRetrofitInstance(getActivity()).create(ProjectInterface.class).get_estimate_details(new Mile_Esti_ByProject_post(estimateID, clientId, clientName)).enqueue(new Callback<Mile_Esti_ByProject_res>() {
            @Override
            public void onResponse(Call<Mile_Esti_ByProject_res> call, Response<Mile_Esti_ByProject_res> response) {
                pd.dismiss();
                if (response.body() != null) {
                    Log.d("OnRes_EstDetail", String.valueOf(response.body()));
                    if (response.isSuccessful()) {
                        try {

                            if (response.body().getResult().getFlag().equals("1")) {
                                if (response.body().getData().size() != 0) {
                                    // The "no data" text is hidden and the header and submit shown
                                    // only once at least one item exists.
                                    bin.tvNoData.setVisibility(View.GONE);
                                    bin.recyclerHeader.setVisibility(View.VISIBLE);
                                    bin.btSubmit.setVisibility(View.VISIBLE);
                                    List<Mile_Esti_ByProject_list> mile_esti_project = response.body().getData();

                                    String item, itemId, totalQty, finishedQty, remainingQty;
                                    // The quantities are copied as text; onMileItemClick later
                                    // parses them as ints for its checks and arithmetic.
                                    for (int i = 0; i < mile_esti_project.size(); i++) {
                                        totalQty = mile_esti_project.get(i).getTotalQty();
                                        item = mile_esti_project.get(i).getItem();
                                        itemId = mile_esti_project.get(i).getItemId();
                                        remainingQty = mile_esti_project.get(i).getBalanceQty();
                                        finishedQty = mile_esti_project.get(i).getDoneQty();
                                        estimate_detailsLst_display.add(new Mile_Esti_ByProject_list(estimateID, estimate_number, item, itemId, totalQty, finishedQty, remainingQty, "", milepic));
                                    }
                                    // A single full refresh is made after all rows are added.
                                    milestone_adapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(view.getContext(), "Not Data Found", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(view.getContext(), response.body().getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(view.getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(view.getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Mile_Esti_ByProject_res> call, Throwable t) {

                pd.dismiss();
                Log.d("OnEstiDetail_fail:", String.valueOf(t.getMessage()));
                Toast.makeText(view.getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Builds a SaveMileStone_post from a SaveMileDefault header (project, estimate, client,
     * category, user) and mile_param_post, then sends it. When the flag is "1" the state is
     * cleared and the items are reloaded, so the balances shown come from the server. An
     * unsuccessful response, a null body or an exception clears the entries; only onFailure also
     * offers the retry or save-offline dialog.
     */
    public void call_save_milestone() {

        if (!pd.isShowing()) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> showProgressDialog());
        }


        // Building the request and the file happens on a worker thread; enqueue still returns its
        // callbacks on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                ProjectInterface apiInterface = APIClient.getRetrofitInstance(getActivity()).create(ProjectInterface.class);
                SaveMileDefault saveMileDefault = new SaveMileDefault(projectID, estimateID, clientId, clientName, categoryID, userId);
                SaveMileStone_post saveMileStone_post = new SaveMileStone_post(saveMileDefault, mile_param_post);
                Log.d("Mileparam_post", String.valueOf(mile_param_post));
                Log.d("SaveMile_post", String.valueOf(saveMileStone_post));
                // A JSON copy of the request body, made with the shared Gson, is passed to
                // Utils.make_json_file before sending.
                Utils.make_json_file("", gson.toJson(saveMileStone_post), getActivity());

                apiInterface.save_milestone(saveMileStone_post).enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        pd.dismiss();
                        if (response.body() != null) {

                            if (response.isSuccessful()) {
                                try {
                                    Log.d("OnResSaveMileStone:", String.valueOf(response.body()));
                                    // The server's message is shown whatever the flag is.
                                    Toast.makeText(getContext(), response.body().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                                    if (response.body().getFlag().equals("1")) {
                                        // The rows are cleared without a notify;
                                        // getEstimateDetails notifies after it refills the list.
                                        estimate_detailsLst_display.clear();
                                        mile_param_post.clear();
                                        material_imgview = null;
                                        milepic = null;

                                        Log.d("milePost", String.valueOf(mile_param_post));

                                        // Reloads the items so the done and balance values shown
                                        // match what the server stored.
                                        getEstimateDetails();

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mile_param_post.clear();
                                    Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                mile_param_post.clear();
                                Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            mile_param_post.clear();
                            Toast.makeText(getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<Result> call, Throwable t) {
                        pd.dismiss();
                        // The entries are cleared here. offline_miletones, filled on submit, still
                        // holds the items for "Save for later".
                        mile_param_post.clear();
                        alertOfflineDialog();
                        Log.d("submit_fail", String.valueOf(t.getMessage()));
                        Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();

                    }
                });
            }
        }).start();


    }

    /**
     * Offers two choices after a failed save. "Try Again" checks the connection and repeats the
     * save path through the token gate. "Save for later" writes a header row and offline_miletones
     * to Room on a worker thread, then resets the screen on the UI thread.
     */
    private void alertOfflineDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setIcon(getResources().getDrawable(R.drawable.warning));
        alert.setTitle("Warning").setMessage("There is some connection problem with your network .Do you want to try again or save for later").setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (Utils.isInternetAvailable(getContext())) {
                    if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                        getAccessToken("save_milestone");
                    } else {
                        call_save_milestone();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                }
            }
        }).setNegativeButton("Save for later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The header row is written before the item rows, and both use the ids
                        // current at this moment.
                        ProjectDatabase.getInstance(getContext()).projectDao().addMileOfflineDefault(new MileStoneDefaultCol(projectID, estimateID, clientId, clientName, categoryID, userId));
                        ProjectDatabase.getInstance(getContext()).projectDao().addMileStoneOffline(offline_miletones);
                        Log.d("M_offlinesave", offline_miletones.toString());
                        Log.d("M_offfline_getSaves", ProjectDatabase.getInstance(getContext()).projectDao().getOfflineMileStone().toString());
                        // Toasts have to be shown from the UI thread, so this one is posted there.
                        getActivity().runOnUiThread(() -> {
                            Toast.makeText(getContext(), "Your Data Stored offline", Toast.LENGTH_SHORT).show();
                        });
                        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                            // Resets the screen after the offline store. Setting the estimate
                            // spinner back to position 0 selects the placeholder, which its
                            // listener ignores, so no reload starts.
                            offline_miletones.clear();
                            estimate_detailsLst_display.clear();
                            mile_param_post.clear();
                            milestone_adapter.notifyDataSetChanged();
                            bin.mileStoneEstimateSp.setSelection(0);
                            bin.recyclerHeader.setVisibility(View.INVISIBLE);
                            bin.btSubmit.setVisibility(View.INVISIBLE);
                            material_imgview = null;
                            milepic = null;
                            Log.d("milePost", String.valueOf(mile_param_post));
                        });
                    }
                }).start();
            }
        }).show();
    }

    /**
     * Required by AdapterListener; this screen has no GRN rows, so nothing happens.
     */
    @Override
    public void onGrnItemClick(Grn_list item, int position) {

    }

    /**
     * Only rows whose balance is not 0 open the dialog. Done accepts an entry only when work done
     * is between 1 and the balance, persons is at least 1, and a photo has been taken. The row is
     * then replaced with the new done and balance, and an EST_PARAMS is appended. Tapping the same
     * row again appends another entry built from the updated numbers.
     */
    @Override
    public void onMileItemClick(Mile_Esti_ByProject_list item, int position) {
        // getBalanceQty is parsed as an int, so the balance text must be numeric.
        if (Integer.parseInt(item.getBalanceQty()) != 0) {
            // A fresh dialog view is inflated on each tap and put into the shared builder.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.update_estimate_detail_dialog, null, false);
            builder.setView(view);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            EditText et_work_done = view.findViewById(R.id.etWdone);
            EditText et_no_of_person = view.findViewById(R.id.etnPerson);
            // Number input on both fields keeps the text to digits for the parseInt calls below.
            et_work_done.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_no_of_person.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The field is pointed at this dialog's image, so the camera result is shown here.
            material_imgview = view.findViewById(R.id.campic);
            Button done_btn = view.findViewById(R.id.btdone);
            // Request code 1 is the one onActivityResult checks before compressing.
            material_imgview.setOnClickListener(view12 -> {
                open_camera(1);
            });

            done_btn.setOnClickListener(view1 -> {
                work_done = et_work_done.getText().toString();
                person_qty = et_no_of_person.getText().toString();

                // When both fields are empty, both get an error, but the checks below still run.
                // Their equals("") tests come before parseInt, so empty text never reaches
                // parseInt.
                if ((work_done.equals("")) && person_qty.equals("")) {
                    et_work_done.setError("Invalid Qty");
                    et_no_of_person.setError("Invalid Qty");
                    et_no_of_person.requestFocus();
                    et_work_done.requestFocus();
                }
                // Rejects empty, 0, negative and values above the balance. With a balance of 4,
                // "5" is rejected and "4" passes.
                if ((work_done.equals("0")) || work_done.equals("") || Integer.parseInt(work_done) > Integer.parseInt(item.getBalanceQty()) || Integer.parseInt(work_done) <= 0) {

                    et_work_done.setError("Invalid Qty");

                } else if (person_qty.equals("0") || person_qty.equals("") || Integer.parseInt(person_qty) <= 0) {
                    et_no_of_person.setError("Invalid Qty");

                } else if (Integer.parseInt(work_done) <= 0 && Integer.parseInt(person_qty) <= 0) {
                    Toast.makeText(getContext(), "Invalid Qty", Toast.LENGTH_SHORT).show();

                } else if (flagcam) {
                    if (Integer.parseInt(item.getBalanceQty()) != 0) {
                        // Example: total 20, done 10, balance 10 and work done 3 give a remaining
                        // of 7 and a finished of 13.
                        int remianing_qty = Integer.parseInt(item.getBalanceQty()) - Integer.parseInt(work_done);
                        int finished_qty = Integer.parseInt(item.getDoneQty()) + Integer.parseInt(work_done);
                        estimate_detailsLst_display.set(position, new Mile_Esti_ByProject_list(estimateID, estimate_number, item.getItem(), item.getItemId(), item.getTotalQty(), String.valueOf(finished_qty), String.valueOf(remianing_qty), person_qty, milepic));
                        // Cleared so the next entry needs its own photo; milepic itself keeps the
                        // last bytes until a reset.
                        flagcam = false;
                        // The same figures and photo bytes go into the upload list, so the row and
                        // the request match.
                        mile_param_post.add(new EST_PARAMS(estimateID, item.getItemId(), item.getTotalQty(), String.valueOf(finished_qty), String.valueOf(remianing_qty), person_qty, milepic));

                        Log.d("mile_param_post", String.valueOf(mile_param_post));
                        Log.d("data", String.valueOf(estimate_detailsLst_display));
                        // Only the changed row is redrawn.
                        milestone_adapter.notifyItemChanged(position);
                        alertDialog.dismiss();
                    } else {
                        Toast.makeText(getContext(), "Work is already completed.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getContext(), "Please upload Picture", Toast.LENGTH_SHORT).show();
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Inserts an empty MediaStore image row to get a URI and asks the camera to write the
     * full-size picture there. i is passed on as the request code.
     */
    private void open_camera(int i) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "Image File name");


        mCapturedImageURI = view.getContext().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
        // The fragment's own startActivityForResult is used, so the result comes back to
        // onActivityResult below.
        startActivityForResult(intent, i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK is handled. A cancelled capture leaves flagcam unchanged,
        // so Done keeps asking for a picture.
        if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
            compression_image("milepic");
        }
    }

    /**
     * Resolves the captured URI to a file path and compresses it with Compressor to at most
     * 640x480 as a JPEG at quality 60. The bitmap is kept in MConts.compressedBitmap. For the
     * "milepic" type, its bytes from Utils.getBytesFromBitmap become milepic, the dialog image
     * shows it and flagcam is set. An IOException shows a toast and leaves flagcam as it was.
     */
    private void compression_image(String type) {
        try {
            String realPath = Utils.getRealPathFromURI(mCapturedImageURI, getActivity());
            File actualImage = new File(realPath);
            // The shared bitmap is set to null first, so a failed compression does not leave the
            // previous photo there.
            MConts.compressedBitmap = null;
            MConts.compressedBitmap = new Compressor(getContext())
                    .setQuality(60)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToBitmap(actualImage);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            MConts.compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // "milepic" is the only type handled, and it is the only value onActivityResult
            // passes.
            if (type.equalsIgnoreCase("milepic")) {

                milepic = Utils.getBytesFromBitmap(MConts.compressedBitmap);
                material_imgview.setImageBitmap(MConts.compressedBitmap);
                flagcam = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Error: 40", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a retry dialog for the step named by getapi. Refresh rechecks the connection; on
     * success it dismisses the dialog and resumes either through getAccessToken with the same tag
     * or through the switch below. The tags are the same ones getAccessToken understands, and an
     * unknown tag starts nothing.
     */
    private void NoInternetConnectionDialog(String getapi) {
        View view = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        internet_refresh_btn = view.findViewById(R.id.internet_refresh_btn);
        internet_refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context comes from the clicked button's view, the one passed into onClick.
                if (Utils.isInternetAvailable(view.getContext())) {
                    alertDialog.dismiss();
                    if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                        getAccessToken(getapi);
                    } else {
                        // Each tag maps to the same method that getAccessToken would call after
                        // saving a token.
                        switch (getapi) {
                            case "getSubproject":
                                call_SubCategory();
                                break;
                            case "getestimateid":
                                call_estimateid();
                                break;
                            case "projectlist":
                                getEstimateDetails();
                                break;
                            case "save_milestone":
                                call_save_milestone();
                                break;
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "No Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Touches a dialog, so it must run on the UI thread; callers on other threads post it with
     * runOnUiThread.
     */
    private void showProgressDialog() {
        pd.setMessage("Loading");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Warns that offline GRN or milestone data is waiting. "ok" opens OfflineProjectsAc and
     * "cancel" closes the dialog. The dialog is not cancelable, so one of the buttons must be
     * used, and the whole dialog is posted to the UI thread so worker threads can call this.
     */
    public void showestimateoffAlert() {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
            alert.setIcon(getResources().getDrawable(R.drawable.offline_data_drawable));
            alert.setTitle("Alert!").setCancelable(false).setMessage("You have offline GRN or Milestone ,before uploading new work, update them!").setPositiveButton("ok", (dialog, id) -> {
                startActivity(new Intent(getContext(), OfflineProjectsAc.class));
            }).setNegativeButton("cancel", (dialog, id) -> {
                dialog.cancel();
            }).show();
        });
    }

    /**
     * Required by AdapterListener; row clicks on this screen come through onMileItemClick instead.
     */
    @Override
    public void onclick(View v, int pos) {

    }

    /**
     * Required by AdapterListener; nothing happens here.
     */
    @Override
    public void onclick_id(View v, int id, int pos) {

    }
}
