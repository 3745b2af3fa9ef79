/*
 * Immutable UI state that carries an error message and compares by that message.
 */
package app.ui.content;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements UiState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        ErrorState that = (ErrorState) other;
        // Intrinsics.areEqual accepts a null message on either side.
        return Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // A message of Timeout gives Error(message=Timeout).
        return "Error(message=" + this.message + ")";
    }
}
