/*
 * Binds reports_fragment, a layout whose top-level element is itself a WebView. The binding
 * exposes that one view under two names, and bind does no child lookups.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradavia.R;

public final class ReportsFragmentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both. There is no
   * separate child WebView.
   */
  @NonNull
  public final WebView wvFragmentReportsContent;

  private ReportsFragmentBinding(@NonNull WebView rootView,
      @NonNull WebView wvFragmentReportsContent) {
    this.rootView = rootView;
    this.wvFragmentReportsContent = wvFragmentReportsContent;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reports_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsFragmentBinding bind(@NonNull View rootView) {
    // A null root is rejected here by the parameter name, since there are no lookups whose failure
    // could report it. A root that is not a WebView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView wvFragmentReportsContent = (WebView) rootView;

    return new ReportsFragmentBinding((WebView) rootView, wvFragmentReportsContent);
  }
}
