package app.navigation;

import holders.ValueHolder;

import kotlin.Unit;

import collections.DefaultValues;

import nav.AppNavigator;
import nav.BackStackEntry;
import nav.NamedNavArgument;
import nav.NavArgument;
import nav.NavDestination;
import nav.NavGraphBuilder;
import nav.NavType;
import nav.NavTypes;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import util.NavigationHost;

import composition.ComposableBlock;

import app.ui.NavComposables;
import app.ui.PairedContent;
import app.ui.ComposableRoute;
import app.ui.ScaffoldContent;
import app.ui.common.UiHelpers;
import screens.LoginEvent;
import app.ui.content.ScreenContent;
import app.ui.content.ScreenContentLambda2;
import app.view.AccountStore;

import routing.NavRoutes;

import android.os.Bundle;

import java.util.List;

/**
 * One Function1 serves two call sites, chosen by kind: 0 takes a back stack entry, any other value
 * builds the navigation graph. The four Object fields are cast to different types per kind, so the
 * constructor arguments must match the kind.
 */
public final class NavHostLambda implements Function1 {
   public final int kind;
   public final Object navController;
   public final Object navAction;
   public final Object navHostState;
   public final Object settingsDeps;

   public NavHostLambda(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.navController = first;
      this.navAction = second;
      this.navHostState = third;
      this.settingsDeps = fourth;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         BackStackEntry entry = (BackStackEntry)value;
         Intrinsics.checkNotNullParameter(entry, "it");
         ((Ref.BooleanRef)this.navController).element = true;
         DefaultValues defaults = DefaultValues.INSTANCE;
         ((NavStateHolder)this.navAction).navigate((NavDestination)this.navHostState, (Bundle)this.settingsDeps, entry, defaults);
         return Unit.INSTANCE;
      }
      default: {
         // For other kinds the fields hold the navigator, the movie action, the series action and
         // the account store.
         NavGraphBuilder builder = (NavGraphBuilder)value;
         Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
         AppNavigator navigator = (AppNavigator)this.navController;
         NavComposables activationContent = new NavComposables(navigator, 2);
         UiHelpers.addKeyedItem(builder, "activation", null, null, null, new ComposableBlock(-891916786, activationContent, true), 254);
         NavComposables loginContent = new NavComposables(navigator, 3);
         UiHelpers.addKeyedItem(builder, "login", null, null, null, new ComposableBlock(-1835203465, loginContent, true), 254);
         LoginEvent home = LoginEvent.Home;
         // Both actions are shared: home and search get both, while movies and series get one
         // each.
         Function1 movieAction = (Function1)this.navAction;
         Function1 seriesAction = (Function1)this.navHostState;
         PairedContent homeContent = new PairedContent(movieAction, seriesAction, navigator);
         NavRoutes.composable(builder, navigator, home, new ComposableBlock(2134120445, homeContent, true));
         LoginEvent live = LoginEvent.Live;
         ScreenContent liveContent = new ScreenContent(navigator, 2);
         NavRoutes.composable(builder, navigator, live, new ComposableBlock(-1506283866, liveContent, true));
         LoginEvent movies = LoginEvent.Movies;
         ScaffoldContent moviesContent = new ScaffoldContent(0, movieAction);
         NavRoutes.composable(builder, navigator, movies, new ComposableBlock(-384004667, moviesContent, true));
         LoginEvent series = LoginEvent.Series;
         ScaffoldContent seriesContent = new ScaffoldContent(1, seriesAction);
         NavRoutes.composable(builder, navigator, series, new ComposableBlock(738274532, seriesContent, true));
         LoginEvent search = LoginEvent.Search;
         ScreenContentLambda2 searchContent = new ScreenContentLambda2(7, movieAction, seriesAction);
         NavRoutes.composable(builder, navigator, search, new ComposableBlock(1860553731, searchContent, true));
         LoginEvent settings = LoginEvent.Settings;
         AccountStore accountStore = (AccountStore)this.settingsDeps;
         ScreenContentLambda2 settingsContent = new ScreenContentLambda2(8, navigator, accountStore);
         NavRoutes.composable(builder, navigator, settings, new ComposableBlock(-1312134366, settingsContent, true));

         // Each detail route takes one typed {id} argument; an unset type falls back to the default.
         ValueHolder argumentBuilder = new ValueHolder(13);
         NavType argumentType = NavTypes.STRING;
         // The type is written into the holder and read straight back. With STRING set, the
         // fallback to DEFAULT is not taken.
         ValueHolder catchupHolder = (ValueHolder)argumentBuilder.value;
         catchupHolder.value = argumentType;
         NavType catchupSetType = (NavType)catchupHolder.value;
         NavType fallbackType = NavTypes.DEFAULT;
         NavType catchupType = catchupSetType == null ? fallbackType : catchupSetType;
         NavArgument catchupArgument = new NavArgument(catchupType);
         List catchupArguments = NavigationHost.listOf(new NamedNavArgument(catchupArgument));
         NavComposables catchupContent = new NavComposables(navigator, 0);
         // Detail routes carry an {id} placeholder and a one-element argument list.
         UiHelpers.addKeyedItem(builder, "catchup/{id}", catchupArguments, null, null, new ComposableBlock(-712924266, catchupContent, true), 252);

         // Movie and series repeat the same steps with fresh holders, so no two routes share a
         // NavArgument.
         ValueHolder movieHolder = (ValueHolder)new ValueHolder(13).value;
         movieHolder.value = argumentType;
         NavType movieSetType = (NavType)movieHolder.value;
         NavType movieType = movieSetType == null ? fallbackType : movieSetType;
         NavArgument movieArgument = new NavArgument(movieType);
         List movieArguments = NavigationHost.listOf(new NamedNavArgument(movieArgument));
         ComposableRoute movieContent = new ComposableRoute(navigator, movieAction);
         UiHelpers.addKeyedItem(builder, "movie/{id}", movieArguments, null, null, new ComposableBlock(409354933, movieContent, true), 252);

         ValueHolder seriesHolder = (ValueHolder)new ValueHolder(13).value;
         seriesHolder.value = argumentType;
         NavType seriesSetType = (NavType)seriesHolder.value;
         // This is the same choice as above, with the test reversed.
         NavType seriesType = seriesSetType != null ? seriesSetType : fallbackType;
         NavArgument seriesArgument = new NavArgument(seriesType);
         List seriesArguments = NavigationHost.listOf(new NamedNavArgument(seriesArgument));
         NavComposables seriesDetailContent = new NavComposables(navigator, 1);
         UiHelpers.addKeyedItem(builder, "series/{id}", seriesArguments, null, null, new ComposableBlock(1531634132, seriesDetailContent, true), 252);
         return Unit.INSTANCE;
      }
      }
   }
}
