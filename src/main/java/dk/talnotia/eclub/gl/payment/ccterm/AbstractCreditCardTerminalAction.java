/*
 * Runs one credit card terminal transaction while a progress monitor dialog is shown, and records
 * whether it succeeded. run() resets the result, lets the user cancel only if the device says it
 * can be cancelled, and hooks optional listeners into the dialog. Display text goes to the task
 * name, and signature and card insertion prompts go to the dialog. It then starts the subclass's
 * runWithDevice on its own thread and polls for completion every 100 ms, aborting the device once
 * on cancel. Afterwards it stores the outcome, reports errors in a warning dialog and unhooks the
 * listeners, so callers read wasSuccessful() only after run() returns.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.device.creditcardterm.CardInsertionConfirmationRequiredListener;
import com.dorviren.clublead.hardware.device.creditcardterm.CardInsertionConfirmationSupportingCreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalException;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTransactionCancelledByUserException;
import com.dorviren.clublead.hardware.device.creditcardterm.DisplayChangeProvider;
import com.dorviren.clublead.hardware.device.creditcardterm.DisplayChangedEvent;
import com.dorviren.clublead.hardware.device.creditcardterm.DisplayChangedListener;
import com.dorviren.clublead.hardware.device.creditcardterm.FutureHandler;
import com.dorviren.clublead.hardware.device.creditcardterm.FutureRunnable;
import com.dorviren.clublead.hardware.device.creditcardterm.FutureSignaller;
import com.dorviren.clublead.hardware.device.creditcardterm.SignatureVerificationRequiredListener;
import com.dorviren.clublead.hardware.device.creditcardterm.SignatureVerificationSupportingCreditCardTerminalDevice;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.CreditCardSignatureData;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract action for Credit Card Terminal transactions.
 */
public abstract class AbstractCreditCardTerminalAction extends Action {
    /**
     * Static so the nested static DefaultDisplayListener can also log each display text it
     * receives.
     */
    private static final Logger log =
            LoggerFactory.getLogger(AbstractCreditCardTerminalAction.class);

    /**
     * Reset at the start of each run and set only after the device call returns; a failed run that
     * throws leaves it false.
     */
    private boolean successful = false;
    /**
     * Stays null with the single-argument constructor; run() then parents its dialogs on the main
     * window's shell, and also does so when this shell has been disposed.
     */
    private Shell shell;
    /**
     * Passed to runWithDevice and probed with instanceof for each optional capability: cancelling,
     * display text, signature verification and card insertion confirmation.
     */
    private CreditCardTerminalDevice terminal;

    /**
     * Passes null text to Action; the label comes from the overridden getText(), and the shell is
     * left null so run() falls back to the main window.
     */
    public AbstractCreditCardTerminalAction(final CreditCardTerminalDevice terminal) {
        super(null);
        this.terminal = terminal;
    }

    /**
     * The given shell is only used as a parent while it is not disposed.
     */
    public AbstractCreditCardTerminalAction(final Shell shell, final CreditCardTerminalDevice terminal) {
        this.shell = shell;
        this.terminal = terminal;
    }

    /**
     * Run once this action is actually allowed to run.
     */
    protected abstract boolean runWithDevice(CreditCardTerminalDevice device) throws CreditCardTerminalException;

    /**
     * Was the transaction successful?
     *
     * @return true if the device transaction returned successfully, false otherwise.
     */
    public boolean wasSuccessful() {
        return successful;
    }

    /**
     * Lets subclasses talk to the device outside the transaction, as the administration action
     * does for its password check.
     */
    protected final CreditCardTerminalDevice getTerminal() {
        return this.terminal;
    }

