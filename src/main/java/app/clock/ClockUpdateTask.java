/*
 * Refreshes seven text views with the current time in seven US zones, all in one format;
 * ClockThread posts it to the UI thread each second, and the thread it holds gives access to the
 * activity owning the views.
 */
package app.clock;

import android.widget.TextView;

import com.blackstarapps.nh.ustimer.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ClockUpdateTask implements Runnable {
    public final ClockThread clockThread;

    public ClockUpdateTask(ClockThread clockThread) {
        this.clockThread = clockThread;
    }

    @Override
    public void run() {
        // Each view is looked up again on every tick rather than kept between runs.
        TextView textView = this.clockThread.activity.findViewById(R.id.current_time_view);
        Date time = Calendar.getInstance(TimeZone.getTimeZone("US/Pacific")).getTime();
        // hh is the 12-hour hour, so 15:07 shows as 03 with a PM marker from a; month names and
        // that marker follow the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd yyyy  hh: mm : ss a");
        // A Date is a bare instant, so the zone set on the formatter, not the Calendar's, decides
        // which wall-clock time is printed.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("US/Pacific"));
        textView.setText(simpleDateFormat.format(time));
        TextView textView2 = this.clockThread.activity.findViewById(R.id.current_time_view1);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("US/Mountain"));
        Date time2 = calendar.getTime();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM dd yyyy  hh: mm : ss a");
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("US/Mountain"));
        textView2.setText(simpleDateFormat2.format(time2));
        TextView textView3 = this.clockThread.activity.findViewById(R.id.current_time_view2);
        // Central and Eastern reuse the Mountain calendar's instant; their formatters' zones still
        // make each print its own local time.
        Date time3 = calendar.getTime();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("MMM dd yyyy  hh: mm : ss a");
        simpleDateFormat3.setTimeZone(TimeZone.getTimeZone("US/Central"));
        textView3.setText(simpleDateFormat3.format(time3));
        TextView textView4 = this.clockThread.activity.findViewById(R.id.current_time_view3);
        Date time4 = calendar.getTime();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("MMM dd yyyy  hh: mm : ss a");
        simpleDateFormat4.setTimeZone(TimeZone.getTimeZone("US/Eastern"));
        textView4.setText(simpleDateFormat4.format(time4));
        TextView textView5 = this.clockThread.activity.findViewById(R.id.current_time_view4);
        // Arizona, Alaska and Hawaii each take a fresh Calendar, so their instants may differ from
        // the others by the few milliseconds this method takes.
        Date time5 = Calendar.getInstance(TimeZone.getTimeZone("US/Arizona")).getTime();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("MMM dd yyyy  hh: mm : ss a");
        simpleDateFormat5.setTimeZone(TimeZone.getTimeZone("US/Arizona"));
        textView5.setText(simpleDateFormat5.format(time5));
        TextView textView6 = this.clockThread.activity.findViewById(R.id.current_time_view5);
        Date time6 = Calendar.getInstance(TimeZone.getTimeZone("US/Alaska")).getTime();
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat("MMM dd yyyy  hh: mm : ss a");
        simpleDateFormat6.setTimeZone(TimeZone.getTimeZone("US/Alaska"));
        textView6.setText(simpleDateFormat6.format(time6));
        TextView textView7 = this.clockThread.activity.findViewById(R.id.current_time_view6);
        Date time7 = Calendar.getInstance(TimeZone.getTimeZone("US/Hawaii")).getTime();
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat("MMM dd yyyy  hh: mm : ss a");
        simpleDateFormat7.setTimeZone(TimeZone.getTimeZone("US/Hawaii"));
        textView7.setText(simpleDateFormat7.format(time7));
    }
}
