// Stand-in for the ads SDK: the listener that the SDK tells when an ad's metadata changes.
package lib.ads.sdk.core.api.listeners;

public abstract class AdMetadataListener {
    public abstract void onAdMetadataChanged();
}
