/*
 * Runs a ten-second logout countdown. The constructor builds the model and dialog and calls
 * initController. postInitController then starts a background thread that computes elapsed seconds
 * from server time every 250 ms. The thread posts secondsLeft = 10 - elapsed to the UI thread. A
 * listener on secondsLeft calls actionLogout when the value reaches zero. Each action records its
 * Result, asks the thread to stop and closes the dialog.
 */
package dk.talnotia.eclub.util.swt.dialogs;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.time.ServerTimeSource;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CountDownController extends BaseDialogController<CountDownModel> {
    private static final Logger log = LoggerFactory.getLogger(CountDownController.class);

    private final CountDownDialog dialog;
    private SecondsUpdaterThread secondsUpdaterThread;

    public CountDownController(Shell parent) {
        super(new CountDownModel());
        dialog = new CountDownDialog(parent, this);
        initController();
    }

    protected void postInitController() {
        super.postInitController();
        // The thread starts only after initialization, so the model and dialog it touches already
        // exist.
        secondsUpdaterThread = new SecondsUpdaterThread();
        secondsUpdaterThread.start();
    }

    protected void initListeners() {
        super.initListeners();

        getModel().secondsLeft.addListener(new IFieldListener<Integer>() {
            public void valueChanged(Integer oldValue, Integer newValue) {
                int secondsLeft = getModel().secondsLeft.get();
                // Whatever the old value was, reaching zero triggers the same logout path as the
                // button.
                if (secondsLeft == 0) {
                    actionLogout();
                }
            }
        });
    }

    public CountDownDialog getDialog() {
        return dialog;
    }

    protected DialogCancelStatus getCancelStatus() {
        return DialogCancelStatus.DENIED;
    }

    public void actionContinue() {
        getModel().result.set(CountDownModel.Result.CONTINUE);
        // The thread sees the flag only on its next loop pass, up to 250 ms later.
        secondsUpdaterThread.requestStop();
        close();
    }

    public void actionLogout() {
        getModel().result.set(CountDownModel.Result.LOGOUT);
        secondsUpdaterThread.requestStop();
        close();
    }

    public CountDownModel.Result getResult() {
        return getModel().result.get();
    }

    private final class SecondsUpdaterThread extends Thread {

        private boolean stop;

        @Override
        public void run() {
            final long start = ServerTimeSource.getMillis();
            while (!stop) {
                final long elapsed = ServerTimeSource.getMillis() - start;
                // Half seconds round up and the value is capped at 10. For example, 2400 ms gives
                // 2, so 8 is shown, and 9500 ms gives 10, so 0 is shown.
                final int elapsedSeconds = Math.min(10, Math.round(elapsed / 1000f));
                // The model is bound to a label, so it is updated on the display thread through
                // asyncExec.
                getDialog().getDisplay().asyncExec(new Runnable() {
                    public void run() {
                        getModel().secondsLeft.set(10 - elapsedSeconds);
                    }
                });
                // The loop exits only after posting the final value, so the zero that triggers
                // logout is always queued.
                if (elapsedSeconds == 10) {
                    break;
                }
                try {
                    // An interrupt ends only this sleep; the loop carries on until the stop flag
                    // is set or ten seconds pass.
                    sleep(250);
                } catch (InterruptedException e) {
                    // Do nothing.
                }
            }
        }

        public void requestStop() {
            stop = true;
        }


    }

}
