package app.components;

import java.util.Collection;
import java.util.LinkedHashSet;

// Providers queued until resolution, then their values.
public class ProviderList {
    public final Collection pendingProviders = new LinkedHashSet();
    public Collection resolvedValues;
}
