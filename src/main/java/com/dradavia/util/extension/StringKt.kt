package com.dradavia.util.extension

import android.util.Patterns

private const val MAX_NAME_LENGTH = 30
private const val MIN_NAME_LENGTH = 3
private const val MIN_PASSWORD_LENGTH = 6

fun String.isValidEmail(): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.isValidName(): Boolean =
    !isNullOrEmpty() && this.length in MIN_NAME_LENGTH until MAX_NAME_LENGTH + 1

/**
 * The sign-up rule: at least six characters, the shortest password Firebase Auth accepts.
 */
fun String.isValidPassword(): Boolean = length >= MIN_PASSWORD_LENGTH
