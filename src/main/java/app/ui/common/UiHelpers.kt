@file:JvmMultifileClass
@file:JvmName("UiHelpers")

package app.ui.common

import android.os.Bundle
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.Text
import app.compat.WHITE
import app.compat.call
import app.compat.color
import app.compat.readComposition
import app.compat.rememberWidgetLambda
import app.compat.stringResource
import app.compat.themeTypography
import app.ui.LocaleUtils
import app.ui.content.AppColors
import app.ui.content.ErrorState
import app.ui.content.LinkOrLanguageAction
import app.ui.content.LoadingState
import app.ui.content.PosterItem
import app.ui.content.SuccessState
import app.ui.content.UiState
import app.ui.content.WideItem
import coil.compose.AsyncImage
import com.mideria.player.R
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

var cachedIconOne: ImageVector? = null

/**
 * Holds the history icon once getHistoryIcon has built it; null until the first call.
 */
private var historyIcon: ImageVector? = null

var cachedIconTwo: ImageVector? = null

var cachedIconThree: ImageVector? = null

/**
 * Returns the cached icon when there is one; otherwise it builds a 24 by 24 dp vector whose
 * viewport is also 24 by 24, so path units map one to one onto dp, stores it in historyIcon and
 * returns it, so later calls reuse the same ImageVector.
 */
fun getHistoryIcon(): ImageVector {
    historyIcon?.let { return it }
    val builder = ImageVector.Builder("Filled.History", 24f.dp, 24f.dp, 24f, 24f)
    val fillType = DefaultFillType
    val blackFill = SolidColor(Color.Black)
    val path = PathBuilder()
    path.moveTo(13f, 3f)
    path.curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
    path.lineTo(1f, 12f); path.lineToRelative(3.89f, 3.89f); path.lineToRelative(0.07f, 0.14f); path.lineTo(9f, 12f); path.lineTo(6f, 12f)
    path.curveToRelative(0f, -3.87f, 3.13f, -7f, 7f, -7f); path.reflectiveCurveToRelative(7f, 3.13f, 7f, 7f); path.reflectiveCurveToRelative(-3.13f, 7f, -7f, 7f)
    path.curveToRelative(-1.93f, 0f, -3.68f, -0.79f, -4.94f, -2.06f); path.lineToRelative(-1.42f, 1.42f)
    path.curveTo(8.27f, 19.99f, 10.51f, 21f, 13f, 21f); path.curveToRelative(4.97f, 0f, 9f, -4.03f, 9f, -9f); path.reflectiveCurveToRelative(-4.03f, -9f, -9f, -9f)
    path.close(); path.moveTo(12f, 8f); path.verticalLineToRelative(5f); path.lineToRelative(4.28f, 2.54f); path.lineToRelative(0.72f, -1.21f); path.lineToRelative(-3.5f, -2.08f); path.lineTo(13.5f, 8f); path.lineTo(12f, 8f); path.close()
    // Both subpaths share one node list, one fill type and one black fill, so they render as a
    // single shape.
    builder.addPath(path.nodes, fillType, fill = blackFill)
    historyIcon = builder.build()
    return historyIcon!!
}

/** The refresh icon of the refresh button. */
fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh

/** Bundle of the pairs (androidx.core bundleOf). */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

/**
 * Clamps value into low..high, for example 15 with 0 and 10 gives 10 and -3 gives 0; coerceIn
 * throws IllegalArgumentException when low is greater than high.
 */
fun coerceInInt(value: Int, low: Int, high: Int): Int = value.coerceIn(low, high)

/** value sp as a packed TextUnit. */
@JvmName("packIntSize")
fun packIntSize(value: Int): TextUnit = value.sp

/**
 * rememberSaveable(*inputs, init = initializer); bit 2 of default selects the default saver.
 */
fun rememberSavedValue(inputs: Array<Any?>, saver: Saver<Any, out Any>?, initializer: Function0<Any>, composer: Composer, changed: Int, default: Int): Any =
    readComposition(composer) {
        // A null saver also takes the first branch. Every element of inputs is a key, so when any
        // of them changes the saved value is dropped and initializer runs again.
        if ((default and 2) != 0 || saver == null) rememberSaveable(*inputs, init = initializer) else rememberSaveable(*inputs, saver = saver, init = initializer)
    }

/**
 * Shows text in bodyLarge and the secondary text color, centered in a box that fills the available
 * space with 24 dp of padding; posterGrid uses it for its empty message.
 */
fun centeredMessage(text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-684930040)
    // text is the only parameter and holds slot 0: 4 marks it changed and 2 unchanged, OR'd with
    // whatever the caller already set.
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    // (dirty and 3) == 2 holds when text's slot reads unchanged and bit 0, the forced-run bit, is
    // clear; only then, and only while the composer is skipping, is the previous output kept.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier.fillMaxSize().padding(24f.dp)
        call(composer) {
            Box(modifier, Alignment.Center) {
                // dirty and 0xe hands text's slot straight on to Text, whose first parameter is
                // also the string.
                Text(text, null, AppColors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    themeTypography(composer).bodyLarge, composer, dirty and 0xe, 0, 65530)
            }
        }
    }
    // When the composer returns a restart scope, the lambda calls this function again with changed
    // or 1, so the forced-run bit stops that restart from skipping.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> centeredMessage(text, c, changed or 1) }
    }
}

/**
 * Clickable, focusable box that draws content on a fill color, scales up on focus or hover and
 * glows and borders itself on focus. One remembered interaction source feeds focus and hover;
 * scale, shadow elevation, border and fill all follow from it and from selected. Slots follow
 * parameter order: onClick 0, modifier 1, shape 2, backgroundColor 3, selected 4, scaleOnFocus 5,
 * focusScale 6, onFocused 7, content 8, and default bits 2 to 128 select defaults for modifier
 * through onFocused.
 */
