/*
 * Binds the auth_email_welcome_back_idp_fragment_override layout, whose root is a LinearLayout, to
 * four required child views. Both inflate overloads inflate the layout, attach it to a parent only
 * on request, and finish in bind. bind is therefore the one place where the views are found and
 * validated. A failed lookup stops bind with an exception instead of returning a partly filled
 * instance.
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
import com.dradavia.R;

/**
 * Fields are fixed at construction. Because bind checks each view before calling the private
 * constructor, none of the four public views is ever null.
 */
public final class AuthEmailWelcomeBackIdpFragmentOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailFooterTosAndPpText;

  @NonNull
  public final LinearProgressIndicator topProgressBar;

  @NonNull
  public final Button welcomeBackIdpButton;

  @NonNull
  public final TextView welcomeBackIdpPrompt;

  private AuthEmailWelcomeBackIdpFragmentOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailFooterTosAndPpText,
      @NonNull LinearProgressIndicator topProgressBar, @NonNull Button welcomeBackIdpButton,
      @NonNull TextView welcomeBackIdpPrompt) {
    this.rootView = rootView;
    this.emailFooterTosAndPpText = emailFooterTosAndPpText;
    this.topProgressBar = topProgressBar;
    this.welcomeBackIdpButton = welcomeBackIdpButton;
    this.welcomeBackIdpPrompt = welcomeBackIdpPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEmailWelcomeBackIdpFragmentOverrideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come only from the layout itself, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEmailWelcomeBackIdpFragmentOverrideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and any attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.auth_email_welcome_back_idp_fragment_override, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEmailWelcomeBackIdpFragmentOverrideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the order email footer, progress bar, IDP button, prompt. If the progress bar
    // and the button are both absent, id still holds top_progress_bar when the break fires, so
    // only that name is reported.
    missingId: {
      id = R.id.email_footer_tos_and_pp_text;
      TextView emailFooterTosAndPpText = ViewBindings.findChildViewById(rootView, id);
      if (emailFooterTosAndPpText == null) {
        break missingId;
      }

      id = R.id.top_progress_bar;
      LinearProgressIndicator topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      id = R.id.welcome_back_idp_button;
      Button welcomeBackIdpButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackIdpButton == null) {
        break missingId;
      }

      id = R.id.welcome_back_idp_prompt;
      TextView welcomeBackIdpPrompt = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackIdpPrompt == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout, which matches what getRoot returns.
      return new AuthEmailWelcomeBackIdpFragmentOverrideBinding((LinearLayout) rootView,
          emailFooterTosAndPpText, topProgressBar, welcomeBackIdpButton, welcomeBackIdpPrompt);
    }
    // id still holds the value set just before the failed lookup, which is what makes this name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
