/*
 * Runs a four-slide onboarding carousel built on the AppIntro library and asks for location,
 * camera and storage permissions during it. When the intro is skipped or finished, it saves a
 * passed-intro flag through Mstash, opens LoginActivity and closes itself. onCreate sets up the
 * styling, slides and permission request, and the library then calls the permission and button
 * callbacks below.
 */
package com.talterix.lastmilemanagment.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroFragment;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;

public class AppInto extends AppIntro {

    /**
     * These fields are reused as scratch values for every slide, so each slide block sets all
     * eight again before addSlide; if a block left one out, it would keep the previous slide's
     * value.
     */
    String title;
    String description;
    int imageDrawable;
    int backgroundColor;
    int titleColor;
    int descriptionColor;
    int titleTypefaceFontRes;
    int descriptionTypefaceFontRes;
    /**
     * Set in onCreate, which runs before the skip and done callbacks that read it.
     */
    Mstash mStash;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStash=Mstash.getInstance(this);

        // Black controls and indicators stay readable on the white and light slide backgrounds set
        // below.
        setSkipButtonEnabled(true);
        setColorTransitionsEnabled(true);
        setColorDoneText(Color.BLACK);
        setColorSkipButton(Color.BLACK);
        setNextArrowColor(Color.BLACK);
        setIndicatorColor(Color.BLACK, Color.GRAY);

        // The title is left empty, so each slide's text comes only from its description.
        title="";
        description="Mark Attendance Digitally ";
        imageDrawable=R.drawable.app_intro_1;
        backgroundColor=Color.WHITE;
        titleColor=Color.BLACK;
        descriptionColor=Color.BLACK;
        titleTypefaceFontRes= R.font.lato_bold;
        descriptionTypefaceFontRes=R.font.lato;
        addSlide(AppIntroFragment.newInstance(title,description,imageDrawable,backgroundColor,titleColor,descriptionColor,titleTypefaceFontRes,descriptionTypefaceFontRes));

        title="";
        description="Easily Add &\n Manage Leads";
        imageDrawable=R.drawable.app_intro_2;
        // Slides switch between white and this color, which gives the color transitions enabled
        // above something to blend between.
        backgroundColor=getResources().getColor(R.color.appIntro_transtition1);
        titleColor=Color.BLACK;
        descriptionColor=Color.BLACK;
        titleTypefaceFontRes= R.font.lato_bold;
        descriptionTypefaceFontRes=R.font.lato;
        addSlide(AppIntroFragment.newInstance(title,description,imageDrawable,backgroundColor,titleColor,descriptionColor,titleTypefaceFontRes,descriptionTypefaceFontRes));

        title="";
        description="Multi-Language Support";
        imageDrawable=R.drawable.app_intro_3;
        backgroundColor=Color.WHITE;
        titleColor=Color.BLACK;
        descriptionColor=Color.BLACK;
        titleTypefaceFontRes= R.font.lato_bold;
        descriptionTypefaceFontRes=R.font.lato;
        addSlide(AppIntroFragment.newInstance(title,description,imageDrawable,backgroundColor,titleColor,descriptionColor,titleTypefaceFontRes,descriptionTypefaceFontRes));

        title="";
        description="Manage all your tasks\nin one place";
        imageDrawable=R.drawable.app_intro_4;
        backgroundColor=getResources().getColor(R.color.appIntro_transtition1);
        titleColor=Color.BLACK;
        descriptionColor=Color.BLACK;
        titleTypefaceFontRes= R.font.lato_bold;
        descriptionTypefaceFontRes=R.font.lato;
        addSlide(AppIntroFragment.newInstance(title,description,imageDrawable,backgroundColor,titleColor,descriptionColor,titleTypefaceFontRes,descriptionTypefaceFontRes));


        // One request covers all five permissions and is tied to slide number 1; passing true
        // marks them as required by the library.
        askForPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1, true);
    }



    /**
     * A denial and a permanent disable both go through the same location re-prompt.
     */
    @Override
    protected void onUserDeniedPermission(@NonNull String permissionName) {
        super.onUserDeniedPermission(permissionName);
        onpermission_denied();

    }

    @Override
    protected void onUserDisabledPermission(@NonNull String permissionName) {
        super.onUserDisabledPermission(permissionName);
        onpermission_denied();
    }

    /**
     * Skip and Done leave the intro the same way: the flag is stored as the string "true",
     * LoginActivity starts, and finish removes this screen so Back does not return to it.
     */
    @Override
    protected void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        mStash.setValue(MConts.INTRO_PASS,"true");
        startActivity(new Intent(getApplicationContext(),LoginActivity.class));
        finish();
    }

    @Override
    protected void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        mStash.setValue(MConts.INTRO_PASS,"true");
        startActivity(new Intent(getApplicationContext(),LoginActivity.class));
        finish();

    }

    /**
     * Only the coarse-location rationale is checked, and if the system reports none, nothing is
     * shown. The re-request asks again for the two location permissions only, not camera or
     * storage.
     */
    private void onpermission_denied() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showMessageOKCancel("Permissions are necessary for the correct work of the application and the performance of all the functions.",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            askForPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1, true);
                        }
                    });

        }
    }
    /**
     * Cancel has no listener, so it only closes the dialog and asks for nothing again.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
}
