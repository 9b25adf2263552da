/*
 * Binds the agreement screen, whose ConstraintLayout root holds two check boxes, an app logo
 * image, an accept button and a title. Either inflate method inflates the agreement layout and
 * passes its root to bind, and bind also accepts a view that is already inflated. The five
 * children are looked up in a fixed order. The first one that is absent stops the process with a
 * NullPointerException naming its resource, so a returned binding never carries a null view.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class AgreementFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only exposes the two CheckBox views and keeps no checked state of its own.
   */
  @NonNull
  public final CheckBox cbAgreementFragmentHowItWorks;

  @NonNull
  public final CheckBox cbAgreementFragmentTosAndPrivacy;

  @NonNull
  public final ImageView fragmentAgreementAppLogo;

  @NonNull
  public final MaterialButton mbAgreementFragmentAccept;

  @NonNull
  public final TextView tvAgreementFragmentTitle;

  private AgreementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreementFragmentHowItWorks,
      @NonNull CheckBox cbAgreementFragmentTosAndPrivacy,
      @NonNull ImageView fragmentAgreementAppLogo, @NonNull MaterialButton mbAgreementFragmentAccept,
      @NonNull TextView tvAgreementFragmentTitle) {
    this.rootView = rootView;
    this.cbAgreementFragmentHowItWorks = cbAgreementFragmentHowItWorks;
    this.cbAgreementFragmentTosAndPrivacy = cbAgreementFragmentTosAndPrivacy;
    this.fragmentAgreementAppLogo = fragmentAgreementAppLogo;
    this.mbAgreementFragmentAccept = mbAgreementFragmentAccept;
    this.tvAgreementFragmentTitle = tvAgreementFragmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container. The result is detached, so the caller must
    // place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_fragment, parent, false);
    // Attaching happens after inflation, so bind runs on the same root whether or not the view was
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With the logo missing, both check boxes are found, the
    // search ends at fragmentAgreementAppLogo, and the accept button and title are never looked
    // up.
    missingId: {
      id = R.id.cbAgreementFragmentHowItWorks;
      CheckBox cbAgreementFragmentHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementFragmentHowItWorks == null) {
        break missingId;
      }

      id = R.id.cbAgreementFragmentTosAndPrivacy;
      CheckBox cbAgreementFragmentTosAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementFragmentTosAndPrivacy == null) {
        break missingId;
      }

      id = R.id.fragmentAgreementAppLogo;
      ImageView fragmentAgreementAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgreementAppLogo == null) {
        break missingId;
      }

      id = R.id.mbAgreementFragmentAccept;
      MaterialButton mbAgreementFragmentAccept = ViewBindings.findChildViewById(rootView, id);
      if (mbAgreementFragmentAccept == null) {
        break missingId;
      }

      id = R.id.tvAgreementFragmentTitle;
      TextView tvAgreementFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementFragmentTitle == null) {
        break missingId;
      }

      return new AgreementFragmentBinding((ConstraintLayout) rootView,
          cbAgreementFragmentHowItWorks, cbAgreementFragmentTosAndPrivacy, fragmentAgreementAppLogo,
          mbAgreementFragmentAccept, tvAgreementFragmentTitle);
    }
    // Reached only through a break, so id is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
