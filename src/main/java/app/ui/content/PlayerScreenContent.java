/*
 * Renders one of two composable bodies, chosen by constructor: a 16:9 channel preview card, or a
 * text button that confirms deleting an account. Both bodies skip when bits 0–1 of p1 equal 2 and
 * the composer can skip. The card emits its layout nodes directly. For each box, row or column it
 * starts a reusable node, creates it or reuses it, then sets measure policy, locals, key hash and
 * modifier. Every node and replace group it opens must be closed in reverse order, or the
 * composer's slot table goes out of step.
 */
package app.ui.content;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.catalog.Account;
import app.catalog.LiveStream;
import app.compat.Library;
import app.compat.Login;
import app.ui.common.UiHelpers;
import components.NavigationHost;
import app.view.AccountStore;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body with two shapes chosen by mode: 0 draws the channel preview card, 1 the Delete
 * button of the delete-account dialog, whose remembered action (RemoveFavoriteAction) removes the
 * account and its favourites. The fields are typed Object and cast per branch, so each constructor
 * must store exactly the types its branch casts.
 */
public final class PlayerScreenContent implements Function2 {
    // Filled.PlayCircle, built on first use and shared by every card
    private static ImageVector playCircleIcon;

    /**
     * 0 for the preview card and 1 for the delete button. Only the constructors set it, and each
     * invoke reads it once.
     */
    public final int mode;
    /**
     * In mode 0 this is a LiveStream, possibly null; in mode 1 an AccountStore.
     */
    public final Object target;
    /**
     * In mode 0 this is the stream URL String, possibly null; in mode 1 the Account to delete.
     */
    public final Object detail;
    /**
     * In mode 0 this becomes the card's click handler; in mode 1 it is passed into
     * RemoveFavoriteAction and is part of the check that decides whether to rebuild it.
     */
    public final Function0 onClick;
    /**
     * In mode 0 this is the channel number Integer, possibly null; in mode 1 the MutableState
     * handed to RemoveFavoriteAction.
     */
    public final Object extra;

