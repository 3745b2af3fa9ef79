/*
 * Coroutine body that, when the activation flag is set, sends the navigation controller to the
 * "activation" route unless the current destination is already one it accepts. invoke builds a
 * fresh copy through create, so each run has its own continuation, and then runs invokeSuspend
 * straight through without suspending.
 */
package app.ui;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import app.navigation.ResultMapper;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Set;

public final class ActivationCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean requiresActivation;
    public final NavHostController navigator;

    public ActivationCheck(boolean requiresActivation, NavHostController navigator, Continuation completion) {
        super(2, completion);
        this.requiresActivation = requiresActivation;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // create copies both captured fields into a new instance bound to the given continuation;
        // the scope receiver is not kept.
        ActivationCheck check = (ActivationCheck) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new ActivationCheck(this.requiresActivation, this.navigator, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the stored exception when the coroutine was started with a failure value, so no
        // navigation happens in that case.
        ResultKt.throwOnFailure(result);
        if (this.requiresActivation) {
            // Redirect to activation unless already on activation, login or no screen.
            Set validRoutes = SetsKt.setOf(new String[]{"activation", "login", null});
            NavHostController nav = this.navigator;
            NavBackStackEntry current = nav.getCurrentBackStackEntry();
            // A missing back-stack entry and a null route both map to null, which the set
            // contains, so nothing redirects before the graph shows a screen. Example: current
            // route "home" is not in the set, so navigate("activation", ...) runs; current route
            // "login" is, so nothing happens.
            if (!validRoutes.contains(current != null ? (String) current.getDestination().getRoute() : null)) {
                nav.navigate("activation", new ResultMapper(6));
            }
        }

        return Unit.INSTANCE;
    }
}
