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
 * kind is read only by invoke.
 */
public final class PermissionResultHandler implements e2.h_2, p5.o_2.a_2, ActivityResultCallback {

    public final Object target;
    public final int kind;

    public PermissionResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Splits the result by its Boolean values and keeps map order for both granted and denied. A
     * null value throws on unboxing. An empty map still calls the callback, with two empty lists.
     */
    @Override
    public final void a(Object result) {
        PermissionManager manager = (PermissionManager) target;
        Map map = (Map) result;
        PermissionManager.Companion companion = PermissionManager.Companion;
        LinkedHashMap grantedMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Boolean) entry.getValue()) {
                grantedMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable grantedKeys = grantedMap.keySet();
        ArrayList grantedList = new ArrayList<>(dl.p.M(grantedKeys));
        for (String permission : (Iterable<String>) grantedKeys) {
            grantedList.add(PermissionManager.Permission.Companion.fromManifestPermission(permission));
        }
        List granted = dl.v_2.E0(grantedList);
        LinkedHashMap deniedMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!(Boolean) entry.getValue()) {
                deniedMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable deniedKeys = deniedMap.keySet();
        ArrayList deniedList = new ArrayList<>(dl.p.M(deniedKeys));
        for (String permission : (Iterable<String>) deniedKeys) {
            deniedList.add(PermissionManager.Permission.Companion.fromManifestPermission(permission));
        }
        List denied = dl.v_2.E0(deniedList);
        // the callback is used once and then cleared
        pl.l_2 callback = manager.resultCallback;
        // Clearing before the call means a callback that sets a new resultCallback keeps it.
        manager.resultCallback = null;
        if (callback != null) {
            callback.invoke(new PermissionManager.PermissionRequestResult(granted, denied));
        }
        // Only an androidx.activity.f sets resultReceived and launches PermissionResultBlock.
        // Other activities skip both.
        Activity activity = manager.activityProvider.invoke();
        if (activity instanceof androidx.activity.f) {
            PermissionManager.resultReceived = true;
            io.e_2.b(bk.g_2.i((LifecycleOwner) activity), null, 0,
                    new PermissionResultBlock(activity, null), 3);
        }
    }

    @Override
    public final void invoke(Object o) {
        // kind 2 reports isPlaying. Any other kind only null-checks the listener.
        switch (kind) {
            case 2:
                ((m5.d0_2 .c_2) o).onIsPlayingChanged(u5.k0_2.t0((u5.j1_2)target));
                break;
            default:
                // the listener event has no effect beyond the null check
                ((v5.b_2)o).getClass();
        }
    }

    /**
     * Piecewise curve, split at e. With a=2, b=1, c=0, d=0.5, e=0.2: x=0.5 gives 0.5²=0.25, and
     * x=0.1 gives 0.1*0.5=0.05.
     */
    @Override
    public final double c(double x) {
        return x >= ((e2.o_2)target).e ?
                Math.pow(((e2.o_2)target).b * x + ((e2.o_2)target).c, ((e2.o_2)target).a)
                : x * ((e2.o_2)target).d;
    }
}
