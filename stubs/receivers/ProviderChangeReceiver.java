// Stands in for geolocator's LocationServiceStatusReceiver: sends 1 (enabled) or 0 (disabled) on each provider change.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

public class ProviderChangeReceiver extends BroadcastReceiver {
    public final channels.MainThreadEventSink sink;

    public ProviderChangeReceiver(channels.MainThreadEventSink sink) {
        this.sink = sink;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Sends on every broadcast, whatever its action, while geolocator's receiver sends only
        // when the status changes.
        sink.success(enabled ? 1 : 0);
    }
}
