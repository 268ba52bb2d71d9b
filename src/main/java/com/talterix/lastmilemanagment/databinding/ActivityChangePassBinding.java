package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talterix.lastmilemanagment.R;

/**
 * This class implements a ViewBinding object that can be used to access views
 * in the layout '<code>activity_change_pass.xml</code>'.
 */
public final class ActivityChangePassBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Referenced views.
   */
  @NonNull
  public final BottomFotterBinding bottomFotter;

  @NonNull
  public final Button changePssBtn;

  @NonNull
  public final ImageView chngePssImg;

  @NonNull
  public final TextInputEditText confirmPss;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final TextInputEditText newPss;

  @NonNull
  public final TextInputLayout newPssLayout;

  @NonNull
  public final TextInputEditText oldPss;

  @NonNull
  public final TextInputLayout oldPssLayout;

  /**
   * Private constructor; bind calls it only once every view and both nested bindings exist.
   */
  private ActivityChangePassBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomFotterBinding bottomFotter, @NonNull Button changePssBtn,
      @NonNull ImageView chngePssImg, @NonNull TextInputEditText confirmPss,
      @NonNull CustomToolbarBinding customToolbar, @NonNull TextInputEditText newPss,
      @NonNull TextInputLayout newPssLayout, @NonNull TextInputEditText oldPss,
      @NonNull TextInputLayout oldPssLayout) {
    this.rootView = rootView;
    this.bottomFotter = bottomFotter;
    this.changePssBtn = changePssBtn;
    this.chngePssImg = chngePssImg;
    this.confirmPss = confirmPss;
    this.customToolbar = customToolbar;
    this.newPss = newPss;
    this.newPssLayout = newPssLayout;
    this.oldPss = oldPss;
    this.oldPssLayout = oldPssLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this binding and assigns the data to the variable, etc.
   *
   * @param inflater The inflater to use when inflating the view for this binding. Cannot be null.
   * @return The new instance of this binding.
   */
  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this binding and assigns the data to the variable, etc.
   *
   * @param inflater The inflater to use when inflating the view for this binding. Cannot be null.
   * @param parent The parent view to be used if attachToParent is true. May be null.
   * @param attachToParent Whether to attach the inflated view to parent.
   * @return The new instance of this binding.
   */
  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand so the returned root stays the inflated view;
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided parameters to data bind and other local variables.
   * <p>
   * It doesn't require the entire layout to be inflated.
   *
   * @param rootView The view from which to get binding targets.
   * @return The new instance of the binding.
   */
  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set to that view's id and breaks here, skipping the return below.
    missingId: {
      // bottom_fotter is wrapped by BottomFotterBinding.bind, which looks up its own children;
      // custom_toolbar below is handled the same way.
      id = R.id.bottom_fotter;
      View bottomFotter = rootView.findViewById(id);
      if (bottomFotter == null) {
        break missingId;
      }
      BottomFotterBinding binding_bottomFotter = BottomFotterBinding.bind(bottomFotter);

      id = R.id.change_pss_btn;
      Button changePssBtn = rootView.findViewById(id);
      if (changePssBtn == null) {
        break missingId;
      }

      id = R.id.chnge_pss_img;
      ImageView chngePssImg = rootView.findViewById(id);
      if (chngePssImg == null) {
        break missingId;
      }

      id = R.id.confirm_pss;
      // A view with this id of a different class throws ClassCastException at this assignment
      // instead of the missing-view error.
      TextInputEditText confirmPss = rootView.findViewById(id);
      if (confirmPss == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.new_pss;
      TextInputEditText newPss = rootView.findViewById(id);
      if (newPss == null) {
        break missingId;
      }

      id = R.id.new_pss_layout;
      TextInputLayout newPssLayout = rootView.findViewById(id);
      if (newPssLayout == null) {
        break missingId;
      }

      id = R.id.old_pss;
      TextInputEditText oldPss = rootView.findViewById(id);
      if (oldPss == null) {
        break missingId;
      }

      id = R.id.old_pss_layout;
      TextInputLayout oldPssLayout = rootView.findViewById(id);
      if (oldPssLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityChangePassBinding((RelativeLayout) rootView, binding_bottomFotter,
          changePssBtn, chngePssImg, confirmPss, binding_customToolbar, newPss, newPssLayout,
          oldPss, oldPssLayout);
    }
    // Names only the first missing view in lookup order, as a full resource name ending, for
    // example, in "id/bottom_fotter".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are fatal; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
