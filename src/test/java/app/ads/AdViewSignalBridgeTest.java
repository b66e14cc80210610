/*
 * Checks that AdViewSignalBridge.onAdMetadataChanged passes the adapter's ad metadata bundle to
 * the mediation listener, and passes nothing when the ad or the listener is missing. The listener
 * is a method reference that records every bundle it receives.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.ads.sdk.core.impl.RewardedVideoListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewSignalBridgeTest {
    final List<Bundle> handedOn = new ArrayList<>();

    AbstractAdViewAdapter adapter(boolean withAd, boolean withListener) {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
        adapter.ad = withAd ? new AbstractAdViewAdapter.Ad() : null;
        // handedOn::add fits RewardedVideoListener because its single method takes a Bundle; the
        // boolean that List.add returns is dropped.
        adapter.mediationListener = withListener ? (RewardedVideoListener) handedOn::add : null;
        return adapter;
    }

    @Test
    public void handsTheAdsMetadataToTheMediationListener() {
        AbstractAdViewAdapter adapter = adapter(true, true);
        adapter.ad.adMetadata.putString("campaign", "winter");
        new AdViewSignalBridge(adapter).onAdMetadataChanged();
        assertEquals(1, handedOn.size());
        // assertSame rather than assertEquals: the very bundle must arrive, not a copy.
        assertSame(adapter.ad.adMetadata, handedOn.get(0));
    }

    @Test
    public void dropsTheChangeWhenTheAdOrTheListenerIsMissing() {
        new AdViewSignalBridge(adapter(false, true)).onAdMetadataChanged();
        new AdViewSignalBridge(adapter(true, false)).onAdMetadataChanged();
        assertEquals(0, handedOn.size());
    }
}
