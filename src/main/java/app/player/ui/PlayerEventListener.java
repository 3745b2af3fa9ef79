/*
 * Reacts to player events for the player activity by reading and writing its fields directly. An
 * item transition updates the activity's index and shows the new item's title. Reaching the ready
 * state resets position, which the error handler uses as a retry counter for live streams.
 * Reaching the end, or an automatic item transition, clears the saved position. Errors on a live
 * stream are retried by preparing and playing again up to three times before an overlay names the
 * error; other errors show the overlay at once.
 */
package app.player.ui;

import kotlin.collections.CollectionsKt;

import androidx.media3.common.Player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

import playback.PlaylistItem;

import com.mideria.player.player.PlayerActivity;

import java.util.List;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import androidx.media3.common.text.CueGroup;

public final class PlayerEventListener implements Player.Listener {

    /**
     * Owning activity whose player, items, index, live and position fields these callbacks read
     * and change. Its player must be set before the transition or retry paths run, or the lateinit
     * check throws.
     */
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    /**
     * Callbacks with empty bodies ignore their events. Only onMediaItemTransition,
     * onPlaybackStateChanged and onPlayerError change the activity.
     */
    @Override // Player.Listener
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override // Player.Listener
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override // Player.Listener
    public final void onCues(CueGroup captionGroup) {
    }

    @Override // Player.Listener
    public final void onCues(List cues) {
    }

    @Override // Player.Listener
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override // Player.Listener
    public final void onEvents(Player player, Player.Events playerEvents) {
    }

    @Override // Player.Listener
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override // Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override // Player.Listener
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override // Player.Listener
    public final void onMediaItemTransition(MediaItem mediaEntry, int reason) {
        PlayerActivity playerActivity = this.activity;
        // Live playback skips every step below: no saved position is cleared, index is not updated
        // and no title is shown.
        if (playerActivity.live) {
            return;
        }
        // Reason 1 is Player.MEDIA_ITEM_TRANSITION_REASON_AUTO, meaning the previous item played
        // to its end and the player moved on. Seeks, repeats and playlist changes keep the saved
        // position.
        if (reason == 1) {
            PlayerActivity.clearSavedPosition(playerActivity);
        }
        ExoPlayer player = playerActivity.player;
        // This is a Kotlin lateinit guard: an unset player throws
        // UninitializedPropertyAccessException, and the following throw null is never reached.
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // The index is read back from the player rather than computed, so it matches the item now
        // playing whatever caused the move.
        playerActivity.index = player.getCurrentMediaItemIndex();
        // An index outside the items list yields null, so no overlay is shown. Items must be
        // PlaylistItem, or the cast throws.
        PlaylistItem episodeModel = CollectionsKt.getOrNull(playerActivity.items, playerActivity.index);
        // The title overlay uses duration 3000, half the 6000 used for error messages.
        if (episodeModel != null) {
            playerActivity.showOverlay(episodeModel.title, 3000L);
        }
    }

