// Stand-in for the ads SDK: the mediation listener that an adapter reports to.
package lib.ads.sdk.core.impl;

import android.os.Bundle;

public interface RewardedVideoListener {
    void sendAdMetadata(Bundle adMetadata);
}
