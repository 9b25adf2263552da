/*
 * Binds the disable_user_fragment layout's ConstraintLayout root to two required views, an
 * ImageButton and a TextView. Both inflate overloads end in bind, which resolves the views in
 * order and returns an instance only when both exist.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

/**
 * Fields never hold null, because the private constructor is called only after both lookups
 * succeed.
 */
public final class DisableUserFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAccountDisabledClose;

  @NonNull
  public final TextView tvDisableAccSupport;

  private DisableUserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAccountDisabledClose, @NonNull TextView tvDisableAccSupport) {
    this.rootView = rootView;
    this.btnAccountDisabledClose = btnAccountDisabledClose;
    this.tvDisableAccSupport = tvDisableAccSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisableUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisableUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and the layout root itself is returned for
    // bind.
    View root = inflater.inflate(R.layout.disable_user_fragment, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisableUserFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btnAccountDisabledClose is checked first, so if both are missing, only that name appears in
    // the message.
    missingId: {
      id = R.id.btnAccountDisabledClose;
      ImageButton btnAccountDisabledClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountDisabledClose == null) {
        break missingId;
      }

      // The found view is cast to TextView on assignment, so a view of another type with this id
      // throws ClassCastException instead of taking the missing-view path.
      id = R.id.tvDisableAccSupport;
      TextView tvDisableAccSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableAccSupport == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout for the cast.
      return new DisableUserFragmentBinding((ConstraintLayout) rootView, btnAccountDisabledClose,
          tvDisableAccSupport);
    }
    // Builds the message from the id that failed, left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
