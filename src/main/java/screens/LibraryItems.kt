@file:JvmMultifileClass
@file:JvmName("ItemRenderer")

package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.ui.graphics.vector.ImageVector

/** Not in the favourites (yet). */
fun addFavoriteIcon(): ImageVector = Icons.Filled.FavoriteBorder
