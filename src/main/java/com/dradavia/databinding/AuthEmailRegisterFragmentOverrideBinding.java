/*
 * Binds the email registration screen, a LinearLayout root with a create button, three text inputs
 * for email, name and password, each paired with its TextInputLayout, plus a footer text and a top
 * progress indicator. The inflate overloads create the auth_email_register_fragment_override
 * layout and route into bind, which resolves nine children by ID in a fixed order. A binding is
 * returned only when every lookup succeeds. Otherwise a NullPointerException names the first
 * missing resource.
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

public final class AuthEmailRegisterFragmentOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCreate;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView emailFooterTosAndPpText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * The binding only holds the view, and reading or checking its text is left to callers.
   */
  @NonNull
  public final TextInputEditText password;

  /**
   * Each input has a matching layout field looked up under its own ID. If the layout is present
   * but the input is missing, bind still fails.
   */
  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearProgressIndicator topProgressBar;

  private AuthEmailRegisterFragmentOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCreate, @NonNull TextInputEditText email,
      @NonNull TextView emailFooterTosAndPpText, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText name, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearProgressIndicator topProgressBar) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.email = email;
    this.emailFooterTosAndPpText = emailFooterTosAndPpText;
    this.emailLayout = emailLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.topProgressBar = topProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEmailRegisterFragmentOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEmailRegisterFragmentOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_email_register_fragment_override, parent, false);
    // Requires a non-null parent. With a null parent and attachToParent true, addView throws
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEmailRegisterFragmentOverrideBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one id variable. For example, if name_layout is missing, the button, the
    // email views and name are found first, and the break then leaves id at R.id.name_layout for
    // the message.
    missingId: {
      id = R.id.button_create;
      MaterialButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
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

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after all nine views have been found.
      return new AuthEmailRegisterFragmentOverrideBinding((LinearLayout) rootView, buttonCreate,
          email, emailFooterTosAndPpText, emailLayout, name, nameLayout, password, passwordLayout,
          topProgressBar);
    }
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
