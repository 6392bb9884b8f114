package pointcard;

import core.UnitValue;

import functions.NoArgFunction;

import runtime.LambdaBase;

/**
 * Callback that does nothing and returns the unit value; DEFAULT_INDEX is always 0.
 */
public final class NoOpAction extends LambdaBase implements NoArgFunction {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new NoOpAction();
    }

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
