/*
 * Relays ad-metadata change notifications to the adapter's listener: on each change it reads the
 * current metadata Bundle through the adapter and hands it to that listener as a rewarded-video
 * callback. The adapter given at construction is its only state.
 */
package app.ads;

import android.os.Bundle;

import lib.ads.sdk.core.api.listeners.AdMetadataListener;
import lib.ads.sdk.core.impl.RewardedVideoListener;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewSignalBridge extends AdMetadataListener {
    public final AbstractAdViewAdapter adapter;

    public AdViewSignalBridge(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }

    // Forwards the ad's metadata to the mediation listener when both are present.
    @Override
    public final void onAdMetadataChanged() {
        // If either accessor returns null the change is dropped; both are called again below
        // rather than kept.
        if (!(AbstractAdViewAdapter.zzb(this.adapter) == null || AbstractAdViewAdapter.zza(this.adapter) == null)) {
            Bundle bundle = AbstractAdViewAdapter.zzb(this.adapter).delegate.getAdMetadata();
            ((RewardedVideoListener) AbstractAdViewAdapter.zza(this.adapter)).sendAdMetadata(bundle);
        }
    }
}