    /**
     * Selects mode 0. A null channel or a null streamUrl shows the placeholder, and a null
     * channelNumber only hides the number label.
     */
    public PlayerScreenContent(LiveStream channel, Function0 onClick, String streamUrl, Integer channelNumber) {
        this.mode = 0;
        this.target = channel;
        this.onClick = onClick;
        this.detail = streamUrl;
        this.extra = channelNumber;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Function0 onClick = this.onClick;
        Object detail = this.detail;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                {
                    // Preview card: the live player with a channel bar, or a placeholder when nothing plays.
                    Composer composer = (Composer) p0;
                    // When bits 0–1 of p1 equal 2 and the composer can skip, nothing is emitted.
                    // Any other mask rebuilds the whole card.
                    if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The card fills the width with aspect ratio 1.7777778, which is 16:9, so
                        // a card 320 wide is 180 tall.
                        Modifier cardModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifier,
                                1.0F), 1.7777778F, false);
                        float spacingLarge = 12;
                        // The clip comes before the background, so the black fill follows the
                        // rounded shape with radius 12.
                        Modifier clippedModifier = ClipKt.clip(cardModifier, Library.roundedCornerShape(spacingLarge));
                        long baseColor = Library.BLACK;
                        Modifier backgroundModifier = Library.background(clippedModifier, baseColor, RectangleShapeKt.getRectangleShape());
                        LiveStream channel = (LiveStream) target;
                        // Clicks are enabled only when a channel is set, so the placeholder card
                        // ignores taps.
                        Modifier clickableModifier = Login.clickable(backgroundModifier, channel != null, null, onClick, 6);
                        Alignment contentAlignment = Alignment.Companion.getTopStart();
                        // The same top-start alignment is used again below to place the live
                        // badge.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                        // The key hash and composition locals are read before the node is emitted,
                        // because the setters below apply them to that node.
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // The box node is opened here and closed by the final endNode after the
                        // branches, so both branches sit inside it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Library.set(composer, setPolicy, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Library.set(composer, setLocals, locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only for a new node or when the remembered value
                        // differs from the current key.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            Library.setKeyHash(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Library.set(composer, setModifier, boxModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        String streamUrl;
                        // streamUrl is bound inside the condition, so the player branch runs only
                        // when both channel and URL are non-null; if either is null, the
                        // placeholder shows instead.
                        if (channel != null && (streamUrl = (String) detail) != null) {
                            // Each branch opens its own group with a distinct key and closes it
                            // with endReplaceGroup at its end. This keeps the player's slots and the
                            // placeholder's slots apart when the branch switches.
                            composer.startReplaceGroup(-836373764);
                            // The player fills the whole box. The badge and the bar below are
                            // drawn over it, because box children stack in the order they are
                            // emitted.
                            NavigationHost.playerSurface(streamUrl, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), composer, 48);
                            Modifier alignedModifier = boxScope.align(Modifier.Companion, contentAlignment);
                            float spacingSmall = 8;
                            // Live badge in the top-start corner with padding 8, drawn over the
                            // player.
                            UiHelpers.liveBadge(Library.padding(alignedModifier, spacingSmall), composer, 0);
                            Modifier barModifier = SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), 1.0F);
                            long firstColor = Library.TRANSPARENT;
                            Color startColor = Library.boxColor(firstColor);
                            long endColor = Library.withAlpha(baseColor, 0.8F);
                            List colors = CollectionsKt.listOf(new Color[]{startColor, Library.boxColor(endColor)});
                            // Each long packs two floats, x in the high 32 bits and y in the low
                            // 32: start is (0, 0) and end is (0, +infinity). The gradient
                            // therefore runs vertically, from transparent at the top of the bar to
                            // black at 0.8 alpha at its bottom.
                            long start = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                            // The gradient is the bar's background, and padding of 12 and 8 is
                            // applied inside it for the row's content.
                            Modifier gradientModifier = Library.padding(Library.background(barModifier,
                                    Library.linearGradient(colors, null, start, end), null, 6), spacingLarge, spacingSmall);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            // The row lays out logo, name, optional number and play icon from the
                            // start, each centred vertically.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowKey = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, gradientModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Library.set(composer, setPolicy, rowPolicy);
                            Library.set(composer, setLocals, rowLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                                Library.setKeyHash(rowKey, composer, rowKey, setKeyHash);
                            }
                            Library.set(composer, setModifier, rowModifier);
                            ContentScale contentScale = ContentScale.Companion.getFit();
                            // The logo box is 36 by 24, and ContentScale.Fit keeps the whole image
                            // inside it.
                            Modifier logoModifier = Library.size(modifier, 36, 24);
                            Library.AsyncImage(channel.icon, null, logoModifier, contentScale, composer, 1573296);
                            SpacerKt.Spacer(Library.width(modifier, spacingSmall), composer, 0);
                            androidx.compose.material3.Typography typographyLocal = MaterialTheme.INSTANCE.getTypography(composer, 6);
                            TextStyle nameStyle = typographyLocal.getTitleSmall();
                            // Weight 1 with fill lets the name take the row width that is left,
                            // which pushes the number and the play icon to the end.
                            Modifier element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                            Library.Text(channel.name, element, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120,
                                    55292);
                            // This inner group wraps the optional number label and is closed by
                            // the endReplaceGroup after it. Its appearing or vanishing therefore
                            // leaves later slots in place.
                            composer.startReplaceGroup(-412571765);
                            // A null number skips only the Text; the group still opens and closes,
                            // so the slot layout stays the same.
                            Number number = (Integer) extra;
                            if (number != null) {
                                // For number 7 the label reads Nº 7.
                                String numberLabel = "N\u00ba " + number.intValue();
                                TextStyle numberStyle = typographyLocal.getLabelMedium();
                                Library.Text(numberLabel, null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0,
                                        65530);
                            }
                            composer.endReplaceGroup();
                            ImageVector playIcon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                            // The play icon's content description comes from a string resource
                            // looked up through the composer.
                            String playLabel = Library.stringResource(2131492989, composer);
                            long iconTint = Library.WHITE;
                            Library.Icon(playIcon, playLabel,
                                    Library.size(Library.padding(modifier,
                                    spacingSmall, 0.0F, 0.0F, 0.0F, 14), 20), iconTint, composer, 3456, 0);
                            // endNode closes the row node, then endReplaceGroup closes the branch
                            // group opened with -836373764.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // The placeholder branch uses its own group key, so switching between
                            // player and placeholder replaces the group instead of reusing the
                            // other branch's slots.
                            composer.startReplaceGroup(-835198895);
                            Modifier placeholderModifier = Library.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), 20);
                            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                            // The column stacks the icon, a spacer and the hint from the top,
                            // centred horizontally.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                            int columnKey = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, placeholderModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Library.set(composer, setPolicy, columnPolicy);
                            Library.set(composer, setLocals, columnLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                                Library.setKeyHash(columnKey, composer, columnKey, setKeyHash);
                            }
                            Library.set(composer, setModifier, columnModifier);
                            // Built once and cached for later compositions.
                            ImageVector playCircle = playCircleIcon;
                            // The cache is static, so all cards share one icon after the first
                            // build. Path coordinates lie inside the 24 by 24 viewport given to the
                            // builder.
                            if (playCircle == null) {
                                // Default size and viewport are both 24, so path units map one to
                                // one before the icon is drawn at size 44.
                                ImageVector.Builder iconBuilder = Library.imageVectorBuilder("Filled.PlayCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFillType = VectorKt.getDefaultFillType();
                                // The fill uses the card's black; the tint given to Icon below
                                // changes the colour it is drawn in.
                                SolidColor fill = Library.solidColor(baseColor);
                                PathBuilder path = new PathBuilder();
                                // First subpath: a circle of radius 10 around (12, 12), starting
                                // at its top point (12, 2) and drawn with four curves.
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                // Second subpath: a triangle from (9.5, 16.5) up to (9.5, 7.5),
                                // then to (16.5, 12) and back to the start, forming the play arrow
                                // inside the circle.
                                path.moveTo(9.5F, 16.5F);
                                path.verticalLineToRelative(-9.0F);
                                path.lineToRelative(7.0F, 4.5F);
                                path.lineTo(9.5F, 16.5F);
                                path.close();
                                Library.addPath(iconBuilder, path.getNodes(), fill);
                                playCircle = iconBuilder.build();
                                playCircleIcon = playCircle;
                            }
                            long iconColor = AppColors.iconColor;
                            Library.Icon(playCircle, null, Library.size(modifier, 44), iconColor, composer, 432, 0);
                            SpacerKt.Spacer(Library.height(modifier, 8), composer, 0);
                            String hint = Library.stringResource(2131493003, composer);
                            long textColor = AppColors.textColor;
                            TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                            // The hint text comes from a string resource and is drawn centred, in
                            // the body medium style and the app's text colour.
                            Library.Text(hint, null, textColor, 0L, null, null, 0L, Login.textAlign(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                                    65018);
                            // Closes the column node; the endReplaceGroup after it then closes the
                            // placeholder group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the outer box node. Each branch must already have closed its own
                        // node and group.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    // Same skip rule as the card: bits 0–1 of p1 equal to 2 while the composer can
                    // skip.
                    if ((3 & ((Number) p1).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1224400529);
                        // The action is rebuilt only when store, account or onClick changed, or
                        // when nothing is stored yet (Composer.Empty). extra is not part of this
                        // check, so a new state alone reuses the old action.
                        AccountStore store = (AccountStore) target;
                        boolean storeChanged = composer.changedInstance(store);
                        Account account = (Account) detail;
                        // The non-short-circuit | makes every changed call run. Each call records
                        // its input in the composer's slots, and skipping one would shift the
                        // slots that follow.
                        boolean changed = storeChanged | composer.changed(account) | composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // extra is cast to MutableState, and that state goes into every
                            // rebuilt action.
                            remembered = new RemoveFavoriteAction(store, account, onClick, (MutableState) extra);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        // Closes the group opened with -1224400529 before the button receives the
                        // remembered action.
                        composer.endReplaceGroup();
                        // The button's label is the confirm ("Delete") slot
                        Login.TextButton(action, null, false, null, null, null, ComposableLambdaKt.composableLambdaInstance(1446251446, false, ScreenSlotLambda.DefaultText), composer, 805306368);
                    }
                    return unit;
                }
        }
    }

    /**
     * Selects mode 1. Only the rebuild of the remembered action reads state.
     */
    public PlayerScreenContent(AccountStore store, Account account, Function0 onClick, MutableState state) {
        this.mode = 1;
        this.target = store;
        this.detail = account;
        this.onClick = onClick;
        this.extra = state;
    }
}
