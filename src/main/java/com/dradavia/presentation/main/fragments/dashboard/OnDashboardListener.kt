/*
 * Callbacks through which code asks the implementer to show or hide the bottom bar or to switch
 * DashboardViewType.
 */
package com.dradavia.presentation.main.fragments.dashboard

interface OnDashboardListener {
  fun updateBottomBarVisibility(isVisible: Boolean)

  fun changeViewType(viewType: DashboardViewType)
}
