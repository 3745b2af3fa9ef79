/*
 * Plays a playlist taken from PlayerLauncher.playlist in a full-screen ExoPlayer view, in one of
 * two modes chosen by the "live" intent extra. In non-live mode the whole list becomes one
 * ExoPlayer playlist that starts at a position read from preferences keyed by item URL, and onStop
 * writes that position back and updates the history store. In live mode only one item is loaded at
 * a time through playItem, and channel keys, digit keys, D-pad up/down and swipes move an index
 * that wraps around the list. The overlay text view shows titles or typed digits, and each
 * showOverlay call reschedules a delayed task on the main-thread handler. onCreate finishes the
 * activity when the playlist is empty.
 */
package com.mideria.player.player;

import playback.LivePlayer;
import app.player.ui.GestureSwipeListener;
import app.player.ui.PlayerEventListener;
import app.player.ui.PlayerLauncher;
import playback.PlayerRunnable;
import playback.PlayerSupplier;
import playback.PlaylistItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

import com.mideria.player.ZeusApp;

import store.HistoryStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.ArrayList;
import java.util.List;

import app.ui.LocaleUtils;

import com.google.common.collect.ImmutableList;

import app.catalog.HistoryEntry;

public final class PlayerActivity extends ComponentActivity {

    // ---- state ----
    public ExoPlayer player;
    public PlayerView playerView;
    public GestureDetector gestures;
    public TextView overlay;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread alongside the views;
     * onDestroy removes both posted tasks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PlayerRunnable hideOverlayTask = new PlayerRunnable(this, 0);
    /**
     * Empty until onCreate copies the launcher playlist; clearSavedPosition reads it with
     * getOrNull, so an index outside it does nothing.
     */
    public List<PlaylistItem> items = CollectionsKt.emptyList();
    public int index;
    /**
     * -1 means no earlier channel yet, and KEYCODE_LAST_CHANNEL then does nothing.
     */
    public int previousIndex = -1;
    public boolean live;
    public int position;
    /**
     * Digits typed in live mode, at most five; every digit reposts clearDigitsTask 1500 ms ahead.
     */
    public String digitBuffer = "";
    public final PlayerRunnable clearDigitsTask = new PlayerRunnable(this, 1);
    /**
     * Created on first use; keys are item URLs and values are playback positions in milliseconds.
     */
    public final Lazy prefs = LazyKt.lazy(new PlayerSupplier(this, 0));

