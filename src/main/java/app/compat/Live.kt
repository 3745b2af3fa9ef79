@file:JvmName("Live")

package app.compat

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Library calls of the live TV, EPG and catch-up screens that Java can't make as the decompiled
 * code writes them (mangled names, defaults): each takes the decompiled call's arguments.
 */

/** widthIn(min, max) with the default mask (bit 0 min, bit 1 max). */
fun liveWidthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
    modifier.widthIn(if (isDefault(mask, 0)) Dp.Unspecified else min.dp, if (isDefault(mask, 1)) Dp.Unspecified else max.dp)
