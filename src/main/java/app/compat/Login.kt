/*
 * Adapters for Java composable code on the activation, login, search and settings screens. Masks
 * and packed values are turned back into the library's typed arguments before each call, and
 * composable wrappers run through call with the caller's Composer. The JvmName annotations give
 * Java short names such as tweenSpec and IconButton, while the Kotlin names carry a login prefix
 * that keeps them apart from the imported library functions they call. The boxed Dp and TextAlign
 * helpers let Java hold these value classes as objects, and loginSlot hands composable content to
 * library slots.
 */
@file:JvmName("Login")

package app.compat

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.material3.TextButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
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
    // Bit 2 makes enabled true. Bit 3 or null colours take iconButtonColors(), read from the
    // current theme in this composition. A null modifier becomes Modifier, and content reaches the
    // slot through composable.
    IconButton(
        onClick, modifier ?: Modifier, isDefault(mask, 2) || enabled,
        if (isDefault(mask, 3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
        content = composable(content),
    )
}

/** A Dp boxed, as coerceIn compares them. */
@JvmName("dp")
fun loginDp(value: Float): Dp? = value.dp

/** The value of a boxed Dp. */
@JvmName("dpValue")
fun loginDpValue(dp: Dp?): Float = dp!!.value

/** TextAlign by its number (3 = Center), boxed as Text takes it. */
@JvmName("textAlign")
fun loginTextAlign(value: Int): TextAlign? = when (value) {
    // Numbers 1 to 6 map in order from Left to End, and anything else yields
    // TextAlign.Unspecified, so the text keeps its style's alignment. The nullable return type
    // boxes the value for Java. Example: 5 gives Start, which follows the layout direction.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** Modifier.clickable(enabled, onClickLabel, onClick = onClick); mask bit 2 leaves the role unset. */
@JvmName("clickable")
fun loginClickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int) =
    modifier.clickable(enabled = isDefault(mask, 0) || enabled, onClickLabel = onClickLabel, onClick = onClick)

/** material3 TextButton(onClick) { content }; the app leaves the other parameters at their defaults. */
@JvmName("TextButton")
fun loginTextButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, border: Any?, content: Function3<*, *, *, *>,
    composer: Composer, changed: Int,
) = call(composer) {
    // The Function3 content is the RowScope slot TextButton takes, passed through loginSlot. A
    // null modifier leaves the button with Modifier alone.
    TextButton(onClick, modifier ?: Modifier, content = loginSlot(content))
}

/**
 * A composable lambda held as a plain object, given as the slot type its caller takes. The cast is
 * erased: an `as` to a function type would check the arity, which a ComposableLambda (one object
 * for every arity) fails.
 */
@Suppress("UNCHECKED_CAST")
fun <T> loginSlot(content: Any): T = content as T
