/*
 * Holds the app's fixed look: the static block fills ten colour constants, a gradient and a
 * Typography once, and ThemedContent applies them. Every text style is copied from one base style,
 * so all styles share a font family whose fonts come from toFontWeight. ThemedContent wraps
 * ContentSlots.primaryComposable in MaterialTheme with a dark colour scheme built from the
 * constants and the shared typography. It does this inside a Compose restart group that it opens
 * and closes on both paths.
 */
package app.ui.content;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compat.Library;
import app.ui.ContentSlots;

import kotlin.collections.CollectionsKt;

public abstract class AppTheme {
    /**
     * Each colour is held in Compose's packed long form, as ColorKt.Color returns it.
     */
    public static final long ColorBackground;
    public static final long ColorError;
    public static final long ColorOnBackground;
    public static final long ColorOnPrimary;
    public static final long ColorOnSurface;
    public static final long ColorOutline;
    public static final long ColorPrimary;
    public static final long ColorPrimaryVariant;
    public static final long ColorSecondary;
    public static final long ColorSurface;
    public static final Brush gradient;
    public static final Typography typography;

    static {
        ColorPrimary = ColorKt.Color(4278651151L);
        ColorPrimaryVariant = ColorKt.Color(4279309341L);
        ColorSecondary = ColorKt.Color(4279901996L);
        ColorBackground = ColorKt.Color(4280560186L);
        ColorSurface = ColorKt.Color(4280472558L);
        ColorOnSurface = ColorKt.Color(4287323382L);
        ColorError = ColorKt.Color(4294197086L);
        ColorOnPrimary = ColorKt.Color(4294626325L);
        ColorOnBackground = ColorKt.Color(4288324533L);
        ColorOutline = ColorKt.Color(4284442746L);
        // The gradient runs from surface to on-surface; both colours are boxed into Color objects
        // because the list holds objects, not raw longs.
        gradient = Library.linearGradient(CollectionsKt.listOf(new Color[]{Library.boxColor(ColorSurface), Library.boxColor(ColorOnSurface)}), null, 0L, 9187343241974906880L);
        // The five named weights (400, 500, 600, 700 and 800) all lie in 1 to 1000, so
        // toFontWeight does not throw here; if it did, class initialisation would fail.
        Font normalFont = AppTheme.toFontWeight(FontWeight.Companion.getNormal());
        Font mediumFont = AppTheme.toFontWeight(FontWeight.Companion.getMedium());
        FontWeight semiBold = FontWeight.Companion.getSemiBold();
        Font semiBoldFont = AppTheme.toFontWeight(semiBold);
        FontWeight bold = FontWeight.Companion.getBold();
        Font boldFont = AppTheme.toFontWeight(bold);
        FontWeight extraBold = FontWeight.Companion.getExtraBold();
        // The family lists five variations, one for each weight from Normal to ExtraBold.
        FontFamily fontFamily = FontFamilyKt.FontFamily(new Font[]{normalFont, mediumFont, semiBoldFont, boldFont, AppTheme.toFontWeight(extraBold)});
        // The base style sets only the font family, and every style below is a copy of it, so all
        // of them use the five-font family.
        TextStyle baseStyle = Library.textStyle(0L, 0L, null, fontFamily, 0L, 0, 0L, 16777183);
        // fontSize and lineHeight are reassigned before each copy, so each style reads only the
        // pair set just above it.
        long fontSize = TextUnitKt.getSp(44);
        long lineHeight = TextUnitKt.getSp(48);
        // The two largest styles use ExtraBold and negative letter spacing, -1 at 44/48 and -0.5 at
        // 34/40.
        TextStyle displayLarge = Library.copy(baseStyle, 0L, fontSize, extraBold, null, TextUnitKt.getSp(-1), lineHeight, null, 16646009);
        fontSize = TextUnitKt.getSp(34);
        lineHeight = TextUnitKt.getSp(40);
        TextStyle displayMedium = Library.copy(baseStyle, 0L, fontSize, extraBold, null, TextUnitKt.getSp(-0.5), lineHeight, null, 16646009);
        fontSize = TextUnitKt.getSp(28);
        lineHeight = TextUnitKt.getSp(34);
        // Sizes from 28 down to 18 use Bold, and each line height is 6 above its size, for
        // example 28/34.
        TextStyle headlineLarge = Library.copy(baseStyle, 0L, fontSize, bold, null, 0L, lineHeight, null, 16646137);
        fontSize = TextUnitKt.getSp(24);
        lineHeight = TextUnitKt.getSp(30);
        TextStyle headlineMedium = Library.copy(baseStyle, 0L, fontSize, bold, null, 0L, lineHeight, null, 16646137);
        fontSize = TextUnitKt.getSp(20);
        lineHeight = TextUnitKt.getSp(26);
        TextStyle headlineSmall = Library.copy(baseStyle, 0L, fontSize, bold, null, 0L, lineHeight, null, 16646137);
        fontSize = TextUnitKt.getSp(18);
        lineHeight = TextUnitKt.getSp(24);
        TextStyle titleLarge = Library.copy(baseStyle, 0L, fontSize, bold, null, 0L, lineHeight, null, 16646137);
        fontSize = TextUnitKt.getSp(16);
        lineHeight = TextUnitKt.getSp(22);
        // Titles at 16 and 14 switch to SemiBold but keep the size-plus-six line height, giving
        // 16/22 and 14/20.
        TextStyle titleMedium = Library.copy(baseStyle, 0L, fontSize, semiBold, null, 0L, lineHeight, null, 16646137);
        fontSize = TextUnitKt.getSp(14);
        lineHeight = TextUnitKt.getSp(20);
        TextStyle titleSmall = Library.copy(baseStyle, 0L, fontSize, semiBold, null, 0L, lineHeight, null, 16646137);
        fontSize = TextUnitKt.getSp(16);
        lineHeight = TextUnitKt.getSp(24);
        // Body styles pass null as the weight and use line heights of 16/24, 14/20 and 12/16.
        TextStyle bodyLarge = Library.copy(baseStyle, 0L, fontSize, null, null, 0L, lineHeight, null, 16646141);
        fontSize = TextUnitKt.getSp(14);
        lineHeight = TextUnitKt.getSp(20);
        TextStyle bodyMedium = Library.copy(baseStyle, 0L, fontSize, null, null, 0L, lineHeight, null, 16646141);
        fontSize = TextUnitKt.getSp(12);
        lineHeight = TextUnitKt.getSp(16);
        TextStyle bodySmall = Library.copy(baseStyle, 0L, fontSize, null, null, 0L, lineHeight, null, 16646141);
        fontSize = TextUnitKt.getSp(14);
        // The label styles pass 0L where the other styles pass a line height, and use SemiBold at
        // 14, 12 and, inline below, 11 with 0.6 letter spacing.
        TextStyle labelLarge = Library.copy(baseStyle, 0L, fontSize, semiBold, null, 0L, 0L, null, 16777209);
        fontSize = TextUnitKt.getSp(12);
        TextStyle labelMedium = Library.copy(baseStyle, 0L, fontSize, semiBold, null, 0L, 0L, null, 16777209);
        fontSize = TextUnitKt.getSp(11);
        // Fourteen styles are passed by position, from displayLarge to the inline 11sp label
        // style, so this order decides which slot each style fills.
        typography = Library.typography(displayLarge, displayMedium, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, Library.copy(baseStyle, 0L, fontSize, semiBold, null, TextUnitKt.getSp(0.6), 0L, null, 16777081), 4);
    }

