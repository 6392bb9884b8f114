package app.lazy;

import java.util.List;

import descriptors.Descriptor;
import functions.ValueProvider;
import app.mapping.ComponentFactory;

public final class LazyDescriptorList extends LazyDescriptorListBase {
    public LazyDescriptorList(ComponentFactory storageManager, ValueProvider<? extends List<? extends Descriptor>> descriptorsProvider) {
        super(storageManager, descriptorsProvider);
    }

    /**
     * Always reports non-empty and never consults descriptorsProvider, even if it would yield an
     * empty list.
     */
    @Override // lazy.LazyDescriptorListBase
    public final boolean isEmpty() {
        return false;
    }
}
