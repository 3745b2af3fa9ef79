/*
 * Bundles many small Function1 behaviours into one class, chosen by the kind given to the
 * constructor. Kinds 0 to 4 read a route, test for null, pick a dispatcher from a coroutine
 * context, discard a value or return it unchanged. Kinds 5 to 11 configure navigation options and
 * slide transitions, and kinds 6 and 10 create further instances of this class as nested popUpTo
 * blocks. Kinds 12 to 14 turn a string map into a LiveStream, VodStream or SeriesItem, or null
 * when the id is unusable. Any other kind maps to a Category.
 */
package app.navigation;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import app.compat.Library;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import app.catalog.Category;
import app.catalog.LiveStream;
import app.catalog.SeriesItem;
import app.catalog.VodStream;
import screens.LoginEvent;


import java.util.Map;

public final class ResultMapper implements Function1 {
   public final int kind;

   public ResultMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Kinds above 14, and negative ones, all fall to the Category mapper.
      switch(this.kind) {
      case 0: {
         NavDestination destination = (NavDestination)value;
         Intrinsics.checkNotNullParameter(destination, "it");
         return destination.getRoute();
      }
      case 1:
         // Returns a Boolean that is true only for a null argument.
         return value == null;
      case 2: {
         CoroutineContext.Element element = (CoroutineContext.Element)value;
         // Any element that is not a CoroutineDispatcher maps to null.
         return element instanceof CoroutineDispatcher ? (CoroutineDispatcher)element : null;
      }
      case 3: {
         // The argument is ignored and Unit is returned.
         Object transaction = value;
         return Unit.INSTANCE;
      }
      case 4:
         return value;
      case 5: {
         PopUpToBuilder popUpTo = (PopUpToBuilder)value;
         Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
         // setInclusive(true) pops the popUpTo target itself as well as everything above it.
         popUpTo.setInclusive(true);
         return Unit.INSTANCE;
      }
      case 6: {
         NavOptionsBuilder navigate = (NavOptionsBuilder)value;
         Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
         // Pops up to destination id 0, inclusive, through kind 7. Kind 10 does the same through
         // kind 5, whose body is identical.
         navigate.popUpTo(0, new ResultMapper(7));
         return Unit.INSTANCE;
      }
      case 7: {
         PopUpToBuilder popUpTo = (PopUpToBuilder)value;
         Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
         popUpTo.setInclusive(true);
         return Unit.INSTANCE;
      }
      case 8:
         Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope)value, "$this$composable");
         // The enter transition uses a tween of 250, longer than the exit's 200.
         return Library.slideInHorizontally(Library.tween(250));
      case 9:
         Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope)value, "$this$composable");
         return Library.slideOutHorizontally(Library.tween(200));
      case 10: {
         NavOptionsBuilder navigate = (NavOptionsBuilder)value;
         Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
         navigate.popUpTo(0, new ResultMapper(5));
         return Unit.INSTANCE;
      }
      case 11: {
         NavOptionsBuilder navigate = (NavOptionsBuilder)value;
         Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
         String route = LoginEvent.Home.route;
         Intrinsics.checkNotNullParameter(route, "route");
         // A blank Home route throws before any navigation option is set.
         if (StringsKt.isBlank(route)) {
            throw new IllegalArgumentException("Cannot pop up to an empty route");
         }

         // Pops back to Home and saves the popped screens' state. Single-top keeps just one copy
         // of the target on top, and restoreState brings back state saved earlier for it, so
         // switching between tabs keeps each tab's state.
         navigate.popUpTo(route, popUpTo -> {
            popUpTo.setSaveState(true);
            return Unit.INSTANCE;
         });
         navigate.setLaunchSingleTop(true);
         navigate.setRestoreState(true);
         return Unit.INSTANCE;
      }
      case 12: {
         Map map = (Map)value;
         Intrinsics.checkNotNullParameter(map, "it");
         // Every field is cast to String, so a non-String value throws ClassCastException. A
         // missing or non-Int stream_id returns null; for example, "12" gives id 12, and "x" gives
         // null.
         String streamIdText = (String)map.get("stream_id");
         if (streamIdText != null) {
            Integer streamId = StringsKt.toIntOrNull(streamIdText);
            if (streamId != null) {
               int id = streamId;
               String name = (String)map.get("name");
               // A missing name becomes "", but stream_icon and epg_channel_id may stay null.
               if (name == null) {
                  name = "";
               }

               String icon = (String)map.get("stream_icon");
               String categoryId = (String)map.get("category_id");
               if (categoryId == null) {
                  categoryId = "";
               }

               String epgChannelId = (String)map.get("epg_channel_id");
               // Only the exact String "1" counts as an archive; "true" or an Integer 1 gives
               // false.
               boolean hasArchive = Intrinsics.areEqual(map.get("tv_archive"), "1");
               String archiveDurationText = (String)map.get("tv_archive_duration");
               Integer parsedDuration;
               int archiveDuration;
               // Falls back to 0 when the duration is missing or unparsable; for example, "7"
               // gives 7 and "abc" gives 0.
               if (archiveDurationText != null && (parsedDuration = StringsKt.toIntOrNull(archiveDurationText)) != null) {
                  archiveDuration = parsedDuration;
               } else {
                  archiveDuration = 0;
               }

               return new LiveStream(id, name, icon, categoryId, epgChannelId, hasArchive, archiveDuration);
            }
         }

         return null;
      }
      case 13: {
         Map map = (Map)value;
         Intrinsics.checkNotNullParameter(map, "it");
         String streamIdText = (String)map.get("stream_id");
         if (streamIdText != null) {
            Integer streamId = StringsKt.toIntOrNull(streamIdText);
            if (streamId != null) {
               int id = streamId;
               String name = (String)map.get("name");
               if (name == null) {
                  name = "";
               }

               String icon = (String)map.get("stream_icon");
               String categoryId = (String)map.get("category_id");
               if (categoryId == null) {
                  categoryId = "";
               }

               String rating = (String)map.get("rating");
               String extension = (String)map.get("container_extension");
               // "mp4" is used only when the key is missing, so an empty extension string is kept
               // as is.
               String containerExtension = extension == null ? "mp4" : extension;
               String addedText = (String)map.get("added");
               Long parsedAdded;
               long added;
               // added is parsed as a Long, so values beyond the Int range still parse, and 0 is
               // used when it is missing or invalid.
               if (addedText != null && (parsedAdded = StringsKt.toLongOrNull(addedText)) != null) {
                  added = parsedAdded;
               } else {
                  added = 0L;
               }

               return new VodStream(id, name, icon, categoryId, rating, containerExtension, added);
            }
         }

         return null;
      }
      case 14: {
         Map map = (Map)value;
         Intrinsics.checkNotNullParameter(map, "it");
         // Series rows are keyed by series_id rather than stream_id and take their image from
         // cover.
         String seriesIdText = (String)map.get("series_id");
         if (seriesIdText != null) {
            Integer seriesId = StringsKt.toIntOrNull(seriesIdText);
            if (seriesId != null) {
               int id = seriesId;
               String name = (String)map.get("name");
               if (name == null) {
                  name = "";
               }

               String cover = (String)map.get("cover");
               String categoryId = (String)map.get("category_id");
               if (categoryId == null) {
                  categoryId = "";
               }

               String rating = (String)map.get("rating");
               String plot = (String)map.get("plot");
               String lastModifiedText = (String)map.get("last_modified");
               Long parsedLastModified;
               long lastModified;
               // Like added, last_modified becomes 0 when it is missing or not a valid Long.
               if (lastModifiedText != null && (parsedLastModified = StringsKt.toLongOrNull(lastModifiedText)) != null) {
                  lastModified = parsedLastModified;
               } else {
                  lastModified = 0L;
               }

               return new SeriesItem(id, name, cover, categoryId, rating, plot, lastModified);
            }
         }

         return null;
      }
      default: {
         Map map = (Map)value;
         Intrinsics.checkNotNullParameter(map, "it");
         String categoryIdText = (String)map.get("category_id");
         // This branch never returns null; missing id or name fields become "".
         String categoryId = categoryIdText == null ? "" : categoryIdText;
         String categoryNameText = (String)map.get("category_name");
         String categoryName = categoryNameText != null ? categoryNameText : "";
         return new Category(categoryId, categoryName);
      }
      }
   }
}
