/*
 * Binds the task_card_layout, a CardView holding twelve required child views: icons, buttons,
 * labels, three RelativeLayout groups and a plain View. inflate creates the card and bind fills
 * every field through id lookups in a fixed order. The constructor runs only when all twelve views
 * are found. Otherwise, bind throws a NullPointerException carrying the name of the first absent
 * id.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class TaskCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addEventIcon;

  @NonNull
  public final RelativeLayout addLeadLayout;

  @NonNull
  public final Button addTaskBtn;

  @NonNull
  public final TextView statusLbl;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final RelativeLayout targetLayout;

  /**
   * Kept as a plain View, so any view class under thick_bar satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View thickBar;

  @NonNull
  public final Button todayTaskBtn;

  @NonNull
  public final ImageView upcomingEventIcon;

  @NonNull
  public final TextView upcomingEventLbl;

  @NonNull
  public final RelativeLayout upcomingLeadLayout;

  @NonNull
  public final Button upcomingTaskBtn;

  private TaskCardLayoutBinding(@NonNull CardView rootView, @NonNull ImageView addEventIcon,
      @NonNull RelativeLayout addLeadLayout, @NonNull Button addTaskBtn,
      @NonNull TextView statusLbl, @NonNull ImageView targetIcon,
      @NonNull RelativeLayout targetLayout, @NonNull View thickBar, @NonNull Button todayTaskBtn,
      @NonNull ImageView upcomingEventIcon, @NonNull TextView upcomingEventLbl,
      @NonNull RelativeLayout upcomingLeadLayout, @NonNull Button upcomingTaskBtn) {
    this.rootView = rootView;
    this.addEventIcon = addEventIcon;
    this.addLeadLayout = addLeadLayout;
    this.addTaskBtn = addTaskBtn;
    this.statusLbl = statusLbl;
    this.targetIcon = targetIcon;
    this.targetLayout = targetLayout;
    this.thickBar = thickBar;
    this.todayTaskBtn = todayTaskBtn;
    this.upcomingEventIcon = upcomingEventIcon;
    this.upcomingEventLbl = upcomingEventLbl;
    this.upcomingLeadLayout = upcomingLeadLayout;
    this.upcomingTaskBtn = upcomingTaskBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the CardView root comes back and bind can cast it.
    View root = inflater.inflate(R.layout.task_card_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are searched in alphabetical order of their names, so when several are absent the
    // one reported is the alphabetically first. For example, if both target_icon and
    // today_task_btn are absent, id holds R.id.target_icon at the break.
    missingId: {
      id = R.id.add_event_icon;
      // The generic findViewById casts at this assignment, so a view of another class under this
      // id throws ClassCastException rather than leaving the block.
      ImageView addEventIcon = rootView.findViewById(id);
      if (addEventIcon == null) {
        break missingId;
      }

      id = R.id.add_lead_layout;
      RelativeLayout addLeadLayout = rootView.findViewById(id);
      if (addLeadLayout == null) {
        break missingId;
      }

      id = R.id.add_task_btn;
      Button addTaskBtn = rootView.findViewById(id);
      if (addTaskBtn == null) {
        break missingId;
      }

      id = R.id.status_lbl;
      TextView statusLbl = rootView.findViewById(id);
      if (statusLbl == null) {
        break missingId;
      }

      id = R.id.target_icon;
      ImageView targetIcon = rootView.findViewById(id);
      if (targetIcon == null) {
        break missingId;
      }

      id = R.id.target_layout;
      RelativeLayout targetLayout = rootView.findViewById(id);
      if (targetLayout == null) {
        break missingId;
      }

      id = R.id.thick_bar;
      // No narrowing cast applies here, because the local is declared as View.
      View thickBar = rootView.findViewById(id);
      if (thickBar == null) {
        break missingId;
      }

      id = R.id.today_task_btn;
      Button todayTaskBtn = rootView.findViewById(id);
      if (todayTaskBtn == null) {
        break missingId;
      }

      id = R.id.upcoming_event_icon;
      ImageView upcomingEventIcon = rootView.findViewById(id);
      if (upcomingEventIcon == null) {
        break missingId;
      }

      id = R.id.upcoming_event_lbl;
      TextView upcomingEventLbl = rootView.findViewById(id);
      if (upcomingEventLbl == null) {
        break missingId;
      }

      id = R.id.upcoming_lead_layout;
      RelativeLayout upcomingLeadLayout = rootView.findViewById(id);
      if (upcomingLeadLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_task_btn;
      Button upcomingTaskBtn = rootView.findViewById(id);
      if (upcomingTaskBtn == null) {
        break missingId;
      }

      // All twelve children were found by this point. The root must be a CardView or the cast
      // throws.
      return new TaskCardLayoutBinding((CardView) rootView, addEventIcon, addLeadLayout, addTaskBtn,
          statusLbl, targetIcon, targetLayout, thickBar, todayTaskBtn, upcomingEventIcon,
          upcomingEventLbl, upcomingLeadLayout, upcomingTaskBtn);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
