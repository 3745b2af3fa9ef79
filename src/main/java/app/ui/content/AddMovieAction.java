/*
 * Zero-argument callback that plays one movie: it builds a single PlaylistItem from the movie's
 * name and poster, the stream URL, the type "movie" and the id, and passes that one-item list with
 * the context to PlayerLauncher.
 */
package app.ui.content;

import android.content.Context;

import app.catalog.MovieInfo;
import playback.PlaylistItem;
import app.player.ui.PlayerLauncher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class AddMovieAction implements Function0 {

   public final Context context;
   public final MovieInfo movie;
   public final String streamUrl;
   public final int movieId;

   public AddMovieAction(Context context, MovieInfo movie, String streamUrl, int movieId) {
      this.context = context;
      this.movie = movie;
      this.streamUrl = streamUrl;
      this.movieId = movieId;
   }

   @Override
   public final Object invoke() {
      MovieInfo movie = this.movie;
      String name = movie.name;
      String streamUrl = this.streamUrl;
      int movieId = this.movieId;
      String poster = movie.poster;
      // The list always holds exactly this one item, so the player gets nothing to move on to
      // after it.
      List items = CollectionsKt.listOf(new PlaylistItem(name, streamUrl, poster, "movie", movieId));
      PlayerLauncher.start$default(this.context, items, 0, 12);
      return Unit.INSTANCE;
   }
}
