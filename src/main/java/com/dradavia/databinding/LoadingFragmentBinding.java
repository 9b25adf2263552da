/*
 * Wraps the loading-screen layout, whose root is a ConstraintLayout holding one TextView,
 * tvSplashLoading. Both inflate overloads create the layout and pass its root to bind, which
 * checks that the text view exists and returns the binding.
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

import com.dradavia.R;

public final class LoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSplashLoading;

  private LoadingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSplashLoading) {
    this.rootView = rootView;
    this.tvSplashLoading = tvSplashLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done by addView instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSplashLoading;
      TextView tvSplashLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashLoading == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's ConstraintLayout root; any other view
      // type throws ClassCastException.
      return new LoadingFragmentBinding((ConstraintLayout) rootView, tvSplashLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
