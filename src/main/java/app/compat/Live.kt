@file:JvmName("Live")

package app.compat

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Library calls of the live TV, EPG and catch-up screens that Java can't make as the decompiled
 * code writes them (mangled names, defaults): each takes the decompiled call's arguments.
 */

/** padding(horizontal, vertical). */
fun livePadding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

/** padding(all). */
fun livePadding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

/** padding(horizontal, vertical) with the default mask (bit 0 horizontal, bit 1 vertical). */
fun livePadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    modifier.padding(if (isDefault(mask, 0)) 0.dp else horizontal.dp, if (isDefault(mask, 1)) 0.dp else vertical.dp)

/** padding(start, top, end, bottom) with the default mask (bits 0-3). */
fun livePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
    if (isDefault(mask, 0)) 0.dp else start.dp, if (isDefault(mask, 1)) 0.dp else top.dp,
    if (isDefault(mask, 2)) 0.dp else end.dp, if (isDefault(mask, 3)) 0.dp else bottom.dp,
)

fun liveSize(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

fun liveSize(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun liveWidth(modifier: Modifier, width: Float) = modifier.width(width.dp)

/** widthIn(min, max) with the default mask (bit 0 min, bit 1 max). */
fun liveWidthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
    modifier.widthIn(if (isDefault(mask, 0)) Dp.Unspecified else min.dp, if (isDefault(mask, 1)) Dp.Unspecified else max.dp)

fun liveBackground(modifier: Modifier, packed: Long, shape: Shape) = modifier.background(color(packed), shape)

fun liveRoundedShape(radius: Float) = RoundedCornerShape(radius.dp)

/** color.copy(alpha = alpha), packed. */
fun liveWithAlpha(packed: Long, alpha: Float): Long = color(packed).copy(alpha = alpha).value.toLong()

/** coil AsyncImage(model, contentDescription, modifier, contentScale = ...). */
fun liveAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
    call(composer) { coil.compose.AsyncImage(model, contentDescription, modifier, contentScale = contentScale) }

/** material3 Icon(imageVector, contentDescription, modifier, tint). */
fun liveIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
    call(composer) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, if (isDefault(mask, 3)) androidx.compose.material3.LocalContentColor.current else color(tint))
    }

fun livePaddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun liveSpacedBy(space: Float) = Arrangement.spacedBy(space.dp)

/**
 * LazyColumn(modifier, state, contentPadding, verticalArrangement, content) as R8 left it; mask bits
 * are the real parameter indices (0 modifier, 1 state, 2 contentPadding, 4 verticalArrangement).
 */
fun liveLazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscroll: Any?,
    content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, mask: Int,
) = call(composer) {
    LazyColumn(
        modifier = if (isDefault(mask, 0) || modifier == null) Modifier else modifier,
        state = if (isDefault(mask, 1) || state == null) rememberLazyListState() else state,
        contentPadding = if (isDefault(mask, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
        verticalArrangement = if (isDefault(mask, 4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
        content = content,
    )
}
