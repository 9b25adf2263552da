/*
 * Domain user model that carries only whether the user is new.
 */
package com.dradavia.domain.model.user

data class User(
    val isNew: Boolean
)
