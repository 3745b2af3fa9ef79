/*
 * Immutable result wrapper whose equality follows its data. areEqual treats two null payloads as
 * equal and hashCode gives 0 for null, so Success(null) instances compare and hash alike.
 */
package app.ui.content;

import kotlin.jvm.internal.Intrinsics;

/**
 * The load has given its data.
 */
public final class SuccessState implements UiState {
    public final Object data;

    public SuccessState(Object data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessState)) return false;
        return Intrinsics.areEqual(this.data, ((SuccessState) other).data);
    }

    @Override
    public final int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
