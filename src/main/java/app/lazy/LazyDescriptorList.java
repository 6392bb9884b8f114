/*
 * Passes a storage manager and a lazy annotation provider to DeserializedAnnotations, and changes
 * only the emptiness check.
 */
package app.lazy;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class LazyDescriptorList extends DeserializedAnnotations {
    public LazyDescriptorList(StorageManager storageManager, Function0<? extends List<? extends AnnotationDescriptor>> descriptorsProvider) {
        super(storageManager, descriptorsProvider);
    }

    /**
     * Returns false without calling the provider, so an emptiness check never forces the list to
     * be computed.
     */
    @Override // DeserializedAnnotations
    public final boolean isEmpty() {
        return false;
    }
}
