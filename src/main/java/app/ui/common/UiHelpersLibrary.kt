/*
 * Library code that R8 merged into the UiHelpers file facade (text selection and gestures, autofill,
 * focus and semantics internals, unit packing, EXIF rotation, media3 bit readers, coroutine
 * internals, kotlin ranges, bundleOf, rememberSaveable, the saved-state key error), kept here as
 * recovered: no app code calls it, or the app calls the real library function instead (see
 * UiHelpers.kt). This file stays out of the compile.
 * themedContent is the one app fragment here: it has no caller and its callee (o4.l_2.i) is missing.
 */
package app.ui.common

import C.e0_2
import C.k0_2
import C.l_2
import C.o0_2
import C.v0_2
import C1.z_2
import C3.h_2
import E.s
import F2.G_2
import G.a0_2
import J0.J_2
import J0.L_2
import J0.M_2
import J0.p_2
import J2.g_2
import J2.y_2
import K.i0_2
import K.w0_2
import K.x0_2
import K.y0_2
import K2.i_2
import N.Q_2
import N.Y_2
import N.d0_2
import N.k_2
import N0.t_2
import P3.q_2
import V0.n_2
import X3.r0_2
import Z.o_2
import app.locale.LocaleHelper
import app.ui.content.AppColors
import app.ui.content.CardBlocks
import app.ui.content.CardLabel
import app.ui.content.CardRestart
import app.ui.content.DefaultContents
import app.ui.content.ErrorState
import app.ui.content.FocusCardRestart
import app.ui.content.FocusChangeEffect
import app.ui.content.HorizontalSectionItems
import app.ui.content.HorizontalSectionRestart
import app.ui.content.LanguageChipRestart
import app.ui.content.LanguageClick
import app.ui.content.LanguageSelectorRestart
import app.ui.content.LiveBadgeRestart
import app.ui.content.LoadEffect
import app.ui.content.LoadStateRestart
import app.ui.content.LoadingState
import app.ui.content.MessageRestart
import app.ui.content.PlaceholderGridItems
import app.ui.content.PlaceholderGridRestart
import app.ui.content.PlaceholderListRestart
import app.ui.content.PosterGridRestart
import app.ui.content.PosterItem
import app.ui.content.PosterItemRestart
import app.ui.content.PosterRowItems
import app.ui.content.PosterRowRestart
import app.ui.content.RatingBadgeRestart
import app.ui.content.ShimmerModifier
import app.ui.content.SuccessState
import app.ui.content.TopBarRestart
import app.ui.content.UiState
import app.ui.content.WideItem
import app.ui.content.WideItemContent
import app.ui.state.CounterAction
import app.ui.theme.ThemedContentRestart
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.KeyEvent
import android.view.View
import android.view.autofill.AutofillId
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import g0.K_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import m0.f_2
import o.P_2
import p.u_2
import r.B_2
import s0.E_2
import s0.j_2
import s0.r_2
import v.N_2
import y0.H
import y0.t0_2
import z0.V0_2
import z1.F_2

/**
 * i - 1 is read only when i differs from both j.f(line) and paragraph.c(line, false). At either of
 * those offsets, the check compares j.g(i) with j.a(i) instead.
 */
fun isWordBoundary(j: J_2, i: Int): Boolean {
    val paragraph = j.b
    // line is the value paragraph.d gives for i, and both end checks below use that same line.
    val line = paragraph.d(i)
    return if (i != j.f(line) && i != paragraph.c(line, false)) {
        // Away from the two end offsets, the result is true when j.a gives different values at i
        // and at i - 1.
        j.a(i) != j.a(i - 1)
    } else {
        j.g(i) != j.a(i)
    }
}

/**
 * Counts consecutive presses in g_.k.
 */
suspend fun handleDragGesture(m1: E_2, n1: e0_2, g_: G_2, j_: j_2) {
    // A null g_.m means no earlier press, which always restarts the count at 1.
    val m_val = g_.m as r_2?
    val r_ = j_.a[0]
    if (m_val != null) {
        // A press extends the chain only when its b is less than l2.e() past the previous press's
        // b and it lands within the slop a1 of that press. Otherwise k restarts at 1.
        val l1 = r_.b - m_val.b
        // l2 provides both limits, e() for the difference of b values and a() for the distance.
        val l2 = g_.l_3 as V0_2
        if (l1 < l2.e()) {
            // When the previous press's i is 2, the allowed distance is a() scaled by B_2.a_3;
            // otherwise a() is used as is.
            val a1 = if (m_val.i == 2) l2.a() * B_2.a_3 else l2.a()
            val c2 = f0.b_2.c(f0.b_2.e(m_val.c, r_.c))
            // For example a third press close enough to the second turns k from 2 to 3, while a
            // press too far away sets it back to 1 even inside the time limit.
            g_.k = if (c2 < a1) g_.k + 1 else 1
        } else {
            g_.k = 1
        }
    } else {
        g_.k = 1
    }
    // g_.m is stored before the gesture runs, so the next press compares against this one even
    // when no drag starts.
    g_.m = r_
    val r_2 = j_.a[0]
    val k1 = g_.k
    val d1 = G.r_2.d
    // A k of 1 selects d, 2 selects e, and 3 or more selects f. Further presses stay on f while k
    // keeps growing.
    val q_ = when {
        k1 != 1 -> when (k1) {
            2    -> G.r_2.e
            else -> G.r_2.f
        }
        else -> d1
    }
    val c2 = r_2.c
    var flag = false
    val j1 = n1.j as a0_2
    // The drag starts only when j1.i() holds, the text is non-empty and j1.d?.d() is non-null.
    // Otherwise the function returns without consuming anything.
    if (j1.i() && j1.k().a.b.length != 0 && j1.d?.d() != null) {
        val l1 = j1.l
        // A non-null j1.l is passed to e0.p_2.b before any of j1's fields change.
        if (l1 != null) e0.p_2.b(l1)
        // j1.o and j1.t are set and j1.f(true) is called before n1.u, so n1.u already sees the new
        // values.
        j1.o = c2
        j1.t = -1
        j1.f(true)
        n1.u(j1.k(), j1.o, true, q_)
        flag = true
    }
    if (!flag) return
    val o1 = q_2()
    // o1.j is true only for counts of 2 or more, and changes are consumed only then and only if
    // B_2.c succeeded.
    o1.j = q_ != d1
    val l_ = l_2(n1, q_, o1, 4)
    // B_2.c gets this press's a and the handler l_ built from n1, q_ and o1; its result, together
    // with o1.j, decides whether changes are consumed.
    val p1 = B_2.c(m1, r_2.a, l_)
    if (p1 && o1.j) {
        val changes = m1.o.B.a
        // Only changes for which s0.q_2.b holds have a() called on them.
        for (index in 0 until changes.size) {
            val change = changes[index]
            if (s0.q_2.b(change)) change.a()
        }
    }
}

