/*
 * Kotlin callback for a permission request result that checks the result is not null and then
 * returns Unit without acting on it.
 */
package ar.belrorix.view;

import li.yapp.sdk.core.presentation.PermissionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda<Unit> implements Function1<PermissionManager.PermissionRequestResult, Unit> {
    public static final PermissionResultHandler INSTANCE = new PermissionResultHandler();

    public PermissionResultHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(PermissionManager.PermissionRequestResult permissionRequestResult) {
        // invoke forwards to onResult, so the handler can be called either through the Function1
        // interface or through the typed method.
        onResult(permissionRequestResult);
        return Unit.INSTANCE;
    }

    public final void onResult(PermissionManager.PermissionRequestResult permissionRequestResult) {
        // A null result throws a Kotlin null-parameter exception that names the parameter "it".
        Intrinsics.checkNotNullParameter(permissionRequestResult, "it");
    }
}
