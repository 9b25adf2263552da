/*
 * Binds the auth_email_welcome_back_password_fragment_override layout to eight required child
 * views under a LinearLayout root. The views include a TextInputEditText and its TextInputLayout,
 * each found by its own id. inflate creates the tree and optionally attaches it, and bind resolves
 * every view in a fixed order. bind either returns a fully filled instance or throws, naming the
 * first view it could not find.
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

/**
 * With eight required views this binding has the most ways to fail. A layout variant missing any
 * one of them makes every bind call throw.
 */
public final class AuthEmailWelcomeBackPasswordFragmentOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView emailFooterTosAndPpText;

  @NonNull
  public final TextView heading;

  /**
   * Holds the text field itself, while passwordLayout holds its wrapper. The two are separate
   * lookups, so the layout must give each one an id.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearProgressIndicator topProgressBar;

  @NonNull
  public final TextView troubleSigningIn;

  @NonNull
  public final TextView welcomeBackPasswordBody;

  private AuthEmailWelcomeBackPasswordFragmentOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDone, @NonNull TextView emailFooterTosAndPpText,
      @NonNull TextView heading, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull LinearProgressIndicator topProgressBar,
      @NonNull TextView troubleSigningIn, @NonNull TextView welcomeBackPasswordBody) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.emailFooterTosAndPpText = emailFooterTosAndPpText;
    this.heading = heading;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.topProgressBar = topProgressBar;
    this.troubleSigningIn = troubleSigningIn;
    this.welcomeBackPasswordBody = welcomeBackPasswordBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEmailWelcomeBackPasswordFragmentOverrideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEmailWelcomeBackPasswordFragmentOverrideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. With attachToRoot false it returns the
    // layout root, which is what bind expects to wrap.
    View root = inflater.inflate(R.layout.auth_email_welcome_back_password_fragment_override, parent, false);
    // Attaching is done by hand after inflation, so parent must not be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEmailWelcomeBackPasswordFragmentOverrideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block's break skips the return and goes straight to the throw. Because id is reassigned
    // before each lookup, its value at the break is the id that failed.
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.email_footer_tos_and_pp_text;
      TextView emailFooterTosAndPpText = ViewBindings.findChildViewById(rootView, id);
      if (emailFooterTosAndPpText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The result of the generic lookup is cast to the declared type on assignment, so a view
      // with this id that is not a TextInputEditText throws ClassCastException rather than
      // breaking.
      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // password is checked before password_layout, so if both are missing, the message names
      // password.
      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.top_progress_bar;
      LinearProgressIndicator topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      id = R.id.trouble_signing_in;
      TextView troubleSigningIn = ViewBindings.findChildViewById(rootView, id);
      if (troubleSigningIn == null) {
        break missingId;
      }

      id = R.id.welcome_back_password_body;
      TextView welcomeBackPasswordBody = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackPasswordBody == null) {
        break missingId;
      }

      // Only reached after all eight lookups return non-null, and the root must be a LinearLayout
      // for the cast to succeed.
      return new AuthEmailWelcomeBackPasswordFragmentOverrideBinding((LinearLayout) rootView,
          buttonDone, emailFooterTosAndPpText, heading, password, passwordLayout, topProgressBar,
          troubleSigningIn, welcomeBackPasswordBody);
    }
    // Builds the message from the resource name of the first missing view, found from the id left
    // by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
