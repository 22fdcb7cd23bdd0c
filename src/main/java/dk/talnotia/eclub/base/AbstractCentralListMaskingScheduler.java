/*
 * Schedules a delayed UI refresh after a central list changes: registerDataChangeListener hooks a
 * list so inserts, moves and full data changes call scheduleTimer, which waits a configured number
 * of seconds on a shared timer and then runs the subclass's updateUI on the SWT UI thread.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.ICentralListDataChangedListener;

import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.swt.widgets.Display;

public abstract class AbstractCentralListMaskingScheduler {

	/**
	 * One daemon Timer shared by all instances, so pending tasks do not keep the JVM from exiting.
	 */
	private static final Timer MASKING_TIMER = new Timer(true);
	private static final int MILLISECONDS_IN_SECOND = 1000;

	private SystemPropertyKey<Integer> maskTimeoutPropertyKey;

	public AbstractCentralListMaskingScheduler(SystemPropertyKey<Integer> maskTimeoutPropertyKey){
		this.maskTimeoutPropertyKey = maskTimeoutPropertyKey;
	}

	public void registerDataChangeListener(CentralList centralList) {
		centralList.addDataChangeListener(new ICentralListDataChangedListener() {

			@Override
			public <L extends CentralList> void dataChanged(L source, Type type, int index) {
				if (type == Type.INSERTION || type == Type.MOVE) {
					scheduleTimer();
				}
			}

			@Override
			public void dataChanged() {
				scheduleTimer();
			}
		});
	}

	public void scheduleTimer() {
		Integer maskingTimeout = DataCache.getSystemPropertyCache().getSystemPropertyValue(maskTimeoutPropertyKey);
		// A missing or non-positive property disables the delay; 30 seconds becomes a 30000 ms
		// delay. Each call adds a new task without cancelling earlier ones.
		if (maskingTimeout != null && maskingTimeout > 0) {
			MASKING_TIMER.schedule(new TimerTask() {
				@Override
				public void run() {
					// The timer thread is not the UI thread, so updateUI is handed to the
					// display's event loop.
					Display.getDefault().asyncExec(() -> updateUI());
				}
			}, toMilliseconds(maskingTimeout));
		}
	}

	protected abstract void updateUI();

	private int toMilliseconds(int seconds) {
		return seconds * MILLISECONDS_IN_SECOND;
	}
}
