package app.bridge;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.camera.FlutterPluginBridge;

import com.google.android.gms.maps.model.CameraPosition;

import googlemaps.MapsFlutterApi;
import googlemaps.TileOverlayConfig;
import ipc.MapHostBinder;
import mapmodel.*;
import mapsinternal.GoogleMapDelegateProxy;
import mapsinternal.MapViewDelegateProxy;
import quirks.QuirkSet;
import videoprofile.*;
import windowinfo.LayoutInfo;
import windowlayout.ListenerRecord;
import windowlayout.ListenerRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class MapsProfilesTest {
    @Test
    public void mapCallsReturnWhatTheMapSideWasSent() {
        MapHostBinder host = new MapHostBinder(new CameraPosition(1.5, 2.5, 7f));
        FlutterPluginBridge[] ready = new FlutterPluginBridge[1];
        new FlutterPluginBridge(new runtime.MapFragmentHost(), new MapViewDelegateProxy(host))
                .setRemoteCallback(map -> ready[0] = map);
        FlutterPluginBridge map = ready[0];
        CameraPosition position = map.getCameraPosition();
        assertEquals(2.5, position.longitude, 0);
        assertEquals(7f, position.zoom, 0);
        assertTrue(map.addMarker(new AdvancedMarkerOptions()) instanceof AdvancedMarker);
        assertEquals(1, ((MarkerOptions) host.received).markerType);
        assertFalse(map.addMarker(new MarkerOptions()) instanceof AdvancedMarker);
        assertSame(map.getUiSettings(), map.getUiSettings());
        assertNotNull(map.getProjection());
        map.setRemoteFlag(true);
        assertTrue(host.flag);
        TileOverlayOptions options = new TileOverlayOptions();
        options.transparency = 0.25f;
        assertNotNull(map.addTileOverlay(options));
        assertEquals(0.25f, ((TileOverlayOptions) host.received).transparency, 0);
    }

    @Test
    public void tileOverlaysAddedPerConfigAndTilesFetchedBlocking() throws Exception {
        FlutterPluginBridge overlays = new FlutterPluginBridge(new MapsFlutterApi());
        overlays.thirdSlot = new FlutterPluginBridge(new GoogleMapDelegateProxy(new MapHostBinder(null)));
        TileOverlayConfig a = config("a", 0.5);
        overlays.updateTileOverlays(Arrays.asList(a, config("b", 0)));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), ((HashMap) overlays.firstSlot).keySet());
        assertThrows(IllegalArgumentException.class,
                () -> overlays.updateTileOverlays(Collections.singletonList(config("c", 1.5))));
        assertFalse(((HashMap) overlays.firstSlot).containsKey("c"));

        TileData tile = fetch(new FlutterPluginBridge(new MapsFlutterApi(), "a"));
        assertEquals("a/5/3/4", new String(tile.data));
        assertEquals(256, tile.width);
        assertSame(TileSource.NO_TILE, fetch(new FlutterPluginBridge(new MapsFlutterApi(), (String) null)));
    }

    private static TileOverlayConfig config(String id, double transparency) {
        TileOverlayConfig config = new TileOverlayConfig();
        config.id = id;
        config.transparency = transparency;
        return config;
    }

    // getTileData blocks until the main thread has asked the Dart side, so it runs on a worker.
    private static TileData fetch(FlutterPluginBridge provider) throws Exception {
        FutureTask<TileData> task = new FutureTask<>(() -> provider.getTileData(3, 4, 5));
        new Thread(task).start();
        while (!task.isDone()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return task.get();
    }

    @Test
    public void stretchedQualitiesRewrittenTo4By3AndCached() {
        int[] asked = new int[1];
        ProfilesProvider camera = new ProfilesProvider() {
            public boolean hasProfile(int quality) {
                return quality != 9;
            }

            public ProfilesProxy getProfile(int quality) {
                asked[0]++;
                return ProfilesFactory.create(30, 2, Collections.emptyList(), Collections.singletonList(
                        new VideoProfile(2, "video/avc", 1000, 30, 1920, 1080, 1, 8, 0, 0)));
            }
        };
        FlutterPluginBridge profiles = new FlutterPluginBridge(camera,
                new QuirkSet(Collections.singletonList(new StretchedVideoResolutionQuirk())));
        int[][] expected = {{4, 640, 480}, {5, 960, 720}, {6, 1440, 1080}, {8, 1920, 1080}};
        for (int[] row : expected) {
            VideoProfile video = (VideoProfile) profiles.getProfile(row[0]).getVideoProfiles().get(0);
            assertEquals(row[1], video.width);
            assertEquals(row[2], video.height);
            assertEquals(1000, video.bitrate);
        }
        assertSame(profiles.getProfile(4), profiles.getProfile(4));
        assertEquals(4, asked[0]);
        assertFalse(profiles.hasProfile(9));
        FlutterPluginBridge plain = new FlutterPluginBridge(camera, new QuirkSet(Collections.emptyList()));
        assertEquals(1920, ((VideoProfile) plain.getProfile(4).getVideoProfiles().get(0)).width);
    }

    @Test
    public void identicalLayoutInfoDroppedChangeReachesMatchingListener() {
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();
        List<Object> toFirst = new ArrayList<>();
        List<Object> toSecond = new ArrayList<>();
        ListenerRegistry registry = new ListenerRegistry();
        registry.listeners.add(new ListenerRecord(first, toFirst::add));
        registry.listeners.add(new ListenerRecord(second, toSecond::add));
        QuirkSet backend = new QuirkSet(Collections.emptyList());
        backend.holder = registry;
        FlutterPluginBridge listener = new FlutterPluginBridge(backend);
        listener.setWindowLayoutInfo(first, new LayoutInfo(Arrays.asList("fold")));
        listener.setWindowLayoutInfo(first, new LayoutInfo(Arrays.asList("fold")));
        listener.setWindowLayoutInfo(first, new LayoutInfo(Collections.emptyList()));
        assertEquals(2, toFirst.size());
        assertTrue(toSecond.isEmpty());
    }

    static class Model extends ViewModel {
    }

    static class Other extends ViewModel {
    }

    @Test
    public void viewModelKeyedByClassReplacedOneClearedLocalRefused() {
        ViewModelStore store = new ViewModelStore();
        ViewModelProvider.Factory factory = type -> {
            try {
                return (ViewModel) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        };
        FlutterPluginBridge provider = new FlutterPluginBridge(store, factory);
        ViewModel model = provider.getViewModel(Model.class);
        assertSame(model, provider.getViewModel(Model.class));
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + Model.class.getCanonicalName();
        ViewModel other = provider.getOrCreateViewModel(Other.class, key);
        assertTrue(model.cleared);
        assertSame(other, store.map.get(key));
        class Local extends ViewModel {
        }
        assertThrows(IllegalArgumentException.class, () -> provider.getViewModel(Local.class));
    }
}
