package app.cameraimpl;

import java.util.function.Consumer;

// LiveData observer, selected by kind (1: passes each value to a forwarder).
public final class ObserverWrapper implements Consumer {
    public final int kind;
    public final Consumer target;

    public ObserverWrapper(int kind, Consumer target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        target.accept(value);
    }
}
