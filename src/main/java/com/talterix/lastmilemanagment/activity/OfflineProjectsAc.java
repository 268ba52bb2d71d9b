/*
 * Shows offline-stored data in two fragment screens, GRN and milestone, swapped into
 * FrameContainer by the bottom navigation. On first creation, the GRN fragment is added and its
 * tab selected before the navigation listener exists. The shared toolbar has its project controls
 * hidden and its drawer button turned into a back button.
 */
package com.talterix.lastmilemanagment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.databinding.ActivityOfflineProjectsBinding;
import com.talterix.lastmilemanagment.fragments.Offline.Grn_offline;
import com.talterix.lastmilemanagment.fragments.Offline.Mile_offline;
import com.talterix.lastmilemanagment.listeners.SingleClickListener;

public class OfflineProjectsAc extends AppCompatActivity {

    ActivityOfflineProjectsBinding bin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bin = ActivityOfflineProjectsBinding.inflate(getLayoutInflater());
        setContentView(bin.getRoot());

        // On recreation, the fragment manager restores the current fragment itself, so this runs
        // only on a first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.FrameContainer, new Grn_offline())
                    .commit();
            // Runs before btn_listiner registers the listener, so this selection does not start a
            // second GRN transaction.
            bin.bottomNavigation.setSelectedItemId(R.id.grn);
        }

        bin.customToolbar.projectOfflineBtn.setVisibility(View.GONE);
        bin.customToolbar.projectSpinner.setVisibility(View.GONE);
        bin.customToolbar.drawerBtn.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        bin.customToolbar.actionTitleTv.setText(R.string.OfflineDataLbl);

        btn_listiner();
    }

    private void btn_listiner() {

        bin.customToolbar.drawerBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                onBackPressed();
            }
        });

        // Each item returns true, so the expenses tab shows as selected while only a toast appears
        // and the previous fragment stays in place. Each GRN or milestone tap creates a fresh
        // fragment instance.
        bin.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.expenses) {
                Toast.makeText(getApplicationContext(), "Under Development", Toast.LENGTH_LONG).show();
            } else if (id == R.id.grn) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.FrameContainer, new Grn_offline())
                        .commit();
            } else if (id == R.id.mile_stone)
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.FrameContainer, new Mile_offline())
                        .commit();
            return true;
        });
    }
}