    /**
     * Blocks on md.run with fork set to true; the runnable's work happens in three phases: attach
     * listeners, wait for the device thread, then report and detach.
     */
    public void run() {
        // Reset first because any exception later leaves the field untouched, so a success from an
        // earlier run must not survive a failed one.
        successful = false;
        // Parent falls back to the main window's shell when none was given or it was disposed.
        CreditCardTerminalTransactionProgressMonitorDialog md =
                new CreditCardTerminalTransactionProgressMonitorDialog(shell != null && !shell.isDisposed() ? shell : Main.getInstance().getMainWindow().getShell());

        try {
            // Allow user to cancel only if supported.
            boolean isCancelable = false;
            // Devices that are not a DisplayChangeProvider never offer a cancel button.
            if (terminal instanceof DisplayChangeProvider) {
                isCancelable = ((DisplayChangeProvider) terminal).isCancelable();
            }

            md.run(true, isCancelable, new IRunnableWithProgress() {
                public void run(final IProgressMonitor monitor) throws InterruptedException {
                    // The length of a terminal transaction is not known, so the task has no total;
                    // getText() may come from a subclass, such as the administration action's
                    // name.
                    monitor.beginTask(getText(), IProgressMonitor.UNKNOWN);

                    // Opt-in depending on what the device supports and is willing to report back.
                    final DisplayChangeSupport displayChange = new DisplayChangeSupport(monitor, terminal);
                    // All three helpers are applied before the device thread starts, so prompts
                    // the device raises at the very beginning still reach a listener.
                    displayChange.apply();
                    final SignatureVerificationSupport signatureVerification =
                            new SignatureVerificationSupport(md, terminal);
                    signatureVerification.apply();
                    final CardInsertionConfirmationSupport cardInsertionConfirmationSupport =
                            new CardInsertionConfirmationSupport(md, terminal);
                    cardInsertionConfirmationSupport.apply();

                    // Run device transaction listening for incoming display text changes and
                    // intercepting user wanting to cancel.

                    FutureHandler<Boolean, CreditCardTerminalException> handler =
                            new FutureHandler<Boolean, CreditCardTerminalException>();

                    // Wraps the subclass hook so its Boolean result or CreditCardTerminalException
                    // can be handed across threads through the handler polled below.
                    FutureRunnable<Boolean, CreditCardTerminalException> runnable =
                            new FutureRunnable<Boolean, CreditCardTerminalException>() {
                                public Boolean run() throws CreditCardTerminalException {
                                    return runWithDevice(terminal);
                                }
                            };
                    // Runs the device call off this thread so that this thread stays free to watch
                    // the monitor's cancel flag.
                    new Thread(new FutureSignaller<Boolean, CreditCardTerminalException>(handler, runnable)).start();

                    try {
                        // Monitor progress and cancel pressed.
                        // Loop until transaction has returned in the device.
                        boolean transactionAborted = false;
                        // Keeps waiting even after an abort, because the device thread must still
                        // report how the transaction actually ended.
                        while (!handler.hasBeenSignalled()) {
                            // The flag makes sure abortTransaction is sent at most once, even
                            // though isCanceled stays true on every later pass.
                            if (!transactionAborted && monitor.isCanceled()) {
                                transactionAborted = true;
                                terminal.abortTransaction();
                            }
                            // Polls ten times a second; a device call that returns after 250 ms is
                            // noticed within at most one extra 100 ms sleep.
                            Thread.sleep(100);
                        }

                        // Get the result.
                        Boolean result = handler.getResult();
                        // A null result counts as failure; the field is written from this worker
                        // thread and read by callers after run() returns.
                        AbstractCreditCardTerminalAction.this.successful = (result == null ? false : result);

                        // If successful, but transaction was cancelled by user, let him know about this.
                        if (successful && transactionAborted) {
                            // A true result after an abort means the terminal finished before the
                            // abort took effect; syncExec shows the notice on the UI thread and
                            // waits for it.
                            Display.getDefault().syncExec(new Runnable() {
                                public void run() {
                                    DialogFactory.openInformationDialog(
                                            "AbstractCreditCardTerminalAction.transactionCouldNotAbort");
                                }
                            });
                        }
                    } catch (CreditCardTerminalException e) {
                        // Do not log the transaction cancellation exception as an error.
                        if (e instanceof CreditCardTransactionCancelledByUserException) {
                            // A user cancellation is expected, so it is logged at info without a
                            // stack trace, while other device errors are logged as errors.
                            log.info(e.getMessage());
                        } else {
                            log.error(e.toString(), e);
                        }

                        // The warning uses the exception's own header when present, otherwise the
                        // bundle's "error.title" text, with the exception message as body.
                        Display.getDefault().syncExec(new Runnable() {
                            public void run() {
                                String header = ClientBundleHandleFactory
                                        .getCustom(AbstractCreditCardTerminalAction.class).getText("error.title");
                                MessageDialog.openWarning(
                                        shell == null ?
                                                Main.getInstance().getMainWindow().getShell() :
                                                shell,
                                        e.getHeader() == null ? header : e.getHeader(),
                                        e.getMessage());
                            }
                        });
                    }

                    // Unhook the optional progress monitor stuff...
                    displayChange.dispose();
                    // Detaching removes each listener from the device, so later device events no
                    // longer reach this monitor or dialog.
                    signatureVerification.dispose();
                    cardInsertionConfirmationSupport.dispose();
                }
            });
        } catch (InvocationTargetException e) {
            // Failures of the dialog's runnable itself are only logged, leaving the result false.
            log.error(e.toString(), e);
        } catch (InterruptedException e) {
            log.error(e.toString(), e);
        }
    }

    /**
     * Turns each device display change into the monitor's task name, joining both lines, e.g.
     * "Insert card" and "Amount 100" become "Insert card - Amount 100"; a blank second line gives
     * just the first.
     */
    private static final class DefaultDisplayListener implements DisplayChangedListener {
        private final IProgressMonitor monitor;

        private DefaultDisplayListener(final IProgressMonitor monitor) {
            this.monitor = monitor;
        }

        public void displayChanged(final DisplayChangedEvent event) {
            String text = event.getNewContent().getLine1();
            String line2 = event.getNewContent().getLine2();
            if (!StringUtils.isBlank(line2)) {
                text += " - " + line2;
            }

            log.info("New text: " + text);

            monitor.setTaskName(text);
        }
    }

