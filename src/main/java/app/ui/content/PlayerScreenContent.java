package app.ui.content;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.catalog.Account;
import app.catalog.LiveStream;
import player.NavigationHost;
import app.view.AccountStore;

import java.util.List;

/**
 * Composable body with two shapes chosen by mode: 0 draws the channel preview card, 1 remembers a
 * favorite-removal action. The fields are typed Object and cast per branch, so each constructor
 * must store exactly the types its branch casts.
 */
public final class PlayerScreenContent implements O3.e_2 {
    public final int mode;
    public final Object target;
    public final Object detail;
    public final O3.a_2 onClick;
    public final Object extra;

    /**
     * Mode 0. A null channel or a null streamUrl shows the placeholder instead of the player. A
     * null channelNumber only hides the number label.
     */
    public PlayerScreenContent(LiveStream channel, O3.a_2 onClick, String streamUrl, Integer channelNumber) {
        this.mode = 0;
        this.target = channel;
        this.onClick = onClick;
        this.detail = streamUrl;
        this.extra = channelNumber;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        C3.p_2 unit = C3.p_2.a;
        Object extra = this.extra;
        O3.a_2 onClick = this.onClick;
        Object detail = this.detail;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                {
                    // Preview card: the live player with a channel bar, or a placeholder when nothing plays.
                    N.o_2 composer = (N.o_2) p0;
                    // When bits 0–1 of p1 equal 2 and composer.x() holds, nothing is emitted. Any
                    // other mask rebuilds the whole card.
                    if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        Z.m_2 modifier = Z.m_2.a;
                        // 1.7777778 is 16/9, so at fill fraction 1.0 a card 320 wide is 180 tall.
                        Z.p_2 cardModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.b(modifier,
                                1.0F), 1.7777778F);
                        float spacingLarge = 12;
                        Z.p_2 clippedModifier = o4.d_2.s(cardModifier, B.e_2.b(spacingLarge));
                        long baseColor = g0.p_2.b;
                        Z.p_2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, baseColor, g0.E_2.a);
                        LiveStream channel = (LiveStream) target;
                        // The enabled argument is channel != null, so taps on the placeholder are
                        // ignored.
                        Z.p_2 clickableModifier = androidx.compose.foundation.a_2.d(backgroundModifier, channel != null, null, onClick, 6);
                        Z.h_2 contentAlignment = Z.c_2.j;
                        w0.J_2 boxPolicy = v.o_2.d(contentAlignment, false);
                        // Key and locals are read before the node starts, because the setters
                        // below write them onto it.
                        int compositeKey = composer.P;
                        N.k0_2 locals = composer.m();
                        Z.p_2 boxModifier = Z.a_2.c(composer, clickableModifier);
                        y0.j_2.i.getClass();
                        y0.A_2 nodeFactory = y0.i_2.b;
                        composer.W();
                        // On first insertion a node is created from nodeFactory. On recomposition
                        // the existing node is reused. The setters must come after this step.
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        y0.h_2 setPolicy = y0.i_2.e;
                        N.b_2.u(composer, setPolicy, boxPolicy);
                        y0.h_2 setLocals = y0.i_2.d;
                        N.b_2.u(composer, setLocals, locals);
                        y0.h_2 setKeyHash = y0.i_2.f;
                        // The key hash is written only on insertion or when the stored value
                        // differs, so it is not rewritten on every pass.
                        if (composer.O_3 || !P3.j_2.a(composer.H(), compositeKey)) {
                            n.c_2.y(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        y0.h_2 setModifier = y0.i_2.c;
                        N.b_2.u(composer, setModifier, boxModifier);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        String streamUrl;
                        if (channel != null && (streamUrl = (String) detail) != null) {
                            // Each branch opens its own group with a distinct key and closes it
                            // with composer.p(false) at its end. This keeps the player's slots and
                            // the placeholder's slots apart when the branch switches.
                            composer.S(-836373764);
                            NavigationHost.playerSurface(streamUrl, androidx.compose.foundation.layout.c_2.c, composer, 48);
                            Z.p_2 alignedModifier = boxScope.a(contentAlignment);
                            float spacingSmall = 8;
                            q0.c_2.g(androidx.compose.foundation.layout.a_2.i(alignedModifier, spacingSmall), composer, 0);
                            Z.p_2 barModifier = androidx.compose.foundation.layout.c_2.b(boxScope.a(Z.c_2.q), 1.0F);
                            long firstColor = g0.p_2.f;
                            g0.p_2 startColor = new g0.p_2(firstColor);
                            long endColor = g0.p_2.b(baseColor, 0.8F);
                            List colors = D3.n_2.p0(new g0.p_2[]{startColor, new g0.p_2(endColor)});
                            // Two floats are packed into one long, with the x bits high and the y
                            // bits low. start is (0, 0) and end is (0, infinity), a vertical span
                            // that reaches the bar's bottom at any height.
                            long start = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                            Z.p_2 gradientModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(barModifier,
                                    new g0.y_2(colors, null, start, end), null, 6), spacingLarge, spacingSmall);
                            Z.g_2 centerVertically = Z.c_2.t;
                            v.O_2 rowPolicy = v.N_2.a(v.i_2.a, centerVertically, composer, 48);
                            int rowKey = composer.P;
                            N.k0_2 rowLocals = composer.m();
                            Z.p_2 rowModifier = Z.a_2.c(composer, gradientModifier);
                            composer.W();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.g0();
                            }
                            N.b_2.u(composer, setPolicy, rowPolicy);
                            N.b_2.u(composer, setLocals, rowLocals);
                            if (composer.O_3 || !P3.j_2.a(composer.H(), rowKey)) {
                                n.c_2.y(rowKey, composer, rowKey, setKeyHash);
                            }
                            N.b_2.u(composer, setModifier, rowModifier);
                            w0.O_2 contentScale = w0.i_2.b;
                            Z.p_2 logoModifier = androidx.compose.foundation.layout.c_2.g(modifier, 36, 24);
                            Y2.w_2.b(channel.logo, null, logoModifier, contentScale, composer, 1573296);
                            v.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(modifier, spacingSmall));
                            N.U0_2 typographyLocal = K.y0_2.a;
                            J0.M_2 nameStyle = ((K.x0_2) composer.k(typographyLocal)).i;
                            if (!(1.0F > 0.0)) {
                                w.a_2.a("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                            K.w0_2.b(channel.name, element, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120,
                                    55292);
                            // This inner group wraps the optional number label and is closed by
                            // the p(false) after it. Its appearing or vanishing therefore leaves
                            // later slots in place.
                            composer.S(-412571765);
                            Number number = (Integer) extra;
                            if (number != null) {
                                String numberLabel = n.c_2.u("N\u00ba ", number.intValue());
                                J0.M_2 numberStyle = ((K.x0_2) composer.k(typographyLocal)).n;
                                K.w0_2.b(numberLabel, null, ComposableFlags.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0,
                                        65530);
                            }
                            composer.p(false);
                            m0.f_2 playIcon = o4.l_2.B();
                            String playLabel = o4.l_2.Y(2131492989, composer);
                            long iconTint = g0.p_2.c;
                            K.E_2.a(playIcon, playLabel,
                                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.m(modifier,
                                    spacingSmall, 0.0F, 0.0F, 0.0F, 14), 20), iconTint, composer, 3456, 0);
                            // p(true) closes the row node, then p(false) closes the branch group
                            // opened with -836373764.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.S(-835198895);
                            Z.p_2 placeholderModifier = androidx.compose.foundation.layout.a_2.i(boxScope.a(Z.c_2.n), 20);
                            Z.f_2 centerHorizontally = Z.c_2.v;
                            v.u_2 columnPolicy = v.t_2.a(v.i_2.c, centerHorizontally, composer, 48);
                            int columnKey = composer.P;
                            N.k0_2 columnLocals = composer.m();
                            Z.p_2 columnModifier = Z.a_2.c(composer, placeholderModifier);
                            composer.W();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.g0();
                            }
                            N.b_2.u(composer, setPolicy, columnPolicy);
                            N.b_2.u(composer, setLocals, columnLocals);
                            if (composer.O_3 || !P3.j_2.a(composer.H(), columnKey)) {
                                n.c_2.y(columnKey, composer, columnKey, setKeyHash);
                            }
                            N.b_2.u(composer, setModifier, columnModifier);
                            // Built once and cached for later compositions.
                            m0.f_2 playCircle = q0.c_2.c;
                            // The cache is the static q0.c_2.c, so all cards share one icon after
                            // the first build. Path coordinates lie inside the 24 by 24 viewport
                            // given to the builder.
                            if (playCircle == null) {
                                m0.e_2 iconBuilder = new m0.e_2("Filled.PlayCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFillType = m0.G_2.a;
                                g0.K_2 fill = new g0.K_2(baseColor);
                                S1.c_2 path = new S1.c_2(2);
                                path.q(12.0F, 2.0F);
                                path.j(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.s(4.48F, 10.0F, 10.0F, 10.0F);
                                path.s(10.0F, -4.48F, 10.0F, -10.0F);
                                path.r(17.52F, 2.0F, 12.0F, 2.0F);
                                path.i();
                                path.q(9.5F, 16.5F);
                                path.v(-9.0F);
                                path.p(7.0F, 4.5F);
                                path.o(9.5F, 16.5F);
                                path.i();
                                m0.e_2.a(iconBuilder, path.a, fill);
                                playCircle = iconBuilder.b();
                                q0.c_2.c = playCircle;
                            }
                            long iconColor = ComposableFlags.iconColor;
                            K.E_2.a(playCircle, null, androidx.compose.foundation.layout.c_2.f(modifier, 44), iconColor, composer, 432, 0);
                            v.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
                            String hint = o4.l_2.Y(2131493003, composer);
                            long textColor = ComposableFlags.textColor;
                            J0.M_2 hintStyle = ((K.x0_2) composer.k(K.y0_2.a)).k;
                            K.w0_2.b(hint, null, textColor, 0L, null, null, 0L, new U0.k_2(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                                    65018);
                            composer.p(true);
                            composer.p(false);
                        }
                        // Closes the outer box node. Both branches have already closed their own
                        // node and group.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    N.o_2 composer = (N.o_2) p0;
                    if ((3 & ((Number) p1).intValue()) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        composer.S(-1224400529);
                        // The action is rebuilt only when store, account or onClick changed, or
                        // when nothing is stored yet (N.k_2.a). extra is not part of this check,
                        // so a new state alone reuses the old action.
                        AccountStore store = (AccountStore) target;
                        boolean storeChanged = composer.i(store);
                        Account account = (Account) detail;
                        boolean changed = storeChanged | composer.g(account) | composer.g(onClick);
                        Object remembered = composer.H();
                        if (changed || remembered == N.k_2.a) {
                            remembered = new RemoveFavoriteAction(store, account, onClick, (N.Y_2) extra);
                            composer.d0(remembered);
                        }
                        O3.a_2 action = (O3.a_2) remembered;
                        // Closes the group opened with -1224400529 before K.i0_2.d receives the
                        // remembered action.
                        composer.p(false);
                        K.i0_2.d(action, null, false, null, null, null, ComposableKeysExtended.lambdaKeySeven, composer, 805306368);
                    }
                    return unit;
                }
        }
    }

    /**
     * Mode 1. state is passed on to RemoveFavoriteAction.
     */
    public PlayerScreenContent(AccountStore store, Account account, O3.a_2 onClick, N.Y_2 state) {
        this.mode = 1;
        this.target = store;
        this.detail = account;
        this.onClick = onClick;
        this.extra = state;
    }
}
