@file:JvmName("Library")

package app.compat

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset

/*
 * Library calls that Java can't make as the decompiled code writes them (defaults, inline or mangled
 * names): each calls the real library function.
 */

fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

fun <T> tween(durationMillis: Int): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis)

fun slideInHorizontally(spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
    androidx.compose.animation.slideInHorizontally(spec)

fun slideOutHorizontally(spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
    androidx.compose.animation.slideOutHorizontally(spec)
