/*
 * A single class whose instances each take on one of many unrelated roles, chosen by the
 * constructor that builds them. The roles include AES storage encryption and AES-CMAC, Google Maps
 * delegate calls and tile fetching, key-event routing into Flutter text input, and emoji scanning.
 * Others cover shared-preference access, background Firebase messages, camera video and audio
 * profile resolution, and view model lookup. Each constructor sets kind and fills firstSlot,
 * secondSlot and thirdSlot with what its role needs, and most methods cast those slots back
 * without checks, so a method is only usable on an instance built by the matching constructor.
 * Some roles call into each other: key dispatch falls through to the text-input path, the emoji
 * constructor runs the scanner over its exclusions, the overlay manager builds tile-provider
 * instances, and background isolates reuse the lazily built shared instance.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import androidx.lifecycle.LegacySavedStateHandleController;

import googlemaps.TileOverlayController;
import googlemaps.WorkState;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.mac.internal.AesUtil;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.Validators;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.editing.InputConnectionAdaptor;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingUtils;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.xmlpull.v1.XmlPullParserException;

/**
 * None of the interface methods look at kind before casting the slots, so invoking an interface
 * method meant for another role fails with a ClassCastException or NullPointerException on its
 * first slot access.
 */
public class FlutterPluginBridge implements futures.ResultCallback, MethodChannel.MethodCallHandler, mapmodel.TileSource,
        suppliers.ValueSupplier, Prf, SharedPreferencesAsyncApi, flow.FlowSource,
        videoprofile.ObservableSource, videoprofile.ProfilesProvider, completion.Resolver,
        gmstasks.OnCompleteListener, EventChannel.StreamHandler {
    public static FlutterPluginBridge defaultInstance;
    /**
     * Built lazily by obtainCachedInstance and reused from then on; its firstSlot native loader is
     * what startBackgroundIsolate hands to every background isolate start.
     */
    public static FlutterPluginBridge cachedInstance;
    // Selects which of the merged behaviours this instance carries.
    public int kind;
    /**
     * Contents depend on the role: the storage role keeps its Cipher here, the CMAC role its
     * SecretKeySpec, the map roles their delegate proxy, the styled-attributes role its Context.
     */
    public Object firstSlot;
    /**
     * Also role-dependent, e.g. the SecureRandom for storage, the first CMAC subkey, the
     * TypedArray for styled attributes, or the main-looper Handler for tile providers.
     */
    public Object secondSlot;
    /**
     * Holds the role's third object, e.g. the AES key for storage, the second CMAC subkey, a
     * lazily created cache, or the coroutine dispatcher for preferences.
     */
    public Object thirdSlot;

    /**
     * Builds the storage-cipher role: it reuses the AES key saved in wrapped form in the
     * FlutterSecureKeyStorage preferences when keyCipher can unwrap it. Otherwise it generates a
     * new 16-byte key, wraps it with the public key of the certificate stored in AndroidKeyStore
     * under keyCipher's alias, and saves the Base64 result. Throws when that alias has no
     * certificate or no public key.
     */
    public FlutterPluginBridge(Context context, common.ValueHolder keyCipher) throws Exception {
        kind = 26;
        secondSlot = new SecureRandom();
        String keyAlias = getKeyAlias();
        SharedPreferences preferences = context.getSharedPreferences("FlutterSecureKeyStorage", 0);
        SharedPreferences.Editor editor = preferences.edit();
        // Null on first use, which sends construction down the key-generation path below.
        String wrappedKey = preferences.getString(keyAlias, null);
        // The cipher is created before the stored key is tried, so both the early return and the
        // generation path leave firstSlot ready for encrypt.
        this.firstSlot = createCipher();
        if (wrappedKey != null) {
            try {
                // A successful unwrap ends construction here, so nothing is written back to the
                // preferences.
                thirdSlot = keyCipher.unwrapKey(Base64.decode(wrappedKey, 0));
                return;
            } catch (Exception e) {
                // A failed unwrap is only logged; control falls through, and the stored entry is
                // then overwritten with a freshly generated and wrapped key.
                Log.e("StorageCipher18Impl", "unwrap key failed", e);
            }
        }
        // Sixteen random bytes make an AES-128 key.
        byte[] keyBytes = new byte[16];
        ((SecureRandom) secondSlot).nextBytes(keyBytes);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        thirdSlot = secretKey;
        keyCipher.getClass();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance has to be loaded, with a null parameter, before certificates
        // can be read from it.
        keyStore.load(null);
        // keyCipher.value holds the keystore alias that both the certificate lookup and the error
        // messages use.
        String alias = (String) keyCipher.value;
        Certificate certificate = keyStore.getCertificate(alias);
        if (certificate == null) {
            throw new Exception(TextUtil.concat("No certificate found under alias: ", alias));
        }
        PublicKey publicKey = certificate.getPublicKey();
        if (publicKey == null) {
            throw new Exception(TextUtil.concat("No key found under alias: ", alias));
        }
        Cipher cipher = keyCipher.getCipher();
        // Mode 3 is Cipher.WRAP_MODE; keyCipher supplies both the cipher transformation and its
        // parameter spec.
        cipher.init(3, publicKey, keyCipher.getAlgorithmSpec());
        // Base64 flag 0 is DEFAULT, the same flag the decode above uses, so a value written here
        // reads back there.
        editor.putString(keyAlias, Base64.encodeToString(cipher.wrap(secretKey), 0));
        // apply commits in the background, while this preferences object sees the new value at
        // once.
        editor.apply();
    }

    /**
     * On first call builds a kind 19 instance whose firstSlot is a NativeLoader around a new
     * FlutterJNI and a cached thread pool, secondSlot the injector settings and thirdSlot that
     * same pool; every later call returns that instance.
     */
    public static FlutterPluginBridge obtainCachedInstance() {
        if (cachedInstance == null) {
            engine.InjectorSettings settings = new engine.InjectorSettings(0);
            threads.NamedThreadFactory threadFactory = new threads.NamedThreadFactory();
            threadFactory.threadIndex = 0;
            ExecutorService executorService = Executors.newCachedThreadPool(threadFactory);
            FlutterJNI flutterJNI = new FlutterJNI();
            loader.NativeLoader nativeLoader = new loader.NativeLoader();
            // The loader starts neither initialized nor started; the background-isolate start task
            // receives it in this state on first use.
            nativeLoader.initialized = false;
            nativeLoader.started = false;
            nativeLoader.flutterJNI = flutterJNI;
            nativeLoader.executorService = executorService;
            FlutterPluginBridge bridge = new FlutterPluginBridge(19, false);
            bridge.firstSlot = nativeLoader;
            bridge.secondSlot = settings;
            bridge.thirdSlot = executorService;
            cachedInstance = bridge;
        }
        return cachedInstance;
    }

    /** Load TypedArray holding possibly styleable theme attributes. */
    public static FlutterPluginBridge obtainStyled(Context context, AttributeSet attrs, int[] styleable,
            int defStyleAttr) {
        // Default style resource 0 means values come from attrs, the theme and defStyleAttr only;
        // the returned instance owns the TypedArray until recycleAttributes is called.
        return new FlutterPluginBridge(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    /**
     * Opens the preferences file named by options, or, when options name no file, the file named
     * after the package with an _preferences suffix, which is the file the platform's default
     * shared preferences use. firstSlot must hold a Context, as in the kind 10 preferences role.
     */
    public static final SharedPreferences getPreferencesFor(FlutterPluginBridge bridge,
            SharedPreferencesPigeonOptions options) {
        bridge.getClass();
        String fileName = options.getFileName();
        Context context = (Context) bridge.firstSlot;
        if (fileName == null) {
            // Mode 0 is MODE_PRIVATE for both branches.
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
            preferences.getClass();
            return preferences;
        }
        SharedPreferences preferences = context.getSharedPreferences(options.getFileName(), 0);
        preferences.getClass();
        return preferences;
    }

    // Deletes a whole emoji span when the cursor sits at its edge or inside it.
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent event, boolean forwardDelete) {
        // Only a plain key press qualifies; with any modifier held the method returns false and
        // ordinary deletion applies.
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor counts; -1 means the editable has no selection, and a
            // selected range is left to normal deletion.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                emoji.GlyphSpan[] spans = editable.getSpans(selectionStart, selectionEnd, emoji.GlyphSpan.class);
                if (spans != null && spans.length > 0) {
                    for (emoji.GlyphSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Forward delete takes a span that starts at the cursor, backspace one
                        // that ends at it, and either takes a span strictly containing the cursor.
                        // Example: span 4..6 with the cursor at 6 is removed by backspace, but
                        // forward delete removes it only if it started at 6.
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            // Only the first qualifying span is removed, and true tells the caller
                            // the key was consumed.
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns null rather than any fallback when the attribute is unset or not a resource
     * reference, unlike getDrawableOrResource, which falls back to TypedArray.getDrawable.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (((TypedArray) secondSlot).hasValue(index)) {
            int resourceId = ((TypedArray) secondSlot).getResourceId(index, 0);
            if (resourceId != 0) {
                widget.DrawableManager manager = widget.DrawableManager.get();
                Context context = (Context) this.firstSlot;
                Drawable drawable;
                // The drawable manager is a shared object from DrawableManager.get, so the lookup
                // holds its lock.
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Resolves a font attribute to a Typeface through the shared typeface cache, an XML font
     * family or a font file. Success is posted to the main looper through the listener, while
     * failures are reported at once on the calling thread. Returns null without notifying when the
     * attribute has no resource id or the context is restricted.
     */
    public Typeface loadFontResource(int index, int style, app.text.TypefaceListener listener) {
        int resourceId = ((TypedArray) secondSlot).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            // The TypedValue is allocated on first use and reused by later calls on this instance.
            if ((TypedValue) thirdSlot == null) {
                thirdSlot = new TypedValue();
            }
            Context context = (Context) this.firstSlot;
            TypedValue value = (TypedValue) thirdSlot;
            ThreadLocal typedValueCache = fonts.ResourcesHelper.typedValueCache;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                // Passing true resolves references, so value.string ends up holding the final file
                // path of the font.
                resources.getValue(resourceId, value, true);
                CharSequence valueString = value.string;
                if (valueString == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + value);
                }
                String path = valueString.toString();
                // Only files under res/ can be loaded; any other path is reported as a failure and
                // null is returned.
                if (!path.startsWith("res/")) {
                    listener.notifyFailure();
                } else {
                    int assetCookie = value.assetCookie;
                    cache.LruCacheMap typefaceCache = typefaces.TypefaceCompatHelper.typefaceCache;
                    // The cache key combines resources, id, path, asset cookie and style, so one
                    // font file asked for in two styles fills two entries.
                    Typeface cached = (Typeface) typefaceCache.get(
                            typefaces.TypefaceCompatHelper.createCacheKey(resources, resourceId, path, assetCookie, style));
                    if (cached != null) {
                        new Handler(Looper.getMainLooper()).post(new app.camera2.TaskDispatcher(23, listener, cached));
                        typeface = cached;
                    } else {
                        try {
                            // XML resources describe font families and are passed, along with the
                            // listener, to createFromFamily, whose result is returned as is.
                            if (path.toLowerCase().endsWith(".xml")) {
                                fonts.FontFamilyEntry entry = fonts.FontXmlParser.parse(resources.getXml(resourceId),
                                        resources);
                                if (entry == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    listener.notifyFailure();
                                    // typeface is still null at this point.
                                    return typeface;
                                }
                                return typefaces.TypefaceCompatHelper.createFromFamily(context, entry, resources,
                                        resourceId, path, value.assetCookie, style, listener);
                            }
                            int fileCookie = value.assetCookie;
                            Typeface loaded = typefaces.TypefaceCompatHelper.impl.createFromFontFile(context, resources,
                                    resourceId, path, style);
                            if (loaded != null) {
                                // Only successful loads are cached, so a font file that fails is
                                // tried again on every call.
                                typefaceCache.put(typefaces.TypefaceCompatHelper.createCacheKey(resources, resourceId,
                                        path, fileCookie, style), loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new app.camera2.TaskDispatcher(23, listener, loaded));
                            } else {
                                listener.notifyFailure();
                            }
                            return loaded;
                        } catch (XmlPullParserException e) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        } catch (IOException e) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        }
                        // Reached only after a parse or read exception; the method then returns
                        // null.
                        listener.notifyFailure();
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    public int getIvLength() {
        // AES works on 16-byte blocks, so the CBC IV is 16 bytes; encrypt puts this many IV bytes
        // at the front of its output.
        return 16;
    }

    /**
     * Hands callback to the map view delegate in secondSlot as a binder stub, using the one-way
     * transaction code 9, so the call does not wait for the remote side.
     */
    public void setRemoteCallback(googlemaps.MapCallback callback) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ipc.BaseProxy delegate = (mapsinternal.MapViewDelegateProxy) this.secondSlot;
            runtime.MapReadyCallbackStub stub = new runtime.MapReadyCallbackStub(this, callback, (byte) 0, false);
            Parcel parcel = delegate.obtainParcel();
            parcels.ParcelHelper.writeBinder(parcel, stub);
            delegate.transactOneway(parcel, 9);
            return;
        } catch (RemoteException e) {
            // RemoteException is turned into another exception by GuardianPlugin.throwWrapped; the
            // following return is only reached if that call comes back normally.
            GuardianPlugin.throwWrapped(e);
            return;
        }
    }

    public AlgorithmParameterSpec createParameterSpec(byte[] iv) {
        // The IV produced by encrypt becomes the CBC parameter spec.
        return new IvParameterSpec(iv);
    }

    /**
     * Returns the provider's profiles for quality, memoised per quality in thirdSlot, null results
     * included. When a StretchedVideoResolutionQuirk is present and quality is 4, 5 or 6, each
     * video profile is rebuilt with a 4:3 size while codec, bitrate, frame rate and the other
     * fields stay the same. Example: quality 5 with the quirk turns every video profile into
     * 960x720.
     */
    public videoprofile.ProfilesProxy getResolutionProfile(int quality) {
        videoprofile.ProfilesProvider provider = (videoprofile.ProfilesProvider) this.firstSlot;
        HashMap profileCache = (HashMap) thirdSlot;
        // containsKey, not a null check on get, lets a cached null be returned without asking the
        // provider again.
        if (profileCache.containsKey(quality)) {
            return (videoprofile.ProfilesProxy) profileCache.get(quality);
        }
        videoprofile.ProfilesProxy profiles;
        if (provider.hasProfile(quality)) {
            profiles = provider.getProfile(quality);
            Objects.requireNonNull(profiles);
            // Only the first non-null quirk entry decides the target size; the loop breaks after
            // it.
            ArrayList quirkList = ((quirks.QuirkSet) secondSlot).getAll(StretchedVideoResolutionQuirk.class);
            int size = quirkList.size();
            int position = 0;
            Size targetSize;
            while (true) {
                if (position >= size) {
                    targetSize = null;
                    break;
                }
                Object quirk = quirkList.get(position);
                position++;
                // Null entries in the quirk list are skipped.
                if ((StretchedVideoResolutionQuirk) quirk == null) {
                    continue;
                }
                if (quality == 4) {
                    targetSize = new Size(640, 480);
                } else if (quality == 5) {
                    targetSize = new Size(960, 720);
                } else if (quality == 6) {
                    targetSize = new Size(1440, 1080);
                } else {
                    // Qualities other than 4, 5 and 6 keep their profiles unchanged even when the
                    // quirk is present.
                    targetSize = null;
                }
                break;
            }
            if (targetSize == null) {
                profileCache.put(quality, profiles);
                return profiles;
            }
            ArrayList videoProfiles = new ArrayList<>();
            for (videoprofile.VideoProfile videoProfile : (List<videoprofile.VideoProfile>) profiles.getVideoProfiles()) {
                int codec = videoProfile.codec;
                String mediaType = videoProfile.mediaType;
                int bitrate = videoProfile.bitrate;
                int frameRate = videoProfile.frameRate;
                int width = targetSize.getWidth();
                int height = targetSize.getHeight();
                int profileId = videoProfile.profile;
                int bitDepth = videoProfile.bitDepth;
                int chromaSubsampling = videoProfile.chromaSubsampling;
                int hdrFormat = videoProfile.hdrFormat;
                videoProfiles.add(new videoprofile.VideoProfile(codec, mediaType, bitrate, frameRate, width, height,
                        profileId, bitDepth, chromaSubsampling, hdrFormat));
            }
            // When the original had no video profiles the list stays empty and control reaches the
            // null result below, so that quality is cached and reported as having no profile.
            if (!videoProfiles.isEmpty()) {
                profiles = videoprofile.ProfilesFactory.create(profiles.getDefaultDurationSeconds(),
                        profiles.getRecommendedFileFormat(), profiles.getAudioProfiles(), videoProfiles);
                profileCache.put(quality, profiles);
                return profiles;
            }
        }
        profiles = null;
        profileCache.put(quality, profiles);
        return profiles;
    }

    /**
     * Fetches the projection delegate with transaction code 26 and wraps it; a null binder reply
     * gives a Projection around null, not a null return.
     */
    public engine.Projection getProjection() {
        try {
            ipc.BaseProxy delegate = (mapsinternal.GoogleMapDelegateProxy) this.firstSlot;
            Parcel parcel = delegate.transactAndRead(delegate.obtainParcel(), 26);
            IBinder binder = parcel.readStrongBinder();
            mapsinternal.ProjectionDelegateProxy projection;
            if (binder == null) {
                projection = null;
            } else {
                // When the binder lives in this process queryLocalInterface returns the object
                // itself, so no proxy is built; otherwise a proxy is made under the interface
                // descriptor.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                projection = localInterface instanceof mapsinternal.ProjectionDelegateProxy
                        ? (mapsinternal.ProjectionDelegateProxy) localInterface
                        : new mapsinternal.ProjectionDelegateProxy(binder,
                                "com.google.android.gms.maps.internal.IProjectionDelegate", 2);
            }
            // The reply is recycled only after the binder has been read out of it.
            parcel.recycle();
            return new engine.Projection(projection);
        } catch (RemoteException e) {
            GuardianPlugin.throwWrapped(e);
            return null;
        }
    }

    /**
     * Fetches the UI settings delegate on first call with transaction code 25 and caches the
     * wrapper in thirdSlot, so later calls make no remote call. If the remote call throws,
     * thirdSlot stays unset and the next call tries again.
     */
    public DeferrableSurface getUiSettings() {
        try {
            if ((DeferrableSurface) thirdSlot == null) {
                ipc.BaseProxy delegate = (mapsinternal.GoogleMapDelegateProxy) this.firstSlot;
                Parcel parcel = delegate.transactAndRead(delegate.obtainParcel(), 25);
                IBinder binder = parcel.readStrongBinder();
                mapsinternal.UiSettingsDelegateProxy uiSettings;
                if (binder == null) {
                    uiSettings = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiSettings = localInterface instanceof mapsinternal.UiSettingsDelegateProxy
                            ? (mapsinternal.UiSettingsDelegateProxy) localInterface
                            : new mapsinternal.UiSettingsDelegateProxy(binder,
                                    "com.google.android.gms.maps.internal.IUiSettingsDelegate", 2);
                }
                parcel.recycle();
                thirdSlot = new DeferrableSurface(10, uiSettings);
            }
            return (DeferrableSurface) thirdSlot;
        } catch (RemoteException e) {
            GuardianPlugin.throwWrapped(e);
            return null;
        }
    }

    /**
     * Entry point for key events in the key-routing role. An event found in secondSlot is one that
     * sendKeyToInputConnection sent back through the view tree, so it is removed and reported as
     * unhandled to let the platform carry on. Otherwise it goes to every responder with one shared
     * dispatch record, or straight to the text input path when there are no responders.
     */
    public boolean dispatchKeyEvent2(KeyEvent event) {
        embedding.KeyResponder[] responders = (embedding.KeyResponder[]) this.firstSlot;
        boolean redispatched = ((HashSet) secondSlot).remove(event);
        int index = 0;
        if (redispatched) {
            return false;
        }
        if (responders.length > 0) {
            embedding.KeyEventDispatch dispatch = new embedding.KeyEventDispatch();
            dispatch.manager = this;
            // unrepliedCount starts at the number of responders; every ResponderReply created
            // below points to this same record.
            dispatch.unrepliedCount = ((embedding.KeyResponder[]) this.firstSlot).length;
            dispatch.handled = false;
            dispatch.event = event;
            int length = responders.length;
            for (; index < length; index++) {
                responders[index].handleEvent(event, new googlemaps.ResponderReply(dispatch));
            }
            // Returns true at once, whatever the responders reply later.
            return true;
        }
        sendKeyToInputConnection(event);
        return true;
    }

    /**
     * Caches, per rasterizer, whether the system font can draw the given text slice. Bits 0 and 1
     * of hasGlyphState hold 0 for not yet checked, 1 for no glyph and 2 for glyph, while bit 2 is
     * kept as is, so only the first call for a rasterizer asks the paint.
     */
    public boolean hasGlyphFor(CharSequence text, int start, int end, emoji.EmojiRasterizer rasterizer) {
        if ((rasterizer.hasGlyphState & 3) == 0) {
            emoji.GlyphChecker checker = (emoji.GlyphChecker) thirdSlot;
            flatbuffer.MetadataTable metadata = rasterizer.getMetadata();
            int offset = metadata.fieldOffset(8);
            if (offset != 0) {
                metadata.buffer.getShort(offset + metadata.position);
            }
            checker.getClass();
            ThreadLocal builderCache = emoji.GlyphChecker.builderCache;
            // A thread-local StringBuilder avoids allocating per call; it is cleared before each
            // use.
            if (builderCache.get() == null) {
                builderCache.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builderCache.get();
            builder.setLength(0);
            // Copies chars start to end - 1; start is a parameter copy, so the caller's value is
            // untouched.
            for (; start < end; start++) {
                builder.append(text.charAt(start));
            }
            // A true answer sets state 2, which makes processEmoji skip a sequence the font can
            // already draw unless replaceAll is set.
            boolean hasGlyph = checker.textPaint.hasGlyph(builder.toString());
            int flags = rasterizer.hasGlyphState & 4;
            rasterizer.hasGlyphState = hasGlyph ? flags | 2 : flags | 1;
        }
        return (rasterizer.hasGlyphState & 3) == 2;
    }

    /**
     * Tries to apply the key to the active text input. If nothing handles it, the event is
     * recorded in secondSlot and sent again through the root view, so dispatchKeyEvent2 sees it as
     * redispatched and lets it pass. Does nothing when thirdSlot holds no host.
     */
    public void sendKeyToInputConnection(KeyEvent event) {
        HashSet redispatched = (HashSet) this.secondSlot;
        embedding.KeyEventHost host = (embedding.KeyEventHost) thirdSlot;
        if (host != null) {
            TextInputPlugin textInput = ((embedding.HostView) host).textInputPlugin;
            // With no input method accepting text nothing is handled here, and the event goes to
            // the redispatch path.
            boolean acceptingText = textInput.mImm.isAcceptingText();
            boolean handled = false;
            if (acceptingText) {
                InputConnection connection = textInput.lastInputConnection;
                if (connection != null) {
                    // The Flutter adaptor is edited directly; any other InputConnection just
                    // receives the raw key event.
                    if (connection instanceof InputConnectionAdaptor) {
                        InputConnectionAdaptor adaptor = (InputConnectionAdaptor) connection;
                        SpannableStringBuilder editable = adaptor.mEditable;
                        // Action 0 is KeyEvent.ACTION_DOWN; key-up events stay unhandled and are
                        // redispatched.
                        if (event.getAction() == 0) {
                            // Codes 21 and 22 drive horizontal movement and 19 and 20 vertical
                            // movement, with the boolean giving the direction and shift passed on
                            // for selection extension.
                            if (event.getKeyCode() == 21) {
                                handled = adaptor.handleHorizontalMovement(true, event.isShiftPressed());
                            } else if (event.getKeyCode() == 22) {
                                handled = adaptor.handleHorizontalMovement(false, event.isShiftPressed());
                            } else if (event.getKeyCode() == 19) {
                                handled = adaptor.handleVerticalMovement(true, event.isShiftPressed());
                            } else if (event.getKeyCode() == 20) {
                                handled = adaptor.handleVerticalMovement(false, event.isShiftPressed());
                            } else {
                                EditorInfo editorInfo;
                                // Codes 66 and 160 run the editor action chosen by imeOptions &
                                // 0xff, the IME action mask, unless inputType carries 0x20000, the
                                // multi-line text flag, in which case they fall through to
                                // character insertion.
                                if ((event.getKeyCode() == 66 || event.getKeyCode() == 160)
                                        && ((editorInfo = adaptor.mEditorInfo).inputType & 0x20000) == 0) {
                                    adaptor.performEditorAction(editorInfo.imeOptions & 0xff);
                                    handled = true;
                                } else {
                                    int selectionStart = Selection.getSelectionStart(editable);
                                    int selectionEnd = Selection.getSelectionEnd(editable);
                                    int unicodeChar = event.getUnicodeChar();
                                    // getUnicodeChar returns 0 for keys that type no character;
                                    // such keys, and a missing selection, stay unhandled.
                                    if (selectionStart >= 0 && selectionEnd >= 0 && unicodeChar != 0) {
                                        int min = Math.min(selectionStart, selectionEnd);
                                        int max = Math.max(selectionStart, selectionEnd);
                                        // The batch edit groups the delete, insert and cursor move
                                        // into one update for the input method.
                                        adaptor.beginBatchEdit();
                                        // A selected range is replaced: selection 5..2 gives min 2
                                        // and max 5, chars 2 to 4 are deleted, the new char goes
                                        // in at 2 and the cursor lands at 3.
                                        if (min != max) {
                                            editable.delete(min, max);
                                        }
                                        editable.insert(min, String.valueOf((char) unicodeChar));
                                        int cursor = min + 1;
                                        adaptor.setSelection(cursor, cursor);
                                        adaptor.endBatchEdit();
                                        handled = true;
                                    }
                                }
                            }
                        }
                    } else {
                        handled = connection.sendKeyEvent(event);
                    }
                }
            }
            if (!handled) {
                // dispatchKeyEvent2 removes the event from the set when it arrives there; if it is
                // still present after dispatch, something earlier in the view tree consumed it,
                // which is logged and the entry cleared.
                redispatched.add(event);
                ((embedding.HostView) host).getRootView().dispatchKeyEvent(event);
                if (redispatched.remove(event)) {
                    Log.w("KeyboardManager", "A redispatched key event was consumed before reaching KeyboardManager");
                }
            }
        }
    }

    /**
     * Records the latest layout info per activity and, only when it differs from the last one
     * recorded, hands it to each listener registered for that activity. The weak map lets finished
     * activities be garbage collected.
     */
    public void setWindowLayoutInfo(Activity activity, windowinfo.LayoutInfo info) {
        WeakHashMap lastInfos = (WeakHashMap) thirdSlot;
        activity.getClass();
        ReentrantLock lock = (ReentrantLock) this.secondSlot;
        // The lock covers only the compare-and-store on the map; listener callbacks run after it
        // is released.
        lock.lock();
        try {
            if (info.equals((windowinfo.LayoutInfo) lastInfos.get(activity))) {
                return;
            }
            lastInfos.put(activity, info);
        } finally {
            lock.unlock();
        }
        // The listener list is copy-on-write, so this loop walks a snapshot even if a callback
        // registers or removes listeners.
        for (windowlayout.ListenerRecord record : (CopyOnWriteArrayList<windowlayout.ListenerRecord>)
                ((windowlayout.ListenerRegistry) ((quirks.QuirkSet) firstSlot).holder).listeners) {
            if (!record.activity.equals(activity)) {
                continue;
            }
            record.lastInfo = info;
            record.callback.accept(info);
        }
    }

    // Walks the emoji trie over the text and reports each matched sequence to the callback.
    public Object processEmoji(CharSequence text, int start, int end, int maxEmojiCount, boolean replaceAll,
            emoji.ProcessCallback callback) {
        // The walker starts at the trie root from the repository in secondSlot; in this loop state
        // 2 marks a match in progress, current the trie node reached and count the code points
        // matched so far.
        WorkState walker = new WorkState((emoji.EmojiTrieNode) ((messaging.ChannelHolder) secondSlot).rootNode);
        // start must be a valid index in text, since the first code point is read before any
        // bounds check.
        int codePoint = Character.codePointAt(text, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        outer: while (true) {
            int sequenceStart = start;
            // Scanning stops at end, after maxEmojiCount reported matches, or once the callback
            // returns false.
            while (start < end && emojiCount < maxEmojiCount && keepGoing) {
                SparseArray children = ((emoji.EmojiTrieNode) walker.current).children;
                emoji.EmojiTrieNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (emoji.EmojiTrieNode) children.get(codePoint);
                }
                int action;
                // Outside a match, a code point with no child restarts at the root (action 1), and
                // one with a child begins a match (action 2).
                if (walker.state != 2) {
                    if (next == null) {
                        walker.reset();
                        action = 1;
                    } else {
                        walker.state = 2;
                        walker.current = next;
                        walker.count = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    walker.current = next;
                    walker.count++;
                    action = 2;
                } else if (codePoint == 65038) {
                    walker.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    // The ended match counts only when the node reached has a rasterizer and is
                    // either a multi-code-point sequence or a single code point with emoji
                    // presentation.
                    emoji.EmojiTrieNode current = (emoji.EmojiTrieNode) walker.current;
                    if (current.rasterizer != null) {
                        if (walker.count == 1) {
                            if (!walker.isEmojiPresentation()) {
                                walker.reset();
                                action = 1;
                            } else {
                                walker.matched = (emoji.EmojiTrieNode) walker.current;
                                walker.reset();
                                action = 3;
                            }
                        } else {
                            walker.matched = current;
                            walker.reset();
                            action = 3;
                        }
                    } else {
                        walker.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                walker.lastValue = codePoint;
                // Action 3 reports sequenceStart..start, which excludes the code point that ended
                // the match; that code point is then rescanned as the start of the next sequence.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Unless replaceAll is set, a sequence the system font can already draw is
                        // skipped and does not count toward maxEmojiCount.
                        if (!replaceAll && hasGlyphFor(text, sequenceStart, start,
                                ((emoji.EmojiTrieNode) walker.matched).rasterizer)) {
                            continue outer;
                        }
                        keepGoing = callback.handleEmoji(text, sequenceStart, start,
                                ((emoji.EmojiTrieNode) walker.matched).rasterizer);
                        emojiCount++;
                        continue outer;
                    }
                    // Action 2 consumes the code point, advancing by its UTF-16 length of 1 or 2
                    // chars.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(text, start);
                    }
                    continue;
                }
                // Action 1 restarts one code point after sequenceStart rather than after the
                // failing position, so a failed long prefix cannot hide an emoji that begins
                // inside it.
                start = Character.charCount(Character.codePointAt(text, sequenceStart)) + sequenceStart;
                if (start < end) {
                    codePoint = Character.codePointAt(text, start);
                }
                continue outer;
            }
            // A match still in progress when text runs out is reported under the same rules; the
            // callback's return value is not needed here because scanning is over.
            if (walker.state == 2 && ((emoji.EmojiTrieNode) walker.current).rasterizer != null
                    && (walker.count > 1 || walker.isEmojiPresentation()) && emojiCount < maxEmojiCount && keepGoing
                    && (replaceAll || !hasGlyphFor(text, sequenceStart, start,
                            ((emoji.EmojiTrieNode) walker.current).rasterizer))) {
                callback.handleEmoji(text, sequenceStart, start, ((emoji.EmojiTrieNode) walker.current).rasterizer);
            }
            // Returns whatever result object the callback has built up.
            return callback.getResult();
        }
    }

    /**
     * Returns the TypedArray to the system; the attribute getters of this instance must not be
     * used afterward.
     */
    public void recycleAttributes() {
        ((TypedArray) secondSlot).recycle();
    }

    /**
     * Sends one boolean to the map delegate as the int 1 or 0 with one-way transaction code 18.
     */
    public void setRemoteFlag(boolean enabled) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ipc.BaseProxy delegate = (mapsinternal.GoogleMapDelegateProxy) this.firstSlot;
            Parcel parcel = delegate.obtainParcel();
            int initToken = parcels.ParcelHelper.initToken;
            parcel.writeInt(enabled ? 1 : 0);
            delegate.transactOneway(parcel, 18);
            return;
        } catch (RemoteException e) {
            GuardianPlugin.throwWrapped(e);
            return;
        }
    }

    /**
     * Refuses a second start while thirdSlot already holds an engine handle, logging instead.
     * Otherwise it posts the start task to the main looper with the shared native loader from
     * obtainCachedInstance, so the method returns before the isolate is running.
     */
    public void startBackgroundIsolate(long callbackHandle, callbacks.StartCallback callback) {
        if ((engine.EngineHandle) thirdSlot != null) {
            Log.e("FLTFireBGExecutor", "Background isolate already started.");
            return;
        }
        loader.NativeLoader nativeLoader = (loader.NativeLoader) obtainCachedInstance().firstSlot;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new background.StartIsolateTask(this, nativeLoader, handler, callback, callbackHandle, 0));
    }

    /**
     * Unregisters the launcher key in thirdSlot from the registry in firstSlot. It drops the key's
     * request code unless a launch is still outstanding, its callback, any pending parsed or raw
     * result, logging each drop, and its lifecycle observers.
     */
    public void clearPendingActivityResult() {
        activityresult.ResultRegistry registry = (activityresult.ResultRegistry) this.firstSlot;
        String key = (String) thirdSlot;
        Bundle pendingResults = registry.pendingResults;
        LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
        // A key still listed in launchedKeys keeps its request-code mapping while that launch is
        // outstanding.
        if (!registry.launchedKeys.contains(key)) {
            Integer requestCode = (Integer) registry.keyToRc.remove(key);
            if (requestCode != null) {
                registry.rcToKey.remove(requestCode);
            }
        }
        registry.keyToCallback.remove(key);
        if (parsedPendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + parsedPendingResults.get(key));
            parsedPendingResults.remove(key);
        }
        if (pendingResults.containsKey(key)) {
            Object pending;
            // From API 34 the typed compat getter is used; older releases read the raw parcelable
            // and turn anything that is not an ActivityResult into null before logging.
            if (Build.VERSION.SDK_INT >= 34) {
                pending = compat.BundleCompat.getParcelable(key, pendingResults);
            } else {
                Class<results.ActivityResult> resultClass = results.ActivityResult.class;
                pending = pendingResults.getParcelable(key);
                if (!resultClass.isInstance(pending)) {
                    pending = null;
                }
            }
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + (results.ActivityResult) pending);
            pendingResults.remove(key);
        }
        activityresult.LifecycleContainer container =
                (activityresult.LifecycleContainer) registry.keyToLifecycleContainers.get(key);
        // A key never tied to a lifecycle has no container, and the method ends here.
        if (container == null) {
            return;
        }
        container.clearObservers();
        registry.keyToLifecycleContainers.remove(key);
    }

    @Override
    public listenable.PendingFuture fetchData() {
        return mapsinternal.FutureAdapter.getFuture(new ResolverTask(9, this));
    }

    @Override
    public mapmodel.TileData getTileData(int x, int y, int zoom) {
        // The request carries x, y and zoom, read back from its state, lastValue and count fields,
        // and later receives the reply in current.
        WorkState request = new WorkState(this, x, y, zoom);
        int requestZoom = request.count;
        mapmodel.TileData noTile = mapmodel.TileSource.NO_TILE;
        int requestX = request.state;
        int requestY = request.lastValue;
        googlemaps.TilePoint point = new googlemaps.TilePoint(requestX, requestY);
        ((Handler) secondSlot).post(new ImageCallbackTask(11, request, point));
        // await has no timeout, so this thread waits until the posted task counts the latch down;
        // called on the main thread it would block the very looper the task needs.
        try {
            ((CountDownLatch) request.latch).await();
        } catch (InterruptedException e) {
            Log.e("TileProviderController",
                    String.format("countDownLatch: can't get tile: x = %d, y= %d, zoom = %d", Integer.valueOf(requestX),
                    Integer.valueOf(requestY), Integer.valueOf(requestZoom)), e);
            return noTile;
        }
        try {
            googlemaps.TileResult result = (googlemaps.TileResult) request.current;
            if (result == null) {
                Log.e("TileProviderController",
                        String.format("Did not receive tile data for tile: x = %d, y= %d, zoom = %d",
                        Integer.valueOf(requestX), Integer.valueOf(requestY), Integer.valueOf(requestZoom)));
                return noTile;
            }
            int width = result.width;
            int height = result.height;
            byte[] data = result.data;
            return new mapmodel.TileData(data, width, height);
        } catch (Exception e) {
            Log.e("TileProviderController", "Can't parse tile data", e);
            return noTile;
        }
    }

    @Override
    public void registerListener(Executor executor, app.cameraimpl.ValueCallback observer) {
        synchronized ((HashMap) secondSlot) {
            boolean empty = ((HashMap) secondSlot).isEmpty();
            ((HashMap) secondSlot).put(observer, executor);
            if (empty) {
                runtime.TypefaceCache.mainThreadExecutor().execute(new videoprofile.NotifyTask(this, 0));
            } else {
                app.camera2.TaskDispatcher task = new app.camera2.TaskDispatcher(12, this, observer);
                executor.execute(task);
            }
            return;
        }
    }

    @Override
    public Object clear(List allowList, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Runs the clearing block on the dispatcher in thirdSlot; a suspension marker is passed
        // back up so the coroutine resumes later, and any other result is reported as Unit.
        Object result = coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.ListOperationBlock(this, options, allowList, null, 0), continuation);
        if (result == coroutineutil.Suspension.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onFailure(Throwable throwable) {
        boolean cancelled = throwable instanceof CancellationException;
        completion.Completer completer = (completion.Completer) this.secondSlot;
        if (cancelled) {
            suppliers.Conditions.check(null, completer.setException(
                    new CancelledOperationException(((String) thirdSlot).concat(" cancelled."), throwable)));
            return;
        }
        completer.set(null);
    }

    // AES-CMAC over the data, truncated to outputLength bytes.
    @Override
    public byte[] compute(byte[] data, int outputLength) {
        // Only values up to one AES block are possible, so a request above 16 bytes is rejected.
        try {
            if (outputLength > 16) {
                throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
            }
            // Proceeds only while non-FIPS algorithms are allowed.
            if (TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                Cipher cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
                cipher.init(1, (SecretKeySpec) firstSlot);
                // Empty input still counts as one block, which is then fully padded.
                int blockCount = Math.max(1, (int) Math.ceil(data.length / 16.0));
                byte[] lastBlock;
                // A complete final block is XORed with the first subkey; a partial or empty one is
                // padded with 0x80 then zeros and XORed with the second subkey. Example: 20 bytes
                // give 2 blocks, and the 4-byte tail becomes a padded 16-byte block.
                if (blockCount * 16 == data.length) {
                    lastBlock = Bytes.xor(data, (blockCount - 1) * 16, (byte[]) secondSlot, 0, 16);
                } else {
                    byte[] tail = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.length);
                    if (tail.length >= 16) {
                        errors.Failures.illegalArgument("x must be smaller than a block.");
                        return null;
                    }
                    byte[] padded = Arrays.copyOf(tail, 16);
                    // -128 is the byte 0x80, a single 1 bit that marks where padding starts.
                    padded[tail.length] = -128;
                    lastBlock = Bytes.xor(padded, (byte[]) thirdSlot);
                }
                byte[] chain = new byte[16];
                // Every block but the last is CBC-chained from an all-zero start value.
                for (int block = 0; block < blockCount - 1; block++) {
                    chain = cipher.doFinal(Bytes.xor(chain, 0, data, block * 16, 16));
                }
                // The last block is combined with the chain and encrypted, and the 16-byte tag is
                // cut to outputLength bytes.
                return Arrays.copyOf(cipher.doFinal(Bytes.xor(lastBlock, chain)), outputLength);
            }
            errors.ThrowHelper.generalSecurity("Can not use AES-CMAC in FIPS-mode.");
            return null;
        } catch (Throwable thrown) {
            // Checked crypto exceptions leave unchanged through rethrowUnchecked, although compute
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onRemoved(gmstasks.Task task) {
        scheduler.TaskRegistry registry = (scheduler.TaskRegistry) this.firstSlot;
        String key = (String) thirdSlot;
        Future future = (ScheduledFuture) this.secondSlot;
        synchronized (registry.tasks) {
            registry.tasks.remove(key);
        }
        future.cancel(false);
    }

    @Override
    public void unregisterListener(app.cameraimpl.ValueCallback observer) {
        synchronized ((HashMap) secondSlot) {
            ((HashMap) secondSlot).remove(observer);
            if (((HashMap) secondSlot).isEmpty()) {
                runtime.TypefaceCache.mainThreadExecutor().execute(new videoprofile.NotifyTask(this, 1));
            }
            return;
        }
    }

    @Override
    public Object get() {
        audio.AudioSpecInfo spec = (audio.AudioSpecInfo) this.firstSlot;
        int audioSource = camerautil.AudioConfigUtil.resolveAudioSource(spec);
        int audioFormat = camerautil.AudioConfigUtil.resolveAudioSourceFormat(spec);
        int channelCount = spec.channelCount;
        videoprofile.AudioProfileInfo profile = (videoprofile.AudioProfileInfo) this.secondSlot;
        int profileChannels = profile.channels;
        if (channelCount == -1) {
            LogUtil.i("AudioSrcAdPrflRslvr", "Resolved AUDIO channel count from AudioProfile: " + profileChannels);
            channelCount = profileChannels;
        } else {
            LogUtil.i("AudioSrcAdPrflRslvr",
                    "Media spec AUDIO channel count overrides AudioProfile [AudioProfile channel count: "
                    + profileChannels + ", Resolved Channel Count: " + channelCount + "]");
        }
        Range sampleRateRange = spec.sampleRateRange;
        int profileSampleRate = profile.sampleRate;
        pairs.SampleRatePair rates = camerautil.AudioConfigUtil.resolveSampleRates(sampleRateRange, profileSampleRate,
                channelCount, audioFormat, (Rational) thirdSlot);
        int encodeRate = rates.encodeRate;
        int captureRate = rates.captureRate;
        LogUtil.i("AudioSrcAdPrflRslvr",
                "Using resolved AUDIO sample rate or nearest supported from AudioProfile: Capture sample rate: "
                + captureRate + "Hz. Encode sample rate: " + encodeRate + "Hz. [AudioProfile sample rate: "
                + profileSampleRate + "Hz]");
        List supportedSettings = audiosource.AudioSourceSettings.SUPPORTED;
        audiosource.Builder3 builder = new audiosource.Builder3();
        // Every builder field is first set to -1 and then overwritten, so all five end with
        // resolved values.
        Integer unset = -1;
        builder.audioSource = unset;
        builder.captureSampleRate = unset;
        builder.encodeSampleRate = unset;
        builder.channelCount = unset;
        builder.audioFormat = unset;
        builder.audioSource = audioSource;
        builder.audioFormat = audioFormat;
        builder.channelCount = channelCount;
        builder.captureSampleRate = captureRate;
        builder.encodeSampleRate = encodeRate;
        return builder.build();
    }

    @Override
    public Object getAll(List allowList, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Returns withContext's result unchanged, unlike clear, since the map read is the answer.
        return coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.ListOperationBlock(this, options, allowList, null, 1), continuation);
    }

    @Override
    public Object getBool(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // The last block argument picks which read is done; the typed getters pass 0 for bool
        // through 5 for string lists.
        return coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.GetValueBlock(this, options, key, null, 0), continuation);
    }

    @Override
    public Object getDouble(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.GetValueBlock(this, options, key, null, 1), continuation);
    }

    @Override
    public Object getInt(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.GetValueBlock(this, options, key, null, 2), continuation);
    }

    @Override
    public Object getKeys(List allowList, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.ListOperationBlock(this, options, allowList, null, 2), continuation);
    }

    @Override
    public Object getPlatformEncodedStringList(String key, SharedPreferencesPigeonOptions options,
            Continuation continuation) {
        return coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.GetValueBlock(this, options, key, null, 3), continuation);
    }

    @Override
    public Object getString(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.GetValueBlock(this, options, key, null, 4), continuation);
    }

    @Override
    public Object getStringList(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.GetValueBlock(this, options, key, null, 5), continuation);
    }

    public mapmodel.Marker addMarker(mapmodel.MarkerOptions options) {
        // Advanced options are flagged with markerType 1 before sending, so the reply is wrapped
        // as an AdvancedMarker; a null options skips this step and then fails at checkNotNull.
        if (options instanceof mapmodel.AdvancedMarkerOptions) {
            options.markerType = 1;
        }
        try {
            app.util.Preconditions.checkNotNull(options, "MarkerOptions must not be null.");
            ipc.BaseProxy delegate = (mapsinternal.GoogleMapDelegateProxy) this.firstSlot;
            Parcel parcel = delegate.obtainParcel();
            parcels.ParcelHelper.writeParcelable(parcel, options);
            // Transaction code 11 sends the options; a null binder in the reply makes the method
            // return null.
            Parcel reply = delegate.transactAndRead(parcel, 11);
            parcels.MarkerDelegate marker = parcels.MarkerStubHelper.asInterface(reply.readStrongBinder());
            reply.recycle();
            if (marker != null) {
                if (options.markerType == 1) {
                    return new mapmodel.AdvancedMarker(marker);
                }
                return new mapmodel.Marker(marker);
            }
            return null;
        } catch (RemoteException e) {
            GuardianPlugin.throwWrapped(e);
            return null;
        }
    }

    /**
     * Sends the options with transaction code 13 and wraps the returned delegate, used directly
     * when local or proxied otherwise; a null reply gives null.
     */
    public mapmodel.TileOverlay addTileOverlay(mapmodel.TileOverlayOptions options) {
        try {
            ipc.BaseProxy delegate = (mapsinternal.GoogleMapDelegateProxy) this.firstSlot;
            Parcel parcel = delegate.obtainParcel();
            parcels.ParcelHelper.writeParcelable(parcel, options);
            Parcel reply = delegate.transactAndRead(parcel, 13);
            IBinder binder = reply.readStrongBinder();
            int descriptorFlag = parcels.TileOverlayStub.descriptorFlag;
            parcels.TileOverlayDelegate overlay;
            if (binder == null) {
                overlay = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                if (localInterface instanceof parcels.TileOverlayDelegate) {
                    overlay = (parcels.TileOverlayDelegate) localInterface;
                } else {
                    overlay = new parcels.TileOverlayDelegateProxy(binder,
                            "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 2);
                }
            }
            reply.recycle();
            if (overlay != null) {
                return new mapmodel.TileOverlay(overlay);
            }
            return null;
        } catch (RemoteException e) {
            GuardianPlugin.throwWrapped(e);
            return null;
        }
    }

    @Override
    public Object collect(flow.FlowCollector collector, Continuation continuation) {
        // Wraps the downstream collector so values from the source flow in firstSlot pass through
        // the key filter and the preferences filter before reaching it; suspension is passed up
        // and completion becomes Unit.
        Object result = ((flow.FlowSource) firstSlot).collect(new prefs.PrefsFlowCollector(collector,
                (prefkeys.KeyFilter) secondSlot, (prefs.PrefsFilter) thirdSlot), continuation);
        if (result == coroutineutil.Suspension.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public videoprofile.ProfilesProxy getProfile(int quality) {
        // Goes through the memoised, quirk-adjusted lookup, so quirked sizes are reported here
        // too.
        return getResolutionProfile(quality);
    }

    /**
     * For each config, builds overlay options and a kind 5 tile provider that asks the Flutter API
     * for tiles under the overlay id. It adds the overlay through the map wrapper in thirdSlot,
     * which must already be set, and stores a controller by id in firstSlot.
     */
    public void updateTileOverlays(List overlays) {
        for (googlemaps.TileOverlayConfig config : (List<googlemaps.TileOverlayConfig>) overlays) {
            mapmodel.TileOverlayOptions options = new mapmodel.TileOverlayOptions();
            options.fadeIn = config.fadeIn;
            // The double is narrowed to float before the range check; e.g. 1.5 fails checkArgument
            // and ends the loop with earlier configs already added.
            float transparency = (float) config.transparency;
            boolean inRange = false;
            if (transparency >= 0.0F && transparency <= 1.0F) {
                inRange = true;
            }
            app.util.Preconditions.checkArgument("Transparency must be in the range [0..1]", inRange);
            options.transparency = transparency;
            options.zIndex = config.zIndex;
            options.visible = config.visible;
            String overlayId = config.id;
            FlutterPluginBridge provider = new FlutterPluginBridge((googlemaps.MapsFlutterApi) secondSlot, overlayId);
            options.tileProvider = new mapmodel.TileProviderAdapter(options, provider);
            mapmodel.TileOverlay overlay = ((FlutterPluginBridge) thirdSlot).addTileOverlay(options);
            TileOverlayController controller = new TileOverlayController(overlay);
            ((HashMap) firstSlot).put(overlayId, controller);
        }
    }

    @Override
    public Object scheduleFuture(completion.Completer completer) {
        completer.addCancellationListener(new registrar.FlutterFirebaseAppRegistrar(5, this),
                runtime.TypefaceCache.directExecutor());
        ((camerautil.ScheduledHandlerFuture) thirdSlot).completerRef.set(completer);
        // Returns a label built from the callable's toString after the completer has been handed
        // to the scheduled future in thirdSlot.
        return "HandlerScheduledFuture-" + ((Callable) secondSlot).toString();
    }

    @Override
    public void onCancel(Object arguments) {
        // Unregisters the receiver created by onListen; a null context or a null receiver makes
        // this a no-op, and thirdSlot still refers to the receiver afterward.
        Context context = (Context) this.secondSlot;
        if (context != null) {
            receivers.ProviderChangeReceiver receiver = (receivers.ProviderChangeReceiver) thirdSlot;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
        }
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // Without a context nothing is registered, and onCancel then has nothing to remove.
        if ((Context) secondSlot == null) {
            return;
        }
        IntentFilter filter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        filter.addAction("android.intent.action.PROVIDER_CHANGED");
        // The sink is cast to MainThreadEventSink, so any other sink type fails here.
        receivers.ProviderChangeReceiver receiver = new receivers.ProviderChangeReceiver(
                (channels.MainThreadEventSink) events);
        thirdSlot = receiver;
        runtime.TypefaceCache.registerReceiver((Context) secondSlot, receiver, filter, 2);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Handles the background isolate's ready signal: marks the flag in firstSlot, replays each
        // queued message intent through the background executor with no latch, clears the queue
        // and answers true. Any other method is reported as not implemented.
        if (call.method.equals("MessagingBackground#initialized")) {
            ((AtomicBoolean) firstSlot).set(true);
            List pendingIntents = FlutterFirebaseMessagingBackgroundService.messagingQueue;
            Log.i("FLTFireMsgService", "FlutterFirebaseMessagingBackgroundService started!");
            List queue = FlutterFirebaseMessagingBackgroundService.messagingQueue;
            // Draining and clearing under the queue's own lock keeps other code that locks the
            // same list from adding an intent between the replay and the clear.
            synchronized (queue) {
                for (Intent intent : (List<Intent>) queue) {
                    FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor.handleBackgroundMessage(intent, null);
                }
                FlutterFirebaseMessagingBackgroundService.messagingQueue.clear();
            }
            Boolean initialized = Boolean.TRUE;
            result.success(initialized);
            return;
        }
        result.notImplemented();
    }

    @Override
    public void onSuccess(Object value) {
        Surface surface = (Surface) value;
        // Propagates the pending future in firstSlot to the completer in secondSlot.
        futures.FutureChain.propagate((listenable.PendingFuture) firstSlot, (completion.Completer) secondSlot);
    }

    public void writeValue(ByteArrayOutputStream stream, Object value) throws IOException {
        HashMap objectEncoders;
        protowriter.StreamEncoderContext context = new protowriter.StreamEncoderContext(stream,
                objectEncoders = (HashMap) this.firstSlot, (HashMap) secondSlot, (encoders.ObjectEncoder) thirdSlot);
        // The encoder is found by the value's exact runtime class, so a subclass without its own
        // entry fails with EncodingException.
        encoders.Encoder encoder = (encoders.ObjectEncoder) objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new encoders.EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.encode(value, context);
    }

    // Prepends the random IV to the ciphertext.
    public byte[] encrypt(byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        int ivLength = getIvLength();
        // A fresh random IV on each call makes equal plaintexts encrypt to different outputs.
        byte[] iv = new byte[ivLength];
        ((SecureRandom) secondSlot).nextBytes(iv);
        AlgorithmParameterSpec spec = createParameterSpec(iv);
        Cipher cipher = (Cipher) this.firstSlot;
        // Mode 1 is ENCRYPT_MODE; the shared cipher in firstSlot is re-initialised on every call
        // with the new IV.
        cipher.init(1, (Key) thirdSlot, spec);
        byte[] encrypted = cipher.doFinal(input);
        // Output is the IV followed by the ciphertext: a 5-byte input pads to 16, giving 16 + 16 =
        // 32 bytes.
        byte[] output = new byte[encrypted.length + ivLength];
        System.arraycopy(iv, 0, output, 0, ivLength);
        System.arraycopy(encrypted, 0, output, ivLength, encrypted.length);
        return output;
    }

    /**
     * Needs a started engine in thirdSlot; without one the message is only logged. The intent's
     * notification extra holds a marshalled RemoteMessage that is rebuilt from a parcel, converted
     * to a map and sent over the channel with the stored user callback handle. A latch, when
     * given, is wrapped as the call's result callback.
     */
    public void handleBackgroundMessage(Intent intent, CountDownLatch latch) {
        if ((engine.EngineHandle) thirdSlot == null) {
            Log.i("FLTFireBGExecutor",
                    "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
            return;
        }
        background.Latch reply = latch != null ? new background.Latch(latch) : null;
        byte[] messageBytes = intent.getByteArrayExtra("notification");
        if (messageBytes != null) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(messageBytes, 0, messageBytes.length);
                // Unmarshalling leaves the position at the end, so it is rewound before
                // createFromParcel reads.
                parcel.setDataPosition(0);
                HashMap message = FlutterFirebaseMessagingUtils.remoteMessageToMap(messaging.RemoteMessage.CREATOR.createFromParcel(parcel));
                MethodChannel channel = (MethodChannel) this.secondSlot;
                AbstractMap arguments = new background.MessageMap(0);
                // The user callback handle defaults to 0 when none was saved.
                arguments.put("userCallbackHandle",
                        support.SupportUtil.appContext.getSharedPreferences("io.flutter.firebase.messaging.callback", 0)
                        .getLong("user_callback_handle", 0L));
                arguments.put("message", message);
                channel.invokeMethod("MessagingBackground#onMessage", arguments, reply);
            } finally {
                // The parcel is recycled even when decoding throws.
                parcel.recycle();
            }
            return;
        }
        Log.e("FLTFireBGExecutor", "RemoteMessage byte array not found in Intent.");
    }

    public androidx.lifecycle.ViewModel getViewModel(Class modelClass) {
        // Keys the model by its canonical name under the default-key prefix, so each class maps to
        // one entry per store; local and anonymous classes have no canonical name and are
        // rejected.
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName != null) {
            return getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        }
        errors.Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public Object setBool(String key, boolean value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Writes run on the same dispatcher as reads; suspension is passed up and completion is
        // reported as Unit.
        Object result = coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.SetBoolBlock(this, options, key, value, null), continuation);
        if (result == coroutineutil.Suspension.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setDeprecatedStringList(String key, List value, SharedPreferencesPigeonOptions options,
            Continuation continuation) {
        // Uses the SetStringBlock overload that takes a list, unlike setEncodedStringList and
        // setString, which pass 0 and 1 to the string overload.
        Object result = coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.SetStringBlock(this, value, options, key, null), continuation);
        if (result == coroutineutil.Suspension.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setDouble(String key, double value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object result = coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.SetDoubleBlock(this, options, key, value, null), continuation);
        if (result == coroutineutil.Suspension.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setEncodedStringList(String key, String value, SharedPreferencesPigeonOptions options,
            Continuation continuation) {
        Object result = coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.SetStringBlock(this, options, key, value, null, 0), continuation);
        if (result == coroutineutil.Suspension.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setInt(String key, long value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // The int setter takes a long and uses the long-writing block.
        Object result = coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.SetLongBlock(this, options, key, value, null), continuation);
        if (result == coroutineutil.Suspension.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setString(String key, String value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object result = coroutines.CoroutineBuilders.withContext((coroutines.Dispatcher) thirdSlot,
                new prefs.SetStringBlock(this, options, key, value, null, 1), continuation);
        if (result == coroutineutil.Suspension.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the stored model under key if it is an instance of modelClass, first re-attaching a
     * saved-state handle when the factory is a SavedStateViewModelFactory with a lifecycle.
     * Otherwise the factory builds a new one and it takes that key's place in the store.
     */
    public androidx.lifecycle.ViewModel getOrCreateViewModel(Class modelClass, String key) {
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) this.secondSlot;
        androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) this.firstSlot;
        store.getClass();
        LinkedHashMap viewModels = store.map;
        androidx.lifecycle.ViewModel existing = (androidx.lifecycle.ViewModel) viewModels.get(key);
        // A model of another class under the same key counts as absent and is replaced; a null
        // entry also fails isInstance.
        if (modelClass.isInstance(existing)) {
            androidx.lifecycle.SavedStateViewModelFactory stateFactory;
            if (factory instanceof androidx.lifecycle.SavedStateViewModelFactory) {
                stateFactory = (androidx.lifecycle.SavedStateViewModelFactory) factory;
            } else {
                stateFactory = null;
            }
            if (stateFactory != null) {
                existing.getClass();
                androidx.lifecycle.Lifecycle lifecycle = stateFactory.lifecycle;
                if (lifecycle != null) {
                    widget.StateRegistry registry = stateFactory.savedStateRegistry;
                    registry.getClass();
                    LegacySavedStateHandleController.attachHandleIfNeeded(existing, registry, lifecycle);
                }
            }
            existing.getClass();
            return existing;
        }
        // The default extras are copied so the key can be added without changing the shared extras
        // object.
        creation.MutableExtras mutableExtras = new creation.MutableExtras((viewmodelextras.CreationExtras) thirdSlot);
        androidx.lifecycle.ViewModelKey keyEntry = androidx.lifecycle.ViewModelKey.INSTANCE;
        ((LinkedHashMap) mutableExtras.values).put(keyEntry, key);
        androidx.lifecycle.ViewModel created;
        try {
            created = factory.create(modelClass, mutableExtras);
        } catch (AbstractMethodError e) {
            created = factory.create(modelClass);
        }
        created.getClass();
        androidx.lifecycle.ViewModel previous = (androidx.lifecycle.ViewModel) viewModels.put(key, created);
        // A replaced model has clear() called on it before it is dropped.
        if (previous != null) {
            previous.clear();
        }
        return created;
    }

    @Override
    public String toString() {
        // Only kind 27 has custom text: name{v1, v2} built by walking the holder chain after the
        // head in firstSlot; every other kind uses Object.toString.
        switch (kind) {
            case 27:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) thirdSlot);
                    builder.append('{');
                    common.ValueHolder holder = (common.ValueHolder) ((common.ValueHolder) this.firstSlot).next;
                    String separator = "";
                    while (holder != null) {
                        Object value = holder.value;
                        builder.append(separator);
                        if (value != null && value.getClass().isArray()) {
                            // Wrapping in an Object[] lets deepToString print primitive arrays by
                            // content; int[]{1, 2} gives [[1, 2]], and dropping the outer brackets
                            // leaves [1, 2].
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        holder = (common.ValueHolder) holder.next;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    // Preferences key under which the wrapped AES key is stored.
    public String getKeyAlias() {
        // The alias is a constant, so every storage instance reads and writes the same preferences
        // entry.
        return "VGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK";
    }

    @Override
    public boolean hasProfile(int quality) {
        // Checks the underlying provider first, then requires the quirk-adjusted lookup to be
        // non-null, which also fills the cache.
        if (!((videoprofile.ProfilesProvider) firstSlot).hasProfile(quality)) {
            return false;
        }
        return getResolutionProfile(quality) != null;
    }

    public CameraPosition getCameraPosition() {
        try {
            ipc.BaseProxy delegate = (mapsinternal.GoogleMapDelegateProxy) this.firstSlot;
            // Transaction code 1 returns a parcelled CameraPosition, read with its CREATOR.
            Parcel parcel = delegate.transactAndRead(delegate.obtainParcel(), 1);
            CameraPosition position = (CameraPosition) parcels.ParcelHelper.readParcelable(parcel, CameraPosition.CREATOR);
            parcel.recycle();
            return position;
        } catch (RemoteException e) {
            GuardianPlugin.throwWrapped(e);
            return null;
        }
    }

    public Cipher createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // CBC with PKCS7 padding; encrypt supplies a fresh IV for each call.
        return Cipher.getInstance("AES/CBC/PKCS7Padding");
    }

    /**
     * Prefers the compat loader for resource references and falls back to the TypedArray's own
     * value when there is no reference or the compat call returns null.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray attributes = (TypedArray) this.secondSlot;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = support.SupportUtil.getColorStateList((Context) firstSlot, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Unlike getDrawableIfKnown, this falls back to TypedArray.getDrawable when the attribute is
     * not a resource reference.
     */
    public Drawable getDrawableOrResource(int index) {
        TypedArray attributes = (TypedArray) this.secondSlot;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return support.SupportUtil.getDrawable((Context) firstSlot, resourceId);
            }
        }
        return attributes.getDrawable(index);
    }

    public FlutterPluginBridge(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        firstSlot = first;
        secondSlot = second;
        thirdSlot = third;
    }

    /**
     * Unlike the constructor above, the string argument is stored in thirdSlot and the next object
     * in secondSlot.
     */
    public FlutterPluginBridge(Object first, String name, Object second, int kind) {
        this.kind = kind;
        firstSlot = first;
        thirdSlot = name;
        secondSlot = second;
    }

    /**
     * Map-view role; setRemoteCallback reads the delegate from secondSlot.
     */
    public FlutterPluginBridge(runtime.MapFragmentHost host, mapsinternal.MapViewDelegateProxy delegate) {
        kind = 18;
        this.secondSlot = delegate;
        app.util.Preconditions.checkNotNull(host);
        this.firstSlot = host;
    }

    /**
     * Map role behind getProjection, getUiSettings, addMarker, addTileOverlay, setRemoteFlag and
     * getCameraPosition; each reads the delegate from firstSlot.
     */
    public FlutterPluginBridge(mapsinternal.GoogleMapDelegateProxy delegate) {
        kind = 17;
        new HashMap<>();
        new HashMap<>();
        app.util.Preconditions.checkNotNull(delegate);
        this.firstSlot = delegate;
    }

    /**
     * Overlay manager role: firstSlot maps overlay ids to controllers and the API goes to each
     * tile provider; thirdSlot stays null until set by the caller.
     */
    public FlutterPluginBridge(googlemaps.MapsFlutterApi api) {
        kind = 4;
        firstSlot = new HashMap<>();
        this.secondSlot = api;
    }

    /**
     * Leaves every slot null; obtainCachedInstance fills them after construction.
     */
    public FlutterPluginBridge(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Tile provider role for one overlay; getTileData posts its requests through this main-looper
     * handler.
     */
    public FlutterPluginBridge(googlemaps.MapsFlutterApi api, String overlayId) {
        kind = 5;
        secondSlot = new Handler(Looper.getMainLooper());
        thirdSlot = overlayId;
        this.firstSlot = api;
    }

    /**
     * Kind 12 starts with a live-data holder and the empty observer map used by registerListener;
     * any other kind gets an AtomicBoolean, which onMethodCall sets as its initialized flag.
     */
    public FlutterPluginBridge(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                firstSlot = new androidx.lifecycle.MutableLiveData();
                secondSlot = new HashMap<>();
                return;
            default:
                firstSlot = new AtomicBoolean(false);
                return;
        }
    }

    /**
     * View model provider role; calling getClass on each argument makes a null store, factory or
     * extras fail at once.
     */
    public FlutterPluginBridge(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory,
            viewmodelextras.CreationExtras defaultExtras) {
        kind = 3;
        store.getClass();
        factory.getClass();
        defaultExtras.getClass();
        this.firstSlot = store;
        this.secondSlot = factory;
        thirdSlot = defaultExtras;
    }

    /**
     * Profile resolver role; the cache starts empty, so each quality is resolved once and then
     * reused.
     */
    public FlutterPluginBridge(videoprofile.ProfilesProvider provider, quirks.QuirkSet quirkSet) {
        kind = 13;
        thirdSlot = new HashMap<>();
        this.firstSlot = provider;
        this.secondSlot = quirkSet;
    }

    public FlutterPluginBridge(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory) {
        this(store, factory, creation.EmptyExtras.INSTANCE);
    }

    /**
     * Derives the two CMAC subkeys. The cipher encrypts a zero block; dbl of that result becomes
     * secondSlot, and dbl of secondSlot becomes thirdSlot. compute relies on this order.
     */
    public FlutterPluginBridge(byte[] key) {
        // kind is set first so the instance's role is fixed before the key checks can throw.
        try {
            kind = 7;
            // Accepts only valid AES key sizes.
            Validators.validateAesKeySize(key.length);
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            firstSlot = secretKey;
            // Construction is refused outright when only FIPS algorithms are allowed.
            if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                errors.ThrowHelper.generalSecurity("Can not use AES-CMAC in FIPS-mode.");
                throw null;
            }
            Cipher cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
            cipher.init(1, secretKey);
            byte[] subKey1 = AesUtil.dbl(cipher.doFinal(new byte[16]));
            secondSlot = subKey1;
            thirdSlot = AesUtil.dbl(subKey1);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Styled-attributes role used by the drawable, font and color getters; recycleAttributes ends
     * its use.
     */
    public FlutterPluginBridge(Context context, TypedArray attributes) {
        kind = 24;
        this.firstSlot = context;
        this.secondSlot = attributes;
    }

    public FlutterPluginBridge(Context context, LocationManager locationManager) {
        kind = 15;
        thirdSlot = new tracking.StatusTracker();
        this.firstSlot = context;
        this.secondSlot = locationManager;
    }

    public FlutterPluginBridge(common.ViewModelOwner owner) {
        this(owner.getStore(), owner.getFactory(), owner.getCreationExtras());
    }

    /**
     * Builds the two responders that each key event is offered to: an embedder responder and a
     * channel responder on flutter/keyevent using JSON messages. It also makes this instance the
     * listener of a DeferrableSurface built on the same messenger.
     */
    public FlutterPluginBridge(embedding.KeyEventHost host) {
        kind = 20;
        secondSlot = new HashSet<>();
        thirdSlot = host;
        embedding.HostView view = (embedding.HostView) host;
        BinaryMessenger messenger = view.getBinaryMessenger();
        embedding.KeyEmbedderResponder embedderResponder = new embedding.KeyEmbedderResponder(messenger);
        Object responderInit = audiosource.ChannelResponder.INIT;
        BinaryMessenger channelMessenger = view.getBinaryMessenger();
        engine.Projection keyEventChannel = new engine.Projection();
        Object channelInit = messaging.ChannelHolder.DEFAULT;
        JSONMessageCodec codec = JSONMessageCodec.INSTANCE;
        keyEventChannel.delegate = new messaging.ChannelHolder(channelMessenger, "flutter/keyevent", codec, null);
        firstSlot = new embedding.KeyResponder[]{embedderResponder, new audiosource.ChannelResponder(keyEventChannel)};
        BinaryMessenger textMessenger = view.getBinaryMessenger();
        new DeferrableSurface(textMessenger).listener = this;
    }

    /**
     * Each excluded code-point sequence goes through processEmoji with replaceAll and a limit of
     * one match, so its ExclusionMarker receives that sequence's trie match. processEmoji reads
     * secondSlot and thirdSlot, so these are assigned before the loop.
     */
    public FlutterPluginBridge(messaging.ChannelHolder metadataRepo, receivers.SpanFactory spanFactory,
            emoji.GlyphChecker glyphChecker, Set emojiExclusions) {
        kind = 14;
        this.firstSlot = spanFactory;
        this.secondSlot = metadataRepo;
        thirdSlot = glyphChecker;
        if (!emojiExclusions.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) emojiExclusions) {
                String sequence = new String(codePoints, 0, codePoints.length);
                emoji.ExclusionMarker marker = new emoji.ExclusionMarker(sequence, 0);
                processEmoji(sequence, 0, sequence.length(), 1, true, marker);
            }
        }
    }

    public FlutterPluginBridge(String name) {
        kind = 27;
        secondSlot = firstSlot = new common.ValueHolder(15, false);
        thirdSlot = name;
    }

    /**
     * Scheduled-future role used by scheduleFuture, which fills the future in thirdSlot and labels
     * the result with the callable.
     */
    public FlutterPluginBridge(camerautil.ScheduledHandlerFuture future, Handler handler, Callable callable) {
        kind = 21;
        thirdSlot = future;
        this.firstSlot = handler;
        this.secondSlot = callable;
    }

    /**
     * Preferences role: every async API call runs on an IO dispatcher limited to one parallel
     * task, so preference reads and writes from this instance never run at the same time.
     */
    public FlutterPluginBridge(Context context, loaders.EmojiLoader emojiLoader) {
        kind = 10;
        context.getClass();
        emojiLoader.getClass();
        this.firstSlot = context;
        this.secondSlot = emojiLoader;
        scheduling.SchedulerDispatcher defaultDispatcher = coroutines.DispatcherHolder.DEFAULT;
        thirdSlot = scheduling.IoScheduler.INSTANCE.limitedParallelism(1);
    }

    /**
     * Background messaging role with one worker thread and a main-looper handler.
     */
    public FlutterPluginBridge(FlutterFirebaseMessagingPlugin messagingPlugin) {
        kind = 2;
        thirdSlot = messagingPlugin;
        firstSlot = Executors.newSingleThreadExecutor();
        secondSlot = new Handler(Looper.getMainLooper());
    }

    /**
     * Window layout role for setWindowLayoutInfo; the lock guards the weak per-activity map in
     * thirdSlot.
     */
    public FlutterPluginBridge(quirks.QuirkSet quirkSet) {
        kind = 16;
        this.firstSlot = quirkSet;
        secondSlot = new ReentrantLock();
        thirdSlot = new WeakHashMap<>();
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is taken as RuntimeException at call sites, so the cast never checks and the original
        // throwable propagates unchanged; the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
