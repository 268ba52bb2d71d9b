/*
 * Runs the main dashboard for a field worker. It shows a live clock, a greeting and the date, and
 * a punch-in/out button. Before posting attendance, the button checks for mock locations, network,
 * GPS, location permission and the distance to locations mapped on the server. The screen also
 * shows seven-day and yesterday attendance summaries, a ticket-raising dialog and an HR contact
 * dialog. Before most Retrofit calls, Utils.Convert_Ist_to_Gmt is checked against the stored
 * expire_date; when it returns true, getAccessToken fetches a token and resumes the interrupted
 * call through a string key. Fused-location callbacks and the punch flow share state held in
 * fields, and onResume chains punch-in time, seven-day counts and app info.
 */
package com.talterix.lastmilemanagment.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.Notification.AllNotifications;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AllPaymentRequest;
import com.talterix.lastmilemanagment.activity.Request.RequestTypeActivity;
import com.talterix.lastmilemanagment.adapter.TicketsAdapter;
import com.talterix.lastmilemanagment.base.BaseActivity;
import com.talterix.lastmilemanagment.databinding.ActivityMainBinding;
import com.talterix.lastmilemanagment.listeners.SingleClickListener;
import com.talterix.lastmilemanagment.model.GetAppIntoRes;
import com.talterix.lastmilemanagment.model.MasterReq;
import com.talterix.lastmilemanagment.model.MasterRes;
import com.talterix.lastmilemanagment.model.PunchInTimeResponse.PunchInTimePost;
import com.talterix.lastmilemanagment.model.PunchInTimeResponse.PunchInTimeRes;
import com.talterix.lastmilemanagment.model.ResultRes;
import com.talterix.lastmilemanagment.model.TicketCallModel.TicketReq;
import com.talterix.lastmilemanagment.model.TicketCallModel.TicketReq1;
import com.talterix.lastmilemanagment.model.TicketCallModel.TicketRes;
import com.talterix.lastmilemanagment.model.TicketCallModel.TicketSubmitRes;
import com.talterix.lastmilemanagment.model.TicketCallModel.callReq;
import com.talterix.lastmilemanagment.model.TicketCallModel.callres;
import com.talterix.lastmilemanagment.model.UserAttendance.UserAttendaceReq;
import com.talterix.lastmilemanagment.model.UserAttendance.UserAttendanceDetail;
import com.talterix.lastmilemanagment.model.mappedLocation.LocationModel;
import com.talterix.lastmilemanagment.model.mappedLocation.LocationPost;
import com.talterix.lastmilemanagment.model.punchInOutModel.LastThreeAttendanceResult;
import com.talterix.lastmilemanagment.model.punchInOutModel.PunchingModel;
import com.talterix.lastmilemanagment.model.punchInOutModel.YesterdayAttendancePost;
import com.talterix.lastmilemanagment.model.punchInOutModel.YesterdayDistanceResponse;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the GoogleApiClient connection interfaces so EnableGPSAutoMatically can pass this
 * activity to GoogleApiClient.Builder; the three callbacks at the end of the class are left empty.
 */
public class MainActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {


    private static final String TAG = "MainActivity";
    //Alert
    private boolean doubleBackToExitPressedOnce;
    /**
     * Shared by the HR contact dialog, the ticket dialog and the no-internet dialog. Each calls
     * setView and then create, so the builder keeps whichever view was set most recently.
     */
    AlertDialog.Builder builder;
    /**
     * Reassigned by every dialog this activity shows. The click handlers dismiss through this
     * field, so they act on the dialog created most recently, not necessarily the one that owns
     * the clicked view.
     */
    private AlertDialog alertDialog;
    /**
     * View binding for activity_main. It is inflated in onCreate before anything reads it, and
     * every widget access goes through it.
     */
    ActivityMainBinding bin;
    /**
     * Used only by UpdateDialog, so the update and review prompt keeps its own builder apart from
     * the general one.
     */
    AlertDialog.Builder cus_builder;
    AlertDialog.Builder lang_builder;
    //Generals
    Mstash mstash;
    //API
    ApiInterface apiInterface;
    /**
     * Rebuilt from APIClient.getRetrofitInstance(context) before each ticket, master or contact
     * call. getAccessToken instead uses the no-argument instance stored in apiInterface.
     */
    ApiInterface token_apiInterface;
    //
    private Call<TicketSubmitRes> ticketCall;
    /**
     * Holds the latest ticket-list request started by getData. Each getData call overwrites it.
     */
    private Call<List<TicketRes>> ticketResCall;
    Call<List<MasterRes>> masterResCall;
    /**
     * Filled in place by the ticket list response in getData, so an adapter built on it sees each
     * load.
     */
    List<TicketRes> arrayList;
    private TicketsAdapter ticketsAdapter;
    private LinearLayout ticketListHeader;
    /**
     * Kept parallel to queryType. Index i of the spinner list matches masterReqs.get(i), and both
     * start with the "Select Issue Type" placeholder at index 0, so a spinner position can be used
     * directly to look up the issue type's id.
     */
    List<MasterRes> masterReqs;
    Call<callres> callresCall;
    TicketSubmitRes result;
    /**
     * Id of the issue type chosen in the ticket dialog's spinner. It is null when the placeholder
     * is selected, and submit refuses to send while it is null.
     */
    private String typeId;
    String contactNo;
    String name;
    String designation;
    /**
     * Labels shown by the ticket dialog's issue-type spinner, in the same order as masterReqs.
     */
    ArrayList<String> queryType;
    /**
     * Tracks whether the ticket dialog's list is expanded. It is reset to false each time the
     * dialog opens, matching the collapsed icon set there.
     */
    boolean hide;

    /**
     * Last successful contact-details response. name, contactNo and designation are copied from
     * it, and the dial buttons read contactNo.
     */
    callres callre;

    /**
     * Current position, written by the fused-location callback and by the getLastLocation listener
     * in getCurrentLocation. getLocationName, getDistanceToMappedLocation and mark_attandance read
     * it, so a punch uses whichever fix arrived last.
     */
    double currentLat;
    double currentLong;


    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * High-accuracy request with a 10-second interval, used for every requestLocationUpdates call
     * in this activity.
     */
    private LocationRequest locationRequest;
    /**
     * Ticks once a second to update the clock text, and is cancelled in onDestroy.
     */
    private Timer clockTimer;

    /**
     * Set true only when Dexter reports both location permissions granted, and set false
     * otherwise. The punch button re-runs the permission check while it is false.
     */
    private boolean locationEnabled = false;

    /**
     * Distance sent with a punch, as String.valueOf of a float in metres from Location.distanceTo,
     * for example "40.0". getDistanceToMappedLocation resets it to "" on each run.
     */
    private String post_dist;
    /**
     * True once any mapped location lies within tempDist in the current
     * getDistanceToMappedLocation pass. getLocationDC requires it before punching while a radius
     * is set.
     */
    private boolean isDetectedBindLoc = false;
    /**
     * Set from the most recent getLastLocation fix. While it is true, the punch button shows the
     * policy dialog instead of punching.
     */
    private boolean isMock = false;
    /**
     * Starts true and becomes false after a mock fix. The next real fix then triggers one
     * refresh_screen and sets it back to true.
     */
    private boolean previousMock = true;
    /**
     * Set true by getPunchInTime when the server reports the user as punched in. While it is
     * false, the location callback stops updates after its first fix. While it is true, onPause
     * stops updates and onResume restarts them.
     */
    private boolean isContinueLocation = false;

    //yester-day work
    YesterdayAttendancePost yesterdayAttendancePost;

