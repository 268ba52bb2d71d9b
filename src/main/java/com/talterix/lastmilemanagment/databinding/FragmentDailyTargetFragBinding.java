/*
 * Binds the fragment_daily_target_frag layout to four typed views under a RelativeLayout root: two
 * ProgressBars, each followed in lookup order by a TextView. inflate builds the tree and calls
 * bind. bind finds the four views by ID in order and throws for the first one that is absent;
 * otherwise it returns a binding whose fields stay fixed.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class FragmentDailyTargetFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar callProgress;

  @NonNull
  public final TextView callProgressTxt;

  @NonNull
  public final ProgressBar meetingProgress;

  @NonNull
  public final TextView meetingProgressTxt;

  /**
   * The constructor is private and only bind calls it, after every view has been checked as
   * non-null.
   */
  private FragmentDailyTargetFragBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar callProgress, @NonNull TextView callProgressTxt,
      @NonNull ProgressBar meetingProgress, @NonNull TextView meetingProgressTxt) {
    this.rootView = rootView;
    this.callProgress = callProgress;
    this.callProgressTxt = callProgressTxt;
    this.meetingProgress = meetingProgress;
    this.meetingProgressTxt = meetingProgressTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyTargetFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and no attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyTargetFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, since attach is false; a true
    // attachToParent with a null parent throws on addView below.
    View root = inflater.inflate(R.layout.fragment_daily_target_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyTargetFragBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID for the error
    // message. For example, if call_progress is found but call_progress_txt is missing, the
    // message names call_progress_txt, and meeting_progress and meeting_progress_txt are never
    // looked up.
    missingId: {
      id = R.id.call_progress;
      ProgressBar callProgress = rootView.findViewById(id);
      if (callProgress == null) {
        break missingId;
      }

      id = R.id.call_progress_txt;
      TextView callProgressTxt = rootView.findViewById(id);
      if (callProgressTxt == null) {
        break missingId;
      }

      id = R.id.meeting_progress;
      ProgressBar meetingProgress = rootView.findViewById(id);
      if (meetingProgress == null) {
        break missingId;
      }

      id = R.id.meeting_progress_txt;
      TextView meetingProgressTxt = rootView.findViewById(id);
      if (meetingProgressTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; a root of any other type
      // throws ClassCastException here.
      return new FragmentDailyTargetFragBinding((RelativeLayout) rootView, callProgress,
          callProgressTxt, meetingProgress, meetingProgressTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
