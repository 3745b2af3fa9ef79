package app.ui.content;

/**
 * Marker type with no members. ErrorState implements it.
 */
public interface UiState {
}
