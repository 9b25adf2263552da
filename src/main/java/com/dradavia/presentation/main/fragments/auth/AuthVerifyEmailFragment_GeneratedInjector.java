package com.dradavia.presentation.main.fragments.auth;

/**
 * The generated Hilt base interface for {@link com.dradavia.presentation.main.fragments.auth.AuthVerifyEmailFragment}. This is the interface
 * implemented by the generated component.
 */
public interface AuthVerifyEmailFragment_GeneratedInjector {
  /**
   * Injects the injections into the fragment.
   */
  void injectAuthVerifyEmailFragment(AuthVerifyEmailFragment authVerifyEmail);
}
