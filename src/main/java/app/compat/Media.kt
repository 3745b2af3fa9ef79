/*
 * Helpers for the movie and series screens: a shared null contentType for lazy items, a slot for
 * the Theaters icon, and a setter that gives a semantics role by number.
 */
@file:JvmName("Media")

package app.compat

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

/*
 * Library calls of the movie and series screens that Java can't make as the decompiled code writes
 * them (mangled names, defaults, inline builders): each takes the decompiled call's arguments.
 */

/** The default contentType of a lazy list or grid item: none. */
@JvmField
val nullContentType: (Int) -> Any? = { null }

/** The "Filled.Theaters" icon (material-icons-extended, built once by its caller). */
@JvmField
var theatersIcon: ImageVector? = null

/** semantics { role = Role(role) }; Role's constructor is private, so its constants by value. */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    // role indexes this list, from 0 for Button to 6 for DropdownList, so a value outside 0 to 6
    // throws IndexOutOfBoundsException. The list is built anew on each call.
    receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[role]
}
