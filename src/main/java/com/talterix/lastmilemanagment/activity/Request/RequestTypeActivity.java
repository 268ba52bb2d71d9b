/*
 * Shows the signed-in employee's work requests (leave, OD, WFH), filtered by a spinner, and
 * handles deleting them on the server. onCreate fills the spinner labels, wires the views and
 * adapter, and starts a fetch; onResume fetches again, so a first launch issues two fetches. Each
 * server call first checks the stored token expiry; if the check passes, getAccessToken stores a
 * new token and re-runs the call named by a tag string. A fetched list replaces requesttypelist,
 * and updateList copies the matching items into filterrequesttypelist, the list the adapter
 * displays. Leave figures read from the same response are passed as extras when opening
 * AddWorkingType.
 */
package com.talterix.lastmilemanagment.activity.Request;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.adapter.RequestTypeAdapter;
import com.talterix.lastmilemanagment.base.BaseActivity;
import com.talterix.lastmilemanagment.databinding.ActvityRequestTypeBinding;
import com.talterix.lastmilemanagment.model.MasterReq;
import com.talterix.lastmilemanagment.model.MasterRes;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpDataDetail;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpDataRes;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpDataRqst;
import com.talterix.lastmilemanagment.model.WorkRqst.EmployeeLeave;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpolyeeResponse;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.retrofit.EmpDelRqst;
import com.talterix.lastmilemanagment.retrofit.WorkingInterface;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestTypeActivity extends BaseActivity implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener
        ,RequestDeleteListner{
    /**
     * View binding created in onCreate; every view in this screen is reached through it.
     */
    ActvityRequestTypeBinding bin;
    Mstash mstash;
    ApiInterface apiInterface;
    WorkingInterface workingInterface;
    Call<EmpDataDetail> empRescall;
    /**
     * Label last picked in the spinner. It stays empty until the first selection callback, and
     * updateList treats an empty label like "ALL".
     */
    String RequestType="";
    /**
     * Spinner labels, built in initview, which must run before btn_listner because btn_listner
     * builds the spinner adapter from this list.
     */
    ArrayList<String> spreturn;
    Call<EmpolyeeResponse> empRqstCall;
    RequestTypeAdapter adapter;
    /**
     * Full list from the last successful fetch; updateList reads from here and never changes it.
     */
    List<EmpDataRes> requesttypelist=new ArrayList<>();
    /**
     * The same list object is handed to the adapter, so it is only changed in place with clear and
     * add; assigning a new list would leave the adapter showing the old one.
     */
    List<EmpDataRes> filterrequesttypelist=new ArrayList<>();
    Call<List<MasterRes>> masterResCall;
    List<MasterRes> masterReqs = new ArrayList<>();
    ArrayList<String> queryType =new ArrayList<>();
    /**
     * Part before the first "-" of each active leave type from the last fetch, rebuilt on every
     * successful response.
     */
    ArrayList<String> LeaveTypeList= new ArrayList<>();
    /**
     * Sent to AddWorkingType under the extra key "UsingLeaveDays", not under its own name.
     */
    String MaxLeaveAlowedInMonth="";
    /**
     * Sent as "LastUpdateLeaveDays". It can be set twice per fetch, and the value from the active
     * max-leave entries wins.
     */
    String TotalMaxLeave="";
    RequestDeleteListner listner;
    /**
     * Item last passed to onItemDelete, kept so a delete postponed by a token refresh can be
     * retried with the same item.
     */
    EmpDataRes empDataResponse = new EmpDataRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bin = ActvityRequestTypeBinding.inflate(getLayoutInflater());
        View view = bin.getRoot();
        setContentView(view);
        bin.customToolbar.drawerBtn.setImageResource(R.drawable.ic_arrow_back_black);
        bin.customToolbar.actionTitleTv.setText("Request");
        // Order matters: initview fills spreturn before btn_listner uses it. The fetch started by
        // getdata is asynchronous, so the adapter exists by the time its callback runs.
        initview();
        getdata();
        btn_listner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAllEmpRequest();
    }

    private void btn_listner() {
        bin.customToolbar.drawerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Spinner positions follow spreturn's order, so position 0 is "ALL".
        ArrayAdapter<String> spAdapter = new ArrayAdapter<>(this,
                R.layout.support_simple_spinner_dropdown_item,
                spreturn);
        bin.RequestSpinner.setAdapter(spAdapter);
        bin.RequestSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // For example, picking "WFH" sets the button text to "Apply WFH" and shows only
                // WFH items.
                RequestType = adapter.getItemAtPosition(position).toString();
                Log.d("REturnReason",adapter.getItemAtPosition(position).toString());
                bin.rqstBtn.setText("Apply "+RequestType);
                updateList(RequestType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bin.rqstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current label and the leave values from the last fetch; before any
                // fetch completes these are empty strings and an empty list.
                startActivity(new Intent(getApplicationContext(),AddWorkingType.class)
                        .putExtra("UsingLeaveDays",MaxLeaveAlowedInMonth)
                        .putExtra("LastUpdateLeaveDays",TotalMaxLeave)
                        .putExtra("LeaveTypeList",LeaveTypeList)
                        .putExtra("RequestType",RequestType));

            }
        });
        // The adapter gets the value RequestType has now, which is still empty. Later selections
        // change only this field, not the string the adapter already holds.
        adapter = new RequestTypeAdapter(filterrequesttypelist, this,this,RequestType);
        bin.rvRqstlst.setLayoutManager(new LinearLayoutManager(this));
        bin.rvRqstlst.setAdapter(adapter);
        // Two helpers are attached, one for left swipes and one for right. Drag flags are 0, so
        // items cannot be dragged. Both report to onSwiped.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(bin.rvRqstlst);
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback2 = new RecyclerItemTouchHelper(0, ItemTouchHelper.RIGHT, this);
        new ItemTouchHelper(itemTouchHelperCallback2).attachToRecyclerView(bin.rvRqstlst);

    }

    private void updateList(String requestType) {
        // The filtered list is rebuilt from scratch on every call. Example: with "WFH" selected
        // and items typed Leave, WFH, OD, only the WFH item is kept, because "WFH" contains
        // neither "LEAVE" nor "OD".
        filterrequesttypelist.clear();
        for(int i=0;requesttypelist.size()>i;i++){
            // An item matches when its type is a substring of the selected label, ignoring case. A
            // null or empty type matches no specific selection. For "ALL" or an empty selection,
            // items the first test misses are inserted at their source index instead of appended.
            String itemType = requesttypelist.get(i).getType();
            // Example: selection "LEAVE" and item type "Leave" both become "LEAVE", so the item is
            // added. With "ALL", an item typed "OD" fails this test and falls through to the next
            // branch.
            if(itemType!=null && !itemType.isEmpty() && requestType.toUpperCase(Locale.ROOT).contains(itemType.toUpperCase(Locale.ROOT))){
                filterrequesttypelist.add(requesttypelist.get(i));
            }else if (requestType.equalsIgnoreCase("ALL")){
                filterrequesttypelist.add(i,requesttypelist.get(i));
            }else if (requestType.equalsIgnoreCase("")){
                filterrequesttypelist.add(i,requesttypelist.get(i));
            }
        }
        // Called after the rebuild so the list redraws once with the new contents.
        adapter.notifyDataSetChanged();
    }

    private void initview() {
        // Session store. Every request below reads its user, client and company values from it by
        // key, and getAccessToken writes the token fields into it.
        mstash = Mstash.getInstance(this);
        bin.customToolbar.projectOfflineBtn.setVisibility(View.GONE);
        // A new list is built here each time; "ALL" comes first so it is the default selection.
        spreturn = new ArrayList<>();
        spreturn.add("ALL");
        spreturn.add("OD");
        spreturn.add("WFH");
        spreturn.add("LEAVE");
        bin.RequestSpinner.setVisibility(View.VISIBLE);
    }

    private void getdata() {
            getAllEmpRequest();
    }

    private void getAllEmpRequest() {
        // When the expiry check passes, a token refresh starts, and it calls this method again
        // once the token is stored. The request below waits for that.
        if(Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))){
            getAccessToken("GetEmployeeRequests");
            return;
        }
        // Shown here and hidden inside the callbacks. The refresh path above returns before this
        // point, because getAccessToken shows its own loader.
        showLoading(this);
        // Also sets the field that getDropDownData uses, so getDropDownData needs this method to
        // have run at least once.
        workingInterface = APIClient.getRetrofitInstance(this).create(WorkingInterface.class);
        // The body is built only from stored session values plus a fixed literal. The log below
        // builds the same payload a second time just to print it.
        empRescall= workingInterface.GetEmployeeRequests(new EmpDataRqst(mstash.getStringValue("user_name", ""),mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", ""),"Leave3",mstash.getStringValue("CompCode", "")));
        Log.d("empRescall",new Gson().toJson(new EmpDataRqst(mstash.getStringValue("user_name", ""),mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", ""),"Leave3",mstash.getStringValue("CompCode", ""))));
        empRescall.enqueue(new Callback<EmpDataDetail>() {
            @Override
            public void onResponse(Call<EmpDataDetail> call, Response<EmpDataDetail> response) {
                if (response != null) {
                    // Any non-null response hides the loader before its status is checked.
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            if (response.body().getData() != null) {
                                // Finds the first item of type "Leave" whose leave type contains
                                // "CL" and takes its LastUpdateLeaveDays. A null type or leave
                                // type throws, and the catch below skips the rest of the handling.
                                for (int s=0; s<response.body().getData().size(); s++) {
                                        if (response.body().getData().get(s).getType().equalsIgnoreCase("Leave")) {
                                            if (response.body().getData().get(s).getLeaveType().contains("CL")) {
                                                TotalMaxLeave = response.body().getData().get(s).getLastUpdateLeaveDays();
                                                break;
                                            }
                                        }
                                }

                                bin.tvNoData.setVisibility(View.GONE);
                                bin.rvRqstlst.setVisibility(View.VISIBLE);
                                // Replaces the full list, then reapplies the current spinner label
                                // so the visible list still matches the selection.
                                requesttypelist.clear();
                                requesttypelist.addAll(response.body().getData());
                                adapter.notifyDataSetChanged();
                                updateList(RequestType);
                            }else{
                                // With no data, the empty view is shown, but both lists keep their
                                // earlier contents.
                                bin.tvNoData.setVisibility(View.VISIBLE);
                                bin.rvRqstlst.setVisibility(View.GONE);
                            }
                                Log.d("list_Emp",String.valueOf(response.body().getData()));
                                // Runs whether or not data was present, so the leave types always
                                // come from this response.
                                LeaveTypeList.clear();

                                if(response.body().getEmployeeMaxLeave()!=null) {
                                    // For each entry whose IsActive is "1", keeps the leave-type
                                    // text before the first "-", e.g. "CL-X" gives "CL". Both
                                    // leave fields are overwritten on every match, so the last
                                    // active entry sets their final values.
                                    for(int i=0;i<response.body().getEmployeeMaxLeave().size();i++){
                                        if(response.body().getEmployeeMaxLeave().get(i).getIsActive().equalsIgnoreCase("1")) {
                                            String[] LeaveTypes = response.body().getEmployeeMaxLeave().get(i).getLeaveType().split("-");
                                            LeaveTypeList.add(LeaveTypes[0]);
                                            MaxLeaveAlowedInMonth = response.body().getRemainingLeaves().getRemainLeave();
                                            TotalMaxLeave = response.body().getEmployeeMaxLeave().get(i).getMaxLeave();
                                        }
                                    }
                                }
                        } catch (Exception e) {
                            // Any parsing error stops processing here; lists and fields keep
                            // whatever was already assigned.
                            e.printStackTrace();
                        }
                    } else {
                        // A non-2xx status leaves all lists and fields as they were.
                        Toast.makeText(RequestTypeActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RequestTypeActivity.this, "Try again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EmpDataDetail> call, Throwable t) {
                hideLoading();
                Toast.makeText(RequestTypeActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getAccessToken(final String forFurtherRequest) {
        showLoading(this);
        // Built without a context, unlike the other calls, which pass this activity.
        apiInterface = APIClient.getRetrofitInstance().create(ApiInterface.class);
        // Sends a form-encoded password grant as a single string.
        Call<TokenResponse> call = apiInterface.getToken("grant_type=password&username=user@mail.example&password=YOUR_PASSWORD");
        call.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // A null body is checked first, so an unsuccessful response that has no body shows
                // the "responseNULL" message.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            Log.i("Token", "onResponse: " + response.body());
                            // These stored values replace the old session token. expire_date is
                            // the value the expiry check reads when the call below is retried.
                            mstash.setValue("access_token", response.body().getAccessToken());
                            mstash.setValue("token_type", response.body().getTokenType());
                            mstash.setValue("expires_in", response.body().getExpiresIn());
                            mstash.setValue("global_user", response.body().getUserName());
                            mstash.setValue("issue_date", response.body().getIssued());
                            mstash.setValue("expire_date", response.body().getExpires());
                            if(isNetworkConnected()) {
                                // Retry the call that needed a fresh token
                                switch (forFurtherRequest) {
                                    case "GetEmployeeRequests":
                                        getAllEmpRequest();
                                        break;
                                    case "apideleteRequest":
                                        // Uses the stored field because the tag cannot carry the
                                        // item, which is why onItemDelete saves it before calling.
                                        apideleteRequest(empDataResponse);
                                        break;
                                }
                            }else{
                                // With the network gone, the token is still stored, but the
                                // pending call is dropped rather than retried.
                                hideLoading();
                                Toast.makeText(RequestTypeActivity.this,getResources().getString(R.string.internet_msg),Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            hideLoading();
                            e.printStackTrace();
                        }
                    } else {
                        hideLoading();
                        Toast.makeText(RequestTypeActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    hideLoading();
                    Toast.makeText(RequestTypeActivity.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                // The message is wrapped in String.valueOf so that a null message is logged as
                // "null" instead of throwing.
                hideLoading();
                Log.d("Onfail_AccsTkn: ", String.valueOf(t.getMessage()));
                Toast.makeText(RequestTypeActivity.this, getResources().getString(R.string.onFailure), Toast.LENGTH_LONG).show();

            }
        });
    }

    private void getDropDownData() {
        showLoading(this);
        // Depends on workingInterface, which getAllEmpRequest assigns.
        masterResCall = workingInterface.getMasters(new MasterReq(mstash.getStringValue("client_id", ""),mstash.getStringValue("company_name", "")));
        masterResCall.enqueue(new Callback<List<MasterRes>>() {
            @Override
            public void onResponse(Call<List<MasterRes>> call, Response<List<MasterRes>> response) {
                if (response != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            // Index 0 of both lists is a placeholder, followed by each "IssueType"
                            // entry, so masterReqs and queryType stay index-aligned. Neither list
                            // is cleared, so each call appends another placeholder and set of
                            // entries.
                            masterReqs.add(new MasterRes("0", "IssueType", "Select Issue Type"));
                            queryType.add("Select Issue Type");
                            for (int i=0;i<response.body().size(); i++) {
                                if (response.body().get(i).getType().equalsIgnoreCase("IssueType")) {
                                    masterReqs.add(new MasterRes(response.body().get(i).getId(), response.body().get(i).getType(), response.body().get(i).getValue()));
                                    queryType.add(response.body().get(i).getValue());
                                    // The loader was already hidden above, so these extra calls
                                    // change nothing visible.
                                    hideLoading();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(RequestTypeActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RequestTypeActivity.this, "Try again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<MasterRes>> call, Throwable t) {
                hideLoading();
                Toast.makeText(RequestTypeActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Removes the row only through the adapter and makes no server call; server deletion goes
        // through onItemDelete.
        adapter.removeItem(viewHolder.getAdapterPosition());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemDelete(EmpDataRes empDataResponse, int pos) {
        // Stored before the call so a token refresh inside apideleteRequest can resume with the
        // same item.
        this.empDataResponse = empDataResponse;
        apideleteRequest(empDataResponse);
    }

    private void apideleteRequest(EmpDataRes res) {
        // Same expiry check as the fetch; if it passes, the delete resumes from getAccessToken
        // with the stored item.
        if(Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))){
            getAccessToken("apideleteRequest");
            return;
        }
        showLoading(this);
        workingInterface = APIClient.getRetrofitInstance(this).create(WorkingInterface.class);
        // The request is identified by the item's request id plus the stored user, client and
        // company values.
        empRqstCall=workingInterface.DeleteEmpRequest(new EmpDelRqst(mstash.getStringValue("user_name", "")+"",res.getRequestId(), mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", "")));
        empRqstCall.enqueue(new Callback<EmpolyeeResponse>() {
            @Override
            public void onResponse(Call<EmpolyeeResponse> call, Response<EmpolyeeResponse> response) {
                if (response != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            // Reloads the whole list first, so the refresh still happens even if
                            // reading the server message for the toast throws.
                            getAllEmpRequest();
                            Toast.makeText(RequestTypeActivity.this, response.body().getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(RequestTypeActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RequestTypeActivity.this, "Try again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EmpolyeeResponse> call, Throwable t) {
                // On failure the list is not reloaded, so the item stays on screen.
                hideLoading();
                Toast.makeText(RequestTypeActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
