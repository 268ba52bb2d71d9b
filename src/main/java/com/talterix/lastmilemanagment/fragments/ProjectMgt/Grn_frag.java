/*
 * Records a goods received note (GRN) for one delivery challan (DC) and sends it to the server, or
 * stores it in the Room database when the upload fails. When the fragment gets a "companyid"
 * argument it fetches the DC list into a spinner. Picking a DC loads that DC's items into two
 * lists kept in step by index: GrnitemLists_display drives the RecyclerView and grnParams_post is
 * what gets posted. Each row is then marked full, short or damaged in a dialog. Four captures
 * (challan photo, front photo, material photos and a signature) set flag1 to flag4. Submit
 * requires all four flags and every row marked. Each server call may first go through
 * getAccessToken, which picks the call to run next from an action string.
 */
package com.talterix.lastmilemanagment.fragments.ProjectMgt;

import static com.talterix.lastmilemanagment.utils.Utils.Convert_Ist_to_Gmt;
import static com.talterix.lastmilemanagment.utils.Utils.getBitmapfromDrawable;
import static com.talterix.lastmilemanagment.utils.Utils.getBytesFromBitmap;
import static com.talterix.lastmilemanagment.utils.Utils.getRealPathFromURI;
import static com.talterix.lastmilemanagment.utils.Utils.isInternetAvailable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.OfflineProjectsAc;
import com.talterix.lastmilemanagment.adapter.project.GrnMaterialPicAd;
import com.talterix.lastmilemanagment.adapter.project.Grn_Adapter;
import com.talterix.lastmilemanagment.databinding.GrnBinding;
import com.talterix.lastmilemanagment.listeners.AdapterListener;
import com.talterix.lastmilemanagment.listeners.SingleClickListener;
import com.talterix.lastmilemanagment.model.GrnModels.DCList.GrnDcList_Res;
import com.talterix.lastmilemanagment.model.GrnModels.DCList.GrnDcList_post;
import com.talterix.lastmilemanagment.model.GrnModels.DCList.GrnResDclist;
import com.talterix.lastmilemanagment.model.GrnModels.DCitemList.DcItemList;
import com.talterix.lastmilemanagment.model.GrnModels.DCitemList.DcItemList_Res;
import com.talterix.lastmilemanagment.model.GrnModels.DCitemList.DcItemList_post;
import com.talterix.lastmilemanagment.model.GrnModels.ProjectList.Grn_list;
import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.GRN_Params;
import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.SaveGrnDefault;
import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.SaveGrn_post;
import com.talterix.lastmilemanagment.model.MileStoneModel.Estimate.Mile_Esti_ByProject_list;
import com.talterix.lastmilemanagment.model.Result;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.retrofit.ProjectInterface;
import com.talterix.lastmilemanagment.room.GrnDefaultCol;
import com.talterix.lastmilemanagment.room.Grn_Columns;
import com.talterix.lastmilemanagment.room.ProjectDatabase;
import com.talterix.lastmilemanagment.utils.CaptureSignatureView;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that hosts the GRN screen and receives row taps from Grn_Adapter through
 * AdapterListener.onGrnItemClick.
 */
@SuppressLint("NotifyDataSetChanged")
public class Grn_frag extends Fragment implements AdapterListener {
    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell which capture a
     * returned photo belongs to.
     */
    private static final int FrontPicReq = 1, DcChallanReq = 2, MultiCameraReq = 3;

    View view;
    /**
     * MediaStore entry made by open_camera and read back by compression_image. Only one capture
     * can be pending, because each open_camera call overwrites it.
     */
    Uri mCapturedImageURI;
    Grn_Adapter cust_adapter;

    /**
     * companyid comes from the fragment arguments. dcId is the DCID of the chosen challan, and
     * spinner2position holds the chosen DC number text, or "" for the placeholder row.
     */
    String clientId, companyid, clientName, dcId, userId, spinner2position, TotalQty,
            ItemName, UOMQty, cQty;

    /**
     * The one dialog reference shared by the signature pad, the material photo dialog, the item
     * dialog and the no-internet dialog. Whichever was created last is the one the dismiss calls
     * close.
     */
    AlertDialog alertDialog;

    CaptureSignatureView captureSignatureView;
    AlertDialog.Builder builder;
    ProgressDialog pd;
    Mstash mstash;
    Gson gson;

    DcItemList_Res dcItemListRes;
    GrnDcList_Res grnDcListRes;
    /**
     * flag1 is set by the delivery challan photo, flag2 by the front photo, flag3 by the material
     * photos and flag4 by the signature. Submit needs all four to be true.
     */
    Boolean flag1, flag2, flag3, flag4, checktest, damagetest, test;

    /**
     * Row i of this display list and row i of grnParams_post describe the same DC item. Both are
     * filled together in getGrnItemsByDc and replaced together in onGrnItemClick.
     */
    List<Grn_list> GrnitemLists_display;
    List<GRN_Params> grnParams_post;

    Button internet_refresh_btn;

    /**
     * dc_list backs the DC spinner. Index 0 always holds the "DC Number" placeholder, so real DCs
     * start at position 1.
     */
    List<String> grnofflineDisplays, dc_list, forDcNumber;

    /**
     * Tally_items_sizes keeps the item count from the last item fetch. Submit copies it into
     * tally_items_size and counts down one for each marked row.
     */
    int tally_items_size, Tally_items_sizes = 0;

    /**
     * Image payloads for the save request. Mimg1 to Mimg7 are copied from material_pic_bytes when
     * the material dialog's Done button is pressed, and any slot not filled stays null.
     */
    byte[] signatures, DcChallan, FrontCam, Mimg1, Mimg2, Mimg3, Mimg4, Mimg5, Mimg6, Mimg7;

    /**
     * Material photo bytes in capture order, shown in the grid dialog through material_adapter.
     */
    List<byte[]> material_pic_bytes;

    GrnMaterialPicAd material_adapter;
    ArrayAdapter<String> dclist_adpter;

