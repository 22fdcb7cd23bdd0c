/*
 * Shows the current time at a center in a label, but only when CenterTimeFormatter reports a
 * different time zone; otherwise the label text is empty. A Timer fires first at the next full
 * minute of server time and then every 60 seconds. Each tick hands updateLocalTime to the SWT
 * display thread. setCenter changes the center and refreshes the label at once, and dispose
 * cancels the timer.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.general.CenterTimeFormatter;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.swt.widgets.Composite;

/**
 * A label showing the local time of a center when it is in a different time zone.
 * <p/>
 * The local time is refreshed every minute and whenever {@link #setCenter(dk.talnotia.eclub.base.scope.CenterInfo)} is called.
 */
public class CenterTimeLabel {

    private ClubLeadLabel lbCenterTime;

    private Timer timer;
    private CenterInfo center;

    /**
     * The first placeholder receives the center name and the second the formatted date-time, so a
     * format passed to setStringFormat must use the same argument order.
     */
    private String format = "Local time in '%1$s': %2$s";

    public CenterTimeLabel(Composite parent) {
        lbCenterTime = new ClubLeadLabel(parent);
        startTimer();
    }
    
    public void setCenter(CenterInfo center) {
        this.center = center;
        updateLocalTime();
    }

    public void dispose() {
        stopTimer();
    }

    public void setStringFormat(String format) {
        this.format = format;
    }

    public ClubLeadLabel getLabel() {
        return lbCenterTime;
    }

    private void startTimer() {
        // true makes the timer thread a daemon, so it does not keep the JVM alive. dispose must
        // still be called to stop the ticks while the application keeps running.
        timer = new Timer(true);
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // The tick runs on the timer thread, so the label is only touched inside asyncExec
                // on the display thread.
                if (lbCenterTime.getControl().getDisplay() != null) {
                    lbCenterTime.getControl().getDisplay().asyncExec(new Runnable() {

                        @Override
                        public void run() {
                            updateLocalTime();
                        }
                    });
                }
            }

        }, calculateTimerDelay(), 1 * 60 * 1000);
    }

    private long calculateTimerDelay() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ServerTimeSource.getMillis());
        // Example: at server time 12:34:45 the delay is 15 seconds, so the first tick lands at
        // 12:35:00. At exactly :00 the delay is a full 60 seconds.
        int delay = 60 - cal.get(Calendar.SECOND);
        return delay * 1000;
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void updateLocalTime() {
        String localTimeString = getLocalTimeString();
        lbCenterTime.setText(localTimeString);
    }

    private String getLocalTimeString() {
        CenterTimeFormatter centerTimeFormatter = new CenterTimeFormatter(center);
        long time = ServerTimeSource.getMillis();
        if (centerTimeFormatter.isDifferentTimeZone(time)) {
            return String.format(format, center.getName(), centerTimeFormatter
                    .timeToString(time, CenterTimeFormatter.getDefaultDateTimeFormatter()));
        } else {
            return "";
        }
    }
}
