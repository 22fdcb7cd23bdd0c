/*
 * Opens the error report wizard for a throwable, or a plain error dialog when a report wizard is
 * already open; a static flag shared by all instances tracks that state, set before the wizard is
 * built and cleared afterwards.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizardErrorReportAction extends ClubLeadAction {
    private static final Logger log = LoggerFactory.getLogger(WizardErrorReportAction.class);

    private static boolean open = false; // hack to avoid nested errors

    private final Throwable throwable;

    public WizardErrorReportAction(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public void run() {
        if (open) {
            DialogFactory.openErrorDialog(throwable == null ? "ManualErrorWhileInWizard" : "ErrorWhileInWizard",
                    new Object[]{});
        } else {
            open = true;

            try {
                WizardErrorReport wizardErrorReport = new WizardErrorReport(throwable);
                wizardErrorReport.create();
                wizardErrorReport.open(null, ScalingTools.scalePixel(750), ScalingTools.scalePixel(340));
            } finally {
                // The finally clears the flag even when creating or opening throws, so later
                // errors can still reach the wizard.
                open = false;
            }
        }
    }

}