fun focusableCard(
    onClick: Function0<Any?>, modifier: Modifier?, shape: Shape?, backgroundColor: Long, selected: Boolean, scaleOnFocus: Boolean, focusScale: Float, onFocused: Function0<Any?>?,
    content: ComposableLambda, composer: Composer, changed: Int, default: Int
) {
    // The parameters are copied into vars so that the defaults step can overwrite them and the
    // restart lambda captures the values that were actually used.
    var backgroundColor = backgroundColor
    var selected = selected
    var scaleOnFocus = scaleOnFocus
    var focusScale = focusScale
    composer.startRestartGroup(1821760466)
    // When the caller left slot 0 empty, onClick is compared by instance: 4 marks it changed, 2
    // unchanged.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    val modifierDefaulted = default and 2
    var modifierOrDefault = modifier
    if (modifierDefaulted != 0) {
        // A defaulted modifier gets both bits of its slot, 0x30, so the skip test reads it as
        // unchanged without comparing anything.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    var shapeOrDefault = shape
    if ((changed and 0x180) == 0) {
        // A defaulted shape always reads unchanged (128); only a given shape is compared with
        // composer.changed.
        val shapeChangedFlag = if ((default and 4) == 0) {
            if (composer.changed(shape)) 256 else 128
        } else {
            128
        }
        dirty = dirty or shapeChangedFlag
    }
    if ((changed and 0xc00) == 0) {
        // The && keeps composer.changed from running at all when bit 8 of default is set, so a
        // defaulted color reads unchanged (1024).
        dirty = dirty or (if ((default and 8) == 0 && composer.changed(backgroundColor)) 2048 else 1024)
    }
    val selectedDefaulted = default and 0x10
    if (selectedDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 16384 else 8192)
    }
    val scaleOnFocusDefaulted = default and 0x20
    if (scaleOnFocusDefaulted != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(scaleOnFocus)) 131072 else 65536)
    }
    val focusScaleDefaulted = default and 0x40
    if (focusScaleDefaulted != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(focusScale)) 1048576 else 524288)
    }
    val onFocusedDefaulted = default and 0x80
    if (onFocusedDefaulted != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFocused)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 67108864 else 33554432)
    }
    val onFocusedOrDefault: Function0<Any?>?
    if ((dirty and 0x2492493) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
        // On a skip, onFocusedOrDefault keeps the passed onFocused so that the restart lambda
        // still forwards it.
        onFocusedOrDefault = onFocused
    } else {
        // Defaults are filled inside their own group. A restart (bit 0 set) whose defaults are
        // still valid skips that group, because the restart lambda already passes the filled-in
        // values.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((default and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((default and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            onFocusedOrDefault = onFocused
        } else {
            // Defaults apply only when the matching default bit is set: 2 gives Modifier, 4 a shape of
            // RoundedCornerShape(14.dp), 8 cardBackground, 16 not selected, 32 scaling on, 64 a scale
            // of 1.07, and 128 no focus callback.
            if (modifierDefaulted != 0) {
                modifierOrDefault = Modifier
            }
            if ((default and 4) != 0) {
                shapeOrDefault = RoundedCornerShape(14f.dp)
                dirty = dirty and 0x380.inv()
            }
            if ((default and 8) != 0) {
                backgroundColor = AppColors.cardBackground
                dirty = dirty and 0x1c00.inv()
            }
            if (selectedDefaulted != 0) {
                selected = false
            }
            if (scaleOnFocusDefaulted != 0) {
                scaleOnFocus = true
            }
            if (focusScaleDefaulted != 0) {
                focusScale = 1.07f
            }
            onFocusedOrDefault = if (onFocusedDefaulted != 0) null else onFocused
        }
        composer.endDefaults()
        composer.startReplaceGroup(1849434622)
        // The interaction source is created once per card and kept in the slot table. clickable
        // and focusable both receive it, so the focus and hover they report reach
        // collectIsFocusedAsState and collectIsHoveredAsState.
        var rememberedSource = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedSource == empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        composer.endReplaceGroup()
        val focused = readComposition(composer) { interactionSource.collectIsFocusedAsState() }
        val hovered = readComposition(composer) { interactionSource.collectIsHoveredAsState() }
        // focusedOrHovered is 1 when either flag is true. It drives only the scale; the glow and
        // the border follow focus alone.
        val focusedOrHovered = if (!focused.value && !hovered.value) 0 else 1
        composer.startReplaceGroup(-1634831107)
        // The focus effect exists only when there is a callback; the surrounding replace group
        // keeps the slots after it stable whether or not it is present.
        if (onFocusedOrDefault != null) {
            val value = focused.value
            composer.startReplaceGroup(-1633490746)
            // The focus effect is rebuilt when focused changes or onFocusedOrDefault's slot reads changed (8388608 is
            // 4 << 21).
            val effectChanged = composer.changed(focused) or ((dirty and 0x1c00000) == 8388608)
            var rememberedEffect = composer.rememberedValue()
            if (effectChanged || rememberedEffect == empty) {
                // The effect reads focused.value when it starts and calls the callback only while
                // the card is focused.
                rememberedEffect = focusChangeEffect(onFocusedOrDefault, focused)
                composer.updateRememberedValue(rememberedEffect)
            }
            @Suppress("UNCHECKED_CAST")
            val focusEffect = rememberedEffect as suspend CoroutineScope.() -> Unit
            composer.endReplaceGroup()
            // Keyed on the focused value: each change of focus cancels the running effect and
            // starts a new one, so the callback runs once per gain of focus, and a loss of focus
            // starts an effect that does nothing.
            call(composer) { LaunchedEffect(value, focusEffect) }
        }
        composer.endReplaceGroup()
        val focusedState: State<Boolean> = focused
        // Scale animates to focusScale only while focused or hovered holds and scaleOnFocus is set. With the defaults, a
        // focused card grows to 1.07; otherwise it returns to 1.0.
        val scale = readComposition(composer) { animateFloatAsState(if (focusedOrHovered != 0 && scaleOnFocus) focusScale else 1.0f, spring(stiffness = 400.0f), label = "focusScale") }
        // The glow follows focus only, not hover, and eases between 0 and 1 over a 180 ms tween.
        val glow = readComposition(composer) { animateFloatAsState(if (focusedState.value) 1.0f else 0.0f, tween(180), label = "focusGlow") }
        composer.startReplaceGroup(5004770)
        // The layer lambda reads scale.value inside graphicsLayer, so animation frames update the
        // layer without recomposing the card; the lambda is rebuilt only when the State object
        // itself changes.
        val scaleChanged = composer.changed(scale)
        var rememberedLayer = composer.rememberedValue()
        if (scaleChanged || rememberedLayer == empty) {
            rememberedLayer = scaleLayer(scale)
            composer.updateRememberedValue(rememberedLayer)
        }
        @Suppress("UNCHECKED_CAST")
        val layer = rememberedLayer as GraphicsLayerScope.() -> Unit
        composer.endReplaceGroup()
        // modifier must be non-null unless bit 2 of default is set. graphicsLayer comes first in
        // the chain, so the scale also applies to the shadow, clip, fill and border added after
        // it.
        var scaled = modifierOrDefault!!.graphicsLayer(layer)
        // Glow runs from 0 to 1 over 180 ms and is multiplied by 18 to give the shadow elevation,
        // so 0.5 gives 9. The shadow is added only while that value is above 0.
        val elevation = glow.value * 18
        val glowColor = AppColors.glowColor
        val shadowColor = AppColors.shadowColor
        val zero = 0f
        if (elevation.compareTo(zero) > 0) {
            // shapeOrDefault must be non-null here. Callers either pass a shape or set bit 4 of default; the 124
            // used by wideItemCard and posterItemCard sets bits 4 through 64.
            scaled = scaled.shadow(elevation.dp, shapeOrDefault!!, false, color(glowColor), color(shadowColor))
        }
        // Clipping before the background keeps the fill inside the shape; the border is drawn with
        // the same shape below.
        val clipped = scaled.clip(shapeOrDefault!!)
        // selected replaces backgroundColor with selectedBackground whatever color was passed.
        val fillColor = if (selected) AppColors.selectedBackground else backgroundColor
        val filled = clipped.background(color(fillColor), RectangleShape)
        // Border priority: focus gives a 2.5 dp stroke in focusBorderBrush; otherwise selected
        // gives a 1 dp stroke in the glow color at 55% alpha; otherwise the stroke is zero wide
        // and transparent.
        val borderStroke: BorderStroke = if (focusedState.value) {
            BorderStroke(2.5f.dp, AppColors.focusBorderBrush)
        } else if (selected) {
            val selectedBorderColor = color(glowColor).copy(alpha = 0.55f)
            BorderStroke(1f.dp, SolidColor(selectedBorderColor))
        } else {
            val transparent = Color.Transparent
            BorderStroke(zero.dp, SolidColor(transparent))
        }
        @Suppress("UNCHECKED_CAST")
        val interactive = filled.border(borderStroke.width, borderStroke.brush, shapeOrDefault!!).clickable(interactionSource, null, onClick = onClick as () -> Unit).focusable(true, interactionSource)
        call(composer) {
            Box(interactive, Alignment.TopStart) {
                // Shifting by 24 moves content's slot, the ninth, down to slot 0 for its own call.
                content.invoke(composer, (dirty shr 24) and 0xe)
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes the filled-in values together with the original default mask;
        // with bit 0 set and valid defaults, the defaults group is skipped and these values are
        // used as they are.
        scope.updateScope { c, _ -> focusableCard(onClick, modifierOrDefault, shapeOrDefault, backgroundColor, selected, scaleOnFocus, focusScale, onFocusedOrDefault, content, c, changed or 1, default) }
    }
}

