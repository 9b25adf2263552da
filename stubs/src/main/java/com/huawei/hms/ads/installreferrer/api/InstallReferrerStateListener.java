// Stand-in for the Huawei AppGallery install-referrer listener (not on Maven Central). Branch builds
// against it as an optional library; ART tolerates its absence, but the JVM's verifier loads this
// interface when Branch reads its store referrers (MainActivity.onStart -> Branch session). Nothing
// implements a Huawei connection here: only the type, with the callbacks Branch's listener declares.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
