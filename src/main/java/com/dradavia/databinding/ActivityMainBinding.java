/*
 * Binds the main activity layout, a CoordinatorLayout root that holds a fragment container view
 * and an included progress layout. bind first checks for the container, then finds the root view
 * of the include and hands it to ProgressLayoutBinding.bind, so the nested binding is built before
 * this one. The inflate overloads work as in the other bindings and end in bind.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fMainActivityNavHost;

  /**
   * Same object as rootView, because bind assigns the cast root to both. getRoot() and
   * flParentView therefore return one view.
   */
  @NonNull
  public final CoordinatorLayout flParentView;

  /**
   * Nested binding for the included progress layout. Its own child references are resolved by
   * ProgressLayoutBinding.bind, not by this class.
   */
  @NonNull
  public final ProgressLayoutBinding includeMainActivityProgress;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fMainActivityNavHost, @NonNull CoordinatorLayout flParentView,
      @NonNull ProgressLayoutBinding includeMainActivityProgress) {
    this.rootView = rootView;
    this.fMainActivityNavHost = fMainActivityNavHost;
    this.flParentView = flParentView;
    this.includeMainActivityProgress = includeMainActivityProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fMainActivityNavHost;
      FragmentContainerView fMainActivityNavHost = ViewBindings.findChildViewById(rootView, id);
      if (fMainActivityNavHost == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. id stays unchanged, and this
      // step can never take the missing-view path.
      CoordinatorLayout flParentView = (CoordinatorLayout) rootView;

      id = R.id.includeMainActivityProgress;
      // The include is found as a plain View and is wrapped as a ProgressLayoutBinding only after
      // the null check passes.
      View includeMainActivityProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeMainActivityProgress == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from ProgressLayoutBinding, not from this
      // method's missingId path.
      ProgressLayoutBinding binding_includeMainActivityProgress = ProgressLayoutBinding.bind(includeMainActivityProgress);

      return new ActivityMainBinding((CoordinatorLayout) rootView, fMainActivityNavHost,
          flParentView, binding_includeMainActivityProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
