// Stands in for play-services-maps' IUiSettingsDelegate proxy (host binder).
package mapsinternal;

import android.os.IBinder;

public class UiSettingsDelegateProxy extends ipc.BaseProxy {
    public UiSettingsDelegateProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor);
    }
}
