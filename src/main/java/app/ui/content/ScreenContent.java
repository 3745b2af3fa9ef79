/*
 * Holds several small composable bodies in one Function2 class. The int tag chooses which body
 * invoke runs, and the single captured arg is cast to the type that body needs. Tag 0 draws a
 * poster card from a PosterItem, tag 1 shows text built from an Account's name, tag 2 shows an
 * action whose callback navigates with a NavHostController, and any other tag invokes arg as a
 * ComposableLambda. Each branch first checks the skip flags and otherwise calls skipToGroupEnd.
 */
package app.ui.content;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;

import app.catalog.Account;
import app.compat.Library;
import app.ui.NavigateToContent;
import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import screens.NavigationHost;

public final class ScreenContent implements Function2 {
    public final int tag;
    public final Object arg;

    /**
     * The argument order is arg, then tag, the reverse of the field order. The tag must match
     * arg's runtime type, or the cast in invoke throws ClassCastException.
     */
    public ScreenContent(Object arg, int tag) {
        this.tag = tag;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.arg;
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer can skip.
                // flagsArg must be a Number.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // These lines emit a Box layout node by hand. The sequence must stay as it is:
                    // startReusableNode, then create or reuse the node, then set the measure
                    // policy, locals, key hash and modifier, then the children, and finally
                    // endNode.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only for a new node, or when it differs from the
                    // value remembered for the existing one.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        Library.setKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    Library.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // An empty box with an aspect ratio of 0.6666667, width divided by height, so
                    // a 300-wide card is 450 tall. The clip shape is rounded with 0 passed as the
                    // corner argument.
                    BoxKt.Box(ClipKt.clip(AspectRatioKt.aspectRatio(fullWidth, 0.6666667f, false), Library.roundedCornerShape(0)), composer, 0);

                    PosterItem posterItem = (PosterItem) captured;
                    // The image covers the same 2:3 area, cropped, and uses the poster title as
                    // its content description.
                    Library.AsyncImage(posterItem.image, posterItem.title, AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifier, 1.0f), 0.6666667f, false), ContentScale.Companion.getCrop(), composer, 1573248);
                    // The rating badge is aligned to the top-end corner of the enclosing box with
                    // padding 6.
                    UiHelpers.ratingBadge(posterItem.rating, Library.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getTopEnd()), 6), composer, 0, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer accountComposer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !accountComposer.getSkipping()) {
                    // Formats a string resource with the account name as its only argument and
                    // shows it with default text styling.
                    Library.Text(Library.stringResource(2131492901, new Object[]{((Account) captured).name}, accountComposer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, accountComposer, 0, 0, 131070);
                } else {
                    accountComposer.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer navComposer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !navComposer.getSkipping()) {
                    navComposer.startReplaceGroup(5004770);
                    NavHostController navigator = (NavHostController) captured;
                    // The callback is cached per navigator instance, so recompositions with the
                    // same controller reuse it instead of allocating a new one.
                    boolean changed = navComposer.changedInstance(navigator);
                    Object remembered = navComposer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigateToContent(navigator, 2);
                        navComposer.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    navComposer.endReplaceGroup();
                    NavigationHost.showAction(callback, navComposer, 0);
                } else {
                    navComposer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer contentComposer = (Composer) composerArg;
                // Forwards to the captured lambda with change flags 0, so the lambda does its own
                // change checks.
                if ((((Number) flagsArg).intValue() & 3) != 2 || !contentComposer.getSkipping()) {
                    ((ComposableLambda) captured).invoke(contentComposer, 0);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
