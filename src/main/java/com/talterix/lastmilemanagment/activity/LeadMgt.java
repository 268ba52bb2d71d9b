/*
 * Hosts the lead screens in one container. It opens on Add_lead_frag and swaps between
 * Add_lead_frag and Upcoming_lead_frag as the bottom navigation selection changes. The toolbar's
 * back button leaves the activity.
 */
package com.talterix.lastmilemanagment.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.databinding.ActivityLeadMgtBinding;
import com.talterix.lastmilemanagment.fragments.Lead.Add_lead_frag;
import com.talterix.lastmilemanagment.fragments.Lead.Upcoming_lead_frag;
import com.talterix.lastmilemanagment.listeners.SingleClickListener;

public class LeadMgt extends AppCompatActivity {
  ActivityLeadMgtBinding bin;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bin= ActivityLeadMgtBinding.inflate(getLayoutInflater());
    setContentView(bin.getRoot());


    // Runs only on a fresh start; after recreation the fragment manager restores the previous
    // fragment, and replacing it here would discard it.
    if(savedInstanceState == null)
      getSupportFragmentManager().beginTransaction().replace(bin.leadMgtContainer.getId(),
              new Add_lead_frag()).commit();

    bin.customToolbar.drawerBtn.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    bin.customToolbar.projectOfflineBtn.setVisibility(View.GONE);
    bin.customToolbar.actionTitleTv.setText("Lead Management");


    //...........................................Listeners
    btn_listner();
  }
  private void btn_listner() {
    bin.customToolbar.drawerBtn.setOnClickListener(new SingleClickListener() {
      @Override
      public void performClick(View view) {
        onBackPressed();
      }
    });

    // Each selection replaces the container with a new fragment instance, so the previous tab's
    // fragment state is not kept. Positions other than 0 and 1 change nothing.
    bin.bottomNavigationViewLinear.setNavigationChangeListener((view, position) -> {
      switch (position){
        case 0:
          getSupportFragmentManager().beginTransaction().replace(bin.leadMgtContainer.getId(),
                  new Add_lead_frag()).commit();
          break;
        case 1:
          getSupportFragmentManager().beginTransaction().replace(bin.leadMgtContainer.getId(),
                  new Upcoming_lead_frag()).commit();
          break;
      }
    });
  }
}
