@file:JvmName("Widgets")

package app.compat

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/*
 * Shims of the shared widgets (app/ui/common/UiHelpers.kt), whose decompiled Kotlin drives the
 * composer by hand: they read a library composable's value in that composer's composition.
 */

/** The value of a library composable (a remembered state, a theme value) read in [composer]'s composition. */
@Suppress("UNCHECKED_CAST")
fun <T> readComposition(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/** MaterialTheme.typography, read in [composer]'s composition. */
fun themeTypography(composer: Composer): Typography = readComposition(composer) { MaterialTheme.typography }

/** rememberComposableLambda(key, true, block) as the decompiled code calls it: (key, block, composer). */
fun rememberWidgetLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    readComposition(composer) { rememberComposableLambda(key, true, block) }
