/*
 * Gives Compose a Function2 taking a Composer and a changed int, so a ChannelCard can be drawn
 * again from the stored fields without its caller running again.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.catalog.LiveStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import live.ChannelCards;

/**
 * Captures every argument of one ChannelCard call so the call can be replayed later with
 * exactly these values. Both variants replay it the same way.
 */
public final class ContentItemLambda implements Function2 {

   public final int variant;
   public final LiveStream stream;
   /**
    * Boxed, so a null position is passed on to ChannelCard as it is.
    */
   public final Integer position;
   public final String label;
   public final boolean selected;
   public final boolean favorite;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final Function0 extraAction;
   public final Modifier navigator;
   /**
    * The changed bits of the original call, reused for every replay so the card compares its
    * inputs the same way each time.
    */
   public final int changedFlags;

   public ContentItemLambda(LiveStream stream, Integer position, String label, boolean selected, boolean favorite, Function0 primaryAction, Function0 secondaryAction, Function0 extraAction, Modifier navigator, int changedFlags, int variant) {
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
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // ORing in 1 sets the lowest bit before updateChangedFlags, e.g. stored flags of 6 become
         // 7; the Composer argument is the only value taken from the call.
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
         ChannelCards.ChannelCard(this.stream, this.position, this.label, this.selected, this.favorite, this.primaryAction, this.secondaryAction, this.extraAction, this.navigator, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
         ChannelCards.ChannelCard(this.stream, this.position, this.label, this.selected, this.favorite, this.primaryAction, this.secondaryAction, this.extraAction, this.navigator, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
