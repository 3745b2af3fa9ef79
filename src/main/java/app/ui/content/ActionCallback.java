/*
 * Zero-argument callback whose variant picks one action: pass a LiveCategory's id to a
 * one-argument function, store that id in a MutableState, or store a fixed string in a
 * MutableState. Each case casts handler and subject as that case needs, so a mismatched pair
 * throws ClassCastException.
 */
package app.ui.content;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {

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
         ((Function1)this.handler).invoke(id);
         return Unit.INSTANCE;
      }
      case 1: {
         String id = ((LiveCategory)this.subject).id;
         ((MutableState)this.handler).setValue(id);
         return Unit.INSTANCE;
      }
      // Any variant other than 0 and 1 lands here, with the roles reversed: subject is the state
      // and handler is the string.
      default:
         ((MutableState)this.subject).setValue((String)this.handler);
         return Unit.INSTANCE;
      }
   }

   /**
    * Fills the same fields as the first constructor but takes subject before handler.
    */
   public ActionCallback(int variant, Object subject, Object handler, boolean swapped) {
      this.variant = variant;
      this.subject = subject;
      this.handler = handler;
   }
}
