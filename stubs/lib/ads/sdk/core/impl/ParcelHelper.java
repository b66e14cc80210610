// Stand-in for the ads SDK: parcel writing.
package lib.ads.sdk.core.impl;

import android.os.IInterface;
import android.os.Parcel;

public class ParcelHelper {
    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