/**
 * Packs x into the high 32 bits and y into the low 32 bits of one Long, bit for bit.
 * getOffsetForPosition and isPointInBounds unpack values in this same order.
 */
fun packOffset(point: PointF): Long {
    // toRawBits keeps NaN payloads and the sign of zero, so Float.fromBits on each half gives back
    // exactly the same floats.
    val high = point.x.toRawBits().toLong()
    val low  = point.y.toRawBits().toLong()
    // The low word is masked because toLong sign-extends. The raw bits of y = -1f are 0xBF800000,
    // which would otherwise fill the high word and overwrite x.
    return (high shl 32) or (low and 0xFFFFFFFFL)
}

/**
 * When B_2.b gives null or the release falls outside the slop, neither n1.a() nor n1.onCancel()
 * runs.
 */
suspend fun detectTapGesture(m1: E_2, n1: v0_2, j_: j_2) {
    try {
        // An empty j_.a makes first() throw NoSuchElementException, which is not a
        // CancellationException, so n1.onCancel() is not called for it.
        val o1 = j_.a.first()
        // A null from B_2.b returns before n1.c runs, so n1 hears nothing at all.
        val r_ = B_2.b(m1, o1.a) ?: return
        val c2 = r_.c
        val v0_ = m1.g()
        // The same scaling as in handleDragGesture: an i of 2 multiplies the slop by B_2.a_3.
        val a2 = if (o1.i == 2) v0_.a() * B_2.a_3 else v0_.a()
        // Only a release within the touch slop continues the gesture
        if (!(f0.b_2.c(f0.b_2.e(o1.c, c2)) < a2)) return
        // n1.c gets the release position c2 before B_2.c runs the rest of the gesture.
        n1.c(c2)
        val o0_ = o0_2(n1, 1)
        // A true result consumes the qualifying changes and then calls n1.a(); false calls
        // n1.onCancel() and consumes nothing.
        if (B_2.c(m1, r_.a, o0_)) {
            val changes = m1.o.B.a
            for (index in 0 until changes.size) {
                val change = changes[index]
                if (s0.q_2.b(change)) change.a()
            }
            n1.a()
        } else {
            n1.onCancel()
        }
    } catch (e2: CancellationException) {
        // n1.onCancel() runs first, then the exception is rethrown so the coroutine still ends as
        // cancelled.
        n1.onCancel()
        throw e2
    }
}

/**
 * Builds a Bundle from pairs. Each key must be a String or the cast throws. A repeated key
 * overwrites the earlier value, because Bundle keeps one value per key. Unsupported value types
 * throw IllegalArgumentException naming the key.
 */
fun bundleOf(vararg h_s: h_2): Bundle {
    // The pair count is only a sizing hint; repeated keys leave room unused.
    val bundle = Bundle(h_s.size)
    for (h_ in h_s) {
        // A non-String key throws ClassCastException before its value is stored, and pairs earlier
        // in the array stay in the bundle.
        val j1 = h_.j as String
        val k1 = h_.k
        // Order matters. Bundle is Parcelable and must match before that branch, and the boxed
        // primitives also implement Serializable, so they must come first too.
        when (k1) {
            // A null value is still stored, under its key, through putString.
            null        -> bundle.putString(j1, null)
            is Boolean  -> bundle.putBoolean(j1, k1)
            is Byte     -> bundle.putByte(j1, k1.toByte())
            is Char     -> bundle.putChar(j1, k1)
            is Double   -> bundle.putDouble(j1, k1.toDouble())
            is Float    -> bundle.putFloat(j1, k1.toFloat())
            is Int      -> bundle.putInt(j1, k1.toInt())
            is Long     -> bundle.putLong(j1, k1.toLong())
            is Short    -> bundle.putShort(j1, k1.toShort())
            is Bundle   -> bundle.putBundle(j1, k1)
            is CharSequence -> bundle.putCharSequence(j1, k1)
            is Parcelable   -> bundle.putParcelable(j1, k1)
            is BooleanArray -> bundle.putBooleanArray(j1, k1)
            is ByteArray    -> bundle.putByteArray(j1, k1)
            is CharArray    -> bundle.putCharArray(j1, k1)
            is DoubleArray  -> bundle.putDoubleArray(j1, k1)
            is FloatArray   -> bundle.putFloatArray(j1, k1)
            is IntArray     -> bundle.putIntArray(j1, k1)
            is LongArray    -> bundle.putLongArray(j1, k1)
            is ShortArray   -> bundle.putShortArray(j1, k1)
            is kotlin.Array<*> -> {
                // This branch must stay above "is Serializable". Every object array is
                // Serializable, so moving it lower would send Parcelable and String arrays to
                // putSerializable.
                val cls = k1.javaClass.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(cls) ->
                        bundle.putParcelableArray(j1, k1 as kotlin.Array<Parcelable>)
                    // String is tested before CharSequence so that String[] is stored with
                    // putStringArray.
                    String::class.java.isAssignableFrom(cls)     ->
                        bundle.putStringArray(j1, k1 as kotlin.Array<String>)
                    // A CharSequence element type other than String, such as StringBuilder, is
                    // stored here, unless it is also Parcelable.
                    CharSequence::class.java.isAssignableFrom(cls) ->
                        bundle.putCharSequenceArray(j1, k1 as kotlin.Array<CharSequence>)
                    // Any remaining array with a Serializable element type is stored whole; any
                    // other element type throws.
                    Serializable::class.java.isAssignableFrom(cls) ->
                        bundle.putSerializable(j1, k1 as Serializable)
                    else -> throw IllegalArgumentException("Illegal value array type ${cls.canonicalName} for key \"$j1\"")
                }
            }
            is Serializable -> bundle.putSerializable(j1, k1)
            is IBinder      -> bundle.putBinder(j1, k1)
            is Size         -> bundle.putSize(j1, k1)
            is SizeF        -> bundle.putSizeF(j1, k1)
            else -> throw IllegalArgumentException("Illegal value type ${k1.javaClass.canonicalName} for key \"$j1\"")
        }
    }
    return bundle
}

