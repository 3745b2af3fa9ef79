@file:JvmMultifileClass
@file:JvmName("SectionRenderer")

package screens

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.compat.color
import app.ui.content.AppColors
import app.ui.content.ArgForwardAction
import app.ui.content.ImageTextContent
import app.ui.content.ScreenContentLambda

/*
 * The tab scaffold around the top-level screens: the content with a bottom bar below 700 dp of
 * width, the navigation rail beside it from 700 dp (ScreenContentLambda case 0 decides).
 */

/**
 * A tab's screen inside the scaffold; [onSelect] gets the tab the user picks. [content] is the
 * composable lambda TabContent hands over (a ComposableLambda, typed for Java).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderTabs(event: LoginEvent, onSelect: (LoginEvent) -> Unit, content: Function2<Composer, Int, Any?>) {
    BoxWithConstraints(
        Modifier.fillMaxSize().background(color(AppColors.backgroundColor)),
        content = ScreenContentLambda(event, onSelect, content, 0) as @Composable BoxWithConstraintsScope.() -> Unit,
    )
}

/** The bottom bar of narrow screens: one item per tab, the current one [event] highlighted. */
@Suppress("UNCHECKED_CAST")
@Composable
fun bottomBar(event: LoginEvent, onSelect: (LoginEvent) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(color(AppColors.cardBackground))
            .navigationBarsPadding()
            .padding(horizontal = 4.dp, vertical = 6.dp),
    ) {
        for (destination in LoginEvent.entries) {
            val title = stringResource(destination.titleRes)
            val onClick = remember(onSelect, destination) { ArgForwardAction(onSelect, destination, 0) as () -> Unit }
            Box(
                Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(14.dp))
                    .clickable(role = Role.Tab, onClick = onClick),
            ) {
                (ImageTextContent(destination == event, title, destination) as @Composable () -> Unit)()
            }
        }
    }
}

/**
 * The navigation rail of wide screens (ScreenContentLambda case 1). It widens while focus is
 * inside it, which shows the app title and the item labels.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun navigationRail(event: LoginEvent, onSelect: (LoginEvent) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    val width by animateDpAsState(if (expanded.value) 232.dp else 88.dp, label = "rail")
    BoxWithConstraints(
        Modifier.fillMaxHeight().width(width),
        content = ScreenContentLambda(expanded, event, onSelect) as @Composable BoxWithConstraintsScope.() -> Unit,
    )
}
