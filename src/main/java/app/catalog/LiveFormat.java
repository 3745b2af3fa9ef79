package app.catalog;

/** Container of live streams; its name is saved under live_format, TS is the default. */
public enum LiveFormat {
    TS("ts"),
    HLS("m3u8");

    /** File extension of the live stream URL. */
    public final String ext;

    LiveFormat(String ext) {
        this.ext = ext;
    }
}
