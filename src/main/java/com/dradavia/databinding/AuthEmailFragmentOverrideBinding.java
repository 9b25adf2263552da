/*
 * Binds the email entry screen: a LinearLayout root with a next button, an email field and its
 * layout, a header, two terms texts, a nested LinearLayout and a top progress indicator. inflate
 * creates the tree, and bind resolves eight children in order before building the object. Only
 * rootView comes from the view passed to bind. emailTopLayout is searched among the root's
 * descendants, even though it shares the root's type.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dradavia.R;

public final class AuthEmailFragmentOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView emailFooterTosAndPpText;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * A LinearLayout inside the root, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout emailTopLayout;

  /**
   * Separate from emailFooterTosAndPpText. Each has its own ID, and bind fails unless both exist.
   */
  @NonNull
  public final TextView emailTosAndPpText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearProgressIndicator topProgressBar;

  private AuthEmailFragmentOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull TextInputEditText email,
      @NonNull TextView emailFooterTosAndPpText, @NonNull TextInputLayout emailLayout,
      @NonNull LinearLayout emailTopLayout, @NonNull TextView emailTosAndPpText,
      @NonNull TextView headerText, @NonNull LinearProgressIndicator topProgressBar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.email = email;
    this.emailFooterTosAndPpText = emailFooterTosAndPpText;
    this.emailLayout = emailLayout;
    this.emailTopLayout = emailTopLayout;
    this.emailTosAndPpText = emailTosAndPpText;
    this.headerText = headerText;
    this.topProgressBar = topProgressBar;
  }

  @NonNull
  public static AuthEmailFragmentOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEmailFragmentOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_email_fragment_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEmailFragmentOverrideBinding bind(@NonNull View rootView) {
    int id;
    // With eight required views, a failure at any step skips all later lookups. If header_text is
    // missing, the six views before it were found but are discarded, and top_progress_bar is never
    // searched.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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

      id = R.id.email_top_layout;
      LinearLayout emailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTopLayout == null) {
        break missingId;
      }

      id = R.id.email_tos_and_pp_text;
      TextView emailTosAndPpText = ViewBindings.findChildViewById(rootView, id);
      if (emailTosAndPpText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.top_progress_bar;
      LinearProgressIndicator topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new AuthEmailFragmentOverrideBinding((LinearLayout) rootView, buttonNext, email,
          emailFooterTosAndPpText, emailLayout, emailTopLayout, emailTosAndPpText, headerText,
          topProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Declared after bind but behaves the same as in the other bindings, returning the LinearLayout
   * captured in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
