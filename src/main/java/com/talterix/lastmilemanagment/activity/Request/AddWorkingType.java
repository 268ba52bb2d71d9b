/*
 * Builds an Android screen where an employee fills in a work request of type WFH, OD or LEAVE,
 * picks a start and end date, types a reason and, for leave, may attach a compressed photo, then
 * posts it through Retrofit. Intent extras fill the leave-type list, set the largest number of
 * leave days offered and preselect the request type. Spinner and date-picker listeners write into
 * string fields that validateRequet checks in a fixed order before submitting. When the stored
 * expire_date check reports expiry, a token is fetched first and validation runs again from its
 * callback. Photo capture runs through a permission check, a source dialog, onActivityResult and
 * then setImage, which reads the shared MConts.compressedBitmap.
 */
package com.talterix.lastmilemanagment.activity.Request;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.google.gson.Gson;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.base.BaseActivity;
import com.talterix.lastmilemanagment.databinding.ActivityAddWorkingTypeBinding;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpRqst;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpolyeeResponse;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.retrofit.WorkingInterface;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddWorkingType extends BaseActivity {
ActivityAddWorkingTypeBinding bin;
    /**
     * Start-date picker state. The start dialog opens at this value, and validateDate receives it
     * as its first argument.
     */
    final Calendar myCalendar   = Calendar.getInstance();
    /**
     * End-date picker state, kept apart from myCalendar so each dialog reopens at its own last
     * choice.
     */
    final Calendar myCalendar1 = Calendar.getInstance();
    /**
     * Static, so the capture URI lives on the class rather than the activity instance; the camera
     * branch of show_image_upload_option writes it and onActivityResult request code 1 reads it
     * back.
     */
    private static Uri mCapturedImageURI;
    private ImagePopup imagePopup;
    /*For Spinner Adapter*/
    ArrayAdapter<String> typeAdapter, typeLeaveAdapter,usingLeaveAdapter;
    /**
     * Set to 1 when the upload button is tapped; setImage shows the compressed bitmap only when
     * this is 1.
     */
    int flag=0;
    /**
     * isLeave turns on the leave-only checks and the image payload in validateRequet and
     * apisubmitworkingRequest; isImageTaken picks between the photo bytes and the one-byte array.
     */
    boolean isLeave=false, isImageTaken=false;
    private AlertDialog.Builder builder;

    Mstash mstash;
   /* http API Initialization*/
    ApiInterface apiInterface;
    WorkingInterface workingInterface;
    /**
     * Kept as a field so each submit replaces the previous call object before it is enqueued.
     */
    Call<EmpolyeeResponse> empRqstCall;
    /**
     * Fromdate and Todate hold server-format strings and stay empty until a valid date is chosen;
     * validateRequet rejects a request while either is empty. UsingleaveDays and LeaveType stay
     * empty until a real spinner entry is picked.
     */
    String Fromdate="",Todate="",UsingleaveDays="",LeaveType="";
    /**
     * MaxLeaveAlowedInMonth stays "0" unless the UsingLeaveDays extra is present, and is parsed as
     * an int to build and bound the leave-days spinner.
     */
    String LastUpdatedLeaveDays="", MaxLeaveAlowedInMonth="0";
    /**
     * Empty until a real request type is selected; position 0 of the request spinner sets it back
     * to empty.
     */
    String RequestStype="";

    /*DatePickerDialog From Date*/
    final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Stores the picked start date, shows it on fromDate and keeps the server form in
            // Fromdate. The end date is then cleared, so Todate must be chosen again and checked
            // against the new start.
            view.setMinDate(Calendar.getInstance().getTimeInMillis());
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Utils.parseDateDateasView(bin.fromDate, myCalendar, "From Date");
            Fromdate=Utils.parseDateasServer(bin.toDate, myCalendar, "From Date");
            bin.toDate.setText("End Date");
            Todate="";
        }

    };
    /*DatePickerDialog To Date*/
    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Checks the picked end date before accepting it. validateDate returns "0" when the
            // end is on or after Fromdate. For LEAVE, the inclusive span must not exceed
            // UsingleaveDays. Todate is set only when every check passes; otherwise the end label
            // is reset and Todate keeps its previous value.
            view.setMinDate(Calendar.getInstance().getTimeInMillis());
            myCalendar1.set(Calendar.YEAR, year);
            myCalendar1.set(Calendar.MONTH, monthOfYear);
            myCalendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String Todt=Utils.parseDateasServer(bin.toDate, myCalendar1, "To Date");
            // Both strings are parsed as yyyy/MM/dd here, so Utils.parseDateasServer has to
            // produce that pattern. An empty Fromdate fails to parse and also yields 0.
            String IsCrossValidate=String.valueOf(validateDate(myCalendar,Fromdate,Todt,"yyyy/MM/dd"));
            if(IsCrossValidate.equalsIgnoreCase("0")){

                // When LEAVE is selected with no day count chosen, both labels are reset. Fromdate
                // is left as it was.
                if(UsingleaveDays.isEmpty() && bin.requestTypeSpinner.getSelectedItem().equals("LEAVE")){
                    Toast.makeText(AddWorkingType.this,"Please Select Leave First",Toast.LENGTH_SHORT).show();
                    bin.fromDate.setText("Start Date");
                    bin.toDate.setText("End Date");
                    Log.d("Here","1");
                }
                else if(bin.requestTypeSpinner.getSelectedItem().equals("LEAVE") && numDaysBetween2(bin.fromDate.getText().toString(),
                        Utils.parseDateasServer(bin.toDate, myCalendar1, "To Date"),"yyyy/MM/dd")>
                        Integer.parseInt(UsingleaveDays)){
                    // Reached when the inclusive span exceeds the chosen UsingleaveDays for a LEAVE
                    // request. For example, with 2 days chosen, a start of 05-Mar and an end of
                    // 07-Mar give 3 days and land here.
                    Toast.makeText(AddWorkingType.this,"Selected Date Can,t be more THen Valid No of Days!",Toast.LENGTH_SHORT).show();
                    bin.toDate.setText("End Date");
                    Log.d("Here","2");
                }else {
                    Utils.parseDateDateasView(bin.toDate, myCalendar1, "To Date");
                    Todate=Utils.parseDateasServer(bin.toDate, myCalendar1, "To Date");
                    Log.d("Here","3");
                }
            }else {
                Toast.makeText(AddWorkingType.this,"From Date Cant be Less Then  To Date",Toast.LENGTH_SHORT).show();
                Log.d("Here","4");
                bin.toDate.setText("End Date");
            }

        }

    };

    /**
     * Parses both strings with the given pattern. It returns 0 when the end is later than the
     * start and 1 when they are equal. When the end is earlier, it walks the passed Calendar to
     * compute a day count. If parsing fails, both times stay 0 and the result is 1.
     */
    public static int numDaysBetween(Calendar c, String dtStart, String dtEnd, String form) {
        SimpleDateFormat format1 = new SimpleDateFormat(form, Locale.ENGLISH);
        long StartTime = 0;
        long EndTime = 0;
        try {
            Date startDate = format1.parse(dtStart);
            Date endDate = format1.parse(dtEnd);
            StartTime = startDate.getTime();
            EndTime = endDate.getTime();
        } catch (Exception e1) {
            e1.printStackTrace();
            Log.d("DaysBetween",""+e1.toString());
        }

        if(EndTime > StartTime){
            return 0;
        } else if(EndTime == StartTime){
            return 1;
        }else {

            // Day count starts as end day-of-year minus start day-of-year. Each loop pass adds the
            // full length of the calendar's current year (365 or 366) and moves it forward one
            // year until it reaches endYear. Because of this, spans across New Year add up
            // correctly; for example, day 360 to day 5 of the next 365-day year gives 5 - 360 +
            // 365 = 10.
            c.setTimeInMillis(EndTime);
            int endYear = c.get(Calendar.YEAR);
            int endDay = c.get(Calendar.DAY_OF_YEAR);
            int tdays = endDay;

            c.setTimeInMillis(StartTime);
            int startDay = c.get(Calendar.DAY_OF_YEAR);
            tdays -= startDay;

            while (c.get(Calendar.YEAR) < endYear){
                tdays += c.getActualMaximum(Calendar.DAY_OF_YEAR);
                c.add(Calendar.YEAR, 1);
            }
            Log.d("DaysBetween",""+tdays);
            return tdays;
        } }

    /**
     * Counts days inclusively between a start in dd-MMM-yyyy and an end in the given pattern. The
     * absolute millisecond gap is truncated to whole days by TimeUnit, and 1 is added, so the same
     * day gives 1 and two days apart gives 2 + 1 = 3. The order of start and end does not matter.
     * A parse failure leaves days at 0.
     */
    public static int numDaysBetween2(String dtStart, String dtEnd, String form) {

        SimpleDateFormat format1 = new SimpleDateFormat(form, Locale.US);
        SimpleDateFormat format2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        long days=0;
        try {
            Date startDate = format2.parse(dtStart);
            Date endDate = format1.parse(dtEnd);
            long StartTime = startDate.getTime();
            long EndTime = endDate.getTime();

            days = TimeUnit.MILLISECONDS.toDays(Math.abs(StartTime - EndTime)) + 1;
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        Log.d("differenceDates",""+days);
        return (int)days;
    }

    /**
     * Returns 0 when dtEnd is on or after dtStart and 1 when it is earlier. If either string fails
     * to parse, difference stays 0, so the result is 0. The Calendar argument is not read.
     */
    public static int validateDate(Calendar c, String dtStart, String dtEnd, String form) {
        SimpleDateFormat format1 = new SimpleDateFormat(form, Locale.ENGLISH);
        long difference = 0;
        try {
            Date startDate = format1.parse(dtStart);
            Date endDate = format1.parse(dtEnd);
            long StartTime = startDate.getTime();
            long EndTime = endDate.getTime();
            difference = EndTime - StartTime;
        } catch (Exception e1) {
            e1.printStackTrace();
            Log.d("DaysBetween",""+e1.toString());
        }

        if(difference >= 0){
            Log.d("DaysBetween","0");
            return 0;
        } else {

            return 1;
        }

    }

    /**
     * The list contents must exist before setViews builds the adapters that wrap them. The
     * preselection is posted to the spinner's queue, so it runs after setViews and Listners have
     * attached the adapter and listeners. Index 0 of each list is a prompt entry that the
     * listeners treat as no selection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bin=ActivityAddWorkingTypeBinding.inflate(getLayoutInflater());
        setContentView(bin.getRoot());
        mstash=new Mstash(this);
        type.add("Select Request");
        type.add("WFH");
        type.add("OD");
        type.add("LEAVE");
        typeLeave.add("Leave Type");

        usingLeave.add("Using Leave Days");
        dropdownValues();

        bin.requestTypeSpinner.post(new Runnable() {
            @Override
            public void run() {
                // Selects the passed RequestType and applies the same visibility and RequestStype
                // logic as the spinner listener. An unknown value makes indexOf return -1, and any
                // exception from the selection is caught and logged.
                if(getIntent().getStringExtra("RequestType")!=null){
                    try {
                        bin.requestTypeSpinner.setSelection(type.indexOf(getIntent().getStringExtra("RequestType")));
                        if(bin.requestTypeSpinner.getSelectedItem().equals("LEAVE")){

                            bin.lvAvailableLeave.setVisibility(View.VISIBLE);
                            bin.lvLeaveType.setVisibility(View.VISIBLE);
                            bin.lvUploadImage.setVisibility(View.VISIBLE);
                            isLeave=true;
                            RequestStype=bin.requestTypeSpinner.getSelectedItem().toString();
                        }else {
                            bin.lvAvailableLeave.setVisibility(View.GONE);
                            bin.lvLeaveType.setVisibility(View.GONE);
                            bin.lvUploadImage.setVisibility(View.GONE);
                            isLeave=false;

                            RequestStype=bin.requestTypeSpinner.getSelectedItem().toString();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });

        setViews();
        Listners();

    }
    /**
     * Backing lists for the three spinner adapters. ftypeLeave holds the raw extra list, and
     * typeLeave receives its entries after the prompt without duplicates.
     */
    ArrayList<String> type = new ArrayList<>(),typeLeave=new ArrayList<>(),ftypeLeave=new ArrayList<>(),usingLeave=new ArrayList<>();
    /**
     * Last-updated leave total from the LastUpdateLeaveDays extra, sent as the third leave
     * argument of the submit call.
     */
    private String totalLeave="";
    /**
     * Runs only when the LeaveTypeList extra exists; otherwise the leave lists keep just their
     * prompts and MaxLeaveAlowedInMonth stays "0". A null or empty UsingLeaveDays extra counts as
     * "0". For "3", the days spinner gets entries 1, 2 and 3 after its prompt, so no listed value
     * exceeds the maximum.
     */
    private void dropdownValues() {
        if(getIntent()!=null && getIntent().getStringArrayListExtra("LeaveTypeList")!=null){
            totalLeave=getIntent().getStringExtra("LastUpdateLeaveDays");
            ftypeLeave=getIntent().getStringArrayListExtra("LeaveTypeList");
            for(int i=0; ftypeLeave.size()>i;i++){
                if(!typeLeave.contains(ftypeLeave.get(i)))
                {
                    typeLeave.add(ftypeLeave.get(i));
                }

            }
            MaxLeaveAlowedInMonth=getIntent().getStringExtra("UsingLeaveDays")!=null && !getIntent().getStringExtra("UsingLeaveDays").equalsIgnoreCase("")?getIntent().getStringExtra("UsingLeaveDays"):"0";
            Log.d("totalLeave",totalLeave);
            for(int i=1; i<=Integer.parseInt(MaxLeaveAlowedInMonth); i++){
                usingLeave.add(""+i );
            }

        }
    }

    /**
     * Wires each spinner to its list, with shape1 for the closed view and shape for the dropdown.
     * The leave sections start hidden and isLeave starts false until LEAVE is picked.
     */
    private void setViews() {
        imagePopup=new ImagePopup(this);
        builder = new AlertDialog.Builder(this);
        bin.wfhODLayout.setVisibility(View.VISIBLE);
        bin.customToolbar.projectOfflineBtn.setVisibility(View.GONE);
        bin.customToolbar.drawerBtn.setImageResource(R.drawable.ic_arrow_back_black);
        typeAdapter=new ArrayAdapter<String>(this,R.layout.shape1,type);
        typeAdapter.setDropDownViewResource(R.layout.shape);
        bin.requestTypeSpinner.setAdapter(typeAdapter);
        bin.customToolbar.projectOfflineBtn.setVisibility(View.GONE);

        typeLeaveAdapter=new ArrayAdapter<String>(this,R.layout.shape1,typeLeave);
        typeLeaveAdapter.setDropDownViewResource(R.layout.shape);
        bin.leaveTypeSpinner.setAdapter(typeLeaveAdapter);

        usingLeaveAdapter=new ArrayAdapter<String>(this,R.layout.shape1,usingLeave);
        usingLeaveAdapter.setDropDownViewResource(R.layout.shape);
        bin.availableLeaveSp.setAdapter(usingLeaveAdapter);

        bin.customToolbar.actionTitleTv.setText("Add Request");

        bin.lvAvailableLeave.setVisibility(View.GONE);
        bin.lvLeaveType.setVisibility(View.GONE);
        bin.lvUploadImage.setVisibility(View.GONE);
        bin.reasonText.requestFocus();
        bin.reasonText.setFocusableInTouchMode(true);
        isLeave=false;
    }

    private void Listners() {

        // While a touch is in progress, the parent is told not to intercept so the reason field
        // can take the gesture; on ACTION_UP the parent may intercept again. Returning false lets
        // the text field handle the event as usual.
        bin.reasonText.setOnTouchListener((v1, event) -> {
            if (v1.getId() ==R.id.reasonText) {
                v1.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v1.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        bin.customToolbar.drawerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bin.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateRequet();
            }
        });

        bin.requestTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is the prompt, so RequestStype is cleared and validateRequet will
                // refuse to submit. LEAVE shows the days, leave-type and upload sections and sets
                // isLeave; any other type hides them and clears isLeave.
                if(i>0){
                    if(bin.requestTypeSpinner.getSelectedItem().equals("LEAVE")){

                        bin.lvAvailableLeave.setVisibility(View.VISIBLE);
                        bin.lvLeaveType.setVisibility(View.VISIBLE);
                        bin.lvUploadImage.setVisibility(View.VISIBLE);
                        isLeave=true;
                        RequestStype=bin.requestTypeSpinner.getSelectedItem().toString();
                    }else {
                        bin.lvAvailableLeave.setVisibility(View.GONE);
                        bin.lvLeaveType.setVisibility(View.GONE);
                        bin.lvUploadImage.setVisibility(View.GONE);
                        isLeave=false;
                        RequestStype=bin.requestTypeSpinner.getSelectedItem().toString();
                    }
                }else {
                    RequestStype="";
                    Toast.makeText(AddWorkingType.this,"Please Select Request First",Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(AddWorkingType.this, "Select Any Item", Toast.LENGTH_SHORT).show();
            }
        });
        bin.requestTypeSpinner.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v1, MotionEvent event) {
                // Restores the spinner_bg background when touched. Returning false leaves the
                // touch for the spinner, so it still opens.
                bin.requestTypeSpinner.setBackgroundResource(R.drawable.spinner_bg);
                return false;
            }
        });

        bin.leaveTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The prompt at position 0 maps to an empty LeaveType, which validateRequet
                // rejects for leave requests.
                LeaveType=i>0?bin.leaveTypeSpinner.getSelectedItem().toString():"";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(AddWorkingType.this,"Select Any Item",Toast.LENGTH_SHORT).show();
            }
        });
        bin.leaveTypeSpinner.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v1, MotionEvent event) {
                bin.leaveTypeSpinner.setBackgroundResource(R.drawable.spinner_bg);
                return false;
            }
        });

        bin.availableLeaveSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(i>0){
                    // Accepts a day count up to MaxLeaveAlowedInMonth; a larger value sends the
                    // spinner back to the prompt. Choosing the prompt shows a toast and leaves
                    // UsingleaveDays as it was.
                    if(Integer.parseInt(bin.availableLeaveSp.getSelectedItem().toString())<=Integer.parseInt(MaxLeaveAlowedInMonth)){
                        UsingleaveDays=bin.availableLeaveSp.getSelectedItem().toString();
                    }else {
                        Toast.makeText(AddWorkingType.this,"Selected Date Can,t be more THen Valid No of Days!",Toast.LENGTH_SHORT).show();
                        bin.availableLeaveSp.setSelection(0);
                    }

                }else {
                    Toast.makeText(AddWorkingType.this,"Please Select Atleast One Item",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(AddWorkingType.this,"Select Any Item",Toast.LENGTH_SHORT).show();
            }
        });
        bin.availableLeaveSp.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v1, MotionEvent event) {
                bin.availableLeaveSp.setBackgroundResource(R.drawable.spinner_bg);
                return false;
            }
        });

        bin.fromDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(AddWorkingType.this);
                // Opens at myCalendar's current value, which is today before the first pick and
                // the last chosen start after that.
                new DatePickerDialog(AddWorkingType.this, date1, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get  (Calendar.DAY_OF_MONTH)).show();
            }
        });
        bin.reasonText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Acts only while the reason field has focus. It keeps the parent from
                // intercepting, and on ACTION_SCROLL it gives control back and consumes the event.
                if (bin.reasonText.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;

                    }
                }
                return false;
            }
        });
        bin.toDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(AddWorkingType.this);
                // Opens at myCalendar1, so the end picker keeps its own last date, separate from
                // the start picker.
                new DatePickerDialog(AddWorkingType.this, date, myCalendar1
                        .get(Calendar.YEAR), myCalendar1.get(Calendar.MONTH),
                        myCalendar1.get  (Calendar.DAY_OF_MONTH)).show();
            }
        });

       // Upload Images
        bin.leaveImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks that the image came from the upload button before the permission and
                // source flow starts.
                flag=1;
                checkPermissionCamera();
            }
        });

        bin.leaveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the current leaveImage drawable in a full popup. Tapping the image does
                // not close it, and the close icon is hidden.
                imagePopup.setBackgroundColor(getResources().getColor(R.color.cardview_bg));
                imagePopup.setHideCloseIcon(true);
                imagePopup.setImageOnClickClose(false);
                imagePopup.initiatePopup(bin.leaveImage.getDrawable());
                imagePopup.viewPopup();
            }
        });
    }

    /**
     * Checks the fields in order and shows the first problem found: request type, then leave type
     * and leave days (only for leave), then start date, end date and reason. When all pass, it
     * submits with the leave fields and image bytes for leave, or with empty strings and the
     * one-byte array for other types.
     */
    private void validateRequet() {
        if(RequestStype.isEmpty()){
            Toast.makeText(this,"Please Select Request Type",Toast.LENGTH_SHORT).show();
        }else if(LeaveType.isEmpty()&& isLeave){
            Toast.makeText(this,"Please Select Leave Type",Toast.LENGTH_SHORT).show();
        } else if(UsingleaveDays.isEmpty() && isLeave){
            Toast.makeText(this,"Please Select Leave Days",Toast.LENGTH_SHORT).show();
        } else if(Fromdate.isEmpty()){
            Toast.makeText(this,"Please Select From  Date",Toast.LENGTH_SHORT).show();
        } else if(Todate.isEmpty()){
            Toast.makeText(this,"Please Select To  Date",Toast.LENGTH_SHORT).show();
        } else if(bin.reasonText.getText().toString().isEmpty()){
            Toast.makeText(this,"Please Enter Reason",Toast.LENGTH_SHORT).show();
        }
        else {
            if(isLeave){
                // A one-byte array that is sent when no photo has been taken.
                byte[] leaveImage=new byte[]{0x30};
                // When the stored expire_date check returns true, a new token is fetched and
                // validateRequet runs again from the token callback. This pass stops there.
                if(Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date",""))){
                    getAccessToken("apisubmitworkingRequest");
                    return;
                }
                if(isImageTaken==false){
                    leaveImage=new byte[]{0x30};
                }else {
                    // Reads the photo from the drawable currently shown in leaveImage rather than
                    // from MConts.compressedBitmap, and converts it to bytes through Utils.
                    Bitmap leaveimg=Utils.getBitmapFromDrawable(bin.leaveImage,this);
                    leaveImage=Utils.getBytesFromBitmap(leaveimg);
                }

                apisubmitworkingRequest(LeaveType, UsingleaveDays, totalLeave,leaveImage);
            }else {
                byte[] leaveImage=new byte[]{0x30};
                // Same token-expiry check as the leave branch, so both kinds of request fetch a
                // token first when it is needed.
                if(Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date",""))){
                    getAccessToken("apisubmitworkingRequest");
                    return;
                }
                apisubmitworkingRequest("","","",leaveImage);

            }

        }
    }
    /**
     * Requests a password-grant token and stores the six token fields in mstash, which later API
     * calls read. FurtherRequest names the action to resume after success; only
     * "apisubmitworkingRequest" is handled, and it reruns validateRequet. Each failure path hides
     * the loader and shows a toast.
     */
    private void getAccessToken(String FurtherRequest) {
        showLoading(this);
        apiInterface = APIClient.getRetrofitInstance().create(ApiInterface.class);
        Call<TokenResponse> tokenResponseCall=apiInterface.getToken("grant_type=password&username=user@mail.example&password=PASSWORD_PLACEHOLDER");
        tokenResponseCall.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if(response.body()!=null) {
                    if (response.isSuccessful()) {
                        try {
                            Log.i("Token", "onResponse: token received");
                            mstash.setValue("access_token", response.body().getAccessToken());
                            mstash.setValue("token_type", response.body().getTokenType());
                            mstash.setValue("expires_in", response.body().getExpiresIn());
                            mstash.setValue("global_user", response.body().getUserName());
                            mstash.setValue("issue_date", response.body().getIssued());
                            mstash.setValue("expire_date", response.body().getExpires());

                            // With no network after a successful token fetch, the pending request
                            // is dropped and the loader is hidden.
                            if (isNetworkConnected()) {

                                switch (FurtherRequest) {
                                    case "apisubmitworkingRequest":
                                        validateRequet();
                                        break;
                                    default:
                                        break;
                                }

                            } else {
                                hideLoading();
                                Toast.makeText(AddWorkingType.this, getResources().getString(R.string.internet_msg), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            hideLoading();
                            e.printStackTrace();
                        }
                    } else {
                        hideLoading();
                        Toast.makeText(AddWorkingType.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    hideLoading();
                    Toast.makeText(AddWorkingType.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                hideLoading();
                Log.d("Onfail_AccsTkn: ", String.valueOf(t.getMessage()));
                Toast.makeText(AddWorkingType.this, getResources().getString(R.string.onFailure), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The LastUpdatedLeaveDays parameter hides the field of the same name; validateRequet passes
     * totalLeave for leave and an empty string otherwise. User name, client id and company come
     * from mstash. Non-leave requests always send the local one-byte array, whatever leaveImage
     * holds. The request is logged as JSON before it is sent.
     */
    private void apisubmitworkingRequest(String leaveType, String usingLeaveDays, String LastUpdatedLeaveDays, byte[] leaveImage) {
        byte[] bytesImage=new byte[]{0x30};
        showLoading(this);
        workingInterface= APIClient.getRetrofitInstance(this).create(WorkingInterface.class);

        if(isLeave){
             empRqstCall=workingInterface.PostEmployeeRequests(new EmpRqst(""+mstash.getStringValue("user_name",""),
                     mstash.getStringValue("client_id",""),mstash.getStringValue("company_name",""),
                     bin.requestTypeSpinner.getSelectedItem().toString(),leaveType,Fromdate,Todate,bin.reasonText.getText().toString().trim(),
                     leaveImage,usingLeaveDays,LastUpdatedLeaveDays));
            Log.d("EmpRqst",new Gson().toJson(new EmpRqst(""+mstash.getStringValue("user_name",""),
                    mstash.getStringValue("client_id",""),mstash.getStringValue("company_name",""),
                    bin.requestTypeSpinner.getSelectedItem().toString(),leaveType,Fromdate,Todate,bin.reasonText.getText().toString().trim(),
                    leaveImage,usingLeaveDays,LastUpdatedLeaveDays)));

        }else {
            empRqstCall=workingInterface.PostEmployeeRequests(new EmpRqst(""+mstash.getStringValue("user_name",""),
                    mstash.getStringValue("client_id",""),mstash.getStringValue("company_name",""),
                    bin.requestTypeSpinner.getSelectedItem().toString(),leaveType,Fromdate,Todate,bin.reasonText.getText().toString().trim(),
                    bytesImage,usingLeaveDays,LastUpdatedLeaveDays));
            Log.d("EmpRqst",new Gson().toJson(new EmpRqst(""+mstash.getStringValue("user_name",""),
                    mstash.getStringValue("client_id",""),mstash.getStringValue("company_name",""),
                    bin.requestTypeSpinner.getSelectedItem().toString(),leaveType,Fromdate,Todate,bin.reasonText.getText().toString().trim(),
                    bytesImage,usingLeaveDays,LastUpdatedLeaveDays)));
        }

        empRqstCall.enqueue(new Callback<EmpolyeeResponse>() {

            @Override
            public void onResponse(Call<EmpolyeeResponse> call, Response<EmpolyeeResponse> response) {
                // The loader is hidden before the success check, so it closes on any returned
                // response. A success shows the server's Flag_Msg and closes the screen. A null
                // body or result throws inside the try and ends as the generic toast.
                if(response!=null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            Toast.makeText(AddWorkingType.this, response.body().getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                            finish();

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(AddWorkingType.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(AddWorkingType.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(AddWorkingType.this,"Try again Later",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EmpolyeeResponse> call, Throwable t) {
                hideLoading();
                Toast.makeText(AddWorkingType.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }
    //ImageUpload
    private void show_image_upload_option() {
        // Offers two sources. Gallery starts ACTION_PICK with request code 2. Camera first inserts
        // a MediaStore row and passes its URI as EXTRA_OUTPUT with request code 1, so the
        // full-size photo is written to that URI for onActivityResult to read.
        Utils.hideKeyboard(this);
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
                mCapturedImageURI = getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                startActivityForResult(camera, 1);
            }
        });

        builder.show();
    }

    /**
     * Request code 1 reads the photo file back from mCapturedImageURI; code 2 resolves the picked
     * URI to a file path. Both shrink the image with Compressor to at most 640 by 480 at JPEG
     * quality 60, keep it in MConts.compressedBitmap and call setImage. A cancelled result changes
     * nothing, and an IOException is logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    try {
                        String selectedImagePath = Utils.getRealPathFromURI(mCapturedImageURI, this);
                        Log.i("selectedImagePath", selectedImagePath);
                        File img_file = new File(selectedImagePath);

                        // The shared bitmap is cleared first, so a failed compression leaves null
                        // rather than an earlier image.
                        MConts.compressedBitmap=null;
                        MConts.compressedBitmap =new Compressor(this).setQuality(60).setMaxWidth(640).setMaxHeight(480)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()).compressToBitmap(img_file);

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        MConts.compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        setImage();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            Uri path = data.getData();
                            Log.i("Selected Image", path + "");
                            File img_file = new File(Utils.getPath(this, path));

                            MConts.compressedBitmap =null;
                            MConts.compressedBitmap =new Compressor(this).setQuality(60).setMaxWidth(640).setMaxHeight(480)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()).compressToBitmap(img_file);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            MConts.compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            setImage();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }

    }

    /**
     * Asks only for CAMERA, using request code 1. It returns true when the permission is already
     * granted, and false after starting the system request.
     */
    private boolean checkpermission() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        int camera = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    REQUEST_ID_MULTIPLE_PENISSION);

            return false;
        }

        return true;
    }
    /**
     * Permission request codes and activity result codes arrive in separate callbacks, so this 1
     * does not meet the camera result code 1.
     */
    public static final int REQUEST_ID_MULTIPLE_PENISSION = 1;

    /**
     * Shows the compressed bitmap and sets isImageTaken, which makes validateRequet send the photo
     * bytes. When flag is not 1, only a log line is written.
     */
    private void setImage() {
        if(flag==1) {
            Utils.check_error_msg(bin.leaveImageBtn);
            bin.leaveImage.setImageBitmap(MConts.compressedBitmap);
            isImageTaken=true;
        } else {
            Log.d("Error", "Image Upload Error");
        }
    }
    /**
     * Asks Dexter for camera and storage read and write permissions together. The source dialog
     * opens only when all three are granted. The rationale callback continues the request at once,
     * without explaining first. The result comes through the listener, so the returned value is
     * always false.
     */
    private boolean checkPermissionCamera() {

        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    show_image_upload_option();
                    Log.i("onPermissionsChecked", "onPermissionsChecked: " + report.areAllPermissionsGranted());

                } else {
                    Toast.makeText(AddWorkingType.this, "Important permession for image upload", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();

        return false;
    }

}
