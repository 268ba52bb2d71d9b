/*
 * Shows a list of payment requests. On start and on each swipe refresh, it checks the stored token
 * expiry and gets a new token first if needed. It then loads the user's credited, expense and
 * remaining totals and looks up the user's right in the petty cash masters. That right decides
 * which list is fetched: ViewAndApprove or Fund users get every employee's requests, and everyone
 * else gets only their own. Both fetches fill resallemptransationlist, and UpdateList copies the
 * rows that match the spinner's type into filteredList, which is the list the adapter draws.
 * getAccessToken stores the new token in Mstash and resumes the pending step named by a string
 * key.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ReqAdminEmpRequestDetails;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ReqMaster;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ResAdminEmpRequestDetails;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ResMaster;
import com.talterix.lastmilemanagment.base.BaseActivity;
import com.talterix.lastmilemanagment.databinding.ActivityPaymentRequestBinding;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.retrofit.PaymentInterface;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * An activity whose views all come from one view binding; every request reads its session values
 * and token from Mstash.
 */
public class AllPaymentRequest extends BaseActivity {
    ActivityPaymentRequestBinding bin;
    ApiInterface apiInterface;
    /**
     * Created in setviews, so any code that reads it must run after that call.
     */
    Mstash mstash;
    PREQTYPE preqtype;
    /**
     * The current filter code. It starts as PaymentRequest and keeps its last value when the
     * spinner goes back to position 0, where UpdateList ignores it.
     */
    String ReQuestType= "PaymentRequest";
    PaymentTypeAtapter paymentTypeAtapter;
    /**
     * Every row from the last fetch, from either the user's or the admin endpoint; it is never
     * handed to the adapter directly.
     */
    ArrayList<ResponseEmpTransationDetail> resallemptransationlist;
    /**
     * The same instance the adapter got in setviews. It is only cleared and refilled, never
     * reassigned, so notifyDataSetChanged sees the changes.
     */
    ArrayList<ResponseEmpTransationDetail> filteredList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bin= ActivityPaymentRequestBinding.inflate(getLayoutInflater());
        setContentView(bin.getRoot());
        // setviews must run before btnlistner and the expiry check below, because it creates
        // mstash, both lists and the adapter that they use.
        setviews();
        btnlistner();

