/*
 * Holds standalone static routines that share no fields. They include a screen entry point that
 * resolves defaulted arguments before handing everything to ListScaffold.render, and a factory
 * choosing between two network monitors. The rest are pure helpers for index wrapping, float
 * packing, media-type parsing, significand extraction and lenient formatting, plus readers for a
 * cue timeline and a table-directory binary buffer. The only internal call chain is emitRange
 * driving emitCueAt over event indexes, with an optional wrap back to the first event.
 * rememberBooleanState and renderScreen take the composer as a parameter and go through its
 * methods step by step.
 */
package app.network;

import C1.f_2;

import C3.j_2;

import D3.y_2;

import N.T_2;
import N.Y_2;
import N.k_2;
import N.o_2;
import N.q0_2;

import V3.n_2;

import Z.p_2;

import adapters.LambdaAdapter;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONObject;

import app.player.ui.ConnectivityMonitor;
import app.ui.common.UiHelpers;

import config.Config;

import fallback.FallbackMonitor;

import layouts.ScreenLayouts;

import lists.LazyListBuilder;

import p.g0_2;

import r.y0_2;

import scaffold.ListScaffold;

import screen.SaveableState;
import screen.ScreenCallback;
import screen.ScreenDefault;
import screen.ScreenDefaults;
import screen.ScreenModel;
import screen.ScreenRecomposer;
import screen.SimpleFunction;

import text.Quoting;

import v.J_2;

import v2.d_2;
import v2.i_2;

/**
 * Library code that the build merged into NetworkUtilsKt (a Compose screen, Coil's network observer,
 * OkHttp, Guava, androidx.core, media3 and emoji2 fragments; see maps/core.md). Nothing calls it: the
 * real libraries are used. Kept as recovered, out of the compile.
 */