    // Forgets the saved position and history entry of the current item.
    public static final void clearSavedPosition(PlayerActivity activity) {
        // Items without a URL are skipped, because the URL is the key for both the preference
        // entry and the history entry.
        PlaylistItem item = CollectionsKt.getOrNull(activity.items, activity.index);
        if (item != null) {
            String url = item.url;
            if (url != null) {
                ((SharedPreferences) activity.prefs.getValue()).edit().remove(url).apply();
                ZeusApp.instance.getHistory().remove(url);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase){
        // Wraps the base context so resources resolve with the locale from LocaleUtils.
        super.attachBaseContext(LocaleUtils.localizedContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        items = PlayerLauncher.playlist;
        // Returns before the player is built, so player stays null; onStart, onStop and onDestroy
        // check for that.
        if (items.isEmpty()) {
            finish();
            return;
        }
        // A saved index wins over the intent extra. In live mode playItem wraps any value into
        // range, but the non-live branch calls items.get(index), which needs it inside the list.
        index = savedInstanceState != null ? savedInstanceState.getInt("index") : getIntent().getIntExtra("index", 0);
        live = getIntent().getBooleanExtra("live", false);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Draws edge to edge and hides the system bars, which reappear briefly on a swipe from the
        // edge.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory();
        http.setUserAgent("NovaPlayer/1.0 (Android)");
        // Lets redirects switch between http and https; connects time out after 15 s and reads
        // after 30 s.
        http.setAllowCrossProtocolRedirects(true);
        http.setConnectTimeoutMs(15_000);
        http.setReadTimeoutMs(30_000);

        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // DefaultDataSource hands http(s) URIs to the HTTP factory and serves local schemes
        // itself.
        DefaultDataSource.Factory dataSource = new DefaultDataSource.Factory(this, http);
        DefaultMediaSourceFactory msf = new DefaultMediaSourceFactory(dataSource);
        builder.setMediaSourceFactory(msf);
        player = builder.build();
        player.addListener(new PlayerEventListener(this));

        playerView = new PlayerView(this);
        // In live mode the view gets a LivePlayer built around the same ExoPlayer; next/previous
        // buttons need more than one item, and seek buttons are hidden in live mode.
        playerView.setPlayer(live ? new LivePlayer(this, player) : player);
        playerView.setKeepScreenOn(true);
        playerView.setShowNextButton(items.size() > 1);
        playerView.setShowPreviousButton(items.size() > 1);
        playerView.setShowFastForwardButton(!live);
        playerView.setShowRewindButton(!live);

        gestures = new GestureDetector(this, new GestureSwipeListener(this));

        overlay = new TextView(this);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(20);
        // Partly transparent black behind the overlay text.
        overlay.setBackgroundColor(0xAA000000);
        overlay.setPadding(32, 16, 32, 16);
        overlay.setVisibility(View.GONE);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(playerView, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams olp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.START | Gravity.TOP);
        olp.setMargins(48, 48, 48, 48);
        root.addView(overlay, olp);
        setContentView(root);

        // Live mode loads one item through playItem; otherwise every item is loaded so ExoPlayer
        // can move between them itself.
        if (live) playItem(index);
        else {
            PlaylistItem item = items.get(index);
            Iterable<PlaylistItem> iterable = items;
            ArrayList<MediaItem> mediaItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (PlaylistItem entry : iterable) {
                String url = entry.url;
                Uri uri;
                // A null URL gives a null URI rather than failing in Uri.parse.
                if (url == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(url);
                }
                MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
                metadataBuilder.setTitle(entry.title);
                MediaMetadata metadata = metadataBuilder.build();
                mediaItems.add(new MediaItem.Builder().setUri(uri).setMediaMetadata(metadata).build());
            }
            int startIndex = index;
            // Falls back to 0 when nothing is saved for the URL; a saved 125000 resumes at 2:05.
            long startPosition = ((SharedPreferences) prefs.getValue()).getLong(item.url, 0);
            player.setMediaItems(mediaItems, startIndex, startPosition);
            player.prepare();
            player.setPlayWhenReady(true);
            showOverlay(item.title, 3000);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resumes playback when the activity becomes visible again, pairing with the pause at the
        // end of onStop.
        if (player != null) player.play();
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by onCreate, so recreation keeps the current item.
        outState.putInt("index", index);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player == null) return;
        // Live playback and an empty timeline save nothing; the item comes from the player's
        // current index, not from the index field.
        if (!live && player.getCurrentTimeline().getWindowCount() != 0) {
            PlaylistItem item = CollectionsKt.getOrNull(items, player.getCurrentMediaItemIndex());
            if (item != null) {
                long pos = player.getCurrentPosition();
                long dur = player.getDuration();
                // With a one-hour item (dur 3,600,000), pos 45,000 counts as content, pos 20,000
                // does not (first 30 s), and pos 3,550,000 does not because it is past dur −
                // 60,000 = 3,540,000. Unknown duration (dur ≤ 0) never counts.
                boolean isContent = pos > 30_000 && dur > 0 && pos < dur - 60_000;
                SharedPreferences.Editor editor = ((SharedPreferences) prefs.getValue()).edit();
                String url = item.url;
                // Outside that range the saved position is dropped, so the next start is from the
                // beginning.
                if (isContent) editor.putLong(url, pos);
                else editor.remove(url);
                editor.apply();
                HistoryStore history = ZeusApp.instance.getHistory();
                // Only items with a non-empty contentId enter history. When playback reached the
                // last minute, the URL's history entry is removed instead; stopping within the
                // first 30 s leaves history unchanged.
                if (isContent && item.contentId.length() > 0){
                    HistoryEntry entry = new HistoryEntry(item.url, item.title, item.logo, item.contentId, item.type, pos, dur, System.currentTimeMillis());
                    List<HistoryEntry> updated = CollectionsKt.listOf(entry);
                    Iterable iterable = history.getEntries();
                    ArrayList destination = new ArrayList<>();
                    for (Object element : iterable) {
                        // Drops any older entry for the same URL, so the new entry appears once at
                        // the front and the list keeps at most 30, newest first.
                        if(Intrinsics.areEqual(((HistoryEntry) element).url, entry.url)) continue;
                        destination.add(element);
                    }
                    history.entries.setValue(CollectionsKt.take(CollectionsKt.plus(updated, destination), 30));
                    // Called after the new list is set, so persist sees the updated entries.
                    history.persist();
                }
                else if (!isContent && dur > 0 && pos >= dur - 60_000) history.remove(url);
            }
        }
        // Pauses in both modes, after the position has been read.
        player.pause();
    }


    public final void playItem(int target) {
        int size = items.size();
        // Wraps in both directions: with 5 items, target −1 gives (−1 + 5) % 5 = 4, and target 5
        // gives 0.
        int next = (target % size + size) % size;
        // Only a real change updates previousIndex, so reloading the same channel keeps the
        // last-channel target.
        if (next != index) previousIndex = index;
        index = next;
        position = 0;
        PlaylistItem item = items.get(next);
        String url = item.url;
        Uri uri;
        if (url == null) {
            uri = null;
        } else {
            uri = Uri.parse(url);
        }
        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
        metadataBuilder.setTitle(item.title);
        MediaMetadata metadata = metadataBuilder.build();
        ImmutableList<MediaItem> mediaItem = ImmutableList.of(new MediaItem.Builder().setUri(uri).setMediaMetadata(metadata).build());
        // Replaces the playlist with this single item and resets to its default position.
        player.setMediaItems(mediaItem, true);
        player.prepare();
        player.setPlayWhenReady(true);
        // Shows the 1-based number, so index 4 shows "5  " and then the title.
        showOverlay(index + 1 + "  " + item.title, 3000);
    }

    public final void showOverlay(String text, long durationMs) {
        overlay.setText(text);
        overlay.setVisibility(View.VISIBLE);
        // Removing before reposting makes repeated calls push the single pending task further out
        // instead of queuing several.
        handler.removeCallbacks(hideOverlayTask);
        handler.postDelayed(hideOverlayTask, durationMs);
    }

    @Override
    public final void onDestroy() {
        // Pending tasks are removed before the player is released, so none runs after destruction.
        handler.removeCallbacks(hideOverlayTask);
        handler.removeCallbacks(clearDigitsTask);
        if (player != null) player.release();
        super.onDestroy();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Swipes are checked only in live mode with more than one item; unconsumed events go on to
        // the views.
        if (live && items.size() > 1 && gestures != null && gestures.onTouchEvent(ev)) return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (live) {
            if (keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
                playItem(index + 1);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
                playItem(index - 1);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_LAST_CHANNEL) {
                int size = items.size();
                int previous = previousIndex;
                // The key is consumed even when there is no valid previous channel.
                if (previous >= 0 && previous < size) playItem(previous);
                return true;
            }
            int digit;
            // Top-row and numpad digit codes each form a contiguous range, so subtracting the
            // first code gives 0–9.
            if (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9) {
                digit = keyCode - KeyEvent.KEYCODE_0;
            } else if (KeyEvent.KEYCODE_NUMPAD_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
                digit = keyCode - KeyEvent.KEYCODE_NUMPAD_0;
            } else {
                digit = -1;
            }
            if (digit >= 0) {
                // Digits past five are ignored but still reset the timer and redisplay the buffer
                // with a trailing underscore.
                if (digitBuffer.length() < 5) digitBuffer += digit;
                handler.removeCallbacks(clearDigitsTask);
                handler.postDelayed(clearDigitsTask, 1500);
                showOverlay(digitBuffer + "_", 2000);
                return true;
            }
            // канал +/- вместо seek
            // Up and down switch channels only when the controller is absent or not fully visible.
            // Otherwise the keys fall through to default handling.
            if (!playerView.isControllerFullyVisible()) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    playItem(index + 1);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    playItem(index - 1);
                    return true;
                }
            }
        }
        // Non-live mode and any unhandled live key get default handling.
        return super.onKeyDown(keyCode, event);
    }

}