/** The LaunchedEffect body of focusableCard: calls [onFocus] once the card holds the focus. */
private fun focusChangeEffect(onFocus: Function0<Any?>, focused: State<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (focused.value) {
        onFocus()
    }
}

/** The graphics layer of a focused card: scales it by [scale] on both axes. */
private fun scaleLayer(scale: State<Float>): GraphicsLayerScope.() -> Unit = {
    scaleX = scale.value
    scaleY = scale.value
}

/** The graphics layer of the live dot: its alpha follows [alpha]. */
private fun alphaLayer(alpha: State<Float>): GraphicsLayerScope.() -> Unit = {
    this.alpha = alpha.value
}

/**
 * Row of chips 8 dp apart, one for each entry of LocaleUtils.languages. The chip whose code equals
 * the remembered current code is marked, and each chip's click runs a LinkOrLanguageAction built
 * from the context and that chip's code. Here modifier holds slot 0 and is defaulted by bit 1 of
 * default; showCodes holds slot 1 and is defaulted by bit 2.
 */
fun languageSelector(modifier: Modifier?, showCodes: Boolean, composer: Composer, changed: Int, default: Int) {
    var showCodes = showCodes
    composer.startRestartGroup(200868648)
    val modifierDefaulted = default and 1
    var modifierOrDefault = modifier
    var dirty = if (modifierDefaulted != 0) changed or 6 else (if (composer.changed(modifier)) 4 else 2) or changed
    val showCodesDefaulted = 2 and default
    if (showCodesDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(showCodes)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the unchanged bits of both slots; 18 is 2 + 16, so the body is skipped
    // only when both slots read unchanged and no run is forced.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            modifierOrDefault = Modifier
        }
        if (showCodesDefaulted != 0) {
            showCodes = false
        }
        val context = readComposition(composer) { LocalContext.current }
        composer.startReplaceGroup(1849434622)
        var rememberedLanguage = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedLanguage == empty) {
            // The current code is read once and remembered without keys, so it is not read again
            // while this selector stays in composition.
            rememberedLanguage = LocaleUtils.languageCode(context)
            composer.updateRememberedValue(rememberedLanguage)
        }
        val currentCode = rememberedLanguage as String
        composer.endReplaceGroup()
        call(composer) {
            Row(modifierOrDefault!!, Arrangement.spacedBy(8f.dp), Alignment.Top) {
                composer.startReplaceGroup(1897850106)
                // Each entry is cast to a pair whose first element is the code and second the
                // label, both Strings; any other element type throws ClassCastException here.
                for (language in LocaleUtils.languages as List<Pair<*, *>>) {
                    val code = language.first as String
                    var label = language.second as String
                    if (showCodes) {
                        // With showCodes set, the label becomes the code in upper case;
                        // Locale.ROOT keeps that result the same on every device locale, so a code
                        // "pt" shows as "PT".
                        label = code.uppercase(Locale.ROOT)
                    }
                    val isCurrent = code == currentCode
                    composer.startReplaceGroup(-1633490746)
                    // The click action is rebuilt only when the context instance or the code
                    // changes, so recompositions with the same inputs reuse the same lambda and
                    // the chip can skip.
                    val actionChanged = composer.changedInstance(context) or composer.changed(code)
                    var rememberedAction = composer.rememberedValue()
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = LinkOrLanguageAction(context, code, 0)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = rememberedAction as Function0<Any?>
                    composer.endReplaceGroup()
                    // changed 0 leaves every slot of languageChip undecided, so the chip compares
                    // text, selected and onClick itself.
                    languageChip(label, isCurrent, onClick, null, composer, 0)
                }
                composer.endReplaceGroup()
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> languageSelector(modifierOrDefault, showCodes, c, changed or 1, default) }
    }
}

/**
 * Column of count shimmer bars 10 dp apart inside 16 dp of padding, filling the available space.
 * loadingPlaceholder passes 0 with default 1, so the default loading view always has 10 bars; a
 * count of 0 or below with bit 1 clear draws an empty column.
 */
