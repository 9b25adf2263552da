/*
 * Declares the method a component calls to inject a ReportsFragment's fields.
 */
package com.dradavia.presentation.main.fragments.reports;

public interface ReportsFragment_GeneratedInjector {
  void injectReportsFragment(ReportsFragment reportsFragment);
}
