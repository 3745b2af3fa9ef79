/*
 * An IOException, so handlers of I/O failures also catch unusable panel replies along with their
 * message.
 */
package app.catalog;

import java.io.IOException;

/**
 * A panel reply that can't be used (HTTP error, no data, bad encoding); the message is shown as it
 * is.
 */
public final class PanelException extends IOException {
    public PanelException(String message) {
        super(message);
    }
}
