package com.dradavia.presentation.main.fragments.auth;

/**
 * The generated Hilt base interface for {@link com.dradavia.presentation.main.fragments.auth.AuthFragment}. This is the interface
 * implemented by the generated component.
 */
public interface AuthFragment_GeneratedInjector {
  /**
   * Injects the injections into the fragment.
   */
  void injectAuthFragment(AuthFragment authFragment);
}
