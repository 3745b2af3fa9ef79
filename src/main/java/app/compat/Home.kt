@file:JvmName("Home")

package app.compat

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Library calls of the tab scaffold and the home screen that Java can't make as the decompiled
 * code writes them (Dp and Color parameters, defaults): each takes the decompiled call's arguments.
 */

/** BoxWithConstraintsScope.maxHeight in dp (infinite when the height is unbounded). */
fun homeMaxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.let { if (it == Dp.Infinity) Float.POSITIVE_INFINITY else it.value }

/** fadeIn(); mask bit 0 default spec, bit 1 default initial alpha. */
@Suppress("UNCHECKED_CAST")
fun homeFadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

/** fadeOut(); mask bit 0 default spec, bit 1 default target alpha. */
fun homeFadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)
