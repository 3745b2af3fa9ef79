/*
 * Renders composable bodies for one screen. Cases 0 to 2 run inside a BoxWithConstraintsScope and
 * choose a layout from the available width or height. The other cases run as lazy list items and
 * turn a list into a row of cards or chips. Every body follows the same pattern: use the changed
 * flags to decide whether to skip; otherwise create or reuse each layout node, set its measure
 * policy, composition locals, key hash and modifier, emit the children, and close groups and nodes
 * in reverse order. Click and focus callbacks are cached in the composer's slots with
 * rememberedValue and updateRememberedValue. The three final data fields are only read by invoke,
 * never written.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.catalog.HistoryEntry;
import app.compat.Home;
import app.compat.Library;
import app.ui.common.UiHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import screens.LoginEvent;
import screens.SectionRenderer;

/**
 * One class serves seven unrelated bodies, selected by caseIndex. The three Object fields mean
 * different things in each case and are cast inside invoke, so a wrong combination passed to the
 * constructor fails only when invoke runs, with ClassCastException.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Indexes 0 to 5 each have their own body, and any other value runs the default body. The
     * default body expects callback as an ArrayList, state as a Function2 and item as a String.
     */
    public final int caseIndex;
    /**
     * Read as a Function1 selection callback in cases 0 and 1, a List in cases 2, 4 and 5, a
     * Context in case 3, and an ArrayList in the default case.
     */
    public final Object callback;
    /**
     * Read as the current LoginEvent in cases 0 and 1, a MutableIntState in case 2, a List in
     * cases 3 and 4, and a String section title in case 5 and the default case.
     */
    public final Object item;
    /**
     * Read as a Function2 content block in case 0, the expanded MutableState in case 1, a
     * SnapshotStateMap in case 2, a MutableState in cases 3 and 4, and a Function2 that maps
     * entries to PosterItem in case 5 and the default case.
     */
    public final Object state;

    /**
     * The parameter order (item, callback, state, caseIndex) differs from the field order, so
     * check each call site against the per-case casts in invoke.
     */
    public ScreenContentLambda(Object item, Object callback, Object state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.callback = callback;
        this.state = state;
    }

    /**
     * This constructor always selects case 1. The casts there expect state as MutableState, item
     * as LoginEvent and callback as Function1.
     */
    public ScreenContentLambda(MutableState state, LoginEvent item, Function1 callback) {
        this.caseIndex = 1;
        this.state = state;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // rememberedValue returns this marker for a slot that has never been written, and each
        // cache below tests against it to decide whether to create its value.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object item = this.item;
        Object state = this.state;
        Object callback = this.callback;
        switch (this.caseIndex) {
            case 0: {
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) receiver;
                Composer composer = (Composer) composerArg;
                // A null or non-Number changedArg throws here, before any group is opened.
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                // If neither bit of mask 6 is set yet, 4 or 2 is ORed in depending on
                // composer.changed(boxScope). The next test then has something to read.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // 19 is binary 10011 and 18 is binary 10010. The skip path runs only when those
                // bits read exactly 18 and the composer can skip; every other combination
                // recomposes the body.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    // Skipping keeps the nodes from the previous pass as they are. None of the
                    // field casts below run, so a wrong field type stays hidden until a real
                    // recomposition.
                    composer.skipToGroupEnd();
                } else {
                    // Float.compare gives a negative value only when the width is below 700. For
                    // example, a width of 600 takes the column branch, while 700 or 1000 takes the
                    // row branch.
                    int compare = Float.compare(Library.maxWidth(boxScope), 700);
                    Alignment alignment = Alignment.Companion.getTopStart();
                    Function2 content = (Function2) state;
                    Function1 onSelect = (Function1) callback;
                    LoginEvent loginEvent = (LoginEvent) item;
                    // Narrow screens stack the content above the navigation
                    if (compare < 0) {
                        // The two branches open replace groups with different keys, so when the
                        // width crosses 700 the old layout's slots are not matched against the new
                        // layout.
                        composer.startReplaceGroup(1158647069);
                        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The key hash, locals and materialized modifier are read before
                        // startReusableNode, so they describe the position where the column node
                        // is created or reused.
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // createNode runs only while the composer is inserting this slot for the
                        // first time. On later passes useNode picks up the existing node instead.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Library.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Library.set(composer, setLocals, locals);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written to the node only on insert or when it differs
                        // from the remembered value, so an unchanged position costs no node
                        // update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                            Library.setKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Library.set(composer, setModifier, modifier);
                        // A weight of 1 with fill true gives the box all the column height that is
                        // left after the unweighted bottom bar has been measured.
                        Modifier weightModifier = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 1.0f);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int boxKey = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, setMeasurePolicy, boxPolicy);
                        Library.set(composer, setLocals, boxLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                            Library.setKeyHash(boxKey, composer, boxKey, setCompositeKey);
                        }
                        Library.set(composer, setModifier, boxModifier);
                        // The weighted box gets content first. The bottom bar is emitted after it,
                        // so it follows the content in the column.
                        content.invoke(composer, 0);
                        // Two node starts above are matched by two endNode calls. The
                        // endReplaceGroup closes the group opened by startReplaceGroup(1158647069).
                        // Adding or removing a node here means changing both sides.
                        composer.endNode();
                        // The bottom bar is placed in the column but outside the weighted box,
                        // because the box node was closed by the endNode just above.
                        SectionRenderer.bottomBar(loginEvent, onSelect, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1158458496);
                        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        // The row's children start at the left and are aligned to the top. The
                        // changed flag 0 means no parameter is known to be stable or unchanged.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Library.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Library.set(composer, setLocals, locals);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                            Library.setKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Library.set(composer, setModifier, modifier);
                        // In this branch the rail is emitted before the weighted content box, the
                        // reverse of the order in the other branch.
                        SectionRenderer.navigationRail(loginEvent, onSelect, composer, 0);
                        // The box takes the width left after the rail has been measured and fills
                        // the full row height.
                        Modifier weightModifier = SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 1.0f);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int boxKey = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, setMeasurePolicy, boxPolicy);
                        Library.set(composer, setLocals, boxLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                            Library.setKeyHash(boxKey, composer, boxKey, setCompositeKey);
                        }
                        Library.set(composer, setModifier, boxModifier);
                        content.invoke(composer, 0);
                        composer.endNode();
                        // This branch has no trailing call after the box, so both endNode calls
                        // follow content directly.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            // Builds the navigation rail: a gradient column that holds an optional logo header and
            // one focusable card per LoginEvent entry, with the Settings card pushed to the
            // bottom.
            case 1: {
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An unbounded height reads as positive infinity. That compares as >= 520, so
                    // this path always ends non-compact.
                    float availableSize = Home.homeMaxHeight(boxScope);
                    // Compact layout below 520 dp of height
                    boolean compact = true;
                    // For example, a height of 480 keeps compact true, while 520 or more clears
                    // it.
                    if (Float.compare(availableSize, 520) >= 0) {
                        compact = false;
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // This replace group holds only the cached focus callback, so the slot read
                    // inside it is always the same one from pass to pass.
                    composer.startReplaceGroup(5004770);
                    Object focusCallback = composer.rememberedValue();
                    MutableState expandedState = (MutableState) state;
                    // Only created when the slot is empty, so one StateSetter instance is reused
                    // for the life of this slot. It writes whether focus is inside the rail into
                    // expandedState, which the header animation and the item labels read.
                    if (focusCallback == empty) {
                        focusCallback = new StateSetter(expandedState, 0);
                        composer.updateRememberedValue(focusCallback);
                    }
                    Function1 onFocusChanged = (Function1) focusCallback;
                    composer.endReplaceGroup();
                    // The focus listener covers the whole rail. getHasFocus is true when focus is
                    // on any descendant, so moving between cards keeps the rail expanded.
                    Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(fillMaxSize, onFocusChanged);
                    // The start color comes from a packed ARGB constant and the end color from
                    // AppColors.gradientEnd. Both are wrapped by Library.boxColor before they go
                    // into the list.
                    long startColor = ColorKt.Color(4278980376L);
                    Color startColorValue = Library.boxColor(startColor);
                    long endColor = AppColors.gradientEnd;
                    List colors = CollectionsKt.listOf(new Color[]{startColorValue, Library.boxColor(endColor)});
                    // An Offset packs x into the high 32 bits and y into the low 32 bits as raw
                    // float bits. Here both are 0, so the gradient starts at the top-left corner.
                    long start = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
                    // The end point has an infinite x and a y of 0, so the gradient runs
                    // horizontally across the full width of the drawn area.
                    long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                    int endY = Float.floatToRawIntBits(0.0f);
                    Modifier background = BackgroundKt.background(focusModifier,
                            Library.linearGradient(colors, null, start, (endX << 32) | (endY & 4294967295L)), RectangleShapeKt.getRectangleShape(), 1.0f);
                    float spacing = 14;
                    // The padding takes 14 and a second value that depends on compact: 8 when
                    // compact and 24 otherwise.
                    Modifier padded = Library.padding(background, spacing, compact ? 8 : 24);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    // The rail items are spaced 2 apart when compact and 6 apart otherwise.
                    float gap = compact ? (float) 2 : 6;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Library.spacedBy(gap), Alignment.Companion.getStart(), composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Library.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Library.set(composer, setLocals, locals);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        Library.setKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Library.set(composer, setModifier, modifier);
                    composer.startReplaceGroup(-1683713001);
                    // The header row is emitted only when not compact. The surrounding replace group
                    // is emitted either way, so the slot structure stays stable when compact
                    // flips.
                    if (!compact) {
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The header row is padded by Library.padding with the values given. The
                        // row centers its children vertically.
                        Modifier headerModifier = Library.padding(modifierCompanion, 6, 0.0f, 0.0f, 22, 6);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, setMeasurePolicy, rowPolicy);
                        Library.set(composer, setLocals, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                            Library.setKeyHash(rowKey, composer, rowKey, setCompositeKey);
                        }
                        Library.set(composer, setModifier, rowModifier);
                        // The logo is drawn from a drawable resource id at size 40, with a null
                        // content description.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131034217, composer, 0), null, Library.size(modifierCompanion, 40),
                                null, null, 0.0f, null, composer, 432, 120);
                        // RowScope.AnimatedVisibility: R8 had dropped its unused receiver, the changed
                        // flags still count it.
                        AnimatedVisibilityKt.AnimatedVisibility(RowScopeInstance.INSTANCE, (Boolean) expandedState.getValue(), null, Home.homeFadeIn(null, 3),
                                Home.homeFadeOut(null, 3), null, (Function3) ScreenComposables.headerContent, composer, 1600518, 18);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1683696682);
                    // One card is emitted per LoginEvent entry, in declaration order. The outer
                    // group with key -1683696682 wraps the whole loop.
                    for (LoginEvent destination : (Iterable<LoginEvent>) LoginEvent.entries) {
                        String title = Library.stringResource(destination.titleRes, composer);
                        // This group is opened on every iteration, even when no Spacer follows, so
                        // each destination keeps the same slot layout.
                        composer.startReplaceGroup(-1683694936);
                        // Settings is pushed to the end of the rail
                        if (destination == LoginEvent.Settings) {
                            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
                        }
                        composer.endReplaceGroup();
                        boolean selected;
                        // Destinations are compared by reference with the current item. Only the
                        // matching card gets the selected background; all the others are
                        // transparent.
                        if (destination == (LoginEvent) item) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        long itemBackground = selected ? AppColors.selectedBackground : Library.TRANSPARENT;
                        // The corner radius reuses the spacing value of 14.
                        RoundedCornerShape shape = Library.roundedCornerShape(spacing);
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                        composer.startReplaceGroup(-1633490746);
                        Function1 onSelect = (Function1) callback;
                        // The two changed results are combined with the non-short-circuit
                        // operator, so both calls always run. Each call reads its own slot, and
                        // skipping one would shift the slots read after it.
                        boolean changed = composer.changed(onSelect) | composer.changed(destination.ordinal());
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            // A new action is built when onSelect or the destination's ordinal
                            // changes, or when the slot is empty. It holds onSelect and the
                            // destination and is created with selector 1.
                            cached = new ArgForwardAction(onSelect, destination, 1);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.endReplaceGroup();
                        // The label is a remembered composable lambda built from
                        // AnimatedLabelContent with the current compact, destination, title,
                        // selected and expandedState values.
                        UiHelpers.focusableCard(onClick, fillWidth, shape, itemBackground, false, false, 0.0f, null,
                                ComposableLambdaKt.rememberComposableLambda(-1900068441, true, new AnimatedLabelContent(compact, destination, title, selected, expandedState), composer, 54),
                                composer, 100859952, 208);
                    }
                    composer.endReplaceGroup();
                    // This endNode closes the rail column opened before the header group. The
                    // header row, when present, was already closed inside its own branch.
                    composer.endNode();
                }
                return unit;
            }
            // Builds the hero card: a rounded, shadowed box whose height comes from the screen
            // height and whose content animates whenever the current index changes.
            case 2: {
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean wide;
                    // A width of exactly 700 counts as wide, which matches case 0, where 700 takes
                    // the row branch.
                    if (Float.compare(Library.maxWidth(boxScope), 700) >= 0) {
                        wide = true;
                    } else {
                        wide = false;
                    }
                    // screenHeightDp is an int from the current Configuration and is widened to
                    // float before it is scaled.
                    float heightDp = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp;
                    // Wide layouts take half the screen height and others 45%, kept within 220 and
                    // 400. For example, 800 dp gives 400 wide and 360 narrow. A 400 dp screen
                    // narrow gives 180, which is raised to 220.
                    float fraction = wide ? 0.5f : 0.45f;
                    float heroHeight = RangesKt.coerceIn(heightDp * fraction, 220f, 400f);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The same height reaches the hero page (ItemCardContent), so the card and its
                    // content share one value.
                    float height = heroHeight;
                    Modifier sized = Library.height(fillWidth, height);
                    float radius = 26;
                    long shadowColor = AppColors.shadowColor;
                    // Shadow elevation 24 with a rounded shape of radius 26, then a clip to the
                    // same shape, so the AppColors.surface background drawn after the clip shows
                    // rounded corners even though its own shape is a rectangle.
                    Modifier card = Library.background(ClipKt.clip(Library.shadow(sized, 24, Library.roundedCornerShape(radius),
                            shadowColor, shadowColor, 4), Library.roundedCornerShape(radius)), AppColors.surface, RectangleShapeKt.getRectangleShape());
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, card);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        Library.setKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    Library.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The index is boxed so AnimatedContent can compare successive values as its
                    // target state.
                    Integer currentIndex = ((MutableIntState) item).getIntValue();
                    composer.startReplaceGroup(1849434622);
                    Object cached = composer.rememberedValue();
                    // The transition spec is created once per slot and never rebuilt, because no
                    // input is checked before reuse.
                    if (cached == empty) {
                        cached = new MappingLambda(4);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 transitionSpec = (Function1) cached;
                    composer.endReplaceGroup();
                    // AnimatedContent receives the transition spec and the label "hero". Its
                    // content lambda gets the list from callback, the map from state, and the wide
                    // flag and height computed above.
                    AnimatedContentKt.AnimatedContent(currentIndex, null, transitionSpec, null, "hero", null,
                            (Function4) ComposableLambdaKt.rememberComposableLambda(-476958611, true, new ItemCardContent((List) callback, (SnapshotStateMap) state, wide, height), composer, 54), composer, 1597824, 42);
                    composer.endNode();
                }
                return unit;
            }
            // Turns the history entries held in item into one titled poster row.
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Lazy item bodies test mask 17: the body is skipped only when the bits read
                // exactly 16 and the composer can skip. For example, a flag of 17 always
                // recomposes.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String sectionTitle = Library.stringResource(2131492897, composer);
                    composer.startReplaceGroup(-402994206);
                    Iterable entries = (List) item;
                    // collectionSizeOrDefault returns the size of a Collection and 10 for any
                    // other Iterable.
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    // Each history entry becomes one WideItem, and items is presized from the
                    // entries.
                    for (HistoryEntry historyEntry : (Iterable<HistoryEntry>) entries) {
                        // Ids are the entry's URL prefixed with "h".
                        String id = "h" + historyEntry.url;
                        float one = 1;
                        // The minutes value is (1 - progress) * duration / 60000, truncated. For
                        // example, progress 0.25 and duration 3600000 give 0.75 * 3600000 / 60000
                        // = 45. Truncation turns 44.9 into 44.
                        float remaining = one - historyEntry.progress();
                        float duration = historyEntry.duration;
                        float msPerMinute = 60000;
                        // The same value is computed twice: once as the plural count and once as
                        // the format argument. Both must stay in step for the text to match its
                        // plural form.
                        String remainingText = Library.pluralStringResource(2131427332, (int) (remaining * duration / msPerMinute),
                                new Object[]{(int) ((one - historyEntry.progress()) * duration / msPerMinute)}, composer);
                        Float progress = historyEntry.progress();
                        // This group key repeats on every iteration. The groups stay distinct
                        // because they are opened in the same order each pass, as long as the
                        // entry order holds.
                        composer.startReplaceGroup(-1633490746);
                        boolean entryChanged = composer.changed(historyEntry);
                        Object cachedOpen = composer.rememberedValue();
                        // The focus action (backdrop) is rebuilt only when the entry changes or the
                        // slot is empty.
                        if (entryChanged || cachedOpen == empty) {
                            cachedOpen = new LibraryAction(0, historyEntry, (MutableState) state);
                            composer.updateRememberedValue(cachedOpen);
                        }
                        Function0 onOpen = (Function0) cachedOpen;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        Context context = (Context) callback;
                        // The second action (play) depends on both the context and the entry, and
                        // is rebuilt if either changes.
                        boolean changed = composer.changedInstance(context) | composer.changed(historyEntry);
                        Object cachedContextAction = composer.rememberedValue();
                        if (changed || cachedContextAction == empty) {
                            cachedContextAction = new LibraryAction(context, historyEntry);
                            composer.updateRememberedValue(cachedContextAction);
                        }
                        Function0 contextAction = (Function0) cachedContextAction;
                        composer.endReplaceGroup();
                        items.add(new WideItem(id, historyEntry.title, remainingText, historyEntry.image, progress, onOpen, contextAction, 32));
                    }
                    composer.endReplaceGroup();
                    // The cards appear in the same order as the history entries, and an empty
                    // entry list still produces the row with no cards.
                    UiHelpers.posterRow(sectionTitle, items, 0.0f, false, composer, 0, 12);
                }
                return unit;
            }
            case 4: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a row of channel chips under a titled section, taking the chips from
                    // item and the selected entries from callback.
                    String sectionTitle = Library.stringResource(2131492982, composer);
                    composer.startReplaceGroup(5004770);
                    Object cached = composer.rememberedValue();
                    // Created once per slot. StateSetter case 3 writes the string the chips hand
                    // over (the focused channel's logo) into state.
                    if (cached == empty) {
                        cached = new StateSetter((MutableState) state, 3);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onSelect = (Function1) cached;
                    composer.endReplaceGroup();
                    List selectedItems = (List) callback;
                    // The cached StateSetter is passed as the selection callback. The flag 3072
                    // goes to channelChips along with the lists.
                    UiHelpers.channelChips(sectionTitle, (List) item, selectedItems, onSelect, null, composer, 3072, 16);
                }
                return unit;
            }
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Iterable entries = (List) callback;
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    // Each entry is mapped through the state Function2 with the tag "r". A result
                    // that is not a PosterItem throws ClassCastException here.
                    for (Object entry : entries) {
                        rows.add((PosterItem) ((Function2) state).invoke(entry, "r"));
                    }
                    // The section title is item cast to String, and the row order follows the
                    // entry list.
                    UiHelpers.horizontalSection((String) item, rows, 0.0f, composer, 0);
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This case requires an ArrayList, not any List, and walks it by index. The
                    // entries are mapped the same way as in case 5 but with the tag "f".
                    ArrayList entries = (ArrayList) callback;
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = entries.get(index);
                        index++;
                        rows.add((PosterItem) ((Function2) state).invoke(entry, "f"));
                    }
                    UiHelpers.horizontalSection((String) item, rows, 0.0f, composer, 0);
                }
                return unit;
            }
        }
    }
}
