/*
 * Gives typed access to the views of the activity_notifications layout: a LinearLayoutCompat root
 * holding an included toolbar and a RecyclerView list. inflate passes the root to bind, which
 * checks both ids before the instance is built and throws a NullPointerException naming the first
 * one missing.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final RecyclerView notificationListView;

  /**
   * Only bind calls this, with the toolbar already bound and the list already found.
   */
  private ActivityNotificationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomToolbarBinding customToolbar,
      @NonNull RecyclerView notificationListView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.notificationListView = notificationListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar binding checks its own inner views, so it can throw before
      // notificationListView is looked up.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.notificationListView;
      RecyclerView notificationListView = rootView.findViewById(id);
      if (notificationListView == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; another root type fails with ClassCastException
      // after both lookups have passed.
      return new ActivityNotificationsBinding((LinearLayoutCompat) rootView, binding_customToolbar,
          notificationListView);
    }
    // The reported name belongs to the id that failed, e.g. notificationListView when the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
