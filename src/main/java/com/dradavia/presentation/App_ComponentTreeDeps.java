/*
 * Empty final class with no members, carrying no state or behaviour.
 */
package com.dradavia.presentation;

public final class App_ComponentTreeDeps {
}
