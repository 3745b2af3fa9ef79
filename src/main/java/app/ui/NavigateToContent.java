/*
 * Click handler that turns an item into a route and navigates there. Type 0 builds "movie/<id>",
 * type 1 builds "series/<id>", and any other type takes a LiveStream and builds
 * "catchup/<streamId>".
 */
package app.ui;

import app.catalog.LiveStream;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavHostController;


public final class NavigateToContent implements Function1 {
    public final int routeType;
    public final NavHostController navigator;

    public NavigateToContent(NavHostController navigator, int routeType) {
        this.routeType = routeType;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.routeType) {
            case 0: {
                // The argument must be an Integer; for id 42 the route is "movie/42". Navigation
                // passes no options or extras.
                String route = "movie/" + (Integer) arg;
                this.navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                String route = "series/" + (Integer) arg;
                this.navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            default: {
                LiveStream stream = (LiveStream) arg;
                // Throws before navigating when the stream is null.
                Intrinsics.checkNotNullParameter(stream, "it");
                String route = "catchup/" + stream.streamId;
                this.navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
