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
import app.ui.content.ComposableFlags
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

private var historyIcon: ImageVector? = null

var cachedIconTwo: ImageVector? = null

var cachedIconThree: ImageVector? = null

/**
 * The icon is built once and then served from historyIcon; its viewport is 24 by 24.
 */
fun getHistoryIcon(): ImageVector {
    historyIcon?.let { return it }
    val e_ = ImageVector.Builder("Filled.History", 24f.dp, 24f.dp, 24f, 24f)
    val a1 = DefaultFillType
    val k_ = SolidColor(Color.Black)
    val c_ = PathBuilder()
    c_.moveTo(13f, 3f)
    c_.curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
    c_.lineTo(1f, 12f); c_.lineToRelative(3.89f, 3.89f); c_.lineToRelative(0.07f, 0.14f); c_.lineTo(9f, 12f); c_.lineTo(6f, 12f)
    c_.curveToRelative(0f, -3.87f, 3.13f, -7f, 7f, -7f); c_.reflectiveCurveToRelative(7f, 3.13f, 7f, 7f); c_.reflectiveCurveToRelative(-3.13f, 7f, -7f, 7f)
    c_.curveToRelative(-1.93f, 0f, -3.68f, -0.79f, -4.94f, -2.06f); c_.lineToRelative(-1.42f, 1.42f)
    c_.curveTo(8.27f, 19.99f, 10.51f, 21f, 13f, 21f); c_.curveToRelative(4.97f, 0f, 9f, -4.03f, 9f, -9f); c_.reflectiveCurveToRelative(-4.03f, -9f, -9f, -9f)
    c_.close(); c_.moveTo(12f, 8f); c_.verticalLineToRelative(5f); c_.lineToRelative(4.28f, 2.54f); c_.lineToRelative(0.72f, -1.21f); c_.lineToRelative(-3.5f, -2.08f); c_.lineTo(13.5f, 8f); c_.lineTo(12f, 8f); c_.close()
    e_.addPath(c_.nodes, a1, fill = k_)
    historyIcon = e_.build()
    return historyIcon!!
}

/** The refresh icon of the refresh button. */
fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh

/** Bundle of the pairs (androidx.core bundleOf). */
fun bundleOf(vararg h_s: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*h_s)

/**
 * (15, 0, 10) gives 10 and (-3, 0, 10) gives 0.
 */
fun coerceInInt(i1: Int, i2: Int, i3: Int): Int = i1.coerceIn(i2, i3)

/** i1 sp as a packed TextUnit. */
@JvmName("packIntSize")
fun packIntSize(i1: Int): TextUnit = i1.sp

/**
 * rememberSaveable(*os, init = a_); bit 2 of i2 selects the default saver.
 */
fun rememberSavedValue(os: Array<Any?>, s2: Saver<Any, out Any>?, a_: Function0<Any>, o_: Composer, i1: Int, i2: Int): Any =
    readComposition(o_) {
        if ((i2 and 2) != 0 || s2 == null) rememberSaveable(*os, init = a_) else rememberSaveable(*os, saver = s2, init = a_)
    }