public abstract class NetworkUtilsLibrary {
    /**
     * Builds per-parameter flag bits, fills in defaults for viewModelState, theme,
     * showTrailingMenu and transition, and builds or reuses a ScreenCallback. It then renders
     * through ListScaffold.render and finally registers a ScreenRecomposer carrying the resolved
     * values.
     */
    public static final void renderScreen(ScreenModel model, p_2 navigator, SaveableState viewModelState, J_2 contentPadding, v.g_2 modifier, v.e_2 horizontalArrangement, r.l_2 theme, boolean showTrailingMenu, p.l_2 transition, O3.c_2 onRandomPlay, o_2 composer, int marker, int marker2, int marker3) {
        composer.U(-2072102870);
        // Compose change flags for the parameters
        int modelFlags = marker | (composer.g(model) ? 4 : 2);
        // Only model, showTrailingMenu and onRandomPlay get bits computed per call. The rest of
        // the mask is the fixed 0x406080, and 0x10000000 is added just below.
        int dirty = 0x406080 | modelFlags;
        // Bit 0x100 of marker3 means showTrailingMenu was not passed by the caller, so it is set
        // to true further down.
        int trailingMenuDefault = marker3 & 0x100;
        if (trailingMenuDefault != 0) {
            // With the default in force, the 0x6000000 slot is filled with fixed bits and
            // composer.h is never asked about showTrailingMenu.
            dirty = 0x6406080 | modelFlags;
        } else if ((marker & 0x6000000) == 0) {
            dirty |= composer.h(showTrailingMenu) ? 67108864 : 33554432;
        }
        int flags = dirty | 0x10000000;
        int callbackFlags = marker2;
        // onRandomPlay's bits are computed as 4 or 2 only when both low bits of marker2 are clear.
        // Otherwise marker2 is passed on unchanged.
        if ((marker2 & 6) == 0) {
            callbackFlags = marker2 | (composer.i(onRandomPlay) ? 4 : 2);
        }
        SaveableState savedState;
        r.l_2 previousValue;
        p.l_2 colorScheme;
        // When this check fails, the else branch keeps the caller's values and nothing is rebuilt.
        if (composer.K(flags & 1, (0x12492493 & flags) != 306783378 || (callbackFlags & 3) != 2)) {
            composer.P();
            T_2 empty = k_2.a;
            int resolvedFlags;
            int noChange;
            // In this branch the caller's viewModelState, theme and transition are used instead of
            // the defaults.
            if ((marker & 1) != 0 && !composer.w()) {
                composer.N();
                // Both branches clear the same bits with 0x8e3ffc7f, namely 0x380, 0x1c00000 and
                // 0x70000000. This also removes the 0x10000000 bit added to flags earlier.
                resolvedFlags = flags & 0x8e3ffc7f;
                noChange = 0;
                savedState = viewModelState;
                previousValue = theme;
                colorScheme = transition;
            } else {
                ScreenDefault screenDefault = ScreenDefaults.INSTANCE;
                Object[] inputs = new Object[0];
                E.s saver = SaveableState.SAVER;
                // composer.e(0) is called twice and the results are OR'ed. The SimpleFunction(0)
                // initializer is rebuilt when either returns true or when the slot read back
                // equals k_2.a.
                boolean changed = composer.e(0) | composer.e(0);
                Object cached = composer.H();
                if (changed || cached == empty) {
                    cached = new SimpleFunction(0);
                    composer.d0(cached);
                }
                O3.a_2 init = (O3.a_2) cached;
                noChange = 0;
                savedState = (SaveableState) UiHelpers.rememberSavedValue(inputs, saver, init, composer, 0, 4);
                previousValue = y0_2.c(composer);
                // The true default is applied only in this branch. A caller taking the branch
                // above keeps the passed showTrailingMenu even when bit 0x100 of marker3 is set.
                if (trailingMenuDefault != 0) {
                    showTrailingMenu = true;
                }
                colorScheme = g0_2.a(composer);
                resolvedFlags = flags & 0x8e3ffc7f;
            }
            composer.q();
            // The test below works on model's low bits. With bits 4, (4 ^ 6) is 2, so composer.g
            // is skipped, but (4 & 6) == 4 invalidates. With bits 2, neither test holds, so the
            // stored callback is reused. With bits 0, (0 ^ 6) is 6 > 4, so composer.g(model)
            // decides.
            int modelChangedFlags = resolvedFlags & 0xe | 0x30;
            // The callback is rebuilt only when the model changed, either by the flag bits or by
            // comparison. Otherwise the cached ScreenCallback is reused.
            int invalid = (modelChangedFlags & 0xe ^ 6) > 4 && composer.g(model) || (modelChangedFlags & 6) == 4 ? 1 : noChange;
            Object callback = composer.H();
            if (invalid != 0 || callback == empty) {
                // LambdaAdapter variant 13 captures model and horizontalArrangement, yet only
                // model feeds the invalid test. A new horizontalArrangement alone leaves the
                // earlier callback in place.
                callback = new ScreenCallback(new LambdaAdapter(13, model, horizontalArrangement));
                composer.d0(callback);
            }
            // In the first int, resolvedFlags shifted right by 3 and masked moves
            // showTrailingMenu's 0x6000000 bits to 0xc00000, next to the fixed 0x30036c06. In the
            // second int, onRandomPlay's 4 or 2 becomes 0x20 or 0x10 after the shift by 3.
            ListScaffold.render(navigator, savedState, (ScreenCallback) callback, contentPadding, previousValue, showTrailingMenu, colorScheme, modifier, horizontalArrangement, onRandomPlay, composer, resolvedFlags >> 3 & 0x1c00000 | 0x30036c06, 6 | callbackFlags << 3 & 0x70);
        } else {
            composer.N();
            savedState = viewModelState;
            previousValue = theme;
            colorScheme = transition;
        }
        q0_2 endRestartGroup = composer.r();
        // The resolved values, including the defaults chosen above, are stored, so a later rerun
        // starts from them and not from the original arguments.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenRecomposer(model, navigator, savedState, contentPadding, modifier, horizontalArrangement, previousValue, showTrailingMenu, colorScheme, onRandomPlay, marker, marker2, marker3);
        }
    }

    /**
     * Returns a ConnectivityMonitor only when ConnectivityManager exists, the permission check
     * yields 0, and construction does not throw. Every other case returns FallbackMonitor(16).
     */
    public static final NetworkMonitor createNetworkMonitor(Context context, Config config) {
        boolean notificationsEnabled = true;
        int permissionResult = 0;
        // A null service skips every check and goes straight to FallbackMonitor(16).
        ConnectivityManager systemService = context.getSystemService(ConnectivityManager.class);
        if (systemService != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_NETWORK_STATE")) {
                c1.c_2 notificationManager = new c1.c_2(context);
                if (sdkInt >= 24) {
                    notificationsEnabled = c1.b_2.a(notificationManager.a);
                } else {
                    AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    String packageName = context.getApplicationContext().getPackageName();
                    int uid = applicationInfo.uid;
                    // If any reflection step fails, notificationsEnabled stays true and
                    // permissionResult stays 0.
                    try {
                        Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                        Method method = appOpsClass.getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
                        Integer op = (Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                        if (((Integer) method.invoke(appOps, op, Integer.valueOf(uid), packageName)).intValue() != 0) {
                            notificationsEnabled = false;
                        }
                    } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                        // reflection failed: notifications stay treated as enabled
                    }
                }
                if (!notificationsEnabled) {
                    permissionResult = -1;
                }
            } else {
                // checkPermission returns 0 (PERMISSION_GRANTED) only when granted. Any other
                // value leads to the fallback monitor.
                permissionResult = context.checkPermission("android.permission.ACCESS_NETWORK_STATE", android.os.Process.myPid(), android.os.Process.myUid());
            }
            // Any result other than exactly 0 falls through to the fallback. An Exception thrown
            // by the ConnectivityMonitor constructor is also turned into the same fallback instead
            // of reaching the caller.
            if (permissionResult == 0) {
                try {
                    return new ConnectivityMonitor(systemService, config);
                } catch (Exception e) {
                    return new FallbackMonitor(16);
                }
            }
        }
        return new FallbackMonitor(16);
    }



    /**
     * With start >= end, the result is 0 when reversed and end - start (zero or negative)
     * otherwise. For example, forward with start 2, end 5 and index 4 gives 2.
     */
    public static final int computeWrappedIndex(int index, int start, int end, boolean reversed) {
        int result;
        if (start >= end) {
            result = reversed ? 0 : end - start;
        } else {
            // Reversed with start 2 and end 5: index 1 gives 1 because the span of 3 exceeds it,
            // index 4 gives 4 - 2 = 2, and index 7 also gives 5.
            if (reversed) {
                if (end - start > index) {
                    result = index;
                } else {
                    result = start > index ? end - start : index - start;
                }
            } else {
                // Forward with start 5 and end 8: index 3 gives 0 because the span of 3 is at most
                // 3, and index 1 stays 1.
                if (start <= index) {
                    result = index - start;
                } else {
                    result = end - start <= index ? 0 : index;
                }
            }
        }
        return result;
    }

    /**
     * Throws with the given message for null and does nothing otherwise.
     */
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Returns one Boolean state, created once with false. On every call it builds or reuses a
     * t.g_2 holding stateHolder, that state and null, then passes that object and stateHolder to
     * N.b_2.e.
     */
    public static final Y_2 rememberBooleanState(t.l_2 stateHolder, o_2 composer, int changed) {
        Object cached = composer.H();
        T_2 empty = k_2.a;
        // The boolean state is created once with false and kept across calls.
        if (cached == empty) {
            cached = N.b_2.q(Boolean.FALSE);
            composer.d0(cached);
        }
        Y_2 mutableState = (Y_2) cached;
        // The object passed on below is rebuilt only when stateHolder changed, either by the flag
        // bits or by comparison.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.g(stateHolder) || (changed & 6) == 4 ? 1 : 0;
        // Same flag test as in renderScreen. Bits 4 always rebuild, bits 2 reuse the stored object
        // unless the slot holds k_2.a, and bits 0 leave the choice to composer.g(stateHolder).
        Object cacheValue = composer.H();
        if (invalid != 0 || cacheValue == empty) {
            cacheValue = new t.g_2(stateHolder, mutableState, null);
            composer.d0(cacheValue);
        }
        N.b_2.e(composer, (O3.e_2) cacheValue, stateHolder);
        return mutableState;
    }

    /**
     * Type and subtype must match at the start of the string. Parameters are then matched one
     * after another from where the last match ended, and any unmatched remainder throws.
     */
    public static g4.s parseMediaType(String mediaType) throws IllegalArgumentException {
        // lookingAt anchors only the start, so text after the subtype is left for the parameter
        // loop. If the start does not match, the message repeats the whole input.
        Matcher matcher = g4.s.c.matcher(mediaType);
        if (!matcher.lookingAt()) {
            String message = "No subtype found for: \"" + mediaType + "\"";
            throw new IllegalArgumentException(message);
        }
        String typeGroup = matcher.group(1);
        Locale us = Locale.US;
        // the lowercased type and subtype are not kept
        typeGroup.toLowerCase(us);
        String subtypeGroup = matcher.group(2);
        subtypeGroup.toLowerCase(us);
        ArrayList arrayList = new ArrayList<>();
        Matcher parameterMatcher = g4.s.d.matcher(mediaType);
        int start = matcher.end();
        while (start < mediaType.length()) {
            parameterMatcher.region(start, mediaType.length());
            if (parameterMatcher.lookingAt()) {
                String name = parameterMatcher.group(1);
                // A match with no name group only advances past the matched text.
                if (name == null) {
                    start = parameterMatcher.end();
                    continue;
                }
                String value = parameterMatcher.group(2);
                // Group 2 is used when present, and only a group-2 value has its outer characters
                // removed. Removal needs both n_2 checks on "'" to pass and a length above 2, so
                // 'a' becomes a, while '' keeps both quotes.
                if (value == null) {
                    value = parameterMatcher.group(3);
                } else if (n_2.a0(value, "'", false) && n_2.U(value, "'", false) && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                }
                // Names and values alternate in the array passed to g4.s.
                arrayList.add(name);
                arrayList.add(value);
                start = parameterMatcher.end();
                continue;
            }
            StringBuilder builder = new StringBuilder("Parameter is not formatted correctly: \"");
            String rest = mediaType.substring(start);
            String message = Quoting.quoteFor(builder.append(rest).append("\" for: \""), mediaType, '"');
            throw new IllegalArgumentException(message);
        }
        // An input with no parameters reaches here with an empty list and passes an empty array.
        return new g4.s(mediaType, (String[]) arrayList.toArray(new String[0]));
    }

    /**
     * Returns the 53-bit significand. Normal values get the implicit leading bit, so 1.0 gives
     * 0x10000000000000. Zero and subnormals (exponent -1023) are shifted left by one instead.
     */
    public static long doubleToMantissaBits(double d) {
        // isNormalValue lets zero and subnormals through, so only NaN and the infinities reach
        // this throw.
        if (!isNormalValue(d)) {
            throw new IllegalArgumentException("not a normal value");
        }
        int exponent = Math.getExponent(d);
        // The mask keeps the low 52 bits. For 1.5 this is 0x8000000000000, and adding the implicit
        // bit gives 0x18000000000000. Double.MIN_VALUE has bits 1 and exponent -1023, so it
        // returns 2, and zero returns 0.
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        if (exponent == -1023) {
            return bits << 1;
        }
        return bits | 0x10000000000000L;
    }

    /**
     * Maps a single-bit flag to its bit position, so 16 gives 4. Zero, combined bits such as 3,
     * and anything above 512 throw.
     */
    public static int typeToIndex(int type) {
        // Negative values such as -1 also fall to the default branch. The message from
        // LazyListBuilder.format includes the rejected type.
        int index;
        switch (type) {
            case 1:
                index = 0;
                break;
            case 2:
                index = 1;
                break;
            case 4:
                index = 2;
                break;
            case 8:
                index = 3;
                break;
            case 16:
                index = 4;
                break;
            case 32:
                index = 5;
                break;
            case 64:
                index = 6;
                break;
            case 128:
                index = 7;
                break;
            case 256:
                index = 8;
                break;
            case 512:
                index = 9;
                break;
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(LazyListBuilder.format("type needs to be >= FIRST and <= LAST, type=", type));
                throw illegalArgumentException;
        }
        return index;
    }

    public static boolean isNormalValue(double d) {
        // Only NaN and infinities report exponent 1024, so zero and subnormals also count as
        // normal here.
        return Math.getExponent(d) <= 1023;
    }

    // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
    public static String formatLenient(String template, Object... args) {
        // argIndex is declared outside the loops, so after the placeholder loop it tells how many
        // arguments were placed. Any arguments from there on go into the bracketed tail.
        int argIndex = 0;
        // The caller's args array is overwritten with the string forms.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    // A throwing toString is logged at WARNING and replaced by a marker holding
                    // the class name, identity hash and exception class. One bad argument
                    // therefore does not stop the formatting.
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = arg;
        }
        // template must be non-null, while null entries in args print as "null".
        int length = template.length();
        // Each argument is estimated at 16 characters. The builder grows if that is too small.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int templateStart = 0;
        for (; argIndex < args.length; argIndex++) {
            // Each search starts just past the previous placeholder. "%s%s" with one argument
            // places it once and copies the second "%s" literally with the rest of the template.
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, templateStart, indexOf);
            builder.append(args[argIndex]);
            templateStart = indexOf + 2;
        }
        builder.append(template, templateStart, template.length());
        // For example, ("a %s b", 1, 2) gives "a 1 b [2]".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Emits the cues active from event index until the next event. A zero-length span is skipped,
     * and times 10 and 25 give a duration of 15.
     */
    public static void emitCueAt(d_2 cueTimeline, int index, f_2 consumer) {
        // The cue list is read at the time L gives for index, and the span ends at the time L
        // gives for index + 1.
        long startTime = cueTimeline.L(index);
        List activeCues = cueTimeline.z(startTime);
        if (!activeCues.isEmpty()) {
            // The last event has no following time, so active cues there are treated as an illegal
            // state.
            if (index == cueTimeline.j0() - 1) {
                throw new IllegalStateException();
            }
            // A zero or negative gap emits nothing, so the consumer only ever receives spans with
            // positive duration.
            long duration = cueTimeline.L(index + 1) - cueTimeline.L(index);
            if (duration > 0L) {
                consumer.c(new v2.a_2(startTime, duration, activeCues));
            }
        }
    }

    /**
     * Case-sensitive, so "get", "OPTIONS" and any unknown method all count as writes.
     */
    public static final boolean isWriteMethod(String method) {
        // method must be non-null. Only the exact strings "GET" and "HEAD" return false.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static r1.b_2 readBoxMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        // A duplicate is used so the caller's buffer keeps its position and byte order.
        ByteBuffer buffer = mappedByteBuffer.duplicate();
        // The header fields are big-endian. Only the group payload further down switches to
        // little-endian.
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // The first 4 bytes are skipped, then an unsigned 16-bit count is read. The mask turns a
        // raw 0xFFFF into 65535 instead of -1, which is then rejected below.
        int tableCount = buffer.getShort() & 0xffff;
        // A count above 100 is rejected as corrupt rather than walking a huge table.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) buffer).position(buffer.position() + 6);
        // With 4 bytes skipped, the 2-byte count and 6 more skipped bytes, table records begin 12
        // bytes after the starting position.
        int groupIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            // -1 marks that no record matched. Offsets are masked to unsigned 32 bits, so no real
            // offset can equal it.
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            // Each table record is 16 bytes: the tag, 4 skipped bytes, the offset, and 4 more
            // skipped bytes.
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            metaOffset = buffer.getInt() & 0xffffffffL;
            ((Buffer) buffer).position(buffer.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // metaOffset is measured from the buffer start, so moving by the difference lands the
            // position exactly on it.
            int skip = (int) (metaOffset - buffer.position());
            ((Buffer) buffer).position(buffer.position() + skip);
            ((Buffer) buffer).position(buffer.position() + 12);
            // Within the meta table, 12 bytes are skipped and an unsigned group count is read. The
            // 12-byte group records follow at metaOffset + 16.
            long groupCount = buffer.getInt() & 0xffffffffL;
            while (groupIndex < groupCount) {
                int tag = buffer.getInt();
                // Group data offsets are relative to metaOffset, and the third int of each 12-byte
                // record is unused.
                long dataOffset = buffer.getInt() & 0xffffffffL;
                buffer.getInt();
                // 'Emji' or 'emji' group tag
                if (1164798569 != tag && 1701669481 != tag) {
                    // A non-matching group's three ints have all been read already, so the loop
                    // sits on the next record.
                    groupIndex++;
                    continue;
                }
                ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                r1.b_2 metadata = new r1.b_2();
                // The group payload is little-endian. The absolute reads below do not move the
                // position.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // rootOffset is relative to the payload start, so a payload at 200 with rootOffset
                // 12 gives tableStart 212 as an absolute buffer index.
                int rootOffset = buffer.getInt(buffer.position());
                int tableStart = buffer.position() + rootOffset;
                // The result keeps the duplicate buffer itself, left little-endian and positioned
                // at the payload start, so later reads through m use that order.
                metadata.m = buffer;
                metadata.j = tableStart;
                // The vtable sits at the table start minus the signed int stored there.
                int vtableStart = metadata.k = tableStart - buffer.getInt(tableStart);
                metadata.l = ((ByteBuffer) metadata.m).getShort(vtableStart);
                return metadata;
            }
        }
        // Reached when there is no meta table or no matching group.
        throw new IOException("Cannot read metadata.");
    }


    // Subtracts the amount from both packed floats, clamping each at zero.
    public static final long subtractFromFloatPair(long packed, float amount) {
        // The high 32 bits hold the first float. For example, (5.0, 1.0) minus 2 gives (3.0, 0.0).
        float first = Math.max(0.0F, Float.intBitsToFloat((int) (packed >> 32)) - amount);
        // A value already below zero also clamps, so (-3.0, 4.0) minus 0 gives (0.0, 4.0). A
        // negative amount adds to both values.
        float second = Math.max(0.0F, Float.intBitsToFloat((int) (packed & 0xffffffffL)) - amount);
        // The mask stops the second float's sign bit from spreading into the high half.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /**
     * Emits cue spans from the event holding options.a to the end. When options.b is set, it then
     * emits the events before that point, finishing with the earlier piece of any split span.
     */
    public static void emitRange(d_2 cueTimeline, i_2 options, f_2 consumer) {
        // This sentinel means no start time, so output begins at the first event.
        final long timeUnset = -9223372036854775807L;
        long startTime = options.a;
        int i2 = 0;
        int startIndex;
        if (startTime == timeUnset) {
            startIndex = 0;
        } else {
            // When h returns -1, startIndex becomes j0(), so the forward loop emits nothing and
            // only the wrap pass can produce output.
            startIndex = cueTimeline.h(startTime);
            if (startIndex == -1) {
                startIndex = cueTimeline.j0();
            }
            // Steps back onto an event whose time equals startTime exactly. If events sit at 10
            // and 20, start is 10 and h returned 1, startIndex becomes 0, so no partial span is
            // emitted.
            if (startIndex > 0 && cueTimeline.L(startIndex - 1) == startTime) {
                startIndex--;
            }
        }
        // emittedStart is used as a 0 or 1 flag telling whether the leading partial span was
        // emitted.
        int emittedStart;
        // When the requested time falls inside a span with active cues, the part from the
        // requested time up to the next event is emitted first. For example, a request at 15 with
        // the next event at 20 emits 15 to 20.
        if (startTime != timeUnset && startIndex < cueTimeline.j0()) {
            List activeCues = cueTimeline.z(startTime);
            long l2 = cueTimeline.L(startIndex);
            if (!activeCues.isEmpty()) {
                long requestedTime = options.a;
                if (requestedTime < l2) {
                    consumer.c(new v2.a_2(requestedTime, l2 - requestedTime, activeCues));
                    emittedStart = 1;
                } else {
                    emittedStart = 0;
                }
            } else {
                emittedStart = 0;
            }
        } else {
            emittedStart = 0;
        }
        // Every event from startIndex through the last one goes to emitCueAt. That call throws if
        // the final event still has active cues.
        for (int i = startIndex; i < cueTimeline.j0(); i++) {
            emitCueAt(cueTimeline, i, consumer);
        }
        // With options.b set, output wraps around to the events before the start.
        if (options.b) {
            if (emittedStart != 0) {
                // The span holding the start time is not emitted whole here. Its earlier part is
                // emitted last instead.
                startIndex--;
            }
            // i2 starts at 0, so the wrap covers events 0 up to but not including the possibly
            // decremented startIndex.
            for (; i2 < startIndex; i2++) {
                emitCueAt(cueTimeline, i2, consumer);
            }
            // This completes the split span: with events at 10 and 20 and a start at 15, the piece
            // from 10 to 15 comes last.
            if (emittedStart != 0) {
                List activeCues2 = cueTimeline.z(startTime);
                // startIndex was decremented above, so L(startIndex) opens the split span and l3
                // is its length up to startTime. Without options.b, this earlier piece is never
                // emitted.
                long l = cueTimeline.L(startIndex);
                long l3 = startTime - cueTimeline.L(startIndex);
                consumer.c(new v2.a_2(l, l3, activeCues2));
            }
        }
    }
}
