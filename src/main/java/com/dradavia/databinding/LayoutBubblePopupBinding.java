/*
 * Binds the layout_bubble_popup layout, whose root is a FrameLayout, to a button, an icon, a
 * description text and a background view. The inflate overloads create the view tree and hand it
 * to bind. bind resolves the four children in order and returns the binding only when every one
 * exists. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class LayoutBubblePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBubblePopupOk;

  @NonNull
  public final ImageView ivBubblePopupIcon;

  @NonNull
  public final TextView tvBubblePopupDescription;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind; the other three fields
   * require their exact class.
   */
  @NonNull
  public final View viewBubblePopupBackground;

  private LayoutBubblePopupBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBubblePopupOk, @NonNull ImageView ivBubblePopupIcon,
      @NonNull TextView tvBubblePopupDescription, @NonNull View viewBubblePopupBackground) {
    this.rootView = rootView;
    this.btnBubblePopupOk = btnBubblePopupOk;
    this.ivBubblePopupIcon = ivBubblePopupIcon;
    this.tvBubblePopupDescription = tvBubblePopupDescription;
    this.viewBubblePopupBackground = viewBubblePopupBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubblePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, then adds the view itself when
   * attachToParent is true. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static LayoutBubblePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bubble_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubblePopupBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for so the error after a break can name it.
    int id;
    missingId: {
      id = R.id.btnBubblePopupOk;
      // The assignment casts the found view to MaterialButton, so a different widget with this ID
      // throws ClassCastException instead of the missing-ID exception.
      MaterialButton btnBubblePopupOk = ViewBindings.findChildViewById(rootView, id);
      if (btnBubblePopupOk == null) {
        break missingId;
      }

      id = R.id.ivBubblePopupIcon;
      ImageView ivBubblePopupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBubblePopupIcon == null) {
        break missingId;
      }

      id = R.id.tvBubblePopupDescription;
      TextView tvBubblePopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBubblePopupDescription == null) {
        break missingId;
      }

      id = R.id.viewBubblePopupBackground;
      View viewBubblePopupBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBubblePopupBackground == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all children were found, so a wrong root
      // type surfaces late.
      return new LayoutBubblePopupBinding((FrameLayout) rootView, btnBubblePopupOk,
          ivBubblePopupIcon, tvBubblePopupDescription, viewBubblePopupBackground);
    }
    // Only reached by break. Lookups run button, icon, description, background, so the earliest
    // missing one in that order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