    //for mapped location
    int tempDist;
    /**
     * Id and type of the mapped location matched by getDistanceToMappedLocation. The values 0 and
     * "" mean no match, and these are what mark_attandance sends when no radius is set.
     */
    int LocId = 0;
    String Loctype = "";
    /**
     * Reassigned on every checkGPS call and used only there to ask whether the GPS provider is on.
     */
    private LocationManager locationManagerCompat;
    /**
     * Readable address built by getLocationName and shown under the user's name. It keeps its last
     * value when geocoding fails.
     */
    private String knownName = "";

    /**
     * Mapped locations last returned by getLocationList. getLocationDC clears and refills it in
     * place before each distance check.
     */
    List<LocationModel> locationModelList;
    /**
     * One "lat,long" string per mapped location, rebuilt on each distance check and only written
     * to the log.
     */
    List<String> multi_mapped_loc_lst;

    /**
     * The binding must be inflated and set as the content before initialise and
     * all_button_listener, because both read views through bin.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        bin = ActivityMainBinding.inflate(getLayoutInflater());

        setContentView(bin.getRoot());

        initialise();

        all_button_listener();

    }

    /**
     * Sets up shared lists, dialog builders, location clients and the clock, then starts the GPS
     * and permission checks. Views are filled from values stored in Mstash by the rest of the app.
     */
    private void initialise() {

        multi_mapped_loc_lst = new ArrayList<>();

        builder = new AlertDialog.Builder(this);

        lang_builder = new AlertDialog.Builder(this);
        cus_builder = new AlertDialog.Builder(this);
        mstash = Mstash.getInstance(this);
        arrayList = new ArrayList<>();
        queryType = new ArrayList<>();
        masterReqs = new ArrayList<>();
        queryType.add("Select Issue Type");

        // The fused client is created before the callback and permission steps below, because
        // their success paths call requestLocationUpdates on it.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);

        // The return value is ignored here. The call only assigns locationManagerCompat.
        checkGPS();
        // Must run before checkPermissionLocation. That call's granted path can reach
        // getCurrentLocation, which registers locationCallback for updates.
        initializeLocationCallBack();
        checkPermissionLocation();

        // Built once from the values stored at this point and reused by the yesterday calls and
        // getAppInfo. Later changes to the stored user, client or company do not reach it.
        yesterdayAttendancePost = new YesterdayAttendancePost(String.valueOf(mstash.getIntValue("user_id", 0))
                , mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""));

        bin.attendanceDetailLayout.punchInTv.setClickable(false);


        bin.customToolbar.projectCallBtn.setVisibility(View.VISIBLE);
        bin.customToolbar.projectCallBtn.setClickable(true);

        bin.customToolbar.projectRaiseTicket.setClickable(true);
        bin.customToolbar.projectRaiseTicket.setVisibility(View.VISIBLE);


        bin.attendanceLayout.getRoot().setVisibility(View.GONE);
        clockTimer = new Timer();
        // TimerTask runs on a background thread, so the text is set through runOnUiThread. A 0 ms
        // delay and a 1000 ms period give a 12-hour time such as "03:07:09 PM" right away and then
        // every second.
        clockTimer.scheduleAtFixedRate(new TimerTask() {

            @Override

            public void run() {

                runOnUiThread(() -> bin.attendanceDetailLayout.timeWatchTv.setText(new SimpleDateFormat("hh:mm:ss a"
                        , Locale.getDefault()).format(System.currentTimeMillis())));

            }

        }, 0, 1000);

        bin.customToolbar.actionTitleTv.setText(getResources().getString(R.string.dashboard_title));

