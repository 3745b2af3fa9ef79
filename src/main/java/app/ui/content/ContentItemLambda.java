package app.ui.content;

import app.catalog.LiveStream;
import core.UnitValue;
import functions.Action0;
import functions.ArgTransform;
import runtime.ComposeUtils;
import runtime.Composer;
import shared.Toolkit;
import ui.Navigator;

/**
 * Captures every argument of one LiveStreamItem call so the call can be replayed later with
 * exactly these values. Both variants replay it the same way.
 */
public final class ContentItemLambda implements ArgTransform {

   public final int variant;
   public final LiveStream stream;
   public final Integer position;
   public final String label;
   public final boolean selected;
   public final boolean favorite;
   public final Action0 primaryAction;
   public final Action0 secondaryAction;
   public final Action0 extraAction;
   public final Navigator navigator;
   public final int changedFlags;

   public ContentItemLambda(LiveStream stream, Integer position, String label, boolean selected, boolean favorite, Action0 primaryAction, Action0 secondaryAction, Action0 extraAction, Navigator navigator, int changedFlags, int variant) {
      this.variant = variant;
      this.stream = stream;
      this.position = position;
      this.label = label;
      this.selected = selected;
      this.favorite = favorite;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.extraAction = extraAction;
      this.navigator = navigator;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         // The changed value passed in is unboxed but otherwise ignored. Only the captured
         // changedFlags reach the replayed call.
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // ORing in the low bit (1) forces the replayed item to run its body instead of skipping
         // on old change bits.
         int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
         Toolkit.LiveStreamItem(this.stream, this.position, this.label, this.selected, this.favorite, this.primaryAction, this.secondaryAction, this.extraAction, this.navigator, composer, flags);
         return UnitValue.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
         Toolkit.LiveStreamItem(this.stream, this.position, this.label, this.selected, this.favorite, this.primaryAction, this.secondaryAction, this.extraAction, this.navigator, composer, flags);
         return UnitValue.INSTANCE;
      }
      }
   }
}
