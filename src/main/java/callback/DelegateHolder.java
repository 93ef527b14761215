package callback;

import kotlin.jvm.functions.Function0;

/** Holds a function to be run later (androidx.activity.MultiTaskRunnable id 14). */
public final class DelegateHolder {

    public final Function0<?> delegate;

    public DelegateHolder(Function0<?> delegate) {
        this.delegate = delegate;
    }
}
