/*
 * Declares FontFamily values for four Poppins styles, each built from one bundled font resource.
 */
package com.dradavia.presentation.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dradavia.R

/**
 * Each family holds a single Font with the default weight, so a weight is chosen by picking the
 * family rather than by setting a FontWeight.
 */
val poppinsBold = FontFamily(Font(R.font.poppins_bold))
val poppinsSemiBold = FontFamily(Font(R.font.poppins_semi_bold))
val poppinsRegular = FontFamily(Font(R.font.poppins_regular))
val poppinsMedium = FontFamily(Font(R.font.poppins_medium))
