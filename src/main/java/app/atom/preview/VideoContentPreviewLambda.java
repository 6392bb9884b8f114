/*
 * Holds a BoxScope and a changed int so AtomVideoKt's preview video content can be composed again
 * within that scope via _access$VideoContentForPreview, using the Composer supplied at call time.
 */
package app.atom.preview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class VideoContentPreviewLambda extends Lambda implements Function2 {
    public final androidx.compose.foundation.layout.BoxScope scope;
    public final int changed;

    public VideoContentPreviewLambda(androidx.compose.foundation.layout.BoxScope scope, int changed) {
        super(2);
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object changedArg) {
        ((Number) changedArg).intValue();
        // Setting the lowest bit first turns a stored 4 into 5 before updateChangedFlags; the
        // second argument plays no part.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomVideoKt._access$VideoContentForPreview(this.scope, (Composer) o, flags);
        return Unit.INSTANCE;
    }
}
