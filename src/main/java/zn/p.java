package zn;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

/**
 * Declares no members of its own, so implementing p means implementing TypeConstructorMarker.
 */
public interface p extends TypeConstructorMarker {}
