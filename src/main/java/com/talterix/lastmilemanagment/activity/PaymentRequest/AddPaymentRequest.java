/*
 * Builds one form screen through which a user raises, views, approves or funds a payment request,
 * with an item list whose totals fill the amount field. onCreate resets shared dropdown state in
 * setViews and loads transport modes and the project dropdown from the server. When
 * MConts.isFormUpdate is set, it also fetches an existing request and copies it into the form
 * through fillForm and PopulateForm. The request-type spinner sets the mode flags isRqstPayment,
 * isRqstPaymentUpdate, isConvience and isFund, which decide the layout in DynamicFields, the
 * checks in validaterequest and the branch taken in apisubmitworkingRequest. Calls that need a
 * token first test the stored expire_date with Utils.Convert_Ist_to_Gmt; on true, getAccessToken
 * fetches a fresh token and then resumes the step named by its string argument.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.google.gson.Gson;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ApproveRejectModel;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ReqAddFund;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ReqPopulate;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ResAprRej;
import com.talterix.lastmilemanagment.base.BaseActivity;
import com.talterix.lastmilemanagment.databinding.AddPaymentrequestBinding;
import com.talterix.lastmilemanagment.model.MasterReq;
import com.talterix.lastmilemanagment.model.MasterRes;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.retrofit.PaymentInterface;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Acts as the listener for the item adapter: bindProductItems passes this activity to
 * CustomAdapter, and the onItemDelete, onItemEdited, onItemAccepted and onItemRejected overrides
 * act on list by index. Most state sits in fields shared by the view listeners and the Retrofit
 * callbacks, so a value set by one listener is what the next validation or submit reads.
 */
public class AddPaymentRequest extends BaseActivity implements addPaymentInterface {
    /**
     * Request code of the upload-file button's document picker.
     */
    private static final int FILE_REQ = 13;
    /**
     * Created once in setViews and reused by show_image_upload_option, which sets its title,
     * message and both buttons again before each show.
     */
    AlertDialog.Builder builder;
    /**
     * Shows the receipt image full size when leaveImage is tapped, and is also handed to
     * Utils.setImg_glideLib when PopulateForm loads a saved image.
     */
    private ImagePopup imagePopup;
    /**
     * Created empty in setViews and passed to Utils.setImg_glideLib when PopulateForm loads the
     * saved receipt from its file path.
     */
    private RequestOptions requestOptions;

    /**
     * Used only by MasterApiCall, which creates it on each call to fetch the master list that
     * fills the transport-mode dropdown.
     */
    ApiInterface token_apiInterface;
    /**
     * Assigned in apisubmitworkingRequest; fillForm, getDropDownfromApi, GET_AprovedejectItemApi
     * and apiSubmitAddFund each create a local PaymentInterface of the same name instead.
     */
    PaymentInterface paymentInterface;
    /**
     * Key-value store of session values read all over the screen: client_id, company_name,
     * user_name, RightName and expire_date, plus the token fields that getAccessToken writes back.
     */
    Mstash mstash;
    /**
     * Set by onItemDelete to the remaining items joined with "~" and shown in a toast when the
     * toolbar title is tapped; it stays null until the first deletion, so the toast then reads
     * "null".
     */
    String outputString;
    Call<List<MasterRes>> masterResCall;
    /**
     * Backs paymentMediumSpinner with the payment_medium array; the listeners and checks treat
     * position 0 as no medium chosen.
     */
    ArrayAdapter<String> paymentMediumAdapter;
    /**
     * Wraps list; every change to list below is followed by notifyDataSetChanged so the item views
     * match the data.
     */
    CustomAdapter adapter;
    /**
     * typeAdapter feeds requestTypeSpinner, typeLeaveAdapter feeds paymentTypeSpinner,
     * estimatesoadapter feeds sotypespinner until settingAdapters swaps in the fund list, and
     * projectAdapter feeds projectSpinner.
     */
    ArrayAdapter<String> typeLeaveAdapter, vendorpoadapter, typeAdapter, estimatesoadapter, projectAdapter, transportmodespinner;
    /**
     * True after a picked document was read into uploadFileBase64 and false when reading it threw.
     */
    boolean isUploadFile;
    private final String totalLeave = "";
    /**
     * Only read, to seed the year, month and day of the date picker, so the picker always opens at
     * the date the activity was created.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Receives the year, month and day picked in date1 before Utils.updatedate writes the date
     * field.
     */
    final Calendar myCalendar1 = Calendar.getInstance();
    /**
     * Used only by getAccessToken for the token endpoint.
     */
    ApiInterface apiInterface;
    /**
     * Holds the submit call built by whichever branch of apisubmitworkingRequest runs, so that one
     * enqueue serves all four branches.
     */
    Call<ResponseRqstEmpTransation> empRqstCall;
    /**
     * Collects approve and reject decisions: onItemAccepted appends, onItemRejected inserts at the
     * front, and the reject-all dialog appends one per item. The submit button sends the whole
     * list for ViewAndApprove users; nothing here clears it, so tapping the same item twice queues
     * two entries.
     */
    private final List<ApproveRejectModel> approveRejectModellist = new ArrayList<>();
    /**
     * Filled from the Id of the populate response; apiSubmitAddFund prefixes it with "PC" when the
     * intent carries no PettyCashId extra.
     */
    String PettyCashId = "";
    /**
     * Filled from the populate response's CompEmployeeId alongside PettyCashId.
     */
    String ComEmpId = "";

    /**
     * Set to 1 by the image button; setImage only places a picked or captured bitmap when flag is
     * 1.
     */
    int flag = 0;
    /**
     * Mode flags. validaterequest and apisubmitworkingRequest test them in a fixed order,
     * isRqstPayment first, so when more than one is true the first in that order decides.
     * isImageTaken turns true only in setImage and gates the receipt-image checks.
     */
    boolean
            isRqstPayment = false,
            isFund = false,
            isRqstPaymentUpdate = false,
            isImageTaken = false,
            isConvience = false;
    /**
     * purpose holds the projectSpinner text, otherPurpose the free-text purpose, transportMode the
     * transport id as text, RequestStype the request-type code sent to the server and ReFId the id
     * chosen in the vendor or fund dropdown. status starts as "Pending" and is replaced from the
     * intent in onCreate.
     */
    String purpose = null,
            payrequirmode = null,
            uploadFileBase64 = "",
            otherPurpose = null,
            transportMode = null, RequestStype = null, ReFId = "", utrNo = null, refNo = null
            ,status="Pending";
    /**
     * Sum of the items' total prices, recomputed from scratch after each add and delete and
     * written into the amount field.
     */
    Double TotalAmount = 0.0;
    /**
     * Created in bindProductItems, so it exists only after setViews has run; fillForm and
     * PopulateForm rely on that order.
     */
    private ArrayList<Item> list;
    AlertDialog alertDialo = null;

     /**
      * Static, so it is shared by every instance of this activity; it holds the MediaStore row
      * created just before the camera starts and is read back when request code 1 returns.
      */
     private static Uri mCapturedImageURI;
    private AddPaymentrequestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddPaymentrequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before setViews, which reads status to choose the button text and read-only
        // mode; a missing "Status" extra leaves "Pending".
        status=getIntent().getStringExtra("Status")==null?"Pending":getIntent().getStringExtra("Status");
        // Created before setViews because setViews and UpdateUi read RightName from it.
        mstash = new Mstash(this);
        // setViews creates the adapters, the image popup, the dialog builder and list, and resets
        // the shared MConts collections, so it has to come before the API calls and listeners that
        // fill or read them.
        setViews();
        // Fetches transport modes without a token check, unlike the two calls just below.
        MasterApiCall();
        btnlistner();
        // When Utils.Convert_Ist_to_Gmt reports the stored expiry as passed, a new token is
        // fetched first and getAccessToken then calls getDropDownfromApi("Project") itself.
        if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", "")))
            getAccessToken("Project");
        else
            getDropDownfromApi("Project");
        // Same token test for loading an existing request; fillForm does nothing beyond showing
        // the add-item section unless MConts.isFormUpdate is set.
        if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", "")))
            getAccessToken("fillForm");
        else
            fillForm();


