package app.ui.content;

/**
 * Marker type with no members. LoadingState, SuccessState and ErrorState implement it.
 */
public interface UiState {
}
