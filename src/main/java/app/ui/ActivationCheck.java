package app.ui;

import base.Unit;

import collections.Sets;

import coroutines.Continuation;

import functions.Action2;

import layouts.ScreenLayouts;

import navigation.AppNavigator;
import navigation.NavEntry;

import app.navigation.ResultMapper;

import scopes.CoroutineScope;

import suspending.SuspendLambda;

import java.util.Set;

/**
 * Coroutine body that redirects to activation when requiresActivation is set and the current
 * screen is not activation or login.
 */
public final class ActivationCheck extends SuspendLambda implements Action2 {
    public final boolean requiresActivation;
    public final AppNavigator navigator;

    public ActivationCheck(boolean requiresActivation, AppNavigator navigator, Continuation completion) {
        super(2, completion);
        this.requiresActivation = requiresActivation;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // Each call builds a fresh instance bound to the given continuation and runs the body at
        // once. It always returns Unit.
        ActivationCheck check = (ActivationCheck) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        return new ActivationCheck(this.requiresActivation, this.navigator, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScreenLayouts.throwOnFailure(result);
        if (this.requiresActivation) {
            // Redirect to activation unless already on activation, login or no screen.
            Set validRoutes = Sets.setOf(new String[]{"activation", "login", null});
            AppNavigator nav = this.navigator;
            NavEntry current = nav.backStack.currentEntry();
            // The route is cast to String, so a non-String route fails here.
            if (!validRoutes.contains(current != null ? (String) current.destination.route : null)) {
                nav.navigate("activation", new ResultMapper(6));
            }
        }

        return Unit.INSTANCE;
    }
}
