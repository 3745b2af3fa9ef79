package com.mideria.player;

import kotlin.jvm.internal.Intrinsics;

import V.d_2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.I;

import b.l_2;

import c.a_2;

import app.ui.ContentSlots;
import app.ui.LocaleUtils;

import z0.j0_2;

public final class MainActivity extends l_2 {
    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        super.attachBaseContext(LocaleUtils.localizedContext(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d_2 lambda = ContentSlots.tertiaryComposable;
        // If the first child of the content frame is already a j0_2, only its content is replaced;
        // no new view is made and no owner tags are set.
        View composeView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        j0_2 composeView2 = composeView instanceof j0_2 ? (j0_2) composeView : null;
        if (composeView2 != null) {
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(lambda);
        } else {
                j0_2 composeView3 = new j0_2(this);
            composeView3.setParentCompositionContext(null);
            composeView3.setContent(lambda);
            // Enregistre l'activité comme propriétaire sur la vue racine si aucun n'est défini
            View decorView = getWindow().getDecorView();
            // Each owner is set only when missing, so one already on the decor view is kept.
            if (I.e(decorView) == null) {
                I.j(decorView, this);
            }
            if (I.f(decorView) == null) {
                decorView.setTag(2131165342, this);
            }
            if (R3.a_2.L(decorView) == null) {
                decorView.setTag(2131165341, this);
            }
            setContentView(composeView3, a_2.a);
        }
    }
}
