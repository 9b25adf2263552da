package com.dradavia.presentation.main.fragments.auth;

/**
 * The generated Hilt base interface for {@link com.dradavia.presentation.main.fragments.auth.AuthFacebookFragment}. This is the interface
 * implemented by the generated component.
 */
public interface AuthFacebookFragment_GeneratedInjector {
  /**
   * Injects the injections into the fragment.
   */
  void injectAuthFacebookFragment(AuthFacebookFragment authFacebookFragment);
}
