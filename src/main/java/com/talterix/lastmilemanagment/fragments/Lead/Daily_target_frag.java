/*
 * Shows daily call and meeting progress by animating two progress bars from 0 to fixed values, 15
 * calls and 5 meetings, over one second each, and labels each bar with that value over the bar's
 * maximum.
 */
package com.talterix.lastmilemanagment.fragments.Lead;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talterix.lastmilemanagment.databinding.FragmentDailyTargetFragBinding;
import com.talterix.lastmilemanagment.utils.ProgressBarAnimation;

public class Daily_target_frag extends Fragment {

    FragmentDailyTargetFragBinding bin;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        bin = FragmentDailyTargetFragBinding.inflate(inflater, container, false);
        view = bin.getRoot();

        make_pro_anim();

        return view;
    }

    private void make_pro_anim() {
        ProgressBarAnimation anim = new ProgressBarAnimation(bin.callProgress, 0, 15);
        bin.callProgress.setAnimation(anim);
        anim.setDuration(1000);
        // The label repeats the literal 15 rather than reading the bar, so it must change together
        // with the animation target. For example, with a maximum of 30 it reads "Call" and "15/30"
        // on two lines.
        bin.callProgressTxt.setText("Call\n" + 15 + "/" + bin.callProgress.getMax());

        ProgressBarAnimation anim2 = new ProgressBarAnimation(bin.meetingProgress, 0, 5);
        bin.meetingProgress.setAnimation(anim2);
        anim2.setDuration(1000);
        bin.meetingProgressTxt.setText("Meeting\n" + 5 + "/" + bin.meetingProgress.getMax());
    }
}
