/*
 * Binds the microphone-permission layout: a ConstraintLayout root holding an enable MaterialButton
 * and a TextView, tvMicImage. inflate creates the layout, optionally attaches it to a parent and
 * hands the root to bind. bind looks up both views and throws with the missing id's resource name
 * if either is absent.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class MicrophonePermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbMicrophoneScreenEnable;

  @NonNull
  public final TextView tvMicImage;

  private MicrophonePermissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mbMicrophoneScreenEnable, @NonNull TextView tvMicImage) {
    this.rootView = rootView;
    this.mbMicrophoneScreenEnable = mbMicrophoneScreenEnable;
    this.tvMicImage = tvMicImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophonePermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophonePermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and addView attaches the root when requested.
    // If attachToParent is true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.microphone_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophonePermissionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before tvMicImage, so if both are missing only the button's id
      // appears in the exception message.
      id = R.id.mbMicrophoneScreenEnable;
      MaterialButton mbMicrophoneScreenEnable = ViewBindings.findChildViewById(rootView, id);
      if (mbMicrophoneScreenEnable == null) {
        break missingId;
      }

      id = R.id.tvMicImage;
      TextView tvMicImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMicImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MicrophonePermissionFragmentBinding((ConstraintLayout) rootView,
          mbMicrophoneScreenEnable, tvMicImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
