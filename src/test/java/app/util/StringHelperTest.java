/*
 * Exercises StringHelper's parcel, exception, task, text and log helpers. Robolectric's ShadowLog
 * keeps every Log call, so a test can look for a message afterwards. The binders are in-process
 * Binder objects, so a transact runs onTransact directly and the test can record what arrived.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import lib.ads.sdk.core.impl.ListenableTask;
import lib.ads.sdk.core.impl.RemoteProxy;
import lib.ads.sdk.core.remote.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {
    /**
     * Priority and tag must match exactly, but the message only needs to contain the text, so a
     * distinctive fragment is enough.
     */
    static boolean logged(int priority, String tag, String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.type == priority && log.tag.equals(tag) && log.msg.contains(text));
    }

    @Test
    public void writeInterfaceToParcelTransactsTheInterfaceWithTheCode() {
        ObjectWrapper.Stub wrapper = new ObjectWrapper.Stub();
        List<Object> received = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws unless the parcel opens with the token "remote", the descriptor handed to
                // RemoteProxy.
                data.enforceInterface("remote");
                received.add(code);
                received.add(data.readStrongBinder());
                reply.writeNoException();
                return true;
            }
        };
        StringHelper.writeInterfaceToParcel(new RemoteProxy(remote, "remote"), wrapper, 7);
        // Code 7 and the wrapper's binder must arrive in that order. The Stub is its own binder,
        // so the equality holds.
        assertEquals(List.of(7, wrapper), received);
    }

    @Test
    public void readInterfaceGivesBackTheWrittenObjectWrapper() {
        ObjectWrapper.Stub wrapper = new ObjectWrapper.Stub();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(wrapper);
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        // assertSame requires the very Stub back, which a local interface lookup gives and a
        // wrapping proxy would not.
        assertSame(wrapper, StringHelper.readInterface(parcel));
    }

    @Test
    public void createRemoteExceptionLogsAndReturnsABareException() {
        RemoteException exception = StringHelper.createRemoteException("binder died", new IllegalStateException());
        // The message goes only to the log, under tag Ads; the returned exception carries none.
        assertNull(exception.getMessage());
        assertTrue(logged(Log.ERROR, "Ads", "binder died"));
    }

    @Test
    public void createListenableTaskYieldsItsValueOnTheExecutorAndReportsFailures() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        ListenableTask task = StringHelper.createListenableTask("value", queued::add, "refresh");
        // Nothing completes until the queued runnables run, so the executor decides when the value
        // arrives.
        queued.forEach(Runnable::run);
        assertEquals("value", task.get());

        ListenableTask failing = StringHelper.createListenableTask("value", queued::add, "reload");
        // The second task's queued runnable never runs, so this call is what ends the task and
        // triggers the report logged under reload.
        failing.completeExceptionally(new IllegalStateException());
        assertTrue(logged(Log.ERROR, "Ads", "reload"));
    }

    @Test
    public void textHelpers() throws Exception {
        // 8 is the length of "123" plus 5, and 4 is the length of "null" plus 0.
        assertEquals(8, StringHelper.offsetLength(123, 5));
        assertEquals(4, StringHelper.offsetLength(null, 0));
        assertEquals("tick 12", StringHelper.buildString(2, "tick ", 12));
        assertEquals("a1b2", StringHelper.buildString5(0, "a", 1, "b", 2));
        assertEquals("[3]", StringHelper.concat3("[", 3, "]"));
        assertEquals("x=null;", StringHelper.concat4("x", "=", null, ";"));
        assertEquals("abc", StringHelper.newStringBuilder("abc").toString());
        assertEquals("abcd", StringHelper.newStringBuilder4(1, "a", "b", "c", "d").toString());

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<clock/>"));
        // Moves from the document start to the clock start tag, so the position description can
        // name the tag.
        parser.next();
        StringBuilder builder = new StringBuilder("at ");
        String text = StringHelper.appendPositionDescription(parser, builder, "!");
        // The returned text is the builder's whole content, including the "at " it started with.
        assertEquals(text, builder.toString());
        assertTrue(text.startsWith("at ") && text.contains("clock") && text.endsWith("!"));

        StringHelper.logVerbose("count ", 3, "Clock");
        assertTrue(logged(Log.VERBOSE, "Clock", "count 3"));
    }
}
