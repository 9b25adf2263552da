/*
 * Builds the argument-free NavDirections for leaving the change-Facebook screen, either to the
 * dashboard or into the auth nav graph.
 */
package com.dradavia.presentation.main.fragments.facebook

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.R

/**
 * The constructor is private, so only the companion functions are used.
 */
class ChangeFacebookFragmentDirections private constructor() {
  companion object {
    fun actionChangeFacebookFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeFacebookFragment_to_DashboardFragment)

    fun actionChangeFacebookFragmentToAuthNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeFacebookFragment_to_auth_nav_graph)
  }
}
