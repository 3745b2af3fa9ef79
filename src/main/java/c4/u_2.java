/*
 * Keeps L_2 items in a binary min-heap backed by a growable array, and each item stores its own
 * slot index in its field k so that it can be removed from any position, not only the root. a()
 * appends an item and sifts it up through d(). c() removes the item at a given slot by moving the
 * last item into that slot and sifting it up or down. e() swaps two slots and rewrites both k
 * values. The element count lives in a volatile field that is read and written only through the
 * static updater b; only b() locks the instance, while a(), c() and d() take no lock themselves.
 */
package c4;

import X3.L_2;
import X3.M_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Tas binaire : chaque élément garde son indice (k) pour pouvoir être retiré directement.
public class u_2 {
    /**
     * The updater finds the count field by its string name, so renaming _size$volatile makes
     * newUpdater fail when the class initializes.
     */
    public static final AtomicIntegerFieldUpdater b = AtomicIntegerFieldUpdater.newUpdater(u_2.class, "_size$volatile");
    /**
     * Null until the first insert; slots at or past the current count are null.
     */
    public L_2[] a;
    private volatile int _size$volatile;

    public final void a(L_2 heapItem) {
        L_2[] heapItemArr;
        // This attaches the item to this heap; c() later passes null to the same method on
        // removal.
        heapItem.e((M_2) this);
        L_2[] heapItemArr2 = this.a;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = b;
        if (heapItemArr2 == null) {
            // The first insert allocates four slots.
            heapItemArr = new L_2[4];
            this.a = heapItemArr;
        } else {
            int i2 = atomicIntegerFieldUpdater.get(this);
            if (i2 >= heapItemArr2.length) {
                // Capacity doubles when full, so it grows 4, 8, 16 and so on.
                Object[] objectCopyOf = Arrays.copyOf(heapItemArr2, atomicIntegerFieldUpdater.get(this) * 2);
                Intrinsics.checkNotNullExpressionValue(objectCopyOf, "copyOf(...)");
                heapItemArr = (L_2[]) objectCopyOf;
                this.a = heapItemArr;
            } else {
                heapItemArr = heapItemArr2;
            }
        }
        // The item goes into the first free slot, records that index, and sifts up from there.
        int i3 = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i3 + 1);
        heapItemArr[i3] = heapItem;
        heapItem.k = i3;
        d(i3);
    }

    public final void b(L_2 heapItem) {
        synchronized (this) {
            // Removal is skipped when b() returns null, and the item's stored index k chooses the
            // slot.
            if (heapItem.b() != null) {
                c(heapItem.k);
            }
        }
    }

    public final L_2 c(int i2) {
        L_2[] heapItemArr = this.a;
        Intrinsics.checkNotNull(heapItemArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = b;
        // The count drops first, so i3 is now the index of the last item, which is the one that
        // fills the gap.
        int i3 = atomicIntegerFieldUpdater.get(this) - 1;
        atomicIntegerFieldUpdater.set(this, i3);
        // When the removed slot is the last one (i2 == i3), no reordering is needed.
        if (i2 < i3) {
            // Le dernier élément prend la place libérée, puis remonte ou descend
            e(i2, atomicIntegerFieldUpdater.get(this));
            // The parent of slot i is at (i-1)/2; for example, slot 5 has its parent at slot 2.
            int i4 = (i2 - 1) / 2;
            // The moved item sifts down unless it is at the root or smaller than its parent, in
            // which case it sifts up instead.
            if (i2 <= 0 || heapItemArr[i2].compareTo(heapItemArr[i4]) >= 0) {
                while (true) {
                    // The children of slot i are at 2i+1 and 2i+2; for example, slot 1 has
                    // children at 3 and 4.
                    int i5 = (i2 * 2) + 1;
                    if (i5 >= atomicIntegerFieldUpdater.get(this)) {
                        break;
                    }
                    Intrinsics.checkNotNull(heapItemArr);
                    int i6 = i5 + 1;
                    // The smaller child is picked, and the left child wins ties.
                    if (i6 >= atomicIntegerFieldUpdater.get(this) || heapItemArr[i6].compareTo(heapItemArr[i5]) >= 0) {
                        i6 = i5;
                    }
                    if (heapItemArr[i2].compareTo(heapItemArr[i6]) <= 0) {
                        break;
                    }
                    e(i2, i6);
                    i2 = i6;
                }
            } else {
                e(i2, i4);
                d(i4);
            }
        }
        // After the swap, the removed item sits in the old last slot, now indexed by the count;
        // its index is set to -1 and the slot is cleared.
        L_2 heapItem = heapItemArr[atomicIntegerFieldUpdater.get(this)];
        Intrinsics.checkNotNull(heapItem);
        heapItem.e(null);
        heapItem.k = -1;
        heapItemArr[atomicIntegerFieldUpdater.get(this)] = null;
        return heapItem;
    }

    /**
     * Sifts up by swapping the item with its parent while the parent compares greater, and stops
     * at the root or when the parent is equal or smaller.
     */
    public final void d(int i2) {
        while (i2 > 0) {
            L_2[] heapItemArr = this.a;
            Intrinsics.checkNotNull(heapItemArr);
            int i3 = (i2 - 1) / 2;
            L_2 heapItem = heapItemArr[i3];
            Intrinsics.checkNotNull(heapItem);
            L_2 heapItem2 = heapItemArr[i2];
            Intrinsics.checkNotNull(heapItem2);
            if (heapItem.compareTo(heapItem2) <= 0) {
                return;
            }
            e(i2, i3);
            i2 = i3;
        }
    }

    /**
     * Both k fields are rewritten along with the array, so every item's stored index stays equal
     * to its slot.
     */
    public final void e(int i2, int i3) {
        L_2[] heapItemArr = this.a;
        Intrinsics.checkNotNull(heapItemArr);
        L_2 heapItem = heapItemArr[i3];
        Intrinsics.checkNotNull(heapItem);
        L_2 heapItem2 = heapItemArr[i2];
        Intrinsics.checkNotNull(heapItem2);
        heapItemArr[i2] = heapItem;
        heapItemArr[i3] = heapItem2;
        heapItem.k = i2;
        heapItem2.k = i3;
    }
}
