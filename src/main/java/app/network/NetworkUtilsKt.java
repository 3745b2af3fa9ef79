/*
 * Static helpers that turn loosely typed JSON and text into plain values: trimmed strings, lists
 * of objects, epoch seconds and decoded Base64 text. Errors from parsing or decoding are caught
 * and become null or a fallback value instead of exceptions. readJsonObjectsFromFile streams a
 * top-level JSON array from disk and uses readStringValue to collect the selected keys of each
 * object. It then passes that map to a caller-supplied factory. Both readStringValue and
 * getNonEmptyString reduce an array to its first element and return null for text that is blank
 * after trimming.
 */
package app.network;

import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Static helpers for JSON reading and the panel's text formats.
 */
public abstract class NetworkUtilsKt {
    // Returns the decoded text, or the input itself when decoding fails.
    public static final String decodeBase64(String str) {
        // If decoding fails, the original string is returned unchanged, so callers cannot tell
        // decoded text from raw input.
        Object fallback = str;
        // Null and empty input both return an empty string, never null.
        if (str != null && str.length() != 0) {
            Object decoded;
            try {
                // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which
                // the catch below turns into a failure marker.
                byte[] bytes = Base64.decode(str, 0);
                Charset charset = Charsets.UTF_8;
                decoded = new String(bytes, charset);
            } catch (Throwable th) {
                decoded = ResultKt.createFailure(th);
            }
            // Result.Failure is only a marker here: on failure the method returns the fallback,
            // otherwise the UTF-8 text.
            return (String) (!(decoded instanceof Result.Failure) ? decoded : fallback);
        }
        return "";
    }

    /**
     * Accepts either a string or an array, using the first element of an array. Blank text, an
     * empty array or any other type yields null. For example ["a.jpg","b.jpg"] gives "a.jpg".
     */
    public static final String getBackdropPath(JSONObject json) {
        Object opt = json.opt("backdrop_path");
        if (opt instanceof JSONArray) {
            JSONArray array = (JSONArray) opt;
            if (array.length() > 0) {
                String optString = array.optString(0);
                if (!StringsKt.isBlank(optString)) {
                    return optString;
                }
            }
        } else if (opt instanceof String) {
            return (String) (StringsKt.isBlank((String) opt) ? null : opt);
        }
        return null;
    }

    /**
     * Keeps only the elements that are JSON objects, in their original order; [{...}, 3, {...}]
     * gives two objects, and an empty array gives an empty list.
     */
    public static final ArrayList toJsonObjectList(JSONArray jsonArray) {
        IntRange until = RangesKt.until(0, jsonArray.length());
        ArrayList arrayList = new ArrayList<>();
        Iterator iterator = until.iterator();
        while (iterator.hasNext()) {
            JSONObject optJSONObject = jsonArray.optJSONObject(((IntIterator) iterator).nextInt());
            if (optJSONObject != null) {
                arrayList.add(optJSONObject);
            }
        }
        return arrayList;
    }