fun placeholderList(count: Int, composer: Composer, changed: Int, default: Int) {
    var count = count
    composer.startRestartGroup(-442831167)
    val countDefaulted = default and 1
    // count holds slot 0; the body is skipped only when that slot reads unchanged, bit 0 is clear
    // and the composer is skipping.
    if (((if (countDefaulted != 0) changed or 6 else if ((changed and 6) == 0) (if (composer.changed(count)) 4 else 2) or changed else changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // When bit 1 of default is set, 10 rows are drawn, each full width and 60 high.
        if (countDefaulted != 0) {
            count = 10
        }
        val base = Modifier
        val modifier = Modifier.fillMaxSize().padding(16f.dp)
        call(composer) {
            Column(modifier, Arrangement.spacedBy(10f.dp), Alignment.Start) {
                composer.startReplaceGroup(-1135231664)
                for (row in 0 until count) {
                    Box(
                        defaultShimmer(
                            base.fillMaxWidth(1.0f).height(60f.dp)
                        )
                    )
                }
                composer.endReplaceGroup()
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> placeholderList(count, c, changed or 1, default) }
    }
}

/**
 * Pill in liveBackground holding a pulsing white dot and the live_badge string in white
 * labelSmall; wideCardContent places it at the top start corner of live items.
 */
fun liveBadge(modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1442245830)
    if (((changed or (if (composer.changed(modifier)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = Modifier
        // The dot's alpha goes from 0.35 up to 1.0 over 800 ms, then back down, and repeats for as
        // long as the badge is composed.
        val dotAlpha = readComposition(composer) {
            rememberInfiniteTransition("live").animateFloat(
                0.35f, 1.0f, infiniteRepeatable(tween(800), RepeatMode.Reverse), "liveDot"
            )
        }
        val liveBackground = AppColors.liveBackground
        val dotSize = 6f
        // dotSize serves as both the dot's diameter and the pill's corner radius, 6 dp; the
        // padding is 7 dp horizontally and 3 dp vertically.
        val badgeModifier = modifier.background(color(liveBackground), RoundedCornerShape(dotSize.dp)).padding(7f.dp, 3f.dp)
        call(composer) {
            Row(badgeModifier, Arrangement.Start, Alignment.CenterVertically) {
                val sized = base.size(dotSize.dp)
                composer.startReplaceGroup(5004770)
                // As in focusableCard, the alpha is read inside graphicsLayer, so each animation
                // frame redraws the dot without recomposing the badge; the lambda is rebuilt only
                // when the State object changes.
                val alphaChanged = composer.changed(dotAlpha)
                var rememberedLayer = composer.rememberedValue()
                if (alphaChanged || rememberedLayer == Composer.Empty) {
                    rememberedLayer = alphaLayer(dotAlpha)
                    composer.updateRememberedValue(rememberedLayer)
                }
                @Suppress("UNCHECKED_CAST")
                val layer = rememberedLayer as GraphicsLayerScope.() -> Unit
                composer.endReplaceGroup()
                val faded = sized.graphicsLayer(layer)
                val white = WHITE
                Box(faded.background(color(white), CircleShape))
                Spacer(base.width(5f.dp))
                // 384 is 0x180, both bits of Text's slot 2, so the color it receives counts as
                // given.
                Text(stringResource(R.string.live_badge, composer), null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    themeTypography(composer).labelSmall, composer, 384, 0, 65530)
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> liveBadge(modifier, c, changed or 1) }
    }
}

/**
 * Chooses what to show from state. LoadingState runs the loading slot, which is a 10-bar
 * placeholderList when bit 4 of default is set; ErrorState shows error_title, the message and a
 * retry button that calls onRetry; SuccessState passes its data to content. Slots: state 0,
 * onRetry 1, loading 2, content 3.
 */
fun loadStateContent(state: UiState, onRetry: Function0<Any?>, loading: ComposableLambda?, content: ComposableLambda, composer: Composer, changed: Int, default: Int) {
    composer.startRestartGroup(-1650815563)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRetry)) 32 else 16)
    }
    val loadingDefaulted = default and 4
    var loadingOrDefault = loading
    if (loadingDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(loading)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // Each parameter owns a 3-bit slot of changed at bits 3k+1 and 3k+2: 4 << 3k means changed and 2 <<
    // 3k means unchanged, and bit 0 forces a run. 1170 is 2 + 16 + 128 + 1024, so the body is
    // skipped only when all four slots read unchanged, bit 0 is clear and composer.skipping holds.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (loadingDefaulted != 0) {
            loadingOrDefault = defaultLoading
        }
        // Each branch opens its own replace group, so switching between loading, error and success
        // replaces the earlier branch's slots rather than reusing them.
        if (state is LoadingState) {
            composer.startReplaceGroup(-1590816514)
            // (dirty shr 6) and 0xe moves loadingOrDefault's slot down to slot 0 for the call.
            loadingOrDefault!!.invoke(composer, (dirty shr 6) and 0xe)
            composer.endReplaceGroup()
        } else if (state is ErrorState) {
            composer.startReplaceGroup(-1590814848)
            val base = Modifier
            val modifier = Modifier.fillMaxSize().padding(24f.dp)
            call(composer) {
                Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
                    val errorTitle = stringResource(R.string.error_title, composer)
                    Text(errorTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, themeTypography(composer).titleLarge, composer, 0, 0, 65534)
                    Spacer(base.height(6f.dp))
                    val secondaryColor = AppColors.secondaryTextColor
                    val bodyStyle = themeTypography(composer).bodyMedium
                    // The message is shown exactly as the ErrorState holds it; loadEffect fills it
                    // from the exception's message or, when there is none, from toString.
                    Text(state.message, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                    Spacer(base.height(18f.dp))
                    @Suppress("UNCHECKED_CAST")
                    Button(onRetry as () -> Unit, content = retryLabel)
                }
            }
            composer.endReplaceGroup()
        } else {
            // Any other UiState closes the open group and throws NoWhenBranchMatchedException.
            if (state !is SuccessState) {
                composer.startReplaceGroup(-1590817156)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(-1590796888)
            // (dirty shr 6) and 0x70 moves content's slot into slot 1, because data takes slot 0 of that
            // call.
            content.invoke(state.data, composer, (dirty shr 6) and 0x70)
            composer.endReplaceGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes loadingOrDefault, which already holds defaultLoading when bit
        // 4 of default was set.
        scope.updateScope { c, _ -> loadStateContent(state, onRetry, loadingOrDefault, content, c, changed or 1, default) }
    }
}

/** The loading slot of loadStateContent when the caller gives none: a placeholder list. */
private val loadingPlaceholder: @Composable () -> Unit = {
    placeholderList(0, currentComposer, 0, 1)
}

/**
 * Wraps loadingPlaceholder as a ComposableLambda so that it fits the type of loadStateContent's
 * loading parameter.
 */
private val defaultLoading: ComposableLambda = composableLambdaInstance(-1590816514, false, loadingPlaceholder)

/** The label of the retry button of loadStateContent. */
private val retryLabel: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.retry))
}

/**
 * Pill-shaped chip showing text: a selected chip has a white fill with accent text, any other has
 * chipBackground with white text. It wraps focusableCard with CircleShape and a 1.05 focus scale;
 * focusableCard's own selected styling is not used, so selection shows only through these colors.
 * Slots: text 0, selected 1, onClick 2, modifier 3.
 */
fun languageChip(text: String, selected: Boolean, onClick: Function0<Any?>, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1535195850)
    // The modifier's slot is always marked given (0xc00), so only text, selected and onClick
    // decide whether the chip skips.
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128) or 0xc00
    val modifierOrDefault: Modifier?
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        modifierOrDefault = modifier
    } else {
        modifierOrDefault = Modifier
        // 160 in default sets bits 32 and 128, so scaling stays on and there is no focus callback; the
        // scale of 1.05 is passed explicitly.
        focusableCard(
            onClick, modifierOrDefault, CircleShape, if (selected) WHITE else AppColors.chipBackground, false, false, 1.05f, null,
            rememberWidgetLambda(-2236830, chipLabel(text, selected), composer), composer, ((dirty shr 6) and 0xe) or 0x6186030, 160
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> languageChip(text, selected, onClick, modifierOrDefault, c, changed or 1) }
    }
}

