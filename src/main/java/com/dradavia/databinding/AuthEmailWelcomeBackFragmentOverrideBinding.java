/*
 * Binds the views of the auth_email_welcome_back_fragment_override layout to typed fields. Both
 * inflate overloads build the view tree, optionally attach it to a parent, and then pass it to
 * bind. bind looks up five required child views by id and wraps them, together with the
 * LinearLayout root, in a new instance. Callers that already hold an inflated view can call bind
 * directly and get the same checks, and an instance only keeps the references it was given.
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
 * Every public field is final and non-null once an instance exists, because the only constructor
 * is private and is reached only from bind after all five lookups succeed.
 */
public final class AuthEmailWelcomeBackFragmentOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final TextView emailFooterTosAndPpText;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearProgressIndicator topProgressBar;

  @NonNull
  public final TextView welcomeBackEmailLinkBody;

  private AuthEmailWelcomeBackFragmentOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSignIn, @NonNull TextView emailFooterTosAndPpText,
      @NonNull TextView heading, @NonNull LinearProgressIndicator topProgressBar,
      @NonNull TextView welcomeBackEmailLinkBody) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.emailFooterTosAndPpText = emailFooterTosAndPpText;
    this.heading = heading;
    this.topProgressBar = topProgressBar;
    this.welcomeBackEmailLinkBody = welcomeBackEmailLinkBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEmailWelcomeBackFragmentOverrideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is never attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEmailWelcomeBackFragmentOverrideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.auth_email_welcome_back_fragment_override, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEmailWelcomeBackFragmentOverrideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup so that a break leaves id naming the absent view. Checks
    // run in field order, so if both heading and top_progress_bar are missing, the message names
    // heading and the later lookups never run.
    missingId: {
      id = R.id.button_sign_in;
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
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

      id = R.id.top_progress_bar;
      LinearProgressIndicator topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      id = R.id.welcome_back_email_link_body;
      TextView welcomeBackEmailLinkBody = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackEmailLinkBody == null) {
        break missingId;
      }

      // The root must be a LinearLayout: any other root type throws ClassCastException here, even
      // though every lookup passed.
      return new AuthEmailWelcomeBackFragmentOverrideBinding((LinearLayout) rootView, buttonSignIn,
          emailFooterTosAndPpText, heading, topProgressBar, welcomeBackEmailLinkBody);
    }
    // This is reached only by a break. getResourceName turns the numeric id into its full resource
    // name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
