/*
 * Binds the forgot-password screen for email, a LinearLayout root holding a done button, an email
 * input inside its TextInputLayout, a footer text and a top linear progress indicator. inflate
 * builds the view tree from the auth_email_forgot_password_fragment_override layout. bind then
 * resolves the five views by ID and returns a binding only if all of them are present.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dradavia.R;

public final class AuthEmailForgotPasswordFragmentOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDone;

  /**
   * This is the editable field, and emailLayout is a separate view. The two are resolved by their
   * own IDs, so both must exist.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView emailFooterTosAndPpText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearProgressIndicator topProgressBar;

  private AuthEmailForgotPasswordFragmentOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDone, @NonNull TextInputEditText email,
      @NonNull TextView emailFooterTosAndPpText, @NonNull TextInputLayout emailLayout,
      @NonNull LinearProgressIndicator topProgressBar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.email = email;
    this.emailFooterTosAndPpText = emailFooterTosAndPpText;
    this.emailLayout = emailLayout;
    this.topProgressBar = topProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEmailForgotPasswordFragmentOverrideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEmailForgotPasswordFragmentOverrideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent is used only for layout parameters, and attaching is decided below.
    View root = inflater.inflate(R.layout.auth_email_forgot_password_fragment_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEmailForgotPasswordFragmentOverrideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs use snake_case while the fields use camelCase, so buttonDone maps to
      // R.id.button_done. The error message reports the resource form of the name.
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_footer_tos_and_pp_text;
      TextView emailFooterTosAndPpText = ViewBindings.findChildViewById(rootView, id);
      if (emailFooterTosAndPpText == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.top_progress_bar;
      LinearProgressIndicator topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      return new AuthEmailForgotPasswordFragmentOverrideBinding((LinearLayout) rootView, buttonDone,
          email, emailFooterTosAndPpText, emailLayout, topProgressBar);
    }
    // The message uses the resource name of the last ID tried. If only the progress bar is absent,
    // it ends in id/top_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
