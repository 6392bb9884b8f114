/*
 * Adapts a held target to three callback interfaces and casts it per method. onActivityResult
 * takes a map from permission to granted flag and splits its keys into granted and denied
 * Permission lists. It hands both lists once to the manager's pending callback. For a
 * ComponentActivity it then marks the result as received and launches PermissionResultBlock in
 * that activity's lifecycle scope. invoke(Object) uses kind to pick between reporting the player's
 * playing state to a listener and only null-checking an analytics listener. invoke(double)
 * evaluates a gamma curve with a linear segment.
 */
package app.camera.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.PermissionResultBlock;

/**
 * kind is read only by invoke(Object).
 */
public final class PermissionResultHandler implements androidx.compose.ui.graphics.colorspace.DoubleFunction, androidx.media3.common.util.ListenerSet.Event, ActivityResultCallback {

    public final Object target;
    public final int kind;

    public PermissionResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        PermissionManager manager = (PermissionManager) target;
        Map map = (Map) result;
        PermissionManager.Companion companion = PermissionManager.Companion;
        LinkedHashMap grantedMap = new LinkedHashMap<>();
        // A null value throws when it is unboxed. LinkedHashMap keeps the granted keys in the
        // incoming map's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Boolean) entry.getValue()) {
                grantedMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable grantedKeys = grantedMap.keySet();
        // The key set's size is used only as the initial capacity, and 10 is the fallback for a
        // non-Collection.
        ArrayList grantedList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(grantedKeys, 10));
        for (String permission : (Iterable<String>) grantedKeys) {
            grantedList.add(PermissionManager.Permission.Companion.fromManifestPermission(permission));
        }
        List granted = kotlin.collections.CollectionsKt.toList(grantedList);
        LinkedHashMap deniedMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The same Boolean is tested in both passes, so each key lands in exactly one list.
            // For example, {CAMERA=true, RECORD_AUDIO=false} gives one granted entry and one
            // denied entry.
            if (!(Boolean) entry.getValue()) {
                deniedMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable deniedKeys = deniedMap.keySet();
        ArrayList deniedList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deniedKeys, 10));
        for (String permission : (Iterable<String>) deniedKeys) {
            deniedList.add(PermissionManager.Permission.Companion.fromManifestPermission(permission));
        }
        List denied = kotlin.collections.CollectionsKt.toList(deniedList);
        // the callback is used once and then cleared
        kotlin.jvm.functions.Function1 callback = manager.resultCallback;
        // The field is cleared before the callback runs, so a callback that starts a new request
        // can set a fresh resultCallback that this call does not overwrite.
        manager.resultCallback = null;
        if (callback != null) {
            callback.invoke(new PermissionManager.PermissionRequestResult(granted, denied));
        }
        // Only an androidx.activity.ComponentActivity sets resultReceived and launches PermissionResultBlock.
        // Other activities skip both.
        Activity activity = manager.activityProvider.invoke();
        if (activity instanceof androidx.activity.ComponentActivity) {
            // resultReceived is static, so the flag is shared by every PermissionManager.
            PermissionManager.resultReceived = true;
            // The block runs in the activity's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new PermissionResultBlock(activity, null));
        }
    }

    @Override
    public final void invoke(Object o) {
        // Only kind 2 has its own case, and every other value takes the default branch.
        switch (kind) {
            case 2:
                ((androidx.media3.common.Player.Listener) o).onIsPlayingChanged(((androidx.media3.common.Player) target).isPlaying());
                break;
            default:
                // the listener event has no effect beyond the null check
                ((androidx.media3.exoplayer.analytics.AnalyticsListener)o).getClass();
        }
    }

    /**
     * Piecewise curve, split at d. With gamma=2, a=1, b=0, c=0.5, d=0.2: x=0.5 gives 0.5²=0.25, and
     * x=0.1 gives 0.1*0.5=0.05.
     */
    @Override
    public final double invoke(double x) {
        // When a*x+b is negative and gamma is not a whole number, Math.pow returns NaN.
        return x >= ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getD() ?
                Math.pow(((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getA() * x + ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getB(), ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getGamma())
                : x * ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getC();
    }
}
