/*
 * Shows the splash layout with the installed version in white, then after two seconds opens
 * MainActivity for a logged-in user who has passed the intro, or AppInto otherwise.
 */
package com.talterix.lastmilemanagment.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import com.talterix.lastmilemanagment.base.BaseActivity;
import com.talterix.lastmilemanagment.databinding.ActivitySplashBinding;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

public class Splash extends BaseActivity {
    ActivitySplashBinding bin;
    Mstash mstash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bin = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(bin.getRoot());
        mstash = Mstash.getInstance(this);
        // Handler() with no arguments uses this thread's looper, so the routing runs on the main
        // thread after 2000 ms.
        new Handler().postDelayed(() -> {
            // MainActivity is opened only when the isLoggedIn key exists, its value is true and
            // INTRO_PASS equals "true"; otherwise AppInto is opened.
            if (mstash.getContainsKey("isLoggedIn") && mstash.getBoolanValue("isLoggedIn", false)
                    && mstash.getStringValue(MConts.INTRO_PASS,"false").equals("true")) {
                startActivity(new Intent(Splash.this, MainActivity.class));
            } else {
                startActivity(new Intent(Splash.this, AppInto.class));
            }
            // Finishing the splash keeps Back from returning to it.
            finish();
        }, 2000);

        bin.bottomFotter.versionTv.setTextColor(Color.WHITE);
        bin.bottomFotter.poweredByTv.setTextColor(Color.WHITE);
        bin.bottomFotter.versionTv.setText("v"+Utils.getInstalledVersion(this));
    }
}
