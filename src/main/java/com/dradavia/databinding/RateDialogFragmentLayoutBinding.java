/*
 * Gives typed access to the nine bound views of the rate_dialog_fragment_layout layout: two
 * ConstraintLayout Barrier helpers, an image, three MaterialButtons, a RatingBar and two
 * TextViews. The inflate overloads create the root and hand it to bind. bind looks up each view in
 * declaration order and builds the binding only when all nine are present. Unlike the paywall
 * binding, none of these fields is a nested binding, so each reference is a plain view found under
 * the root.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class RateDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierRateDialog;

  @NonNull
  public final Barrier barrierRateDialogButtons;

  @NonNull
  public final AppCompatImageView ivRateDialog;

  /**
   * Three separate button references. bind checks them in the order NotNow, Ok, Sure, and that
   * order decides which id is reported when several are missing.
   */
  @NonNull
  public final MaterialButton mbRateDialogNotNow;

  @NonNull
  public final MaterialButton mbRateDialogOk;

  @NonNull
  public final MaterialButton mbRateDialogSure;

  @NonNull
  public final RatingBar rbRateDialog;

  @NonNull
  public final TextView tvRateDialogMessage;

  @NonNull
  public final TextView tvRateDialogTitle;

  private RateDialogFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRateDialog, @NonNull Barrier barrierRateDialogButtons,
      @NonNull AppCompatImageView ivRateDialog, @NonNull MaterialButton mbRateDialogNotNow,
      @NonNull MaterialButton mbRateDialogOk, @NonNull MaterialButton mbRateDialogSure,
      @NonNull RatingBar rbRateDialog, @NonNull TextView tvRateDialogMessage,
      @NonNull TextView tvRateDialogTitle) {
    this.rootView = rootView;
    this.barrierRateDialog = barrierRateDialog;
    this.barrierRateDialogButtons = barrierRateDialogButtons;
    this.ivRateDialog = ivRateDialog;
    this.mbRateDialogNotNow = mbRateDialogNotNow;
    this.mbRateDialogOk = mbRateDialogOk;
    this.mbRateDialogSure = mbRateDialogSure;
    this.rbRateDialog = rbRateDialog;
    this.tvRateDialogMessage = tvRateDialogMessage;
    this.tvRateDialogTitle = tvRateDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone inflation: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's own root, which bind then casts to
    // ConstraintLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.rate_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Control leaves this block either through the return at its end or through a break. A break
    // skips to the error reporting after the block, with id left at the lookup that failed.
    missingId: {
      id = R.id.barrierRateDialog;
      Barrier barrierRateDialog = ViewBindings.findChildViewById(rootView, id);
      if (barrierRateDialog == null) {
        break missingId;
      }

      id = R.id.barrierRateDialogButtons;
      Barrier barrierRateDialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierRateDialogButtons == null) {
        break missingId;
      }

      id = R.id.ivRateDialog;
      AppCompatImageView ivRateDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivRateDialog == null) {
        break missingId;
      }

      id = R.id.mbRateDialogNotNow;
      MaterialButton mbRateDialogNotNow = ViewBindings.findChildViewById(rootView, id);
      if (mbRateDialogNotNow == null) {
        break missingId;
      }

      id = R.id.mbRateDialogOk;
      MaterialButton mbRateDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (mbRateDialogOk == null) {
        break missingId;
      }

      id = R.id.mbRateDialogSure;
      MaterialButton mbRateDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (mbRateDialogSure == null) {
        break missingId;
      }

      id = R.id.rbRateDialog;
      RatingBar rbRateDialog = ViewBindings.findChildViewById(rootView, id);
      if (rbRateDialog == null) {
        break missingId;
      }

      id = R.id.tvRateDialogMessage;
      TextView tvRateDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvRateDialogTitle;
      TextView tvRateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDialogTitle == null) {
        break missingId;
      }

      // Only reached when all nine views were found. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new RateDialogFragmentLayoutBinding((ConstraintLayout) rootView, barrierRateDialog,
          barrierRateDialogButtons, ivRateDialog, mbRateDialogNotNow, mbRateDialogOk,
          mbRateDialogSure, rbRateDialog, tvRateDialogMessage, tvRateDialogTitle);
    }
    // If rbRateDialog and tvRateDialogTitle were both missing, the break happens at rbRateDialog,
    // so id is R.id.rbRateDialog and the message names only that view. Resolving the name uses the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