    GrnBinding bin;
    /**
     * Rebuilt from grnParams_post on each submit, so Save For Later stores the rows as they were
     * when Submit was pressed.
     */
    List<Grn_Columns> offline_grn_list;
    /**
     * Short and damaged quantities typed in the item dialog, kept as the raw text from the fields.
     */
    String shortData, damageData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding and root view must exist before initialization runs, because it touches bin
        // and view.getContext().
        bin = GrnBinding.inflate(inflater, container, false);
        view = bin.getRoot();
        initialization();
        btn_listiner();
        // The adapter is made after initialization so it wraps the GrnitemLists_display list
        // created there. The lists are later cleared and refilled in place, never replaced.
        cust_adapter = new Grn_Adapter(this, GrnitemLists_display, getContext());
        bin.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        bin.recyclerView.setAdapter(cust_adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding reference so the fragment does not hold the destroyed view hierarchy.
        bin = null;
    }

    private void initialization() {
        test = true;
        checktest = true;
        damagetest = true;
        GrnitemLists_display = new ArrayList<>();

        // No capture has been made yet, so submit stays blocked until all four captures arrive.
        flag4 = flag3 = flag2 = flag1 = false;

        builder = new AlertDialog.Builder(getContext());
        pd = new ProgressDialog(getContext());
        gson = new Gson();
        mstash = Mstash.getInstance(getContext());
        // Falls back to user id 1 when no "user_id" is stored. The client id and name default to
        // empty strings.
        userId = String.valueOf(mstash.getIntValue("user_id", 1));
        clientId = mstash.getStringValue("client_id", "");
        clientName = mstash.getStringValue("company_name", "");

        grnParams_post = new ArrayList<>();

        material_pic_bytes = new ArrayList<>();

        offline_grn_list = new ArrayList<>();

        grnofflineDisplays = new ArrayList<>();

        forDcNumber = new ArrayList<>();

        dc_list = new ArrayList<>();

        // Shares material_pic_bytes with the adapter, so adding bytes to the list and notifying
        // the adapter is enough to refresh the grid.
        material_adapter = new GrnMaterialPicAd(getContext(), material_pic_bytes);

        // Dropdown List Adapter
        dclist_adpter = new ArrayAdapter<>(view.getContext(), R.layout.grn_spinner_two, dc_list);
        // The closed spinner uses grn_spinner_two and the open list uses the support dropdown row
        // layout.
        dclist_adpter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        // views Visibilty list

        bin.grnDcSp.setVisibility(View.GONE);
        // The item header, capture layout and submit button stay hidden until getGrnItemsByDc
        // receives a non-empty item list. Until then the "no data" text shows.
        bin.recyclerHeader.setVisibility(View.GONE);
        bin.camLayout.setVisibility(View.GONE);
        bin.btSubmit.setVisibility(View.GONE);
        bin.tvNoData.setVisibility(View.VISIBLE);

        // bundle
        if (getArguments() != null) {
            // Without a "companyid" argument nothing is fetched, and the spinner stays hidden.
            Log.d("argument", getArguments().toString());
            if (getArguments().getString("companyid") != null) {
                companyid = getArguments().getString("companyid");
                // With no connection, the retry dialog remembers the "getdclist" action. When
                // Convert_Ist_to_Gmt returns true for the stored expire_date, a new token is
                // fetched first and the DC list call follows from its callback.
                if (isInternetAvailable(getContext())) {
                    if (Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                        getAccessToken("getdclist");
                    } else {
                        call_dcList();
                    }
                } else {
                    NoInternetConnectionDialog("getdclist");
                }

            }
        }
    }

