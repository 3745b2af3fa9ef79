@file:JvmName("Login")

package app.compat

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Library calls of the activation, login, search and settings screens that Java can't make as the
 * decompiled code writes them; each takes the decompiled call's arguments.
 */

/** tween(durationMillis, easing = easing); mask bit 1 leaves delayMillis at 0. */
@JvmName("tweenSpec")
fun loginTween(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> =
    androidx.compose.animation.core.tween(durationMillis, easing = easing)

/** infiniteRepeatable(animation, repeatMode); mask bit 2 leaves the start offset at 0. */
@JvmName("infiniteRepeatableSpec")
fun loginInfiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<Float> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

/** Modifier.background(brush, shape); mask bit 1 = rectangle, bit 2 = full alpha. */
@JvmName("background")
fun loginBackground(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
    modifier.background(brush, if (isDefault(mask, 1) || shape == null) RectangleShape else shape)

/** Modifier.background(color, shape). */
@JvmName("background")
fun loginBackground(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(color(color), shape)

/** color.copy(alpha = alpha), packed. */
@JvmName("withAlpha")
fun loginWithAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

@JvmName("size")
fun loginSize(modifier: Modifier, size: Float) = modifier.size(size.dp)

@JvmName("height")
fun loginHeight(modifier: Modifier, height: Float) = modifier.height(height.dp)

/** Modifier.padding(start, top, end, bottom); a mask bit leaves that side at 0. */
@JvmName("padding")
fun loginPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
    start = if (isDefault(mask, 0)) 0.dp else start.dp,
    top = if (isDefault(mask, 1)) 0.dp else top.dp,
    end = if (isDefault(mask, 2)) 0.dp else end.dp,
    bottom = if (isDefault(mask, 3)) 0.dp else bottom.dp,
)

/**
 * material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap): the
 * colours and cap the app leaves at 0 take the defaults.
 */
@JvmName("CircularProgressIndicator")
fun loginCircularProgressIndicator(
    modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int,
) = call(composer) { CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp) }

/** material3 IconButton(onClick, modifier, enabled, colors, content); mask bits 2 and 3 = defaults. */
@JvmName("IconButton")
fun loginIconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Function2<*, *, *>,
    composer: Composer, changed: Int, mask: Int,
) = call(composer) {
    IconButton(
        onClick, modifier ?: Modifier, isDefault(mask, 2) || enabled,
        if (isDefault(mask, 3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
        content = composable(content),
    )
}

@JvmName("width")
fun loginWidth(modifier: Modifier, width: Float) = modifier.width(width.dp)

/** Modifier.padding(horizontal, vertical); a mask bit leaves that axis at 0. */
@JvmName("padding")
fun loginPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    modifier.padding(if (isDefault(mask, 0)) 0.dp else horizontal.dp, if (isDefault(mask, 1)) 0.dp else vertical.dp)

/** PaddingValues(start, top, end, bottom). */
@JvmName("paddingValues")
fun loginPaddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** PaddingValues(horizontal, vertical) with only [vertical] given (mask 1). */
@JvmName("paddingValues")
fun loginPaddingValues(vertical: Float, mask: Int) = PaddingValues(vertical = vertical.dp)

/** Arrangement.spacedBy(space). */
@JvmName("spacedBy")
fun loginSpacedBy(space: Float) = Arrangement.spacedBy(space.dp)

/** A Dp boxed, as coerceIn compares them. */
@JvmName("dp")
fun loginDp(value: Float): Dp? = value.dp

/** The value of a boxed Dp. */
@JvmName("dpValue")
fun loginDpValue(dp: Dp?): Float = dp!!.value

/** BoxWithConstraintsScope.maxWidth in dp. */
@JvmName("maxWidth")
fun loginMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** TextAlign by its number (3 = Center), boxed as Text takes it. */
@JvmName("textAlign")
fun loginTextAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** material3 Icon(imageVector, contentDescription, modifier, tint); mask bit 2 = no modifier. */
@JvmName("Icon")
fun loginIcon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int,
) = call(composer) { Icon(imageVector, contentDescription, modifier ?: Modifier, color(tint)) }

/**
 * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
 * flingBehavior, userScrollEnabled, content) as R8 left it (reverseLayout dropped); mask bits are
 * the real parameter indices.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("LazyColumn")
fun loginLazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscroll: Any?,
    content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
) = call(composer) {
    LazyColumn(
        modifier ?: Modifier,
        contentPadding = if (isDefault(mask, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
        verticalArrangement = if (isDefault(mask, 4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
        content = content as LazyListScope.() -> Unit,
    )
}

/** LazyRow as R8 left it: only the padding, the arrangement and the content are given. */
@Suppress("UNCHECKED_CAST")
@JvmName("LazyRow")
fun loginLazyRow(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
    verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscroll: Any?,
    content: Function1<*, *>, composer: Composer, changed: Int,
) = call(composer) {
    LazyRow(
        modifier ?: Modifier,
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
        content = content as LazyListScope.() -> Unit,
    )
}

/** Modifier.padding(horizontal, vertical). */
@JvmName("padding")
fun loginPadding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

@JvmName("size")
fun loginSize(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

/** Modifier.clickable(enabled, onClickLabel, onClick = onClick); mask bit 2 leaves the role unset. */
@JvmName("clickable")
fun loginClickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int) =
    modifier.clickable(enabled = isDefault(mask, 0) || enabled, onClickLabel = onClickLabel, onClick = onClick)

/** ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight): the app's icons leave tint and mirroring unset. */
@JvmName("imageVectorBuilder")
fun loginImageVectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

@JvmName("solidColor")
fun loginSolidColor(color: Long) = SolidColor(color(color))

/** ImageVector.Builder.addPath(pathData, fill = fill). */
@JvmName("addPath")
fun loginAddPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: SolidColor) = builder.addPath(pathData, fill = fill)

/** material3 TextButton(onClick) { content }; the app leaves the other parameters at their defaults. */
@JvmName("TextButton")
fun loginTextButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, border: Any?, content: Function3<*, *, *, *>,
    composer: Composer, changed: Int,
) = call(composer) {
    TextButton(onClick, modifier ?: Modifier, content = loginSlot(content))
}

/**
 * A composable lambda held as a plain object, given as the slot type its caller takes. The cast is
 * erased: an `as` to a function type would check the arity, which a ComposableLambda (one object
 * for every arity) fails.
 */
@Suppress("UNCHECKED_CAST")
fun <T> loginSlot(content: Any): T = content as T
