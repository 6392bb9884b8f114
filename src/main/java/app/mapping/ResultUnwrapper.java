/*
 * Maps a Components.Entry to whatever its supplier function returns when invoked; a non-Entry
 * argument throws ClassCastException.
 */
package app.mapping;

import kotlin.jvm.functions.Function1;

public final class ResultUnwrapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return ((Components.Entry) p1).supplier.invoke();
    }
}
