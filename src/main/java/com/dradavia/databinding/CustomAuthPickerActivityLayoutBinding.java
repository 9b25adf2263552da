/*
 * Binds the custom_auth_picker_activity_layout layout, whose root is a ConstraintLayout, to its
 * child views. Six of the views are required. llAuthHeader is optional: it is looked up but never
 * checked, so bind succeeds without it. inflate builds the tree, optionally attaches it, and then
 * calls bind. A missing required view ends bind with an exception naming it.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

/**
 * Every public field except llAuthHeader is guaranteed non-null after bind returns.
 */
public final class CustomAuthPickerActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final AppCompatImageView ivAuthLogo;

  /**
   * This is the only field that may be null, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout llAuthHeader;

  @NonNull
  public final MaterialButton mbLoginEmail;

  @NonNull
  public final MaterialButton mbLoginFacebook;

  @NonNull
  public final MaterialButton mbLoginGoogle;

  @NonNull
  public final TextView tvAuthTransitionMemo;

  /**
   * The constructor accepts a null llAuthHeader, but every other view argument comes from a lookup
   * that bind has already checked.
   */
  private CustomAuthPickerActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView container, @NonNull AppCompatImageView ivAuthLogo,
      @Nullable LinearLayout llAuthHeader, @NonNull MaterialButton mbLoginEmail,
      @NonNull MaterialButton mbLoginFacebook, @NonNull MaterialButton mbLoginGoogle,
      @NonNull TextView tvAuthTransitionMemo) {
    this.rootView = rootView;
    this.container = container;
    this.ivAuthLogo = ivAuthLogo;
    this.llAuthHeader = llAuthHeader;
    this.mbLoginEmail = mbLoginEmail;
    this.mbLoginFacebook = mbLoginFacebook;
    this.mbLoginGoogle = mbLoginGoogle;
    this.tvAuthTransitionMemo = tvAuthTransitionMemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAuthPickerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAuthPickerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater uses parent only to build the root's
    // layout params and returns the ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.custom_auth_picker_activity_layout, parent, false);
    // parent is used without a null check here, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAuthPickerActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Required lookups set id first, so a break leaves id holding the failed view's id.
    missingId: {
      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivAuthLogo;
      AppCompatImageView ivAuthLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLogo == null) {
        break missingId;
      }

      // This lookup neither sets id nor breaks. A layout without llAuthHeader still binds with the
      // field left null, and this view can never be the one named in the exception.
      LinearLayout llAuthHeader = ViewBindings.findChildViewById(rootView, R.id.llAuthHeader);

      // Lookup order decides which missing view is reported. For example, if ivAuthLogo and
      // mbLoginEmail are both absent, ivAuthLogo is named.
      id = R.id.mbLoginEmail;
      MaterialButton mbLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginEmail == null) {
        break missingId;
      }

      id = R.id.mbLoginFacebook;
      MaterialButton mbLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginFacebook == null) {
        break missingId;
      }

      id = R.id.mbLoginGoogle;
      MaterialButton mbLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginGoogle == null) {
        break missingId;
      }

      id = R.id.tvAuthTransitionMemo;
      TextView tvAuthTransitionMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTransitionMemo == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, which is also the type getRoot returns.
      return new CustomAuthPickerActivityLayoutBinding((ConstraintLayout) rootView, container,
          ivAuthLogo, llAuthHeader, mbLoginEmail, mbLoginFacebook, mbLoginGoogle,
          tvAuthTransitionMemo);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
