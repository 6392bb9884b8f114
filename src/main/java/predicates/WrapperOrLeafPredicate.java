package predicates;

import descriptors.Classifier;
import descriptors.LeafClassifier;
import descriptors.WrapperClassifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import types.ConcreteTypeNode;
import types.TypeNode;

public final class WrapperOrLeafPredicate extends Lambda implements Function1 {
    public static final WrapperOrLeafPredicate INSTANCE = new WrapperOrLeafPredicate();

    public WrapperOrLeafPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TypeNode type = (ConcreteTypeNode) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        Classifier classifier = type.getConstructor().getClassifier();
        // A wrapper matches, and so does a leaf in any container. A missing classifier yields
        // false. Unlike NestedWrapperPredicate, a leaf need not sit inside a wrapper.
        return classifier != null && (classifier instanceof WrapperClassifier || (classifier instanceof LeafClassifier));
    }
}
