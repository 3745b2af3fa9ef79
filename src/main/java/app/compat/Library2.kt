@file:JvmName("Library2")

package app.compat

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

/*
 * Library calls of the movie and series screens that Java can't make as the decompiled code writes
 * them (mangled names, defaults, inline builders): each takes the decompiled call's arguments.
 */

/**
 * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
 * flingBehavior, userScrollEnabled, overscrollEffect, content) as R8 left it: reverseLayout is gone
 * and the mask bits are those of the 1.8 function (bit 0 modifier, 1 state, 2 contentPadding,
 * 4 verticalArrangement). No overscroll parameter in 1.7, so it is dropped.
 */
fun libLazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: Any?,
    content: LazyListScope.() -> Unit, composer: Composer, changed: Int, mask: Int,
) = call(composer) {
    LazyColumn(
        if (isDefault(mask, 0) || modifier == null) Modifier else modifier,
        if (isDefault(mask, 1) || state == null) rememberLazyListState() else state,
        if (isDefault(mask, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
        verticalArrangement = if (isDefault(mask, 4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
        horizontalAlignment = if (isDefault(mask, 5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
        userScrollEnabled = isDefault(mask, 7) || userScrollEnabled,
        content = content,
    )
}

/**
 * LazyRow as the outlined call without a mask leaves it: a null argument takes the default, and
 * userScrollEnabled is always on.
 */
fun libLazyRow(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
    verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: Any?,
    content: LazyListScope.() -> Unit, composer: Composer, changed: Int,
) = call(composer) {
    LazyRow(
        modifier ?: Modifier,
        state ?: rememberLazyListState(),
        contentPadding ?: PaddingValues(0.dp),
        horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
        verticalAlignment = verticalAlignment ?: Alignment.Top,
        content = content,
    )
}

/** The default contentType of a lazy list or grid item: none. */
@JvmField
val nullContentType: (Int) -> Any? = { null }

fun libPaddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** PaddingValues(start, top, end, bottom) with two values left: mask 5 keeps top and bottom, 7 bottom only. */
fun libPaddingValues(top: Float, bottom: Float, mask: Int) =
    PaddingValues(0.dp, if (isDefault(mask, 1)) 0.dp else top.dp, 0.dp, if (isDefault(mask, 3)) 0.dp else bottom.dp)

fun libSpacedBy(space: Float) = Arrangement.spacedBy(space.dp)

fun libWidth(modifier: Modifier, width: Float) = modifier.width(width.dp)

fun libHeight(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun libSize(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun libPadding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

/** padding(horizontal, vertical) with the default mask (bit 0 horizontal, bit 1 vertical). */
fun libPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    modifier.padding(if (isDefault(mask, 0)) 0.dp else horizontal.dp, if (isDefault(mask, 1)) 0.dp else vertical.dp)

/** padding(start, top, end, bottom) with the default mask (bits 0-3). */
fun libPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
    if (isDefault(mask, 0)) 0.dp else start.dp, if (isDefault(mask, 1)) 0.dp else top.dp,
    if (isDefault(mask, 2)) 0.dp else end.dp, if (isDefault(mask, 3)) 0.dp else bottom.dp,
)

fun libBackground(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color(color), shape)

/** background(brush, shape, alpha) with the default mask (bit 1 shape, bit 2 alpha). */
fun libBackground(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int) = modifier.background(
    brush, if (isDefault(mask, 1) || shape == null) RectangleShape else shape, if (isDefault(mask, 2)) 1f else alpha,
)

/** shadow(elevation, shape); mask 28 leaves clip and both colours at their defaults. */
fun libShadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int) =
    modifier.shadow(elevation.dp, shape)

/** color.copy(alpha = alpha), packed. */
fun libWithAlpha(packed: Long, alpha: Float): Long = color(packed).copy(alpha = alpha).value.toLong()

fun libSolidColor(packed: Long) = SolidColor(color(packed))

fun libVerticalGradient(stops: Array<Pair<Float, Color>>) = Brush.verticalGradient(*stops)

fun libHorizontalGradient(stops: Array<Pair<Float, Color>>) = Brush.horizontalGradient(*stops)

fun libMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** material3 Icon(imageVector, contentDescription, modifier, tint); mask bit 2 leaves the modifier out. */
fun libIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
    call(composer) {
        androidx.compose.material3.Icon(
            imageVector, contentDescription, if (isDefault(mask, 2) || modifier == null) Modifier else modifier,
            if (isDefault(mask, 3)) androidx.compose.material3.LocalContentColor.current else color(tint),
        )
    }

/** ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f) of a material icon (mask 96: tint and blend mode default). */
fun libIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long,
    tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** addPath(pathData, fill = brush) of a material icon path. */
fun libAddPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) = builder.addPath(nodes, fill = fill)

/** The "Filled.Theaters" icon (material-icons-extended, built once by its caller). */
@JvmField
var theatersIcon: ImageVector? = null

/** semantics { role = Role(role) }; Role's constructor is private, so its constants by value. */
fun libSetRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[role]
}
