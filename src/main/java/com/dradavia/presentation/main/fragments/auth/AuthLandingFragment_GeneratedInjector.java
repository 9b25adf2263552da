package com.dradavia.presentation.main.fragments.auth;

/**
 * The generated Hilt base interface for {@link com.dradavia.presentation.main.fragments.auth.AuthLandingFragment}. This is the interface
 * implemented by the generated component.
 */
public interface AuthLandingFragment_GeneratedInjector {
  /**
   * Injects the injections into the fragment.
   */
  void injectAuthLandingFragment(AuthLandingFragment authLandingFragment);
}