/**
 * Bounds are checked before order. (2, 5, 4) throws IndexOutOfBoundsException, (3, 1, 4) throws
 * IllegalArgumentException, and (4, 4, 4) passes as an empty range.
 */
fun checkRange(i1: Int, i2: Int, i3: Int) {
    // Either bound error gives the same message with all three values, for example "fromIndex: -1,
    // toIndex: 2, size: 4".
    if (i1 < 0 || i2 > i3) {
        throw IndexOutOfBoundsException("fromIndex: $i1, toIndex: $i2, size: $i3")
    }
    // Reached only with i1 >= 0 and i2 <= i3, so only the order is left to check.
    if (i1 > i2) {
        throw IllegalArgumentException(C1.b_2.w(i1, i2, "fromIndex: ", " > toIndex: "))
    }
}

/**
 * Clamps d1 into [d2, d3], and an empty range throws. Equal bounds return that bound. A NaN d1
 * fails both comparisons and comes back unchanged.
 */
fun coerceInDouble(d1: Double, d2: Double, d3: Double): Double {
    // Equal bounds pass; a NaN bound fails the > comparison, so it does not throw.
    if (d2 > d3) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $d3 is less than minimum $d2.")
    return when {
        // With bounds 0 and 10, -1.5 gives 0, 12 gives 10 and 4 gives 4.
        d1 < d2 -> d2
        d1 > d3 -> d3
        else    -> d1
    }
}

/**
 * Same rules as coerceInDouble, including a NaN f1 passing through unchanged.
 */
fun coerceInFloat(f1: Float, f2: Float, f3: Float): Float {
    // As with Double, a NaN f2 or f3 passes the empty-range check.
    if (f2 > f3) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $f3 is less than minimum $f2.")
    return when {
        f1 < f2 -> f2
        f1 > f3 -> f3
        else    -> f1
    }
}

/**
 * (15, 0, 10) gives 10 and (-3, 0, 10) gives 0.
 */
fun coerceInInt(i1: Int, i2: Int, i3: Int): Int {
    // Equal bounds return that bound, so (7, 3, 3) gives 3.
    if (i2 > i3) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $i3 is less than minimum $i2.")
    return when {
        i1 < i2 -> i2
        i1 > i3 -> i3
        else    -> i1
    }
}

/**
 * Clamps l1 into [l2, l3] and throws when l2 > l3, with the same rules as coerceInInt and no
 * conversion, so values outside the Int range are kept exactly.
 */
fun coerceInLong(l1: Long, l2: Long, l3: Long): Long {
    if (l2 > l3) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $l3 is less than minimum $l2.")
    return when {
        l1 < l2 -> l2
        l1 > l3 -> l3
        else    -> l1
    }
}

/**
 * Orders only through compareTo, and returns the bound or value objects themselves, so the result
 * is one of the three arguments.
 */
fun coerceInComparable(f_: V0.f_2, f_1: V0.f_2, f_3: V0.f_2): Comparable<*> {
    if (f_1.compareTo(f_3) > 0) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $f_3 is less than minimum $f_1.")
    return when {
        f_.compareTo(f_1) < 0 -> f_1
        f_.compareTo(f_3) > 0 -> f_3
        else                  -> f_
    }
}

/**
 * Throws unless a_.a <= a_.b. Position within the range is then decided by S3.a_2.a, not by <.
 */
fun coerceInFloatRange(f1: Float, a_: S3.a_2): Comparable<*> {
    val a1 = a_.a
    val b1 = a_.b
    if (!(a1 <= b1)) throw IllegalArgumentException("Cannot coerce value to an empty range: $a_.")
    // f1 becomes a1 only when S3.a_2.a orders f1 before a1 and not a1 before f1; the next line
    // does the same against b1, and anything else returns f1.
    if (S3.a_2.a(f1, a1) && !S3.a_2.a(a1, f1)) return a1
    return if (S3.a_2.a(b1, f1) && !S3.a_2.a(f1, b1)) b1 else f1
}

/**
 * Bits 2, 8 and 0x10 of i2 replace arguments, enter and exit with an empty list, null and null.
 */
fun addComposableDestination(y_: y_2, s2: String, list: List<*>, h1: M2.h_2?, i1: M2.h_2?, d_: V.d_2, i2: Int) {
    // Only bits 2, 8 and 0x10 of i2 are read; s2 and d_ are always used as given.
    var arguments = list
    var enter = h1
    var exit = i1
    if ((i2 and 2) != 0) {
        arguments = emptyList<Any>()
    }
    if ((i2 and 8) != 0) {
        enter = null
    }
    if ((i2 and 0x10) != 0) {
        exit = null
    }
    val f1 = y_.f
    val i_ = f1.b(J2.i_2.d(i_2::class.java)) as i_2
    val j_ = K2.j_2(i_, s2, d_)
    for (g_ in arguments as List<g_2>) {
        val a1 = g_.a
        j_.c.put("id", a1)
    }
    // The same enter and exit values are also stored in j and k.
    j_.h = enter
    j_.i = exit
    j_.j = enter
    j_.k = exit
    // j_.a() runs only after all four fields are set, so it sees the final enter and exit values.
    y_.h.add(j_.a())
}

