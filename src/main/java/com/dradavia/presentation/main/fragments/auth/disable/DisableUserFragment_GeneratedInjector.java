package com.dradavia.presentation.main.fragments.auth.disable;

/**
 * The generated Hilt base interface for {@link com.dradavia.presentation.main.fragments.auth.disable.DisableUserFragment}. This is the interface
 * implemented by the generated component.
 */
public interface DisableUserFragment_GeneratedInjector {
  /**
   * Injects the injections into the fragment.
   */
  void injectDisableUserFragment(DisableUserFragment disableUserFragment);
}
