/*
 * Static helpers used across the app: string and StringBuilder assembly, logging, and small
 * wrappers around the ads library's parcel, remote-proxy and task types. None of them keeps any
 * state.
 */
package app.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import lib.ads.sdk.core.impl.ListenableTask;
import lib.ads.sdk.core.impl.ParcelHelper;
import lib.ads.sdk.core.impl.RemoteProxy;
import lib.ads.sdk.core.remote.ObjectWrapper;
import lib.ads.sdk.core.util.log.AdLog;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * String.valueOf turns null into "null", so a null obj with offset 2 gives 6.
     */
    public static int offsetLength(Object obj, int offset) {
        return String.valueOf(obj).length() + offset;
    }

    /**
     * Logs the message and cause but returns a new RemoteException without them; the caller must
     * throw it.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        AdLog.error(message, cause);
        return new RemoteException();
    }

    /**
     * Recycles the parcel after reading one binder, so the caller must not use that parcel
     * afterward.
     */
    public static ObjectWrapper readInterface(Parcel parcel) {
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static ListenableTask createListenableTask(Object value, Executor executor, String name) {
        ListenableTask task = new ListenableTask<>(value, executor);
        AdLog.reportFailures(task, name);
        return task;
    }

    /**
     * capacity only sizes the builder's initial buffer; longer results still grow it.
     */
    public static String buildString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildString5(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String concat4(String prefix, Object value, String middle, String suffix) {
        return prefix + value + middle + suffix;
    }

    /**
     * Appends to, and so changes, the caller's builder; the returned string includes whatever it
     * already held.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String suffix) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static StringBuilder newStringBuilder4(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Besides writing the interface, this sends the transaction with the given code through the
     * proxy.
     */
    public static void writeInterfaceToParcel(RemoteProxy proxy, IInterface iInterface, int code) {
        Parcel data = proxy.obtainData();
        ParcelHelper.writeStrongInterface(data, iInterface);
        proxy.transactAndReadException(code, data);
    }

    public static void logVerbose(String message, Object value, String tag) {
        // message and value are joined with no separator, and a null value prints as "null".
        Log.v(tag, message + value);
    }

    public static String concat3(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
