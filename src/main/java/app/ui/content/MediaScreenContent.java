/*
 * Composes a movie's action buttons: play, trailer only when the movie has one, and a favorite
 * toggle. Each button's click handler is kept in a composer slot and rebuilt only when a value it
 * captures changes, so recomposition hands the same Function0 back to ActionButton. The trailer
 * icon is built from path data on first use and cached in Media.theatersIcon. Favorite state is
 * read from the AccountStore on every composition, while toggling goes through
 * SectionSelectAction.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import app.catalog.HistoryEntry;
import app.catalog.MovieInfo;
import app.compat.Library;
import app.compat.Media;
import app.view.AccountStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.ItemRenderer;
import screens.SectionRenderer;

public final class MediaScreenContent implements Function2 {

   public final HistoryEntry history;
   public final Context context;
   public final MovieInfo movie;
   public final String streamUrl;
   public final int movieId;
   public final AccountStore store;

   public MediaScreenContent(HistoryEntry history, Context context, MovieInfo movie, String streamUrl, int movieId, AccountStore store) {
      this.history = history;
      this.context = context;
      this.movie = movie;
      this.streamUrl = streamUrl;
      this.movieId = movieId;
      this.store = store;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Nothing is emitted only when the low two changed bits are 2 and the composer is skipping.
      if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The label depends on whether a history entry exists: a non-null history picks the first
         // resource id, a null one the second.
         String playLabel = Library.stringResource(this.history != null ? 2131493096 : 2131493130, composer);
         ImageVector playIcon = SectionRenderer.primaryIcon();
         composer.startReplaceableGroup(-1224400529);
         Context context = this.context;
         // The checks are joined with | rather than ||, so composer.changed runs for context,
         // movie, url and id on every pass; each call also records its value, which a
         // short-circuit would skip for the later inputs.
         boolean contextChanged = composer.changedInstance(context);
         MovieInfo movie = this.movie;
         boolean movieChanged = contextChanged | composer.changed(movie);
         String streamUrl = this.streamUrl;
         boolean urlChanged = movieChanged | composer.changed(streamUrl);
         int movieId = this.movieId;
         boolean invalid = urlChanged | composer.changed(movieId);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // A new AddMovieAction replaces the stored one when any captured input changed or the
         // slot is still empty on first composition; otherwise the same instance is reused.
         if(invalid || remembered == empty) {
            remembered = new AddMovieAction(context, movie, streamUrl, movieId);
            composer.updateRememberedValue(remembered);
         }

         Function0 playAction = (Function0)remembered;
         composer.endReplaceableGroup();
         SectionRenderer.ActionButton(playLabel, playIcon, true, false, playAction, composer, 384, 8);
         // movie is dereferenced here, so a null movie throws NullPointerException before the
         // trailer check.
         String trailer = movie.trailer;
         // The trailer button has its own replaceable group, so a trailer appearing or
         // disappearing does not shift the slots used by the favorite button.
         composer.startReplaceableGroup(296157864);
         if(trailer != null) {
            String trailerLabel = Library.stringResource(2131493124, composer);
            ImageVector trailerIcon = Media.theatersIcon;
            // Build the icon once and cache it
            if(trailerIcon == null) {
               // The builder is named Filled.Theaters with a 24 by 24 size and viewport; the path
               // commands below draw in that 24-unit space.
               ImageVector.Builder builder = Library.imageVectorBuilder("Filled.Theaters", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorKt.getDefaultFillType();
               SolidColor brush = Library.solidColor(Library.BLACK);
               PathBuilder path = new PathBuilder();
               path.moveTo(18.0F, 3.0F);
               path.verticalLineToRelative(2.0F);
               path.horizontalLineToRelative(-2.0F);
               path.lineTo(16.0F, 3.0F);
               path.lineTo(8.0F, 3.0F);
               path.verticalLineToRelative(2.0F);
               path.lineTo(6.0F, 5.0F);
               path.lineTo(6.0F, 3.0F);
               path.lineTo(4.0F, 3.0F);
               path.verticalLineToRelative(18.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.horizontalLineToRelative(8.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.horizontalLineToRelative(2.0F);
               path.lineTo(20.0F, 3.0F);
               path.horizontalLineToRelative(-2.0F);
               path.close();
               path.moveTo(8.0F, 17.0F);
               path.lineTo(6.0F, 17.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               path.moveTo(8.0F, 13.0F);
               path.lineTo(6.0F, 13.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               path.moveTo(8.0F, 9.0F);
               path.lineTo(6.0F, 9.0F);
               path.lineTo(6.0F, 7.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               path.moveTo(18.0F, 17.0F);
               path.horizontalLineToRelative(-2.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               path.moveTo(18.0F, 13.0F);
               path.horizontalLineToRelative(-2.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               path.moveTo(18.0F, 9.0F);
               path.horizontalLineToRelative(-2.0F);
               path.lineTo(16.0F, 7.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               Library.addPath(builder, path.getNodes(), brush);
               trailerIcon = builder.build();
               // Kept in a static field, so every later composition, in any instance, skips
               // rebuilding the path.
               Media.theatersIcon = trailerIcon;
            }

            composer.startReplaceableGroup(-1633490746);
            // The trailer handler is keyed only on context and the trailer string and is a
            // LinkOrLanguageAction built with variant 1.
            boolean trailerChanged = composer.changedInstance(context) | composer.changed(trailer);
            Object rememberedTrailer = composer.rememberedValue();
            if(trailerChanged || rememberedTrailer == empty) {
               rememberedTrailer = new LinkOrLanguageAction(context, trailer, 1);
               composer.updateRememberedValue(rememberedTrailer);
            }

            Function0 trailerAction = (Function0)rememberedTrailer;
            composer.endReplaceableGroup();
            SectionRenderer.ActionButton(trailerLabel, trailerIcon, false, false, trailerAction, composer, 0, 12);
         }

         composer.endReplaceableGroup();
         AccountStore store = this.store;
         // Favorite state is recomputed on every composition by building the store's key for
         // "movie" and movieId and testing it against getFavorites().
         boolean isFavorite = store.getFavorites().contains(store.favoriteKey("movie", movieId));
         String favoriteLabel = Library.stringResource(isFavorite ? 2131492986 : 2131492985, composer);
         ImageVector favoriteIcon = isFavorite ? SectionRenderer.favoriteIcon() : ItemRenderer.addFavoriteIcon();
         composer.startReplaceableGroup(-1633490746);
         // The toggle is keyed on store and movieId only; isFavorite is not captured, so one
         // handler serves both states.
         boolean storeChanged = composer.changedInstance(store) | composer.changed(movieId);
         Object rememberedFavorite = composer.rememberedValue();
         if(storeChanged || rememberedFavorite == empty) {
            rememberedFavorite = new SectionSelectAction(store, movieId, 0);
            composer.updateRememberedValue(rememberedFavorite);
         }

         Function0 favoriteAction = (Function0)rememberedFavorite;
         composer.endReplaceableGroup();
         SectionRenderer.ActionButton(favoriteLabel, favoriteIcon, false, isFavorite, favoriteAction, composer, 0, 4);
      }

      return Unit.INSTANCE;
   }
}
