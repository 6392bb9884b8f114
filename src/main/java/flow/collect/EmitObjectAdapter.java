package flow.collect;

import coroutines.ResumeCallback;

import streams.Emitter;
import streams.ValueFlow;

import functions.TwoArgFunction;

import runtime.FunctionReference;

/**
 * Function reference binding Emitter.emit to the collector; the two arguments are the value and
 * continuation.
 */
public final class EmitObjectAdapter extends FunctionReference implements TwoArgFunction {

	public EmitObjectAdapter(ValueFlow collector) {

		super(2, collector, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
	}

	@Override
	public final Object invoke(Object p1, Object p2) {

		return ((Emitter)receiver).emit((TwoArgFunction)p1, (ResumeCallback)p2);
	}
}
