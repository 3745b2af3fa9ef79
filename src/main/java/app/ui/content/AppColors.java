/*
 * Gives each screen role a Compose colour, packed as a long, mostly by pointing it at an AppTheme
 * palette entry. Many roles therefore share one value and change together when the palette
 * changes. The values are read once, when the class is initialised, and the Kotlin screens pass
 * them through color(...) before drawing.
 */
package app.ui.content;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;

import app.compat.Library;

/**
 * The app's colours by role, built from the AppTheme palette.
 */
public final class AppColors {
    /**
     * accent, progressColor and glowColor all read ColorSurface, so to change one of these roles
     * alone, give it its own palette entry rather than editing ColorSurface.
     */
    public static final long accent = AppTheme.ColorSurface;
    public static final long highlight = AppTheme.ColorOnSurface;
    public static final long onAccent = AppTheme.ColorPrimary;
    public static final long inactive = AppTheme.ColorOnBackground;
    public static final long backgroundColor = AppTheme.ColorPrimary;
    public static final long surface = AppTheme.ColorSecondary;
    public static final long cardBackground = AppTheme.ColorPrimaryVariant;
    public static final long chipBackground = AppTheme.ColorBackground;
    public static final long iconBackground = AppTheme.ColorBackground;
    /**
     * selectedBackground and shadowColor are the only roles built from literal ARGB values, so
     * palette changes leave them as they are.
     */
    public static final long selectedBackground = ColorKt.Color(0x2922D3EEL);
    public static final long gradientEnd = AppTheme.ColorPrimary;
    /**
     * Text, icon and header colours come from Library.WHITE rather than from the palette.
     */
    public static final long textColor = Library.WHITE;
    public static final long iconColor = Library.WHITE;
    public static final long headerColor = Library.WHITE;
    public static final long labelColor = AppTheme.ColorOutline;
    public static final long secondaryTextColor = AppTheme.ColorOnBackground;
    public static final long mutedText = AppTheme.ColorOutline;
    public static final long dimText = AppTheme.ColorOutline;
    public static final long progressColor = AppTheme.ColorSurface;
    public static final long trackColor = AppTheme.ColorBackground;
    public static final long favoriteTint = AppTheme.ColorOnPrimary;
    public static final long ratingTint = AppTheme.ColorOnPrimary;
    public static final long archiveTint = AppTheme.ColorOnSurface;
    public static final long liveBackground = AppTheme.ColorError;
    public static final long shimmerBase = AppTheme.ColorSecondary;
    public static final long shimmerHighlight = AppTheme.ColorBackground;
    public static final long shadowColor = ColorKt.Color(0x99000000L);
    public static final long glowColor = AppTheme.ColorSurface;
    /**
     * The only member that is not a packed long: it holds the same Brush reference as
     * AppTheme.gradient.
     */
    public static final Brush focusBorderBrush = AppTheme.gradient;
}
