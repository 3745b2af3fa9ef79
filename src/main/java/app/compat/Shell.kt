@file:JvmName("Shell")

package app.compat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/** NavGraphBuilder.composable(route, arguments) { content } as the graph builder calls it. */
@Suppress("UNCHECKED_CAST")
fun composable(
    builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, deepLinks: Any?, enterTransition: Any?,
    content: Function4<*, *, *, *, *>, mask: Int,
) = builder.composable(
    route,
    arguments ?: emptyList(),
    content = erased<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
)

/** The {id} argument of a detail route. */
fun idArgument(type: NavType<*>): List<NamedNavArgument> = listOf(navArgument("id") { this.type = type })
