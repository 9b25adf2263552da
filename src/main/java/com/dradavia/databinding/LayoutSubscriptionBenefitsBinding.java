/*
 * Holds typed references to the nine views of the subscription-benefits layout: three
 * ImageFilterViews, three title TextViews and three subtitle TextViews, numbered 1 to 3. inflate
 * adds the layout's views into a caller-supplied parent and then calls bind on that parent, so the
 * parent itself becomes the binding's root. bind looks up each view by id beneath the root in a
 * fixed order. It either builds the binding with all nine views or throws naming the first id it
 * could not find. The constructor is private, so bind is the only way to get an instance.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

public final class LayoutSubscriptionBenefitsBinding implements ViewBinding {
  /**
   * This is the root passed to bind. After inflate it is the parent ViewGroup rather than a view
   * created from the layout, which is why it is typed as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView tvTransitionChangesImg1;

  @NonNull
  public final ImageFilterView tvTransitionChangesImg2;

  @NonNull
  public final ImageFilterView tvTransitionChangesImg3;

  @NonNull
  public final TextView tvTransitionChangesSubtitle1;

  @NonNull
  public final TextView tvTransitionChangesSubtitle2;

  @NonNull
  public final TextView tvTransitionChangesSubtitle3;

  @NonNull
  public final TextView tvTransitionChangesTitle1;

  @NonNull
  public final TextView tvTransitionChangesTitle2;

  @NonNull
  public final TextView tvTransitionChangesTitle3;

  /**
   * Private so that every instance comes from bind, which passes only views it has already checked
   * for null.
   */
  private LayoutSubscriptionBenefitsBinding(@NonNull View rootView,
      @NonNull ImageFilterView tvTransitionChangesImg1,
      @NonNull ImageFilterView tvTransitionChangesImg2,
      @NonNull ImageFilterView tvTransitionChangesImg3,
      @NonNull TextView tvTransitionChangesSubtitle1,
      @NonNull TextView tvTransitionChangesSubtitle2,
      @NonNull TextView tvTransitionChangesSubtitle3, @NonNull TextView tvTransitionChangesTitle1,
      @NonNull TextView tvTransitionChangesTitle2, @NonNull TextView tvTransitionChangesTitle3) {
    this.rootView = rootView;
    this.tvTransitionChangesImg1 = tvTransitionChangesImg1;
    this.tvTransitionChangesImg2 = tvTransitionChangesImg2;
    this.tvTransitionChangesImg3 = tvTransitionChangesImg3;
    this.tvTransitionChangesSubtitle1 = tvTransitionChangesSubtitle1;
    this.tvTransitionChangesSubtitle2 = tvTransitionChangesSubtitle2;
    this.tvTransitionChangesSubtitle3 = tvTransitionChangesSubtitle3;
    this.tvTransitionChangesTitle1 = tvTransitionChangesTitle1;
    this.tvTransitionChangesTitle2 = tvTransitionChangesTitle2;
    this.tvTransitionChangesTitle3 = tvTransitionChangesTitle3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, a parent is required here because the layout is inflated into it
    // and the parent then serves as the root. A null parent fails at once with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because bind is then run on the parent itself.
    inflater.inflate(R.layout.layout_subscription_benefits, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSubscriptionBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break out of this labeled block leaves id
    // holding the view that was not found. The checks run Img1 to Img3, then Subtitle1 to
    // Subtitle3, then Title1 to Title3, and only the first missing view is reported.
    missingId: {
      id = R.id.tvTransitionChangesImg1;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // this id.
      ImageFilterView tvTransitionChangesImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionChangesImg1 == null) {
        break missingId;
      }

      id = R.id.tvTransitionChangesImg2;
      ImageFilterView tvTransitionChangesImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionChangesImg2 == null) {
        break missingId;
      }

      id = R.id.tvTransitionChangesImg3;
      ImageFilterView tvTransitionChangesImg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionChangesImg3 == null) {
        break missingId;
      }

      id = R.id.tvTransitionChangesSubtitle1;
      TextView tvTransitionChangesSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionChangesSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvTransitionChangesSubtitle2;
      TextView tvTransitionChangesSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionChangesSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvTransitionChangesSubtitle3;
      TextView tvTransitionChangesSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionChangesSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tvTransitionChangesTitle1;
      TextView tvTransitionChangesTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionChangesTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTransitionChangesTitle2;
      TextView tvTransitionChangesTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionChangesTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTransitionChangesTitle3;
      TextView tvTransitionChangesTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionChangesTitle3 == null) {
        break missingId;
      }

      return new LayoutSubscriptionBenefitsBinding(rootView, tvTransitionChangesImg1,
          tvTransitionChangesImg2, tvTransitionChangesImg3, tvTransitionChangesSubtitle1,
          tvTransitionChangesSubtitle2, tvTransitionChangesSubtitle3, tvTransitionChangesTitle1,
          tvTransitionChangesTitle2, tvTransitionChangesTitle3);
    }
    // Reached only through a break. For example, if all three images are found but
    // tvTransitionChangesSubtitle1 is absent, id still holds R.id.tvTransitionChangesSubtitle1,
    // and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
