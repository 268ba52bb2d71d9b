/*
 * Hosts the GRN and milestone fragments in one frame container under a bottom navigation bar, with
 * a toolbar spinner for picking a project. On creation it shows the GRN fragment and requests
 * permissions. It then reads the user and client values from Mstash and fetches the project list,
 * first fetching a new token when the stored expire_date check returns true. The response fills
 * the spinner. Picking a project looks up its company and project ids, writes them into the shared
 * bundle and reloads the fragment named by fragTag. The GRN and milestone tabs stay blocked until
 * those ids are set.
 */
package com.talterix.lastmilemanagment.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.databinding.ActivityProjectBinding;
import com.talterix.lastmilemanagment.fragments.ProjectMgt.Grn_frag;
import com.talterix.lastmilemanagment.fragments.ProjectMgt.Mile_stones_frag;
import com.talterix.lastmilemanagment.listeners.SingleClickListener;
import com.talterix.lastmilemanagment.model.GrnModels.ProjectList.GrnResDataItems;
import com.talterix.lastmilemanagment.model.GrnModels.ProjectList.Grn_Res;
import com.talterix.lastmilemanagment.model.GrnModels.ProjectList.Grn_post;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.retrofit.ProjectInterface;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectMgt extends AppCompatActivity {

    ActivityProjectBinding bin;
    AlertDialog.Builder builder;
    Button internet_refresh_btn;
    AlertDialog alertDialog;
    ProgressDialog pd;
    Mstash mstash;

    /**
     * Backs the spinner adapter and is edited in place; after a load, index 0 holds the "Project
     * Name" header, so real projects start at position 1.
     */
    List<String> project_lst;
    ArrayAdapter<String> project_array_ad;
    /**
     * fragTag is "Grnfrag" or "Milestone" and decides which fragment the spinner listener rebuilds
     * when a project is picked.
     */
    String userId,clientId,clientName,fragTag;
    /**
     * Both stay null until a project is picked in the spinner, and the navigation tabs check them
     * before switching.
     */
    String projectid,companyid;
    /**
     * Holds the last project-list response; the spinner listener searches its data by project
     * name, so it must be loaded before any real selection.
     */
    Grn_Res grnRes;
    String sp_selected_pro;
    /**
     * One bundle instance is passed as arguments to every fragment created here, so a later tab
     * switch still carries the last ids written into it.
     */
    Bundle bundle ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bin = ActivityProjectBinding.inflate(getLayoutInflater());
        setContentView(bin.getRoot());

        // On recreation the FragmentManager restores the previous fragment itself, so adding GRN
        // only on first creation avoids replacing the restored one.
        if (savedInstanceState == null) {
            bin.bottomNavigation.setSelectedItemId(R.id.grn);
            // show the GRN fragment on first launch
            getSupportFragmentManager().beginTransaction().replace(R.id.FrameContainer, new Grn_frag(),"Grnfrag").commit();
        }
        fragTag = "Grnfrag";

        // The listener ignores the report, so the activity carries on the same way whether the
        // permissions are granted or denied.
        Dexter.withContext(this).withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE ,
                Manifest.permission.INTERNET
        ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

            }
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            }
        }).check();
        // initilization() resets fragTag to "Grnfrag", which is why the restored-Milestone check
        // has to run after it.
        initilization();
        // After recreation the restored Milestone fragment keeps its tab as the reload target.
        if (getSupportFragmentManager().findFragmentByTag("Milestone") != null) {
            fragTag = "Milestone";
        }
        btn_listiner();

    }

    /**
     * Must run before btn_listiner() and before any network call, because it creates pd, bundle
     * and the spinner adapter that those use.
     */
    public void initilization(){
        fragTag = "Grnfrag";
        bundle = new Bundle();
        builder = new AlertDialog.Builder(this);
        pd = new ProgressDialog(this);
        project_lst = new ArrayList<>();

        mstash = Mstash.getInstance(this);
        userId = mstash.getStringValue("user_name","");
        clientId = mstash.getStringValue("client_id","");
        clientName = mstash.getStringValue("company_name","");
        //Spinner Adapter
        project_array_ad = new ArrayAdapter<>(this, R.layout.grn_spinner_two, project_lst);
        project_array_ad.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        bin.customToolbar.projectSpinner.setAdapter(project_array_ad);

        bin.customToolbar.drawerBtn.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        bin.customToolbar.projectOfflineBtn.setImageDrawable(getDrawable(R.drawable.ic_offline));


        //call the get projects
        if (Utils.isInternetAvailable(this)) {
            // An empty string is passed when no expire_date is stored. When the check returns
            // true, getAccessToken() runs and calls call_getprojects() itself on success.
            if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                getAccessToken();
            } else {
                call_getprojects();
            }

        } else {
            // With no connection, a dialog that outside touches cannot close offers a refresh
            // button, and the button repeats the same token-or-projects choice once online.
            View layout_noInternet = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
            builder.setView(layout_noInternet);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);

            internet_refresh_btn = layout_noInternet.findViewById(R.id.internet_refresh_btn);
            internet_refresh_btn.setOnClickListener(view -> {
                if (Utils.isInternetAvailable(ProjectMgt.this)) {
                    alertDialog.dismiss();
                    if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                        getAccessToken();
                    } else {
                        call_getprojects();
                    }

                } else {
                    Toast.makeText(this, getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                }
            });
            alertDialog.show();
        }

    }

    public void btn_listiner(){

        bin.customToolbar.drawerBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                onBackPressed();
            }
        });

        // Every branch returns true, so the tapped item stays selected even when only a toast is
        // shown.
        bin.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            Fragment fragment;

            switch (item.getItemId()){
                case R.id.grn:
                    // GRN needs companyid and milestones need projectid; the spinner listener sets
                    // both together.
                    if (companyid != null) {
                        fragment = new Grn_frag();
                        fragTag = "Grnfrag";
                        Fragment hFragment = getSupportFragmentManager().findFragmentByTag("Grnfrag");
                        // The fragment is replaced only when it is missing or hidden, so tapping
                        // the active tab does not rebuild it.
                        if (hFragment == null || !hFragment.isVisible()) {
                            fragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().replace(R.id.FrameContainer, fragment, "Grnfrag").commit();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), R.string.select_project_msg, Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.expenses:
                    Toast.makeText(getApplicationContext(),"Under development",Toast.LENGTH_LONG).show();
                    break;
                case R.id.mile_stone:
                    // fragTag is set before the projectid check, so even with no project picked
                    // yet, the next spinner choice loads the milestone fragment.
                    fragTag = "Milestone";
                    if (projectid != null) {
                        fragment = new Mile_stones_frag();
                        Fragment hFragment1 = getSupportFragmentManager().findFragmentByTag(fragTag);
                        if (hFragment1 == null || !hFragment1.isVisible()) {
                            fragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().replace(R.id.FrameContainer, fragment, "Milestone").commit();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.select_project_msg, Toast.LENGTH_LONG).show();
                    }
                    break;
            }
            return true;
        });

        bin.customToolbar.projectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header entry. Choosing it clears sp_selected_pro but leaves
                // the earlier companyid and projectid in place.
                if (position > 0) {
                    sp_selected_pro = parent.getItemAtPosition(position).toString();

                    // The loop has no break, so if two items share a name, each match replaces the
                    // fragment and the last match's ids are kept.
                    for (int i = 0; i < grnRes.getData().size(); i++) {
                        if (((GrnResDataItems) grnRes.getData().get(i)).getProjectName().equals(sp_selected_pro)) {
                            companyid = ((GrnResDataItems) grnRes.getData().get(i)).getCompanyId();
                            projectid = ((GrnResDataItems) grnRes.getData().get(i)).getProjectId();

                            if (!companyid.isEmpty() && !projectid.isEmpty()) {
                                    Grn_frag ld = new Grn_frag();
                                    Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(fragTag);
                                   // GRN is reloaded only while the GRN fragment is visible,
                                   // whereas Milestone is reloaded whenever fragTag says so. If
                                   // neither holds, the bundle keeps its older ids.
                                   if (currentFragment != null && currentFragment.isVisible() && fragTag.equals("Grnfrag")) {
                                            bundle.putString("companyid", companyid);
                                            bundle.putString("projectid", projectid);
                                            ld.setArguments(bundle);
                                            getSupportFragmentManager().beginTransaction().replace(R.id.FrameContainer, ld, "Grnfrag").commit();
                                     }else if(fragTag.equals("Milestone")) {
                                         Mile_stones_frag mile_stones_frag = new Mile_stones_frag();
                                         bundle.putString("companyid", companyid);
                                         bundle.putString("projectid", projectid);
                                         mile_stones_frag.setArguments(bundle);
                                         getSupportFragmentManager().beginTransaction().replace(R.id.FrameContainer, mile_stones_frag, "Milestone").commit();
                                     }
                            }
                        }
                    }
                    Log.d("Comapnyid",companyid);
                } else {
                    sp_selected_pro = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        bin.customToolbar.projectOfflineBtn.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), OfflineProjectsAc.class));
        });

    }


    /**
     * Shows the progress dialog and requests a token. On success it stores the token fields and
     * hands off to call_getprojects(), which keeps the same dialog open and dismisses it in its
     * own callback.
     */
    private void getAccessToken() {
        showProgressDialog();

        ApiInterface apiService = APIClient.getRetrofitInstance().create(ApiInterface.class);
        Call<TokenResponse>call = apiService.getToken("grant_type=password&username=user@mail.example&password=PASSWORD_PLACEHOLDER");
        call.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if(response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            mstash.setValue("access_token",response.body().getAccessToken());
                            // The stored expire_date is what the next Convert_Ist_to_Gmt check in
                            // initilization() reads.
                            mstash.setValue("expire_date",response.body().getExpires());
                            mstash.setValue("token_type",response.body().getTokenType());
                            mstash.setValue("token_user_name",response.body().getUserName());

                            call_getprojects();

                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }else{
                        pd.dismiss();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }

                }else{
                    pd.dismiss();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable e) {
                pd.dismiss();
                Log.d("Onfail_token: ",String.valueOf(e.getMessage()));
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });

    }


    private void call_getprojects() {
        // When chained from getAccessToken() the dialog is already showing, so it is not shown a
        // second time.
        if (!pd.isShowing()) {
            showProgressDialog();
        }
        ProjectInterface projectInterface = APIClient.getRetrofitInstance(this).create(ProjectInterface.class);
        Grn_post grn_post = new Grn_post(userId, clientId, clientName);
        Log.d("OnPostGrnPost:", grn_post.toString());
        Call<Grn_Res> call = projectInterface.get_projects(grn_post);
        call.enqueue(new Callback<Grn_Res>() {
            @Override
            public void onResponse(Call<Grn_Res> call, Response<Grn_Res> response) {
                // The dialog is dismissed first, so it closes for every outcome of the response.
                pd.dismiss();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        Log.d("OnResProLst:", String.valueOf(response.body()));

                        try {
                            grnRes = response.body();
                            // Only a flag of "1" fills the spinner; any other flag shows the
                            // server's Flag_Msg instead.
                            if (response.body().getResult().getFlag().equals("1")) {
                                if(response.body().getData().size() != 0) {
                                    bin.customToolbar.projectSpinner.setVisibility(View.VISIBLE);
                                    bin.customToolbar.actionTitleTv.setVisibility(View.GONE);

                                // For example, a response with 3 projects gives a list of 4: the
                                // header, then positions 1 to 3, which the spinner listener maps
                                // back by name.
                                project_lst.clear();
                                project_lst.add("Project Name");
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    project_lst.add(((GrnResDataItems) response.body().getData().get(i)).getProjectName());
                                }
                                project_array_ad.notifyDataSetChanged();
                                }else{
                                    Toast.makeText(getApplicationContext(),"No Data Found",Toast.LENGTH_LONG).show();
                                }

                            } else {
                                Toast.makeText(getApplicationContext(), response.body().getResult().getFlag_Msg(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.catch_msg), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Grn_Res> call, Throwable e) {
                pd.dismiss();
                Log.d("Onfail_Projectlist: ", String.valueOf(e.getMessage()));
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * A touch outside cannot dismiss the dialog, so it stays up until a callback calls
     * pd.dismiss().
     */
    private void showProgressDialog() {
        pd.setMessage("Loading");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }
}
