/*
 * Renders the video player by passing the video id, UI state, play action, URL, the time-change,
 * picture-in-picture and ready callbacks, and a content lambda to SectionRenderer.VideoPlayer.
 */
package app.ui.content;

import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.ArgTransform;
import runtime.ComposeUtils;
import runtime.Composer;
import screens.SectionRenderer;

public final class VideoPlayerContent implements ArgTransform {

    public final String videoId;
    public final UiState state;
    public final Action0 onPlay;
    public final String videoUrl;
    public final Action1 onTimeChange;
    public final Action1 onStartPip;
    public final Action1 onReady;
    public final ArgTransform content;

    public VideoPlayerContent(String videoId, UiState state, Action0 onPlay, String videoUrl, Action1 onTimeChange,
            Action1 onStartPip, Action1 onReady, ArgTransform content, int flags) {
        this.videoId = videoId;
        this.state = state;
        this.onPlay = onPlay;
        this.videoUrl = videoUrl;
        this.onTimeChange = onTimeChange;
        this.onStartPip = onStartPip;
        this.onReady = onReady;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object ignored) {
        Composer composer = (Composer) p1;
        ((Integer) ignored).getClass();
        // The changed flags come from a fixed constant, so each invocation passes the same flags;
        // the second argument is only cast and null-checked.
        int changed = ComposeUtils.updateChangedFlags(1597441);
        Action1 onReady = this.onReady;
        ArgTransform content = this.content;
        SectionRenderer.VideoPlayer(videoId, state, onPlay, videoUrl, onTimeChange, this.onStartPip, onReady, content,
                composer, changed);
        return Unit.INSTANCE;
    }
}
