/*
 * Wraps the activity's base context with the localized context from LocaleUtils, and on creation
 * shows ContentSlots.tertiaryComposable in a ComposeView.
 */
package com.mideria.player;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.ui.ContentSlots;
import app.ui.LocaleUtils;

public final class MainActivity extends ComponentActivity {
    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        // The localized context becomes the activity's base, so the activity resolves resources
        // through it.
        super.attachBaseContext(LocaleUtils.localizedContext(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposableLambda lambda = ContentSlots.tertiaryComposable;
        // If the first child of the content frame is already a ComposeView, only its content is replaced;
        // no new view is made and no owner tags are set.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent((kotlin.jvm.functions.Function2) lambda);
        } else {
                ComposeView newView = new ComposeView(this);
            newView.setParentCompositionContext(null);
            newView.setContent((kotlin.jvm.functions.Function2) lambda);
            // Enregistre l'activité comme propriétaire sur la vue racine si aucun n'est défini
            View decorView = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            // The root view wraps its content in both width and height.
            setContentView(newView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
