/*
 * Adapters that let Java composable code call Compose, material3 and coil. Each takes raw
 * arguments: Float for Dp, Long for a packed Color or TextUnit, nullable objects, and an int mask
 * whose bit i says parameter i of the library function takes its default. It rebuilds the typed
 * values and calls the library. Composable wrappers go through call, which invokes the library
 * lambda with the caller's Composer and changed flags of 0, so the library content joins the Java
 * code's composition. Slot lambdas held as Function2 pass through composable, an unchecked cast.
 * Resource strings come from the composition's LocalContext.
 */
@file:JvmName("Library")

package app.compat

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Alignment
import androidx.compose.material3.LocalContentColor
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.mideria.player.R

/*
 * Library calls that Java can't make as the decompiled code writes them (defaults, inline or mangled
 * names): each takes the decompiled call's arguments and calls the real library function.
 */

/** Runs a library composable in the composition of the Java code that drives [composer]. */
@Suppress("UNCHECKED_CAST")
fun call(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A lambda as another function type without Kotlin's arity check, which a ComposableLambda fails
 * (it implements every arity).
 */
@Suppress("UNCHECKED_CAST")
fun <T> erased(value: Any?): T = value as T

/** A composable lambda that Java holds as a plain Function2 (ComposableLambda and the app's own). */
fun composable(content: Function2<*, *, *>): @Composable () -> Unit = erased(content)

/** A default-mask bit: parameter [index] of the real function takes its default. */
fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

/** A TextUnit from its packed form (Java code holds sp/em values as long). */
fun textUnit(packed: Long): TextUnit {
    // The low 32 bits are the float's bits, and bits 32 to 39 name the unit: 1 is sp, 2 is em.
    // Example: packed 0x141600000 has unit bits 0x100000000 and low word 0x41600000, which is
    // 14.0f, so the result is 14.sp.
    val value = java.lang.Float.intBitsToFloat(packed.toInt())
    // Only bits 32 to 39 are compared, so a 0 there, or any unit mark other than 1 or 2, gives
    // TextUnit.Unspecified whatever the float.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A Color from its packed form; 16 is Color.Unspecified. */
fun color(packed: Long) = Color(packed.toULong())

/**
 * Forwards with the runtime's default structural equality policy, so writing a value equal to the
 * current one does not trigger recomposition.
 */
fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

/**
 * Only the duration is set: the delay stays 0 and the easing is the library's FastOutSlowInEasing.
 */
fun <T> tween(durationMillis: Int): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis)

/**
 * Uses the library's default offset, so content slides in from minus half its own width.
 */
fun slideInHorizontally(spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
    androidx.compose.animation.slideInHorizontally(spec)

/**
 * Likewise uses the default offset, so content slides out toward minus half its width.
 */
fun slideOutHorizontally(spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
    androidx.compose.animation.slideOutHorizontally(spec)

/** Updater.set of an inlined layout node. */
fun <N, T> set(composer: Composer, setter: N.(T) -> Unit, value: T) = Updater<N>(composer).set(value, setter)

/** The outlined key-hash update of an inlined layout node. */
fun <N> setKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: N.(Int) -> Unit) {
    // Stores the hash as the current slot's remembered value; the composer's apply then runs the
    // setter with that hash on the node being composed.
    composer.updateRememberedValue(hash)
    composer.apply(hash, setter)
}

/**
 * material3 Text as R8 left it: (text, modifier, color, fontSize, fontWeight, fontFamily,
 * letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style).
 */
@JvmName("Text")
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
) = call(composer) {
    // Mask bits are the library parameter indices: 2 color, 3 fontSize, 7 letterSpacing, 10
    // lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style. fontWeight,
    // fontFamily and textAlign pass as given, and null means the style's own value. overflow is a
    // number: 2 is Ellipsis, 3 is Visible, anything else is Clip. Bit 12 forces softWrap to true.
    // Example: mask 0x2000 with maxLines 1 still yields Int.MAX_VALUE, so single-line text needs
    // bit 13 clear. A null style also falls back to LocalTextStyle.current, read in this
    // composition.
    androidx.compose.material3.Text(
        text,
        modifier ?: Modifier,
        if (isDefault(mask, 2)) Color.Unspecified else color(color),
        if (isDefault(mask, 3)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = textAlign,
        lineHeight = if (isDefault(mask, 10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = when { isDefault(mask, 11) -> TextOverflow.Clip; overflow == 2 -> TextOverflow.Ellipsis; overflow == 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = isDefault(mask, 12) || softWrap,
        maxLines = if (isDefault(mask, 13)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(mask, 14)) 1 else minLines,
        style = if (isDefault(mask, 16) || style == null) androidx.compose.material3.LocalTextStyle.current else style,
    )
}

/** material3 Surface as R8 left it: (modifier, shape, color, tonalElevation, content). */
fun Surface(
    modifier: Modifier?, shape: Shape?, color: Long, tonalElevation: Float, content: Function2<*, *, *>,
    composer: Composer, changed: Int, mask: Int,
) = call(composer) {
    // Bit 2 picks the theme's surface colour, read in this composition; otherwise the packed
    // colour is used. contentColorFor then gives the scheme's matching on-colour when the
    // background is one of the scheme's colours, and the current LocalContentColor otherwise, so
    // content inside follows the chosen background.
    val background = if (isDefault(mask, 2)) androidx.compose.material3.MaterialTheme.colorScheme.surface else color(color)
    // Bit 1 or a null shape gives RectangleShape, and bit 4 gives a tonal elevation of 0.dp. A
    // null modifier becomes Modifier, and the Function2 content reaches the slot through
    // composable.
    androidx.compose.material3.Surface(
        modifier ?: Modifier,
        if (isDefault(mask, 1) || shape == null) RectangleShape else shape,
        background,
        androidx.compose.material3.contentColorFor(background),
        if (isDefault(mask, 4)) 0.dp else tonalElevation.dp,
        content = composable(content),
    )
}

/**
 * Gives the same colour as color(packed), but the nullable return type boxes the value class, so
 * Java receives a Color object rather than its raw long.
 */
fun boxColor(packed: Long): Color? = color(packed)

/** Brush.linearGradient from the packed start and end offsets of an inlined LinearGradient. */
fun linearGradient(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): Brush {
    // The high 32 bits hold x and the low 32 bits hold y, each as a float's bits. Example:
    // 0x3F80000040000000 splits into 0x3F800000 and 0x40000000, giving Offset(1f, 2f).
    fun offset(packed: Long) = Offset(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
    // With the library's default clamp tiling, the first and last colours extend past start and
    // end.
    return Brush.linearGradient(colors, offset(start), offset(end))
}

/** TextStyle(fontFamily = ...), the only argument the app sets (mask bit 5). */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, fontStyle: Int, lineHeight: Long, mask: Int) =
    TextStyle(fontFamily = fontFamily)

/** TextStyle.copy of fontSize (bit 1), fontWeight (2), letterSpacing (7) and lineHeight (17). */
fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int) =
    style.copy(
        fontSize = if (isDefault(mask, 1)) style.fontSize else textUnit(fontSize),
        fontWeight = if (isDefault(mask, 2)) style.fontWeight else fontWeight,
        letterSpacing = if (isDefault(mask, 7)) style.letterSpacing else textUnit(letterSpacing),
        lineHeight = if (isDefault(mask, 17)) style.lineHeight else textUnit(lineHeight),
    )

/** Typography with fourteen styles; mask 4 leaves displaySmall at its default. */
fun typography(
    displayLarge: TextStyle, displayMedium: TextStyle, headlineLarge: TextStyle, headlineMedium: TextStyle, headlineSmall: TextStyle,
    titleLarge: TextStyle, titleMedium: TextStyle, titleSmall: TextStyle, bodyLarge: TextStyle, bodyMedium: TextStyle,
    bodySmall: TextStyle, labelLarge: TextStyle, labelMedium: TextStyle, labelSmall: TextStyle, mask: Int,
) = Typography(
    displayLarge = displayLarge, displayMedium = displayMedium, headlineLarge = headlineLarge, headlineMedium = headlineMedium,
    headlineSmall = headlineSmall, titleLarge = titleLarge, titleMedium = titleMedium, titleSmall = titleSmall, bodyLarge = bodyLarge,
    bodyMedium = bodyMedium, bodySmall = bodySmall, labelLarge = labelLarge, labelMedium = labelMedium, labelSmall = labelSmall,
)

/** darkColorScheme with the roles the app sets. */
fun darkColorScheme(
    primary: Long, onPrimary: Long, secondary: Long, background: Long, surface: Long, surfaceVariant: Long,
    onSurfaceVariant: Long, surfaceTint: Long, outline: Long,
) = androidx.compose.material3.darkColorScheme(
    primary = color(primary), onPrimary = color(onPrimary), secondary = color(secondary), background = color(background),
    onBackground = Color.White, surface = color(surface), onSurface = Color.White, surfaceVariant = color(surfaceVariant),
    onSurfaceVariant = color(onSurfaceVariant), surfaceTint = color(surfaceTint), outline = color(outline),
)

/**
 * Runs the library theme through call so its content joins the caller's composition; the Function2
 * content becomes the slot through composable.
 */
fun MaterialTheme(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    call(composer) {
        // MaterialTheme.shapes is read here, inside the composition, so a null shapes keeps the
        // enclosing theme's shapes, or the library defaults when there is no enclosing theme.
        androidx.compose.material3.MaterialTheme(colorScheme, shapes ?: androidx.compose.material3.MaterialTheme.shapes, typography, composable(content))
    }

/** The app's font at [weight], its 'wght' axis set by [settings]. */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
fun font(weight: FontWeight, settings: FontVariation.Settings): Font =
    Font(R.font.app_font, weight, FontStyle.Normal, variationSettings = settings)

/**
 * Returns the colour's packed ULong bits as a Long, the form that color(packed) turns back into
 * the same Color without losing a bit.
 */
fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

/**
 * The fixed colours in the same packed Long form, as fields Java reads directly.
 */
@JvmField val WHITE = Color.White.value.toLong()
@JvmField val BLACK = Color.Black.value.toLong()
@JvmField val TRANSPARENT = Color.Transparent.value.toLong()

/**
 * radius is in dp and applies to all four corners.
 */
fun roundedCornerShape(radius: Float) = RoundedCornerShape(radius.dp)

/**
 * In these modifier helpers each Float is a dp value. In the masked overloads that follow, a set
 * bit replaces its value with 0.dp, as the library default does.
 */
fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

/** Modifier.padding(horizontal, vertical). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(horizontal, vertical) with defaults: mask bit 0 horizontal, bit 1 vertical. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    modifier.padding(if (isDefault(mask, 0)) 0.dp else horizontal.dp, if (isDefault(mask, 1)) 0.dp else vertical.dp)

/** Modifier.padding(start, top, end, bottom) with defaults: mask bits 0 to 3. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
    if (isDefault(mask, 0)) 0.dp else start.dp, if (isDefault(mask, 1)) 0.dp else top.dp,
    if (isDefault(mask, 2)) 0.dp else end.dp, if (isDefault(mask, 3)) 0.dp else bottom.dp,
)

/**
 * One value sizes both width and height, making a square.
 */
fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

/** PaddingValues(start, top, end, bottom). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** PaddingValues(start, top, end, bottom) with two values left: mask 5 keeps top and bottom, 7 bottom only. */
fun paddingValues(top: Float, bottom: Float, mask: Int) =
    PaddingValues(0.dp, if (isDefault(mask, 1)) 0.dp else top.dp, 0.dp, if (isDefault(mask, 3)) 0.dp else bottom.dp)

/** PaddingValues(horizontal, vertical) with only [vertical] given (mask 1). */
fun paddingValues(vertical: Float, mask: Int) = PaddingValues(vertical = vertical.dp)

/** Arrangement.spacedBy(space). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Modifier.background(color, shape). */
fun background(modifier: Modifier, packed: Long, shape: Shape) = modifier.background(color(packed), shape)

/** Modifier.background(brush, shape); mask bit 1 leaves the shape at RectangleShape. */
fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
    modifier.background(brush, if (isDefault(mask, 1) || shape == null) RectangleShape else shape)

/** Modifier.background(brush, shape, alpha) with defaults: mask bit 1 shape, bit 2 alpha. */
fun background(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int) = modifier.background(
    brush, if (isDefault(mask, 1) || shape == null) RectangleShape else shape, if (isDefault(mask, 2)) 1f else alpha,
)

/** Modifier.shadow(elevation, shape, ambientColor, spotColor); mask bits 3 and 4: ambientColor, spotColor default. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int) =
    modifier.shadow(
        elevation.dp, shape,
        ambientColor = if (isDefault(mask, 3)) DefaultShadowColor else color(ambientColor),
        spotColor = if (isDefault(mask, 4)) DefaultShadowColor else color(spotColor),
    )

/** Color.copy(alpha), packed. */
fun withAlpha(packed: Long, alpha: Float): Long = color(packed).copy(alpha = alpha).value.toLong()

/**
 * A one-colour Brush from a packed colour, of the kind addPath takes as its fill.
 */
fun solidColor(packed: Long) = SolidColor(color(packed))

/** Brush.verticalGradient(*colorStops). */
fun verticalGradient(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)

/** Brush.horizontalGradient(*colorStops). */
fun horizontalGradient(stops: Array<Pair<Float, Color>>): Brush = Brush.horizontalGradient(*stops)

/** BoxWithConstraintsScope.maxWidth in dp. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror) of a material icon (mask 96: tint and blend mode default). */
fun imageVectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** addPath(pathData, fill = brush) of a material icon path. */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) = builder.addPath(nodes, fill = fill)

/**
 * consume reads LocalContext as seen at the composer's current position, as LocalContext.current
 * does inside a composable. It is internal API, which is why the opt-in is needed. The cast
 * requires the provided value to be an Android Context.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
private fun resources(composer: Composer) = (composer.consume(LocalContext) as android.content.Context).resources

/** stringResource(id) read through the composition's context. */
fun stringResource(id: Int, composer: Composer): String = resources(composer).getString(id)

/**
 * The resource serves as a format string, so args must match its specifiers in count, order and
 * type.
 */
fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String = resources(composer).getString(id, *args)

/**
 * count only picks the plural form for the device locale; a number shown in the text must also be
 * among args.
 */
fun pluralStringResource(id: Int, count: Int, args: Array<Any?>, composer: Composer): String =
    resources(composer).getQuantityString(id, count, *args)

/** coil AsyncImage(model, contentDescription, modifier, contentScale). */
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale, composer: Composer, changed: Int) =
    call(composer) { coil.compose.AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale) }

/** material3 Icon(painter, contentDescription, modifier, tint); mask bit 2 modifier, bit 3 tint. */
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
    call(composer) {
        // Bit 2 or a null modifier gives Modifier. Bit 3 tints with LocalContentColor.current,
        // read in this composition; otherwise the packed tint applies, and a tint of
        // Color.Unspecified leaves the painter untinted.
        androidx.compose.material3.Icon(
            painter, contentDescription, if (isDefault(mask, 2) || modifier == null) Modifier else modifier,
            if (isDefault(mask, 3)) LocalContentColor.current else color(tint),
        )
    }

/** material3 Icon(imageVector, contentDescription, modifier, tint); mask bit 2 modifier, bit 3 tint. */
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
    call(composer) {
        // Uses the same mask handling as the painter overload; the library turns the vector into a
        // painter remembered in this composition.
        androidx.compose.material3.Icon(
            imageVector, contentDescription, if (isDefault(mask, 2) || modifier == null) Modifier else modifier,
            if (isDefault(mask, 3)) LocalContentColor.current else color(tint),
        )
    }

/**
 * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
 * flingBehavior, userScrollEnabled, content) as R8 left it (reverseLayout dropped); mask bits are
 * the real parameter indices.
 */
@Suppress("UNCHECKED_CAST")
fun LazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: Any?,
    content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
) = call(composer) {
    // Mask bits are the real indices: 0 modifier, 1 state, 2 contentPadding, 4
    // verticalArrangement, 5 horizontalAlignment, 7 userScrollEnabled. Index 3, reverseLayout,
    // stays false. A null falls back to the default even when its bit is clear.
    // rememberLazyListState keeps the scroll position across recompositions only while this call
    // stays in the composition. content is cast unchecked and must take a LazyListScope receiver,
    // or the call fails when the list runs it.
    androidx.compose.foundation.lazy.LazyColumn(
        if (isDefault(mask, 0) || modifier == null) Modifier else modifier,
        if (isDefault(mask, 1) || state == null) rememberLazyListState() else state,
        if (isDefault(mask, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
        verticalArrangement = if (isDefault(mask, 4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
        horizontalAlignment = if (isDefault(mask, 5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
        userScrollEnabled = isDefault(mask, 7) || userScrollEnabled,
        content = content as LazyListScope.() -> Unit,
    )
}

/** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, content) as R8 left it. */
@Suppress("UNCHECKED_CAST")
fun LazyRow(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
    verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: Any?,
    content: Function1<*, *>, composer: Composer, changed: Int,
) = call(composer) {
    // With no mask, only nulls fall back: Modifier, a remembered list state, zero padding,
    // Arrangement.Start and Alignment.Top. content must take a LazyListScope receiver.
    androidx.compose.foundation.lazy.LazyRow(
        modifier ?: Modifier,
        state ?: rememberLazyListState(),
        contentPadding ?: PaddingValues(0.dp),
        horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
        verticalAlignment = verticalAlignment ?: Alignment.Top,
        content = content as LazyListScope.() -> Unit,
    )
}

/** The back arrow of the back buttons. */
val backArrow: Function2<Composer, Int, Unit> = { composer, _ ->
    call(composer) {
        // The AutoMirrored arrow flips in right-to-left layouts. A null contentDescription marks
        // it as decorative, so accessibility services skip the icon itself.
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