    @Override // Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata mediaDetails) {
    }

    @Override // Player.Listener
    public final void onMetadata(Metadata streamMetadata) {
    }

    @Override // Player.Listener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override // Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackSettings) {
    }

    @Override // Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
        PlayerActivity playerActivity = this.activity;
        // State 3 is Player.STATE_READY. Successful preparation resets position to 0, which in
        // live mode restarts the retry budget used by onPlayerError.
        if (playbackState == 3) {
            playerActivity.position = 0;
        }
        // State 4 is Player.STATE_ENDED: playback ran to the end, so no resume point is kept.
        if (playbackState == 4) {
            PlayerActivity.clearSavedPosition(playerActivity);
        }
    }

    @Override // Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override // Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
        Intrinsics.checkNotNullParameter(playbackException, "error");
        PlayerActivity playerActivity = this.activity;
        // Only live streams retry; any other content goes straight to the error overlay.
        if (playerActivity.live) {
            int retries = playerActivity.position;
            // Here position counts retries since the last ready state. Errors seen at 0, 1 and 2
            // each retry and raise it to 1, 2 and 3. A fourth error, with position at 3, shows the
            // overlay instead.
            if (retries < 3) {
                playerActivity.position = retries + 1;
                ExoPlayer player = playerActivity.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // After an error the player drops to the idle state, so prepare is needed before
                // play can resume the stream.
                player.prepare();
                ExoPlayer currentPlayer = playerActivity.player;
                if (currentPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                currentPlayer.play();
                return;
            }
        }
        int errorCode = playbackException.errorCode;
        // Maps the code to its media3 constant name; for example, 2001 gives
        // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED. An unlisted code of 1000000 or more becomes
        // "custom error code", and any other unlisted code becomes "invalid error code".
        String errorName = errorCode == -6 ? "ERROR_CODE_NOT_SUPPORTED" : errorCode == -4 ? "ERROR_CODE_PERMISSION_DENIED" : errorCode == -3 ? "ERROR_CODE_BAD_VALUE" : errorCode == -2 ? "ERROR_CODE_INVALID_STATE" : errorCode == -110 ? "ERROR_CODE_CONTENT_ALREADY_PLAYING" : errorCode == -109 ? "ERROR_CODE_END_OF_PLAYLIST" : errorCode == -108 ? "ERROR_CODE_SETUP_REQUIRED" : errorCode == -107 ? "ERROR_CODE_SKIP_LIMIT_REACHED" : errorCode == -106 ? "ERROR_CODE_NOT_AVAILABLE_IN_REGION" : errorCode == -105 ? "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED" : errorCode == -104 ? "ERROR_CODE_CONCURRENT_STREAM_LIMIT" : errorCode == -103 ? "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED" : errorCode == -102 ? "ERROR_CODE_AUTHENTICATION_EXPIRED" : errorCode == 6002 ? "ERROR_CODE_DRM_PROVISIONING_FAILED" : errorCode == 6003 ? "ERROR_CODE_DRM_CONTENT_ERROR" : errorCode == 6005 ? "ERROR_CODE_DRM_DISALLOWED_OPERATION" : errorCode == 6006 ? "ERROR_CODE_DRM_SYSTEM_ERROR" : errorCode == 6007 ? "ERROR_CODE_DRM_DEVICE_REVOKED" : errorCode == 6004 ? "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED" : errorCode == 6008 ? "ERROR_CODE_DRM_LICENSE_EXPIRED" : errorCode == 6000 ? "ERROR_CODE_DRM_UNSPECIFIED" : errorCode == 6001 ? "ERROR_CODE_DRM_SCHEME_UNSUPPORTED" : errorCode == 4003 ? "ERROR_CODE_DECODING_FAILED" : errorCode == 4001 ? "ERROR_CODE_DECODER_INIT_FAILED" : errorCode == 4002 ? "ERROR_CODE_DECODER_QUERY_FAILED" : errorCode == 4004 ? "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES" : errorCode == 4005 ? "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED" : errorCode == 4006 ? "ERROR_CODE_DECODING_RESOURCES_RECLAIMED" : errorCode == 2001 ? "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED" : errorCode == 2002 ? "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT" : errorCode == 2007 ? "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED" : errorCode == 2003 ? "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE" : errorCode == 2004 ? "ERROR_CODE_IO_BAD_HTTP_STATUS" : errorCode == 2005 ? "ERROR_CODE_IO_FILE_NOT_FOUND" : errorCode == 2008 ? "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE" : errorCode == 2006 ? "ERROR_CODE_IO_NO_PERMISSION" : errorCode == 2000 ? "ERROR_CODE_IO_UNSPECIFIED" : errorCode == 5001 ? "ERROR_CODE_AUDIO_TRACK_INIT_FAILED" : errorCode == 5002 ? "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED" : errorCode == 5003 ? "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED" : errorCode == 5004 ? "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED" : errorCode == -100 ? "ERROR_CODE_DISCONNECTED" : errorCode == 1000 ? "ERROR_CODE_UNSPECIFIED" : errorCode == 1001 ? "ERROR_CODE_REMOTE_ERROR" : errorCode == 1002 ? "ERROR_CODE_BEHIND_LIVE_WINDOW" : errorCode == 1003 ? "ERROR_CODE_TIMEOUT" : errorCode == 1004 ? "ERROR_CODE_FAILED_RUNTIME_CHECK" : errorCode == 3001 ? "ERROR_CODE_PARSING_CONTAINER_MALFORMED" : errorCode == 3002 ? "ERROR_CODE_PARSING_MANIFEST_MALFORMED" : errorCode == 3003 ? "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED" : errorCode == 3004 ? "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED" : errorCode == 7000 ? "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED" : errorCode == 7001 ? "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED" : errorCode >= 1000000 ? "custom error code" : "invalid error code";
        PlayerActivity activity = this.activity;
        // string resource formatted with the error code name
        String message = activity.getString(2131492924, errorName);
        // This is a Kotlin-inserted check that getString did not return null.
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // The error message stays up for 6000, double the 3000 of the title overlay.
        activity.showOverlay(message, 6000L);
    }

    /**
     * Errors are handled only in onPlayerError. This change callback, which also reports an error
     * being cleared, is ignored.
     */
    @Override // Player.Listener
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override // Player.Listener
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override // Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override // Player.Listener
    public final void onRenderedFirstFrame() {
    }

    @Override // Player.Listener
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override // Player.Listener
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override // Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override // Player.Listener
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    /**
     * Timeline changes do not refresh index; it is updated only on media item transitions.
     */
    @Override // Player.Listener
    public final void onTimelineChanged(Timeline mediaTimeline, int reason) {
    }

    @Override // Player.Listener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionOptions) {
    }

    @Override // Player.Listener
    public final void onTracksChanged(Tracks trackInfo) {
    }

    @Override // Player.Listener
    public final void onVideoSizeChanged(VideoSize videoDimensions) {
    }
}
