/*
 * Composable body run inside a BoxWithConstraints. It reads the scope's maximum width to choose a
 * wide or narrow layout, draws a faded image header with gradient overlays on top, and then passes
 * a remembered LazyListContent to a LazyColumn. The eleven constructor values are captured once
 * and read on every invocation. Only the list content is cached across recompositions, and it is
 * rebuilt when any value it uses changes.
 */
package app.ui.content;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.ContentScale;

import app.compat.Library;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The details layout inside its BoxWithConstraints: the backdrop (title) faded under gradients,
 * then the lazy column of LazyListContent. Wide (700 or more) and narrow screens differ in the
 * backdrop height and the side gradient.
 */
public final class ResponsiveCard implements Function3 {
    public final String title;
    public final Function0 action;
    public final String subtitle;
    public final String caption;
    public final String description;
    public final ArrayList options;
    public final ComposableLambda leadingIcon;
    public final Float width;
    public final String subtext;
    public final List entries;
    public final ComposableLambda trailingIcon;

    public ResponsiveCard(String title, Function0 action, String subtitle, String caption, String description, ArrayList options, ComposableLambda leadingIcon, Float width, String subtext, List entries, ComposableLambda trailingIcon) {
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
        this.caption = caption;
        this.description = description;
        this.options = options;
        this.leadingIcon = leadingIcon;
        this.width = width;
        this.subtext = subtext;
        this.entries = entries;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // flagsArg must be a Number; its bits carry the caller's change state for the scope and
        // the skip check below.
        int intValue = ((Number) flagsArg).intValue();
        // If neither bit of mask 6 is set, it is filled in from composer.changed(scope): 4 when
        // true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // Masking with 19 keeps bits 0, 1 and 4. A result of 18 means bits 1 and 4 are set and bit
        // 0 is clear. Only then may the composer skip the whole body, if it is allowed to.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isWide = false;
            // A width of exactly 700 counts as wide. Wide gives a header of 460 + 120 = 580, and
            // narrow gives 300 + 120 = 420.
            if (Float.compare(Library.maxWidth(scope), 700) >= 0) {
                isWide = true;
            }
            float rowContentMinHeight = isWide ? 460 : 300;
            ContentScale contentScale = ContentScale.Companion.getCrop();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            float headerHeight = rowContentMinHeight + 120;
            // The title string is the image source. The image spans the full width at header
            // height, cropped and drawn at 55% opacity.
            Library.AsyncImage(this.title, null, AlphaKt.alpha(Library.height(fullWidth, headerHeight), 0.55f), contentScale, composer, 1572912);

            // Gradient overlay over the header image, ending in the plain background color
            Modifier fadeArea = Library.height(SizeKt.fillMaxWidth(modifier, 1.0f), headerHeight);
            long background = AppColors.backgroundColor;
            // The gradient goes from the background color at 20% alpha at the top, through 85% at
            // 0.7 of the height, to fully opaque at the bottom, so the image blends into the page.
            Pair firstStop = new Pair(0.0f, Library.boxColor(Library.withAlpha(background, 0.2f)));
            Pair middleStop = new Pair(0.7f, Library.boxColor(Library.withAlpha(background, 0.85f)));
            BoxKt.Box(Library.background(fadeArea, Library.verticalGradient(new Pair[]{firstStop, middleStop, new Pair(1.0f, Library.boxColor(background))}), null, 0.0F, 6), composer, 0);

            // The replace group surrounds the isWide branch. Keep it paired so the calls match
            // whether or not the branch runs.
            composer.startReplaceGroup(-893025164);
            if (isWide) {
                // Only on wide screens, a second overlay covers the left 70% of the width and
                // fades horizontally from the opaque background to transparent.
                Modifier sideArea = Library.height(SizeKt.fillMaxWidth(modifier, 0.7f), headerHeight);
                Pair startStop = new Pair(0.0f, Library.boxColor(background));
                BoxKt.Box(Library.background(sideArea, Library.horizontalGradient(new Pair[]{startStop, new Pair(1.0f, Library.boxColor(Library.TRANSPARENT))}), null, 0.0F, 6), composer, 0);
            }
            composer.endReplaceGroup();

            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Built with Library.paddingValues and the arguments 0, 40 and 7; the result becomes
            // the LazyColumn's content padding.
            PaddingValues padding = Library.paddingValues(0.0f, 40, 7);
            composer.startReplaceGroup(-1224400529);
            // Every value handed to LazyListContent, including isWide, is checked. Lists use
            // changedInstance, which compares by identity. The title only feeds the header image,
            // so it is left out.
            boolean changed = composer.changed(this.action) | composer.changed(isWide) | composer.changed(this.subtitle);
            String caption = this.caption;
            changed = changed | composer.changed(caption) | composer.changed(this.description) | composer.changedInstance(this.options)
                    | composer.changed(this.leadingIcon) | composer.changed(this.width) | composer.changed(this.subtext)
                    | composer.changedInstance(this.entries) | composer.changed(this.trailingIcon);
            Object remembered = composer.rememberedValue();
            // On first composition the slot holds the Empty marker, so the content is created even
            // when nothing has changed.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new LazyListContent(this.action, isWide, this.subtitle, caption, this.width, this.subtext, this.entries, this.description, this.options, this.leadingIcon, this.trailingIcon);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.endReplaceGroup();
            // The LazyColumn fills the available size and uses the padding above and the
            // remembered item builder.
            Library.LazyColumn(fill, null, padding, null, null, null, false, null, content, composer, 390, 506);
        }
        // Returned on both the skip path and the full path.
        return Unit.INSTANCE;
    }
}