/** The label of a chip: accent on the white selected chip, white otherwise. */
private fun chipLabel(text: String, selected: Boolean): @Composable () -> Unit = {
    androidx.compose.material3.Text(
        text, Modifier.padding(16.dp, 9.dp), if (selected) color(AppColors.accent) else Color.White,
        maxLines = 1, style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * Poster card: a full-width focusableCard showing the 2:3 poster with its rating badge, followed
 * by the title below it. Slots: item 0, modifier 1; bit 2 of default replaces the modifier with
 * Modifier.
 */
fun posterItemCard(item: PosterItem, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    composer.startRestartGroup(1247871079)
    val dirty0 = changed or (if (composer.changed(item)) 4 else 2)
    val modifierDefaulted = default and 2
    var modifierOrDefault = modifier
    val dirty = if (modifierDefaulted != 0) dirty0 or 0x30 else dirty0 or (if (composer.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = Modifier
        if (modifierDefaulted != 0) {
            modifierOrDefault = base
        }
        call(composer) {
            Column(modifierOrDefault!!, Arrangement.Top, Alignment.Start) {
                val fullWidth = base.fillMaxWidth(1.0f)
                val picture = rememberWidgetLambda(-248087991, posterContent(item), composer)
                val onFocused = item.onFocused
                // 100663344 is 0x6000030, which marks the modifier's slot (0x30) and the content's
                // slot (0x6000000) as given. default 124 replaces the null shape, the 0 color,
                // false, false and 0.0 passed here with the card defaults, so only the modifier,
                // onFocused and content are used as passed.
                focusableCard(item.onClick, fullWidth, null, 0L, false, false, 0.0f, onFocused, picture, composer, 100663344, 124)
                val horizontalPadding = 2f
                val titlePadding = base.padding(start = horizontalPadding.dp, top = 8f.dp, end = horizontalPadding.dp)
                val titleStyle = themeTypography(composer).titleSmall
                Text(item.title, titlePadding, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55292)
                composer.startReplaceGroup(-1824301243)
                composer.endReplaceGroup()
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> posterItemCard(item, modifierOrDefault, c, changed or 1, default) }
    }
}

/** The picture of a poster card: the 2:3 poster with its rating in the top end corner. */
private fun posterContent(item: PosterItem): @Composable () -> Unit = {
    Box(Modifier, Alignment.TopStart) {
        // An empty clipped 2:3 box lies under the image, and the image takes the same 2:3 size and
        // crops to fill it.
        Box(Modifier.fillMaxWidth().aspectRatio(0.6666667f).clip(RoundedCornerShape(0.dp)))
        AsyncImage(item.image, item.title, Modifier.fillMaxWidth().aspectRatio(0.6666667f), contentScale = ContentScale.Crop)
        ratingBadge(item.rating, Modifier.align(Alignment.TopEnd).padding(6.dp), currentComposer, 0, 0)
    }
}

/**
 * Adaptive grid of poster cards with columns at least 120 dp wide, 16 dp of content padding, 14 dp
 * between columns and 18 dp between rows; an empty list shows the no_content message instead.
 * Slots: list 0, cellWidth 1.
 */
fun posterGrid(list: ArrayList<*>, cellWidth: Float, composer: Composer, changed: Int) {
    var cellWidth = cellWidth
    composer.startRestartGroup(-894972428)
    // cellWidth's slot is always marked given (0x30), so only the list decides skipping, by
    // instance: a new list object with the same items still counts as changed.
    if ((((if (composer.changedInstance(list)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        cellWidth = 120f
        composer.startReplaceGroup(-1075041442)
        // An empty list shows the empty message and returns early. endReplaceGroup first closes
        // the group opened above.
        if (list.isEmpty()) {
            centeredMessage(stringResource(R.string.no_content, composer), composer, 0)
            composer.endReplaceGroup()
            // The early return has to close the restart group itself and register the same restart
            // lambda, because the shared ending below is never reached on this path.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> posterGrid(list, cellWidth, c, changed or 1) }
                return
            }
            return
        }
        composer.endReplaceGroup()
        val columns = GridCells.Adaptive(cellWidth.dp)
        val gridPadding = 16f
        val contentPadding = PaddingValues(gridPadding.dp, gridPadding.dp, gridPadding.dp, gridPadding.dp)
        val horizontalSpacing = Arrangement.spacedBy(14f.dp)
        val verticalSpacing = Arrangement.spacedBy(18f.dp)
        val gridModifier = Modifier.fillMaxSize()
        composer.startReplaceGroup(5004770)
        val listChanged = composer.changedInstance(list)
        var rememberedCells = composer.rememberedValue()
        if (listChanged || rememberedCells == Composer.Empty) {
            // The cells lambda is rebuilt only when the list instance changes. It keeps the first
            // item of each key, so repeated keys, which lazy grids reject, never reach the grid.
            rememberedCells = posterGridItems(list)
            composer.updateRememberedValue(rememberedCells)
        }
        @Suppress("UNCHECKED_CAST")
        val cells = rememberedCells as LazyGridScope.() -> Unit
        composer.endReplaceGroup()
        call(composer) { LazyVerticalGrid(columns, gridModifier, contentPadding = contentPadding, verticalArrangement = verticalSpacing, horizontalArrangement = horizontalSpacing, content = cells) }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> posterGrid(list, cellWidth, c, changed or 1) }
    }
}

/** The cells of posterGrid: one poster card per key, the first item of each key in list order. */
private fun posterGridItems(list: ArrayList<*>): LazyGridScope.() -> Unit = {
    val keys = HashSet<String>()
    val unique = list.map { it as PosterItem }.filter { keys.add(it.key) }
    items(unique, key = { it.key }) { posterItemCard(it, null, currentComposer, 0, 2) }
}

/**
 * produceState of a load: the UiState of [block] keyed on keys and the retry action, which runs the
 * load again.
 */
fun rememberPendingState(keys: Array<Any?>, block: suspend () -> Any?, composer: Composer): Pair<UiState, Function0<Unit>> {
    // One outer replace group wraps every remembered slot of this call; it closes just before the
    // return, so the function must always run straight through.
    composer.startReplaceGroup(867596513)
    composer.startReplaceGroup(1849434622)
    var rememberedCount = composer.rememberedValue()
    val empty = Composer.Empty
    if (rememberedCount == empty) {
        // retryCount starts at 0 and is remembered without keys, so it survives key changes; only
        // retryAction moves it.
        rememberedCount = mutableIntStateOf(0)
        composer.updateRememberedValue(rememberedCount)
    }
    val retryCount = rememberedCount as MutableIntState
    composer.endReplaceGroup()
    val keysCopy = Arrays.copyOf(keys, keys.size)
    var keysChanged = false
    // The non-short-circuit or makes composer.changed run for every key, so each key takes its
    // slot in the same order on every composition; stopping at the first change would shift the
    // slots of the keys after it.
    for (key in keysCopy) {
        keysChanged = keysChanged or composer.changed(key)
    }
    // The state resets to LoadingState whenever any element of keys changes.
    var rememberedState = composer.rememberedValue()
    if (keysChanged || rememberedState == empty) {
        // A fresh state starts in LoadingState, so the first frame after a key change shows
        // loading before the effect has run.
        rememberedState = mutableStateOf<UiState>(LoadingState.INSTANCE)
        composer.updateRememberedValue(rememberedState)
    }
    @Suppress("UNCHECKED_CAST")
    val state = rememberedState as MutableState<UiState>
    // The effect keys are the caller's keys followed by the retry count: keys [id] after two
    // retries give [id, 2], and a third retry makes them [id, 3], which restarts the load.
    val list = ArrayList<Any?>(2)
    if (keys.size > 0) {
        list.ensureCapacity(list.size + keys.size)
        Collections.addAll(list, *keys)
    }
    // retryCount.intValue is appended as an extra key, so a new value from it restarts the effect even when
    // keys is unchanged.
    list.add(retryCount.intValue)
    val effectKeys = list.toTypedArray()
    composer.startReplaceGroup(-1633490746)
    // The effect lambda is rebuilt when the state holder or block instance changes, but
    // LaunchedEffect restarts only when its keys change, so a new block alone does not start a new
    // load.
    val effectChanged = composer.changed(state) or composer.changedInstance(block)
    var rememberedEffect = composer.rememberedValue()
    if (effectChanged || rememberedEffect == empty) {
        rememberedEffect = loadEffect(block, state)
        composer.updateRememberedValue(rememberedEffect)
    }
    @Suppress("UNCHECKED_CAST")
    val effect = rememberedEffect as suspend CoroutineScope.() -> Unit
    composer.endReplaceGroup()
    call(composer) { LaunchedEffect(*effectKeys, block = effect) }
    val value = state.value
    composer.startReplaceGroup(5004770)
    var rememberedRetry = composer.rememberedValue()
    // The retry action is built once and never rebuilt, because retryCount is the same remembered
    // object for the whole life of this call site.
    if (rememberedRetry == empty) {
        rememberedRetry = retryAction(retryCount)
        composer.updateRememberedValue(rememberedRetry)
    }
    @Suppress("UNCHECKED_CAST")
    val retry = rememberedRetry as Function0<Unit>
    composer.endReplaceGroup()
    // state.value is read during composition, so every value the load writes recomposes the caller
    // with the new UiState.
    val result = Pair(value, retry)
    composer.endReplaceGroup()
    return result
}

/** The load of rememberPendingState: LoadingState, then the result of [block] or its error. */
private fun loadEffect(block: suspend () -> Any?, state: MutableState<UiState>): suspend CoroutineScope.() -> Unit = {
    state.value = LoadingState.INSTANCE
    state.value = try {
        // SuccessState wraps whatever block returns, null included.
        SuccessState(block())
    } catch (e: CancellationException) {
        // Cancellation from a key change, a retry or leaving composition ends the coroutine here
        // and writes no ErrorState.
        throw e
    } catch (e: Exception) {
        // An exception with no message falls back to toString, which gives at least the
        // exception's class name.
        ErrorState(e.message ?: e.toString())
    }
}

/** The retry of rememberPendingState: a new count restarts the load. */
private fun retryAction(count: MutableIntState): Function0<Unit> = {
    count.intValue += 1
}

/**
 * Titled lazy row of poster cards, each 128 dp wide, 14 dp apart, with 20 dp horizontal and 12 dp
 * vertical content padding; an empty list draws nothing, not even the title. Slots: title 0, list
 * 1, cardWidth 2, which is always marked given (0x180).
 */
fun horizontalSection(title: String, list: ArrayList<*>, cardWidth: Float, composer: Composer, changed: Int) {
    var cardWidth = cardWidth
    composer.startRestartGroup(-1184855141)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changedInstance(list)) 32 else 16) or 0x180
    // 0x93 keeps bit 0 and the unchanged bits of slots 0 to 2; 146 is 2 + 16 + 128.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        cardWidth = 128f
        if (list.isEmpty()) {
            // As in posterGrid, the early return closes the restart group and registers the
            // restart lambda itself.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> horizontalSection(title, list, cardWidth, c, changed or 1) }
                return
            }
            return
        }
        val base = Modifier
        call(composer) {
            Column(base, Arrangement.Top, Alignment.Start) {
                // dirty and 0xe passes title's slot on as slot 0 of sectionTitle, where the title
                // also sits.
                sectionTitle(title, null, composer, dirty and 0xe)
                val horizontalPadding = 20f
                val verticalPadding = 12f
                val contentPadding = PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
                val arrangement = Arrangement.spacedBy(14f.dp)
                composer.startReplaceGroup(-1633490746)
                val listChanged = composer.changedInstance(list)
                var rememberedItems = composer.rememberedValue()
                if (listChanged || rememberedItems == Composer.Empty) {
                    // The row content is rebuilt only when the list instance changes; the width is
                    // the same on every call, so it needs no key of its own.
                    rememberedItems = posterRowItems(list, cardWidth)
                    composer.updateRememberedValue(rememberedItems)
                }
                @Suppress("UNCHECKED_CAST")
                val rowContent = rememberedItems as LazyListScope.() -> Unit
                composer.endReplaceGroup()
                LazyRow(contentPadding = contentPadding, horizontalArrangement = arrangement, content = rowContent)
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> horizontalSection(title, list, cardWidth, c, changed or 1) }
    }
}

/** The row of horizontalSection: one poster card per key, [width] wide, the first item of each key in list order. */
private fun posterRowItems(list: ArrayList<*>, width: Float): LazyListScope.() -> Unit = {
    val keys = HashSet<String>()
    val unique = list.map { it as PosterItem }.filter { keys.add(it.key) }
    items(unique, key = { it.key }) { posterItemCard(it, Modifier.width(width.dp), currentComposer, 0, 0) }
}

/**
 * Grid of 12 shimmering 2:3 places that does not scroll, with columns at least 110 dp wide, 16 dp
 * of content padding, 12 dp between columns and 14 dp between rows. Unlike the others, changed
 * comes first here and the composer second.
 */
fun placeholderGrid(changed: Int, composer: Composer) {
    composer.startRestartGroup(1936612987)
    // Skips only when changed is 0 and composer.skipping holds.
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val columns = GridCells.Adaptive(110f.dp)
        val gridPadding = 16f
        val contentPadding = PaddingValues(gridPadding.dp, gridPadding.dp, gridPadding.dp, gridPadding.dp)
        val horizontalSpacing = Arrangement.spacedBy(12f.dp)
        val verticalSpacing = Arrangement.spacedBy(14f.dp)
        val gridModifier = Modifier.fillMaxSize()
        composer.startReplaceGroup(1849434622)
        var rememberedCells = composer.rememberedValue()
        // The cells lambda takes no inputs, so it is built once and kept for as long as the grid
        // stays in composition.
        if (rememberedCells == Composer.Empty) {
            rememberedCells = placeholderGridItems()
            composer.updateRememberedValue(rememberedCells)
        }
        @Suppress("UNCHECKED_CAST")
        val cells = rememberedCells as LazyGridScope.() -> Unit
        composer.endReplaceGroup()
        // userScrollEnabled false holds the placeholder grid still under the user's touch.
        call(composer) { LazyVerticalGrid(columns, gridModifier, contentPadding = contentPadding, verticalArrangement = verticalSpacing, horizontalArrangement = horizontalSpacing, userScrollEnabled = false, content = cells) }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> placeholderGrid(changed or 1, c) }
    }
}

/** The cells of placeholderGrid: shimmering 2:3 poster places. */
private fun placeholderGridItems(): LazyGridScope.() -> Unit = {
    items(12) { Box(defaultShimmer(Modifier.fillMaxWidth().aspectRatio(0.6666667f))) }
}

/**
 * composed gives each use its own infinite transition, so every placeholder runs its own shimmer.
 * The band's gradient runs along x from offset - 300 to offset, with offset sweeping 0 to 1000 px
 * every 1200 ms and then jumping back; at offset 500 the highlight peaks at x 350, and outside the
 * band the color stays shimmerBase.
 */
fun shimmerEffect(modifier: Modifier, shape: Shape): Modifier = modifier.composed(factory = shimmer(shape))

/** The shimmer of a placeholder: a band of shimmerHighlight sweeping over shimmerBase, clipped to [shape]. */
private fun shimmer(shape: Shape): @Composable Modifier.() -> Modifier = {
    val offset by rememberInfiniteTransition("shimmer").animateFloat(
        0f, 1000f, infiniteRepeatable(tween(1200), RepeatMode.Restart), "shimmerOffset"
    )
    val base = color(AppColors.shimmerBase)
    val highlight = color(AppColors.shimmerHighlight)
    background(Brush.linearGradient(listOf(base, highlight, base), Offset(offset - 300f, 0f), Offset(offset, 0f)), shape)
}

/**
 * Uses the same 14 dp corner radius as focusableCard's default shape, so placeholders match the
 * cards they stand in for.
 */
fun defaultShimmer(modifier: Modifier): Modifier = shimmerEffect(modifier, RoundedCornerShape(14f.dp))

/**
 * Dark pill with a 12 dp star in ratingTint followed by the rating with one decimal, so "8.46"
 * shows as " 8.5". Slots: rating 0, modifier 1; bit 2 of default replaces the modifier with
 * Modifier.
 */
fun ratingBadge(rating: String?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    composer.startRestartGroup(1649450083)
    val dirty0 = changed or (if (composer.changed(rating)) 4 else 2)
    val modifierDefaulted = default and 2
    var modifierOrDefault = modifier
    val dirty = if (modifierDefaulted != 0) dirty0 or 0x30 else dirty0 or (if (composer.changed(modifier)) 32 else 16)
    // The skip test is inverted here: the body runs when any slot reads changed, when bit 0 is set
    // or when the composer is not skipping.
    if ((dirty and 0x13) != 18 || !composer.skipping) {
        val base = Modifier
        if (modifierDefaulted != 0) {
            modifierOrDefault = base
        }
        // Nothing is drawn when rating is null, is not a number, or is <= 0.
        val score = rating?.toDoubleOrNull()
        if (score == null) {
            // A null score comes from a null rating or one that is not a number, such as "N/A";
            // the group is closed here and nothing is drawn.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ratingBadge(rating, modifierOrDefault, c, changed or 1, default) }
            }
            return
        }
        // A rating of 0 or below also draws nothing; this return too closes the group and
        // registers the restart lambda itself.
        if (score <= 0.0) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ratingBadge(rating, modifierOrDefault, c, changed or 1, default) }
                return
            }
            return
        }
        val badgeModifier = modifierOrDefault!!.background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8f.dp)).padding(6f.dp, 3f.dp)
        call(composer) {
            Row(badgeModifier, Arrangement.Start, Alignment.CenterVertically) {
                val star = Icons.Filled.Star
                val starTint = AppColors.ratingTint
                Icon(star, null, base.size(12f.dp), color(starTint))
                // Locale.US keeps the decimal separator a dot on every device locale; the leading
                // space separates the number from the star.
                Text(String.format(Locale.US, " %.1f", score), null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, themeTypography(composer).labelSmall, composer, 0, 0, 65534)
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ratingBadge(rating, modifierOrDefault, c, changed or 1, default) }
    }
}

