// Robolectric shadow for the app's start: a device creates the content providers of the merged manifest
// (FirebaseInitProvider, androidx.startup's InitializationProvider, ...) before Application.onCreate;
// Robolectric 4.18.1 creates none, so App.onCreate would find no default FirebaseApp. This shadow creates
// them, in the device's order (initOrder, highest first), then calls the real Application.onCreate.
// A bound service of the app's packages (Firebase sessions' SessionLifecycleService, ...) answers with
// the binder its onBind returns, as on a device; Robolectric alone connects it with a null binder.
package standin.robolectric;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.Executor;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(Instrumentation.class)
public class ShadowAppStartInstrumentation extends ShadowInstrumentation {
    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA)
                .providers;
        if (providers != null) {
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo info : providers) {
                Class<? extends ContentProvider> type =
                        Class.forName(info.name, true, app.getClassLoader()).asSubclass(ContentProvider.class);
                // Every provider of the package is created here, whatever its processName; a
                // device creates in the app's process only the providers that run there.
                Robolectric.buildContentProvider(type).create(info);
            }
        }
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(app);
    }


    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return bindService(intent, flags, new Handler(Looper.getMainLooper())::post, connection);
    }

    @Override
    protected boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
        ComponentName component = intent.getComponent();
        Class<? extends Service> type = component == null ? null : serviceClass(component.getClassName());
        if (type == null) return super.bindService(intent, flags, executor, connection);
        // the service is created on the main thread, as a device does, and connected on the caller's executor
        new Handler(Looper.getMainLooper()).post(() -> {
            // A device runs one instance, calls onBind once per intent and honours the flags; here
            // each bind builds a new service, ignores the flags and never disconnects.
            IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
            executor.execute(() -> connection.onServiceConnected(component, binder));
        });
        return true;
    }

    private static Class<? extends Service> serviceClass(String name) {
        try {
            return Class.forName(name).asSubclass(Service.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
