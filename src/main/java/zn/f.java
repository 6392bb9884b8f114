package zn;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

/**
 * Declares no members of its own, so implementing f means implementing KotlinTypeMarker.
 */
public interface f extends KotlinTypeMarker {}
