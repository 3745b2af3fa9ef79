package app.ui.content

import androidx.compose.foundation.layout.LayoutWeightElement
import app.catalog.Account
import app.catalog.EpgProgram
import app.catalog.VodStream
import app.view.AccountStore
import java.text.SimpleDateFormat
import java.util.Date

/**
 * One invokable serves several screen bodies. The index picks the body, and payload and extra are
 * cast per branch, so each index needs exactly the types its branch casts to or a
 * ClassCastException is thrown. a must be an N.o_2 and b a Number; an index of 8 or more runs the
 * else branch.
 */
class ScreenContentLambda2(
    val index: Int,
    val payload: Any?,
    val extra: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? {
        val sentinel = N.k_2.a
        val modifier = Z.m_2.a
        return when (index) {
            0 -> {
                val composer = a as N.o_2
                // The body runs unless the low two bits of b equal 2 and composer.x() returns
                // true; in that case only composer.N() is called. Every branch uses this same
                // gate.
                if (((b as Number).toInt() and 3) != 2 || !composer.x()) {
                    // Row: start time, title and description, duration
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(modifier, 14)
                    val rowPolicy = v.N_2.a(v.i_2.a, Z.c_2.t, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = Z.a_2.c(composer, rowModifier)
                    val nodeFactory = y0.i_2.b
                    // W() is followed by l(nodeFactory) when O_3 is true and by g0() otherwise.
                    // The row opened here is closed by the p(true) at the end of this branch.
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = y0.i_2.e
                    N.b_2.u(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = y0.i_2.d
                    N.b_2.u(composer, setLocals, rowLocals)
                    val setKeyHash = y0.i_2.f
                    // The key hash is passed on only when O_3 is true or H() differs from it, so
                    // an unchanged hash costs nothing.
                    if (composer.O_3 || composer.H() != rowKeyHash) {
                        n.c_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = y0.i_2.c
                    N.b_2.u(composer, setModifier, rowMaterialized)
                    val program = extra as EpgProgram
                    // startTime is multiplied by 1000 before going to Date, which takes
                    // milliseconds; a startTime of 90 gives Date(90000).
                    val date = Date(program.startTime * 1000)
                    // payload must be a SimpleDateFormat, and its own pattern and time zone decide
                    // the printed time.
                    val timeStr = (payload as SimpleDateFormat).format(date)
                    val typography = K.y0_2.a
                    val muted = ComposableFlags.mutedText
                    w0b(
                        composer, timeStr, androidx.compose.foundation.layout.c_2.i(modifier, 64), muted,
                        0, 0, (composer.k(typography) as K.x0_2).h, 48, 0, 65528
                    )
                    // The weight is the constant 1.0, so this message never fires unless the
                    // weight is changed to zero or less.
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = v.t_2.a(v.i_2.c, Z.c_2.u, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = Z.a_2.c(composer, element)
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    N.b_2.u(composer, setMeasurePolicy, columnPolicy)
                    N.b_2.u(composer, setLocals, columnLocals)
                    if (composer.O_3 || composer.H() != columnKeyHash) {
                        n.c_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    N.b_2.u(composer, setModifier, columnMaterialized)
                    // The title passes overflow 2 and maxLines 1, so it stays on one line.
                    K.w0_2.b(
                        program.title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        (composer.k(typography) as K.x0_2).i,
                        composer,
                        0,
                        3120,
                        55294
                    )
                    // This S call is closed by the p(false) below whether or not the description
                    // is drawn. The following p(true) closes the column, and the last p(true)
                    // closes the row.
                    composer.S(-1364802694)
                    val description = program.description
                    // The description is drawn only when V3.g_2.n0 returns false for it, with up
                    // to two lines.
                    if (!V3.g_2.n0(description)) {
                        K.w0_2.b(
                            description,
                            null,
                            muted,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            2,
                            0,
                            (composer.k(typography) as K.x0_2).l,
                            composer,
                            0,
                            3120,
                            55290
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                    // The duration is whole minutes from the difference of the two times: 5400
                    // gives 90, and 5399 gives 89 because the division truncates. If endTime is
                    // earlier than startTime, the number is negative.
                    K.w0_2.b(
                        o4.l_2.Z(
                            2131493065,
                            arrayOf<Any?>(((program.endTime - program.startTime) / 60).toInt()),
                            composer
                        ),
                        null,
                        ComposableFlags.dimText,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.k(typography) as K.x0_2).n,
                        composer,
                        0,
                        0,
                        65530
                    )
                    composer.p(true)
                } else composer.N()
                Unit
            }

            1 -> {
                val composer = a as N.o_2
                if (((b as Number).toInt() and 3) != 2 || !composer.x()) {
                    // Row: icon, spacer, label
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16)
                    val rowPolicy = v.N_2.a(v.i_2.a, Z.c_2.t, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = Z.a_2.c(composer, rowModifier)
                    val nodeFactory = y0.i_2.b
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    N.b_2.u(composer, y0.i_2.e, rowPolicy)
                    N.b_2.u(composer, y0.i_2.d, rowLocals)
                    val setKeyHash = y0.i_2.f
                    if (composer.O_3 || composer.H() != rowKeyHash) {
                        n.c_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    N.b_2.u(composer, y0.i_2.c, rowMaterialized)
                    // payload must be an m0.f_2, the same type the check icon below is built as.
                    // This icon gets a null description.
                    K.E_2.a(payload as m0.f_2, null, null, ComposableFlags.accent, composer, 48, 4)
                    v.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(modifier, 12))
                    K.w0_2.b(
                        extra as String, null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, (composer.k(K.y0_2.a) as K.x0_2).i, composer, 0, 0, 65534
                    )
                    composer.p(true)
                } else composer.N()
                Unit
            }

            2 -> {
                val composer = a as N.o_2
                if (((b as Number).toInt() and 3) != 2 || !composer.x()) {
                    // Row: account name and details, check mark on the selected account
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16)
                    val rowPolicy = v.N_2.a(v.i_2.a, Z.c_2.t, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = Z.a_2.c(composer, rowModifier)
                    val nodeFactory = y0.i_2.b
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = y0.i_2.e
                    N.b_2.u(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = y0.i_2.d
                    N.b_2.u(composer, setLocals, rowLocals)
                    val setKeyHash = y0.i_2.f
                    if (composer.O_3 || composer.H() != rowKeyHash) {
                        n.c_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = y0.i_2.c
                    N.b_2.u(composer, setModifier, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = v.t_2.a(v.i_2.c, Z.c_2.u, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = Z.a_2.c(composer, element)
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    N.b_2.u(composer, setMeasurePolicy, columnPolicy)
                    N.b_2.u(composer, setLocals, columnLocals)
                    if (composer.O_3 || composer.H() != columnKeyHash) {
                        n.c_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    N.b_2.u(composer, setModifier, columnMaterialized)
                    val account = payload as Account
                    val typography = K.y0_2.a
                    K.w0_2.b(
                        account.name,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.k(typography) as K.x0_2).i,
                        composer,
                        0,
                        0,
                        65534
                    )
                    val accountId = account.id
                    // Ids that pass the "panel:" test show only the username. Any other id shows
                    // the username, then " · ", then V3.g_2.t0 applied to the server with "://".
                    val subtitle = if (V3.n_2.a0(accountId, "panel:", false)) {
                        account.username
                    } else {
                        account.username + " · " + V3.g_2.t0(account.server, "://")
                    }
                    K.w0_2.b(
                        subtitle,
                        null,
                        ComposableFlags.mutedText,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        (composer.k(typography) as K.x0_2).l,
                        composer,
                        0,
                        3120,
                        55290
                    )
                    composer.p(true)
                    // This S call is closed by the p(false) below whether or not the check icon is
                    // drawn.
                    composer.S(251956115)
                    // Only the account whose id equals getActiveId() gets the check icon.
                    // extra must be an AccountStore, and it is asked again on every run of this
                    // body.
                    if (accountId == (extra as AccountStore).getActiveId()) {
                        // Filled.CheckCircle, built once and cached
                        var checkIcon: m0.f_2? = A1.g_2.b
                        // The icon is built only while the A1.g_2.b field is null. After that the
                        // stored instance is reused by every caller, so the path code runs once
                        // per process. Its coordinates lie in the 24 by 24 viewport given to the
                        // builder.
                        if (checkIcon == null) {
                            val builder = m0.e_2(
                                "Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val defaultFillType = m0.G_2.a
                            val fill = g0.K_2(g0.p_2.b)
                            val path = S1.c_2(2)
                            path.q(12.0f, 2.0f)
                            path.j(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.s(4.48f, 10.0f, 10.0f, 10.0f)
                            path.s(10.0f, -4.48f, 10.0f, -10.0f)
                            path.r(17.52f, 2.0f, 12.0f, 2.0f)
                            path.i()
                            path.q(10.0f, 17.0f)
                            path.p(-5.0f, -5.0f)
                            path.p(1.41f, -1.41f)
                            path.o(10.0f, 14.17f)
                            path.p(7.59f, -7.59f)
                            path.o(19.0f, 8.0f)
                            path.p(-9.0f, 9.0f)
                            path.i()
                            m0.e_2.a(builder, path.a, fill)
                            checkIcon = builder.b()
                            A1.g_2.b = checkIcon
                        }
                        // Unlike the icon in the row above, this one passes a description string
                        // resource.
                        K.E_2.a(checkIcon, o4.l_2.Y(2131492867, composer), null, ComposableFlags.accent, composer, 0, 4)
                    }
                    composer.p(false)
                    composer.p(true)
                } else composer.N()
                Unit
            }

            3 -> {
                val composer = a as N.o_2
                if (((b as Number).toInt() and 3) != 2 || !composer.x()) {
                    val label = o4.l_2.Y(2131493111, composer)
                    // Closed by the p(false) after the map, so the per-stream groups sit inside
                    // it.
                    composer.S(381630774)
                    // The unchecked cast is not verified per element; a non-VodStream entry fails
                    // when s.id is read.
                    val streams = payload as List<VodStream>
                    val items =
                        streams.map { s ->
                            val key = "s" + s.id
                            // Each stream opens and closes its own group, so its remembered
                            // callback keeps a separate slot.
                            composer.S(-1633490746)
                            val onClick = extra as (Any?) -> Any?
                            val changed = composer.g(onClick) or composer.g(s)
                            var rememberedValue = composer.H()
                            // The callback is rebuilt when onClick or the stream changes, or when
                            // the slot still holds the sentinel; otherwise the stored lambda is
                            // reused.
                            if (changed || rememberedValue === sentinel) {
                                rememberedValue = CallbackLambda(onClick, s, 6)
                                composer.d0(rememberedValue)
                            }
                            val onOpen = rememberedValue as () -> Any?
                            composer.p(false)
                            WideItem(
                                key = key,
                                name = s.name,
                                cover = s.cover,
                                progress = s.progress,
                                onOpen = onOpen
                            )
                        }
                    composer.p(false)
                    q0.c_2.n(label, items, 0.0f, composer, 0)
                } else composer.N()
                Unit
            }

            4 -> {
                val composer = a as N.o_2
                if (((b as Number).toInt() and 3) != 2 || !composer.x()) {
                    (payload as K2.o_2).p.h(extra as J2.j_2, composer, 0)
                } else composer.N()
                Unit
            }

            5 -> {
                val composer = a as N.o_2
                if (((b as Number).toInt() and 3) != 2 || !composer.x()) {
                    o4.l_2.j(payload as W.f_2, extra as V.d_2, composer, 0)
                } else composer.N()
                Unit
            }

            6 -> {
                val composer = a as N.o_2
                if (((b as Number).toInt() and 3) != 2 || !composer.x()) {
                    val entry = payload as J2.j_2
                    val navDestination = entry.k as K2.h_2
                    navDestination.o.g(extra as n.l_2, entry, composer, 0)
                } else composer.N()
                Unit
            }

            7 -> {
                val composer = a as N.o_2
                if (((b as Number).toInt() and 3) != 2 || !composer.x()) {
                    o4.d_2.g(payload as (Any?) -> Any?, extra as (Any?) -> Any?, composer, 0)
                } else composer.N()
                Unit
            }

            else -> {
                val composer = a as N.o_2
                if (((b as Number).toInt() and 3) != 2 || !composer.x()) {
                    composer.S(5004770)
                    val navController = payload as J2.A_2
                    // onAdd depends only on navController, so changing the store does not rebuild
                    // it.
                    val changed = composer.i(navController)
                    var rememberedValue = composer.H()
                    if (changed || rememberedValue === sentinel) {
                        rememberedValue = J2.l_2(navController, 10)
                        composer.d0(rememberedValue)
                    }
                    val onAdd = rememberedValue as () -> Any?
                    composer.p(false)
                    composer.S(-1633490746)
                    val store = extra as AccountStore
                    // onSelectAccount captures both store and navController, so a change in either
                    // rebuilds it.
                    val changed2 = composer.i(store) or composer.i(navController)
                    var rememberedValue2 = composer.H()
                    if (changed2 || rememberedValue2 === sentinel) {
                        rememberedValue2 = ActionLambda(10, store, navController)
                        composer.d0(rememberedValue2)
                    }
                    val onSelectAccount = rememberedValue2 as () -> Any?
                    composer.p(false)
                    o4.d_2.i(onAdd, onSelectAccount, composer, 0)
                } else composer.N()
                Unit
            }
        }
    }

    // Text call with only text, modifier, color and style given
    private fun w0b(
        composer: N.o_2,
        text: String,
        textModifier: Any?,
        color: Long,
        overflow: Int,
        maxLines: Int,
        style: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        K.w0_2.b(
            text,
            textModifier as Z.p_2?,
            color,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            overflow,
            false,
            maxLines,
            0,
            style as J0.M_2?,
            composer,
            changed,
            changed1,
            defaults
        )
    }
}
