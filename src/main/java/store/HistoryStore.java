/*
 * Keeps the watch history in a Compose mutable state that is filled once from the JSON array
 * string under "entries" in the "history" shared preferences, and written back whole by persist.
 * The constructor turns each array object into a HistoryEntry; any JSON error discards what was
 * read so far, so the state starts either complete or empty. remove publishes a filtered copy as
 * the new state value and then persists it, so observers see the change before the write lands. A
 * caller that assigns entries directly has to call persist itself for the change to be saved.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import app.catalog.HistoryEntry;
import app.compat.Library;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Watch history, newest first, kept as a JSON array in the "history" prefs. */
public final class HistoryStore {
    public final SharedPreferences prefs;
    public final MutableState entries;

    public HistoryStore(Context context) {
        prefs = context.getSharedPreferences("history", 0);
        List<HistoryEntry> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString("entries", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Only "image" may be JSON null. A missing or mistyped other key throws
                // JSONException, which empties the whole list.
                list.add(new HistoryEntry(o.getString("url"), o.getString("title"), o.isNull("image") ? null : o.getString("image"),
                        o.getString("kind"), o.getInt("refId"), o.getLong("position"), o.getLong("duration"), o.getLong("updatedAt")));
            }
        } catch (JSONException e) {
            // Unreadable history starts empty
            list.clear();
        }
        entries = Library.mutableStateOf(list);
    }

    public final List<HistoryEntry> getEntries() {
        // The cast holds because the constructor and remove only ever store a List of HistoryEntry
        // here.
        return (List<HistoryEntry>) entries.getValue();
    }

    public final void persist() {
        JSONArray array = new JSONArray();
        try {
            for (HistoryEntry e : getEntries()) {
                // org.json's put with a null value drops the key, so an entry without an image is
                // saved without "image". The constructor's isNull check reads a missing key as
                // null too, so the round trip keeps it null.
                array.put(new JSONObject().put("url", e.url).put("title", e.title).put("image", e.image).put("kind", e.kind)
                        .put("refId", e.refId).put("position", e.position).put("duration", e.duration).put("updatedAt", e.updatedAt));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply saves asynchronously, and the full array replaces the previous string rather than
        // merging with it.
        prefs.edit().putString("entries", array.toString()).apply();
    }

    public final void remove(String url) {
        List<HistoryEntry> kept = new ArrayList<>();
        for (HistoryEntry e : getEntries()) {
            // Every entry with an equal url is dropped, not only the first one.
            if (!e.url.equals(url)) {
                kept.add(e);
            }
        }
        // A fresh list, not an edit of the old one, so the state sees a new value and notifies
        // readers.
        entries.setValue(kept);
        persist();
    }
}