        // A true result is treated as an expired token. After a refresh, the role lookup and the
        // totals run just as they do when the token is still valid.
        boolean isTokenExpired=Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""));

        if (isTokenExpired){
            // The Master key makes getAccessToken run both getMaster and getAllTransactionRecord
            // once the new token is stored.
            getAccessToken("Master");

        }else {
            getMaster();
            getAllTransactionRecord();
        }



    }

    /**
     * Asks for the petty cash masters of the stored client and company, then picks which request
     * list to load from the current user's right. It clears resallemptransationlist first, so rows
     * from an earlier fetch are dropped before the new one.
     */
    private void getMaster() {
        showLoading( this);
        resallemptransationlist.clear();
        ReqMaster reqMaster=new ReqMaster(
                mstash.getStringValue("client_id",""),
                mstash.getStringValue("company_name","")
        );
        Retrofit retrofit= APIClient.getRetrofitInstance(AllPaymentRequest.this);
        PaymentInterface retrofitInterface= retrofit.create(PaymentInterface.class);
        Call<ArrayList<ResMaster>> call=retrofitInterface.GetPettyCashMasters(reqMaster);
        // Built only to be written to the log below; the call itself sends reqMaster.
        ReqstAllEmpTransation re= new ReqstAllEmpTransation(
                mstash.getStringValue("client_id",""),
                mstash.getStringValue("company_name",""),
                mstash.getStringValue("user_name",""));

        String responseString= new Gson().toJson(re);
        Log.d("Master", responseString);

        call.enqueue(new  Callback<ArrayList<ResMaster>>() {
            @Override
            public void onResponse(Call<ArrayList<ResMaster>> call, Response<ArrayList<ResMaster>> response) {
                if (response!=null){

                    // The loader and the refresh spinner are cleared for any non-null response,
                    // whether or not its status is successful.
                    hideLoading();
                    bin.paymentRqstlstLayout.setRefreshing(false);

                    if (response.isSuccessful()){

                        try {
                            if (response.body()!=null){

                                if (response.body()!=null){
                                    // An empty master list falls to the else branch, which loads
                                    // only the user's own requests.
                                    if (response.body().size()>0){
                                        // Scans for the row whose CompEmployeeId matches
                                        // user_name, ignoring case. Example: with three rows and a
                                        // match at index 1, index 1 handles it and break stops the
                                        // loop. With no match at all, index 2 takes the last-row
                                        // branch instead.
                                        for(int i=0;i<response.body().size();i++){

                                            if (response.body().get(i).getCompEmployeeId().equalsIgnoreCase(mstash.getStringValue("user_name",""))){
                                                // Stored so GetAllEmpRequestByAdminFromApi can send
                                                // it as the right for the admin request.
                                                mstash.setValue("RightName",response.body().get(i).getRightName());
                                                // Approvers and fund handlers see every employee's requests
                                                if (response.body().get(i).getRightName().equalsIgnoreCase("ViewAndApprove") || response.body().get(i).getRightName().equalsIgnoreCase("Fund")){

                                                    // Expiry is checked again before the second call, so
                                                    // a token that ran out during the master call is
                                                    // renewed first. The key tells getAccessToken which
                                                    // loader to resume.
                                                    boolean isTokenExpired=Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""));

                                                    if (isTokenExpired){
                                                        getAccessToken("GetAllEmpRequestByAdminFromApi");
                                                    }else {
                                                        GetAllEmpRequestByAdminFromApi();
                                                        Log.d("Admin","Sucess");
                                                    }

                                                }else {

                                                    boolean isTokenExpired=Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""));

                                                    if (isTokenExpired){
                                                        getAccessToken("AllEmpTransationFromApi");
                                                    }else {
                                                        getAllEmpTransationFromApi();
                                                        Log.d("User","Sucess");

                                                    }
                                                }
                                                // Stops after the first match, so only one list
                                                // fetch starts.
                                                break;

                                            }else  if (i==response.body().size()-1 ){
                                                if (!response.body().get(i).getCompEmployeeId().equalsIgnoreCase(mstash.getStringValue("user_name",""))){

                                                    // Clearing RightName stops a right saved by an
                                                    // earlier lookup from being sent for a user who is
                                                    // not in the masters.
                                                    mstash.setValue("RightName","");

                                                    boolean isTokenExpired=Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""));

                                                    if (isTokenExpired){
                                                        getAccessToken("AllEmpTransationFromApi");
                                                    }else {
                                                        getAllEmpTransationFromApi();
                                                        Log.d("User","Sucess");

                                                    }
                                                }
                                            }


                                            Log.d("All Emp ","sucess");
                                        }

                                    }else {
                                        boolean isTokenExpired=Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""));

                                        if (isTokenExpired){
                                            getAccessToken("AllEmpTransationFromApi");
                                        }else {
                                            getAllEmpTransationFromApi();
                                            Log.d("User","Sucess");

                                        }
                                    }

                                }


                            }else {
                                // A successful status with no body starts no list fetch; only the
                                // message is shown.
                                Toast.makeText(AllPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                Log.d("All Emp ","sucess");
                            }

                        }catch (Exception e){
                            // Any exception thrown while walking the body is only printed, and no
                            // list fetch follows it.
                            e.printStackTrace();
                        }




                    }else {
                        hideLoading();
                        bin.paymentRqstlstLayout.setRefreshing(false);
                        Toast.makeText(AllPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();

                    }
                }else {
                    hideLoading();
                    bin.paymentRqstlstLayout.setRefreshing(false);
                    Toast.makeText(AllPaymentRequest.this, "Try again Later", Toast.LENGTH_SHORT).show();
                }



            }

            @Override
            public void onFailure(Call<ArrayList<ResMaster>> call, Throwable t) {
                hideLoading();
                bin.paymentRqstlstLayout.setRefreshing(false);
                Toast.makeText(AllPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Fetches the user's credited, expense and remaining totals and writes them to the three
     * summary texts. It runs alongside getMaster: both start the loader, and both replies hide it
     * and stop the refresh spinner.
     */
    private void getAllTransactionRecord() {

        showLoading( this);
        ReqstSumCreditAmt reqEmpList= new ReqstSumCreditAmt(
                mstash.getStringValue("client_id",""),
                mstash.getStringValue("company_name",""),
                mstash.getStringValue("user_name",""));
        Retrofit retrofit= APIClient.getRetrofitInstance(AllPaymentRequest.this);
        PaymentInterface retrofitInterface= retrofit.create(PaymentInterface.class);
        Call<ResSumCreditAmt> call=retrofitInterface.GetSumCreditedAmount(reqEmpList);
        String responseString= new Gson().toJson(reqEmpList);
        Log.d("DropDown", responseString);

        call.enqueue(new  Callback<ResSumCreditAmt>() {
            @Override
            public void onResponse(Call<ResSumCreditAmt> call, Response<ResSumCreditAmt> response) {
                if (response!=null){

                    hideLoading();
                    bin.paymentRqstlstLayout.setRefreshing(false);

                    if (response.isSuccessful()){

                        try {
                            Log.d("GetSumCreditedAmount","Sucess");
                            if (response.body()!=null){
                                // Each missing amount shows as 0 rather than keeping the old value
                                // or showing an empty text.
                                bin.creditedText.setText(response.body().getCreditedAmount()!=null?response.body().getCreditedAmount():"0");
                                bin.expanseText.setText(response.body().getExpenseAmount()!=null?response.body().getExpenseAmount():"0");
                                bin.remainText.setText(response.body().getRemainingBalance()!=null?response.body().getRemainingBalance():"0");

                            }else {
                                Log.d("All Emp ","sucess");
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }else {
                        hideLoading();
                        bin.paymentRqstlstLayout.setRefreshing(false);
                        Toast.makeText(AllPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();

                    }
                }else {
                    hideLoading();
                    bin.paymentRqstlstLayout.setRefreshing(false);
                    Toast.makeText(AllPaymentRequest.this, "Try again Later", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ResSumCreditAmt> call, Throwable t) {

                hideLoading();
                bin.paymentRqstlstLayout.setRefreshing(false);
                Toast.makeText(AllPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();


            }
        });

    }
    /**
     * Wires the back button, pull to refresh, the add button and the type spinner. It must run
     * after setviews, since the listeners read mstash and the lists.
     */
    private void btnlistner() {

        bin.customToolbar.drawerBtn.setOnClickListener(view -> {
            // setviews turns the toolbar's drawer button into a back arrow, so here it closes this
            // screen.
            onBackPressed();
        });

        bin.paymentRqstlstLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Same start sequence as onCreate, so a refresh reloads the totals and refetches
                // the list according to the user's current right.
                boolean isTokenExpired= Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""));

                if (isTokenExpired){
                    getAccessToken("Master");
                }else {
                    getMaster();
                    getAllTransactionRecord();
                }

            }
        });

        bin.paymentRequestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MConts.isFormUpdate=false;
                // The extra carries the spinner's display label, not the mapped code held in
                // ReQuestType. At position 0 that is the first label in the array.
                startActivity(new Intent(getApplicationContext(), AddPaymentRequest.class).putExtra("RequestType", bin.paymentRequestSpinner.getSelectedItem().toString()));
            }
        });



        // Android also calls this once when the adapter is first set, so the list is filtered
        // before the user touches the spinner.
        bin.paymentRequestSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Selecting position 0 shows the unfiltered list again through UpdateList.
                if (position>0){
                    ReQuestType = parent.getItemAtPosition(position).toString().trim();
                    Log.d("typetxt", ReQuestType );

                    // These branches map the spinner label to the TypeOfRequest value used for
                    // matching in UpdateList, the codes AddPaymentRequest sends (e.g. "PaymentUpdate").
                    // A label matching none of them is used as its trimmed text.
                    if (ReQuestType.equalsIgnoreCase(PREQTYPE.PaymentRequest.toString())){
                        ReQuestType="PaymentRequest";
                    } else if (ReQuestType.equalsIgnoreCase(PREQTYPE.PaymentUpdate.toString())) {
                        ReQuestType="PaymentUpdate";
                    } else if (ReQuestType.equalsIgnoreCase(PREQTYPE.Conveyance.toString())) {
                        ReQuestType="Conveyance";
                    }
                    UpdateList(ReQuestType);
                    // The button label follows the chosen type. Choosing position 0 leaves the
                    // last label in place.
                    bin.paymentRequestBtn.setText("Add "+bin.paymentRequestSpinner.getSelectedItem().toString());
                }else {
                    UpdateList(ReQuestType);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });




    }
    /**
     * Rebuilds filteredList from resallemptransationlist based on the spinner position. Position 0
     * copies every row, and any other position keeps the rows whose TypeOfRequest equals typeId,
     * ignoring case. Example: for rows typed PaymentRequest, Conveyance and paymentrequest with
     * typeId PaymentRequest, the first and third are kept.
     */
    private void UpdateList(String typeId) {
        // Clearing first keeps repeated calls from piling up duplicate rows.
        filteredList.clear();

        if (bin.paymentRequestSpinner.getSelectedItemPosition()!=0){
            for (int i = 0; i < resallemptransationlist.size(); i++) {

                if (typeId.equalsIgnoreCase(resallemptransationlist.get(i).getTypeOfRequest())) {

                    filteredList.add(resallemptransationlist.get(i));

                }
            }

        }else if(bin.paymentRequestSpinner.getSelectedItemPosition()==0){
            filteredList.addAll(resallemptransationlist);
        }
        // The adapter holds filteredList itself, so this one notify redraws it; a new list object
        // would not reach the adapter.
        paymentTypeAtapter.notifyDataSetChanged();


    }
    private void setviews() {
        bin.customToolbar.drawerBtn.setImageResource(R.drawable.ic_arrow_back_black);
        bin.customToolbar.projectOfflineBtn.setVisibility(View.GONE);
        // Every stored value read in this class comes through this one Mstash instance.
        mstash= new Mstash(this);

        resallemptransationlist = new ArrayList<>();

        filteredList = new ArrayList<>();

        // The adapter gets the initial ReQuestType string. Later assignments to the field create
        // new String objects and do not reach it.
        paymentTypeAtapter= new PaymentTypeAtapter(this, ReQuestType, filteredList);
        // Spinner choices come from the payment_request_type array. Position 0 means no filter,
        // both in onItemSelected and in UpdateList.
        ArrayAdapter<String> RequestType = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, getResources().getStringArray(R.array.payment_request_type));
        bin.paymentRequestSpinner.setAdapter(RequestType);
        // A GridLayoutManager with one span lays the rows out in a single column.
        bin.paymentRqstlst.setLayoutManager(new GridLayoutManager(this,1));
        bin.paymentRqstlst.setAdapter(paymentTypeAtapter);
    }
    /**
     * Loads only the signed-in user's requests. It is used when the user has no approve or fund
     * right, is missing from the masters, or the master list is empty.
     */
    private void getAllEmpTransationFromApi() {
        showLoading( this);
        // Cleared up front. filteredList is not rebuilt until a reply with ResponseId 1 reaches
        // UpdateList, so the rows on screen stay until then.
        resallemptransationlist.clear();
        ReqstAllEmpTransation reqEmpList= new ReqstAllEmpTransation(
                mstash.getStringValue("client_id",""),
                mstash.getStringValue("company_name",""),
                mstash.getStringValue("user_name",""));
        Retrofit retrofit= APIClient.getRetrofitInstance(AllPaymentRequest.this);
        PaymentInterface retrofitInterface= retrofit.create(PaymentInterface.class);
        Call<ResponseAllEmployeeTranscation> call=retrofitInterface.GetAllEmployeeTranscationReques(reqEmpList);
        String responseString= new Gson().toJson(reqEmpList);
        Log.d("reqEmpList", responseString);

        call.enqueue(new  Callback<ResponseAllEmployeeTranscation>() {
            @Override
            public void onResponse(Call<ResponseAllEmployeeTranscation> call, Response<ResponseAllEmployeeTranscation> response) {
                if (response!=null){

                    hideLoading();
                    bin.paymentRqstlstLayout.setRefreshing(false);

                    if (response.isSuccessful()){

                        try {
                            // Only a non-null ResponseData together with ResponseId "1" refills
                            // the list. Other ids show no message and leave the list as it was.
                            if (response.body().getResponseData()!=null){

                                if (response.body().getResponse().getResponseId().equalsIgnoreCase("1")){
                                    // Replaces the list contents, so overlapping calls do not add
                                    // the same rows twice.
                                    resallemptransationlist.clear();
                                    resallemptransationlist.addAll(response.body().getResponseData());
                                    // A refresh keeps the chosen type's filter; at position 0
                                    // UpdateList shows every row.
                                    UpdateList(ReQuestType);
                                    Toast.makeText(AllPaymentRequest.this, response.body().getResponse().getResponseValue(), Toast.LENGTH_SHORT).show();
                                    Log.d("All Emp ","sucess");
                                }

                            }else {
                                // A null ResponseData still comes with a Response block, and its
                                // ResponseValue is shown as the message.
                                Toast.makeText(AllPaymentRequest.this, response.body().getResponse().getResponseValue(), Toast.LENGTH_SHORT).show();
                                Log.d("All Emp ","sucess");
                            }

                        }catch (Exception e){
                            // A null body or Response block throws inside the try and is only
                            // printed; the loader was already hidden above.
                            e.printStackTrace();
                        }

                    }else {
                        hideLoading();
                        bin.paymentRqstlstLayout.setRefreshing(false);
                        Toast.makeText(AllPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();

                    }
                }else {
                    hideLoading();
                    bin.paymentRqstlstLayout.setRefreshing(false);
                    Toast.makeText(AllPaymentRequest.this, "Try again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseAllEmployeeTranscation> call, Throwable t) {

                hideLoading();
                bin.paymentRqstlstLayout.setRefreshing(false);
                Toast.makeText(AllPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();


            }
        });

    }
    /**
     * Loads every employee's requests for approvers and fund handlers, sending the stored
     * RightName along with the client and company.
     */
    private void GetAllEmpRequestByAdminFromApi() {
        showLoading( this);
        resallemptransationlist.clear();
        // Prefixing "" turns each value into a String; a null would become the text null.
        ReqAdminEmpRequestDetails re= new ReqAdminEmpRequestDetails(
                ""+mstash.getStringValue("RightName",""),
                ""+mstash.getStringValue("client_id",""),
                ""+mstash.getStringValue("company_name","")
        );

        Retrofit retrofit= APIClient.getRetrofitInstance(AllPaymentRequest.this);
        PaymentInterface retrofitInterface= retrofit.create(PaymentInterface.class);
        Call<ResAdminEmpRequestDetails> call=retrofitInterface.GetPettyCashApproveRejectMasters(re);
        String responseString= new Gson().toJson(re);
        Log.d("AdminreqAdminList", responseString);

        call.enqueue(new  Callback<ResAdminEmpRequestDetails>() {
            @Override
            public void onResponse(Call<ResAdminEmpRequestDetails> call, Response<ResAdminEmpRequestDetails> response) {
                if (response!=null){

                    hideLoading();
                    bin.paymentRqstlstLayout.setRefreshing(false);

                    if (response.isSuccessful()){
                        try {
                            if (response.body().getResponseData()!=null){

                                if (response.body().getResponse().getResponseId().equalsIgnoreCase("1")){
                                    resallemptransationlist.clear();
                                    // Each admin row is copied into a ResponseEmpTransationDetail,
                                    // so both endpoints feed the same list and adapter. The ""
                                    // prefix turns every field into text: a null field arrives as
                                    // the text null, and a number such as 250 as "250". Items and
                                    // TourDays are passed through unchanged.
                                    for(int i=0;i<response.body().getResponseData().size();i++){

                                        resallemptransationlist.add(new ResponseEmpTransationDetail(
                                                ""+response.body().getResponseData().get(i).getId(),
                                                ""+response.body().getResponseData().get(i).getPettyCashId(),
                                                ""+response.body().getResponseData().get(i).getCompEmployeeId(),
                                                ""+response.body().getResponseData().get(i).getStatus(),
                                                ""+response.body().getResponseData().get(i).getAmount(),
                                                ""+response.body().getResponseData().get(i).getTypeOfRequest(),
                                                ""+response.body().getResponseData().get(i).getMode(),
                                                ""+response.body().getResponseData().get(i).getFileName(),
                                                ""+response.body().getResponseData().get(i).getFilePath(),
                                                ""+response.body().getResponseData().get(i).getPurpose(),
                                                ""+response.body().getResponseData().get(i).getExpectedDate(),
                                                ""+response.body().getResponseData().get(i).getAddedById(),
                                                ""+response.body().getResponseData().get(i).getDoe(),
                                                ""+response.body().getResponseData().get(i).getModifiedById(),
                                                ""+response.body().getResponseData().get(i).getDom(),
                                                ""+response.body().getResponseData().get(i).getRejectedById(),
                                                ""+response.body().getResponseData().get(i).getDor(),
                                                ""+response.body().getResponseData().get(i).getRejectRemark(),
                                                ""+response.body().getResponseData().get(i).getApprovedById(),
                                                ""+response.body().getResponseData().get(i).getDoa(),
                                                ""+response.body().getResponseData().get(i).getApproveRemark(),
                                                ""+response.body().getResponseData().get(i).getCreditedById(),
                                                ""+response.body().getResponseData().get(i).getDoc(),
                                                ""+response.body().getResponseData().get(i).getCreditRemark(),
                                                ""+response.body().getResponseData().get(i).getPayingBalance(),
                                                ""+response.body().getResponseData().get(i).getRemainingBalance(),
                                                ""+response.body().getResponseData().get(i).getPaymentDate(),
                                                ""+response.body().getResponseData().get(i).getPaymentMedium(),
                                                ""+response.body().getResponseData().get(i).getRefNo(),
                                                ""+response.body().getResponseData().get(i).getUtrNo(),
                                                ""+response.body().getResponseData().get(i).getConcernPerson(),
                                                ""+response.body().getResponseData().get(i).getFileNameCredit(),
                                                ""+response.body().getResponseData().get(i).getFilePathCredit(),
                                                ""+response.body().getResponseData().get(i).getRemarks(),
                                                ""+response.body().getResponseData().get(i).getClientCode(),
                                                ""+response.body().getResponseData().get(i).getIsDeleted(),
                                                ""+response.body().getResponseData().get(i).getRefId(),
                                                ""+response.body().getResponseData().get(i).getApplicableDate(),
                                                response.body().getResponseData().get(i).getItems(),
                                                ""+response.body().getResponseData().get(i).getDestinationFrom(),
                                                ""+response.body().getResponseData().get(i).getDestinationTo(),
                                                ""+response.body().getResponseData().get(i).getConvenceMode(),
                                                response.body().getResponseData().get(i).getTourDays()
                                        ));

                                    }
                                    // Filters with the current type, so an admin refresh keeps the
                                    // spinner's choice.
                                    UpdateList(ReQuestType);
                                    Toast.makeText(AllPaymentRequest.this, response.body().getResponse().getResponseValue(), Toast.LENGTH_SHORT).show();
                                    Log.d("All Emp ","sucess");
                                }

                            }else {
                                // Reached when ResponseData is null; the server's ResponseValue is
                                // shown and the list stays empty.
                                Toast.makeText(AllPaymentRequest.this, response.body().getResponse().getResponseValue(), Toast.LENGTH_SHORT).show();
                                Log.d("All Emp ","sucess");
                            }

                        }catch (Exception e){
                            // A null body or Response block throws inside the try and is only
                            // printed.
                            e.printStackTrace();
                        }

                    }else {
                        hideLoading();
                        bin.paymentRqstlstLayout.setRefreshing(false);
                        Toast.makeText(AllPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();

                    }
                }else {
                    hideLoading();
                    bin.paymentRqstlstLayout.setRefreshing(false);
                    Toast.makeText(AllPaymentRequest.this, "Try again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResAdminEmpRequestDetails> call, Throwable t) {

                hideLoading();
                bin.paymentRqstlstLayout.setRefreshing(false);
                Toast.makeText(AllPaymentRequest.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();


            }
        });

    }

    /**
     * Requests a new token, stores it in Mstash and then resumes the step named by
     * forFurtherRequest: AllEmpTransationFromApi, GetAllEmpRequestByAdminFromApi or Master. Any
     * other key stores the token and loads nothing.
     */
    private void getAccessToken(String forFurtherRequest){
        showLoading(this);
        // Uses the getRetrofitInstance overload without arguments, unlike the data calls, which
        // pass this activity.
        apiInterface= APIClient.getRetrofitInstance().create(ApiInterface.class);

        // The token request sends one fixed form-encoded body with grant_type, username and
        // password fields.
        apiInterface.getToken("grant_type=password&username=user@example.com&password=PASSWORD_PLACEHOLDER").enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {

                // The body is tested for null before the status, so an error response with no body
                // shows the responseNULL message rather than responseNotSuccessful.
                if(response.body()!=null){
                    if(response.isSuccessful()) {

                        hideLoading();

                        try {
                            Log.i("Token", "onResponse: " + response.body());
                            mstash.setValue("access_token",response.body().getAccessToken());
                            mstash.setValue("token_type",response.body().getTokenType());
                            mstash.setValue("expires_in",response.body().getExpiresIn());
                            mstash.setValue("global_user",response.body().getUserName());
                            mstash.setValue("issue_date",response.body().getIssued());
                            // expire_date is the value every expiry check in this class passes to
                            // Utils.Convert_Ist_to_Gmt. Storing it before the dispatch means later
                            // checks see the new expiry.
                            mstash.setValue("expire_date",response.body().getExpires());

                            // The network check comes after the token is saved, so an offline
                            // result still keeps the new token for the next attempt.
                            if (isNetworkConnected()){

                                switch (forFurtherRequest){
                                    case "AllEmpTransationFromApi":
                                        getAllEmpTransationFromApi();
                                        break;
                                    case "GetAllEmpRequestByAdminFromApi":
                                        GetAllEmpRequestByAdminFromApi();
                                        break;
                                    // Master runs both loads, matching the path taken in onCreate
                                    // and onRefresh when the token is still valid.
                                    case "Master":
                                        getMaster();
                                        getAllTransactionRecord();
                                        break;
                                }

                            }else {
                                hideLoading();
                                Toast.makeText(AllPaymentRequest.this,getResources().getString(R.string.internet_msg),Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){

                            // Exceptions from storing or dispatching are only printed; the loader
                            // was hidden before the try.
                            e.printStackTrace();
                        }
                    }else {
                        hideLoading();
                        Toast.makeText(AllPaymentRequest.this,getResources().getString(R.string.responseNotSuccessful),Toast.LENGTH_SHORT).show();
                    }

                }else {
                    hideLoading();
                    Toast.makeText(AllPaymentRequest.this,getResources().getString(R.string.responseNULL),Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                hideLoading();
                // String.valueOf turns a null message into the text null so the log call still has
                // a message.
                Log.d("Onfail_AccsTkn: ", String.valueOf(t.getMessage()));
                Toast.makeText(AllPaymentRequest.this,getResources().getString(R.string.onFailure),Toast.LENGTH_LONG).show();
            }


        });

    }



}
