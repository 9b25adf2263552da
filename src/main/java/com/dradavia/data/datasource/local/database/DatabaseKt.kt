/*
 * Schema version given to Database's annotation; Migration10to11 ends at it.
 */
@file:JvmName("DatabaseKt")

package com.dradavia.data.datasource.local.database

const val VERSION = 11
