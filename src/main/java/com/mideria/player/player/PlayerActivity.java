package com.mideria.player.player;

import playback.LivePlayer;
import app.player.ui.PlayerEventListener;
import app.player.ui.PlayerLauncher;
import playback.PlayerRunnable;
import playback.PlayerSupplier;
import playback.PlaylistItem;
import playback.SwipeListener;

import C3.m_2;

import D3.o_2;
import D3.v_2;

import G1.F_2;
import G1.p_2;
import G1.r_2;

import I2.E_2;

import N.g0_2;

import P3.j_2;

import R3.a_2;

import Y1.q_2;

import a0.n_2;

import store.HistoryStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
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

import b.l_2;

import j1.X_2;
import j1.Z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import locale.LocaleHelper;

import n3.H;
import n3.Y_2;

import app.catalog.HistoryEntry;

import z1.A_2;
import z1.B_2;
import z1.s;
import z1.t_2;
import z1.u_2;
import z1.w_2;
import z1.y_2;

public final class PlayerActivity extends l_2 {

    // ---- state ----
    public F_2 player;
    public E_2 playerView;
    public GestureDetector gestures;
    public TextView overlay;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PlayerRunnable hideOverlayTask = new PlayerRunnable(this, 0);
    public List<PlaylistItem> items = v_2.j;
    public int index;
    public int previousIndex = -1;
    public boolean live;
    public int position;
    public String digitBuffer = "";
    public final PlayerRunnable clearDigitsTask = new PlayerRunnable(this, 1);
    public final m_2 prefs = a_2.V(new PlayerSupplier(this, 0));

