package com.dradavia.presentation.main.fragments.auth;

/**
 * The generated Hilt base interface for {@link com.dradavia.presentation.main.fragments.auth.ManagedAuthFragment}. This is the interface
 * implemented by the generated component.
 */
public interface ManagedAuthFragment_GeneratedInjector {
  /**
   * Injects the injections into the fragment.
   */
  void injectManagedAuthFragment(ManagedAuthFragment managedAuthFragment);
}