fun centeredMessage(text: String, o_: Composer, i1: Int) {
    o_.startRestartGroup(-684930040)
    val i2 = i1 or (if (o_.changed(text)) 4 else 2)
    if ((i2 and 3) == 2 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        val p_ = Modifier.fillMaxSize().padding(24f.dp)
        call(o_) {
            Box(p_, Alignment.Center) {
                Text(text, null, ComposableFlags.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    themeTypography(o_).bodyLarge, o_, i2 and 0xe, 0, 65530)
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> centeredMessage(text, c, i1 or 1) }
    }
}

fun focusableCard(
    a_: Function0<Any?>, p_: Modifier?, d_: Shape?, l1: Long, z: Boolean, z2: Boolean, f1: Float, a_1: Function0<Any?>?,
    d_1: ComposableLambda, o_: Composer, i1: Int, i2: Int
) {
    var l1 = l1
    var z = z
    var z2 = z2
    var f1 = f1
    o_.startRestartGroup(1821760466)
    var i3 = if ((i1 and 6) == 0) (if (o_.changedInstance(a_)) 4 else 2) or i1 else i1
    val i4 = i2 and 2
    var p_1 = p_
    if (i4 != 0) {
        i3 = i3 or 0x30
    } else if ((i1 and 0x30) == 0) {
        i3 = i3 or (if (o_.changed(p_)) 32 else 16)
    }
    var d_3 = d_
    if ((i1 and 0x180) == 0) {
        val i5 = if ((i2 and 4) == 0) {
            if (o_.changed(d_)) 256 else 128
        } else {
            128
        }
        i3 = i3 or i5
    }
    if ((i1 and 0xc00) == 0) {
        i3 = i3 or (if ((i2 and 8) == 0 && o_.changed(l1)) 2048 else 1024)
    }
    val i5 = i2 and 0x10
    if (i5 != 0) {
        i3 = i3 or 0x6000
    } else if ((i1 and 0x6000) == 0) {
        i3 = i3 or (if (o_.changed(z)) 16384 else 8192)
    }
    val i6 = i2 and 0x20
    if (i6 != 0) {
        i3 = i3 or 0x30000
    } else if ((0x30000 and i1) == 0) {
        i3 = i3 or (if (o_.changed(z2)) 131072 else 65536)
    }
    val i7 = i2 and 0x40
    if (i7 != 0) {
        i3 = i3 or 0x180000
    } else if ((i1 and 0x180000) == 0) {
        i3 = i3 or (if (o_.changed(f1)) 1048576 else 524288)
    }
    val i8 = i2 and 0x80
    if (i8 != 0) {
        i3 = i3 or 0xc00000
    } else if ((i1 and 0xc00000) == 0) {
        i3 = i3 or (if (o_.changedInstance(a_1)) 8388608 else 4194304)
    }
    if ((i1 and 0x6000000) == 0) {
        i3 = i3 or (if (o_.changedInstance(d_1)) 67108864 else 33554432)
    }
    val a_3: Function0<Any?>?
    if ((i3 and 0x2492493) == 38347922 && o_.skipping) {
        o_.skipToGroupEnd()
        a_3 = a_1
    } else {
        o_.startDefaults()
        if ((i1 and 1) != 0 && !o_.defaultsInvalid) {
            o_.skipToGroupEnd()
            if ((i2 and 4) != 0) {
                i3 = i3 and 0x380.inv()
            }
            if ((i2 and 8) != 0) {
                i3 = i3 and 0x1c00.inv()
            }
            a_3 = a_1
        } else {
            // Defaults apply only when the matching i2 bit is set: 2 gives Modifier, 4 a shape of
            // RoundedCornerShape(14.dp), 8 cardBackground, 16 not selected, 32 scaling on, 64 a scale
            // of 1.07, and 128 no focus callback.
            if (i4 != 0) {
                p_1 = Modifier
            }
            if ((i2 and 4) != 0) {
                d_3 = RoundedCornerShape(14f.dp)
                i3 = i3 and 0x380.inv()
            }
            if ((i2 and 8) != 0) {
                l1 = ComposableFlags.cardBackground
                i3 = i3 and 0x1c00.inv()
            }
            if (i5 != 0) {
                z = false
            }
            if (i6 != 0) {
                z2 = true
            }
            if (i7 != 0) {
                f1 = 1.07f
            }
            a_3 = if (i8 != 0) null else a_1
        }
        o_.endDefaults()
        o_.startReplaceGroup(1849434622)
        var o1 = o_.rememberedValue()
        val a1 = Composer.Empty
        if (o1 == a1) {
            o1 = MutableInteractionSource()
            o_.updateRememberedValue(o1)
        }
        val l_ = o1 as MutableInteractionSource
        o_.endReplaceGroup()
        val y_ = readComposition(o_) { l_.collectIsFocusedAsState() }
        val y_1 = readComposition(o_) { l_.collectIsHoveredAsState() }
        val i9 = if (!y_.value && !y_1.value) 0 else 1
        o_.startReplaceGroup(-1634831107)
        if (a_3 != null) {
            val value = y_.value
            o_.startReplaceGroup(-1633490746)
            // The focus effect is rebuilt when y_ changes or a_3's slot reads changed (8388608 is
            // 4 << 21).
            val z3 = o_.changed(y_) or ((i3 and 0x1c00000) == 8388608)
            var o5 = o_.rememberedValue()
            if (z3 || o5 == a1) {
                o5 = focusChangeEffect(a_3, y_)
                o_.updateRememberedValue(o5)
            }
            @Suppress("UNCHECKED_CAST")
            val e_ = o5 as suspend CoroutineScope.() -> Unit
            o_.endReplaceGroup()
            call(o_) { LaunchedEffect(value, e_) }
        }
        o_.endReplaceGroup()
        val t0_: State<Boolean> = y_
        // Scale animates to f1 only while y_ or y_1 holds and z2 is set. With the defaults, a
        // focused card grows to 1.07; otherwise it returns to 1.0.
        val t0_1 = readComposition(o_) { animateFloatAsState(if (i9 != 0 && z2) f1 else 1.0f, spring(stiffness = 400.0f), label = "focusScale") }
        val t0_3 = readComposition(o_) { animateFloatAsState(if (t0_.value) 1.0f else 0.0f, tween(180), label = "focusGlow") }
        o_.startReplaceGroup(5004770)
        val g1 = o_.changed(t0_1)
        var o6 = o_.rememberedValue()
        if (g1 || o6 == a1) {
            o6 = scaleLayer(t0_1)
            o_.updateRememberedValue(o6)
        }
        @Suppress("UNCHECKED_CAST")
        val c_ = o6 as GraphicsLayerScope.() -> Unit
        o_.endReplaceGroup()
        var p_3 = p_1!!.graphicsLayer(c_)
        // Glow runs from 0 to 1 over 180 ms and is multiplied by 18 to give the shadow elevation,
        // so 0.5 gives 9. The shadow is added only while that value is above 0.
        val f2 = t0_3.value * 18
        val e1 = ComposableFlags.glowColor
        val f3 = ComposableFlags.shadowColor
        val f4 = 0f
        if (f2.compareTo(f4) > 0) {
            // d_3 must be non-null here. Callers either pass a shape or set bit 4 of i2; the 124
            // used by wideItemCard and posterItemCard sets bits 4 through 64.
            p_3 = p_3.shadow(f2.dp, d_3!!, false, color(e1), color(f3))
        }
        val p_4 = p_3.clip(d_3!!)
        val d1 = if (z) ComposableFlags.selectedBackground else l1
        val p_5 = p_4.background(color(d1), RectangleShape)
        // The border is 2.5 wide with focusBorderBrush while focused, 1 wide in glowColor at 55%
        // alpha when selected, and width 0 otherwise.
        val u_: BorderStroke = if (t0_.value) {
            BorderStroke(2.5f.dp, ComposableFlags.focusBorderBrush)
        } else if (z) {
            val b1 = color(e1).copy(alpha = 0.55f)
            BorderStroke(1f.dp, SolidColor(b1))
        } else {
            val f5 = Color.Transparent
            BorderStroke(f4.dp, SolidColor(f5))
        }
        @Suppress("UNCHECKED_CAST")
        val p_6 = p_5.border(u_.width, u_.brush, d_3!!).clickable(l_, null, onClick = a_ as () -> Unit).focusable(true, l_)
        call(o_) {
            Box(p_6, Alignment.TopStart) {
                // Shifting by 24 moves d_1's slot, the ninth, down to slot 0 for its own call.
                d_1.invoke(o_, (i3 shr 24) and 0xe)
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> focusableCard(a_, p_1, d_3, l1, z, z2, f1, a_3, d_1, c, i1 or 1, i2) }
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

fun languageSelector(p_: Modifier?, z: Boolean, o_: Composer, i1: Int, i2: Int) {
    var z = z
    o_.startRestartGroup(200868648)
    val i3 = i2 and 1
    var p_1 = p_
    var i4 = if (i3 != 0) i1 or 6 else (if (o_.changed(p_)) 4 else 2) or i1
    val i5 = 2 and i2
    if (i5 != 0) {
        i4 = i4 or 0x30
    } else if ((i1 and 0x30) == 0) {
        i4 = i4 or (if (o_.changed(z)) 32 else 16)
    }
    if ((i4 and 0x13) == 18 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        if (i3 != 0) {
            p_1 = Modifier
        }
        if (i5 != 0) {
            z = false
        }
        val context = readComposition(o_) { LocalContext.current }
        o_.startReplaceGroup(1849434622)
        var o1 = o_.rememberedValue()
        val a1 = Composer.Empty
        if (o1 == a1) {
            // The current language is read once and remembered with no key, so it changes only
            // when this composable leaves and re-enters.
            o1 = LocaleUtils.languageCode(context)
            o_.updateRememberedValue(o1)
        }
        val s2 = o1 as String
        o_.endReplaceGroup()
        call(o_) {
            Row(p_1!!, Arrangement.spacedBy(8f.dp), Alignment.Top) {
                o_.startReplaceGroup(1897850106)
                for (h_ in LocaleUtils.languages as List<Pair<*, *>>) {
                    val j1 = h_.first as String
                    var k1 = h_.second as String
                    if (z) {
                        // Locale.ROOT keeps the casing independent of the device locale, so "it" becomes
                        // "IT" and not a dotted capital under Turkish rules.
                        k1 = j1.uppercase(Locale.ROOT)
                    }
                    val a3 = j1 == s2
                    o_.startReplaceGroup(-1633490746)
                    // The click handler is rebuilt when the context or the language code changes.
                    val z2 = o_.changedInstance(context) or o_.changed(j1)
                    var o2 = o_.rememberedValue()
                    if (z2 || o2 == a1) {
                        o2 = LinkOrLanguageAction(context, j1, 0)
                        o_.updateRememberedValue(o2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val a_ = o2 as Function0<Any?>
                    o_.endReplaceGroup()
                    languageChip(k1, a3, a_, null, o_, 0)
                }
                o_.endReplaceGroup()
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> languageSelector(p_1, z, c, i1 or 1, i2) }
    }
}

fun placeholderList(i1: Int, o_: Composer, i2: Int, i3: Int) {
    var i1 = i1
    o_.startRestartGroup(-442831167)
    val i4 = i3 and 1
    if (((if (i4 != 0) i2 or 6 else if ((i2 and 6) == 0) (if (o_.changed(i1)) 4 else 2) or i2 else i2) and 3) == 2 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        // When bit 1 of i3 is set, 10 rows are drawn, each full width and 60 high.
        if (i4 != 0) {
            i1 = 10
        }
        val a1 = Modifier
        val p_ = Modifier.fillMaxSize().padding(16f.dp)
        call(o_) {
            Column(p_, Arrangement.spacedBy(10f.dp), Alignment.Start) {
                o_.startReplaceGroup(-1135231664)
                for (i6 in 0 until i1) {
                    Box(
                        defaultShimmer(
                            a1.fillMaxWidth(1.0f).height(60f.dp)
                        )
                    )
                }
                o_.endReplaceGroup()
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> placeholderList(i1, c, i2 or 1, i3) }
    }
}

fun liveBadge(p_: Modifier, o_: Composer, i1: Int) {
    o_.startRestartGroup(-1442245830)
    if (((i1 or (if (o_.changed(p_)) 4 else 2)) and 3) == 2 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        val a1 = Modifier
        // Alpha pulses between 0.35 and 1.0, taking 800 ms each way and reversing.
        val d_ = readComposition(o_) {
            rememberInfiniteTransition("live").animateFloat(
                0.35f, 1.0f, infiniteRepeatable(tween(800), RepeatMode.Reverse), "liveDot"
            )
        }
        val g1 = ComposableFlags.liveBackground
        val f1 = 6f
        val p_1 = p_.background(color(g1), RoundedCornerShape(f1.dp)).padding(7f.dp, 3f.dp)
        call(o_) {
            Row(p_1, Arrangement.Start, Alignment.CenterVertically) {
                val p_4 = a1.size(f1.dp)
                o_.startReplaceGroup(5004770)
                val g2 = o_.changed(d_)
                var o1 = o_.rememberedValue()
                if (g2 || o1 == Composer.Empty) {
                    o1 = alphaLayer(d_)
                    o_.updateRememberedValue(o1)
                }
                @Suppress("UNCHECKED_CAST")
                val c_ = o1 as GraphicsLayerScope.() -> Unit
                o_.endReplaceGroup()
                val p_5 = p_4.graphicsLayer(c_)
                val c3 = WHITE
                Box(p_5.background(color(c3), CircleShape))
                Spacer(a1.width(5f.dp))
                Text(stringResource(R.string.live_badge, o_), null, c3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    themeTypography(o_).labelSmall, o_, 384, 0, 65530)
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> liveBadge(p_, c, i1 or 1) }
    }
}

fun loadStateContent(e1_: UiState, a_: Function0<Any?>, d_: ComposableLambda?, d_1: ComposableLambda, o_: Composer, i1: Int, i2: Int) {
    o_.startRestartGroup(-1650815563)
    var i3 = if ((i1 and 6) == 0) {
        (if (if ((i1 and 8) == 0) o_.changed(e1_) else o_.changedInstance(e1_)) 4 else 2) or i1
    } else {
        i1
    }
    if ((i1 and 0x30) == 0) {
        i3 = i3 or (if (o_.changedInstance(a_)) 32 else 16)
    }
    val i4 = i2 and 4
    var d_3 = d_
    if (i4 != 0) {
        i3 = i3 or 0x180
    } else if ((i1 and 0x180) == 0) {
        i3 = i3 or (if (o_.changedInstance(d_)) 256 else 128)
    }
    if ((i1 and 0xc00) == 0) {
        i3 = i3 or (if (o_.changedInstance(d_1)) 2048 else 1024)
    }
    // Each parameter owns a 3-bit slot of i1 at bits 3k+1 and 3k+2: 4 << 3k means changed and 2 <<
    // 3k means unchanged, and bit 0 forces a run. 1170 is 2 + 16 + 128 + 1024, so the body is
    // skipped only when all four slots read unchanged, bit 0 is clear and o_.skipping holds.
    if ((i3 and 0x493) == 1170 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        if (i4 != 0) {
            d_3 = defaultLoading
        }
        if (e1_ is LoadingState) {
            o_.startReplaceGroup(-1590816514)
            // (i3 shr 6) and 0xe moves d_3's slot down to slot 0 for the call.
            d_3!!.invoke(o_, (i3 shr 6) and 0xe)
            o_.endReplaceGroup()
        } else if (e1_ is ErrorState) {
            o_.startReplaceGroup(-1590814848)
            val a1 = Modifier
            val p_ = Modifier.fillMaxSize().padding(24f.dp)
            call(o_) {
                Column(p_, Arrangement.Center, Alignment.CenterHorizontally) {
                    val s2 = stringResource(R.string.error_title, o_)
                    Text(s2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, themeTypography(o_).titleLarge, o_, 0, 0, 65534)
                    Spacer(a1.height(6f.dp))
                    val i6 = ComposableFlags.secondaryTextColor
                    val k1 = themeTypography(o_).bodyMedium
                    Text(e1_.message, null, i6, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, k1, o_, 0, 0, 65530)
                    Spacer(a1.height(18f.dp))
                    @Suppress("UNCHECKED_CAST")
                    Button(a_ as () -> Unit, content = retryLabel)
                }
            }
            o_.endReplaceGroup()
        } else {
            // Any other UiState closes the open group and throws NoWhenBranchMatchedException.
            if (e1_ !is SuccessState) {
                o_.startReplaceGroup(-1590817156)
                o_.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            o_.startReplaceGroup(-1590796888)
            // (i3 shr 6) and 0x70 moves d_1's slot into slot 1, because data takes slot 0 of that
            // call.
            d_1.invoke(e1_.data, o_, (i3 shr 6) and 0x70)
            o_.endReplaceGroup()
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> loadStateContent(e1_, a_, d_3, d_1, c, i1 or 1, i2) }
    }
}

/** The loading slot of loadStateContent when the caller gives none: a placeholder list. */
private val loadingPlaceholder: @Composable () -> Unit = {
    placeholderList(0, currentComposer, 0, 1)
}

private val defaultLoading: ComposableLambda = composableLambdaInstance(-1590816514, false, loadingPlaceholder)

/** The label of the retry button of loadStateContent. */
private val retryLabel: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.retry))
}

fun languageChip(text: String, z: Boolean, onClick: Function0<Any?>, m_: Modifier?, o_: Composer, i1: Int) {
    o_.startRestartGroup(1535195850)
    val i2 = i1 or (if (o_.changed(text)) 4 else 2) or (if (o_.changed(z)) 32 else 16) or (if (o_.changedInstance(onClick)) 256 else 128) or 0xc00
    val m_1: Modifier?
    if ((i2 and 0x493) == 1170 && o_.skipping) {
        o_.skipToGroupEnd()
        m_1 = m_
    } else {
        m_1 = Modifier
        // 160 in i2 sets bits 32 and 128, so scaling stays on and there is no focus callback; the
        // scale of 1.05 is passed explicitly.
        focusableCard(
            onClick, m_1, CircleShape, if (z) WHITE else ComposableFlags.chipBackground, false, false, 1.05f, null,
            rememberWidgetLambda(-2236830, chipLabel(text, z), o_), o_, ((i2 shr 6) and 0xe) or 0x6186030, 160
        )
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> languageChip(text, z, onClick, m_1, c, i1 or 1) }
    }
}

/** The label of a chip: accent on the white selected chip, white otherwise. */
private fun chipLabel(text: String, selected: Boolean): @Composable () -> Unit = {
    androidx.compose.material3.Text(
        text, Modifier.padding(16.dp, 9.dp), if (selected) color(ComposableFlags.accent) else Color.White,
        maxLines = 1, style = MaterialTheme.typography.labelLarge,
    )
}

fun posterItemCard(item: PosterItem, p_: Modifier?, o_: Composer, i1: Int, i2: Int) {
    o_.startRestartGroup(1247871079)
    val i3 = i1 or (if (o_.changed(item)) 4 else 2)
    val i4 = i2 and 2
    var p_1 = p_
    val i5 = if (i4 != 0) i3 or 0x30 else i3 or (if (o_.changed(p_)) 32 else 16)
    if ((i5 and 0x13) == 18 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        val a1 = Modifier
        if (i4 != 0) {
            p_1 = a1
        }
        call(o_) {
            Column(p_1!!, Arrangement.Top, Alignment.Start) {
                val p_4 = a1.fillMaxWidth(1.0f)
                val d_ = rememberWidgetLambda(-248087991, posterContent(item), o_)
                val e1 = item.onFocused
                focusableCard(item.onClick, p_4, null, 0L, false, false, 0.0f, e1, d_, o_, 100663344, 124)
                val f2 = 2f
                val p_5 = a1.padding(start = f2.dp, top = 8f.dp, end = f2.dp)
                val i7 = themeTypography(o_).titleSmall
                Text(item.title, p_5, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, i7, o_, 0, 3120, 55292)
                o_.startReplaceGroup(-1824301243)
                o_.endReplaceGroup()
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> posterItemCard(item, p_1, c, i1 or 1, i2) }
    }
}

/** The picture of a poster card: the 2:3 poster with its rating in the top end corner. */
private fun posterContent(item: PosterItem): @Composable () -> Unit = {
    Box(Modifier, Alignment.TopStart) {
        Box(Modifier.fillMaxWidth().aspectRatio(0.6666667f).clip(RoundedCornerShape(0.dp)))
        AsyncImage(item.image, item.title, Modifier.fillMaxWidth().aspectRatio(0.6666667f), contentScale = ContentScale.Crop)
        ratingBadge(item.rating, Modifier.align(Alignment.TopEnd).padding(6.dp), currentComposer, 0, 0)
    }
}

fun posterGrid(list: ArrayList<*>, f1: Float, o_: Composer, i1: Int) {
    var f1 = f1
    o_.startRestartGroup(-894972428)
    if ((((if (o_.changedInstance(list)) 4 else 2) or i1 or 0x30) and 0x13) == 18 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        f1 = 120f
        o_.startReplaceGroup(-1075041442)
        // An empty list shows the empty message and returns early. endReplaceGroup first closes
        // the group opened above.
        if (list.isEmpty()) {
            centeredMessage(stringResource(R.string.no_content, o_), o_, 0)
            o_.endReplaceGroup()
            val q0_ = o_.endRestartGroup()
            if (q0_ != null) {
                q0_.updateScope { c, _ -> posterGrid(list, f1, c, i1 or 1) }
                return
            }
            return
        }
        o_.endReplaceGroup()
        val a_ = GridCells.Adaptive(f1.dp)
        val f2 = 16f
        val j_ = PaddingValues(f2.dp, f2.dp, f2.dp, f2.dp)
        val f_ = Arrangement.spacedBy(14f.dp)
        val f_1 = Arrangement.spacedBy(18f.dp)
        val c2 = Modifier.fillMaxSize()
        o_.startReplaceGroup(5004770)
        val i2 = o_.changedInstance(list)
        var o1 = o_.rememberedValue()
        if (i2 || o1 == Composer.Empty) {
            o1 = posterGridItems(list)
            o_.updateRememberedValue(o1)
        }
        @Suppress("UNCHECKED_CAST")
        val c_ = o1 as LazyGridScope.() -> Unit
        o_.endReplaceGroup()
        call(o_) { LazyVerticalGrid(a_, c2, contentPadding = j_, verticalArrangement = f_1, horizontalArrangement = f_, content = c_) }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> posterGrid(list, f1, c, i1 or 1) }
    }
}

/** The cells of posterGrid: one poster card per key, the first item of each key in list order. */
private fun posterGridItems(list: ArrayList<*>): LazyGridScope.() -> Unit = {
    val keys = HashSet<String>()
    val unique = list.map { it as PosterItem }.filter { keys.add(it.key) }
    items(unique, key = { it.key }) { posterItemCard(it, null, currentComposer, 0, 2) }
}

/**
 * produceState of a load: the UiState of [block] keyed on os and the retry action, which runs the
 * load again.
 */
fun rememberPendingState(os: Array<Any?>, block: suspend () -> Any?, o_: Composer): Pair<UiState, Function0<Unit>> {
    o_.startReplaceGroup(867596513)
    o_.startReplaceGroup(1849434622)
    var o1 = o_.rememberedValue()
    val a1 = Composer.Empty
    if (o1 == a1) {
        o1 = mutableIntStateOf(0)
        o_.updateRememberedValue(o1)
    }
    val d0_ = o1 as MutableIntState
    o_.endReplaceGroup()
    val os1 = Arrays.copyOf(os, os.size)
    var z = false
    for (obj in os1) {
        z = z or o_.changed(obj)
    }
    // The state resets to LoadingState whenever any element of os changes.
    var o2 = o_.rememberedValue()
    if (z || o2 == a1) {
        o2 = mutableStateOf<UiState>(LoadingState.INSTANCE)
        o_.updateRememberedValue(o2)
    }
    @Suppress("UNCHECKED_CAST")
    val y_ = o2 as MutableState<UiState>
    val list = ArrayList<Any?>(2)
    if (os.size > 0) {
        list.ensureCapacity(list.size + os.size)
        Collections.addAll(list, *os)
    }
    // d0_.intValue is appended as an extra key, so a new value from it restarts the effect even when
    // os is unchanged.
    list.add(d0_.intValue)
    val os2 = list.toTypedArray()
    o_.startReplaceGroup(-1633490746)
    val z2 = o_.changed(y_) or o_.changedInstance(block)
    var o3 = o_.rememberedValue()
    if (z2 || o3 == a1) {
        o3 = loadEffect(block, y_)
        o_.updateRememberedValue(o3)
    }
    @Suppress("UNCHECKED_CAST")
    val e_ = o3 as suspend CoroutineScope.() -> Unit
    o_.endReplaceGroup()
    call(o_) { LaunchedEffect(*os2, block = e_) }
    val value = y_.value
    o_.startReplaceGroup(5004770)
    var o6 = o_.rememberedValue()
    if (o6 == a1) {
        o6 = retryAction(d0_)
        o_.updateRememberedValue(o6)
    }
    @Suppress("UNCHECKED_CAST")
    val a_ = o6 as Function0<Unit>
    o_.endReplaceGroup()
    val h_1 = Pair(value, a_)
    o_.endReplaceGroup()
    return h_1
}

/** The load of rememberPendingState: LoadingState, then the result of [block] or its error. */
private fun loadEffect(block: suspend () -> Any?, state: MutableState<UiState>): suspend CoroutineScope.() -> Unit = {
    state.value = LoadingState.INSTANCE
    state.value = try {
        SuccessState(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorState(e.message ?: e.toString())
    }
}

/** The retry of rememberPendingState: a new count restarts the load. */
private fun retryAction(count: MutableIntState): Function0<Unit> = {
    count.intValue += 1
}

fun horizontalSection(title: String, list: ArrayList<*>, f1: Float, o_: Composer, i1: Int) {
    var f1 = f1
    o_.startRestartGroup(-1184855141)
    val i2 = i1 or (if (o_.changed(title)) 4 else 2) or (if (o_.changedInstance(list)) 32 else 16) or 0x180
    if ((i2 and 0x93) == 146 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        f1 = 128f
        // An empty list draws nothing, not even the title.
        if (list.isEmpty()) {
            val q0_ = o_.endRestartGroup()
            if (q0_ != null) {
                q0_.updateScope { c, _ -> horizontalSection(title, list, f1, c, i1 or 1) }
                return
            }
            return
        }
        val a1 = Modifier
        call(o_) {
            Column(a1, Arrangement.Top, Alignment.Start) {
                sectionTitle(title, null, o_, i2 and 0xe)
                val f3 = 20f
                val f4 = 12f
                val j_ = PaddingValues(f3.dp, f4.dp, f3.dp, f4.dp)
                val f_ = Arrangement.spacedBy(14f.dp)
                o_.startReplaceGroup(-1633490746)
                val i4 = o_.changedInstance(list)
                var o1 = o_.rememberedValue()
                if (i4 || o1 == Composer.Empty) {
                    o1 = posterRowItems(list, f1)
                    o_.updateRememberedValue(o1)
                }
                @Suppress("UNCHECKED_CAST")
                val c_ = o1 as LazyListScope.() -> Unit
                o_.endReplaceGroup()
                LazyRow(contentPadding = j_, horizontalArrangement = f_, content = c_)
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> horizontalSection(title, list, f1, c, i1 or 1) }
    }
}

/** The row of horizontalSection: one poster card per key, [width] wide, the first item of each key in list order. */
private fun posterRowItems(list: ArrayList<*>, width: Float): LazyListScope.() -> Unit = {
    val keys = HashSet<String>()
    val unique = list.map { it as PosterItem }.filter { keys.add(it.key) }
    items(unique, key = { it.key }) { posterItemCard(it, Modifier.width(width.dp), currentComposer, 0, 0) }
}

fun placeholderGrid(i1: Int, o_: Composer) {
    o_.startRestartGroup(1936612987)
    // Skips only when i1 is 0 and o_.skipping holds.
    if (i1 == 0 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        val a_ = GridCells.Adaptive(110f.dp)
        val f1 = 16f
        val j_ = PaddingValues(f1.dp, f1.dp, f1.dp, f1.dp)
        val f_ = Arrangement.spacedBy(12f.dp)
        val f_1 = Arrangement.spacedBy(14f.dp)
        val c2 = Modifier.fillMaxSize()
        o_.startReplaceGroup(1849434622)
        var o1 = o_.rememberedValue()
        if (o1 == Composer.Empty) {
            o1 = placeholderGridItems()
            o_.updateRememberedValue(o1)
        }
        @Suppress("UNCHECKED_CAST")
        val c_ = o1 as LazyGridScope.() -> Unit
        o_.endReplaceGroup()
        call(o_) { LazyVerticalGrid(a_, c2, contentPadding = j_, verticalArrangement = f_1, horizontalArrangement = f_, userScrollEnabled = false, content = c_) }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> placeholderGrid(i1 or 1, c) }
    }
}

/** The cells of placeholderGrid: shimmering 2:3 poster places. */
private fun placeholderGridItems(): LazyGridScope.() -> Unit = {
    items(12) { Box(defaultShimmer(Modifier.fillMaxWidth().aspectRatio(0.6666667f))) }
}

fun shimmerEffect(p_: Modifier, d_: Shape): Modifier = p_.composed(factory = shimmer(d_))

/** The shimmer of a placeholder: a band of shimmerHighlight sweeping over shimmerBase, clipped to [shape]. */
private fun shimmer(shape: Shape): @Composable Modifier.() -> Modifier = {
    val offset by rememberInfiniteTransition("shimmer").animateFloat(
        0f, 1000f, infiniteRepeatable(tween(1200), RepeatMode.Restart), "shimmerOffset"
    )
    val base = color(ComposableFlags.shimmerBase)
    val highlight = color(ComposableFlags.shimmerHighlight)
    background(Brush.linearGradient(listOf(base, highlight, base), Offset(offset - 300f, 0f), Offset(offset, 0f)), shape)
}

fun defaultShimmer(p_: Modifier): Modifier = shimmerEffect(p_, RoundedCornerShape(14f.dp))

fun ratingBadge(s2: String?, p_: Modifier?, o_: Composer, i1: Int, i2: Int) {
    o_.startRestartGroup(1649450083)
    val i3 = i1 or (if (o_.changed(s2)) 4 else 2)
    val i4 = i2 and 2
    var p_1 = p_
    val i5 = if (i4 != 0) i3 or 0x30 else i3 or (if (o_.changed(p_)) 32 else 16)
    if ((i5 and 0x13) != 18 || !o_.skipping) {
        val a1 = Modifier
        if (i4 != 0) {
            p_1 = a1
        }
        // Nothing is drawn when s2 is null, is not a number, or is <= 0.
        val d1 = s2?.toDoubleOrNull()
        if (d1 == null) {
            val q0_ = o_.endRestartGroup()
            if (q0_ != null) {
                q0_.updateScope { c, _ -> ratingBadge(s2, p_1, c, i1 or 1, i2) }
            }
            return
        }
        if (d1 <= 0.0) {
            val q0_ = o_.endRestartGroup()
            if (q0_ != null) {
                q0_.updateScope { c, _ -> ratingBadge(s2, p_1, c, i1 or 1, i2) }
                return
            }
            return
        }
        val p_3 = p_1!!.background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8f.dp)).padding(6f.dp, 3f.dp)
        call(o_) {
            Row(p_3, Arrangement.Start, Alignment.CenterVertically) {
                val f_ = Icons.Filled.Star
                val h1 = ComposableFlags.ratingTint
                Icon(f_, null, a1.size(12f.dp), color(h1))
                // Locale.US fixes '.' as the decimal separator, so "8" shows as " 8.0". The leading space
                // separates the text from the icon.
                Text(String.format(Locale.US, " %.1f", d1), null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, themeTypography(o_).labelSmall, o_, 0, 0, 65534)
            }
        }
    } else {
        o_.skipToGroupEnd()
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> ratingBadge(s2, p_1, c, i1 or 1, i2) }
    }
}

fun topBar(title: String, a_: Function0<Any?>?, e_: Function2<Composer, Int, Any?>?, o_: Composer, i1: Int) {
    o_.startRestartGroup(2129425438)
    val i2 = i1 or (if (o_.changed(title)) 4 else 2)
    val i3 = (if ((i1 and 0x30) == 0) i2 or (if (o_.changedInstance(a_)) 32 else 16) else i2) or 0x180
    val e_1: Function2<Composer, Int, Any?>?
    if ((i3 and 0x93) == 146 && o_.skipping) {
        o_.skipToGroupEnd()
        e_1 = e_
    } else {
        e_1 = topBarActions
        val a1 = Modifier
        val p_ = a1.fillMaxWidth(1.0f).padding(8f.dp, 10f.dp)
        call(o_) {
            Row(p_, Arrangement.Start, Alignment.CenterVertically) {
                // Without a back action, a 16-wide spacer takes the back button's place.
                if (a_ != null) {
                    o_.startReplaceGroup(1185802271)
                    @Suppress("UNCHECKED_CAST")
                    IconButton(a_ as () -> Unit, content = backButton)
                    o_.endReplaceGroup()
                } else {
                    o_.startReplaceGroup(1185933835)
                    Spacer(a1.width(16f.dp))
                    o_.endReplaceGroup()
                }
                val e1 = themeTypography(o_).headlineMedium
                Text(title, Modifier.weight(1.0f), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, e1, o_,
                    i3 and 0xe, 3120, 55292)
                e_1.invoke(o_, 6)
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> topBar(title, a_, e_1, c, i1 or 1) }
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

fun sectionTitle(title: String, m_: Modifier?, o_: Composer, i1: Int) {
    o_.startRestartGroup(-1284110485)
    val i2 = (if ((i1 and 6) == 0) i1 or (if (o_.changed(title)) 4 else 2) else i1) or 0x1b0
    val m_1: Modifier?
    if ((i2 and 0x93) == 146 && o_.skipping) {
        o_.skipToGroupEnd()
        m_1 = m_
    } else {
        m_1 = Modifier
        val p_ = m_1.fillMaxWidth(1.0f).padding(horizontal = 20f.dp)
        call(o_) {
            Row(p_, Arrangement.Start, Alignment.CenterVertically) {
                val g1 = themeTypography(o_).titleLarge
                Text(title, Modifier.weight(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, g1, o_,
                    i2 and 0xe, 0, 65532)
                o_.startReplaceGroup(-435866833)
                o_.endReplaceGroup()
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> sectionTitle(title, m_1, c, i1 or 1) }
    }
}

fun wideItemCard(item: WideItem, p_: Modifier, z: Boolean, o_: Composer, i1: Int, i2: Int) {
    var z = z
    o_.startRestartGroup(-786771901)
    var i3 = i1 or (if (o_.changed(item)) 4 else 2)
    if ((i1 and 0x30) == 0) {
        i3 = i3 or (if (o_.changed(p_)) 32 else 16)
    }
    val i4 = i2 and 4
    val i5 = if (i4 != 0) i3 or 0x180 else i3 or (if (o_.changed(z)) 256 else 128)
    if ((i5 and 0x93) == 146 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        val a1 = Modifier
        if (i4 != 0) {
            z = false
        }
        call(o_) {
            Column(p_, Arrangement.Top, Alignment.Start) {
                val p_3 = a1.fillMaxWidth(1.0f)
                val d_ = rememberWidgetLambda(-1157854939, wideCardContent(item, z), o_)
                val g1 = item.onFocused
                focusableCard(item.onClick, p_3, null, 0L, false, false, 0.0f, g1, d_, o_, 100663344, 124)
                val f2 = 2f
                val p_4 = a1.padding(start = f2.dp, top = 8f.dp, end = f2.dp)
                val i7 = themeTypography(o_).titleSmall
                Text(item.title, p_4, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, i7, o_, 0, 3120, 55292)
                o_.startReplaceGroup(-367517597)
                val c3 = item.subtitle
                // The subtitle line is drawn only when subtitle is non-null.
                if (c3 != null) {
                    Text(c3, a1.padding(horizontal = f2.dp), ComposableFlags.secondaryTextColor, 0L, null,
                        null, 0L, null, 0L, 2, false, 1, 0, themeTypography(o_).bodySmall, o_, 48, 3120, 55288)
                }
                o_.endReplaceGroup()
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> wideItemCard(item, p_, z, c, i1 or 1, i2) }
    }
}

/**
 * The picture of a wide card: the 16:9 image under a dark gradient, the live badge, a play mark
 * unless [selected], and the progress track when the item has progress. A selected card fits its
 * image inside an 18 inset instead of cropping it.
 */
private fun wideCardContent(item: WideItem, selected: Boolean): @Composable () -> Unit = {
    Box(Modifier.fillMaxWidth().aspectRatio(1.7777778f).background(color(ComposableFlags.surface), RectangleShape), Alignment.TopStart) {
        AsyncImage(
            item.image, item.title, Modifier.fillMaxSize().padding(if (selected) 18.dp else 0.dp),
            contentScale = if (selected) ContentScale.Fit else ContentScale.Crop,
        )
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
            Box(Modifier.align(Alignment.BottomStart).fillMaxWidth().height(4.dp).background(Color.White.copy(alpha = 0.2f), RectangleShape)) {
                Box(Modifier.fillMaxWidth(progress).fillMaxHeight().background(color(ComposableFlags.progressColor)))
            }
        }
    }
}

fun posterRow(s2: String, list: ArrayList<*>, f1: Float, z: Boolean, o_: Composer, i1: Int, i2: Int) {
    var f1 = f1
    var z = z
    o_.startRestartGroup(-1175546831)
    var i3 = if ((i1 and 6) == 0) (if (o_.changed(s2)) 4 else 2) or i1 else i1
    if ((i1 and 0x30) == 0) {
        i3 = i3 or (if (o_.changedInstance(list)) 32 else 16)
    }
    val i4 = i2 and 4
    if (i4 != 0) {
        i3 = i3 or 0x180
    } else if ((i1 and 0x180) == 0) {
        i3 = i3 or (if (o_.changed(f1)) 256 else 128)
    }
    val i5 = i2 and 8
    if (i5 != 0) {
        i3 = i3 or 0xc00
    } else if ((i1 and 0xc00) == 0) {
        i3 = i3 or (if (o_.changed(z)) 2048 else 1024)
    }
    if ((i3 and 0x493) == 1170 && o_.skipping) {
        o_.skipToGroupEnd()
    } else {
        if (i4 != 0) {
            f1 = 240f
        }
        if (i5 != 0) {
            z = false
        }
        // An empty list draws nothing. f1 and z already hold their defaults of 240 and false when
        // the restart is recorded.
        if (list.isEmpty()) {
            val q0_ = o_.endRestartGroup()
            if (q0_ != null) {
                q0_.updateScope { c, _ -> posterRow(s2, list, f1, z, c, i1 or 1, i2) }
                return
            }
            return
        }
        val a1 = Modifier
        call(o_) {
            Column(a1, Arrangement.Top, Alignment.Start) {
                sectionTitle(s2, null, o_, i3 and 0xe)
                val f3 = 20f
                val f4 = 12f
                val j_ = PaddingValues(f3.dp, f4.dp, f3.dp, f4.dp)
                val f_ = Arrangement.spacedBy(14f.dp)
                o_.startReplaceGroup(-1746271574)
                // Items are rebuilt when the list changes or the slots of z or f1 read changed.
                val z2 = ((i3 and 0x1c00) == 2048) or (o_.changedInstance(list) or ((i3 and 0x380) == 256))
                var o1 = o_.rememberedValue()
                if (z2 || o1 == Composer.Empty) {
                    o1 = wideRowItems(list, f1, z)
                    o_.updateRememberedValue(o1)
                }
                @Suppress("UNCHECKED_CAST")
                val c_ = o1 as LazyListScope.() -> Unit
                o_.endReplaceGroup()
                LazyRow(contentPadding = j_, horizontalArrangement = f_, content = c_)
            }
        }
    }
    val q0_ = o_.endRestartGroup()
    if (q0_ != null) {
        q0_.updateScope { c, _ -> posterRow(s2, list, f1, z, c, i1 or 1, i2) }
    }
}

/** The row of posterRow: one wide card per key, [width] wide, the first item of each key in list order. */
private fun wideRowItems(list: ArrayList<*>, width: Float, selected: Boolean): LazyListScope.() -> Unit = {
    val keys = HashSet<String>()
    val unique = list.map { it as WideItem }.filter { keys.add(it.key) }
    items(unique, key = { it.key }) { wideItemCard(it, Modifier.width(width.dp), selected, currentComposer, 0, 0) }
}