    /**
     * If the Credit Card Terminal device implements a {@link DisplayChangeProvider} it will be listened to for changes
     * in the device's display.
     */
    private static final class DisplayChangeSupport {
        private final IProgressMonitor progressMonitor;
        private final DisplayChangeProvider terminalDevice;
        private DisplayChangedListener listener;

        protected DisplayChangeSupport(final IProgressMonitor progressMonitor, final CreditCardTerminalDevice terminalDevice) {
            this.progressMonitor = progressMonitor;
            // Null when the device cannot report display changes, which turns apply() and
            // dispose() into no-ops.
            this.terminalDevice = (terminalDevice instanceof DisplayChangeProvider ? (DisplayChangeProvider) terminalDevice : null);
        }

        public void apply() {
            if (terminalDevice != null) {
                listener = new DefaultDisplayListener(progressMonitor);
                // The listener is kept in a field so dispose() can remove the same instance.
                terminalDevice.addDisplayChangedListener(listener);
            }
        }

        public void dispose() {
            if (terminalDevice != null) {
                terminalDevice.removeDisplayChangedListener(listener);
            }
        }
    }

    /**
     * When the device asks for a signature check, shows the optional signature data in the dialog
     * and forwards the user's answer (OK, not OK, retry) back to the device; retry availability is
     * asked of the device itself.
     */
    private static final class SignatureVerificationSupport {
        private final CreditCardTerminalTransactionProgressMonitorDialog progressMonitorDialog;
        private final SignatureVerificationSupportingCreditCardTerminalDevice terminalDevice;
        private SignatureVerificationRequiredListener listener;

        SignatureVerificationSupport(final CreditCardTerminalTransactionProgressMonitorDialog progressMonitorDialog, final CreditCardTerminalDevice terminalDevice) {
            this.progressMonitorDialog = progressMonitorDialog;
            // Null for devices without signature verification, so apply() and dispose() do nothing
            // for them.
            this.terminalDevice = (terminalDevice instanceof SignatureVerificationSupportingCreditCardTerminalDevice ? (SignatureVerificationSupportingCreditCardTerminalDevice) terminalDevice : null);
        }

        public void apply() {
            if (terminalDevice != null) {
                listener = new SignatureVerificationRequiredListener() {
                    public void signatureVerificationRequired(final Optional<CreditCardSignatureData> optionalSignatureData) {
                        progressMonitorDialog.verifySignature(optionalSignatureData, new SignatureVerificationCallback() {
                            public void signatureOK() {
                                terminalDevice.signatureVerificationOK();
                            }

                            public void signatureNotOK() {
                                terminalDevice.signatureVerificationNotOK();
                            }

                            public void signatureRetry() {
                                terminalDevice.signatureVerificationRetry();
                            }

                            public boolean isSignatureRetrySupported() {
                                return terminalDevice.isSignatureRetrySupported();
                            }
                        });
                    }
                };
                terminalDevice.addSignatureVerificationRequiredListener(listener);
            }
        }

        public void dispose() {
            if (terminalDevice != null) {
                terminalDevice.removeSignatureVerificationRequiredListener(listener);
            }
        }
    }

    /**
     * When the device asks whether the card was inserted correctly, shows the device's menu text
     * in the dialog and forwards the yes or no answer back to the device.
     */
    private static final class CardInsertionConfirmationSupport {
        private final CreditCardTerminalTransactionProgressMonitorDialog progressMonitorDialog;
        private final CardInsertionConfirmationSupportingCreditCardTerminalDevice terminalDevice;
        private CardInsertionConfirmationRequiredListener listener;

        CardInsertionConfirmationSupport(final CreditCardTerminalTransactionProgressMonitorDialog progressMonitorDialog, final CreditCardTerminalDevice terminalDevice) {
            this.progressMonitorDialog = progressMonitorDialog;
            // Null for devices without insertion confirmation, making apply() and dispose()
            // no-ops.
            this.terminalDevice = (terminalDevice instanceof CardInsertionConfirmationSupportingCreditCardTerminalDevice ? (CardInsertionConfirmationSupportingCreditCardTerminalDevice) terminalDevice : null);
        }

        public void apply() {
            if (terminalDevice != null) {
                listener = new CardInsertionConfirmationRequiredListener() {
                    public void cardInsertionConfirmationRequired(final String menuText) {
                        progressMonitorDialog.confirmCardInsertedCorrectly(new CardInsertionConfirmationClientCallback() {
                            public void yesCardInsertedCorrectly() {
                                terminalDevice.yesCardInsertedCorrectly();
                            }

                            public void noCardNotInsertedCorrectly() {
                                terminalDevice.noCardNotInsertedCorrectly();
                            }
                        }, menuText);
                    }
                };
                terminalDevice.addCardInsertionConfirmationRequiredListener(listener);
            }
        }

        public void dispose() {
            if (terminalDevice != null) {
                terminalDevice.removeCardInsertionConfirmationRequiredListener(listener);
            }
        }
    }

    /**
     * Used both as the action's label and as the progress task name; subclasses may replace it.
     */
    @Override
    public String getText() {
        return ClientBundleHandleFactory.getCustom(AbstractCreditCardTerminalAction.class).getText("cardTerminal.waitingForTransaction");
    }
}
