/*
 * Declares the method through which a component injects the members of a DashboardFragment.
 */
package com.dradavia.presentation.main.fragments.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