/**
 * Full-width row, padded 8 dp horizontally and 10 dp vertically, with a back button when onBack is
 * given and a 16 dp spacer otherwise, then the title in headlineMedium taking the remaining width.
 * Slots: title 0, onBack 1, actions 2, which is always marked given (0x180).
 */
fun topBar(title: String, onBack: Function0<Any?>?, actions: Function2<Composer, Int, Any?>?, composer: Composer, changed: Int) {
    composer.startRestartGroup(2129425438)
    val dirty0 = changed or (if (composer.changed(title)) 4 else 2)
    val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(onBack)) 32 else 16) else dirty0) or 0x180
    val actionsOrDefault: Function2<Composer, Int, Any?>?
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        actionsOrDefault = actions
    } else {
        actionsOrDefault = topBarActions
        val base = Modifier
        val modifier = base.fillMaxWidth(1.0f).padding(8f.dp, 10f.dp)
        call(composer) {
            Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
                // The two branches use separate replace groups, so gaining or losing onBack swaps
                // the button and the spacer without mixing up their slots.
                if (onBack != null) {
                    composer.startReplaceGroup(1185802271)
                    @Suppress("UNCHECKED_CAST")
                    IconButton(onBack as () -> Unit, content = backButton)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1185933835)
                    Spacer(base.width(16f.dp))
                    composer.endReplaceGroup()
                }
                val titleStyle = themeTypography(composer).headlineMedium
                // Weight 1 makes the title fill the space between the leading element and the
                // actions, pushing the actions to the end of the row.
                Text(title, Modifier.weight(1.0f), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    dirty and 0xe, 3120, 55292)
                actionsOrDefault.invoke(composer, 6)
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> topBar(title, onBack, actionsOrDefault, c, changed or 1) }
    }
}

