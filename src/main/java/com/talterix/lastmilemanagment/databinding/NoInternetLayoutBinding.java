/*
 * Exposes the no_internet_layout views, an inner LinearLayout, a refresh Button and a TextView,
 * under a RelativeLayout root. The inflate overloads hand the new tree to bind. bind resolves the
 * three ids in order and raises a NullPointerException carrying the first missing id's resource
 * name.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class NoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout innerLinearLayout;

  /**
   * Only the reference is held here; any click listener on this button has to be set by the caller
   * after binding.
   */
  @NonNull
  public final Button internetRefreshBtn;

  @NonNull
  public final TextView txt;

  private NoInternetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout innerLinearLayout, @NonNull Button internetRefreshBtn,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.innerLinearLayout = innerLinearLayout;
    this.internetRefreshBtn = internetRefreshBtn;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that inflate returns the layout root rather than the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.inner_linear_layout;
      LinearLayout innerLinearLayout = rootView.findViewById(id);
      if (innerLinearLayout == null) {
        break missingId;
      }

      id = R.id.internet_refresh_btn;
      Button internetRefreshBtn = rootView.findViewById(id);
      if (internetRefreshBtn == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new NoInternetLayoutBinding((RelativeLayout) rootView, innerLinearLayout,
          internetRefreshBtn, txt);
    }
    // For example, if inner_linear_layout and internet_refresh_btn exist but txt does not, id is
    // R.id.txt here and the message ends with ":id/txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
