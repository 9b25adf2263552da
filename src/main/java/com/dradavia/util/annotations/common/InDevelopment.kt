package com.dradavia.util.annotations.common

/**
 * In Development annotation to indicates that the element is currently
 * being implemented and modified frequently. No guarantees can be given
 * for correct behavior and compatibility backwards.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class InDevelopment