    private void btn_listiner() {
        // Selecting a DC drives the item load. Setting the selection back to 0 in code (in
        // reset_data and Save For Later) also comes through here and clears spinner2position.
        bin.grnDcSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Position 0 is the "DC Number" placeholder, so only real DCs start a load.
                if (position > 0) {
                    // The offline-table check queries Room, which by default refuses queries on
                    // the main thread. Everything after it in this block runs on the worker
                    // thread.
                    new Thread(() -> {
                        // New work is blocked while rows from an earlier Save For Later are still
                        // stored. The user is sent to sync them first.
                        if (ProjectDatabase.getInstance(getContext()).projectDao().getOfflineGrn().isEmpty()) { // checking for table is empty

                            // Clears the previous DC's captures and flags, so a GRN never mixes
                            // photos or a signature taken for another DC.
                            Objects.requireNonNull(getActivity()).runOnUiThread(() -> clearData());
                            spinner2position = parent.getItemAtPosition(position).toString();
                            // Finds the DCID by matching DC number text against the saved list
                            // response. If two entries share a number, each match starts its own
                            // item fetch.
                            for (int i = 0; i < grnDcListRes.getData().size(); i++) {
                                if (grnDcListRes.getData().get(i).getDcNO().equals(spinner2position)) {
                                    dcId = grnDcListRes.getData().get(i).getDCID();
                                    if (!dcId.isEmpty()) {
                                        if (isInternetAvailable(getContext())) {
                                            if (Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                                // getAccessToken and getGrnItemsByDc both post their
                                                // UI work through runOnUiThread, so they can be
                                                // started from this worker thread.
                                                getAccessToken("getDcitemList");
                                            } else {
                                                getGrnItemsByDc();
                                            }
                                        } else {
                                            // A dialog can only be built on the UI thread.
                                            Objects.requireNonNull(getActivity()).runOnUiThread(() -> NoInternetConnectionDialog("getDcitemList"));
                                        }
                                    }
                                }
                            }
                        } else {
                            showeGrnitemoffAlert();
                        }
                    }).start();
                } else {
                    // Placeholder selected: offline rows built at submit will carry an empty DC
                    // number.
                    spinner2position = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Each image tap opens the camera with its own request code. The result is routed in
        // onActivityResult and then processed by compression_image.
        bin.ImgSignature.setOnClickListener(view -> show_sign_popup());
        bin.imgDiliveryChallan.setOnClickListener(view -> open_camera(DcChallanReq));
        bin.imgFrontCamera.setOnClickListener(view -> open_camera(FrontPicReq));
        // Opens a grid of the material photos captured so far. "Click" takes another photo and
        // "Done" copies the photos into the Mimg slots.
        bin.imgMaterialPicture.setOnClickListener(view -> {
            @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.multi_img_dialog, null);
            RecyclerView recyclerView = dialogView.findViewById(R.id.photos_recycler_view);
            recyclerView.setAdapter(material_adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            Button click = dialogView.findViewById(R.id.click);
            Button done = dialogView.findViewById(R.id.done);

            click.setOnClickListener(new SingleClickListener() {
                @Override
                public void performClick(View v) {
                    // The photo is added only after onActivityResult, which refuses captures
                    // beyond seven.
                    open_camera(MultiCameraReq);
                }
            });
            done.setOnClickListener(new SingleClickListener() {
                @Override
                public void performClick(View v) {
                    try {
                        // With no photos taken, the dialog just closes and flag3 stays false.
                        if (material_pic_bytes.size() > 0) {
                            // Copies up to seven photos into Mimg1 to Mimg7 by index, and ignores
                            // any entry past index 6. For example, three photos fill Mimg1 to
                            // Mimg3 and leave Mimg4 to Mimg7 as they were.
                            for (int i = 0; i < material_pic_bytes.size(); i++) {
                                if (i == 0) {
                                    Mimg1 = material_pic_bytes.get(i);
                                } else if (i == 1) {
                                    Mimg2 = material_pic_bytes.get(i);
                                } else if (i == 2) {
                                    Mimg3 = material_pic_bytes.get(i);
                                } else if (i == 3) {
                                    Mimg4 = material_pic_bytes.get(i);
                                } else if (i == 4) {
                                    Mimg5 = material_pic_bytes.get(i);
                                } else if (i == 5) {
                                    Mimg6 = material_pic_bytes.get(i);
                                } else if (i == 6) {
                                    Mimg7 = material_pic_bytes.get(i);
                                }

                            }
                            // The material tile previews the first photo.
                            bin.imgMaterialPicture.setImageBitmap(BitmapFactory.decodeByteArray(Mimg1, 0,
                                    Mimg1.length));
                            bin.tvMaterial.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);

                            flag3 = true;
                        }
                        alertDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The shared builder gets a new view on each open, and alertDialog now points at this
            // dialog.
            builder.setView(dialogView);
            alertDialog = builder.create();
            alertDialog.show();
        });

        bin.btSubmit.setOnClickListener(view -> {
            // Restarts the countdown from the item count of the last fetch, so each press of
            // Submit counts the rows again.
            tally_items_size = Tally_items_sizes;
            // for offline
            offline_grn_list.clear();
            // Copies each post row, tagged with the chosen DC number, so alertOfflineDialog can
            // store them after reset_data has cleared grnParams_post.
            for (GRN_Params inserts : grnParams_post) {
                offline_grn_list.add(new Grn_Columns(inserts.getDcId(), inserts.getItemId(), inserts.getRecieved_Qty(),
                        inserts.getShort_Qty(), inserts.getDamage_Qty(), spinner2position));
            }

            // Each row that reports full, damaged or short lowers the counter by one, and it never
            // goes below zero. For example, 3 items with 2 marked leave 1, so the save is refused
            // with the quantity toast.
            for (int i = 0; i < GrnitemLists_display.size(); i++) {
                if (GrnitemLists_display.get(i).isFull() || GrnitemLists_display.get(i).isDamaged() ||
                        GrnitemLists_display.get(i).isShort()) {
                    Log.d("Validation", "" + GrnitemLists_display.get(i).isFull() +
                            GrnitemLists_display.get(i).isDamaged() + GrnitemLists_display.get(i).isShort() +
                            tally_items_size);
                    if (tally_items_size != 0) {
                        tally_items_size--;

                        Log.d("Validation", "" + GrnitemLists_display.get(i).isFull() +
                                GrnitemLists_display.get(i).isDamaged() + GrnitemLists_display.get(i).isShort() +
                                tally_items_size);

                    }
                }

            }
            // The save starts only when all four captures are present and every row is marked.
            if (flag1 && flag2 && flag3 && flag4 && tally_items_size == 0) {

                // No connection check happens here. A failed token request or save reaches
                // alertOfflineDialog through its onFailure callback instead.
                if (Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                    getAccessToken("saveGrn");
                } else {
                    call_save_grn();
                }
            } else {

                // Each missing part shows its own toast, so several messages can queue one after
                // another.
                if (!flag1) {
                    Toast.makeText(getContext(), "Please Upload Delivery Challan Picture", Toast.LENGTH_LONG).show();
                }
                if (!flag2) {
                    Toast.makeText(getContext(), "Please Upload User Front Picture", Toast.LENGTH_LONG).show();
                }
                if (!flag3) {
                    Toast.makeText(getContext(), "Please Upload Material Picture", Toast.LENGTH_LONG).show();
                }
                if (!flag4) {
                    Toast.makeText(getContext(), "Please Upload signature", Toast.LENGTH_LONG).show();
                }
                if (tally_items_size != 0) {
                    Toast.makeText(getContext(), "Please Select Quantity Corresponded quality", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Creates an empty MediaStore image entry and asks the camera app to write the photo into it.
     * The request code tells onActivityResult what the photo is for.
     */
    final void open_camera(int code) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "Image File name");

        mCapturedImageURI = view.getContext().getContentResolver().insert(MediaStore
                .Images.Media.EXTERNAL_CONTENT_URI, values);
        //camera intent
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, code);
    }

    /**
     * Shows a signature pad in the shared dialog. Saving converts the drawing to bytes, sets a
     * preview and sets flag4.
     */
    private void show_sign_popup() {
        @SuppressLint("InflateParams") View view1 = LayoutInflater.from(getContext())
                .inflate(R.layout.signature_pad, null);
        Button clear_btn = view1.findViewById(R.id.clear_sign);
        Button Save_btn = view1.findViewById(R.id.save_sign);
        LinearLayout signatureLay = view1.findViewById(R.id.signature_lay);
        try {
            // The pad is created in code and fills signature_lay. If creation fails,
            // captureSignatureView keeps whatever instance it held before.
            captureSignatureView = new CaptureSignatureView(getContext(),
                    null);
            signatureLay.addView(captureSignatureView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        clear_btn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // CaptureSignatureView.isDrawn is a static flag, so it is reset here as well;
                // otherwise a cleared pad would still count as signed.
                captureSignatureView.ClearCanvas();
                if (CaptureSignatureView.IsDrawn()) {
                    CaptureSignatureView.isDrawn = false;
                }
            }
        });

        Save_btn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Only a drawn pad is accepted. Without a drawing a toast shows, and the dialog
                // still closes at the end.
                if (CaptureSignatureView.IsDrawn()) {
                    Log.d("stest", "" + captureSignatureView.getBytes().length);
                    Log.d("sign_bitmap: ", "" + captureSignatureView.getBitmap());
                    // The same bitmap becomes both the uploaded bytes and the background of the
                    // signature tile.
                    signatures = getBytesFromBitmap(captureSignatureView.getBitmap());
                    alertDialog.dismiss();
                    Drawable sign_icon = new BitmapDrawable(getResources(), captureSignatureView.getBitmap());
                    bin.ImgSignature.setBackground(sign_icon);
                    bin.tvSignature.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                    flag4 = true;

                } else {
                    Toast.makeText(getContext(), "Please Sign", Toast.LENGTH_SHORT).show();
                }
                alertDialog.dismiss();
            }
        });
        builder.setView(view1);
        alertDialog = builder.create();
        // Stops a stray touch outside the pad from closing it while the user is signing.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
    @Override
    public void onGrnItemClick(Grn_list grn_list, int position) {
        // Edits row position of both parallel lists from the Full, Short and Damage choices.
        // grn_list holds the row's values from before this edit.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.grn_alert_layout, null, false);

        CheckBox cbFull = view.findViewById(R.id.cb_full);
        CheckBox cbShort = view.findViewById(R.id.cb_short);
        CheckBox cbDamage = view.findViewById(R.id.cb_damage);
        EditText damegEt = view.findViewById(R.id.etdamage);
        EditText ShortEt = view.findViewById(R.id.etshort);

        Button submitBtn = view.findViewById(R.id.btA_submit);
        // Any change to the Full box closes the dialog at once. It records the whole total as
        // received, "-" for short and damaged on screen, and "" in the post row. For example,
        // total "10" gives received "10".
        cbFull.setOnCheckedChangeListener((compoundButton, flag) -> {
            // getQty must hold an integer string, or parseInt throws inside the listener.
            int received_qty = Integer.parseInt(grn_list.getQty());
            GrnitemLists_display.set(position, new Grn_list(grn_list.getName(), grn_list.getQty(), grn_list.getCqty(),
                    grn_list.getUom(), String.valueOf(received_qty), "-", "-", grn_list.getItemId(), true, flag, false, false));

            grnParams_post.set(position, new GRN_Params(dcId, grn_list.getItemId(), String.valueOf(received_qty),
                    "", ""));
            cust_adapter.notifyItemChanged(position);
            shortData = "1";
            alertDialog.dismiss();
        });

        // Show the quantity fields that match the checked short/damage boxes
        cbShort.setOnCheckedChangeListener((compoundButton, flag) -> {
            if (flag) {
                if (cbDamage.isChecked()) {

                    damegEt.setVisibility(View.VISIBLE);
                    ShortEt.setVisibility(View.VISIBLE);

                } else {

                    ShortEt.setVisibility(View.VISIBLE);
                    damegEt.setVisibility(View.GONE);

                }
            } else {
                // On unchecking, only the other box's field stays visible. With neither box
                // checked, both fields show again.
                if (cbDamage.isChecked()) {

                    ShortEt.setVisibility(View.GONE);
                    damegEt.setVisibility(View.VISIBLE);

                } else {

                    damegEt.setVisibility(View.VISIBLE);
                    ShortEt.setVisibility(View.VISIBLE);

                }

            }
        });

        // Mirrors the Short listener, so field visibility depends only on the two boxes' current
        // states, whichever was changed.
        cbDamage.setOnCheckedChangeListener((compoundButton, flag) -> {

            if (flag) {
                if (cbShort.isChecked()) {
                    damegEt.setVisibility(View.VISIBLE);
                    ShortEt.setVisibility(View.VISIBLE);
                } else {
                    damegEt.setVisibility(View.VISIBLE);
                    ShortEt.setVisibility(View.GONE);

                }
            } else {
                if (cbShort.isChecked()) {

                    ShortEt.setVisibility(View.VISIBLE);
                    damegEt.setVisibility(View.GONE);

                } else {

                    damegEt.setVisibility(View.VISIBLE);
                    ShortEt.setVisibility(View.VISIBLE);

                }
            }

        });

        Log.d("recyclerSize", String.valueOf(tally_items_size));

        // Exactly one of three branches runs: short only, damage only, or both. With neither box
        // checked, Submit does nothing and the dialog stays open.
        submitBtn.setOnClickListener(view1 -> {
            int avail_qty, actQuantity, shortQty, damageQty;
            // Short only: received = total − short. For example, total 10 and short 3 give
            // received 7. The screen shows damaged as "-" while the post row sends "0".
            if (cbShort.isChecked() && !cbDamage.isChecked()) {
                shortData = ShortEt.getText().toString();
                damageData = "0";

                // Check for empty fields
                if (shortData.equals("0") || shortData.isEmpty()) {
                    ShortEt.setError("Please Enter Valid Qty");
                } else if (Integer.parseInt(grn_list.getQty()) >= Integer.parseInt(shortData) && !TextUtils.isEmpty(
                        shortData) && !shortData.equals("0")) {
                    if (!shortData.isEmpty() && damageData.equals("0")) {
                        avail_qty = Integer.parseInt(grn_list.getQty());
                        shortQty = Integer.parseInt(shortData);
                        actQuantity = avail_qty - shortQty;

                        GrnitemLists_display.set(position, new Grn_list(grn_list.getName(), grn_list.getQty(), grn_list.getCqty(),
                                grn_list.getUom(), String.valueOf(actQuantity), "-", String.valueOf(shortData), grn_list.getItemId(), true, false, cbShort.isChecked(), false));

                        grnParams_post.set(position, new GRN_Params(dcId, grn_list.getItemId(), String.valueOf(actQuantity),
                                String.valueOf(shortData), String.valueOf(damageData)));

                        cust_adapter.notifyItemChanged(position);
                    }
                    alertDialog.dismiss();
                } else {
                    ShortEt.setError("Invalid Qty");
                }
            } else if (cbDamage.isChecked() && !cbShort.isChecked()) {
                damageData = damegEt.getText().toString();
                    shortData = "0";

                // Check for empty fields
                if (damageData.isEmpty() || damageData.equals("0")) {
                    damegEt.setError("Please Enter Valid Qty");
                } else if (Integer.parseInt(grn_list.getQty()) >= Integer.parseInt(damageData) && !TextUtils.isEmpty(
                        damageData) && !damageData.equals("0")) {

                    if (!damageData.isEmpty() && shortData.equals("0")) {
                        avail_qty = Integer.parseInt(grn_list.getQty());
                        damageQty = Integer.parseInt(damageData);
                        actQuantity = avail_qty - damageQty;

                        GrnitemLists_display.set(position, new Grn_list(grn_list.getName(), grn_list.getQty(), grn_list.getCqty(),
                                grn_list.getUom(), String.valueOf(actQuantity), String.valueOf(damageData),
                                "-", grn_list.getItemId(), true, false, false, cbDamage.isChecked()));

                        grnParams_post.set(position, new GRN_Params(dcId, grn_list.getItemId(), String.valueOf(actQuantity),
                                String.valueOf(shortData), String.valueOf(damageData)));

                        cust_adapter.notifyItemChanged(position);
                    }
                    alertDialog.dismiss();
                } else {
                    damegEt.setError("Invalid Qty");
                }
            } else if (cbShort.isChecked() && cbDamage.isChecked()) {
                shortData = ShortEt.getText().toString();
                damageData = damegEt.getText().toString();
                // If both fields are empty, both get an error. A missing or zero damage marks the
                // damage field; a valid damage with a missing or zero short marks the short field.
                if (shortData.isEmpty() && damageData.isEmpty()) {
                    damegEt.setError("Please Enter Qty");
                    ShortEt.setError("Please Enter Qty");
                } else if (!damageData.isEmpty() && !damageData.equals("0")) {
                    if (!shortData.isEmpty() && !shortData.equals("0")) {
                        int total_quantity;
                        total_quantity = Integer.parseInt(shortData) + Integer.parseInt(damageData);

                        if (Integer.parseInt(grn_list.getQty()) >= total_quantity && !TextUtils.isEmpty(
                                damageData) && !damageData.equals("0") && !TextUtils.isEmpty(shortData) && !shortData.equals("0")) {
                            avail_qty = Integer.parseInt(grn_list.getQty());
                            actQuantity = total_quantity;
                            actQuantity = avail_qty - actQuantity;

                            GrnitemLists_display.set(position, new Grn_list(grn_list.getName(), grn_list.getQty(), grn_list.getCqty(), grn_list.getUom(),
                                    String.valueOf(actQuantity), String.valueOf(damageData), String.valueOf(shortData), grn_list.getItemId(), true, false, cbShort.isChecked(), cbDamage.isChecked()));

                            grnParams_post.set(position, new GRN_Params(dcId, grn_list.getItemId(), String.valueOf(actQuantity),
                                    String.valueOf(shortData), String.valueOf(damageData)));

                            cust_adapter.notifyItemChanged(position);
                            alertDialog.dismiss();
                        }
                    } else {
                        ShortEt.setError("Invalid Qty");
                    }
                } else {
                    damegEt.setError("Invalid Qty");
                }

            }
            // Runs after every branch, including the rejected ones.
            Log.d("GrnDisplay", GrnitemLists_display.toString());
        });

        // The dialog is built after all listeners are attached, and alertDialog now points at it
        // so the listeners dismiss this dialog.
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Not cancelable by an outside touch. Each network callback dismisses it on success and on
     * failure.
     */
    private void showProgressDialog() {
        pd.setMessage(getString(R.string.progressMsg));
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK captures are processed. A cancelled capture leaves the flags and the
        // bytes as they were.
        switch (requestCode) {
            case FrontPicReq: {
                if (resultCode == Activity.RESULT_OK) {
                    compression_image("UserFrontPic");
                }

                break;
            }

            case DcChallanReq: {
                if (resultCode == Activity.RESULT_OK) {
                    compression_image("Dcchallan_img");
                }

                break;
            }

            case MultiCameraReq: {
                if (resultCode == Activity.RESULT_OK) {
                    // MConts.PHOTOS_COUNT is a global counter reset by clearData. It is raised
                    // before compression, so a capture that then fails to compress still uses up
                    // one of the seven places.
                    if (MConts.PHOTOS_COUNT < 7) {
                        MConts.PHOTOS_COUNT++;
                        compression_image("MaterialPics");
                    } else {
                        Toast.makeText(getContext(), "You can upload upto 7 photos", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            }
        }
    }

    /**
     * Turns the photo behind mCapturedImageURI into a JPEG at most 640×480 at quality 60, then
     * stores it by imgType. Any type other than the two named ones goes to the material list.
     */
    private void compression_image(String imgType) {
        try {
            // The file path is resolved from the MediaStore URI because Compressor reads a File.
            String ImageFilePath = getRealPathFromURI(mCapturedImageURI, getActivity());
            File actualImage = new File(ImageFilePath);

            //this method for compression image;
            MConts.compressedBitmap = null;
            // The result also stays in the shared MConts.compressedBitmap, which later captures
            // overwrite.
            MConts.compressedBitmap = new Compressor(getContext())
                    .setQuality(60)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToBitmap(actualImage);

            ByteArrayOutputStream imageInByte = new ByteArrayOutputStream();
            // This quality-100 encoding is used only for material photos. The challan and front
            // photos are converted by getBytesFromBitmap instead.
            MConts.compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageInByte);

            if (imgType.equalsIgnoreCase("Dcchallan_img")) {
                flag1 = true;
                DcChallan = getBytesFromBitmap(MConts.compressedBitmap);
                bin.imgDiliveryChallan.setImageBitmap(MConts.compressedBitmap);
                bin.tvDilivery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
            } else if (imgType.equalsIgnoreCase("UserFrontPic")) {
                FrontCam = getBytesFromBitmap(MConts.compressedBitmap);
                bin.imgFrontCamera.setImageBitmap(MConts.compressedBitmap);
                bin.tvFront.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                flag2 = true;
            } else {
                material_pic_bytes.add(imageInByte.toByteArray());
                material_adapter.notifyDataSetChanged();
            }

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Error: 40", Toast.LENGTH_SHORT).show();
        }
    }

    // ************************ getting access token *********************************//
    private void getAccessToken(String token_for) {
        // Fetches a password-grant token and stores access_token, expire_date, token_type and
        // token_user_name in Mstash. It then resumes by token_for: "getdclist" calls call_dcList,
        // "getDcitemList" calls getGrnItemsByDc, and any other value calls call_save_grn.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> showProgressDialog());
        APIClient.getRetrofitInstance().create(ApiInterface.class)
                .getToken("grant_type=password&username=api-user@example.com&password=YOUR_PASSWORD")
                .enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<TokenResponse> call, @NonNull retrofit2.Response<TokenResponse> response) {
                // The success path leaves the progress dialog open. The resumed call sees pd
                // showing, skips showing it again, and dismisses it in its own callback.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            mstash.setValue("access_token", response.body().getAccessToken());
                            mstash.setValue("expire_date", response.body().getExpires());
                            mstash.setValue("token_type", response.body().getTokenType());
                            mstash.setValue("token_user_name", response.body().getUserName());
                            if (token_for.equalsIgnoreCase("getdclist")) {
                                call_dcList();
                            } else if (token_for.equalsIgnoreCase("getDcitemList")) {
                                getGrnItemsByDc();
                            } else {
                                call_save_grn();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        pd.dismiss();
                        Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    pd.dismiss();
                    Toast.makeText(getContext(), getResources().getString(R.string.responseNULL),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenResponse> call, @NonNull Throwable t) {
                pd.dismiss();
                Log.d("Onfail_token: ", String.valueOf(t.getMessage()));
                // Only the "saveGrn" action offers the offline dialog. A retry made from that
                // dialog passes "call_save_grn", so a second token failure shows just the toast.
                if (token_for.equals("saveGrn")) {
                    alertOfflineDialog();
                }
                Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ********************************Call DC List api ****************************//
    private void call_dcList() {
        // The progress dialog may already be up from getAccessToken, so it is only shown when not
        // yet visible.
        if (!pd.isShowing()) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                Objects.requireNonNull(getActivity()).runOnUiThread(this::showProgressDialog);
            });
        }
        // The placeholder is re-added first so that spinner position 0 never points at a real DC.
        dc_list.clear();
        dc_list.add("DC Number");
        ProjectInterface projectInterface = APIClient.getRetrofitInstance(getActivity()).create(ProjectInterface.class);
        GrnDcList_post dclist_post = new GrnDcList_post(userId, companyid, clientId, clientName);
        Log.d("Grn_Dclist_Post", String.valueOf(dclist_post));
        // call the interface
        projectInterface.get_dclist(dclist_post).enqueue(new Callback<GrnDcList_Res>() {
            @Override
            public void onResponse(@NonNull Call<GrnDcList_Res> call, @NonNull Response<GrnDcList_Res> response) {
                pd.dismiss();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            Log.d("OnRes_dcList", String.valueOf(response.body()));

                            // Flag "1" means success. The response is kept so the spinner listener
                            // can map a DC number to its DCID.
                            if (response.body().getResult().getFlag().equals("1")) {
                                bin.grnDcSp.setVisibility(View.VISIBLE);
                                grnDcListRes = response.body();
                                if (response.body().getData().size() != 0) {

                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        dc_list.add(response.body().getData().get(i).getDcNO());
                                    }
                                    // The adapter is set only after the list is filled. With an
                                    // empty data list it is not set and only a toast shows.
                                    bin.grnDcSp.setAdapter(dclist_adpter);
                                } else {
                                    Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // On a server-side refusal, its message is shown and the spinner
                                // is hidden again.
                                Toast.makeText(getContext(), response.body().getResult().getFlag_Msg(), Toast.LENGTH_LONG).show();
                                bin.grnDcSp.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.responseNULL),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GrnDcList_Res> call, @NonNull Throwable T) {
                pd.dismiss();
                Log.d("Onfail_Dclist: ", String.valueOf(T.getMessage()));
                Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ********************************Call Recycler List api ****************************//
    private void getGrnItemsByDc() {
        // clearing lists
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            GrnitemLists_display.clear();
            cust_adapter.notifyDataSetChanged();
        });
        // The post list is cleared right away on the calling thread, before the new rows are added
        // in the callback.
        grnParams_post.clear();

        if (!pd.isShowing()) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                Objects.requireNonNull(getActivity()).runOnUiThread(this::showProgressDialog);
            });
        }
        ProjectInterface projectInterface = APIClient.getRetrofitInstance(getActivity()).create(ProjectInterface.class);
        // The request names the DC by dcId, which the spinner listener sets before calling here.
        DcItemList_post dcItemList_post = new DcItemList_post(userId, companyid, dcId, clientId, clientName);
        Log.d("recycler", String.valueOf(dcItemList_post));
        // call the interface
        projectInterface.get_dcitemlist(dcItemList_post).enqueue(new Callback<DcItemList_Res>() {
            @Override
            public void onResponse(@NonNull Call<DcItemList_Res> call, @NonNull Response<DcItemList_Res> response) {
                pd.dismiss();
                if (response.body() != null) {
                    Log.d("OnRes_ItemLst", String.valueOf(response.body()));
                    if (response.isSuccessful()) {
                        try {
                            // A non-"1" flag shows the server's message, and the previous rows
                            // stay cleared.
                            if (response.body().getResult().getFlag().equals("1")) {
                                dcItemListRes = response.body();
                                if (response.body().getData().size() != 0) {

                                    bin.recyclerHeader.setVisibility(View.VISIBLE);
                                    bin.recyclerView.setVisibility(View.VISIBLE);
                                    bin.camLayout.setVisibility(View.VISIBLE);
                                    bin.btSubmit.setVisibility(View.VISIBLE);
                                    bin.tvNoData.setVisibility(View.GONE);

                                    // Both counters take the item count. Submit later restarts its
                                    // countdown from Tally_items_sizes.
                                    tally_items_size = response.body().getData().size();
                                    Tally_items_sizes = tally_items_size;
                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        ItemName = response.body().getData().get(i).getItemName();
                                        String itemId = response.body().getData().get(i).getItemId();
                                        TotalQty = response.body().getData().get(i).getTotalQty();
                                        // cQty = total − available; for example, total "12" and
                                        // available "5" give "7". Both values must be integer
                                        // strings, or the loop stops inside the catch.
                                        cQty = String.valueOf(Integer.parseInt(response.body().getData().get(i).getTotalQty())
                                                - Integer.parseInt(response.body().getData().get(i).getAvailableQty()));
                                        UOMQty = response.body().getData().get(i).getUOMQty();
                                        // Post rows start with empty quantities at the same index
                                        // as their display rows, so onGrnItemClick can replace
                                        // both by position.
                                        grnParams_post.add(new GRN_Params(dcId, itemId, "", "", ""));
                                        GrnitemLists_display.add(new Grn_list(ItemName, TotalQty, cQty, UOMQty, "-",
                                                "-", "-", response.body().getData().get(i).getItemId(), true, false, false, false));

                                    }
                                    cust_adapter.notifyDataSetChanged();
                                    bin.btSubmit.setEnabled(true);


                                } else {
                                    Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_LONG).show();
                                }
                            } else {

                                Toast.makeText(getContext(), response.body().getResult().getFlag_Msg(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful),
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.responseNULL),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DcItemList_Res> call, @NonNull Throwable T) {
                pd.dismiss();
                Log.d("Onfail_recylerlist ", String.valueOf(T.getMessage()));
                Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });

    }

    // ********************************Call save grn api ****************************//
    public void call_save_grn() {
        if (!pd.isShowing()) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                Objects.requireNonNull(getActivity()).runOnUiThread(this::showProgressDialog);
            });
        }
        // The payload is built on a worker thread. Retrofit enqueue still delivers the callbacks
        // below on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ProjectInterface projectInterface = APIClient.getRetrofitInstance(getActivity()).create(ProjectInterface.class);
                // The third argument is sent as an empty string. Image slots that were never
                // filled are sent as null.
                SaveGrnDefault grnDefault = new SaveGrnDefault(userId, companyid, "", clientId, clientName,
                        signatures, DcChallan, FrontCam, Mimg1, Mimg2, Mimg3, Mimg4, Mimg5, Mimg6, Mimg7);
                SaveGrn_post savegrn = new SaveGrn_post(grnDefault, grnParams_post);
                Log.d("SaveGrnPost", String.valueOf(savegrn));
                // Passes the JSON form of the exact payload to Utils.make_json_file before the
                // upload.
                Utils.make_json_file("", gson.toJson(savegrn), getActivity());
                // call the interface
                projectInterface.get_save(savegrn).enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(@NonNull Call<Result> call, @NonNull Response<Result> response) {
                        pd.dismiss();
                        if (response.body() != null) {
                            if (response.isSuccessful()) {
                                try {
                                    Log.d("OnResSaveGrn:", String.valueOf(response.body()));
                                    // Only flag "1" resets the screen and clears captures. Any
                                    // other flag leaves the form as it was, with no message.
                                    if (response.body().getFlag().equals("1")) {
                                        reset_data();
                                        Toast.makeText(getContext(), response.body().getFlag_Msg(), Toast.LENGTH_LONG).show();
                                        clearData();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful),
                                        Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getContext(), getResources().getString(R.string.responseNULL),
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Result> call, @NonNull Throwable t) {
                        pd.dismiss();
                        Toast.makeText(getContext(), getResources().getString(R.string.onFailure),
                                Toast.LENGTH_LONG).show();
                        // After a transport failure, the user can retry or keep the GRN in the
                        // local database.
                        alertOfflineDialog();
                        t.printStackTrace();
                        Log.d("Onfail_saveGrn:", String.valueOf(t.getMessage()));

                    }
                });
            }
        }).start();
    }

    /**
     * Clears the captured bytes, material photos, previews and check marks, and the capture flags
     * with them, so the next GRN needs its own captures.
     */
    public void clearData() {
        //clearing bytes
        {
            // Clearing the flags together with the bytes keeps submit from passing on flags whose
            // captures are gone.
            Mimg7 = Mimg6 = Mimg5 = Mimg4 = Mimg3 = Mimg2 = Mimg1 = FrontCam = DcChallan = signatures = null;
            flag4 = flag3 = flag2 = flag1 = false;
        }
        // clearing list
        {
            material_pic_bytes.clear();
        }
        // clearing images
        {
            // Resetting the counter lets the next GRN hold up to seven material photos again.
            MConts.PHOTOS_COUNT = 0;
            // Each tile first drops its previous image, then shows its default icon again.
            bin.imgDiliveryChallan.setImageResource(0);
            bin.imgDiliveryChallan.setImageBitmap(getBitmapfromDrawable(getResources().
                    getDrawable(R.drawable.camera_ic)));

            bin.imgMaterialPicture.setImageResource(0);

            bin.imgMaterialPicture.setImageBitmap(getBitmapfromDrawable(getResources().
                    getDrawable(R.drawable.ic_multiple_images)));

            bin.imgFrontCamera.setImageResource(0);

            bin.imgFrontCamera.setImageBitmap(getBitmapfromDrawable(getResources().
                    getDrawable(R.drawable.camera_ic)));
        }
        // clearing check marks
        {
            // Zero resource ids remove the check marks set when each capture succeeded.
            bin.tvDilivery.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            bin.tvMaterial.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            bin.tvFront.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            bin.tvSignature.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Part of AdapterListener. In this fragment only onGrnItemClick acts on row taps.
     */
    @Override
    public void onclick(View view, int position) {

    }

    @Override
    public void onclick_id(View view, int id, int position) {

    }

    @Override
    public void onMileItemClick(Mile_Esti_ByProject_list esti_byProject_list, int spinnerPosition) {
        //do nothing
    }

    ////////////////////////////////////// All Alerts /////////////////////////////////////////////////

    public void alertOfflineDialog() {
        // Not cancelable, so the user must pick Try Again or Save For Later.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setCancelable(false);
        alertDialog.setIcon(getResources().getDrawable(R.drawable.warning));
        alertDialog.setTitle("Warning").setMessage("There is some connection problem with your network. Do you want to try again or save for later")
                .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Try Again repeats the save with the same captures and rows. Passing
                        // "call_save_grn" still reaches call_save_grn through getAccessToken's
                        // fallback branch.
                        if (isInternetAvailable(getContext())) {
                            if (Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                getAccessToken("call_save_grn");
                            } else {
                                call_save_grn();
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("Save For Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // reset_data clears the display and post lists, but offline_grn_list was
                        // filled at submit time, so the item rows survive for the insert below.
                        // The DC number is kept first: the spinner reset clears spinner2position.
                        String dcNumber = spinner2position;
                        // This runs on the main thread, before the worker thread reads the capture
                        // bytes below; those are cleared only by the clearData posted at the end.
                        reset_data();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                // The header row, with DC number and images, is inserted first,
                                // followed by the item rows collected at submit.
                                ProjectDatabase.getInstance(getContext()).projectDao()
                                        .addGrnofflineDefault(new GrnDefaultCol(userId, companyid,
                                                "", clientId, clientName, dcNumber,
                                                signatures, DcChallan, FrontCam, Mimg1, Mimg2,
                                                Mimg3, Mimg4, Mimg5, Mimg6, Mimg7));
                                {
                                    ProjectDatabase.getInstance(getContext()).projectDao().addGrnOffline(offline_grn_list);
                                    Log.d("offfline_getSaves", ProjectDatabase.getInstance(getContext()).projectDao().getGrnDefault().toString());
                                    Log.d("offlinesave", offline_grn_list.toString());
                                    // Emptied after the insert, so a later Save For Later cannot
                                    // store the same rows twice.
                                    offline_grn_list.clear();
                                }
                                GrnitemLists_display.clear();
                                // Views are touched only on the UI thread. clearData runs last,
                                // after both inserts have read the capture bytes.
                                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                                    {
                                        bin.camLayout.setVisibility(View.GONE);
                                        Toast.makeText(getContext(), "Offline saved successfully!", Toast.LENGTH_SHORT).show();
                                        cust_adapter.notifyDataSetChanged();
                                        // Returning the spinner to the placeholder also clears
                                        // spinner2position through the selection listener.
                                        bin.grnDcSp.setSelection(0);
                                        clearData();
                                    }
                                });
                            }
                        }).start();
                    }
                }).show();
    }

    /**
     * INVISIBLE keeps the hidden views' space in the layout, unlike the GONE used at startup.
     */
    private void reset_data() {
        bin.recyclerHeader.setVisibility(View.INVISIBLE);
        bin.camLayout.setVisibility(View.INVISIBLE);
        bin.btSubmit.setVisibility(View.INVISIBLE);
        GrnitemLists_display.clear();
        grnParams_post.clear();
        // Setting the selection to 0 reaches the spinner listener's placeholder branch and clears
        // spinner2position.
        bin.grnDcSp.setSelection(0);
        cust_adapter.notifyDataSetChanged();
    }

    /**
     * Blocks with a refresh button until a connection is present, then retries the action. It goes
     * through getAccessToken when the stored expire_date check returns true.
     */
    @SuppressLint("InflateParams")
    private void NoInternetConnectionDialog(String action) {
        View dialogLayout = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
        builder.setView(dialogLayout);
        alertDialog = builder.create();
        // Only the refresh button closes this dialog, and only once a connection is back.
        alertDialog.setCanceledOnTouchOutside(false);

        internet_refresh_btn = dialogLayout.findViewById(R.id.internet_refresh_btn);

        internet_refresh_btn.setOnClickListener(view -> {
            if (isInternetAvailable(getContext())) {
                alertDialog.dismiss();
                if (Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                    getAccessToken(action);
                } else {
                    // Only "getdclist", "getDcitemList" and "saveGrn" are recognised here. Any
                    // other action does nothing when no token fetch is needed.
                    if (action.equals("getdclist")) {
                        call_dcList();
                    } else if (action.equals("getDcitemList")) {
                        getGrnItemsByDc();
                    } else if (action.equals("saveGrn")) {
                        call_save_grn();
                    }
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
            }
        });
        alertDialog.show();
    }

    public void showeGrnitemoffAlert() {
        // Called from the spinner's worker thread, so the dialog is built on the UI thread.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setIcon(getResources().getDrawable(R.drawable.offline_data_drawable));
            alertDialog.setTitle("Alert").setCancelable(false)
                    .setMessage("You have offline GRN or Milestone, before uploading new work, please update them!")
                    .setPositiveButton("ok", (dialog, which) -> {
                        // OK opens OfflineProjectsAc, where the stored offline rows are handled.
                        // Cancel leaves the new DC's items unloaded.
                        startActivity(new Intent(getContext(), OfflineProjectsAc.class));
                    }).setNegativeButton("cancel", (dialog, which) -> {
                        dialog.cancel();
                    }).show();

        });
    }
}