        // Setting a listener replaces the one before it, so this second call leaves a single set
        // of listeners in place.
        btnlistner();
// Posting delays the preset until the spinner has been laid out with its adapter, so the selection
// made here comes after the spinner's first selection event.
binding.requestTypeSpinner.post(new Runnable() {
    @Override
    public void run() {
        // Presets the request type from the "RequestType" extra by finding its text in the
        // payment_request_type array; without the extra the user picks it.
        if (getIntent().getStringExtra("RequestType") != null) {
            try {
                binding.requestTypeSpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.payment_request_type)).indexOf(getIntent().getStringExtra("RequestType")));

                // Each branch sets the visibility of the fields for its type and the mode flags
                // that validaterequest and apisubmitworkingRequest read later.
                if (binding.requestTypeSpinner.getSelectedItem().equals(PREQTYPE.PaymentRequest)) {
                    binding.projectSpinner.setVisibility(View.VISIBLE);

                    projectAdapter.notifyDataSetChanged();
                    isRqstPayment = true;
                    isConvience = false;
                    isRqstPaymentUpdate = false;
                } else if (binding.requestTypeSpinner.getSelectedItem().equals(PREQTYPE.Fund)) {
                    binding.projectSpinner.setVisibility(View.GONE);
                    binding.sotypespinner.setVisibility(View.GONE);
                    binding.lvplacelayout.setVisibility(View.GONE);

                    projectAdapter.notifyDataSetChanged();
                    isRqstPayment = true;
                    isConvience = false;
                    isRqstPaymentUpdate = false;
                } else if (binding.requestTypeSpinner.getSelectedItem().equals(PREQTYPE.PaymentUpdate)) {
                    binding.projectSpinner.setVisibility(View.VISIBLE);

                    projectAdapter.notifyDataSetChanged();

                    isRqstPayment = false;
                    isConvience = false;
                    isRqstPaymentUpdate = true;
                } else if (binding.requestTypeSpinner.getSelectedItem().equals(PREQTYPE.Conveyance)) {
                    binding.fromDateLayout.setVisibility(View.VISIBLE);
                    binding.vendortypespinner.setVisibility(View.GONE);
                    binding.lvDays.setVisibility(View.VISIBLE);
                    binding.lvitemlayout.setVisibility(View.VISIBLE);
                    binding.lvplacelayout.setVisibility(View.VISIBLE);
                    binding.transportmodespinner.setVisibility(View.VISIBLE);
                    binding.projectSpinner.setVisibility(View.GONE);
                    binding.lvotherpurpuse.setVisibility(View.VISIBLE);
                    projectAdapter.notifyDataSetChanged();
                    isRqstPaymentUpdate = false;
                    isRqstPayment = false;
                    isConvience = true;
                } else {
                    binding.projectSpinner.setVisibility(View.GONE);
                    projectAdapter.notifyDataSetChanged();
                    isRqstPayment = false;
                    isConvience = false;
                    isRqstPaymentUpdate = false;
                }
                // Turns the spinner text into the request-type code sent to the server when it
                // matches a PREQTYPE name, ignoring case; text that matches none of the three
                // names is kept as it is.
                RequestStype = binding.requestTypeSpinner.getSelectedItem().toString();
                if (RequestStype.equalsIgnoreCase(PREQTYPE.PaymentRequest.toString())) {
                    RequestStype = "PaymentRequest";
                } else if (RequestStype.equalsIgnoreCase(PREQTYPE.PaymentUpdate.toString())) {
                    RequestStype = "Payment Update";
                } else if (RequestStype.equalsIgnoreCase(PREQTYPE.Conveyance.toString())) {
                    RequestStype = "Conveyance";
                }
                // The item section is shown whatever type was preset.
                binding.lvitemlayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
});

    }

    //fill form
    private void fillForm() {
        // Only an update form loads data: it posts the client id, company, employee id (the
        // CompEmployeeId extra, or else the logged-in user name), and the ID and PettyCashId
        // extras. A response with a non-null Id fills PettyCashId and ComEmpId and is then copied
        // into the form by PopulateForm; a new form only shows the add-item section.
        if (MConts.isFormUpdate) {
            showLoading(this);
            PaymentInterface paymentInterface = APIClient.getRetrofitInstance(this).create(PaymentInterface.class);
            Call<ResponseEmpTransationDetail> responseAllEmployeeCall = paymentInterface.GetFormDetailForPopulateForm(new
                    ReqPopulate("" + mstash.getStringValue("client_id", "")
                    , mstash.getStringValue("company_name", "")
                    , getIntent().getStringExtra("CompEmployeeId") != null ? getIntent().getStringExtra("CompEmployeeId") : mstash.getStringValue("user_name", "")
                    , getIntent().getStringExtra("ID")
                    , getIntent().getStringExtra("PettyCashId")));
            // Logs a second copy of the same request object as JSON; the call above was already
            // built from the first.
            Log.d("PopulateFormReq", new Gson().toJson(new ReqPopulate("" + mstash.getStringValue("client_id", "")
                    , mstash.getStringValue("company_name", "")
                    , getIntent().getStringExtra("CompEmployeeId") != null ? getIntent().getStringExtra("CompEmployeeId") : mstash.getStringValue("user_name", "")
                    , getIntent().getStringExtra("ID")
                    , getIntent().getStringExtra("PettyCashId"))));
            responseAllEmployeeCall.enqueue(new Callback<ResponseEmpTransationDetail>() {
                @Override
                public void onResponse(Call<ResponseEmpTransationDetail> call, retrofit2.Response<ResponseEmpTransationDetail> response) {
                    // hideLoading runs on every branch of this callback so the spinner shown
                    // before the call always goes away.
                    if (response != null) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            try {
                                if (response.body() != null) {

                                    if (response.body().getId() != null) {
                                        Log.d("ResPopulate", response.body().toString());
                                        // Clearing before PopulateForm adds the server items keeps
                                        // a reload from showing the items twice.
                                        list.clear();
                                        PettyCashId = response.body().getId();
                                        ComEmpId = response.body().getCompEmployeeId();

                                        // This inner try catches its own failures, so PopulateForm
                                        // below still runs when copying item statuses throws.
                                        try {
                                            if (response.body().getItems() != null) {
                                                for (int i = 0; i < response.body().getItems().size(); i++) {
                                                    list.get(i).setStatus(response.body().getItems().get(i).getStatus());
                                                    adapter.notifyDataSetChanged();
                                                }
                                                adapter.notifyDataSetChanged();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // PopulateForm touches views, and runOnUiThread keeps it
                                        // on the main thread whatever thread delivers the
                                        // callback.
                                        runOnUiThread(() -> {
                                            PopulateForm(response.body());
                                        });
                                    }

                                } else {
                                    Toast.makeText(AddPaymentRequest.this, "Reload Form", Toast.LENGTH_SHORT).show();
                                    Log.d("All Emp ", "sucess");

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            hideLoading();
                            Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        hideLoading();
                        Toast.makeText(AddPaymentRequest.this, "Try again Later", Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<ResponseEmpTransationDetail> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // A new form has nothing to fetch, so the section for adding items is shown straight
            // away.
            binding.lvAddItem.setVisibility(View.VISIBLE);
        }
    }

    //btn listner
    private void btnlistner(){

        // Opens a confirmation dialog that cannot be dismissed by tapping outside, so the user
        // must press No or Yes; Yes marks every item rejected and queues the decisions with the
        // remark typed in the dialog.
        binding.rejectAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog deleteDialog = new Dialog(AddPaymentRequest.this);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.setCancelable(false);
                deleteDialog.setContentView(R.layout.reject_accept_layout);
                EditText remarkTxt=deleteDialog.findViewById(R.id.remarkTxt);
                Button noBtn = deleteDialog.findViewById(R.id.noBtn);
                Button yesBtn = deleteDialog.findViewById(R.id.yesBtn);
                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialog.dismiss();
                    }
                });

                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the local items and approveRejectModellist change here; nothing is
                        // sent until the submit button calls GET_AprovedejectItemApi.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setIsRejected("2");
                            list.get(i).setIsReturned("");
                            if (list.size() > 0) {

                                for (int j = 0; j < list.size(); j++) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        // The inner loop runs once for each pass of the outer loop
                                        // and appends an entry only for the item of that pass.
                                        // With three items, the passes add three entries in total.
                                        if (j == i && list.get(j).getIsRejected().equalsIgnoreCase("2"))
                                            approveRejectModellist.add(new ApproveRejectModel("2", mstash.getStringValue("user_name", ""),remarkTxt.getText().toString()
                                                    , getIntent().getStringExtra("ID") != null ? getIntent().getStringExtra("ID") : null,
                                                    getIntent().getStringExtra("CompEmployeeId") != null ? getIntent().getStringExtra("CompEmployeeId") : mstash.getStringValue("user_name", ""),
                                                    mstash.getStringValue("client_id", ""),
                                                    mstash.getStringValue("company_name", ""),
                                                    list.get(j).getItemName()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // The dialog closes after queuing; the item views are not refreshed here,
                        // as no notifyDataSetChanged follows.
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();
            }
        });
        binding.uploadFile.setOnClickListener(view -> {
            try {
                // Any MIME type is accepted. The result arrives in onActivityResult under
                // FILE_REQ.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setType("*/*");
                startActivityForResult(intent, FILE_REQ);


            } catch (Exception e) {
                // Failing to start a picker, for example when no app handles the intent, is
                // reported as a toast instead of crashing.
                e.printStackTrace();
                Toast.makeText(this, "File open error", Toast.LENGTH_SHORT).show();
            }

        });


        // Hides the keyboard first so it does not cover the picker; the date picked comes back
        // through date1.
        binding.tvaplicabledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.hideKeyboard(AddPaymentRequest.this);
                new DatePickerDialog(AddPaymentRequest.this, date1, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });


        binding.itemQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Recomputes the line amount on every change of the text as quantity times price.
                // For example, quantity 3 and price 12.5 give "37.5". An empty quantity counts as
                // 0 and leaves the amount unchanged, as does an empty price.
                try {
                    if (Double.parseDouble(binding.itemQty.getText().toString() != null && !binding.itemQty.getText().toString().isEmpty() ? binding.itemQty.getText().toString() : "0") > 0) {
                        if (binding.itemPrice.getText().toString() != null && !binding.itemPrice.getText().toString().trim().isEmpty())
                            binding.itemAmount.setText(String.valueOf(Double.parseDouble(binding.itemQty.getText().toString() == null ? "0" : binding.itemQty.getText().toString()) * Double.parseDouble(binding.itemPrice.getText().toString().trim() != null ? binding.itemPrice.getText().toString().trim() : "0")));

                    }
                } catch (NumberFormatException ignored) {
                    // A partial number such as "." leaves the amount as it was.
                }

            }
        });
        // Same calculation as the quantity watcher, but triggered by edits to the price; here the
        // quantity text is trimmed before parsing.
        binding.itemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (Double.parseDouble(binding.itemQty.getText().toString() != null && !binding.itemQty.getText().toString().isEmpty() ? binding.itemQty.getText().toString() : "0") > 0) {
                        if (binding.itemPrice.getText().toString() != null && !binding.itemPrice.getText().toString().trim().isEmpty())
                            binding.itemAmount.setText(String.valueOf(Double.parseDouble(binding.itemQty.getText().toString().trim()) * Double.parseDouble(binding.itemPrice.getText().toString().trim())));

                    }
                } catch (NumberFormatException ignored) {
                    // A partial number such as "." leaves the amount as it was.
                }

            }
        });

        // While a finger is on the multi-line reason field, the parent is told not to intercept
        // touches so the field can scroll inside the scrolling form; lifting the finger hands
        // control back. Returning false lets the field handle the event itself.
        binding.reasonText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.reasonText) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

