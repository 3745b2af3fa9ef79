/*
 * Invoked with a NavGraphBuilder and fills it with the app's routes. It registers activation and
 * login as plain string routes, six LoginEvent routes through NavRoutes.composable, and three
 * detail routes that each take an Int id. Each route's screen is a composable lambda around a
 * content object built from the navigator, the two Function1 actions or the account store. The
 * builder is changed in place and Unit is returned.
 */
package app.navigation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;

import app.compat.Shell;
import app.ui.ComposableRoute;
import app.ui.NavComposables;
import app.ui.PairedContent;
import app.ui.ScaffoldContent;
import app.ui.content.ScreenContent;
import app.ui.content.ScreenBodyLambda;
import app.view.AccountStore;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import routing.NavRoutes;

import screens.LoginEvent;

import java.util.List;

/**
 * Builds the navigation graph: the fields hold the navigator, the movie action, the series action
 * and the account store.
 */
public final class NavHostLambda implements Function1 {
   public final int kind;
   public final Object navController;
   public final Object navAction;
   public final Object navHostState;
   public final Object settingsDeps;

   /**
    * The four values are stored untyped and cast only inside invoke, so a value of the wrong type
    * fails there with ClassCastException rather than here.
    */
   public NavHostLambda(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.navController = first;
      this.navAction = second;
      this.navHostState = third;
      this.settingsDeps = fourth;
   }

   @Override
   public final Object invoke(Object value) {
      // There is only a default branch, so every kind value builds the same graph.
      switch(this.kind) {
      default: {
         NavGraphBuilder builder = (NavGraphBuilder)value;
         Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
         NavHostController navigator = (NavHostController)this.navController;
         // NavComposables serves activation, login, catchup and series detail, chosen by kinds 2,
         // 3, 0 and 1.
         NavComposables activationContent = new NavComposables(navigator, 2);
         Shell.composable(builder, "activation", null, null, null, ComposableLambdaKt.composableLambdaInstance(-891916786, true, activationContent), 254);
         NavComposables loginContent = new NavComposables(navigator, 3);
         Shell.composable(builder, "login", null, null, null, ComposableLambdaKt.composableLambdaInstance(-1835203465, true, loginContent), 254);
         LoginEvent home = LoginEvent.Home;
         // navAction is used as the movie action and navHostState as the series action throughout.
         Function1 movieAction = (Function1)this.navAction;
         Function1 seriesAction = (Function1)this.navHostState;
         // Home is the only tab screen that gets both actions together with the navigator.
         PairedContent homeContent = new PairedContent(movieAction, seriesAction, navigator);
         // LoginEvent routes go through NavRoutes.composable, which also receives the navigator,
         // unlike the string routes registered through Shell.
         NavRoutes.composable(builder, navigator, home, ComposableLambdaKt.composableLambdaInstance(2134120445, true, homeContent));
         LoginEvent live = LoginEvent.Live;
         ScreenContent liveContent = new ScreenContent(navigator, 2);
         NavRoutes.composable(builder, navigator, live, ComposableLambdaKt.composableLambdaInstance(-1506283866, true, liveContent));
         LoginEvent movies = LoginEvent.Movies;
         // Movies and Series share ScaffoldContent, told apart by 0 and 1, and each receives only
         // its own action.
         ScaffoldContent moviesContent = new ScaffoldContent(0, movieAction);
         NavRoutes.composable(builder, navigator, movies, ComposableLambdaKt.composableLambdaInstance(-384004667, true, moviesContent));
         LoginEvent series = LoginEvent.Series;
         ScaffoldContent seriesContent = new ScaffoldContent(1, seriesAction);
         NavRoutes.composable(builder, navigator, series, ComposableLambdaKt.composableLambdaInstance(738274532, true, seriesContent));
         LoginEvent search = LoginEvent.Search;
         // Search gets both actions, while Settings gets the navigator and the account store, cast
         // from settingsDeps.
         ScreenBodyLambda searchContent = new ScreenBodyLambda(7, movieAction, seriesAction);
         NavRoutes.composable(builder, navigator, search, ComposableLambdaKt.composableLambdaInstance(1860553731, true, searchContent));
         LoginEvent settings = LoginEvent.Settings;
         AccountStore accountStore = (AccountStore)this.settingsDeps;
         ScreenBodyLambda settingsContent = new ScreenBodyLambda(8, navigator, accountStore);
         NavRoutes.composable(builder, navigator, settings, ComposableLambdaKt.composableLambdaInstance(-1312134366, true, settingsContent));

         // Each detail route takes one {id} argument, an Int: its screen reads it with getInt("id").
         NavType argumentType = NavType.IntType;
         List catchupArguments = Shell.idArgument(argumentType);
         // Catchup gets no action, only the navigator.
         NavComposables catchupContent = new NavComposables(navigator, 0);
         Shell.composable(builder, "catchup/{id}", catchupArguments, null, null, ComposableLambdaKt.composableLambdaInstance(-712924266, true, catchupContent), 252);

         // Movie and series get their own argument lists.
         List movieArguments = Shell.idArgument(argumentType);
         // Movie detail is the only detail route built with ComposableRoute and the only one
         // handed the movie action.
         ComposableRoute movieContent = new ComposableRoute(navigator, movieAction);
         Shell.composable(builder, "movie/{id}", movieArguments, null, null, ComposableLambdaKt.composableLambdaInstance(409354933, true, movieContent), 252);

         List seriesArguments = Shell.idArgument(argumentType);
         // Series detail gets no series action, only the navigator.
         NavComposables seriesDetailContent = new NavComposables(navigator, 1);
         Shell.composable(builder, "series/{id}", seriesArguments, null, null, ComposableLambdaKt.composableLambdaInstance(1531634132, true, seriesDetailContent), 252);
         return Unit.INSTANCE;
      }
      }
   }
}
