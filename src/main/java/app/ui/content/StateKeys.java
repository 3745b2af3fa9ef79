/*
 * Two shared observable states created once at class load: one starts at "__all", the other at
 * null.
 */
package app.ui.content;

import androidx.compose.runtime.MutableState;

import app.compat.Library;

public abstract class StateKeys {
    public static final MutableState allKey;
    public static final MutableState nullKey;

    static {
        allKey = Library.mutableStateOf("__all");
        nullKey = Library.mutableStateOf(null);
    }
}
