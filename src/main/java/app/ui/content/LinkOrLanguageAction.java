/*
 * Performs one of three actions chosen by type: 0 switches the app language to the code in value,
 * 1 opens a YouTube watch page for the video id in value, and any other type opens value itself as
 * a URI. The language switch saves the code, reloads LocaleUtils.resources from the context that
 * LocaleUtils.localizedContext returns for the application context, then recreates the hosting
 * activity. Every path returns Unit.
 */
package app.ui.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.ui.LocaleUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LinkOrLanguageAction implements Function0 {

    public final int type;
    public final Context context;
    public final String value;

    public LinkOrLanguageAction(Context context, String value, int type) {
        this.type = type;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        Context context = this.context;
        switch (type) {
            case 0:
                {
                    List languages = LocaleUtils.languages;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(value, "code");
                    // When the code already equals the current language, nothing is saved or
                    // recreated, so choosing the active language does nothing.
                    if (!value.equals(LocaleUtils.languageCode(context))) {
                        context.getSharedPreferences("lang", 0).edit().putString("code", value).apply();
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        LocaleUtils.resources = LocaleUtils.localizedContext(applicationContext).getResources();
                        // Walk the wrapper chain to find the hosting activity, if any
                        Activity activity;
                        // Each pass unwraps one ContextWrapper layer. An Activity stops the walk;
                        // reaching a context that is not a wrapper, such as the base of an
                        // application context, leaves activity null, and then no recreate happens.
                        while (true) {
                            if (!(context instanceof ContextWrapper)) {
                                activity = null;
                                break;
                            }
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                        if (activity != null) {
                            activity.recreate();
                        }
                        return unit;
                    }
                    return unit;
                }
            case 1:
                // Any throwable from starting the activity, such as no app being able to handle
                // the intent, is caught and not rethrown, so the caller still gets Unit.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.youtube.com/watch?v=" + value)));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return unit;
            default:
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(value)).addFlags(268435456));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return unit;
        }
    }
}
