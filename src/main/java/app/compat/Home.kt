@file:JvmName("Home")

package app.compat

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Library calls of the tab scaffold and the home screen that Java can't make as the decompiled
 * code writes them (Dp and Color parameters, defaults): each takes the decompiled call's arguments.
 */

/** BoxWithConstraintsScope.maxWidth in dp. */
fun homeMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** BoxWithConstraintsScope.maxHeight in dp (infinite when the height is unbounded). */
fun homeMaxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.let { if (it == Dp.Infinity) Float.POSITIVE_INFINITY else it.value }

/** Modifier.padding(horizontal, vertical). */
fun homePadding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(horizontal, vertical) with defaults: mask bit 0 horizontal, bit 1 vertical. */
fun homePadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    modifier.padding(if (isDefault(mask, 0)) 0.dp else horizontal.dp, if (isDefault(mask, 1)) 0.dp else vertical.dp)

/** Modifier.padding(start, top, end, bottom) with defaults: mask bits 0 to 3. */
fun homePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
    if (isDefault(mask, 0)) 0.dp else start.dp, if (isDefault(mask, 1)) 0.dp else top.dp,
    if (isDefault(mask, 2)) 0.dp else end.dp, if (isDefault(mask, 3)) 0.dp else bottom.dp,
)

fun homeSize(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun homeWidth(modifier: Modifier, width: Float) = modifier.width(width.dp)

fun homeHeight(modifier: Modifier, height: Float) = modifier.height(height.dp)

/** Arrangement.spacedBy(space). */
fun homeSpacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Modifier.background(color, shape). */
fun homeBackground(modifier: Modifier, packed: Long, shape: Shape) = modifier.background(color(packed), shape)

/** Modifier.shadow(elevation, shape, ambientColor, spotColor); mask bits 2 to 4: clip, ambientColor, spotColor default. */
fun homeShadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int) =
    modifier.shadow(
        elevation.dp, shape,
        ambientColor = if (isDefault(mask, 3)) DefaultShadowColor else color(ambientColor),
        spotColor = if (isDefault(mask, 4)) DefaultShadowColor else color(spotColor),
    )

/** Color.copy(alpha). */
fun homeWithAlpha(packed: Long, alpha: Float): Long = color(packed).copy(alpha = alpha).value.toLong()

/** Brush.verticalGradient(*colorStops). */
fun homeVerticalGradient(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)

/** Brush.horizontalGradient(*colorStops). */
fun homeHorizontalGradient(stops: Array<Pair<Float, Color>>): Brush = Brush.horizontalGradient(*stops)

/** fadeIn(); mask bit 0 default spec, bit 1 default initial alpha. */
@Suppress("UNCHECKED_CAST")
fun homeFadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

/** fadeOut(); mask bit 0 default spec, bit 1 default target alpha. */
fun homeFadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)

/** material3 Icon(painter, contentDescription, modifier, tint); mask bit 2 modifier, bit 3 tint. */
fun homeIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
    call(composer) {
        androidx.compose.material3.Icon(
            painter, contentDescription, modifier ?: Modifier,
            if (isDefault(mask, 3)) LocalContentColor.current else color(tint),
        )
    }

/** material3 Icon(imageVector, contentDescription, modifier, tint); mask bit 2 modifier, bit 3 tint. */
fun homeIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
    call(composer) {
        androidx.compose.material3.Icon(
            imageVector, contentDescription, modifier ?: Modifier,
            if (isDefault(mask, 3)) LocalContentColor.current else color(tint),
        )
    }
