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
 * A no-argument callback whose handler and subject roles depend on variant. In variant 2 the
 * handler is the String to store and the subject is the state it is written to.
 */
public final class ActionCallback implements Action0 {

   public final int variant;
   public final Object handler;
   public final Object subject;

   public ActionCallback(int variant, Object handler, Object subject) {
      this.variant = variant;
      this.handler = handler;
      this.subject = subject;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         String id = ((LiveCategory)this.subject).id;
         ((Action1)this.handler).invoke(id);
         return UnitValue.INSTANCE;
      }
      case 1: {
         String id = ((LiveCategory)this.subject).id;
         ((StateHolder)this.handler).setValue(id);
         return UnitValue.INSTANCE;
      }
      case 2:
         ((MutableState)this.subject).setValue((String)this.handler);
         return UnitValue.INSTANCE;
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

   public ActionCallback(int variant, Object subject, Object handler, boolean swapped) {
      this.variant = variant;
      this.subject = subject;
      this.handler = handler;
   }
}