/** The actions at the end of the top bar: none. */
private val noActions: @Composable () -> Unit = {}

@Suppress("UNCHECKED_CAST")
private val topBarActions = noActions as Function2<Composer, Int, Any?>

/** The content of the top bar's back button. */
private val backButton: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
}

/**
 * Full-width row with 20 dp horizontal padding holding the title in titleLarge; horizontalSection
 * and posterRow put it above their rows.
 */
fun sectionTitle(title: String, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1284110485)
    // 0x1b0 sets both bits of slots 1 and 2, so only title's slot can read changed and decide the
    // skip.
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(title)) 4 else 2) else changed) or 0x1b0
    val modifierOrDefault: Modifier?
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        modifierOrDefault = modifier
    } else {
        modifierOrDefault = Modifier
        val rowModifier = modifierOrDefault.fillMaxWidth(1.0f).padding(horizontal = 20f.dp)
        call(composer) {
            Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
                val titleStyle = themeTypography(composer).titleLarge
                Text(title, Modifier.weight(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty and 0xe, 0, 65532)
                composer.startReplaceGroup(-435866833)
                composer.endReplaceGroup()
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> sectionTitle(title, modifierOrDefault, c, changed or 1) }
    }
}

/**
 * Wide card: a full-width focusableCard showing the 16:9 picture, then the title and, when
 * present, the subtitle in secondaryTextColor. Slots: item 0, modifier 1, selected 2, which bit 4
 * of default sets to false.
 */
