/*
 * A stateless singleton reached through INSTANCE, whose toString gives Loading.
 */
package app.ui.content;

/**
 * The load is running; a single instance.
 */
public final class LoadingState implements UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
