package app.ui;

import app.catalog.LiveStream;

import base.Unit;

import checks.Intrinsics;

import functions.Action1;

import navigation.AppNavigator;

import routing.LazyListBuilder;

/**
 * routeType 0 opens a movie and 1 opens a series, both by Integer id. Any other value expects a
 * LiveStream and opens its catchup route.
 */
public final class NavigateToContent implements Action1 {
    public final int routeType;
    public final AppNavigator navigator;

    public NavigateToContent(AppNavigator navigator, int routeType) {
        this.routeType = routeType;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.routeType) {
            case 0: {
                String route = LazyListBuilder.toRoute("movie/", (Integer) p1);
                AppNavigator.navigateTo(this.navigator, route);
                return Unit.INSTANCE;
            }
            case 1: {
                String route2 = LazyListBuilder.toRoute("series/", (Integer) p1);
                AppNavigator.navigateTo(this.navigator, route2);
                return Unit.INSTANCE;
            }
            default: {
                // A non-LiveStream argument fails at this cast. A null argument is rejected by the
                // check below.
                LiveStream stream = (LiveStream) p1;
                Intrinsics.checkNotNullParameter(stream, "it");
                String route3 = "catchup/" + stream.streamId;
                AppNavigator.navigateTo(this.navigator, route3);
                return Unit.INSTANCE;
            }
        }
    }
}