@Throws(IOException::class)
fun decodeRotatedBitmap(bs: ByteArray, i1: Int): Bitmap {
    var rotation = 0
    // Only the first i1 bytes are decoded, but the EXIF read below opens the whole array, so bytes
    // past i1 still count there.
    val bitmap = BitmapFactory.decodeByteArray(bs, 0, i1, null)
        ?: throw F_2.a(IllegalStateException(), "Could not decode image data")
    // use closes the stream even when s1.g_2 throws.
    val g_ = ByteArrayInputStream(bs).use { stream -> s1.g_2(stream) }
    val c_ = g_.c("Orientation")
    // A missing Orientation entry, or one that c_.e cannot parse as a number, counts as 1 and
    // leaves the image unrotated.
    val e1 = if (c_ != null) {
        try {
            c_.e(g_.f)
        } catch (e2: NumberFormatException) {
            1
        }
    } else {
        1
    }
    // Values follow the EXIF orientation scale from 1 to 8. Only rotation is applied, so 2, 4, 5
    // and 7 get the same turn as 1, 3, 8 and 6.
    when (e1) {
        3, 4 -> rotation = 180
        5, 8 -> rotation = 270
        // For example 6 turns the image by 90 degrees and 8 by 270; 1, 2 and any value outside 3
        // to 8 leave it as decoded.
        6, 7 -> rotation = 90
    }
    if (rotation != 0) {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // For 90 and 270, the returned bitmap has its width and height swapped; filtering is off.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }
    // Without a turn the decoded bitmap itself is returned, not a copy.
    return bitmap
}

/**
 * Starts from a bit-level estimate: the raw bits, kept to their low 33 bits and divided by three,
 * plus a fixed offset, read back as a float.
 */
fun cubeRoot(f1: Float): Float {
    val int_root = ((f1.toRawBits().toLong() and 0x1FFFFFFFFL) / 3).toInt() + 709952852
    val float1        = Float.fromBits(int_root)
    // Each of the two lines is a Newton step for x³ = f1, computing x - (x - f1/x²)/3. For f1 = 8,
    // an estimate of 2 comes back unchanged.
    var regula        = float1 - (float1 - f1 / (float1 * float1)) * 0.33333334f
    // There is no loop or tolerance check: exactly two steps run, so the accuracy rests on the
    // starting estimate.
    val regula2       = regula - (regula - f1 / (regula * regula)) * 0.33333334f
    return regula2
}

/**
 * Builds the error text for a value that cannot be saved; o1 goes in through string templating, so
 * null prints as "null".
 */
fun unsavableMessage(o1: Any?): String =
    "$o1 cannot be saved using the current SaveableStateRegistry." +
    " The default implementation only supports types which can be stored inside the Bundle." +
    " Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * Bit 1 comes from t_.a(t_2.m) >= 0 and bit 2 from i1 == 1, giving values from 0 to 3.
 */
fun computeDirectionFlags(t_: t_2, i1: Int): Int {
    // Bit 1 is set when t_.a(t_2.m) is zero or more.
    val i2 = t_.a(t_2.m) >= 0
    val i3 = i1 == 1
    return when {
        // For example a non-negative result with i1 = 1 gives 3, and a negative result with i1 = 1
        // gives 2.
        i3 && i2 -> 3
        i2       -> 1
        i3       -> 2
        else     -> 0
    }
}

/**
 * AutofillId exists only from API 26, so older devices get null.
 */
fun createAutofillType(view: View): C0.a_2? {
    return when {
        // C0.e_2.a returns an AutofillId, so it is reached only behind the API 26 check.
        Build.VERSION.SDK_INT >= 26 -> {
            val id: AutofillId = C0.e_2.a(view)
            C0.a_2(id)
        }
        else -> null
    }
}

/**
 * Copies the strings held in m_ into a new array; m_ must be an a0.d_2 whose b is a collection, or
 * a cast throws.
 */
fun toAutofillTypes(m_: a0.m_2): Array<String> = ((m_ as a0.d_2).b as Collection<String>).toTypedArray()

/**
 * Returns P3.d_2.a() for b_; any b_ that is not a P3.d_2 throws ClassCastException.
 */
fun toJavaClass(b_: T3.b_2): Class<*> = (b_ as P3.d_2).a()

/**
 * Primitive classes map to their wrapper types, "void" maps to Void, and non-primitive classes are
 * returned as they are.
 */
fun toBoxedJavaClass(b_: T3.b_2): Class<*> {
    val c2 = (b_ as P3.d_2).a()
    // Primitives are matched by name, so int.class gives java.lang.Integer and String.class comes
    // back as it is.
    return if (c2.isPrimitive) when (c2.name) {
        "boolean" -> Boolean::class.javaObjectType
        "char"    -> Char::class.javaObjectType
        "byte"    -> Byte::class.javaObjectType
        "short"   -> Short::class.javaObjectType
        "int"     -> Int::class.javaObjectType
        "float"   -> Float::class.javaObjectType
        "long"    -> Long::class.javaObjectType
        "double"  -> Double::class.javaObjectType
        "void"    -> Void::class.java
        else      -> c2
    } else c2
}

/**
 * Only the key code goes into the result; the event's action, modifiers and repeat count are
 * ignored.
 */
fun keyEventToKey(event: KeyEvent): Long = j.a_2.c(event.keyCode)

/**
 * The low word of l1 is decoded as the second coordinate and the high word as the first, matching
 * packOffset. c2 widens every bound on both sides and is 0 when v0_ is null. The result is -1 when
 * the point misses and e1 when it hits.
 */
fun getOffsetForPosition(p_: p_2, l1: Long, v0_: V0_2?): Int {
    // With a null v0_ nothing is widened, so only points inside the bounds or on them hit.
    val c2 = v0_?.c() ?: 0f
    val i1 = (0xFFFFFFFFL and l1).toInt()
    // e1 is p_.e of the low-word coordinate, and the check below tests that coordinate against
    // p_.f(e1) and p_.b(e1).
    val e1 = p_.e(Float.fromBits(i1))
    val i2 = (l1 shr 32).toInt()
    // y out of bounds check
    if (Float.fromBits(i1) < p_.f(e1) - c2 || Float.fromBits(i1) > p_.b(e1) + c2) {
        return -1
    }
    // With c2 = 4 and p_.d = 100, high-word values from -4 to 104 pass.
    return if (Float.fromBits(i2) < -c2 || Float.fromBits(i2) > p_.d + c2) -1 else e1
}

/**
 * Walks the chain from h1.O.e while bit 8 is set in m, returning the first t0_2 whose Q() holds,
 * or null. Children of a y0.m_2 that carry bit 8 go through a 16-slot stack, which is allocated
 * only when more than one child qualifies.
 */
fun findMergingSemanticsNode(h1: H): t0_2? {
    // The walk starts only when head.m has bit 8, and a node whose m lacks bit 8 ends it after
    // that node.
    val head = h1.O.e
    var e1: o_2? = head
    var o_: o_2? = null
    if ((head.m and 8) != 0) {
        outer@ while (e1 != null) {
            // A node whose l_3 lacks bit 8 is not searched, but the walk moves on to e1.o while m
            // still has bit 8.
            if ((e1.l_3 and 8) != 0) {
                var o_1: o_2? = e1
                var e_: P.e_2? = null
                while (o_1 != null) {
                    if (o_1 is t0_2) {
                        if (o_1.Q()) {
                            o_ = o_1
                            break@outer
                        }
                    } else if ((o_1.l_3 and 8) != 0 && o_1 is y0.m_2) {
                        var y1 = o_1.y
                        var i2 = 0
                        while (y1 != null) {
                            if ((y1.l_3 and 8) != 0) {
                                // For example with children A, B and C all carrying bit 8, A is
                                // held in o_1, then B pushes A and B and clears o_1, and C is
                                // pushed too.
                                if (++i2 == 1) {
                                    o_1 = y1
                                } else {
                                    if (e_ == null) {
                                        e_ = P.e_2(arrayOfNulls<o_2>(16))
                                    }
                                    if (o_1 != null) {
                                        e_.b(o_1)
                                        o_1 = null
                                    }
                                    e_.b(y1)
                                }
                            }
                            y1 = y1.o
                        }
                        // Exactly one qualifying child is followed directly, without touching the
                        // stack.
                        if (i2 == 1) {
                            continue
                        }
                    }
                    o_1 = y0.f_2.f(e_)
                }
            }
            if ((e1.m and 8) == 0) {
                break
            }
            e1 = e1.o
        }
    }
    // o_ is assigned only in the t0_2 branch, so the cast cannot fail; null means no node matched.
    return o_ as t0_2?
}

/**
 * Returns L_2.b when k0_.d() has no a.b or k0_.c() is null; otherwise b2.h gets c_ mapped through
 * c_.g and t_.p(0L), then i1 and J0.H.b.
 */
fun getWordRange(k0_: k0_2, c_: f0.c_2, i1: Int): Long {
    val b1 = J0.H.b
    val t0_ = k0_.d()
    val b2 = t0_?.a?.b
    val t_ = k0_.c()
    return if (b2 != null && t_ != null)
        b2.h(c_.g(t_.p(0L)), i1, b1)
    else
        L_2.b
}

/**
 * Collections.singleton is immutable, so adding to the set inside the result throws
 * UnsupportedOperationException.
 */
fun createAutofillTypeSet(s2: String): a0.d_2 {
    val set = Collections.singleton(s2)
    return a0.d_2(set)
}

/**
 * 4294967296 is 1 shl 32, so the result holds 1 in the high word and the bits of d1, narrowed to
 * Float, in the low word.
 */
fun packDoubleSize(d1: Double): Long = withFloatBits(4294967296L, d1.toFloat())

/**
 * Falls back to n_2(fontScale) when W0.b_2.a returns null.
 */
fun createDensity(context: Context): V0.e_2 {
    // The same fontScale goes both into V0.e_2 and into the lookup or fallback, so the two always
    // agree.
    val fontScale = context.resources.configuration.fontScale
    val density = context.resources.displayMetrics.density
    val a_: W0.a_2? = W0.b_2.a(fontScale)
    val b_ = a_ ?: n_2(fontScale)
    return V0.e_2(density, fontScale, b_)
}

/**
 * Same layout as packDoubleSize, with i1 converted to Float. Ints above 2^24 lose precision, so
 * 16777217 becomes 16777216f.
 */
fun packIntSize(i1: Int): Long = withFloatBits(4294967296L, i1.toFloat())

/**
 * ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and every other action maps to 0.
 */
fun keyActionToType(event: KeyEvent): Int = when (event.action) {
    0    -> 2
    1    -> 1
    else -> 0
}

/**
 * An empty list returns true.
 */
fun allItemsDone(j_: j_2): Boolean {
    val a1 = j_.a
    for (i1 in 0 until a1.size) {
        // The loop stops at the first element whose i is not 2, so one element with i of 1 gives
        // false.
        if (a1[i1].i != 2) return false
    }
    return true
}

/**
 * Accepts Character types 20 to 24 (dash, start, end, connector and other punctuation) and 29 to
 * 30 (initial and final quote).
 */
fun isPunctuationType(i1: Int): Boolean {
    val i2 = Character.getType(i1)
    return i2 == 23 || i2 == 20 || i2 == 22 || i2 == 30 || i2 == 29 || i2 == 24 || i2 == 21
}

/**
 * 160 is U+00A0, the no-break space, which Character.isWhitespace does not count.
 */
fun isWhitespaceOrNbsp(i1: Int): Boolean = Character.isWhitespace(i1) || i1 == 160

/**
 * Returns true only for whitespace, including U+00A0, that is neither a line or paragraph
 * separator (types 13 and 14) nor '\n' (10). So ' ' gives true, and '\n' and 'a' give false.
 */
fun isWordCharacter(i1: Int): Boolean {
    if (isWhitespaceOrNbsp(i1)) {
        val i2 = Character.getType(i1)
        // '\n' is a control character, type 15, not 13 or 14, so it needs its own check by code
        // point.
        return !(i2 == 14 || i2 == 13 || i1 == 10)
    }
    return false
}

fun throwMissingKey(key: String) {
    // Always throws, so no caller continues past it.
    throw IllegalArgumentException(
        C1.b_2.y(
            "No valid saved state was found for the key '", key, "'. " +
            "It may be missing, null, or not of the expected type. " +
            "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        )
    )
}

/**
 * This uses the same layout as packOffset: f1 goes in the high word and f2 in the low word.
 */
fun packFloats(f1: Float, f2: Float): Long {
    val int_bits = f1.toRawBits().toLong()
    val long_bits = f2.toRawBits().toLong()
    // For example (1f, -1f) gives 0x3F800000BF800000; without the mask the sign extension of -1f
    // would overwrite the high word.
    return (int_bits shl 32) or (long_bits and 0xFFFFFFFFL)
}

/**
 * f3 = 0 gives f1 and f3 = 1 gives f2; (10, 20, 0.25) gives 12.5. Values of f3 outside 0..1
 * extrapolate.
 */
fun lerp(f1: Float, f2: Float, f3: Float): Float = f2 * f3 + (1 - f3) * f1

/**
 * One empty list is passed for both list arguments of R0.c_2, and a fixed 1 is passed between i1
 * and l1.
 */
fun createParagraph(s2: String, m_: M_2, l1: Long, c_: V0.c_2, h_: N0.h_2, i1: Int, i2: Int): J0.a_2 {
    val emptyRanges: List<Nothing> = emptyList()
    return J0.a_2(
        R0.c_2(s2, m_, emptyRanges, emptyRanges, h_, c_),
        i1, 1, l1
    )
}

/**
 * Rounds half up: (0.5, 0, 3) gives 2 and (0.5, 0, -3) gives -1.
 */
fun lerpInt(f1: Float, i1: Int, i2: Int): Int = i1 + Math.round((i2 - i1).toDouble() * f1).toInt()

/**
 * ORs the raw bits of f1 into the low 32 bits of l1. The mask keeps a negative bit pattern from
 * spreading into the high word. l1's low word should be zero, or the two sets of bits mix.
 */
fun withFloatBits(l1: Long, f1: Float): Long {
    // For example withFloatBits(1 shl 32, 2f) gives 0x0000000140000000.
    val l2 = l1 or (f1.toRawBits().toLong() and 0xFFFFFFFFL)
    val b1 = V0.o_2.b
    return l2
}

/**
 * Returns up to three fields added together. If z_.i(i1) is below its all-ones value 2^i1 - 1, it
 * is returned as is; at that value z_.i(i2) is added, and at its own maximum z_.i(i3) is added
 * too. With widths 5, 8 and 16: 12 gives 12; 31 then 40 gives 71; and 31, 255, 1000 gives 1286.
 * Returns -1 as soon as z_.b() is smaller than the next width.
 */
fun readVariableLength(z_: z_2, i1: Int, i2: Int, i3: Int): Int {
    // Widths are capped at 31 so that every 1 shl width stays within Int.
    C1.a_2.c(Math.max(Math.max(i1, i2), i3) <= 31)
    // i4 and i5 are the all-ones values for the first two widths: width 5 gives 31 and width 8
    // gives 255.
    val i4 = (1 shl i1) - 1
    val i5 = (1 shl i2) - 1
    g4.c_2.g(g4.c_2.g(i4, i5), 1 shl i3)
    // Before each read, z_.b() is compared with that read's width, and a smaller value returns -1
    // before the read.
    if (z_.b() < i1) return -1
    val i7 = z_.i(i1)
    if (i7 != i4) return i7
    if (z_.b() < i2) return -1
    val i8 = z_.i(i2)
    val i9 = i7 + i8
    // A second field below its maximum stops here, so 31 then 40 gives 71 with no third read.
    if (i8 != i5) return i9
    if (z_.b() < i3) return -1
    val i10 = z_.i(i3)
    return i9 + i10
}

/**
 * The key is o_.P in base 36, so 1000 becomes "rs". The saved entry is read only when nothing has
 * been remembered yet. After that, the held value is reused only while os equals the stored inputs
 * element by element; otherwise a_.b() runs again. Bit 2 of i2 selects W.m_2.a as the saver.
 */
fun rememberSavedValue(os: Array<Any?>, s2: s?, a_: O3.a_2, o_: N.o_2, i1: Int, i2: Int): Any? {
    // Either way the chosen saver is cast to s, which throws for any other type.
    val s3 = (if ((i2 and 2) != 0) W.m_2.a else s2) as s
    val i3 = o_.P
    // The same base-36 key is used for the saved-state lookup and is stored in both holders.
    val s4 = i3.toString(36)
    val i_ = o_.k(W.k_2.a) as W.i_2?
    var o1 = o_.H()
    val a1 = k_2.a
    var o2: Any? = null
    // o1 equals k_2.a only when nothing has been stored yet; a saved entry is then restored
    // through the saver, or else a_.b() produces the value, and the holder is stored with o_.d0.
    if (o1 == a1) {
        val o3 = i_?.f(s4)
        val o5 = if (o3 != null) (s3.l_3 as O3.c_2).a(o3) else null
        val o6 = o5 ?: a_.b()
        val holder = W.b_2(s3, i_, s4, o6, os)
        o_.d0(holder)
        o1 = holder
    }
    val b_ = o1 as W.b_2
    // Arrays.equals compares element by element with equals, so a changed input drops the held
    // value.
    if (Arrays.equals(os, b_.n)) {
        o2 = b_.m
    }
    // A null held value also triggers a_.b(), so null is never reused across runs.
    if (o2 == null) {
        o2 = a_.b()
    }
    // Kotlin's or on Booleans does not short-circuit, so every o_.i and o_.g call runs, even after
    // an earlier one has returned true.
    val z = o_.i(b_) or o_.i(s3) or o_.i(i_) or o_.g(s4) or o_.i(o2) or o_.i(os)
    var o3 = o_.H()
    // A new W.a_2 replaces the stored one when anything changed or when nothing has been stored
    // yet.
    if (z || o3 == a1) {
        val a_1 = W.a_2(b_, s3, i_, s4, o2, os)
        o_.d0(a_1)
        o3 = a_1
    }
    // N.b_2.g runs on every call with the current W.a_2, whether or not it was just replaced.
    N.b_2.g(o3 as O3.a_2, o_)
    return o2
}

/**
 * Sets bit 4 when o_.h(z) holds and bit 32 when o_.i(e_) holds, otherwise bits 2 and 16, and ORs
 * in i1.
 */
fun themedContent(z: Boolean, e_: O3.e_2, o_: N.o_2, i1: Int) {
    o_.U(1818896922)
    val i2 = (if (o_.h(z)) 4 else 2) or i1 or (if (o_.i(e_)) 32 else 16)
    // 0x13 covers bits 1, 2 and 16, and 18 is 2 plus 16, so the skip path needs bit 1 clear, both
    // lower parameter bits unset, and o_.x() to hold.
    if ((i2 and 0x13) == 18 && o_.x()) {
        o_.N()
    } else {
        // 0x7e passes both parameter slots on unchanged.
        o4.l_2.i(z, e_, o_, i2 and 0x7e)
    }
    val q0_ = o_.r()
    // The restart object keeps the caller's i1, not the combined i2.
    if (q0_ != null) {
        q0_.d = ThemedContentRestart(z, e_, i1)
    }
}

/**
 * Both flags are read before either conditional call, so the order is t(3), t(8), h, h, and then
 * t(5) and t(6) for the flags that are set.
 */
fun skipFrameHeader(z_: z_2) {
    z_.t(3); z_.t(8)
    val h1 = z_.h(); val h2 = z_.h()
    if (h1) z_.t(5); if (h2) z_.t(6)
}

fun skipRunLength(z_: z_2) {
    // An i1 of 0 calls z_.t(6) and returns; an i1 of 3 still reads the length below and then
    // returns.
    val i1 = z_.i(2)
    if (i1 == 0) { z_.t(6); return }
    // A -1 from readVariableLength makes i2 zero, so the loop below runs no times.
    val i2 = readVariableLength(z_, 5, 8, 16) + 1
    // With a length of 3, i2 is 4 and z_.t gets 28.
    if (i1 == 1) { z_.t(i2 * 7); return }
    if (i1 != 2) return
    // h1 picks either multiplier 1 with widths 7 and 8, or multiplier 5 with widths 5 and 6.
    val h1 = z_.h(); val i3 = if (h1) 1 else 5
    val i4 = if (h1) 7 else 5
    val i5 = if (h1) 8 else 6
    var i6 = 0
    while (i6 < i2) {
        var i7 = 0
        if (z_.h()) { z_.t(7) }
        else {
            val i8 = z_.i(2)
            // With i8 = 3, one more field of width i4 is read, and z_.s() runs only when that
            // field times i3 is non-zero.
            if (i8 == 3 && z_.i(i4) * i3 != 0) z_.s()
            i7 = z_.i(i5) * i3
            // For example with h1 false, a read of 36 gives i7 = 180, so only the single z_.s()
            // below runs.
            if (i7 != 0 && i7 != 180) z_.s()
            z_.s()
        }
        // For i7 values other than 0 and 180, a true z_.h() here advances i6 by two in one pass.
        if (i7 != 0 && i7 != 180 && z_.h()) { i6++ }
        i6++
    }
}

/**
 * Anything e_ throws is wrapped in X3.n_2 rather than escaping directly. An X3.C_2 is offered to
 * q_ and then its j1 is rethrown. COROUTINE_SUSPENDED is returned unchanged.
 */
fun runSuspendSafely(q_: c4.q_2, z: Boolean, q_1: c4.q_2, e_: O3.e_2): Any? {
    var o1: Any?
    try {
        // n.c_2.C(e_) decides between going through o4.l_2.e0 and calling e_.i directly, with the
        // same two arguments.
        o1 = if (!n.c_2.C(e_)) {
            o4.l_2.e0(e_, q_1, q_)
        } else {
            e_.i(q_1, q_)
        }
    } catch (c_: X3.C_2) {
        val j1 = c_.j
        val n_ = X3.n_2(j1, false)
        while (true) {
            // Retries q_.d0 while it returns X3.v_2.f, hands any result other than d and e to
            // q_.x, and always ends by rethrowing j1.
            val o2 = q_.d0(X3.e0_2.j.get(q_), n_)
            if (o2 !== X3.v_2.d && o2 !== X3.v_2.e) {
                if (o2 === X3.v_2.f) {
                    continue
                }
                q_.x(o2)
            }
            throw j1
        }
    } catch (e1: Throwable) {
        // Any other failure becomes o1 itself, so it reaches q_.T below like an ordinary result.
        o1 = X3.n_2(e1, false)
    }
    val a_ = H3.a_2.COROUTINE_SUSPENDED
    if (o1 !== a_) {
        // When q_.T returns X3.v_2.e, COROUTINE_SUSPENDED is returned; otherwise q_.i0() runs
        // before the result is unwrapped.
        val o2 = q_.T(o1)
        if (o2 !== X3.v_2.e) {
            q_.i0()
            if (o2 is X3.n_2) {
                // When z is false and the failure is an r0_2 whose j is q_ itself, the first
                // result o1 takes precedence: its exception is thrown, or its value is returned.
                if (!z) {
                    val a1 = o2.a
                    if (a1 is r0_2 && a1.j === q_) {
                        if (o1 is X3.n_2) {
                            throw o1.a
                        }
                        return o1
                    }
                }
                throw o2.a
            }
            // A result that is not an X3.n_2 is passed through X3.v_2.v before it is returned.
            o1 = X3.v_2.v(o2)
            return o1
        }
    }
    return a_
}

/**
 * Uses the same walk but accepts the first t0_2 regardless of Q(). If none is found, the !! throws
 * NullPointerException. A null h1.w() is replaced by a new G0.i_2.
 */
fun createFocusState(h1: H, z: Boolean): G0.m_2 {
    val head = h1.O.e
    var e1: o_2? = head
    var o_: o_2? = null
    if ((head.m and 8) != 0) {
        outer@ while (e1 != null) {
            if ((e1.l_3 and 8) != 0) {
                var o_1: o_2? = e1
                var e_: P.e_2? = null
                while (o_1 != null) {
                    if (o_1 is t0_2) {
                        o_ = o_1
                        break@outer
                    }
                    if ((o_1.l_3 and 8) != 0 && o_1 is y0.m_2) {
                        var y1 = o_1.y
                        var i2 = 0
                        while (y1 != null) {
                            if ((y1.l_3 and 8) != 0) {
                                if (++i2 == 1) {
                                    o_1 = y1
                                } else {
                                    if (e_ == null) {
                                        e_ = P.e_2(arrayOfNulls<o_2>(16))
                                    }
                                    if (o_1 != null) {
                                        e_.b(o_1)
                                        o_1 = null
                                    }
                                    e_.b(y1)
                                }
                            }
                            y1 = y1.o
                        }
                        if (i2 == 1) {
                            continue
                        }
                    }
                    o_1 = y0.f_2.f(e_)
                }
            }
            if ((e1.m and 8) == 0) {
                break
            }
            e1 = e1.o
        }
    }
    val j_3 = o_!!.j_3
    // h1.w() is read once; the new G0.i_2 is used only when it returns null.
    val i_ = h1.w()
    val i_1 = i_ ?: G0.i_2()
    // G0.m_2 gets the found node's j_3, z, h1 and the i_ value, in that order.
    return G0.m_2(j_3, z, h1, i_1)
}

/**
 * The step's sign follows d_.l. With i1 = 2, a range whose l is positive gets step 2, and one with
 * l <= 0 gets -2. Zero or negative i1 throws.
 */
fun withStep(d_: S3.d_2, i1: Int): S3.b_2 {
    val i2 = if (i1 > 0) 1 else 0
    return if (i2 == 0) {
        throw IllegalArgumentException("Step must be positive, was: ${i1}.")
    } else {
        // The range's j and k are kept and only the step changes; with j = 0, k = 10 and i1 = 3,
        // an l of 1 gives step 3 and an l of -1 gives -3.
        S3.b_2(
            d_.j,
            d_.k,
            if (d_.l <= 0) -i1 else i1
        )
    }
}

/**
 * A partialStartOffset of -1 tells the input method that the whole text is sent, from 0 to its
 * length.
 */
fun toExtractedText(x_: O0.x_2): ExtractedText {
    val b1 = ExtractedText()
    val s2 = x_.a.b
    b1.text = s2
    // startOffset 0 means the offsets in this object count from the start of the text.
    b1.startOffset = 0
    b1.partialEndOffset = s2.length
    b1.partialStartOffset = -1
    val notEmptyAt0 = x_.b
    val selectionStart = L_2.e(notEmptyAt0)
    b1.selectionStart = selectionStart
    val selectionEnd = L_2.d(notEmptyAt0)
    b1.selectionEnd = selectionEnd
    // A single '\n' anywhere makes the text multi-line, so flags becomes 0.
    val flag = x_.a.b.contains('\n')
    // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no '\n'.
    if (!flag) { val one = 1; b1.flags = one }
    else       { val zero = 0; b1.flags = zero }
    return b1
}

/**
 * (0, 5) gives 0..4 with step 1. When i2 is Int.MIN_VALUE, the empty range is returned, because i2
 * - 1 would wrap to MAX_VALUE.
 */
fun toExclusiveRange(i1: Int, i2: Int): S3.d_2 {
    if (i2 <= Int.MIN_VALUE) return S3.d_2.m
    // i1 is not checked against i2, so (5, 5) gives 5..4, an empty range with step 1.
    return S3.d_2(i1, i2 - 1, 1)
}

/**
 * Loops until every change satisfies s0.q_2.a; an empty list returns at once.
 */
suspend fun awaitIdleState(m1: E_2): j_2 {
    while (true) {
        // Each pass calls m1.a with s0.k_2.Main and suspends until it returns; the loop ends only
        // on a matching result or cancellation.
        val j_ = m1.a(s0.k_2.Main)
        if (j_.a.all { s0.q_2.a(it) }) return j_
    }
}

/**
 * Returns false if either w_3 flag is false. The bounds are inclusive, so a point on the edge
 * counts. The high half of node.z is added to f1 and the low half to f2.
 */
fun isPointInBounds(node: c0.e_2, l1: Long): Boolean {
    if (!node.j_3.w_3) return false
    val b1 = y0.f_2.v(node).O.b
    if (!b1.U.w_3) return false
    // b1.H(0L) gives the origin packed the way packOffset packs: the first coordinate in the high
    // word and the second in the low word.
    val l2 = b1.H(0L)
    val f1 = Float.fromBits((l2 shr 32).toInt())
    val f2 = Float.fromBits((l2 and 0xFFFFFFFFL).toInt())
    // node.z's halves are read as Int and added to the floats, so an origin of (10, 20) with z
    // holding 100 and 50 accepts 10 to 110 on the first axis and 20 to 70 on the second.
    val f3 = (node.z and 0xFFFFFFFFL).toInt() + f2
    val f4 = Float.fromBits((l1 shr 32).toInt())
    if (!(f1 <= f4 && f4 <= (node.z shr 32).toInt() + f1)) return false
    val f5 = Float.fromBits((l1 and 0xFFFFFFFFL).toInt())
    return f2 <= f5 && f5 <= f3
}

/**
 * Returns -1 when k0_.d() or k0_.c() is null or the point misses. On a hit, the lookup uses p1
 * adjusted to the midpoint of b1.f(i1) and b1.b(i1); for example, 100 and 140 give 120.
 */
fun getOffsetAt(k0_: k0_2, l1: Long, v0_: V0_2?): Int {
    val t0_ = k0_.d()
    if (t0_ != null) {
        val b1 = t0_.a.b
        val t_ = k0_.c()
        if (t_ != null) {
            // l1 goes through t_.p first, so the bounds check and the lookup both use p1.
            val p1 = t_.p(l1)
            val i1 = getOffsetForPosition(b1, p1, v0_)
            // A -1 from getOffsetForPosition falls through to the final -1.
            if (i1 != -1) {
                val f1 = b1.f(i1)
                return b1.g(f0.b_2.a(p1, (b1.b(i1) + f1) / 2.0f, 1))
            }
        }
    }
    return -1
}

/**
 * Each endpoint comes from its own getWordRange call, and if either returns L_2.b, L_2.b is
 * returned. The start is the high 32 bits of the first result and the end is the low 32 bits of
 * the second.
 */
fun getSelectionRange(k0_: k0_2, c_: f0.c_2, c_1: f0.c_2, i1: Int): Long {
    val l1 = getWordRange(k0_, c_, i1)
    // The second getWordRange runs only when the first did not return L_2.b.
    if (L_2.b(l1)) return L_2.b
    val l1_2 = getWordRange(k0_, c_1, i1)
    if (L_2.b(l1_2)) return L_2.b
    val i2 = (l1 shr 32).toInt()
    val min = Math.min(i2, i2)
    val i3  = (l1_2 and 0xFFFFFFFFL).toInt()
    val i4  = Math.max(i3, i3)
    // For example a first result with high word 3 and a second with low word 9 give A1.g_2.k(3,
    // 9).
    return A1.g_2.k(min, i4)
}
