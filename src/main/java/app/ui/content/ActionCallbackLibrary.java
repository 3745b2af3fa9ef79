package app.ui.content;

import core.UnitValue;
import functions.Action0;
import functions.Action1;
import http2.FrameConnection;
import http2.FrameReader;
import ioutil.IoUtils;
import runtime.MutableState;
import runtime.StateHolder;
import java.io.IOException;

/**
 * Library code R8 merged into ActionCallback as switch cases: nothing in the app
 * reaches it, the real libraries do this work. Kept as recovered, out of the compile.
 */
final class ActionCallbackLibrary {
    final Object invoke(Object value, Object arg) {
        switch (value.hashCode()) {
      default: {
         FrameConnection connection = (FrameConnection)this.subject;
         FrameReader reader = (FrameReader)this.handler;
         try {
            // The first frame is read with the preface flag set. If it is refused, the IOException
            // thrown here is caught below and ends in close(2, 2).
            if(!reader.readFrame(true, this)) {
               throw new IOException("Required SETTINGS preface not received");
            }
            // Keep reading frames until the stream ends
            while(reader.readFrame(false, this)) {
            }
         } catch (IOException e) {
            // I/O failures end the run after cleanup without propagating. Any other Throwable is
            // rethrown once the connection and reader are closed.
            connection.close(2, 2, e);
            IoUtils.closeQuietly(reader);
            return UnitValue.INSTANCE;
         } catch (Throwable e) {
            connection.close(3, 3, null);
            IoUtils.closeQuietly(reader);
            throw e;
         }
         connection.close(1, 9, null);
         IoUtils.closeQuietly(reader);
         return UnitValue.INSTANCE;
      }
      }
        }
        return null;
    }
}
