/*
 * Shows the first error report page: a large title and a wrapped body whose texts, like the page
 * key, switch on whether the error is reported manually. The page always appears and never blocks
 * moving on, but early finish waits until the report wizard says its title and description are
 * set.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizardPageError extends ClubLeadWizardPage {
    private static final Logger log = LoggerFactory.getLogger(WizardPageError.class);

    ////////////////////////////////////////
    // Components
    private ClubLeadLabel lbErrorTitle;
    private ClubLeadLabel lbErrorBody;
    private final IWizardCacheError wizardCacheError;
    private WizardErrorReport clubLeadWizard;

    ////////////////////////////////////////
    // Constructor
    protected WizardPageError(ClubLeadWizard clubLeadWizard, IWizardCacheError wizardCacheError) {

        // The page key is chosen before super runs, so wizardCacheError must be non-null here; the
        // cast below throws ClassCastException unless the wizard is a WizardErrorReport.
        super(clubLeadWizard, wizardCacheError.getManualReporting() ? "ManualError" : "Error");

        this.clubLeadWizard = (WizardErrorReport) clubLeadWizard;
        this.wizardCacheError = wizardCacheError;
    }

    ////////////////////////////////////////
    // Actions
    @Override
    protected void create() {
        composite.setLayout(UITools.getFormLayout(50, 20));

        lbErrorTitle = new ClubLeadLabel(composite, getCustomText(wizardCacheError.getManualReporting() ? "lbManualErrorTitle" : "lbErrorTitle"));
        lbErrorBody = new ClubLeadLabel(composite, getCustomText(wizardCacheError.getManualReporting() ? "lbManualErrorBody" : "lbErrorBody"), SWT.WRAP);

        //////////////////////////////
        // Layout
        RowBuilder rb = new RowBuilder(0, 0, 0, 0);
        rb.setSpaceBetweenRows(15);
        rb.addLeadingControl(lbErrorTitle.getLabel(), 0, 100);
        rb.addLeadingControl(lbErrorBody.getLabel(), 5, 100);

    }

    @Override
    protected boolean shouldAppear() {
        return true;
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // The font is set on each entry rather than in create, and the relayout after it lets the
        // label take the size the bigger text needs.
        FontFactory.changeFontSize(lbErrorTitle.getLabel(), 20);
        composite.layout();
        return true;
    }

    @Override
    protected boolean canLeavePageForNext() {
        return true;
    }

    @Override
    protected boolean leavingPageForNext() {
        return true;
    }

    @Override
    protected boolean canMakeEarlyFinish() {
        // Delegates to the wizard, whose title and description are filled by the listeners on the
        // subject and description page.
        return clubLeadWizard.isTitleAndDescriptionSet();
    }

}