    // Parses a UTC "yyyy-MM-dd HH:mm:ss" date into epoch seconds, or null.
    public static final Long parseDateToEpoch(String str) {
        Long result = null;
        Object value = null;
        if (str != null && !StringsKt.isBlank(str)) {
            Object parsed;
            try {
                // A new formatter is built on each call, so no SimpleDateFormat instance is shared
                // between threads.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = format.parse(str);
                // Milliseconds are divided by 1000 and the remainder dropped; "1970-01-01
                // 00:01:40" gives 100.
                parsed = date.getTime() / 1000;
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            if (!(parsed instanceof Result.Failure)) {
                value = parsed;
            }
            result = (Long) value;
        }
        return result;
    }

    /**
     * Returns an empty list when the file is empty or its top level is not an array. Array
     * elements that are not objects are skipped. Objects for which the factory returns null are
     * dropped.
     */
    public static final ArrayList readJsonObjectsFromFile(File file, Set keysToExtract, Function1 targetObjectFactory) throws IOException {
        ArrayList arrayList = new ArrayList<>();
        Charset charset = Charsets.UTF_8;
        FileInputStream fileInputStream = new FileInputStream(file);
        InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 65536);
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            // Lenient mode lets the reader accept JSON that breaks strict syntax instead of
            // throwing.
            jsonReader.setLenient(true);
            JsonToken jsonToken;
            try {
                // peek throws EOFException on an empty file, which is treated the same as a
                // non-array top level.
                jsonToken = jsonReader.peek();
            } catch (EOFException e) {
                // empty file
                jsonToken = null;
            }
            if (jsonToken == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();
                // One map is cleared and reused for every object, so the factory must copy what it
                // needs rather than keep the map.
                HashMap hashMap = new HashMap<>(16);
                while (jsonReader.hasNext()) {
                    if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                        jsonReader.skipValue();
                        continue;
                    }
                    jsonReader.beginObject();
                    hashMap.clear();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        if (keysToExtract.contains(name)) {
                            String value = readStringValue(jsonReader);
                            if (value != null) {
                                // For a duplicate key, the later value overwrites the earlier one;
                                // null results leave the key absent.
                                hashMap.put(name, value);
                            }
                            continue;
                        }
                        jsonReader.skipValue();
                    }
                    jsonReader.endObject();
                    Object item = targetObjectFactory.invoke(hashMap);
                    if (item != null) {
                        arrayList.add(item);
                    }
                }
                jsonReader.endArray();
            }
        } catch (Throwable th) {
            // Closes the reader, which also closes the wrapped stream, and adds any close error as
            // suppressed before the original is rethrown.
            CloseableKt.closeFinally(jsonReader, th);
            throw th;
        }
        jsonReader.close();
        return arrayList;
    }

    /**
     * Returns null for a missing key or a JSON null. Numbers go through toString, so 42 becomes
     * "42". An empty array yields "" and therefore null. Literal text "null" after trimming is
     * also rejected. For example " abc " gives "abc".
     */
    public static final String getNonEmptyString(JSONObject json, String key) {
        if (json.has(key) && !json.isNull(key)) {
            Object opt = json.opt(key);
            if (opt != null) {
                String raw;
                if (opt instanceof JSONArray) {
                    JSONArray array = (JSONArray) opt;
                    if (array.length() > 0) {
                        raw = array.optString(0);
                    } else {
                        raw = "";
                    }
                } else {
                    raw = opt.toString();
                }
                String trimmed = StringsKt.trim((CharSequence) raw).toString();
                if (trimmed.length() > 0 && !trimmed.equals("null")) {
                    return trimmed;
                }
            }
        }
        return null;
    }


    /**
     * Consumes exactly one value of any type, so the caller's reader stays positioned at the next
     * name. Objects are skipped and give null.
     */
    public static final String readStringValue(JsonReader jsonReader) throws IOException {
        JsonToken jsonToken = jsonReader.peek();
        if (jsonToken != JsonToken.STRING && jsonToken != JsonToken.NUMBER) {
            if (jsonToken == JsonToken.BOOLEAN) {
                // Booleans become "true" or "false".
                return String.valueOf(jsonReader.nextBoolean());
            }
            if (jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            if (jsonToken != JsonToken.BEGIN_ARRAY) {
                jsonReader.skipValue();
                return null;
            }
            // arrays yield their first string or number element
            jsonReader.beginArray();
            String str = null;
            while (jsonReader.hasNext()) {
                JsonToken element = jsonReader.peek();
                // Only the first string or number element is taken, and every later element is
                // skipped. So ["  ", "x"] yields null, because the blank first string is trimmed
                // to nothing.
                if (str == null && (element == JsonToken.STRING || element == JsonToken.NUMBER)) {
                    str = jsonReader.nextString();
                    continue;
                }
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            if (str != null) {
                String trimmed = StringsKt.trim((CharSequence) str).toString();
                if (trimmed != null && trimmed.length() > 0) {
                    return trimmed;
                }
            }
        } else {
            // Numbers are returned as nextString reads them, so 1.50 stays "1.50". Blank text or
            // the word "null" gives null.
            String str = jsonReader.nextString();
            String trimmed = StringsKt.trim((CharSequence) str).toString();
            if (trimmed.length() > 0 && !trimmed.equals("null")) {
                return trimmed;
            }
        }
        return null;
    }
}
