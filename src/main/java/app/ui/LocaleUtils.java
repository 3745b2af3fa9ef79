/*
 * Language helpers. The saved language tag lives under key "code" in the private "lang"
 * preferences and defaults to "en". localizedContext applies it both to the process-wide default
 * Locale and to a new configuration context. getLocalizedString formats from a static Resources
 * that callers must assign first.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class LocaleUtils {
    /**
     * Must be assigned before getLocalizedString is called, or it throws.
     */
    public static Resources resources;
    /**
     * Pairs of language tag and display name offered for selection.
     */
    public static final List languages = CollectionsKt.listOf(new Pair[]{new Pair("en", "English"), new Pair("tr", "T\u00fcrk\u00e7e"),
            new Pair("de", "Deutsch")});

    public static String languageCode(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        String savedLanguage = ctx.getSharedPreferences("lang", 0).getString("code", "en");
        // Guards against a null return, so callers always receive a tag, with "en" as the
        // fallback.
        return savedLanguage != null ? savedLanguage : "en";
    }

    public static String getLocalizedString(int id, Object... args) {
        Resources res = LocaleUtils.resources;
        if (res == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resources");
            throw null;
        }
        String localizedString = res.getString(id, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(localizedString, "getString(...)");
        return localizedString;
    }

    // Applies the saved language to the process default and to a new context.
    public static Context localizedContext(Context ctx) {
        Locale locale = Locale.forLanguageTag(languageCode(ctx));
        Locale.setDefault(locale);

        // Copies the current configuration so the original context's resources stay unchanged.
        // Setting the layout direction from the locale flips layouts for right-to-left languages.
        Configuration config = new Configuration(ctx.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        Context context = ctx.createConfigurationContext(config);
        Intrinsics.checkNotNullExpressionValue(context, "createConfigurationContext(...)");
        return context;
    }
}
