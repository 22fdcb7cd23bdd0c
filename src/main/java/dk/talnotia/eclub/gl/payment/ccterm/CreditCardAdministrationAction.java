/*
 * An administration task on the terminal, run through the base transaction flow. run() first asks
 * for the task's properties in an edit dialog when there are any, then asks for a terminal
 * password when one is required. Only when both steps pass does it start the base transaction,
 * whose runWithDevice sends the task and the collected configuration to the device.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.props.SimplePropertyConfigurationController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalAdministrationAction;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalException;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collection;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Advanced action for Credit Card Terminal administration transactions.<br/>
 * Allows also entering of a terminal password and executing device configuration parameter dialogue.
 */
public class CreditCardAdministrationAction extends AbstractCreditCardTerminalAction {
    private static final Logger log =
            LoggerFactory.getLogger(CreditCardAdministrationAction.class);

    private final CreditCardTerminalAdministrationAction administrationAction;
    /**
     * Rebuilt at the start of each run, so a task without properties is sent an empty
     * configuration rather than one left from a previous run.
     */
    private PropertyConfiguration conf;

    public CreditCardAdministrationAction(final CreditCardTerminalAdministrationAction administrationAction,
                                          final CreditCardTerminalDevice terminal) {
        // No shell is passed, so the progress and warning dialogs use the main window's shell.
        super(terminal);
        this.administrationAction = administrationAction;
    }

    @Override
    public String getText() {
        // Also becomes the progress dialog's task name, since the base run() calls getText().
        return administrationAction.getName();
    }

    @Override
    public void run() {
        conf = new PropertyConfiguration();

        Collection<? extends Property<?>> properties = administrationAction.getProperties();
        // The properties dialog is skipped entirely when the task declares none.
        if (properties.size() > 0) {
            SimplePropertyConfigurationController controller =
                    new SimplePropertyConfigurationController(Display.getDefault().getActiveShell(), administrationAction,
                                                              ViewMode.EDIT);
            controller.open();
            // Cancelling here ends run() before any password prompt or device call.
            if (controller.wasCancelled()) {
                // Cancelled when asking device properties - stop here.
                return;
            }

            conf = controller.getConfiguration();
        }

        if (administrationAction.isPasswordRequired()) {
            CreditCardTerminalPasswordController controller = new CreditCardTerminalPasswordController(Main.getInstance().getMainWindow().getShell());
            controller.open();
            if (!controller.wasCancelled()) {
                String password = controller.getPassword();
                // Checked with the device before the transaction; a wrong password or a cancelled
                // prompt ends run() without opening the progress dialog or telling the user.
                boolean passwordCorrect = getTerminal().isPasswordCorrect(administrationAction, password);
                if (passwordCorrect) {
                    super.run();
                }
            }
        } else {
            super.run();
        }
    }

    @Override
    protected boolean runWithDevice(final CreditCardTerminalDevice device) throws CreditCardTerminalException {
        // Success means only that doAdministrationAction returned; any failure reaches the base
        // class as a CreditCardTerminalException and is shown there.
        device.doAdministrationAction(administrationAction, conf);
        return true;
    }
}
