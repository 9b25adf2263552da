package com.dradavia.presentation.main.fragments.auth;

/**
 * The generated Hilt base interface for {@link com.dradavia.presentation.main.fragments.auth.AuthChangeFacebookFragment}. This is the interface
 * implemented by the generated component.
 */
public interface AuthChangeFacebookFragment_GeneratedInjector {
  /**
   * Injects the injections into the fragment.
   */
  void injectAuthChangeFacebookFragment(AuthChangeFacebookFragment authChangeFacebookFragment);
}
