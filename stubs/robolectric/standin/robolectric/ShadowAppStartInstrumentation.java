// Robolectric shadow for the app's start: a device creates the content providers of the merged manifest
// (FirebaseInitProvider, androidx.startup's InitializationProvider, ...) before Application.onCreate;
// Robolectric 4.18.1 creates none, so App.onCreate would find no default FirebaseApp. This shadow creates
// them, in the device's order (initOrder, highest first), then calls the real Application.onCreate.
package standin.robolectric;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import java.util.Arrays;
import java.util.Comparator;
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
                Robolectric.buildContentProvider(type).create(info);
            }
        }
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(app);
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
