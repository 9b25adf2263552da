/*
 * Binds the dashboard_fragment layout's ConstraintLayout root to a BottomNavigationView and a
 * FragmentContainerView. inflate creates the tree, optionally attaches it to a parent, and calls
 * bind. bind checks both views in order and builds the instance only if both are present,
 * otherwise it throws.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradavia.R;

/**
 * Both public fields are non-null, since bind refuses to construct an instance when either lookup
 * fails.
 */
public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView fcvHomeFragment;

  private DashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FragmentContainerView fcvHomeFragment) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fcvHomeFragment = fcvHomeFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind then wraps. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // bottomNavigationView is checked first, so if both views are missing, the message names
    // bottomNavigationView.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fcvHomeFragment;
      FragmentContainerView fcvHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcvHomeFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DashboardFragmentBinding((ConstraintLayout) rootView, bottomNavigationView,
          fcvHomeFragment);
    }
    // id still holds the value of the lookup that failed, so this name is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
