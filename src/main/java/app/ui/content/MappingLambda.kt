package app.ui.content

import android.content.Context
import android.content.ContextWrapper
import app.catalog.CategoryInfo
import app.catalog.EpgProgram
import app.catalog.SeriesItem
import app.catalog.VodStream

/**
 * Small mapping functions picked by index; an index of 29 or more behaves like 28.
 */
class MappingLambda(val index: Int) : (Any?) -> Any? {
    override fun invoke(a1: Any?): Any? = when (index) {
        0 -> {
            val scope = a1 as y.h_2
            val item = ContentSingletons.gridItem
            val type = y.n_2.m
            val interval = y.f_2(null, y.g_2.l, type, item)
            scope.c.a(18, interval)
            Unit
        }

        // Keys from cases 1, 2, 3, 6 and 7 are read unchanged from the item, so duplicate keys in
        // a list stay duplicates.
        1 -> (a1 as WideItem).key

        2 -> (a1 as WideItem).key

        3 -> (a1 as TileItem).key

        4 -> {
            val enter = n.H.a(o.d_2.n(700, null, 6), 2)
            val slideSpec = o.d_2.n(700, null, 6)
            // The offset passed on divides by 10 using Int division: 400 gives 40, 7 gives 0, and
            // -15 gives -1.
            val offset = MappingLambda(5)
            val slide = C.b_2(offset, 22)
            androidx.compose.animation.a_2.c(
                enter.a(n.M_2(n.Y_2(null, n.W_2(slide, slideSpec), null, null, null, 61))),
                n.H.b(o.d_2.n(500, null, 6), 2)
            )
        }

        // The argument must be an Int; a Long or Float throws ClassCastException.
        5 -> (a1 as Int) / 10

        6 -> (a1 as RowItem).key

        7 -> (a1 as RowItem).key

        8 -> (a1 as EpgProgram).startTime

        9 -> {
            val list = a1 as List<*>
            D3.m_2.O0(30, D3.m_2.N0(list, ItemComparator(4)))
        }

        10 -> (a1 as VodStream).sortKey

        11 -> {
            val list = a1 as List<*>
            D3.m_2.O0(30, D3.m_2.N0(list, ItemComparator(5)))
        }

        12 -> (a1 as SeriesItem).sortKey

        13 -> {
            val cat = a1 as CategoryInfo
            "c" + cat.id
        }

        14 -> (a1 as C3.h_2).j

        15 -> {
            val ctx = a1 as Context
            // One wrapper layer is removed per call. A Context that is not a ContextWrapper yields
            // null, which ends any walk built on this step.
            if (ctx is ContextWrapper) ctx.baseContext else null
        }

        16 -> {
            val ctx = a1 as Context
            if (ctx is ContextWrapper) ctx.baseContext else null
        }

        17 -> J2.o_2()

        18 -> (a1 as J2.v_2).l

        19 -> {
            val destination = a1 as J2.v_2
            if (destination is J2.x_2) {
                val nodes = destination.o
                nodes.b(nodes.j)
            } else {
                null
            }
        }

        20 -> {
            val builder = a1 as J2.E_2
            builder.b = true
            Unit
        }

        21 -> K2.a_2(androidx.lifecycle.I.c(a1 as w1.b_2))

        22 -> n.H.a(o.d_2.n(700, null, 6), 2)

        23 -> {
            val navDest = ((a1 as n.q_2).c() as J2.j_2).k as K2.h_2
            // The destination's hierarchy is walked, but no transition is taken from it
            for (node in J2.i_2.b(navDest)) {
                if (node is K2.h_2) continue
            }
            null
        }

        24 -> n.H.b(o.d_2.n(700, null, 6), 2)

        25 -> (a1 as J2.j_2).o

        26 -> M2.b_2(androidx.lifecycle.I.c(a1 as w1.b_2))

        27 -> {
            val builder = a1 as J2.E_2
            builder.c = true
            Unit
        }

        28 -> {
            val destination = a1 as J2.v_2
            val parent = destination.l
            // The parent is returned only when parent.o.j equals destination.k.a; otherwise,
            // including when there is no parent, the result is null.
            if (parent != null && parent.o.j == destination.k.a) parent else null
        }

        else -> {
            val destination = a1 as J2.v_2
            val parent = destination.l
            if (parent != null && parent.o.j == destination.k.a) parent else null
        }
    }
}