fun wideItemCard(item: WideItem, modifier: Modifier, selected: Boolean, composer: Composer, changed: Int, default: Int) {
    var selected = selected
    composer.startRestartGroup(-786771901)
    var dirty0 = changed or (if (composer.changed(item)) 4 else 2)
    if ((changed and 0x30) == 0) {
        dirty0 = dirty0 or (if (composer.changed(modifier)) 32 else 16)
    }
    val selectedDefaulted = default and 4
    val dirty = if (selectedDefaulted != 0) dirty0 or 0x180 else dirty0 or (if (composer.changed(selected)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = Modifier
        if (selectedDefaulted != 0) {
            selected = false
        }
        call(composer) {
            Column(modifier, Arrangement.Top, Alignment.Start) {
                val fullWidth = base.fillMaxWidth(1.0f)
                val picture = rememberWidgetLambda(-1157854939, wideCardContent(item, selected), composer)
                val onFocused = item.onFocused
                // Same set-up as in posterItemCard. selected is not forwarded to focusableCard, so
                // a selected wide card changes only its picture, not the card's fill or border.
                focusableCard(item.onClick, fullWidth, null, 0L, false, false, 0.0f, onFocused, picture, composer, 100663344, 124)
                val horizontalPadding = 2f
                val titlePadding = base.padding(start = horizontalPadding.dp, top = 8f.dp, end = horizontalPadding.dp)
                val titleStyle = themeTypography(composer).titleSmall
                Text(item.title, titlePadding, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55292)
                composer.startReplaceGroup(-367517597)
                val subtitle = item.subtitle
                // Without a subtitle the empty replace group still keeps the slots stable when a
                // later item has one.
                if (subtitle != null) {
                    Text(subtitle, base.padding(horizontal = horizontalPadding.dp), AppColors.secondaryTextColor, 0L, null,
                        null, 0L, null, 0L, 2, false, 1, 0, themeTypography(composer).bodySmall, composer, 48, 3120, 55288)
                }
                composer.endReplaceGroup()
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> wideItemCard(item, modifier, selected, c, changed or 1, default) }
    }
}

/**
 * The picture of a wide card: the 16:9 image under a dark gradient, the live badge, a play mark
 * unless [selected], and the progress track when the item has progress. A selected card fits its
 * image inside an 18 inset instead of cropping it.
 */
private fun wideCardContent(item: WideItem, selected: Boolean): @Composable () -> Unit = {
    Box(Modifier.fillMaxWidth().aspectRatio(1.7777778f).background(color(AppColors.surface), RectangleShape), Alignment.TopStart) {
        AsyncImage(
            item.image, item.title, Modifier.fillMaxSize().padding(if (selected) 18.dp else 0.dp),
            contentScale = if (selected) ContentScale.Fit else ContentScale.Crop,
        )
        // The gradient is transparent over the top half and darkens to 75% black at the bottom
        // edge; it is drawn over the image but under the badge, the play mark and the progress
        // track.
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(0.5f to Color.Transparent, 1.0f to Color.Black.copy(alpha = 0.75f))))
        if (item.live) {
            liveBadge(Modifier.align(Alignment.TopStart).padding(8.dp), currentComposer, 0)
        }
        if (!selected) {
            Box(Modifier.align(Alignment.Center).size(42.dp).background(Color.Black.copy(alpha = 0.45f), CircleShape), Alignment.Center) {
                Icon(Icons.Filled.PlayArrow, null, tint = Color.White)
            }
        }
        val progress = item.progress
        if (progress != null) {
            // progress is a fraction of the width that fillMaxWidth requires to lie between 0 and
            // 1; 0.4 fills 40% of the 4 dp track, and the rest shows white at 20% alpha.
            Box(Modifier.align(Alignment.BottomStart).fillMaxWidth().height(4.dp).background(Color.White.copy(alpha = 0.2f), RectangleShape)) {
                Box(Modifier.fillMaxWidth(progress).fillMaxHeight().background(color(AppColors.progressColor)))
            }
        }
    }
}

/**
 * Titled lazy row of wide cards, 240 dp wide unless cardWidth is given, with selected passed to
 * every card; an empty list draws nothing. Slots: title 0, list 1, cardWidth 2 (defaulted by bit 4
 * of default), selected 3 (defaulted by bit 8).
 */
fun posterRow(title: String, list: ArrayList<*>, cardWidth: Float, selected: Boolean, composer: Composer, changed: Int, default: Int) {
    var cardWidth = cardWidth
    var selected = selected
    composer.startRestartGroup(-1175546831)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(list)) 32 else 16)
    }
    val cardWidthDefaulted = default and 4
    if (cardWidthDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(cardWidth)) 256 else 128)
    }
    val selectedDefaulted = default and 8
    if (selectedDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024: the body is skipped only when all four slots read unchanged and
    // no run is forced.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (cardWidthDefaulted != 0) {
            cardWidth = 240f
        }
        if (selectedDefaulted != 0) {
            selected = false
        }
        // An empty list draws nothing. cardWidth and selected already hold their defaults of 240 and false when
        // the restart is recorded.
        if (list.isEmpty()) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> posterRow(title, list, cardWidth, selected, c, changed or 1, default) }
                return
            }
            return
        }
        val base = Modifier
        call(composer) {
            Column(base, Arrangement.Top, Alignment.Start) {
                // dirty and 0xe passes title's slot on to sectionTitle's slot 0.
                sectionTitle(title, null, composer, dirty and 0xe)
                val horizontalPadding = 20f
                val verticalPadding = 12f
                val contentPadding = PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
                val arrangement = Arrangement.spacedBy(14f.dp)
                composer.startReplaceGroup(-1746271574)
                // Items are rebuilt when the list changes or the slots of selected or cardWidth read changed.
                val itemsChanged = ((dirty and 0x1c00) == 2048) or (composer.changedInstance(list) or ((dirty and 0x380) == 256))
                var rememberedItems = composer.rememberedValue()
                if (itemsChanged || rememberedItems == Composer.Empty) {
                    // The row content captures cardWidth and selected, which is why their slots
                    // count toward rebuilding it; it keeps the first item of each key, so no
                    // repeated key reaches LazyRow.
                    rememberedItems = wideRowItems(list, cardWidth, selected)
                    composer.updateRememberedValue(rememberedItems)
                }
                @Suppress("UNCHECKED_CAST")
                val rowContent = rememberedItems as LazyListScope.() -> Unit
                composer.endReplaceGroup()
                LazyRow(contentPadding = contentPadding, horizontalArrangement = arrangement, content = rowContent)
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes the filled-in cardWidth and selected along with the original
        // default mask.
        scope.updateScope { c, _ -> posterRow(title, list, cardWidth, selected, c, changed or 1, default) }
    }
}

/** The row of posterRow: one wide card per key, [width] wide, the first item of each key in list order. */
private fun wideRowItems(list: ArrayList<*>, width: Float, selected: Boolean): LazyListScope.() -> Unit = {
    val keys = HashSet<String>()
    val unique = list.map { it as WideItem }.filter { keys.add(it.key) }
    items(unique, key = { it.key }) { wideItemCard(it, Modifier.width(width.dp), selected, currentComposer, 0, 0) }
}