        bin.attendanceDetailLayout.userNameTv.setText(getResources().getString(R.string.welcome) + " " + mstash.getStringValue("user_name", ""));
        bin.attendanceDetailLayout.dateTv.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(new Date()));

        locationModelList = new ArrayList<>();
        // Both lists are emptied here. getData adds the placeholder back before any issue types,
        // so the spinner's first entry returns each time the ticket dialog loads.
        queryType.clear();
        masterReqs.clear();

        bin.customToolbar.notificationCount.setText("3");
        // Opens the notifications screen on every tap of the toolbar bell.
        bin.customToolbar.notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AllNotifications.class));
            }
        });
        bin.customToolbar.notificationLayout.setVisibility(View.VISIBLE);
        bin.attendanceLayout.getRoot().setVisibility(View.VISIBLE);

    }

    /**
     * Public with a single View argument, the shape a layout onClick attribute calls. It builds a
     * plain-text share intent with the user's name and opens the system chooser; any exception is
     * only printed.
     */
    public void ShareAppLink(View view) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String sAux = mstash.getStringValue("user_name", "") + " recommends you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=com.karumi.dexter\n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(sendIntent, "Share with"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Call API
    private void getData() {
        // Loads the raised-ticket list and the IssueType masters for the ticket dialog. When the
        // stored token has expired, a refresh is started whose follow-up calls getData again. The
        // two calls below then wait for that follow-up.
        showLoading(this);
        if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
            getAccessToken("forTicketData");
            return;
        }

        // The ticket list and the master list are requested one after the other without waiting,
        // so they run at the same time and the first to answer hides the loader.
        token_apiInterface = APIClient.getRetrofitInstance(this).create(ApiInterface.class);
        ticketResCall = token_apiInterface.responseTicket(new TicketReq1(mstash.getStringValue("user_name", ""), mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", "")));
        ticketResCall.enqueue(new Callback<List<TicketRes>>() {
            @Override
            public void onResponse(Call<List<TicketRes>> call, Response<List<TicketRes>> response) {
                if (response != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            // Replaced in place rather than reassigned, because the adapters built
                            // in the ticket dialog hold this same list object.
                            arrayList.clear();
                            arrayList.addAll(response.body());
                            // ticketsAdapter and ticketListHeader are set only once the ticket
                            // dialog has opened. The null checks let a load that finishes earlier
                            // just fill the list.
                            if (ticketsAdapter != null) ticketsAdapter.notifyDataSetChanged();
                            // The header is only ever made visible here. A later empty result
                            // leaves it as it was.
                            if (ticketListHeader != null && !arrayList.isEmpty()) ticketListHeader.setVisibility(View.VISIBLE);
                            Log.d("resTicket", response.body().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        hideLoading();
                        Toast.makeText(MainActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    hideLoading();
                    Toast.makeText(MainActivity.this, "Try again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<TicketRes>> call, Throwable t) {
                hideLoading();
                Toast.makeText(MainActivity.this, "Something ", Toast.LENGTH_SHORT).show();
            }
        });

        // Rebuilds both lists with the placeholder at index 0 before the request. Matching issue
        // types are then appended in response order, which keeps spinner positions aligned with
        // masterReqs.
        masterReqs.clear();
        queryType.clear();
        queryType.add("Select Issue Type");
        masterReqs.add(new MasterRes("0", "IssueType", "Select Issue Type"));

        token_apiInterface = APIClient.getRetrofitInstance(this).create(ApiInterface.class);
        masterResCall = token_apiInterface.getMasters(new MasterReq(mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", "")));
        masterResCall.enqueue(new Callback<List<MasterRes>>() {
            @Override
            public void onResponse(Call<List<MasterRes>> call, Response<List<MasterRes>> response) {
                if (response != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            for (int i = 0; i < response.body().size(); i++) {
                                // Keeps only entries whose type equals "IssueType", ignoring case.
                                // For a response of IssueType "Login", Priority "High", IssueType
                                // "Payment", queryType becomes placeholder, "Login", "Payment",
                                // and masterReqs gets the matching ids at positions 1 and 2.
                                if (response.body().get(i).getType().equalsIgnoreCase("IssueType")) {
                                    masterReqs.add(new MasterRes(response.body().get(i).getId(), response.body().get(i).getType(), response.body().get(i).getValue()));
                                    queryType.add(response.body().get(i).getValue());
                                    hideLoading();

                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(MainActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    hideLoading();
                    Toast.makeText(MainActivity.this, "Try again Later", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<List<MasterRes>> call, Throwable t) {
                hideLoading();
                Toast.makeText(MainActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });


    }


    //////////////Location update

    private boolean checkGPS() {
        // Only the GPS provider counts. If GPS is off while network location is available, this
        // still returns false and callers ask the user to enable it.
        locationManagerCompat = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return locationManagerCompat.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    //initialize location call back
    private void initializeLocationCallBack() {
        // Every non-null fix overwrites currentLat and currentLong. No mock check happens here;
        // only the getLastLocation path in getCurrentLocation sets isMock.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        currentLat = location.getLatitude();
                        currentLong = location.getLongitude();
                        if (!isContinueLocation) {
                            Log.i(TAG, "getCurrentLocation: update false" + currentLat + " " + currentLong);
                        } else {
                            Log.i(TAG, "getCurrentLocation: " + currentLat + " " + currentLong);
                            Log.i("Here", "Here:");
                        }
                        // Outside continuous mode, updates are removed after the first fix, so
                        // each requestLocationUpdates call behaves as a one-shot position refresh.
                        if (!isContinueLocation) {
                            if (mFusedLocationClient != null) {
                                mFusedLocationClient.removeLocationUpdates(locationCallback);
                            }
                        }
                    }
                }
            }
        };
    }


    //set up all button click listener
    private void all_button_listener() {


        // Fetches yesterday's in/out times and yesterday's distance as two independent calls that
        // share the loading indicator.
        bin.yesterdayLayout.refreshAtendacedata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getLastDateAttendance();
                getYesterdayDistance();
            }
        });


        // The "for7days" key makes getAccessToken continue with getLas7DayAttendanceCount once a
        // new token is stored.
        bin.attendanceLayout.refreshAtendacedata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {

                    getAccessToken("for7days");
                } else {

                    getLas7DayAttendanceCount();
                }
            }
        });

        bin.eventCard.projectCrd.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {

                startActivity(new Intent(getApplicationContext(), ProjectMgt.class));
            }
        });

        bin.eventCard.leadCrd.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                startActivity(new Intent(getApplicationContext(), LeadMgt.class));

            }
        });

        bin.eventCard.rqstCrd.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                startActivity(new Intent(getApplicationContext(), RequestTypeActivity.class));

            }
        });

        bin.eventCard.paymentRqstCrd.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {

                startActivity(new Intent(getApplicationContext(), AllPaymentRequest.class));
            }
        });
        // Shows the contact dialog at once with empty fields and requests the contact details in
        // parallel. The texts fill in when the response arrives, and the dial actions use
        // contactNo as it is at click time.
        bin.customToolbar.projectCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                final View dialogView = inflater.inflate(R.layout.emergency_call_dialog, null);
                TextView nameText=dialogView.findViewById(R.id.hrName);
                TextView DesignationText=dialogView.findViewById(R.id.hrDesignation);
                TextView numberText=dialogView.findViewById(R.id.cNo);
                Button callBtn = dialogView.findViewById(R.id.callBtn);
                Button cnclBtn = dialogView.findViewById(R.id.cnclBtn);


                showLoading(MainActivity.this);

                token_apiInterface = APIClient.getRetrofitInstance(MainActivity.this).create(ApiInterface.class);
                callresCall = token_apiInterface.getContactDetails(new callReq(mstash.getStringValue("user_name", "")
                        , mstash.getStringValue("client_id", "")
                        , mstash.getStringValue("company_name", "")));

                Log.d("callCall", new callReq(mstash.getStringValue("user_name", "")
                        , mstash.getStringValue("client_id", "")
                        , mstash.getStringValue("company_name", "")).toString());

                callresCall.enqueue(new Callback<callres>() {
                    @Override
                    public void onResponse(Call<callres> call, Response<callres> response) {

                        if (response != null) {
                            if (response.isSuccessful()) {
                                try {
                                    hideLoading();

                                    Log.d("resCall",response.body().toString());

                                    // Stored in fields rather than locals, because the dial
                                    // listeners below run later and read contactNo.
                                    callre = response.body();

                                    name=callre.getHRName();
                                    contactNo=callre.getHRPhone();
                                    designation=callre.getDesignation();



                                    nameText.setText(name);
                                    DesignationText.setText(designation);
                                    numberText.setText(contactNo);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                hideLoading();
                                Toast.makeText(MainActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // The loader shown before the request is not hidden on this path.
                            Toast.makeText(MainActivity.this, "Try again Later", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<callres> call, Throwable t) {
                        hideLoading();
                    }
                });





                builder.setView(dialogView);
                alertDialog = builder.create();
                alertDialog.show();
                // Tapping the number and tapping the call button both open the dialer with
                // contactNo prefilled through ACTION_DIAL, which needs no call permission, and
                // then close the dialog.
                numberText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + contactNo));
                        startActivity(intent);
                        alertDialog.dismiss();
                    }
                });
                callBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + contactNo));
                        startActivity(intent);
                        alertDialog.dismiss();
                    }
                });
                cnclBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

            }
        });

        // Builds the ticket dialog: a collapsible list of earlier tickets, an issue-type spinner,
        // a priority spinner and a comment box. getData then fills the list and the issue types.
        bin.customToolbar.projectRaiseTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide = false;
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                final View dialogView = inflater.inflate(R.layout.emergency_ticket_dialog, null);
                EditText comment = dialogView.findViewById(R.id.comment);
                Button submitBtn = dialogView.findViewById(R.id.submitBtn);
                Button cnclBtn = dialogView.findViewById(R.id.cnclBtn1);
                Spinner typeSpinner = dialogView.findViewById(R.id.typeSpinner);
                Spinner prioritySelector = dialogView.findViewById(R.id.prioritySpinner);
                RecyclerView listView = dialogView.findViewById(R.id.tickets);
                LinearLayout llhideShow = dialogView.findViewById(R.id.llhideShow);
                ImageView hideImage = dialogView.findViewById(R.id.hideImage);


                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(MainActivity.this, 1);
                listView.setLayoutManager(mLayoutManager);
                TicketsAdapter adapter = new TicketsAdapter(MainActivity.this, arrayList);
                listView.setAdapter(adapter);
                hideImage.setBackground(getResources().getDrawable(R.drawable.icexpand_more));


                // The header row, and with it the expand toggle, starts hidden when no tickets are
                // loaded yet. getData's callback shows it once a non-empty list arrives.
                if (arrayList == null || arrayList.size() == 0 || arrayList.isEmpty()) {

                    llhideShow.setVisibility(View.GONE);
                }
                // Toggles between the collapsed and expanded states, swapping the list's
                // visibility and the arrow icon and flipping hide.
                llhideShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (hide) {
                            listView.setVisibility(View.GONE);
                            hideImage.setBackground(getResources().getDrawable(R.drawable.icexpand_more));
                            hide = false;
                        } else {
                            listView.setVisibility(View.VISIBLE);
                            hideImage.setBackground(getResources().getDrawable(R.drawable.ic_expand_less));
                            hide = true;
                        }

                    }
                });


                // Wraps the shared queryType list, so the placeholder sits at position 0 and
                // position p matches masterReqs.get(p).
                ArrayAdapter<String> dadapter = new ArrayAdapter<String>(getApplicationContext(),
                        R.layout.shape1, queryType);
                dadapter.setDropDownViewResource(R.layout.shape);
                typeSpinner.setAdapter(dadapter);
                typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        typeSpinner.setBackgroundResource(R.drawable.spinner_bg);
                        // Position 0 is the placeholder and clears typeId. For example, choosing
                        // position 2 sets typeId to masterReqs.get(2).getId().
                        if (position > 0) {

                            try {
                                typeId = masterReqs.get(position).getId();
                                Log.d("Spinner", typeId + "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            typeId = null;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Touching the spinner clears any error background. Returning false lets the
                // spinner still handle the touch and open.
                typeSpinner.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        typeSpinner.setBackgroundResource(R.drawable.spinner_bg);
                        return false;

                    }
                });


                // Priority labels come from R.array.priority_type, and submit rejects position 0.
                ArrayAdapter adapter1 = new ArrayAdapter(getApplicationContext(),
                        R.layout.spinner_item_selected, getResources().getStringArray(R.array.priority_type));
                adapter1.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                prioritySelector.setAdapter(adapter1);
                prioritySelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        prioritySelector.setBackgroundResource(R.drawable.spinner_bg);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                prioritySelector.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        prioritySelector.setBackgroundResource(R.drawable.spinner_bg);
                        return false;

                    }
                });

                // getData runs asynchronously. It fills arrayList in place and tells the adapter
                // below, so this dialog shows the loaded list.
                getData();
                RecyclerView.LayoutManager mLayoutManager1 = new GridLayoutManager(MainActivity.this, 1);
                listView.setLayoutManager(mLayoutManager1);
                TicketsAdapter adapter2 = new TicketsAdapter(MainActivity.this, arrayList);
                listView.setAdapter(adapter2);
                // These fields keep only the views of the dialog opened last, so getData's
                // callback, which can arrive after this returns, refreshes that dialog's list and
                // reveals its header.
                ticketsAdapter = adapter2;
                ticketListHeader = llhideShow;


                builder.setView(dialogView);
                alertDialog = builder.create();
                // Touching outside does not close the dialog, so it closes only through cancel,
                // back or a submit.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();

                cnclBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertDialog.dismiss();
                    }
                });
                submitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order (issue type, then priority, then comment), and only
                        // the first failure is reported.
                        if (typeId == null) {
                            typeSpinner.setBackground(getResources().getDrawable(R.drawable.spinner_error_bg));
                            Toast.makeText(MainActivity.this, "Select Query Type", Toast.LENGTH_SHORT).show();
                        } else if (prioritySelector.getSelectedItemPosition() == 0) {
                            prioritySelector.setBackground(getResources().getDrawable(R.drawable.spinner_error_bg));
                            Toast.makeText(MainActivity.this, "Select Priority Type", Toast.LENGTH_SHORT).show();
                        } else if (comment.getText().toString().isEmpty()) {
                            comment.setError("Enter Your Query");

                        } else {
                            showLoading(MainActivity.this);
                            token_apiInterface = APIClient.getRetrofitInstance(MainActivity.this).create(ApiInterface.class);
                            // Sends user name, issue id, the trimmed comment, the selected
                            // priority text, client id and company. The request is logged by
                            // building an identical TicketReq.
                            ticketCall = token_apiInterface.riseTicket(new TicketReq(mstash.getStringValue("user_name", "")
                                    , typeId, comment.getText().toString().trim(), prioritySelector.getSelectedItem().toString().trim(), mstash.getStringValue("client_id", "")
                                    , mstash.getStringValue("company_name", "")));

                            Log.d("TicketJSON",""+new TicketReq(mstash.getStringValue("user_name", "")
                                    , typeId, comment.getText().toString().trim(), prioritySelector.getSelectedItem().toString().trim(), mstash.getStringValue("client_id", "")
                                    , mstash.getStringValue("company_name", "")).toString());


                            ticketCall.enqueue(new Callback<TicketSubmitRes>() {
                                @Override
                                public void onResponse(Call<TicketSubmitRes> call, Response<TicketSubmitRes> response) {

                                    if (response != null) {
                                        hideLoading();
                                        if (response.isSuccessful()) {
                                            try {
                                                result = response.body();
                                                Log.d("raiseTicket", result.toString());

                                                // Flag "1" means the ticket was accepted. The lists
                                                // are cleared and getData reloads both the ticket
                                                // list and the issue types. Any other flag only
                                                // shows the server's message.
                                                if (response.body().getFlag().equalsIgnoreCase("1")) {
                                                    Toast.makeText(MainActivity.this, "" + response.body().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                                                    alertDialog.dismiss();
                                                    masterReqs.clear();
                                                    queryType.clear();
                                                    getData();
                                                } else {
                                                    Toast.makeText(MainActivity.this, "" + response.body().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                                                }

                                            } catch (Exception e) {

                                                e.printStackTrace();
                                            }

                                        } else {
                                            Toast.makeText(MainActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        Toast.makeText(MainActivity.this, "Try again Later", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<TicketSubmitRes> call, Throwable t) {

                                    hideLoading();
                                    Toast.makeText(MainActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                                }
                            });
                            // The dialog closes as soon as the request is queued, so the server's
                            // reply arrives later as a toast.
                            alertDialog.dismiss();
                        }

                    }
                });
            }
        });


        // The drawer button only opens the drawer; OpenDrawer_CloseDrawer does nothing when it is
        // already open.
        bin.customToolbar.drawerBtn.setOnClickListener(v -> OpenDrawer_CloseDrawer());


        // The punch gates run in order: no mock fix, network, GPS on, permission granted, then a
        // valid token. Only after all of them does getLocationDC fetch mapped locations, measure
        // the distance and call mark_attandance.
        bin.attendanceDetailLayout.punchInOutBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (!isMock) {

                    if (isNetworkConnected()) {
                        if (checkGPS()) {
                            if (locationEnabled) {


                                if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {

                                    // The "forLocation" key makes getAccessToken run getLocationDC
                                    // once the new token is stored.
                                    getAccessToken("forLocation");
                                } else {

                                    if (locationEnabled) {

                                        if (checkGPS()) {
                                            getLocationDC();
                                        } else {

                                            checkPermissionLocation();
                                        }

                                    } else {
                                        checkPermissionLocation();
                                    }


                                }

                            } else {
                                checkPermissionLocation();
                            }

                        } else {
                            // With GPS off, the system location-settings prompt is shown and the
                            // punch is not attempted. The user has to tap again after enabling it.
                            EnableGPSAutoMatically();
                        }
                    } else {
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Utils.InvalidDialog(MainActivity.this, "Kindly Disabled Mock Location " + "You are violating " + " Office Policy ");

                }
            }
        });

        bin.customToolbar.projectOfflineBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {

                refresh_screen();
            }
        });

        // Pull-to-refresh and the toolbar offline button both run the same refresh.
        bin.swipeRefresh.setOnRefreshListener(() -> refresh_screen());
    }

    /**
     * Shows the loader and waits 4000 ms on the main thread before asking for location and
     * reloading punch-in state. Without network it stops the spinner and shows the retry dialog
     * instead.
     */
    private void refresh_screen() {
        showLoading(this);
        if (isNetworkConnected()) {
            new Handler().postDelayed(() -> {
                runOnUiThread(() -> {

                    // Stops when neither location permission is granted, after clearing the loader
                    // and the refresh spinner. In any other case the update request below goes ahead.
                    if (mFusedLocationClient != null
                            && ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        bin.swipeRefresh.setRefreshing(false);
                        hideLoading();
                        return;
                    }
                    // Registers the shared callback. getCurrentLocation then also reads the last
                    // known fix, which is the path that checks for mock locations.
                    mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);

                    getCurrentLocation();

                    bin.swipeRefresh.setRefreshing(false);
                    hideLoading();

                    // The "forPunchInTime" key resumes getPunchInTime after a token refresh.
                    // getPunchInTime in turn chains into the seven-day counts.
                    if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                        getAccessToken("forPunchInTime");
                    } else {

                        getPunchInTime(mstash.getIntValue("user_id", 0));
                    }

                });
            }, 4000);

        } else {
            bin.swipeRefresh.setRefreshing(false);
            hideLoading();
            show_no_internet_dialog();
        }

    }

    private void OpenDrawer_CloseDrawer() {
        if (!bin.drawer.isDrawerOpen(Gravity.START)) {
            bin.drawer.openDrawer(Gravity.START);
            hideKeyboard();
        }
    }


    public void Change_language(View view) {
        LanguageDialog();
    }

    /**
     * Opens the password screen with a false extra keyed by the frst_time_ps_chge string, then
     * closes the drawer.
     */
    public void Update_password(View view) {
        startActivity(new Intent(this, ChangePass.class).putExtra(getResources().getString(R.string.frst_time_ps_chge), false));

        bin.drawer.closeDrawer(Gravity.START);
    }


    /**
     * Uses Dexter to request coarse and fine location together. Only when both are granted does it
     * mark location as enabled and either get a fix or prompt for GPS.
     */
    private void checkPermissionLocation() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    Log.i(TAG, "onPermissionsChecked: " + report.areAllPermissionsGranted());
                    locationEnabled = true;
                    if (checkGPS()) {
                        getCurrentLocation();
                    } else {
                        EnableGPSAutoMatically();
                    }
                } else {
                    locationEnabled = false;
                    Log.i(TAG, "onPermissionsChecked: some permission not granted");
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the request instead of showing a rationale, so the system permission
                // dialog appears again.
                token.continuePermissionRequest();
            }
        }).check();
    }

    //location update
    private void getCurrentLocation() {
        Log.d("getCurrentLocation", "True");
        if (checkGPS()) {

            if (mFusedLocationClient != null) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                // getLastLocation can deliver null, for example with no recent fix. In that case
                // nothing here changes and the update callback supplies the position later.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                    if (location != null) {
                        if (!location.isFromMockProvider()) {
                            // A mock fix followed by a real one triggers refresh_screen once.
                            // previousMock is set true right after, and refresh_screen defers its
                            // work by 4 s, so its nested call here sees true and does not refresh
                            // again.
                            if (!previousMock) {
                                refresh_screen();
                                previousMock = true;
                            }
                            currentLat = location.getLatitude();
                            currentLong = location.getLongitude();
                            isMock = false;
                            Log.i(TAG, "getCurrentLocation: " + currentLat + " " + currentLong);
                            getLocationName();

                        } else {

                            // A mock position is still stored and geocoded, but isMock blocks
                            // punching until a real fix clears it.
                            currentLat = location.getLatitude();
                            currentLong = location.getLongitude();
                            isMock = true;
                            previousMock = false;
                            getLocationName();
                            Utils.InvalidDialog(MainActivity.this, "Kindly Disabled Mock Location " + "You are violating " + " Office Policy ");

                        }
                    }
                });

            }

        } else {
            EnableGPSAutoMatically();
        }
    }

    /**
     * Only continuous mode needs removal here. In one-shot mode the callback has already removed
     * itself after its first fix.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isContinueLocation && mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    protected void onDestroy() {
        // The Timer's thread keeps firing until cancelled, so it is stopped before the activity is
        // destroyed.
        if (clockTimer != null) {
            clockTimer.cancel();
        }
        super.onDestroy();
    }

    //location
    private void getLocationName() {
        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        try {
            Log.i("currentLat, currentLng,", "" + currentLat + " " + currentLong);
            List<Address> addressList = geocoder.getFromLocation(
                    currentLat, currentLong, 1);


            if (addressList != null && addressList.size() > 0 && addressList.get(0) != null) {

                if (addressList.get(0).getAdminArea() == null) {
                    addressList.get(0).setAdminArea("");
                }
                if (addressList.get(0).getSubAdminArea() == null) {
                    addressList.get(0).setSubAdminArea("");
                }
                if (addressList.get(0).getSubLocality() == null) {
                    addressList.get(0).setSubLocality("");
                }
                if (addressList.get(0).getLocality() == null) {
                    addressList.get(0).setLocality("");
                }
                if (addressList.get(0).getAddressLine(0) != null) {

                    // The limit of 4 yields at most four parts, with the last part holding the
                    // rest of the line. "1 Main Rd, Block A, Townville, State 100001, Country"
                    // gives "1 Main Rd", " Block A", " Townville" and " State 100001, Country".
                    String[] country = addressList.get(0).getAddressLine(0).split(",", 4);
                    for (String str : country)
                        Log.i(TAG, "getLocationName: " + str);
                    String locality = addressList.get(0).getLocality();
                    String pinCode = addressList.get(0).getPostalCode();

                    Log.d(":addddd ", "admin area " + addressList.get(0).getAdminArea() + " SubAdminArea " + addressList.get(0).getSubAdminArea() + " SubLocality " + addressList.get(0).getSubLocality() + " Locality " + addressList.get(0).getLocality());

                    if (country.length == 0) {
                        knownName = "Address Not Found";
                    }
                    else if (country.length<2){

                        knownName = country[0];
                    }
                    else if (!country[0].contains("Unnamed Road")) {
                        knownName = country[0] + country[1] + " " + locality + " " + pinCode;
                    } else {
                        // For an "Unnamed Road" address, the road part is skipped. "Unnamed Road,
                        // Ward 3, Town, State 123, Country" gives " Ward 3 State 123, Country",
                        // and with three or fewer parts only the second part is used.
                        knownName = country.length > 3 ? country[1] + country[3] : country[1];
                    }
                    Log.i("knowname", knownName + "");
                    bin.attendanceDetailLayout.userLocationTv.setText(knownName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();

            // On a geocoder IOException the loader flashes for 2 s and the location text keeps its
            // previous value.
            showLoading(this);
            new Handler().postDelayed(() -> {
                hideLoading();
            }, 2000);

            Log.d("LocationNull", "Excep: " + e.getLocalizedMessage());
        }
    }

    /**
     * Builds the punch request with the position as "lat,long", for example "22.5,88.3", and
     * post_dist from the last distance check. A mapped location id and type are sent only when a
     * radius is set.
     */
    private void mark_attandance() {
        String latLng = currentLat + "," + currentLong;

        PunchingModel punchingModel;

        if (tempDist != 0) {

            punchingModel = new PunchingModel(mstash.getIntValue("user_id", 0), Loctype,
                    LocId, post_dist, mstash.getStringValue("client_id", "")
                    , mstash.getStringValue("company_name", ""), latLng);

        } else {
            punchingModel = new PunchingModel(mstash.getIntValue("user_id", 0), "",
                    0, post_dist, mstash.getStringValue("client_id", "")
                    , mstash.getStringValue("company_name", ""), latLng);
        }
        Log.d("punching_model", punchingModel.toString());
        MarkPunch(punchingModel);
    }


    //manage distance to mapped location
    private double getDistanceToMappedLocation() {
        post_dist = "";
        Location mapCurrentLocation = new Location("currentLocation");
        mapCurrentLocation.setLatitude(currentLat);
        mapCurrentLocation.setLongitude(currentLong);
        Location mappedLocation = new Location("mappedLocation");
        multi_mapped_loc_lst.clear();

        Loctype = "";
        LocId = 0;
        isDetectedBindLoc = false;
        double distance = 0;

        for (int i = 0; i < locationModelList.size(); i++) {

            mappedLocation.setLatitude(locationModelList.get(i).getLAT());
            mappedLocation.setLongitude(locationModelList.get(i).getLONG());

            // With no radius set, post_dist ends up holding the distance to the last mapped
            // location in the list.
            if (tempDist == 0) {

                post_dist = String.valueOf(mapCurrentLocation.distanceTo(mappedLocation));
            }
            if (mapCurrentLocation.distanceTo(mappedLocation) <= tempDist) {

                distance = mapCurrentLocation.distanceTo(mappedLocation);
                if (tempDist != 0) {

                    post_dist = String.valueOf(distance);
                }

                isDetectedBindLoc = true;
                LocId = locationModelList.get(i).getLocId();
                Loctype = locationModelList.get(i).getTYPE();

            } else if (!isDetectedBindLoc) {
                mappedLocation.reset();
            }
            String multi_lat_long = locationModelList.get(i).getLAT() + "," + locationModelList.get(i).getLONG();
            multi_mapped_loc_lst.add(multi_lat_long);
        }

        Log.d("multi_loc_lst: ", multi_mapped_loc_lst.toString());
        Log.d("mappedLoc: ", "" + mappedLocation.toString());

        return distance;
    }

    /**
     * Asks Play Services location settings whether high-accuracy location is available. The client
     * is disconnected as soon as the result arrives. A fixable result starts the system resolution
     * dialog, whose answer comes back to onActivityResult under REQUEST_CHECK_SETTINGS.
     */
    private void EnableGPSAutoMatically() {
        try {
            final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            googleApiClient.connect();

            // This local request, with a 30 s interval and a 5 s fastest interval, is used only
            // for the settings check; the field request used for updates is separate.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);


            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            // Requests that the settings dialog always be shown when a resolution is needed.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(result1 -> {
                googleApiClient.disconnect();
                final Status status = result1.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:

                        Log.d("Loc_setting", "success");


                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. Show the user a dialog to
                        // upgrade location settings

                        Log.d("Loc_setting", "gps is not on");

                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(MainActivity.this, MConts.REQUEST_CHECK_SETTINGS);

                        } catch (IntentSender.SendIntentException e) {
                            Log.d(TAG, "EnableGPSAutoMatically: " + e);
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.d("Loc_setting", "settings change not allowed");


                        break;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //update dialog
    private void UpdateDialog(boolean isForceUpdate) {
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        final View dialogView = inflater.inflate(R.layout.custom_apk_update, null);

        // set the custom dialog components - texts and buttons
        TextView dialog_msg_1_tv = dialogView.findViewById(R.id.dialogMsg1),
                dialog_msg_2_tv = dialogView.findViewById(R.id.dialogMsg2);
        Button update_btn = dialogView.findViewById(R.id.apkUpdateBtn);
        TextView no_thanks_btn = dialogView.findViewById(R.id.no_thanks_btn);
        if (!isForceUpdate) {
            dialog_msg_1_tv.setText("Are you enjoying our application?");
            dialog_msg_2_tv.setText("let us know your review for more improvements.");
            update_btn.setText("Review Now");
        } else {
            update_btn.setText("Upgrade Now");
            dialog_msg_1_tv.setText("Isoping needs an update");
            dialog_msg_2_tv.setText("To use this app, download the latest version.");
            no_thanks_btn.setVisibility(View.GONE);
        }

        // This is true only in review mode, because force mode has just hidden the button.
        if (no_thanks_btn.getVisibility() == View.VISIBLE) {
            no_thanks_btn.setOnClickListener(view -> alertDialog.dismiss());
        }
        update_btn.setOnClickListener(view -> {
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                anfe.printStackTrace();
            }
        });
        cus_builder.setView(dialogView);
        alertDialog = cus_builder.create();
        alertDialog.show();
        if (isForceUpdate) {
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnCancelListener(dialog -> finish());
        }
    }

    //select language dialog
    private void LanguageDialog() {
        final String[] langArray = {"English", "Hindi"};
        lang_builder.setTitle(R.string.select_lang);
        // Index 1 is pre-selected when the saved language is "hi"; any other value selects
        // English.
        int selected = Utils.getLanguage(this).equals("hi") ? 1 : 0;
        lang_builder.setSingleChoiceItems(langArray, selected, (dialog, which) -> {
            if (which == 0) {
                Utils.setLocale(MainActivity.this, "en");
            } else {
                Utils.setLocale(MainActivity.this, "hi");
            }

            // The activity is recreated so attachBaseContext applies the newly saved locale to
            // every resource.
            recreate();
            bin.drawer.closeDrawer(Gravity.START);
            dialog.dismiss();
        });
        alertDialog = lang_builder.create();
        alertDialog.show();
    }

    // displaying dialog for no internet
    private void show_no_internet_dialog() {

        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        final View dialogView = inflater.inflate(R.layout.no_internet_layout, null);
        Button retryBtn = dialogView.findViewById(R.id.internet_refresh_btn);

        retryBtn.setOnClickListener(v -> {
            boolean isConnected = isNetworkConnected();
            if (isConnected) {
                alertDialog.dismiss();
                Toast.makeText(MainActivity.this, "Please swipe to refresh!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.couldnt_retry), Toast.LENGTH_SHORT).show();
            }
        });
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Fetches the user's mapped locations, measures the distance to them and decides whether to
     * punch. With no radius set (tempDist 0) it always punches; otherwise it needs a match within
     * tempDist, and if there is none it shows outer_puch_msg.
     */
    private void getLocationDC() {
        showLoading(this);
        LocationPost locationPost = new LocationPost(mstash.getIntValue("user_id", 0),
                mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", ""));
        ApiInterface apiInterface = APIClient.getRetrofitInstance(this).create(ApiInterface.class);

        Log.d("getLocationList", locationPost.toString());

        apiInterface.getLocationList(locationPost).enqueue(new Callback<List<LocationModel>>() {
            @Override
            public void onResponse(@NotNull Call<List<LocationModel>> call, @NotNull Response<List<LocationModel>> response) {
                // Retrofit leaves body() null for a non-2xx response, so such a response takes the
                // responseNULL branch below.
                if (response.body() != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        Log.i(TAG, "onResponse:getLocationDC " + response.body());
                        try {
                            locationModelList.clear();
                            locationModelList.addAll(response.body());

                            double distance = getDistanceToMappedLocation();
                            Log.i(TAG, "distance from mapped location: " + distance);

                            Log.d("temmpDispt: ", tempDist + "--------" + LocId + " " + Loctype);


                            hideLoading();
                            if (tempDist == 0) {
                                mark_attandance();
                            } else if (distance <= tempDist && isDetectedBindLoc) {
                                mark_attandance();
                            } else {
                                hideLoading();
                                Toast.makeText(getApplicationContext(), R.string.outer_puch_msg, Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
                            hideLoading();
                            e.printStackTrace();
                        }

                    } else {
                        hideLoading();
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    hideLoading();
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<List<LocationModel>> call, @NotNull Throwable t) {
                hideLoading();
                Log.d("Onfail_getlocDC: ", String.valueOf(t.getMessage()));
                Toast.makeText(MainActivity.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the punch. Result flag "1" switches the button to its punch-out icon, stores
     * userCheckedIn as true, shows the time, and plays an English or Hindi thank-you clip that
     * releases its player when done. Any other flag shows the server's message.
     */
    private void MarkPunch(PunchingModel punchingModel) {
        showLoading(this);
        Log.d("OnPost_punchIn:", punchingModel.toString());
        ApiInterface api = APIClient.getRetrofitInstance(this).create(ApiInterface.class);
        api.getPunchIn(punchingModel).enqueue(new Callback<ResultRes>() {
            @Override
            public void onResponse(@NotNull Call<ResultRes> call, @NotNull Response<ResultRes> response) {
                if (response.body() != null) {
                    hideLoading();
                    Log.d("OnRes:getPunchIn", response.body().toString());
                    if (response.isSuccessful()) {
                        hideLoading();
                        try {
                            Log.d("OnRes:getPunchIn", response.body().toString());
                            if (response.body().getResult().getFlag().equals("1")) {

                                bin.attendanceDetailLayout.punchInOutBtn.setImageDrawable(getResources().getDrawable(R.drawable.punch_out));
                                bin.attendanceDetailLayout.punchInTv.setText(R.string.punch_in);
                                bin.attendanceDetailLayout.punchInTv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.white));

                                mstash.setValue("userCheckedIn", true);
                                Toast.makeText(getApplicationContext(), getString(R.string.puch_in_msg) + Utils.getCurrentTime(), Toast.LENGTH_LONG).show();

                                try {
                                    MediaPlayer player;
                                    if (Utils.getLanguage(MainActivity.this).equals("en"))
                                        player = MediaPlayer.create(MainActivity.this, R.raw.enthnku);
                                    else
                                        player = MediaPlayer.create(MainActivity.this, R.raw.hithnku);
                                    player.setOnCompletionListener(MediaPlayer::release);
                                    player.start();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(MainActivity.this, response.body().getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    } else {
                        hideLoading();
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    hideLoading();
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResultRes> call, @NotNull Throwable t) {
                hideLoading();
                Log.d("onfail_getPunchIn: ", String.valueOf(t.getMessage()));
                Toast.makeText(MainActivity.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Loads today's punch state. Flag "1" means already punched in: the radius is stored in
     * tempDist, continuous location is turned on and the punch-out look is applied. Other flags
     * restore the punch-in look and stop the timer view. Both outcomes then go on to the seven-day
     * counts.
     */
    private void getPunchInTime(int user_id) {
        showLoading(this);
        Log.i(TAG, "getPunchInTime: key " + user_id);
        PunchInTimePost punchInTimePost = new PunchInTimePost(user_id, mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", ""));

        Log.d("PunchIn_post", "" + punchInTimePost.toString());

        ApiInterface apiInterface = APIClient.getRetrofitInstance(this).create(ApiInterface.class);

        apiInterface.getPunchInTime(punchInTimePost).enqueue(new Callback<PunchInTimeRes>() {
            @Override
            public void onResponse(@NotNull Call<PunchInTimeRes> call, @NotNull Response<PunchInTimeRes> response) {
                Log.i(TAG, "onResponse:PunchTime ");
                if (response.body() != null) {
                    hideLoading();
                    if (response.isSuccessful()) {

                        try {


                            if (response.body().getResult().getFlag().equals("1")) {
                                Log.i(TAG, "onResponse:PunchTime " + response.body());
                                if (response.body().getData().getDistance() != null) {
                                    // A distance of "150" sets a 150 m radius and null sets 0,
                                    // meaning no radius. A non-integer string throws, the catch
                                    // skips the rest of this block, and the seven-day chain below
                                    // still runs.
                                    tempDist = Integer.parseInt(response.body().getData().getDistance());
                                } else {
                                    tempDist = 0;
                                }
                                isContinueLocation = true;

                                bin.attendanceDetailLayout.punchInTv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.white));
                                bin.attendanceDetailLayout.punchInTv.setText(getResources().getString(R.string.punch_in));
                                bin.attendanceDetailLayout.punchInOutBtn.setImageDrawable(getResources().getDrawable(R.drawable.punch_out));
                                mstash.setValue("userCheckedIn", true);
                            } else {
                                bin.attendanceDetailLayout.punchInTv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                                bin.attendanceDetailLayout.punchInTv.setText(getResources().getString(R.string.punch_in));
                                bin.attendanceDetailLayout.punchInOutBtn.setImageDrawable(getResources().getDrawable(R.drawable.punch_in));
                                mstash.setValue("userCheckedIn", false);
                                bin.attendanceDetailLayout.punchTimeTv.stop();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {

                            getAccessToken("for7days");
                        } else {

                            getLas7DayAttendanceCount();

                        }
                    } else {
                        hideLoading();
                        Log.i(TAG, "onResponse: api response code is " + response.code());
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideLoading();
                    Log.i(TAG, "onResponse: api response code is " + response.errorBody());
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<PunchInTimeRes> call, @NotNull Throwable t) {
                hideLoading();
                Log.i(TAG, "onFailure: due to exception " + t);
                Toast.makeText(MainActivity.this, getResources().getString(R.string.onFailure), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requests attendance counts for the last seven days. UserAttendaceReq takes client id,
     * company and user name in that order, and the same request is logged as JSON through Gson.
     */
    private void getLas7DayAttendanceCount() {
        try {
            showLoading(MainActivity.this);

            Log.d("post_threeAtt", "" + yesterdayAttendancePost.toString());

            ApiInterface api = APIClient.getRetrofitInstance(this).create(ApiInterface.class);
            Call<List<UserAttendanceDetail>> call = api.GetUsersLast7DayAttendance(new UserAttendaceReq(mstash.getStringValue("client_id", "")
                    , mstash.getStringValue("company_name", "")
                    , mstash.getStringValue("user_name", "")));


            Log.d("User7Day", new Gson().toJson(new UserAttendaceReq(mstash.getStringValue("client_id", "")
                    , mstash.getStringValue("company_name", "")
                    , mstash.getStringValue("user_name", ""))));

            call.enqueue(new Callback<List<UserAttendanceDetail>>() {
                @Override
                public void onResponse(@NotNull Call<List<UserAttendanceDetail>> call, @NotNull Response<List<UserAttendanceDetail>> response) {
                    if (response.body() != null) {
                        hideLoading();
                        if (response.isSuccessful()) {

                            if (response.body() != null) {

                                update7daysCount(response.body());
                            }

                        } else {
                            hideLoading();
                            Log.i(TAG, "onResponse: api response code is " + response.code());
                            Toast.makeText(MainActivity.this, "Please Try again", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        hideLoading();
                        Log.i(TAG, "onResponse: api response code is " + response.errorBody());
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<List<UserAttendanceDetail>> call, @NotNull Throwable t) {
                    hideLoading();
                    Log.i(TAG, "onFailure: " + t.getMessage());
                    Toast.makeText(MainActivity.this, ".", Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Routes each entry to its counter by tag, ignoring case: "P", "A(MIS)", "A" and "SRTL". A
     * null or empty count is shown as "0", unknown tags are ignored, and tags missing from the
     * list keep their earlier text. For example, P "5" and a "" show 5 present and 0 absent.
     */
    private void update7daysCount(List<UserAttendanceDetail> userAttendanceDetail) {

        for (int i = 0; i < userAttendanceDetail.size(); i++) {

            switch (userAttendanceDetail.get(i).getTag().toUpperCase()) {
                case "P":
                    bin.attendanceLayout.textpersent.setText(userAttendanceDetail.get(i).getCount() != null && !userAttendanceDetail.get(i).getCount().isEmpty() ? userAttendanceDetail.get(i).getCount() : "0");
                    break;
                case "A(MIS)":
                    bin.attendanceLayout.textmis.setText(userAttendanceDetail.get(i).getCount() != null && !userAttendanceDetail.get(i).getCount().isEmpty() ? userAttendanceDetail.get(i).getCount() : "0");
                    break;
                case "A":
                    bin.attendanceLayout.textabsent.setText(userAttendanceDetail.get(i).getCount() != null && !userAttendanceDetail.get(i).getCount().isEmpty() ? userAttendanceDetail.get(i).getCount() : "0");
                    break;
                case "SRTL":
                    bin.attendanceLayout.textsrtl.setText(userAttendanceDetail.get(i).getCount() != null && !userAttendanceDetail.get(i).getCount().isEmpty() ? userAttendanceDetail.get(i).getCount() : "0");
                    break;
            }
        }


    }

    /**
     * Requests recent attendance with yesterdayAttendancePost. Every entry whose flag is not "0"
     * overwrites the in and out texts, so the last such entry is what stays shown.
     */
    private void getLastDateAttendance() {
        showLoading(MainActivity.this);

        Log.d("post_threeAtt", "" + yesterdayAttendancePost.toString());

        ApiInterface api = APIClient.getRetrofitInstance(this).create(ApiInterface.class);
        api.getLastThreeAttendance(yesterdayAttendancePost).enqueue(new Callback<LastThreeAttendanceResult>() {
            @Override
            public void onResponse(@NotNull Call<LastThreeAttendanceResult> call, @NotNull Response<LastThreeAttendanceResult> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.isSuccessful()) {

                        for (int i = 0; i < response.body().getResult().size(); i++) {
                            if (!response.body().getResult().get(i).getFlag().equals("0")) {
                                bin.yesterdayLayout.yestIn.setText(response.body().getResult().get(i).getPunchIn());
                                bin.yesterdayLayout.yestOut.setText(response.body().getResult().get(i).getPunchOut());
                            } else {
                                Log.i(TAG, "onResponse: " + response.body().getResult().get(i).getFlag_Msg());
                            }
                        }

                    } else {
                        hideLoading();
                        Log.i(TAG, "onResponse: api response code is " + response.code());
                        Toast.makeText(MainActivity.this, response.body().getResult().get(0).getFlag_Msg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideLoading();
                    Log.i(TAG, "onResponse: api response code is " + response.errorBody());
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<LastThreeAttendanceResult> call, @NotNull Throwable t) {
                hideLoading();
                Log.i(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(MainActivity.this, ".", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests yesterday's travelled distance and shows it divided by 1000 with at most three
     * decimals. For example, 12345.6 becomes "12.346".
     */
    private void getYesterdayDistance() {
        showLoading(this);
        ApiInterface apiInterface = APIClient.getRetrofitInstance(this).create(ApiInterface.class);
        apiInterface.getYesterdayDistance(yesterdayAttendancePost).enqueue(new Callback<YesterdayDistanceResponse>() {
            @Override
            public void onResponse(@NotNull Call<YesterdayDistanceResponse> call, @NotNull Response<YesterdayDistanceResponse> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        hideLoading();
                        double distance = response.body().getDistance();
                        DecimalFormat df = new DecimalFormat("##.###");
                        bin.yesterdayLayout.yestDistance.setText("" + df.format(distance / 1000));
                    } else {
                        hideLoading();
                        Log.i(TAG, "onResponse: api response code is " + response.code());
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideLoading();
                    Log.i(TAG, "onResponse: api response code is " + response.errorBody());
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<YesterdayDistanceResponse> call, @NotNull Throwable t) {
                hideLoading();
                Log.d("Onfail_getYstdayDist: ", String.valueOf(t.getMessage()));
                Toast.makeText(MainActivity.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Compares the server's app version with the installed one; any difference, not just a newer
     * version, opens the forced update dialog. Otherwise, if a last-rated value exists and the
     * stash key "false" still holds "false", it sets that key to "true" so the review prompt
     * appears only once.
     */
    private void getAppInfo() {
        Call<GetAppIntoRes> getAppObject = APIClient.getRetrofitInstance(this).create(ApiInterface.class).getAppObject(yesterdayAttendancePost);
        Log.d("AppInfoPost:", yesterdayAttendancePost.toString());
        getAppObject.enqueue(new Callback<GetAppIntoRes>() {
            @Override
            public void onResponse(@NotNull Call<GetAppIntoRes> call, @NotNull Response<GetAppIntoRes> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            Log.d("OnRes: ", response.body().toString());
                            GetAppIntoRes appInfo = response.body();

                            if (appInfo.getAppVersion()!=null) {
                                if (!appInfo.getAppVersion().isEmpty() && !appInfo.getAppVersion().equals(Utils.getInstalledVersion(MainActivity.this))) {
                                    UpdateDialog(true);
                                } else if (appInfo.getLastRatedOn() != null && !appInfo.getLastRatedOn().isEmpty() && mstash.getStringValue("false", "false").equals("false")) {
                                    mstash.setStringValue("false", "true");
                                    UpdateDialog(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    } else {
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideLoading();
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<GetAppIntoRes> call, @NotNull Throwable t) {
                hideLoading();
                Toast.makeText(MainActivity.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
                Log.d("OnfailAppInfo: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Requests a password-grant token and stores the token, its type, lifetime, user, and issue
     * and expiry times, which later calls check through expire_date. It then resumes the
     * interrupted work by key: forPunchInOut, forLocation, forPunchInTime, forTicketData or
     * for7days. Any other key does nothing.
     */
    private void getAccessToken(String for_further_request) {

        showLoading(this);
        apiInterface = APIClient.getRetrofitInstance().create(ApiInterface.class);
        apiInterface.getToken("grant_type=password&username=user@example.com&password=PASSWORD_PLACEHOLDER")
                .enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(@NotNull Call<TokenResponse> call, @NotNull Response<TokenResponse> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        try {
                            Log.i("Token", "onResponse: token received");
                            mstash.setValue("access_token", response.body().getAccessToken());
                            mstash.setValue("token_type", response.body().getTokenType());
                            mstash.setValue("expires_in", response.body().getExpiresIn());
                            mstash.setValue("global_user", response.body().getUserName());
                            mstash.setValue("issue_date", response.body().getIssued());
                            mstash.setValue("expire_date", response.body().getExpires());


                            if (isNetworkConnected()) {
                                switch (for_further_request) {
                                    case "forPunchInOut":

                                        mark_attandance();
                                        break;
                                    case "forLocation":
                                        getLocationDC();

                                        break;
                                    case "forPunchInTime":
                                        getPunchInTime(mstash.getIntValue("user_id", 0));
                                        break;
                                    case "forTicketData":
                                        getData();
                                        break;
                                    case "for7days":

                                        getLas7DayAttendanceCount();
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                hideLoading();
                                Toast.makeText(MainActivity.this, getResources().getString(R.string.internet_msg), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    } else {
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideLoading();
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TokenResponse> call, @NotNull Throwable t) {
                hideLoading();
                Log.d("Onfail_AccsTkn: ", String.valueOf(t.getMessage()));
                Toast.makeText(MainActivity.this, getResources().getString(R.string.onFailure), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * If the user accepts the GPS resolution, the screen refreshes on API 23 and above when a
     * location permission is held. If the user declines, a blocking dialog offers to try again,
     * and cancelling it closes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MConts.REQUEST_CHECK_SETTINGS) {
            if (resultCode == RESULT_OK) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    refresh_screen();
                }


            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                LayoutInflater li = getLayoutInflater();
                View promptsView = li.inflate(R.layout.cus_enable_gps_lay, null);
                TextView enable_gps = promptsView.findViewById(R.id.enable_gps);

                enable_gps.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void performClick(View v) {
                        alertDialog.dismiss();
                        EnableGPSAutoMatically();
                    }
                });
                alertDialogBuilder.setView(promptsView);
                alertDialog = alertDialogBuilder.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setOnCancelListener(dialog -> finish());
                alertDialog.show();
            }
        }
    }

    /**
     * A second back press within 2000 ms exits. The first press only shows a hint and arms the
     * flag, and a delayed task clears it.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.press_back_msg, Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    /**
     * Reloads punch state each time the screen returns, which chains into the seven-day counts.
     * getAppInfo runs only when the token was still valid. In continuous mode, a fresh callback is
     * registered because onPause removed the old one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isNetworkConnected()) {


            if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                getAccessToken("forPunchInTime");
            } else {
                getPunchInTime(mstash.getIntValue("user_id", 0));
                new Thread(this::getAppInfo).start();

            }

        } else {
            show_no_internet_dialog();
        }

        if (isContinueLocation) {
            initializeLocationCallBack();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            }
        }


    }


    /**
     * Left empty. The settings check in EnableGPSAutoMatically uses its own result callback and
     * does not rely on these connection events.
     */
    @Override
    public void onConnected(@Nullable Bundle arg) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Wraps the base context with the saved language before any resources load, so every string on
     * this screen uses the chosen locale.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(Utils.onAttach(base, Utils.getLanguage(base)));
    }

}