    public static final void ThemedContent(int changed, Composer composer) {
        Composer groupComposer;
        ComposableLambda composableLambda = ContentSlots.primaryComposable;
        composer = composer.startRestartGroup(-77161831);
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; changed = 0 gives 0 and always composes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            groupComposer = composer;
        } else {
            long darkTint = ColorKt.Color(4278195226L);
            // Dark scheme: the app colours override these roles, the others keep their defaults.
            ColorScheme colorScheme = Library.darkColorScheme(ColorSurface, darkTint, ColorOnSurface, ColorPrimary, ColorPrimaryVariant, ColorSecondary, ColorOnBackground, ColorSurface, ColorBackground);
            groupComposer = composer;
            Library.MaterialTheme(colorScheme, null, typography, composableLambda, groupComposer, 3456);
        }
        // endRestartGroup can return null, and then no restart lambda is registered; otherwise the
        // scope gets a NavLambda holding the same changed value.
        ScopeUpdateScope composerScope = groupComposer.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new NavLambda(changed));
        }
    }

    /**
     * Returns a Font whose declared weight and wght variation setting are the same number; for
     * example, Bold gives 700 for both.
     */
    public static final Font toFontWeight(FontWeight fontWeight) {
        int weight = fontWeight.getWeight();
        // Weights must lie in 1 to 1000. Values outside the range are reported with the actual
        // value.
        if (!(1 <= weight && weight < 1001)) {
            throw new IllegalArgumentException("'wght' value must be in [1, 1000]. Actual: " + weight);
        }
        return Library.font(fontWeight, new FontVariation.Settings(new FontVariation.Setting[]{FontVariation.INSTANCE.weight(weight)}));
    }
}
