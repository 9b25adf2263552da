/*
 * Gives typed access to the views of the hyfe_alert_dialog_layout resource. The root is a CardView
 * holding an image, a title, a message, a ScrollView for the message, and two positive and two
 * negative MaterialButtons, one pair of each named vertical. Both inflate overloads build the view
 * tree from the layout and pass its root to bind. bind looks up the eight child views by ID in a
 * fixed order and throws on the first one it cannot find, so a returned binding always holds all
 * eight.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class HyfeAlertDialogLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is CardView rather than View, so
   * callers need no cast.
   */
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final ImageView hyfeAlertDialogImage;

  @NonNull
  public final TextView hyfeAlertDialogMessage;

  @NonNull
  public final ScrollView hyfeAlertDialogMessageContainer;

  @NonNull
  public final TextView hyfeAlertDialogTitle;

  @NonNull
  public final MaterialButton hyfeAlertNegativeButton;

  @NonNull
  public final MaterialButton hyfeAlertNegativeVerticalButton;

  @NonNull
  public final MaterialButton hyfeAlertPositiveButton;

  /**
   * bind requires all four buttons, so every binding holds both the horizontal and the vertical
   * pair, whichever one the caller shows.
   */
  @NonNull
  public final MaterialButton hyfeAlertPositiveVerticalButton;

  private HyfeAlertDialogLayoutBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull ImageView hyfeAlertDialogImage, @NonNull TextView hyfeAlertDialogMessage,
      @NonNull ScrollView hyfeAlertDialogMessageContainer, @NonNull TextView hyfeAlertDialogTitle,
      @NonNull MaterialButton hyfeAlertNegativeButton,
      @NonNull MaterialButton hyfeAlertNegativeVerticalButton,
      @NonNull MaterialButton hyfeAlertPositiveButton,
      @NonNull MaterialButton hyfeAlertPositiveVerticalButton) {
    this.rootView = rootView;
    this.hyfeAlertDialogImage = hyfeAlertDialogImage;
    this.hyfeAlertDialogMessage = hyfeAlertDialogMessage;
    this.hyfeAlertDialogMessageContainer = hyfeAlertDialogMessageContainer;
    this.hyfeAlertDialogTitle = hyfeAlertDialogTitle;
    this.hyfeAlertNegativeButton = hyfeAlertNegativeButton;
    this.hyfeAlertNegativeVerticalButton = hyfeAlertNegativeVerticalButton;
    this.hyfeAlertPositiveButton = hyfeAlertPositiveButton;
    this.hyfeAlertPositiveVerticalButton = hyfeAlertPositiveVerticalButton;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HyfeAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyfeAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout's own root and
    // not the parent, which is what bind needs for its cast; attaching is done by hand below.
    View root = inflater.inflate(R.layout.hyfe_alert_dialog_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyfeAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so after a break out of the block it names the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in declaration order and search only rootView's descendants; if both the title
      // and a button are missing, the error names the title because it is checked first.
      id = R.id.hyfeAlertDialogImage;
      ImageView hyfeAlertDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (hyfeAlertDialogImage == null) {
        break missingId;
      }

      id = R.id.hyfeAlertDialogMessage;
      TextView hyfeAlertDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (hyfeAlertDialogMessage == null) {
        break missingId;
      }

      id = R.id.hyfeAlertDialogMessageContainer;
      ScrollView hyfeAlertDialogMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (hyfeAlertDialogMessageContainer == null) {
        break missingId;
      }

      id = R.id.hyfeAlertDialogTitle;
      TextView hyfeAlertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (hyfeAlertDialogTitle == null) {
        break missingId;
      }

      id = R.id.hyfeAlertNegativeButton;
      MaterialButton hyfeAlertNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (hyfeAlertNegativeButton == null) {
        break missingId;
      }

      id = R.id.hyfeAlertNegativeVerticalButton;
      MaterialButton hyfeAlertNegativeVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (hyfeAlertNegativeVerticalButton == null) {
        break missingId;
      }

      id = R.id.hyfeAlertPositiveButton;
      MaterialButton hyfeAlertPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (hyfeAlertPositiveButton == null) {
        break missingId;
      }

      id = R.id.hyfeAlertPositiveVerticalButton;
      MaterialButton hyfeAlertPositiveVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (hyfeAlertPositiveVerticalButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even when all eight children were
      // found.
      return new HyfeAlertDialogLayoutBinding((androidx.cardview.widget.CardView) rootView,
          hyfeAlertDialogImage, hyfeAlertDialogMessage, hyfeAlertDialogMessageContainer,
          hyfeAlertDialogTitle, hyfeAlertNegativeButton, hyfeAlertNegativeVerticalButton,
          hyfeAlertPositiveButton, hyfeAlertPositiveVerticalButton);
    }
    // The error is built only on the failure path, naming the first missing ID, for example
    // "com.dradavia:id/hyfeAlertDialogTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
