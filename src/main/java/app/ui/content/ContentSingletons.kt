package app.ui.content

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import app.ui.common.defaultShimmer

/** Composable lambdas shared by every screen. */
object ContentSingletons {
    /** One cell of the placeholder poster grid shown while a catalogue loads (MappingLambda 0). */
    @JvmField
    val gridItem: @Composable LazyGridItemScope.(Int) -> Unit = { _ ->
        Box(defaultShimmer(Modifier.fillMaxWidth().aspectRatio(2f / 3f)))
    }
}