//check for cash
        binding.paymentMediumSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt. Cash hides both the reference and UTR fields and
                // clears refNo and utrNo; any other medium shows the reference field and copies
                // the current texts, which are those at the moment of selection, not later edits.
                if (position > 0) {
                    if (parent.getSelectedItem().toString().equalsIgnoreCase("cash")) {
                        binding.lvUTRNo.setVisibility(View.GONE);
                        binding.lvRefNo.setVisibility(View.GONE);
                        refNo = null;
                        utrNo = null;
                    }  else {
                        binding.lvUTRNo.setVisibility(View.GONE);
                        binding.lvRefNo.setVisibility(View.VISIBLE);
                        refNo = binding.refNoTxt.getText().toString().isEmpty() ? null : binding.refNoTxt.getText().toString();
                        utrNo = binding.utrNoTxt.getText().toString().isEmpty() ? null : binding.utrNoTxt.getText().toString();
                    }
                } else {
                    binding.lvUTRNo.setVisibility(View.GONE);
                    binding.lvRefNo.setVisibility(View.VISIBLE);
                    refNo = null;
                    utrNo = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected both reference values are cleared, as for the prompt.
                refNo = null;
                utrNo = null;
            }
        });

        //image upload
        binding.leaveImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Marks that the image was asked for from this button, which is what setImage
                // checks before placing the bitmap.
                flag = 1;
                // The permission check opens the gallery-or-camera dialog only when every
                // permission is granted.
                checkPermissionCamera();

            }
        });


        //payment mode spinner listener
        binding.paymentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the prompt and leaves any earlier mode in place.
                if (position > 0) {

                    payrequirmode = binding.paymentTypeSpinner.getSelectedItem().toString();


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Log.d("isselted", "flase");

        binding.projectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Called for every selection, the prompt included, with the text in lower case;
                // text that matches no known purpose takes the last branch of DynamicFields.
                DynamicFields(parent.getSelectedItem().toString().toLowerCase());
                // Position 0 clears purpose, which validaterequest reports as "Please Select
                // Purpose".
                if (position > 0) {
                    purpose = binding.projectSpinner.getSelectedItem().toString();
                    // Only the hint changes; whether the days field is visible is left to
                    // DynamicFields.
                    binding.lvDays.setHint(purpose.equalsIgnoreCase("tour") ? "Enter Tour Days" : "Enter  Days");
                } else {
                    purpose = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                DynamicFields(parent.getSelectedItem().toString().toLowerCase());

            }
        });
        // Shows whatever drawable the image view holds at tap time, whether a picked photo or an
        // image loaded by PopulateForm.
        binding.leaveImage.setOnClickListener(v -> {
            imagePopup.setBackgroundColor(getResources().getColor(R.color.cardview_bg));
            imagePopup.setHideCloseIcon(true);
            imagePopup.setImageOnClickClose(false);
            imagePopup.initiatePopup(binding.leaveImage.getDrawable());
            imagePopup.viewPopup();


        });

        //submit btn
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text decides the action: "submit" (any case) sends the queued
                // decisions for ViewAndApprove users and runs the form checks for everyone else,
                // while other text, such as "Cancel" from setViews, just leaves the screen.
                if (binding.submitBtn.getText().toString().equalsIgnoreCase("submit")) {
                    if ((mstash.getStringValue("RightName", "").equalsIgnoreCase("ViewAndApprove")))
                        GET_AprovedejectItemApi(approveRejectModellist);
                    else
                        validaterequest();
                } else {
                    onBackPressed();
                }
            }
        });

        //request type dropdown
        binding.requestTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On a new form, changing the type resets the purpose spinner to its prompt, so
                // the purpose-driven layout starts over; an update form keeps the purpose that
                // PopulateForm selected.
                if (!MConts.isFormUpdate) {
                    binding.projectSpinner.setSelection(0);
                }
                // Cleared on every selection so that the vendor spinner writes ReFId again unless
                // Fund is picked below.
                isFund = false;
                if (position > 0) {
                    // This branch compares with the literal text "Payment Request", while the Fund
                    // branch compares with PREQTYPE.Fund's name.
                    if (binding.requestTypeSpinner.getSelectedItem().equals("Payment Request")) {
                        binding.projectSpinner.setVisibility(View.VISIBLE);
                        binding.lvaplicabledate.setVisibility(View.VISIBLE);

                        binding.paymentTypeSpinner.setVisibility(View.VISIBLE);
                        binding.vendortypespinner.setVisibility(View.VISIBLE);
                        binding.sotypespinner.setVisibility(View.GONE);


                        projectAdapter.notifyDataSetChanged();

                        isRqstPayment = true;
                        isConvience = false;
                        isRqstPaymentUpdate = false;
                    } else if (binding.requestTypeSpinner.getSelectedItem().equals(PREQTYPE.Fund.toString())) {
                        // Fund hides the place, transport, medium, vendor, reference, UTR, days,
                        // payment-type and purpose fields and shows the fund dropdown instead.
                        binding.lvplacelayout.setVisibility(View.GONE);
                        binding.transportmodespinner.setVisibility(View.GONE);
                        binding.paymentMediumSpinner.setVisibility(View.GONE);
                        binding.vendortypespinner.setVisibility(View.GONE);
                        binding.lvRefNo.setVisibility(View.GONE);
                        binding.lvUTRNo.setVisibility(View.GONE);
                        binding.lvDays.setVisibility(View.GONE);

                        binding.sotypespinner.setVisibility(View.VISIBLE);
                        binding.lvaplicabledate.setVisibility(View.VISIBLE);

                        binding.paymentTypeSpinner.setVisibility(View.GONE);
                        binding.projectSpinner.setVisibility(View.GONE);

                        isRqstPayment = false;
                        isConvience = false;
                        isRqstPaymentUpdate = false;
                        // Every selection clears isFund first. While Fund is chosen, the vendor
                        // spinner stops writing ReFId.
                        isFund = true;

                        // The fund dropdown is refetched on each Fund selection, after a new token
                        // when the stored one has expired.
                        if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", "")))
                            getAccessToken(PREQTYPE.Fund.toString());
                        else
                            getDropDownfromApi(PREQTYPE.Fund.toString());

                    } else if (binding.requestTypeSpinner.getSelectedItem().equals("Payment Update")) {
                        // Payment Update re-enables the place, transport, days, reference, upload
                        // and submit controls, and the date field.
                        binding.projectSpinner.setVisibility(View.VISIBLE);
                        binding.paymentTypeSpinner.setVisibility(View.VISIBLE);
                        projectAdapter.notifyDataSetChanged();
                        isRqstPayment = false;
                        isConvience = false;
                        isRqstPaymentUpdate = true;

                        binding.lvCreditRemark.setVisibility(View.GONE);
                        binding.sotypespinner.setVisibility(View.GONE);
                        binding.projectSpinner.setEnabled(true);
                        binding.tvfromplace.setEnabled(true);
                        binding.tvtoplace.setEnabled(true);
                        binding.transportmodespinner.setEnabled(true);
                        binding.lvDays.setEnabled(true);
                        binding.lvRefNo.setEnabled(true);
                        binding.transportmodespinner.setEnabled(true);
                        binding.lvUploadFile.setEnabled(true);
                        binding.lvUploadImage.setEnabled(true);
                        binding.submitBtn.setEnabled(true);
                        binding.lvaplicabledate.setVisibility(View.VISIBLE);
                        binding.vendortypespinner.setVisibility(View.VISIBLE);
                        binding.lvaplicabledate.setEnabled(true);
                        binding.uploadFile.setEnabled(true);
                        binding.transportmodespinner.setEnabled(true);

                    } else if (binding.requestTypeSpinner.getSelectedItem().equals("Conveyance")) {
                        // Conveyance shows the date, days, item, place, transport and reason
                        // fields and hides the purpose and vendor spinners, so purpose stays
                        // whatever was last chosen.
                        binding.fromDateLayout.setVisibility(View.VISIBLE);
                        binding.vendortypespinner.setVisibility(View.GONE);
                        binding.lvDays.setVisibility(View.VISIBLE);
                        binding.lvitemlayout.setVisibility(View.VISIBLE);
                        binding.lvplacelayout.setVisibility(View.VISIBLE);
                        binding.transportmodespinner.setVisibility(View.VISIBLE);
                        binding.lvaplicabledate.setVisibility(View.VISIBLE);
                        binding.projectSpinner.setVisibility(View.GONE);
                        binding.lvotherpurpuse.setVisibility(View.GONE);
                        binding.lvreason.setVisibility(View.VISIBLE);
                        projectAdapter.notifyDataSetChanged();
                        isRqstPaymentUpdate = false;
                        isRqstPayment = false;
                        isConvience = true;
                        binding.sotypespinner.setVisibility(View.GONE);
                    } else {
                        // Any other item, which is reached only for positions above 0, hides the
                        // purpose spinner and clears all three non-fund flags.
                        binding.projectSpinner.setVisibility(View.GONE);
                        projectAdapter.notifyDataSetChanged();
                        isRqstPayment = false;
                        isConvience = false;
                        isRqstPaymentUpdate = false;
                    }
                    // Re-derives the request-type code on each pick; text that matches none of the
                    // four PREQTYPE names, ignoring case, is sent as shown.
                    RequestStype = parent.getSelectedItem().toString();
                    if (RequestStype.equalsIgnoreCase(PREQTYPE.PaymentRequest.toString())) {
                        RequestStype = "PaymentRequest";
                    } else if (RequestStype.equalsIgnoreCase(PREQTYPE.PaymentUpdate.toString())) {
                        RequestStype = "PaymentUpdate";
                    } else if (RequestStype.equalsIgnoreCase(PREQTYPE.Conveyance.toString())) {
                        RequestStype = "Conveyance";
                    } else if (RequestStype.equalsIgnoreCase(PREQTYPE.Fund.toString())) {
                        RequestStype = PREQTYPE.Fund.toString();
                    }
                    // Compared with the code just computed, so the travel-days hint appears only
                    // when the text became "Conveyance".
                    binding.lvDays.setHint(RequestStype.equalsIgnoreCase("Conveyance") ? "Total Travel Days" : "Enter Days");
                } else {
                    // Selecting the prompt clears the code, which validaterequest reports first.
                    RequestStype = null;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                Toast.makeText(AddPaymentRequest.this, "Select Any Item", Toast.LENGTH_SHORT).show();
            }
        });
        binding.requestTypeSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the spinner resets its background, for instance after another part of
                // the screen changed it to flag an error.
                binding.requestTypeSpinner.setBackgroundResource(R.drawable.spinner_bg);

                return false;
            }
        });
        binding.customToolbar.drawerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's drawer button is used as a back arrow on this screen.
                onBackPressed();
            }
        });

    }

    //dnamic fileds
    private void DynamicFields(String query) {
        // Lays out the form for the chosen purpose, then, inside each purpose, for the mode flag
        // that is set; with neither isRqstPayment nor isRqstPaymentUpdate true, as for Conveyance
        // or Fund, the last inner branch applies. Each purpose also fixes and disables the
        // payment-type spinner: medical and project select position 2, and others, tour and any
        // other text select position 1.
        if ((query.equalsIgnoreCase("medical"))) {

            // Setting the selection before disabling means the user sees the forced value but
            // cannot change it.
            binding.paymentTypeSpinner.setSelection(2);
            binding.paymentTypeSpinner.setEnabled(false);
            binding.lvotherpurpuse.setVisibility(View.GONE);
            if (isRqstPayment) {
                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.GONE);
                binding.transportmodespinner.setVisibility(View.GONE);
                binding.lvreason.setVisibility(View.VISIBLE);

            } else if (isRqstPaymentUpdate) {
                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.GONE);
                binding.transportmodespinner.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvreason.setVisibility(View.VISIBLE);


            } else {
                // Outside the two payment modes, a medical purpose hides the purpose spinner
                // itself and shows the travel fields.
                binding.projectSpinner.setVisibility(View.GONE);
                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.VISIBLE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.VISIBLE);
                binding.transportmodespinner.setVisibility(View.VISIBLE);
                binding.lvreason.setVisibility(View.VISIBLE);


            }

        } else if ((query.equalsIgnoreCase("others"))) {
            // Others and tour both show the free-text purpose field, whose text validaterequest
            // requires for those two purposes.
            binding.lvotherpurpuse.setVisibility(View.VISIBLE);
            if (isRqstPayment) {
                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.GONE);
                binding.transportmodespinner.setVisibility(View.GONE);
                // The reason field is hidden for Others, matching CommonFieldValidation, which
                // skips the reason check when the purpose text is Tour or Others.
                binding.lvreason.setVisibility(View.GONE);

            } else if (isRqstPaymentUpdate) {
                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.GONE);
                binding.transportmodespinner.setVisibility(View.GONE);
                binding.lvreason.setVisibility(View.GONE);


            } else {
                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.VISIBLE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.VISIBLE);
                binding.transportmodespinner.setVisibility(View.VISIBLE);
                binding.lvreason.setVisibility(View.GONE);


            }

            binding.paymentTypeSpinner.setSelection(1);
            binding.paymentTypeSpinner.setEnabled(false);


        } else if ((query.equalsIgnoreCase("project"))) {
            // Project is the only purpose that shows the vendor spinner, whose choice sets ReFId
            // and is required by validaterequest.
            binding.lvotherpurpuse.setVisibility(View.GONE);
            if (isRqstPayment) {
                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.VISIBLE);
                binding.lvDays.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.GONE);
                binding.transportmodespinner.setVisibility(View.GONE);
                binding.lvreason.setVisibility(View.VISIBLE);


            } else if (isRqstPaymentUpdate) {

                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.VISIBLE);
                binding.lvDays.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.GONE);
                binding.transportmodespinner.setVisibility(View.GONE);
                binding.lvreason.setVisibility(View.VISIBLE);

            } else {

                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.VISIBLE);
                binding.lvDays.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.GONE);
                binding.transportmodespinner.setVisibility(View.GONE);
                binding.lvreason.setVisibility(View.VISIBLE);


            }

            binding.paymentTypeSpinner.setSelection(2);
            binding.paymentTypeSpinner.setEnabled(false);

        } else if ((query.equalsIgnoreCase("tour"))) {

            // Tour shows the places, days and transport mode in every mode, the fields
            // validaterequest demands for a tour.
            binding.lvotherpurpuse.setVisibility(View.VISIBLE);
            if (isRqstPayment) {
                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.VISIBLE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.VISIBLE);
                binding.transportmodespinner.setVisibility(View.VISIBLE);
                binding.lvreason.setVisibility(View.GONE);

            } else if (isRqstPaymentUpdate) {

                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.VISIBLE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.VISIBLE);
                binding.transportmodespinner.setVisibility(View.VISIBLE);
                binding.lvreason.setVisibility(View.GONE);
            } else {

                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.VISIBLE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.VISIBLE);
                binding.transportmodespinner.setVisibility(View.VISIBLE);
                binding.lvreason.setVisibility(View.GONE);


            }

            binding.paymentTypeSpinner.setSelection(1);
            binding.paymentTypeSpinner.setEnabled(false);

        } else {

            // Any other text, the spinner prompt included, also forces payment type position 1.
            binding.paymentTypeSpinner.setSelection(1);
            binding.paymentTypeSpinner.setEnabled(false);
            binding.lvotherpurpuse.setVisibility(View.GONE);
            if (isRqstPayment) {
                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.GONE);
                binding.transportmodespinner.setVisibility(View.GONE);
                binding.lvreason.setVisibility(View.VISIBLE);

            } else if (isRqstPaymentUpdate) {
                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.GONE);
                binding.transportmodespinner.setVisibility(View.GONE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvreason.setVisibility(View.VISIBLE);


            } else {
                // As with medical, this inner branch also hides the purpose spinner.
                binding.projectSpinner.setVisibility(View.GONE);

                binding.fromDateLayout.setVisibility(View.VISIBLE);
                binding.vendortypespinner.setVisibility(View.GONE);
                binding.lvDays.setVisibility(View.VISIBLE);
                binding.lvitemlayout.setVisibility(View.VISIBLE);
                binding.lvplacelayout.setVisibility(View.VISIBLE);
                binding.transportmodespinner.setVisibility(View.VISIBLE);
                binding.lvreason.setVisibility(View.VISIBLE);


            }

        }
    }

   //get master data
    private void MasterApiCall() {
        // Requests the master list for the client and company and keeps only entries whose type is
        // "TransportationMode", ignoring case. The dropdown list starts with a prompt, so the
        // first mode sits at position 1, and the map goes from numeric id to display value for the
        // reverse lookup in settingAdapters.
        token_apiInterface = APIClient.getRetrofitInstance(this).create(ApiInterface.class);
        masterResCall = token_apiInterface.getMasters(new MasterReq(mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", "")));
        Log.d("MasterReq", new Gson().toJson(new MasterReq(mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""))));

        masterResCall.enqueue(new Callback<List<MasterRes>>() {
            @Override
            public void onResponse(Call<List<MasterRes>> call, retrofit2.Response<List<MasterRes>> response) {
                if (response != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {

                            // Clearing first keeps a repeated call from doubling the entries in
                            // the shared list.
                            MConts.TransPostationModeDropdown.clear();
                            MConts.TransPostationModeDropdown.add("Select TransportationMode");


                            for (int i = 0; i < response.body().size(); i++) {


                                if (response.body().get(i).getType().equalsIgnoreCase("TransportationMode")) {
                                    MConts.TransPostationModeDropdown.add(response.body().get(i).getValue());
                                    // An id that is not numeric makes Integer.valueOf throw; the
                                    // catch below then hides the spinner and leaves the previous
                                    // transport adapter in place.
                                    MConts.TransPostationModeDropdownMap.put(Integer.valueOf(response.body().get(i).getId()), response.body().get(i).getValue());
                                    Log.d("Api DropDown", "TransportationMode");
                                    hideLoading();


                                }


                            }

                            // The adapter wraps the shared list directly, so settingAdapters can
                            // later rebuild an adapter over the same data.
                            MConts.TransPostationModeAdapter = new ArrayAdapter<String>(AddPaymentRequest.this, R.layout.spinner_item_selected, MConts.TransPostationModeDropdown);
                            MConts.TransPostationModeAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            binding.transportmodespinner.setAdapter(MConts.TransPostationModeAdapter);
                            MConts.TransPostationModeAdapter.notifyDataSetChanged();


                        } catch (Exception e) {
                            hideLoading();
                            e.printStackTrace();
                        }

                    } else {
                        hideLoading();
                        Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Try again Later", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<List<MasterRes>> call, Throwable t) {

                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }

    //validate the form for the selected request type, then submit
    private void validaterequest() {

        // An empty purpose box becomes null, which the tour and Others checks treat as missing.
        otherPurpose = binding.otherPurpose.getText().toString().isEmpty() ? null : binding.otherPurpose.getText().toString();
        // Users with the Fund right submit through apiSubmitAddFund and stop there; the
        // request-type checks below are for an employee's own request.
        if (mstash.getStringValue("RightName", "").equalsIgnoreCase(PREQTYPE.Fund.toString())) {
            apiSubmitAddFund();
            return;
        }

        // For a payment request the checks run in order and stop at the first failure with a
        // toast. Each purpose has its own checks before CommonFieldValidation; a purpose text
        // outside the five listed ones does nothing at all.
        if (isRqstPayment) {


            if (RequestStype == null) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Select Request Type", Toast.LENGTH_SHORT).show();
            } else if (purpose == null) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Select Purpose", Toast.LENGTH_SHORT).show();

            } else if (purpose.equalsIgnoreCase("Project")) {

                // A project purpose needs a date and a vendor choice past the prompt.
                if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Choose Date", Toast.LENGTH_SHORT).show();
                } else if (binding.vendortypespinner.getSelectedItemPosition() == 0) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Select Project", Toast.LENGTH_SHORT).show();
                } else {
                    CommonFieldValidation();
                }

            } else if (purpose.equalsIgnoreCase("tour")) {


                // A tour needs the typed purpose, both places, a date, a transport mode past the
                // prompt and a number of days, in that order.
                if (otherPurpose == null) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Enter Purpose", Toast.LENGTH_SHORT).show();
                } else if (binding.tvfromplace.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Add  From Place", Toast.LENGTH_SHORT).show();
                } else if (binding.tvtoplace.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Add  To Place", Toast.LENGTH_SHORT).show();
                } else if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Choose Date", Toast.LENGTH_SHORT).show();
                } else if (binding.transportmodespinner.getSelectedItemPosition() == 0) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Select Transport Mode", Toast.LENGTH_SHORT).show();
                } else if (binding.daysEditText.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Enter Days", Toast.LENGTH_SHORT).show();
                }
                else {
                    CommonFieldValidation();
                }

            } else if (purpose.equalsIgnoreCase("Medical")) {

                // Medical and Food only need a date before the common checks.
                if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Choose Date", Toast.LENGTH_SHORT).show();
                } else {
                    CommonFieldValidation();
                }

            } else if (purpose.equalsIgnoreCase("Food")) {
                hideLoading();
                if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Choose Date", Toast.LENGTH_SHORT).show();
                } else {
                    CommonFieldValidation();
                }

            } else if (purpose.equalsIgnoreCase("Others")) {

                // Others needs the typed purpose and a date.
                if (otherPurpose == null) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Enter Purpose", Toast.LENGTH_SHORT).show();
                } else if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Choose Date", Toast.LENGTH_SHORT).show();
                } else {
                    CommonFieldValidation();
                }

            }

        } else if (isFund) {

            // The Fund checks: a receipt image, a reason unless the fund dropdown shows Tour or
            // Others, and an amount, then submit. For example, a fund entry named "Tour" with an
            // empty reason still passes the reason check.
            if (RequestStype == null) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Select Request Type", Toast.LENGTH_SHORT).show();
            } else if (!isImageTaken) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Upload Reciept Image", Toast.LENGTH_SHORT).show();
            } else if (!binding.sotypespinner.getSelectedItem().toString().equalsIgnoreCase("Tour") && !binding.sotypespinner.getSelectedItem().toString().equalsIgnoreCase("Others") && binding.reasonText.getText().toString().isEmpty()) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Enter Reason", Toast.LENGTH_SHORT).show();
            } else if (binding.textamount.getText().toString().isEmpty()) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Enter Amount", Toast.LENGTH_SHORT).show();
            } else if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", "")))
                getAccessToken("apisubmitworkingRequest");
            else
                apisubmitworkingRequest(!isImageTaken ? new byte[]{0x30} : Utils.getBytesFromBitmap(Utils.getBitmapFromDrawable(binding.leaveImage, this)),
                        ReFId,
                        purpose, uploadFileBase64, list);

        } else if (isRqstPaymentUpdate) {
            // Payment Update runs the same purpose-based checks as a payment request.
            if (RequestStype == null) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Select Request Type", Toast.LENGTH_SHORT).show();
            } else if (purpose == null) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Select Purpose", Toast.LENGTH_SHORT).show();

            } else
            if (purpose.equalsIgnoreCase("Project")) {

                if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Choose Date", Toast.LENGTH_SHORT).show();
                } else if (binding.vendortypespinner.getSelectedItemPosition() == 0) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Select Project", Toast.LENGTH_SHORT).show();
                } else {
                    CommonFieldValidation();
                }

            } else if (purpose.equalsIgnoreCase("tour")) {


                if (otherPurpose == null) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Enter Purpose", Toast.LENGTH_SHORT).show();
                } else if (binding.tvfromplace.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Add  From Place", Toast.LENGTH_SHORT).show();
                } else if (binding.tvtoplace.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Add  To Place", Toast.LENGTH_SHORT).show();
                } else if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Choose Date", Toast.LENGTH_SHORT).show();
                } else if (binding.transportmodespinner.getSelectedItemPosition() == 0) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Select Transport Mode", Toast.LENGTH_SHORT).show();
                } else if (binding.daysEditText.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Enter Days", Toast.LENGTH_SHORT).show();
                }
                else {
                    CommonFieldValidation();
                }

            } else if (purpose.equalsIgnoreCase("Medical")) {

                if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Choose Date", Toast.LENGTH_SHORT).show();
                } else {
                    CommonFieldValidation();
                }

            } else if (purpose.equalsIgnoreCase("Food")) {
                if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Choose Date", Toast.LENGTH_SHORT).show();
                } else {
                    CommonFieldValidation();
                }

            } else if (purpose.equalsIgnoreCase("Others")) {

                if (otherPurpose == null) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Enter Purpose", Toast.LENGTH_SHORT).show();
                } else if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Choose Date", Toast.LENGTH_SHORT).show();
                } else {
                    CommonFieldValidation();
                }

            }

        } else if (isConvience) {
            // Conveyance needs the places, date, transport mode, days, receipt image, reason and a
            // payment medium. Cash then needs only the amount; any other medium also needs a
            // reference number.
            if (RequestStype == null) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Select Request Type", Toast.LENGTH_SHORT).show();
            } else if (binding.tvfromplace.getText().toString().isEmpty()) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Add  From Place", Toast.LENGTH_SHORT).show();
            } else if (binding.tvtoplace.getText().toString().isEmpty()) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Add  To Place", Toast.LENGTH_SHORT).show();
            } else if (binding.tvaplicabledate.getText().toString().isEmpty()) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Enter  Date", Toast.LENGTH_SHORT).show();
            } else if (binding.transportmodespinner.getSelectedItemPosition() == 0) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please  Select Transport Mode", Toast.LENGTH_SHORT).show();
            } else if (binding.daysEditText.getText().toString().isEmpty()) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Enter Days", Toast.LENGTH_SHORT).show();
            } else if (!isImageTaken) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Upload Reciept Image", Toast.LENGTH_SHORT).show();
            } else if (binding.reasonText.getText().toString().isEmpty()) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Enter Reason", Toast.LENGTH_SHORT).show();
            } else if (binding.paymentMediumSpinner.getSelectedItemPosition() == 0) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Select Payment Medium", Toast.LENGTH_SHORT).show();
            } else if (binding.paymentMediumSpinner.getSelectedItem().toString().equalsIgnoreCase("cash")) {
                if (binding.textamount.getText().toString().isEmpty()) {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Please Enter Amount", Toast.LENGTH_SHORT).show();
                } else if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", "")))
                    getAccessToken("apisubmitworkingRequest");
                else
                    apisubmitworkingRequest(!isImageTaken ? new byte[]{0x30} : Utils.getBytesFromBitmap(Utils.getBitmapFromDrawable(binding.leaveImage, this)),
                            ReFId,
                            purpose, uploadFileBase64, list);


            } else if (binding.refNoTxt.getText().toString().isEmpty()) {
                // Non-cash media need the reference number typed before the amount is checked.
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Enter Reference Number", Toast.LENGTH_SHORT).show();
            } else if (binding.textamount.getText().toString().isEmpty()) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Enter Amount", Toast.LENGTH_SHORT).show();
            } else if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", "")))
                getAccessToken("apisubmitworkingRequest");
            else
                apisubmitworkingRequest(!isImageTaken ? new byte[]{0x30} : Utils.getBytesFromBitmap(Utils.getBitmapFromDrawable(binding.leaveImage, this)),
                        ReFId,
                        purpose, uploadFileBase64, list);


        } else {

            // With no mode flag set only a missing type is reported; a type chosen without a flag
            // submits nothing.
            if (RequestStype == null) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Select Request Type", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Final checks shared by the purpose branches of validaterequest: a receipt image, a reason
     * unless the purpose spinner reads Tour or Others (any case), a payment medium past the
     * prompt, and then the amount alone for cash or a reference number and the amount for other
     * media. A passing form either refreshes the token, which reruns validaterequest in full, or
     * submits with the current field values.
     */
    private void CommonFieldValidation(){
        if (!isImageTaken) {
            hideLoading();
            Toast.makeText(AddPaymentRequest.this, "Please Upload Reciept Image", Toast.LENGTH_SHORT).show();
        } else if (!binding.projectSpinner.getSelectedItem().toString().equalsIgnoreCase("Tour") && !binding.projectSpinner.getSelectedItem().toString().equalsIgnoreCase("Others") && (binding.reasonText.getText().toString().isEmpty())) {
            hideLoading();
            Toast.makeText(AddPaymentRequest.this, "Please Enter Reason", Toast.LENGTH_SHORT).show();
        } else if (binding.paymentMediumSpinner.getSelectedItemPosition() == 0) {
            hideLoading();
            Toast.makeText(AddPaymentRequest.this, "Please Select Payment Medium", Toast.LENGTH_SHORT).show();
        } else if (binding.paymentMediumSpinner.getSelectedItem().toString().equalsIgnoreCase("cash")) {
            if (binding.textamount.getText().toString().isEmpty()) {
                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Please Enter Amount", Toast.LENGTH_SHORT).show();
            } else if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", "")))
                getAccessToken("apisubmitworkingRequest");
            else
                apisubmitworkingRequest(!isImageTaken ? new byte[]{0x30} : Utils.getBytesFromBitmap(Utils.getBitmapFromDrawable(binding.leaveImage, this)),
                        ReFId,
                        purpose, uploadFileBase64, list);


        } else if (binding.refNoTxt.getText().toString().isEmpty()) {
            hideLoading();
            Toast.makeText(AddPaymentRequest.this, "Please Enter Reference Number", Toast.LENGTH_SHORT).show();
        } else if (binding.textamount.getText().toString().isEmpty()) {
            hideLoading();
            Toast.makeText(AddPaymentRequest.this, "Please Enter Amount", Toast.LENGTH_SHORT).show();
        } else if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", "")))
            getAccessToken("apisubmitworkingRequest");
        else
            apisubmitworkingRequest(!isImageTaken ? new byte[]{0x30} : Utils.getBytesFromBitmap(Utils.getBitmapFromDrawable(binding.leaveImage, this)),
                    ReFId,
                    purpose, uploadFileBase64, list);
    }
    // pick image
    private boolean checkPermissionCamera() {
        // Asks for the camera and both storage permissions together through Dexter; the upload
        // dialog opens only if all three are granted, and otherwise a toast explains why they
        // matter.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    show_image_upload_option();
                    Log.i("onPermissionsChecked", "onPermissionsChecked: " + report.areAllPermissionsGranted());
                } else {
                    Toast.makeText(AddPaymentRequest.this, "Important permession for image upload", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the request without showing any explanation first.
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
        // The result is always false, and the one caller ignores it.
        return false;
    }
    //handle camera, gallery and file picker results
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 comes from the gallery button, 1 from the camera button and FILE_REQ from
        // the upload-file button; other codes fall through with nothing done.
        switch (requestCode) {
            case 2:
                // A gallery pick is turned into a file path, compressed to a JPEG of at most 640
                // by 480 at quality 60, kept in the shared MConts.compressedBitmap and shown by
                // setImage.
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Uri selectedImage = data.getData();
                        Log.i("Selected Image", "" + selectedImage);
                        String selectedImagePath = Utils.getPath(AddPaymentRequest.this, selectedImage);
                        File actualImage = new File(selectedImagePath);

                        // Clearing first means a compression failure leaves null rather than the
                        // previous photo; setImage is skipped in that case because the exception
                        // jumps to the catch.
                        MConts.compressedBitmap = null;

                        MConts.compressedBitmap = new Compressor(this)
                                .setQuality(60)
                                .setMaxWidth(640)
                                .setMaxHeight(480)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                .compressToBitmap(actualImage);

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();

                        MConts.compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                        setImage();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                // The camera wrote into the MediaStore row made in show_image_upload_option, so
                // its path comes from mCapturedImageURI rather than from data, which is not read
                // here.
                if (resultCode == RESULT_OK) {
                    try {
                        String str = Utils.getRealPathFromURI(mCapturedImageURI, AddPaymentRequest.this);
                        String selectedImagePath = str;
                        Log.i("selectedImagePath", selectedImagePath);


                        File actualImage = new File(selectedImagePath);

                        MConts.compressedBitmap = null;

                        MConts.compressedBitmap = new Compressor(this)
                                .setQuality(60)

                                .setMaxWidth(640)
                                .setMaxHeight(480)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                .compressToBitmap(actualImage);

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();

                        MConts.compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                        setImage();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case FILE_REQ:
                if (resultCode == RESULT_OK) {
                    try {
                        // The chosen document's name goes on the upload button and its whole
                        // content is read into memory and Base64-encoded; Base64.DEFAULT breaks
                        // the output into lines, and every 3 bytes become 4 characters.
                        Uri selectedDoc = data.getData();

                        InputStream iStream = null;
                        byte[] inputData;
                        try {
                            binding.uploadFile.setText(Utils.getFileName(selectedDoc, this));
                            iStream = this.getContentResolver().openInputStream(selectedDoc);
                            Log.d("FileName:", Utils.getFileName(selectedDoc, this) + "");
                            inputData = Utils.getBytesFromStream(iStream);
                            // The old value is reset only after the new bytes are read, so a
                            // failure before this point keeps the previous document's Base64.
                            uploadFileBase64 = "";
                            uploadFileBase64 = Base64.encodeToString(inputData, Base64.DEFAULT);
                            Log.d("Type", Utils.getFileName(selectedDoc, this).substring(Utils.getFileName(selectedDoc, this).lastIndexOf(".")));
                            // Marks the upload as done and clears any error shown on the button.
                            isUploadFile = true;
                            binding.uploadFile.setError(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A read failure is only logged; uploadFileBase64 is not reset here.
                            isUploadFile = false;
                            Log.d("error", "onActivityResult: " + e.toString());
                        } finally {
                            // The stream is closed in finally so it is released on both the
                            // success and the failure paths.
                            if (iStream != null) {
                                try {
                                    iStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Reached only when something outside the inner try throws, such as a null
                        // data intent.
                        Toast.makeText(this, "Error:22", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
                break;

        }


    }

    /**
     * Offers gallery or camera. The gallery pick returns under request code 2. For the camera, an
     * empty MediaStore image row is inserted first and its Uri passed as EXTRA_OUTPUT so the photo
     * is written there, and the result returns under code 1 with only that stored Uri telling
     * where the photo is.
     */
    private void show_image_upload_option() {


        Utils.hideKeyboard(AddPaymentRequest.this);

        builder.setTitle("Upload Pictures Option");
        builder.setMessage("How do you want to set your picture?");
        builder.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(galleryIntent, 2);
            }
        });
        builder.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "Image File name");
                mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                startActivityForResult(intent, 1);

            }
        });
        builder.show();
    }

    //set selct image to the placehlder
    private void setImage() {
        // Only a request started from the image button, which set flag to 1, fills the view;
        // isImageTaken turning true is what the receipt-image checks look for.
        if (flag == 1) {
            // Clears any error state shown on the image button once a picture is in place.
            Utils.check_error_msg(binding.leaveImageBtn);
            binding.leaveImage.setImageBitmap(MConts.compressedBitmap);
            isImageTaken = true;

        } else
            Log.d("Error", "Image Upload Error");

    }


    //generate dropdown from api
    private void getDropDownfromApi(String RqstType) {

        // Posts the client id, company, request type and user name; RqstType also chooses which
        // dropdown popudateDropdown fills. Only a response whose ResponseId is "1" replaces the
        // shared list; a null ResponseData shows the server's message instead.
        showLoading(this);
        PaymentInterface paymentInterface = APIClient.getRetrofitInstance(this).create(PaymentInterface.class);
        Call<ResponseExpensesDropdown> expensesDropdownCall = paymentInterface.GetAllDropdownValues(new ReqstExpensesDropdown(mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", ""), RqstType, mstash.getStringValue("user_name", "")));

        Log.d("DropDown", new Gson().toJson(new ReqstExpensesDropdown(mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", ""), RqstType, mstash.getStringValue("user_name", ""))));

        expensesDropdownCall.enqueue(new Callback<ResponseExpensesDropdown>() {
            @Override
            public void onResponse(Call<ResponseExpensesDropdown> call, retrofit2.Response<ResponseExpensesDropdown> response) {


                if (response != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            if (response.body().getResponseData() != null) {
                                if (response.body().getResponse().getResponseId().equalsIgnoreCase("1")) {
                                    // The shared list is cleared before adding so that each call
                                    // holds only the latest response.
                                    MConts.dropDownSingleObjects.clear();
                                    MConts.dropDownSingleObjects.addAll(response.body().getResponseData());
                                    popudateDropdown(MConts.dropDownSingleObjects, RqstType);
                                    Log.d("dropdown value", "sucess");
                                }
                            } else {
                                Toast.makeText(AddPaymentRequest.this, response.body().getResponse().getResponseValue(), Toast.LENGTH_SHORT).show();
                                Log.d("dropdown value", "Error");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();

                    }

                } else {

                    Toast.makeText(AddPaymentRequest.this, "Try again Later", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<ResponseExpensesDropdown> call, Throwable t) {

                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }

    //populate dropdwon
    private void popudateDropdown(List<ResponseDatum> dropDownSingleObjects, String RqstType) {

        //clear data before populate for later api call
        if (RqstType.equalsIgnoreCase(PREQTYPE.Fund.toString())) {
            // Each type clears only its own shared list and map before filling them: Fund fills
            // the fund dropdown and switches the screen to it, Project refills the vendor list
            // after a "Select Project" prompt, and PaymentRequest refills the vendor list with no
            // prompt.
            MConts.MRefPerformaInvSoDropdown.clear();
            MConts.MRefPerformaInvSoDropdown.add("Select Project");
            MConts.RefPerformaInvSoDropDownMap.clear();
            binding.sotypespinner.setVisibility(View.VISIBLE);
            binding.paymentTypeSpinner.setVisibility(View.GONE);
            binding.projectSpinner.setVisibility(View.GONE);
            binding.vendortypespinner.setVisibility(View.GONE);
        } else if (RqstType.equalsIgnoreCase("PaymentRequest")) {
            MConts.MRefVendorPoDropdown.clear();
            MConts.RefVendorPoDropDownMap.clear();
        } else if (RqstType.equalsIgnoreCase("Project")) {
            MConts.MRefVendorPoDropdown.clear();
            MConts.MRefVendorPoDropdown.add("Select Project");
            MConts.RefVendorPoDropDownMap.clear();
        }


        // The switch matches exact, case-sensitive strings, so a type that differs only in case
        // clears its lists above but adds nothing. For example, Project with one entry id "7",
        // name "Alpha" gives the list ["Select Project", "Alpha"] and the map 7 to "Alpha"; the
        // fund map runs the other way, from name to id.
        for (int i = 0; i < dropDownSingleObjects.size(); i++) {
            switch (RqstType) {


                case "Fund":

                    MConts.MRefPerformaInvSoDropdown.add(dropDownSingleObjects.get(i).getName());
                    MConts.RefPerformaInvSoDropDownMap.put(dropDownSingleObjects.get(i).getName(), Integer.valueOf(dropDownSingleObjects.get(i).getId()));

                    Log.d("Api DropDown", "thiss");

                    break;
                case "PaymentRequest":
                    MConts.MRefVendorPoDropdown.add(dropDownSingleObjects.get(i).getName());
                    MConts.RefVendorPoDropDownMap.put(Integer.valueOf(dropDownSingleObjects.get(i).getId()), dropDownSingleObjects.get(i).getName());
                    Log.d("Api DropDown", "thiss");

                    break;
                case "Project":

                    MConts.MRefVendorPoDropdown.add(dropDownSingleObjects.get(i).getName());
                    MConts.RefVendorPoDropDownMap.put(Integer.valueOf(dropDownSingleObjects.get(i).getId()), dropDownSingleObjects.get(i).getName());

                    Log.d("Api DropDown", "this");
                    break;
            }

        }
        // Adapters are rebuilt after every load so the spinners show the refreshed lists.
        settingAdapters();
    }

    //for all dropdowns adapters
    private void settingAdapters() {
        // Creates new adapters over the shared lists for the vendor, transport and fund spinners
        // and attaches their listeners, replacing any earlier ones.
        MConts.RefVendorPODropAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, MConts.MRefVendorPoDropdown);
        MConts.RefVendorPODropAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.vendortypespinner.setAdapter(MConts.RefVendorPODropAdapter);
        binding.vendortypespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Finds the id by scanning the id-to-name map for the selected text; if two ids
                // share a name, the one met last in the HashMap's unspecified order wins. ReFId is
                // written only outside Fund mode, so the fund spinner owns it while Fund is
                // chosen.
                if (i > 0) {

                    try {
                        for (Map.Entry<Integer, String> entry : MConts.RefVendorPoDropDownMap.entrySet()) {
                            if (entry.getValue().equals(adapterView.getSelectedItem().toString())) {
                                if (!isFund)
                                    ReFId = "" + entry.getKey();
                                // ReFId is logged even when isFund kept it from changing.
                                Log.d("REFID", ReFId);


                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    // Selecting the prompt clears ReFId, again only outside Fund mode.
                    if (!isFund)
                        ReFId = null;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        MConts.RefVendorPODropAdapter.notifyDataSetChanged();

        MConts.TransPostationModeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, MConts.TransPostationModeDropdown);
        MConts.TransPostationModeAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.transportmodespinner.setAdapter(MConts.TransPostationModeAdapter);
        MConts.TransPostationModeAdapter.notifyDataSetChanged();

        MConts.RefPerformaInvSoDropAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, MConts.MRefPerformaInvSoDropdown);
        MConts.RefPerformaInvSoDropAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.sotypespinner.setAdapter(MConts.RefPerformaInvSoDropAdapter);

        binding.sotypespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The mirror of the vendor listener for the fund dropdown, whose map goes from
                // name to id, so the selected text is matched against keys; it writes ReFId only
                // in Fund mode.
                if (i > 0) {

                    try {
                        for (Map.Entry<String, Integer> entry : MConts.RefPerformaInvSoDropDownMap.entrySet()) {
                            if (entry.getKey().equals(adapterView.getSelectedItem().toString())) {
                                if (isFund)
                                    ReFId = "" + entry.getValue();
                                Log.d("REFID", ReFId);


                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    if (isFund)
                    ReFId = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        MConts.TransPostationModeAdapter.notifyDataSetChanged();
        MConts.RefPerformaInvSoDropAdapter.notifyDataSetChanged();

        binding.transportmodespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Turns the chosen mode's text back into its id by scanning the id-to-text map;
                // the prompt at position 0 clears transportMode.
                if (i > 0) {

                    for (Map.Entry<Integer, String> entry : MConts.TransPostationModeDropdownMap.entrySet()) {
                        if (entry.getValue().equals(adapterView.getSelectedItem().toString())) {
                            transportMode = "" + entry.getKey();
                            Log.d("transportMode", transportMode);


                        }
                    }
                    Log.d("transportMode", "" + MConts.TransPostationModeDropdownMap.get(adapterView.getItemAtPosition(i).toString()));
                } else {
                    transportMode = null;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //populate form data

    private void PopulateForm(ResponseEmpTransationDetail data) {

        // Copies each field that is not null into its view; fields that are null keep their
        // current text. Spinners are set through posted runnables so that they run after the
        // current layout and selection pass, and text matching ignores spaces and case.
        if (data.getFilePath() != null)
            Utils.setImg_glideLib(data.getFilePath(), binding.leaveImage, imagePopup, this, requestOptions);

        if (data.getAmount() != null)
            binding.textamount.setText(data.getAmount());
        if (data.getCompEmployeeId() != null) {

            // The employee id is also put in the shared MConts.COMPANY_ID for screens that read it
            // later.
            MConts.COMPANY_ID = data.getCompEmployeeId();
            binding.nameTxt.setText(data.getCompEmployeeId());
        }
        if (data.getFromPlace() != null)
            binding.tvfromplace.setText(data.getFromPlace());
        if (data.getToPlace() != null)
            binding.tvtoplace.setText(data.getToPlace());
        if (data.getRefNo() != null)
            binding.refNoTxt.setText(data.getRefNo());

        if (data.getUtrNo() != null)
            binding.utrNoTxt.setText(data.getUtrNo());

        if (data.getConcernPerson() != null)
            binding.concernedPersonTxt.setText(data.getConcernPerson());

        if (data.getFileName() != null)
            binding.uploadFile.setText(data.getFileName());

        // Converts from month-first with a 24-hour clock to day-first with a 12-hour clock, since
        // the format uses hh.
        if (data.getApplicableDate() != null)
            binding.tvaplicabledate.setText(Utils.parseCustomFormatDate("MM-dd-yyyy HH:mm:ss", "dd/MM/yyyy hh:mm:ss", data.getApplicableDate()));

        if (data.getPurpose() != null)
            binding.otherPurpose.setText(data.getPurpose());

        if (data.getFromPlace() != null)
            binding.tvfromplace.setText(data.getFromPlace());

        if (data.getToPlace() != null)
            binding.tvtoplace.setText(data.getToPlace());

        if (data.getRemarks() != null)
            binding.reasonText.setText(data.getRemarks());


        if (data.getTourDays() != null)
            binding.daysEditText.setText(data.getTourDays());

        // Server items are appended to list, which fillForm cleared just before, and the count
        // label and toggle follow the new size.
        if (data.getItems() != null && data.getItems().size() != 0) {


            list.addAll(data.getItems());

            if (list.size() == 0) {
                binding.itemCount.setText("No Items");
                binding.llhideShow.setEnabled(false);
            } else {
                binding.llhideShow.setEnabled(true);
                binding.itemCount.setText(list.size() + " Items");
            }

            adapter.notifyDataSetChanged();
        }
        binding.requestTypeSpinner.post(new Runnable() {
            @Override
            public void run() {

                if (data.getTypeOfRequest() != null) {


                    try {
                        // Finds the array entry that equals the server's type once spaces are
                        // removed, ignoring case, so "PaymentRequest" matches "Payment Request";
                        // it stops at the first match.
                        for (int i = 0; i < Arrays.asList(getResources().getStringArray(R.array.payment_request_type)).size(); i++) {

                            if (Arrays.asList(getResources().getStringArray(R.array.payment_request_type)).get(i).replaceAll(" ", "").equalsIgnoreCase(data.getTypeOfRequest())) {
                                binding.requestTypeSpinner.setSelection(i);
                                return;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        binding.projectSpinner.post(new Runnable() {
            @Override
            public void run() {
                if (data.getPurpose() != null) {
                    try {


                        // Same space-insensitive match for the purpose, but without stopping
                        // early, so the last matching entry is the one selected.
                        for (int i = 0; i < Arrays.asList(getResources().getStringArray(R.array.projectList)).size(); i++) {


                            if (Arrays.asList(getResources().getStringArray(R.array.projectList)).get(i).replaceAll(" ", "").equalsIgnoreCase(data.getPurpose().replaceAll(" ", "")))
                                binding.projectSpinner.setSelection(i);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        binding.paymentMediumSpinner.post(new Runnable() {
            @Override
            public void run() {
                if (data.getPaymentMedium() != null) {
                    try {


                        for (int i = 0; i < Arrays.asList(getResources().getStringArray(R.array.payment_medium)).size(); i++) {


                            if (Arrays.asList(getResources().getStringArray(R.array.payment_medium)).get(i).replaceAll(" ", "").equalsIgnoreCase(data.getPaymentMedium().replaceAll(" ", "")))
                                binding.paymentMediumSpinner.setSelection(i);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        binding.vendortypespinner.post(new Runnable() {
            @Override
            public void run() {


                // Selects the fund dropdown entry whose id equals RefId; this depends on the fund
                // map being loaded before the runnable runs, and with an empty map nothing is
                // selected.
                if (data.getRefId() != null) {
                    try {


                        int refId = Integer.parseInt(data.getRefId());
                        for (Map.Entry<String, Integer> entry : MConts.RefPerformaInvSoDropDownMap.entrySet()) {
                            if (entry.getValue() == refId)
                                binding.sotypespinner.setSelection(MConts.MRefPerformaInvSoDropdown.indexOf(entry.getKey()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        binding.vendortypespinner.post(new Runnable() {
            @Override
            public void run() {


                if (data.getRefId() != null) {
                    try {


                        // Looks up the vendor name for RefId, then its position; an id not in the
                        // map gives a null name and a position of -1.
                        binding.vendortypespinner.setSelection(MConts.MRefVendorPoDropdown.indexOf(MConts.RefVendorPoDropDownMap.get(Integer.parseInt(data.getRefId()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        binding.paymentTypeSpinner.post(new Runnable() {
            @Override
            public void run() {


                // "high priority" or "Urgent" in any case selects position 2, and any other mode
                // selects position 1.
                if (data.getMode() != null) {
                    if (data.getMode().equalsIgnoreCase("high priority") || data.getMode().equalsIgnoreCase("Urgent"))
                        binding.paymentTypeSpinner.setSelection(2);
                    else
                        binding.paymentTypeSpinner.setSelection(1);
                }

            }
        });


        binding.transportmodespinner.post(new Runnable() {
            @Override
            public void run() {

                if (data.getTransportationMode() != null) {
                    try {


                        // Same id-to-text-to-position lookup for transport mode, which finds
                        // nothing if MasterApiCall has not returned yet.
                        binding.transportmodespinner.setSelection(MConts.TransPostationModeDropdown.indexOf(MConts.TransPostationModeDropdownMap.get(Integer.parseInt(data.getTransportationMode()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    //set view

    private void setViews() {
        // Builds the helper objects and the adapters fed by string arrays, resets the shared
        // MConts collections, and then sets read-only state and the submit button from
        // MConts.isFormUpdate, RightName and status. It ends in UpdateUi, which creates list and
        // the item adapter.
        imagePopup = new ImagePopup(this);
        builder = new AlertDialog.Builder(this);
        requestOptions=new RequestOptions();

        binding.wfhODLayout.setVisibility(View.VISIBLE);
        binding.lvitemlayout.setVisibility(View.VISIBLE);
        binding.customToolbar.projectOfflineBtn.setVisibility(View.GONE);
        binding.customToolbar.drawerBtn.setImageResource(R.drawable.ic_arrow_back_black);
        typeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, getResources().getStringArray(R.array.payment_request_type));
        typeAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.requestTypeSpinner.setAdapter(typeAdapter);
        binding.customToolbar.projectOfflineBtn.setVisibility(View.GONE);

        typeLeaveAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, getResources().getStringArray(R.array.payment_request_type_mode));
        typeLeaveAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.paymentTypeSpinner.setAdapter(typeLeaveAdapter);

        estimatesoadapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, getResources().getStringArray(R.array.estimated_with_so_list));
        estimatesoadapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.sotypespinner.setAdapter(estimatesoadapter);

        projectAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, getResources().getStringArray(R.array.projectList));
        projectAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.projectSpinner.setAdapter(projectAdapter);

        transportmodespinner = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, MConts.TransPostationModeDropdown);
        transportmodespinner.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        // The spinner gets whatever adapter MConts currently holds, which may be left from an
        // earlier screen, until MasterApiCall or settingAdapters sets a new one.
        binding.transportmodespinner.setAdapter(MConts.TransPostationModeAdapter);
        binding.customToolbar.actionTitleTv.setText("Add Request");
        binding.lvUploadImage.setVisibility(View.GONE);
        isRqstPayment = false;
        // Fresh collections are made here, so anything an earlier screen left in the shared lists
        // and maps is dropped before this screen's calls refill them.
        MConts.dropDownSingleObjects = new ArrayList<>();
        MConts.MRefVendorPoDropdown = new ArrayList<>();
        MConts.TransPostationModeDropdown = new ArrayList<>();
        MConts.RefVendorPoDropDownMap = new HashMap<>();
        MConts.TransPostationModeDropdownMap = new HashMap<>();
        MConts.MRefPerformaInvSoDropdown = new ArrayList<>();
        MConts.RefPerformaInvSoDropDownMap = new HashMap<>();

        paymentMediumAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, getResources().getStringArray(R.array.payment_medium));
        paymentMediumAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.paymentMediumSpinner.setAdapter(paymentMediumAdapter);


        binding.uploadFile.setFocusable(false);
        binding.uploadFile.setClickable(true);
        binding.tvaplicabledate.setClickable(true);
        binding.tvaplicabledate.setFocusable(false);
        binding.sotypespinner.setVisibility(View.GONE);
        binding.lvotherpurpuse.setVisibility(View.GONE);
        binding.concernedPersonLayout.setVisibility(View.GONE);

        // An update form chooses by the user's right: ViewAndApprove gets the reject-all button
        // and item section, Fund gets the credit remark, attachment and payment-date fields, and
        // others depend on whether the status is "Credited".
        if (MConts.isFormUpdate) {
            if (mstash.getStringValue("RightName", "").equalsIgnoreCase("ViewAndApprove")) {
                binding.rejectAllBtnLayout.setVisibility(View.VISIBLE);
                Utils.ViewMode(binding.getRoot(), true);
                binding.submitBtn.setText("Submit");


                binding.textAmountLayout.setEnabled(true);
                binding.nameTxt.setVisibility(View.GONE);
                binding.lvCreditRemark.setVisibility(View.GONE);
                binding.lvAddItem.setVisibility(View.VISIBLE);
            }

            else if (mstash.getStringValue("RightName", "").equalsIgnoreCase(PREQTYPE.Fund.toString())) {
                binding.rejectAllBtnLayout.setVisibility(View.GONE);
                binding.textAmountLayout.setEnabled(false);
                binding.nameTxt.setVisibility(View.VISIBLE);
                binding.creditRemark.setEnabled(true);
                binding.submitBtn.setEnabled(true);
                binding.lvAddItem.setVisibility(View.GONE);
                binding.refNoTxt.setEnabled(true);
                binding.paymentMediumSpinner.setEnabled(true);
                binding.concernedPersonTxt.setEnabled(true);
                binding.lvAddItem.setVisibility(View.GONE);
                binding.uploadFile.setEnabled(true);
                binding.lvUploadFile.setHint("Attachment");
                binding.lvCreditRemark.setVisibility(View.VISIBLE);
                binding.fromDateLayout.setHint("Select Payment Date");
                binding.submitBtn.setText("Submit");


            } else {
                if(status.equalsIgnoreCase("Credited")) {
                    Utils.ViewMode(binding.getRoot(), true);
                    binding.submitBtn.setEnabled(true);
                    binding.submitBtn.setText("Submit");
                }
                else {
                    binding.rejectAllBtnLayout.setVisibility(View.GONE);
                    binding.textAmountLayout.setEnabled(true);
                    binding.nameTxt.setVisibility(View.GONE);
                    binding.lvCreditRemark.setVisibility(View.GONE);
                    binding.lvAddItem.setVisibility(View.VISIBLE);
                }
            }
            // This status check runs after the right-based setup and overrides its button text:
            // pending, rejected, credited and approved forms show "Submit". Any other status, for
            // example "Returned", sets "Cancel", which the submit listener treats as going back.
            if(status.equalsIgnoreCase("pending")||status.equalsIgnoreCase("rejected")||status.equalsIgnoreCase("Credited")||status.equalsIgnoreCase("Approved")) {
                Utils.ViewMode(binding.getRoot(), true);
                binding.submitBtn.setEnabled(true);
                binding.submitBtn.setText("Submit");

            }

            else {

                Utils.ViewMode(binding.getRoot(), false);
                binding.lvCreditRemark.setVisibility(View.GONE);
                binding.submitBtn.setEnabled(true);
                binding.submitBtn.setText("Cancel");

                if(RequestStype!=null&&!RequestStype.equalsIgnoreCase("Payment Update"))
                {   Utils.ViewMode(binding.getRoot(),true);
                    binding.submitBtn.setEnabled(true);
                    binding.submitBtn.setText("Submit");}


            }

        } else {
            // A new form is fully editable with a "Submit" button and the add-item section.
            binding.rejectAllBtnLayout.setVisibility(View.GONE);
            binding.submitBtn.setEnabled(true);
            binding.submitBtn.setText("Submit");
            binding.textAmountLayout.setEnabled(true);
            binding.nameTxt.setVisibility(View.GONE);
            binding.lvCreditRemark.setVisibility(View.GONE);
            binding.lvAddItem.setVisibility(View.VISIBLE);

        }
        UpdateUi();
    }
//default visibility of the form fields
    private void UpdateUi() {

        // Default layout before any type or purpose is chosen: payment type fixed at position 1
        // and disabled, purpose and date shown, vendor, days and UTR hidden.
        binding.paymentTypeSpinner.setEnabled(false);
        binding.lvUploadImage.setVisibility(View.VISIBLE);
        binding.vendortypespinner.setVisibility(View.GONE);
        binding.lvaplicabledate.setVisibility(View.VISIBLE);
        binding.lvDays.setVisibility(View.GONE);
        binding.projectSpinner.setVisibility(View.VISIBLE);
        binding.lvUTRNo.setVisibility(View.GONE);

        binding.paymentTypeSpinner.setSelection(1);
        binding.paymentTypeSpinner.setEnabled(false);
        // apisubmitworkingRequest later parses fromDate as dd/MM/yyyy, so the format passed here
        // must match that pattern.
        Utils.getCalculatedDate(binding.fromDate, "dd/MM/yyyy", 7);

        // Approvers cannot attach receipts or files, so both upload sections are hidden for
        // ViewAndApprove.
        if (mstash.getStringValue("RightName", "").equalsIgnoreCase("ViewAndApprove")) {
            binding.lvUploadImage.setVisibility(View.GONE);
            binding.lvUploadFile.setVisibility(View.GONE);

        } else {
            binding.lvUploadImage.setVisibility(View.VISIBLE);
            binding.lvUploadFile.setVisibility(View.VISIBLE);

        }

        // Runs last because it creates list and the adapter that later code expects to exist.
        bindProductItems();

    }

    //item list and bind adapter
    private void bindProductItems() {
        // This is where list is created; fillForm and PopulateForm fill it only after onCreate has
        // reached this point through setViews.
        list = new ArrayList<>();
        binding.itemList.setVisibility(View.VISIBLE);
        binding.hideImage.setBackground(getResources().getDrawable(R.drawable.ic_expand_less));
        // list has just been created empty, so this always shows "No Items" and disables the
        // toggle.
        if (list.size() == 0) {
            binding.itemCount.setText("No Items");
            binding.llhideShow.setEnabled(false);
        } else {
            binding.llhideShow.setEnabled(true);
            binding.itemCount.setText(list.size() + " Items");
        }
        // The final false is passed to CustomAdapter's constructor along with the list and this
        // activity as item listener.
        adapter = new CustomAdapter(this, list, this, false);
        // Toggles the item list and swaps the arrow icon to match.
        binding.llhideShow.setOnClickListener(v -> {
            if (binding.itemList.getVisibility() == View.VISIBLE) {
                binding.itemList.setVisibility(View.GONE);
                binding.hideImage.setBackground(getResources().getDrawable(R.drawable.icexpand_more));
            } else {
                binding.itemList.setVisibility(View.VISIBLE);
                binding.hideImage.setBackground(getResources().getDrawable(R.drawable.ic_expand_less));
            }


        });

        binding.addBtn.setOnClickListener(view -> {
            try {
                // An item needs a name; an empty quantity or price counts as "0", and the total is
                // their product as text. For example, quantity "2" and price "50" give "100.0".
                // Text that is not a number throws before add, so nothing is added.
                if (binding.itemName.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Please Enter Valid Entry", Toast.LENGTH_SHORT).show();

                } else {

                    list.add(new Item("" + binding.itemName.getText().toString(), binding.itemQty.getText() != null && !binding.itemQty.getText().toString().isEmpty() ? "" + binding.itemQty.getText().toString() : "0", binding.itemPrice.getText() != null && !binding.itemPrice.getText().toString().isEmpty() ? "" + binding.itemPrice.getText().toString() : "0", Double.parseDouble((binding.itemQty.getText() != null && !binding.itemQty.getText().toString().isEmpty() ? binding.itemQty.getText().toString() : "0")) * Double.parseDouble((binding.itemPrice.getText() != null) && !binding.itemPrice.getText().toString().isEmpty() ? binding.itemPrice.getText().toString() : "0") + "", "", "", "", "", ""));
                    Utils.hideKeyboard(this);
                    Log.d("itemlist", list.toString());
                    binding.itemName.setText("");
                    binding.itemName.requestFocus();
                    if (list.size() == 0) {
                        binding.itemCount.setText("No Items");
                        binding.llhideShow.setEnabled(false);
                    } else {
                        binding.llhideShow.setEnabled(true);
                        binding.itemCount.setText(list.size() + " Items");
                    }
                    adapter.notifyDataSetChanged();

                    // The total is rebuilt from all items, for example 100.0 and 37.5 give
                    // "137.5", and it overwrites whatever amount the user typed.
                    TotalAmount = 0.0;
                    for (int i = 0; i < list.size(); i++) {
                        TotalAmount = Double.parseDouble(list.get(i).getTotalPrice()) + TotalAmount;

                    }
                    binding.textamount.setText("" + TotalAmount);
                    clearItemfields();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // A one-column grid gives a simple vertical list.
        binding.itemList.setLayoutManager(new GridLayoutManager(this, 1));
        binding.itemList.setAdapter(adapter);
        binding.customToolbar.actionTitleTv.setOnClickListener(v -> {

            // Shows outputString, which is null until an item has been deleted.
            Toast.makeText(this, "" + outputString, Toast.LENGTH_SHORT).show();
        });

    }

    //listener for item list
    @Override
    public void onItemDelete(int index) {
        // Removes the item at the adapter's index, refreshes the count label and rebuilds the
        // total the same way the add button does, so the amount always reflects the items that
        // remain.
        list.remove(index);

        if (list.size() == 0) {
            binding.itemCount.setText("No Items");
            binding.llhideShow.setEnabled(false);
        } else {
            binding.llhideShow.setEnabled(true);
            binding.itemCount.setText(list.size() + " Items");
        }
        adapter.notifyDataSetChanged();

        TotalAmount = 0.0;
        for (int i = 0; i < list.size(); i++) {
            TotalAmount = Double.parseDouble(list.get(i).getTotalPrice()) + TotalAmount;

        }
        binding.textamount.setText("" + TotalAmount);
        clearItemfields();
        // Joins the remaining items with "~" using each Item's toString; the toolbar title shows
        // the result.
        outputString = TextUtils.join("~", list);
        clearItemfields();

    }
    //clear item fielsd when item get add btn clicked
    private void clearItemfields() {
        binding.itemName.setText("");
        binding.itemPrice.setText("");
        binding.itemQty.setText("");
        binding.itemAmount.setText("");
    }
    @Override
    public void onItemEdited(int index) {
        // Marks the item as returned with "Deleted" and clears its rejection; the item stays in
        // list and in the total.
        list.get(index).setIsReturned("Deleted");
        list.get(index).setIsRejected("");

    }
//return item list for checking it is accepetd or rejected
    @Override
    public void onItemAccepted(int index, String RemarkTxt) {
        // Sets the accepted mark and clears the rejected and returned marks on the item at index
        // before queuing the decision.
        list.get(index).setIsAccepted("1");
        list.get(index).setIsRejected("");
        list.get(index).setIsReturned("");
        if (list.size() > 0) {

            for (int j = 0; j < list.size(); j++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Each call walks the whole list but appends an entry only for the item at
                    // index. Accepting item A and then item B appends A, then B, so two entries
                    // in total.
                    if (j == index && list.get(j).getIsAccepted().equalsIgnoreCase("1"))
                        approveRejectModellist.add(new ApproveRejectModel("1", mstash.getStringValue("user_name", ""),RemarkTxt
                                , getIntent().getStringExtra("ID") != null ? getIntent().getStringExtra("ID") : null,
                                getIntent().getStringExtra("CompEmployeeId") != null ? getIntent().getStringExtra("CompEmployeeId") : mstash.getStringValue("user_name", ""),
                                mstash.getStringValue("client_id", ""),
                                mstash.getStringValue("company_name", ""),
                                list.get(j).getItemName()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
//return item list for checking it is accepetd or rejected
    @Override
    public void onItemRejected(int index, String RemarkTxt) {
        // Sets the rejected mark and clears the returned mark on the item at index; the accepted
        // mark from an earlier accept is left as it is.
        list.get(index).setIsRejected("2");
        list.get(index).setIsReturned("");
        if (list.size() > 0) {
            for (int j = 0; j < list.size(); j++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Same walk as onItemAccepted, but the entry is inserted at the front of
                    // approveRejectModellist, so the most recent rejections come first in the
                    // submitted list.
                    if (j == index && list.get(j).getIsRejected().equalsIgnoreCase("2"))
                        approveRejectModellist.add(0, new ApproveRejectModel("2", mstash.getStringValue("user_name", ""), RemarkTxt,
                                getIntent().getStringExtra("ID") != null ? getIntent().getStringExtra("ID") : null,
                                getIntent().getStringExtra("CompEmployeeId") != null ? getIntent().getStringExtra("CompEmployeeId") : mstash.getStringValue("user_name", ""),
                                mstash.getStringValue("client_id", ""),
                                mstash.getStringValue("company_name", ""),
                                list.get(j).getItemName()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //api To Accept And reject all request at once
    private void GET_AprovedejectItemApi(List<ApproveRejectModel> approveRejectModellist) {
        // Sends all queued decisions in one call. On a ResponseId of "1" it shows the server's
        // message, pairs the i-th decision with the i-th item up to the shorter of the two lists,
        // then opens AllPaymentRequest and closes this screen. Any other answer is only logged.
        showLoading(this);
        PaymentInterface paymentInterface = APIClient.getRetrofitInstance(this).create(PaymentInterface.class);
        Call<ResAprRej> responseAllEmployeeCall = paymentInterface.GetApproveRejectItems(approveRejectModellist);
        Log.d("DropDown", new Gson().toJson(approveRejectModellist));
        responseAllEmployeeCall.enqueue(new Callback<ResAprRej>() {
            @Override
            public void onResponse(Call<ResAprRej> call, retrofit2.Response<ResAprRej> response) {
                if (response != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {

                            if (response.body() != null && response.body().getResponse().getResponseId().equalsIgnoreCase("1")) {
                                Toast.makeText(AddPaymentRequest.this, response.body().getResponse().getResponseValue(), Toast.LENGTH_SHORT).show();
                                // Pairing is by position, so the order of approveRejectModellist
                                // decides which item gets which mark.
                                for (int i = 0; i < approveRejectModellist.size() && i < list.size(); i++) {

                                    if (approveRejectModellist.get(i).getStatus().equalsIgnoreCase("2")) {
                                        list.get(i).setIsRejected("2");
                                    } else if (approveRejectModellist.get(i).getStatus().equalsIgnoreCase("1")) {
                                        list.get(i).setIsAccepted("1");
                                    }
                                    if (adapter != null)
                                        adapter.notifyDataSetChanged();


                                }
                                startActivity(new Intent(AddPaymentRequest.this,AllPaymentRequest.class));
                                finish();
                            } else {

                                Log.d("All Emp ", "sucess");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        hideLoading();
                        Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    hideLoading();
                    Toast.makeText(AddPaymentRequest.this, "Try again Later", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ResAprRej> call, Throwable t) {

                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
    //final submit request
    private void apisubmitworkingRequest(byte[] imageBytes, String ReFId, String purpose, String uploadFileBase64, ArrayList<Item> list
    ) {
        // The button stays disabled until a callback re-enables it, so a second tap cannot send
        // the request twice while one is in flight.
        binding.submitBtn.setEnabled(false);
        showLoading(this);
        // The parameters have the same names as the fields, so inside this method ReFId, purpose,
        // uploadFileBase64 and list mean the values passed in, which the callers take from those
        // same fields.
        paymentInterface = APIClient.getRetrofitInstance(this).create(PaymentInterface.class);
        // The four branches build the same request, except that the payment update also passes
        // the amount in the second amount slot. The reference number fills two slots, and both
        // dates are converted from dd/MM/yyyy to yyyy-MM-dd.
        if (isRqstPayment) {
            empRqstCall = paymentInterface.RequestEmployeeTranscation(new ReqstEmpTransation(mstash.getStringValue("client_id", ""),
                    mstash.getStringValue("company_name", ""), mstash.getStringValue("user_name", ""),
                    binding.textamount.getText().toString(), "", ReFId, Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.tvaplicabledate.getText().toString()),
                    RequestStype, purpose, binding.reasonText.getText().toString(),
                    binding.tvfromplace.getText().toString(), binding.tvtoplace.getText().toString(),
                    !binding.daysEditText.getText().toString().isEmpty() ? binding.daysEditText.getText().toString() : "", transportMode,
                    list
                    , imageBytes, uploadFileBase64,
                    binding.paymentMediumSpinner.getSelectedItem().toString(), binding.refNoTxt.getText().toString(),
                    binding.refNoTxt.getText().toString(), "", Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.fromDate.getText().toString())));
            // Logs a second copy of the request as JSON; it is built again from the views, not
            // from the object just sent.
            Log.d("PaymentRqst", new Gson().toJson(new ReqstEmpTransation(mstash.getStringValue("client_id", ""),
                    mstash.getStringValue("company_name", ""), mstash.getStringValue("user_name", ""),
                    binding.textamount.getText().toString(), "", ReFId, Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.tvaplicabledate.getText().toString()),
                    RequestStype, purpose, binding.reasonText.getText().toString(),
                    binding.tvfromplace.getText().toString(), binding.tvtoplace.getText().toString(),
                    !binding.daysEditText.getText().toString().isEmpty() ? binding.daysEditText.getText().toString() : "", transportMode,
                    list
                    , imageBytes, uploadFileBase64,
                    binding.paymentMediumSpinner.getSelectedItem().toString(),
                    binding.refNoTxt.getText().toString(), binding.refNoTxt.getText().toString(), "", Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.fromDate.getText().toString()))));

        } else if (isRqstPaymentUpdate) {
            empRqstCall = paymentInterface.RequestEmployeeTranscation(new ReqstEmpTransation(mstash.getStringValue("client_id", ""),
                    mstash.getStringValue("company_name", ""), mstash.getStringValue("user_name", ""),
                    binding.textamount.getText().toString(), binding.textamount.getText().toString(), ReFId, Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.tvaplicabledate.getText().toString()),
                    RequestStype, purpose, binding.reasonText.getText().toString(),
                    binding.tvfromplace.getText().toString(), binding.tvtoplace.getText().toString(),
                    !binding.daysEditText.getText().toString().isEmpty() ? binding.daysEditText.getText().toString() : "", transportMode,
                    list
                    , imageBytes, uploadFileBase64,
                    binding.paymentMediumSpinner.getSelectedItem().toString(), binding.refNoTxt.getText().toString(),
                    binding.refNoTxt.getText().toString(), "", Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.fromDate.getText().toString())));
            Log.d("PaymentRqst", new Gson().toJson(new ReqstEmpTransation(mstash.getStringValue("client_id", ""),
                    mstash.getStringValue("company_name", ""), mstash.getStringValue("user_name", ""),
                    binding.textamount.getText().toString(), binding.textamount.getText().toString(), ReFId, Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.tvaplicabledate.getText().toString()),
                    RequestStype, purpose, binding.reasonText.getText().toString(),
                    binding.tvfromplace.getText().toString(), binding.tvtoplace.getText().toString(),
                    !binding.daysEditText.getText().toString().isEmpty() ? binding.daysEditText.getText().toString() : "", transportMode,
                    list
                    , imageBytes, uploadFileBase64,
                    binding.paymentMediumSpinner.getSelectedItem().toString(),
                    binding.refNoTxt.getText().toString(), binding.refNoTxt.getText().toString(), "", Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.fromDate.getText().toString()))));
        } else if (isConvience) {
            empRqstCall = paymentInterface.RequestEmployeeTranscation(new ReqstEmpTransation(mstash.getStringValue("client_id", ""),
                    mstash.getStringValue("company_name", ""), mstash.getStringValue("user_name", ""),
                    binding.textamount.getText().toString(), "", ReFId, Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.tvaplicabledate.getText().toString()),
                    RequestStype, purpose, binding.reasonText.getText().toString(),
                    binding.tvfromplace.getText().toString(), binding.tvtoplace.getText().toString(),
                    !binding.daysEditText.getText().toString().isEmpty() ? binding.daysEditText.getText().toString() : "", transportMode,
                    list
                    , imageBytes, uploadFileBase64,
                    binding.paymentMediumSpinner.getSelectedItem().toString(), binding.refNoTxt.getText().toString(),
                    binding.refNoTxt.getText().toString(), "", Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.fromDate.getText().toString())));
            Log.d("PaymentRqst", new Gson().toJson(new ReqstEmpTransation(mstash.getStringValue("client_id", ""),
                    mstash.getStringValue("company_name", ""), mstash.getStringValue("user_name", ""),
                    binding.textamount.getText().toString(), "", ReFId, Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.tvaplicabledate.getText().toString()),
                    RequestStype, purpose, binding.reasonText.getText().toString(),
                    binding.tvfromplace.getText().toString(), binding.tvtoplace.getText().toString(),
                    !binding.daysEditText.getText().toString().isEmpty() ? binding.daysEditText.getText().toString() : "", transportMode,
                    list
                    , imageBytes, uploadFileBase64,
                    binding.paymentMediumSpinner.getSelectedItem().toString(),
                    binding.refNoTxt.getText().toString(), binding.refNoTxt.getText().toString(), "", Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.fromDate.getText().toString()))));
        } else {
            empRqstCall = paymentInterface.RequestEmployeeTranscation(new ReqstEmpTransation(mstash.getStringValue("client_id", ""),
                    mstash.getStringValue("company_name", ""), mstash.getStringValue("user_name", ""),
                    binding.textamount.getText().toString(), "", ReFId, Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.tvaplicabledate.getText().toString()),
                    RequestStype, purpose, binding.reasonText.getText().toString(),
                    binding.tvfromplace.getText().toString(), binding.tvtoplace.getText().toString(),
                    !binding.daysEditText.getText().toString().isEmpty() ? binding.daysEditText.getText().toString() : "", transportMode,
                    list
                    , imageBytes, uploadFileBase64,
                    binding.paymentMediumSpinner.getSelectedItem().toString(), binding.refNoTxt.getText().toString(),
                    binding.refNoTxt.getText().toString(), "", Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.fromDate.getText().toString())));
            Log.d("PaymentRqst", new Gson().toJson(new ReqstEmpTransation(mstash.getStringValue("client_id", ""),
                    mstash.getStringValue("company_name", ""), mstash.getStringValue("user_name", ""),
                    binding.textamount.getText().toString(), "", ReFId, Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.tvaplicabledate.getText().toString()),
                    RequestStype, purpose, binding.reasonText.getText().toString(),
                    binding.tvfromplace.getText().toString(), binding.tvtoplace.getText().toString(),
                    !binding.daysEditText.getText().toString().isEmpty() ? binding.daysEditText.getText().toString() : "", transportMode,
                    list
                    , imageBytes, uploadFileBase64,
                    binding.paymentMediumSpinner.getSelectedItem().toString(),
                    binding.refNoTxt.getText().toString(), binding.refNoTxt.getText().toString(), "", Utils.parseCustomFormatDate("dd/MM/yyyy", "yyyy-MM-dd", binding.fromDate.getText().toString()))));
        }
        // A ResponseId of "1" shows the server's message and closes the screen; any other id shows
        // that message and keeps the form so the user can correct it.
        empRqstCall.enqueue(new Callback<ResponseRqstEmpTransation>() {
            @Override
            public void onResponse(Call<ResponseRqstEmpTransation> call, retrofit2.Response<ResponseRqstEmpTransation> response) {
                if (response != null) {

                    hideLoading();
                    // Re-enables submit on every reply, successful or not, undoing the disable at
                    // the top.
                    binding.submitBtn.setEnabled(true);
                    if (response.isSuccessful()) {
                        try {
                            if (response.body().getResponse().getResponseId().equalsIgnoreCase("1")) {
                                Toast.makeText(AddPaymentRequest.this, response.body().getResponse().getResponseValue(), Toast.LENGTH_LONG).show();
                                finish();

                            } else {
                                Toast.makeText(AddPaymentRequest.this, response.body().getResponse().getResponseValue(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // No loading dialog is hidden on this branch, only the button is re-enabled.
                    binding.submitBtn.setEnabled(true);
                    Toast.makeText(AddPaymentRequest.this, "Try again Later", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<ResponseRqstEmpTransation> call, Throwable t) {
                hideLoading();
                binding.submitBtn.setEnabled(true);
                Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Posts a password-grant form and stores the returned token fields in mstash, including
     * expire_date, which the Convert_Ist_to_Gmt checks read before later calls. With a network
     * connection it then resumes the named step: "Project" or "Fund" reload a dropdown, "fillForm"
     * reloads the request, and "apisubmitworkingRequest" reruns validaterequest from the start.
     * Any other name stores the token and does nothing more.
     */
    private void getAccessToken(final String forFurtherRequest) {
        showLoading(this);
        apiInterface = APIClient.getRetrofitInstance().create(ApiInterface.class);
        apiInterface.getToken("grant_type=password&username=USERNAME_PLACEHOLDER&password=PASSWORD_PLACEHOLDER").
                enqueue(new Callback<TokenResponse>() {
                    @Override
                    public void onResponse(Call<TokenResponse> call, retrofit2.Response<TokenResponse> response) {
                        // In Retrofit an unsuccessful response has a null body, so failed HTTP
                        // responses reach the responseNULL message rather than the
                        // responseNotSuccessful one.
                        if (response.body() != null) {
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
                                    // Without a network connection the new token is stored but the
                                    // pending step is dropped, with a toast.
                                    if (isNetworkConnected()) {
                                        switch (forFurtherRequest) {
                                            case "Project":
                                                getDropDownfromApi("Project");
                                                break;
                                            case "Fund":
                                                getDropDownfromApi(PREQTYPE.Fund.toString());
                                                break;
                                            case "apisubmitworkingRequest":
                                                validaterequest();
                                                break;
                                            case "fillForm":
                                                fillForm();
                                                break;


                                        }

                                    } else {
                                        hideLoading();
                                        Toast.makeText(AddPaymentRequest.this, getResources().getString(R.string.internet_msg), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                hideLoading();
                                Toast.makeText(AddPaymentRequest.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            hideLoading();
                            Toast.makeText(AddPaymentRequest.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TokenResponse> call, Throwable t) {
                        hideLoading();
                        Log.d("Onfail_AccsTkn: ", String.valueOf(t.getMessage()));
                        Toast.makeText(AddPaymentRequest.this, getResources().getString(R.string.onFailure), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Submits a credit against an existing petty-cash request for users with the Fund right. A
     * missing receipt image is sent as a one-byte array, the petty-cash id comes from the intent
     * or "PC" plus PettyCashId, and the date field is parsed as dd/MM/yyyy hh:mm:ss and sent as
     * yyyy/MM/dd in two slots. The reference number also fills two slots, and a missing
     * RemainingBalance extra is sent as "".
     */
    private void apiSubmitAddFund() {

        // Computed before the loading dialog appears, since building the bitmap bytes reads the
        // image view.
        byte[] imageBytes = !isImageTaken ? new byte[]{0x30} : Utils.getBytesFromBitmap(Utils.getBitmapFromDrawable(binding.leaveImage, this));
        showLoading(this);
        PaymentInterface paymentInterface = APIClient.getRetrofitInstance(this).create(PaymentInterface.class);
        Call<com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.Response> call = paymentInterface.AddFund(new ReqAddFund(mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", ""), getIntent().getStringExtra("PettyCashId") != null ? getIntent().getStringExtra("PettyCashId") : "PC" + PettyCashId, mstash.getStringValue("user_name", ""),Utils.parseCustomFormatDate("dd/MM/yyyy hh:mm:ss", "yyyy/MM/dd", binding.tvaplicabledate.getText().toString()), "" + binding.creditRemark.getText().toString(), binding.textamount.getText().toString(), getIntent().getStringExtra("RemainingBalance") != null ? getIntent().getStringExtra("RemainingBalance") : ""

                , Utils.parseCustomFormatDate("dd/MM/yyyy hh:mm:ss", "yyyy/MM/dd", binding.tvaplicabledate.getText().toString()),
                binding.paymentMediumSpinner.getSelectedItem().toString(),binding.refNoTxt.getText().toString(),
                binding.refNoTxt.getText().toString(),mstash.getStringValue("user_name", ""),
                imageBytes, uploadFileBase64));

        Log.d("DropDown", new Gson().toJson(new ReqAddFund(mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", ""), getIntent().getStringExtra("PettyCashId") != null ? getIntent().getStringExtra("PettyCashId") : "PC" + PettyCashId, mstash.getStringValue("user_name", ""), Utils.parseCustomFormatDate("dd/MM/yyyy hh:mm:ss", "yyyy/MM/dd", binding.tvaplicabledate.getText().toString()), "" + binding.creditRemark.getText().toString(), binding.textamount.getText().toString(), getIntent().getStringExtra("RemainingBalance") != null ? getIntent().getStringExtra("RemainingBalance") : ""

                , Utils.parseCustomFormatDate("dd/MM/yyyy hh:mm:ss", "yyyy/MM/dd", binding.tvaplicabledate.getText().toString()),
                binding.paymentMediumSpinner.getSelectedItem().toString(),   binding.refNoTxt.getText().toString(),
                binding.refNoTxt.getText().toString(), mstash.getStringValue("user_name", ""),
                imageBytes, uploadFileBase64)));


        // Success and failure both show the server's message, and the screen stays open either
        // way.
        call.enqueue(new Callback<com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.Response>() {
            @Override
            public void onResponse(Call<com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.Response> call,
                    retrofit2.Response<com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.Response> response) {


                if (response != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            if (response.body().getResponseId().equalsIgnoreCase("1")) {
                                Toast.makeText(AddPaymentRequest.this, response.body().getResponseValue(), Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(AddPaymentRequest.this, response.body().getResponseValue(), Toast.LENGTH_SHORT).show();
                                Log.d("dropdown value", "Error");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();

                    }

                } else {

                    Toast.makeText(AddPaymentRequest.this, "Try again Later", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.Response> call, Throwable t) {

                hideLoading();
                Toast.makeText(AddPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Writes the picked date into the applicable-date field through Utils.updatedate.
     */
    final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // The maximum date is set on the picker only after a date was picked, so it does not
            // limit the choice just made.
            view.setMaxDate(System.currentTimeMillis());
            myCalendar1.add(Calendar.YEAR, -18);
            // monthOfYear is zero-based, as Calendar.MONTH expects, so it needs no adjustment; the
            // three set calls replace the year, month and day, leaving only the time of day from
            // before.
            myCalendar1.set(Calendar.YEAR, year);
            myCalendar1.set(Calendar.MONTH, monthOfYear);
            myCalendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Utils.updatedate(binding.tvaplicabledate, myCalendar1, "onwer_dob");
        }

    };

    private void clientinit() {}
}