    // Forgets the saved position and history entry of the current item.
    public static final void clearSavedPosition(PlayerActivity activity) {
        // Does nothing when no item is found at index or the item has no url.
        PlaylistItem item = (PlaylistItem) D3.m_2.C0(activity.index, activity.items);
        if (item != null) {
            String url = item.url;
            if (url != null) {
                ((SharedPreferences) activity.prefs.getValue()).edit().remove(url).apply();
                g3.c_2.m().getHistory().remove(url);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase){
        super.attachBaseContext(LocaleHelper.localizedContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing is built for an empty playlist, and later index arithmetic depends on this.
        items = PlayerLauncher.playlist;
        if (items.isEmpty()) {
            finish();
            return;
        }
        // A restored index takes precedence over the launching intent's extra, so rotation keeps
        // the current item.
        index = savedInstanceState != null ? savedInstanceState.getInt("index") : getIntent().getIntExtra("index", 0);
        live = getIntent().getBooleanExtra("live", false);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        g3.c_2.s(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        n_2 decorHelper = new n_2(decorView);
        // Insets controller implementation chosen by API level
        int sdk = Build.VERSION.SDK_INT;
        g4.c_2 controller;
        if (sdk >= 35) {
            controller = new Z_2(window, decorHelper, 1);
        } else if (sdk >= 30) {
            controller = new X_2(window, decorHelper, 1);
        } else if (sdk >= 26) {
            controller = new j1.Y_2(window, decorHelper, 0);
        } else {
            controller = new X_2(window, decorHelper, 0);
        }
        controller.m();
        controller.u();
        E1.m_2 http = new E1.m_2(0);
        http.n = "NovaPlayer/1.0 (Android)";
        http.l = true;
        http.j = 15_000;
        http.k = 30_000;

        r_2 builder = new r_2(this);
        E.s dataSource = new E.s(this, http);
        Q1.q_2 msf = new Q1.q_2(dataSource);
        C1.a_2.i(!builder.t);
        builder.d = new p_2(msf, 0);
        C1.a_2.i(!builder.t);
        builder.t = true;
        player = new F_2(builder);
        player.v.a(new PlayerEventListener(this));

        playerView = new E_2(this);
        playerView.setPlayer(live ? new LivePlayer(this, player) : player);
        playerView.setKeepScreenOn(true);
        // Next and previous buttons only make sense with more than one item.
        playerView.setShowNextButton(items.size() > 1);
        playerView.setShowPreviousButton(items.size() > 1);
        playerView.setShowFastForwardButton(!live);
        playerView.setShowRewindButton(!live);

        gestures = new GestureDetector(this, new SwipeListener(this));

        overlay = new TextView(this);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(20);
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

        // Live mode loads one item at a time through playItem. Otherwise the whole playlist is
        // queued, starting at index from its saved position.
        if (live) playItem(index);
        else {
            PlaylistItem item = items.get(index);
            Iterable<PlaylistItem> iterable = items;
            ArrayList mediaItems = new ArrayList<>(o_2.t0(iterable, 10));
            for (PlaylistItem entry : iterable) {
                q_2 clipping = new q_2();
                List streamKeys = Collections.EMPTY_LIST;
                Y_2 subtitles = Y_2.n;
                t_2 liveConfig = new t_2();
                w_2 requestMetadata = w_2.a;
                String url = entry.url;
                Uri uri;
                // An item without a url gets no local configuration.
                if (url == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(url);
                }
                A_2 metadataBuilder = new A_2();
                metadataBuilder.a = entry.title;
                B_2 metadata = new B_2(metadataBuilder);
                z1.v_2 localConfig = uri != null ? new z1.v_2(uri, null, null, streamKeys, subtitles, -9223372036854775807L) : null;
                mediaItems.add(new y_2("", new s(clipping), localConfig, new u_2(liveConfig), metadata, requestMetadata));
            }
            int startIndex = index;
            // The resume position is keyed by the item's url and defaults to 0 when nothing was
            // saved.
            long startPosition = ((SharedPreferences) prefs.getValue()).getLong(item.url, 0);
            player.G0();
            ArrayList sources = player.e0(mediaItems);
            player.G0();
            player.y0(sources, startIndex, startPosition, false);
            player.c();
            player.G0();
            player.D0(1, true);
            showOverlay(item.title, 3000);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (player != null) player.c0();
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player == null) return;
        // Live playback never stores a resume position or a history entry.
        if (!live && player.y().o() != 0) {
            // Uses the player's current item, not index. In non-live mode the whole playlist is
            // queued, so the player may have moved past the item it started on.
            PlaylistItem item = (PlaylistItem) D3.m_2.C0(player.g0(), items);
            if (item != null) {
                long pos = player.m0();
                long dur = player.p0();
                // A position is worth keeping only if it is past the first 30 s and more than 60 s
                // before the end. With dur 600000, pos 120000 is saved, while pos 545000 counts as
                // finished because it is not below 540000.
                boolean isContent = pos > 30_000 && dur > 0 && pos < dur - 60_000;
                SharedPreferences.Editor editor = ((SharedPreferences) prefs.getValue()).edit();
                String url = item.url;
                if (isContent) editor.putLong(url, pos);
                else editor.remove(url);
                editor.apply();
                HistoryStore history = g3.c_2.m().getHistory();
                if (isContent && item.contentId.length() > 0){
                    HistoryEntry entry = new HistoryEntry(item.url, item.title, item.logo, item.contentId, item.type, pos, dur, System.currentTimeMillis());
                    List<HistoryEntry> updated = a_2.W(entry);
                    Iterable iterable = history.getEntries();
                    ArrayList destination = new ArrayList<>();
                    for (Object element : iterable) {
                        if(j_2.a(((HistoryEntry) element).url, entry.url)) continue;
                        destination.add(element);
                    }
                    ((g0_2) history.entries).setValue(D3.m_2.O0(30, D3.m_2.L0(updated, destination)));
                    history.persist();
                }
                else if (!isContent && dur > 0 && pos >= dur - 60_000) history.remove(url);
            }
        }
        player.p();
    }


    public final void playItem(int target) {
        int size = items.size();
        // Wraps any target into 0..size-1, so channel up on the last item goes to the first and
        // down on the first goes to the last. With size 5, target -1 gives (-1 % 5 + 5) % 5 = 4,
        // and target 5 gives 0. This relies on items being non-empty, which onCreate ensures by
        // finishing early.
        int next = (target % size + size) % size;
        // previousIndex changes only when the item actually changes, so repeated LAST_CHANNEL
        // presses toggle between two items.
        if (next != index) previousIndex = index;
        index = next;
        position = 0;
        PlaylistItem item = items.get(next);
        q_2 clipping = new q_2();
        List streamKeys = Collections.EMPTY_LIST;
        Y_2 subtitles = Y_2.n;
        t_2 liveConfig = new t_2();
        w_2 requestMetadata = w_2.a;
        String url = item.url;
        Uri uri;
        if (url == null) {
            uri = null;
        } else {
            uri = Uri.parse(url);
        }
        A_2 metadataBuilder = new A_2();
        metadataBuilder.a = item.title;
        B_2 metadata = new B_2(metadataBuilder);
        z1.v_2 localConfig = uri != null ? new z1.v_2(uri, null, null, streamKeys, subtitles, -9223372036854775807L) : null;
        Y_2 mediaItem = H.n(new y_2("", new s(clipping), localConfig, new u_2(liveConfig), metadata, requestMetadata));
        player.G0();
        ArrayList mediaItems = player.e0(mediaItem);
        player.G0();
        player.y0(mediaItems, -1, -9223372036854775807L, true);
        player.c();
        player.G0();
        player.D0(1, true);
        // Shown number is 1-based.
        showOverlay(index + 1 + "  " + item.title, 3000);
    }

    public final void showOverlay(String text, long durationMs) {
        overlay.setText(text);
        overlay.setVisibility(View.VISIBLE);
        // Cancels any pending hide first, so the newest text always stays for its full duration.
        handler.removeCallbacks(hideOverlayTask);
        handler.postDelayed(hideOverlayTask, durationMs);
    }

    @Override
    public final void onDestroy() {
        // Pending tasks are removed so that neither one runs after the activity is gone.
        handler.removeCallbacks(hideOverlayTask);
        handler.removeCallbacks(clearDigitsTask);
        if (player != null) player.v0();
        super.onDestroy();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Swipes are used only for live playback with more than one item. A consumed event never
        // reaches the player view.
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
                // previousIndex starts at -1, so LAST_CHANNEL does nothing until a switch has
                // happened. The key is still consumed.
                if (previous >= 0 && previous < size) playItem(previous);
                return true;
            }
            int digit;
            if (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9) {
                digit = keyCode - KeyEvent.KEYCODE_0;
            } else if (KeyEvent.KEYCODE_NUMPAD_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
                digit = keyCode - KeyEvent.KEYCODE_NUMPAD_0;
            } else {
                digit = -1;
            }
            if (digit >= 0) {
                // The buffer holds at most 5 digits. Extra digits are dropped, but the clear timer
                // still restarts and the overlay still shows.
                if (digitBuffer.length() < 5) digitBuffer += digit;
                handler.removeCallbacks(clearDigitsTask);
                handler.postDelayed(clearDigitsTask, 1500);
                showOverlay(digitBuffer + "_", 2000);
                return true;
            }
            // канал +/- вместо seek
            I2.t_2 controller = playerView.u;
            // Up and down switch channels only when the controller is absent or g() is false.
            // Otherwise the keys fall through to default handling.
            if (controller == null || !controller.g()) {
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
        return super.onKeyDown(keyCode, event);
    }

}
