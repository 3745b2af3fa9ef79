package app.catalog;

import java.io.IOException;

/**
 * IOException carrying an HTTP status, with messages such as "HTTP 404".
 */
public final class PanelHttpException extends IOException {
    public final int code;

    public PanelHttpException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
