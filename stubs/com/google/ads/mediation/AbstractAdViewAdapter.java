// Stand-in for the ads SDK: a mediation adapter holding its ad and its mediation listener.
package com.google.ads.mediation;

import android.os.Bundle;

public class AbstractAdViewAdapter {
    public Ad ad;
    public Object mediationListener;

    public static Ad zzb(AbstractAdViewAdapter adapter) {
        return adapter.ad;
    }

    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.mediationListener;
    }

    public static class Ad {
        public final Bundle adMetadata = new Bundle();
        public final Delegate delegate = new Delegate();

        public class Delegate {
            public Bundle getAdMetadata() {
                return adMetadata;
            }
        }
    }
}
