package flow.collect;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference binding FlowCollector.emit to the collector; the two arguments are the value
 * and continuation.
 */
public final class EmitObjectAdapter extends FunctionReferenceImpl implements Function2 {

	public EmitObjectAdapter(MutableStateFlow collector) {

		super(2, collector, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {

		return ((FlowCollector)receiver).emit((Function2)p1, (Continuation)p2);
	}
}
