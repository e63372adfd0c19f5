package app.functions;

import java.util.function.Consumer;

// Value forwarder, selected by kind (4: sets the value of a mediator live data).
public final class ValueForwarder implements Consumer {
    public final int kind;
    public final app.support.LiveSource target;

    public ValueForwarder(int kind, app.support.LiveSource target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        target.setValue(value);
    }
}
