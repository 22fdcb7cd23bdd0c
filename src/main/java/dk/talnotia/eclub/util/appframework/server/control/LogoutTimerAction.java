package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.configure.LogoutCountController;
import com.dorviren.clublead.client.configure.TimingInfo;

import org.eclipse.swt.widgets.Display;

/**
 * Action class for performing logout.
 */

public class LogoutTimerAction extends ClubLeadAction {

    /**
     * Countdown settings for the dialog, set once in the constructor.
     */
    private TimingInfo logoutInfo;

    /**
     * Use default timer settings for logout (ie. 10 seconds, and cancelable by the user)
     */
    public LogoutTimerAction() {
        // The default timing is 10 seconds, cancelable, with the message "Logout".
        this(new TimingInfo() {
            @Override public boolean isForced() { return false; }
            @Override public int getTime() { return 10; }
            @Override public String getMessage() { return "Logout"; }
        });
    }

    /**
     * Use given time info as parameters for the logout timer dialog.
     *
     * @param logoutInfo data for timer
     */
    public LogoutTimerAction(TimingInfo logoutInfo) {
        this.logoutInfo = logoutInfo;
    }

    @Override
    public void run() {
        // Must run on the SWT UI thread because it reads the active shell and opens a dialog over
        // it.
        new LogoutCountController(Display.getDefault().getActiveShell(), logoutInfo).open();
    }
}
