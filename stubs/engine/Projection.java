// Stand-in for Flutter's KeyEventChannel (delegate is its message channel); also play-services-maps Projection.
package engine;

public class Projection {
    public Object delegate;

    public Projection() {
    }

    public Projection(mapsinternal.ProjectionDelegateProxy delegate) {
        this.delegate = delegate;
    }
}
