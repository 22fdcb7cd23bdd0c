/*
 * Lets a user with the export role and an email decide whether the error report goes to the issue
 * tracker and, if so, fill in tracker id, CC and, for isDorviren users, a sender alias. The two
 * radio buttons drive updateEnablements, which passes the export choice to each input's
 * setCondition before the wizard page is refreshed. The tracker id is loaded from the
 * WizardErrorReport on entry, and leavePage writes the choice and all field values back whenever
 * the user moves back or forward, so this page and the subject page share one tracker id.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Page for choosing whether the report is exported to the issue tracker, with CC and tracker id
 * fields; the sender alias field exists only for isDorviren users.
 */
public class WizardPageExportToIssueTracker extends ClubLeadWizardPage {
    private static final Logger log = LoggerFactory.getLogger(WizardPageExportToIssueTracker.class);

    ////////////////////////////////////////
    // Components
    private ClubLeadLabel lbHeader;
    private List<ClubLeadButton> radioButtons = new ArrayList<ClubLeadButton>();
    private ClubLeadLabel lbCC;
    private ClubLeadText txCC;
    private ClubLeadLabel lbSenderAlias;
    private ClubLeadText txSenderAlias;

    private ClubLeadLabel lbIssueTrackerId;
    private ClubLeadIssueTrackerId txIssueTrackerId;
    private WizardErrorReport clubLeadWizard;

    private ClubLeadButton exportToIssueTracker;
    private ClubLeadButton doNotExportToIssueTracker;

    /**
     * Kept as one instance so enteringPageFromPrevious can detach and reattach the same listener
     * around loading the stored id.
     */
    private ModifyListener issueTrackerIdModifyListener = new ModifyListener() {
        @Override
        public void modifyText(ModifyEvent modifyEvent) {
            updateWizardPage();
        }
    };

    /**
     * Constructor
     */
    public WizardPageExportToIssueTracker(ClubLeadWizard clubLeadWizard, IClubLeadWizardCache clubLeadWizardCache, String pageKey) {
        super(clubLeadWizard, pageKey);
        // The cast throws ClassCastException unless the wizard is a WizardErrorReport, whose
        // setters leavePage relies on.
        this.clubLeadWizard = (WizardErrorReport) clubLeadWizard;
    }

    ////////////////////////////////////////
    // Actions
    @Override
    protected void create() {
        composite.setLayout(UITools.getFormLayout(50, 20));

        // header
        lbHeader = new ClubLeadLabel(composite, getCustomText("header" + getName()));

        // - layout -
        RowBuilder rb = new RowBuilder(0, 0, 0, 0);
        rb.addLeadingControl(lbHeader.getLabel());
        rb.setSpaceBetweenRows(15);

        exportToIssueTracker = new ClubLeadButton(composite, SWT.RADIO);
        {
            exportToIssueTracker.setText(getCustomText("ExportAs"));
            // When a person is logged in, the ExportAs text is followed by a space and that
            // person's email.
            if (SecurityHandlerManager.getInstance().getCurrent().getPerson() != null) {
                exportToIssueTracker.setText(exportToIssueTracker.getText() + " " + SecurityHandlerManager.getInstance().getCurrent().getPerson().getEmail());
            }
            // The boolean set as data marks which choice each radio stands for.
            exportToIssueTracker.setData(true);
            rb.addLeadingControl(exportToIssueTracker.getControl(), 5, 100);
            radioButtons.add(exportToIssueTracker);
        }

        doNotExportToIssueTracker = new ClubLeadButton(composite, SWT.RADIO);
        {
            doNotExportToIssueTracker.setText(getCustomText("DoNotExport"));
            doNotExportToIssueTracker.setData(false);
            rb.addLeadingControl(doNotExportToIssueTracker.getControl(), 5, 100);
            radioButtons.add(doNotExportToIssueTracker);
        }

        // The default choice follows isDorviren: export is preselected for those users and not for
        // others.
        doNotExportToIssueTracker.setSelection(!isDorviren());
        exportToIssueTracker.setSelection(isDorviren());

        lbIssueTrackerId = new ClubLeadLabel(composite, getCustomText("lbIssueTrackerId"));
        rb.addLeadingControl(lbIssueTrackerId.getLabel());

        txIssueTrackerId = new ClubLeadIssueTrackerId(composite);
        rb.addLeadingControl(txIssueTrackerId, 5, 45);

        // txSenderAlias is created only here. Every later use checks isDorviren again, so that value
        // must stay the same while the page exists.
        if (isDorviren()) {
            lbSenderAlias = new ClubLeadLabel(composite, getCustomText("lbSenderAlias"));
            rb.addLeadingControl(lbSenderAlias.getLabel());

            txSenderAlias = new ClubLeadText(composite, 50, SWT.BORDER);
            rb.addLeadingControl(txSenderAlias.getControl(), 5, 45);
        }

        lbCC = new ClubLeadLabel(composite, getCustomText("lbCC"));
        rb.addLeadingControl(lbCC.getLabel());
        txCC = new ClubLeadText(composite, 50, SWT.BORDER);
        rb.addLeadingControl(txCC.getControl(), 5, 100);

        // Listeners are attached only after all fields exist, and updateEnablements runs once so
        // the fields match the preselected radio before any click.
        initListeners();
        updateEnablements();
    }

    private void initListeners() {
        // Both radios share this listener; selecting either re-applies the field conditions and
        // then calls updateWizardPage.
        SelectionAdapter enableCCText = new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                updateEnablements();
                updateWizardPage();
            }
        };
        exportToIssueTracker.addSelectionListener(enableCCText);
        doNotExportToIssueTracker.addSelectionListener(enableCCText);
    }

    private void updateEnablements() {
        boolean condition = exportToIssueTracker();
        log.debug("Should export to Service Desk: {}", condition);

        // All fields get the same condition and message key; the sender alias is guarded because
        // txSenderAlias stays null for users who are not isDorviren.
        txCC.setCondition(condition, "exportToIssueTrackerNotSelected");
        txIssueTrackerId.setCondition(condition, "exportToIssueTrackerNotSelected");
        if (isDorviren()) {
            txSenderAlias.setCondition(condition, "exportToIssueTrackerNotSelected");
        }
    }

    @Override
    protected boolean shouldAppear() {
        // Both checks must hold: the current user needs the EXPORT_TO_ISSUE_TRACKER role in the
        // DataCache center, and the current person must have an email. The && stops at a missing
        // role before getPerson is read.
        return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EXPORT_TO_ISSUE_TRACKER, DataCache.getCenter()) &&
                SecurityHandlerManager.getInstance().getCurrent().getPerson().getEmail() != null;
    }

    private boolean isDorviren() {
        return SecurityHandlerManager.getInstance().getCurrent().isDorviren();
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // The listener is removed while the stored id is set and added back after, so loading the
        // value does not itself call updateWizardPage; the id may have been typed on the subject
        // page, which writes it to the same wizard.
        txIssueTrackerId.removeModifyListener(issueTrackerIdModifyListener);
        txIssueTrackerId.setText(clubLeadWizard.getIssueTrackerId());
        txIssueTrackerId.addModifyListener(issueTrackerIdModifyListener);
        return true;
    }

    @Override
    protected boolean canLeavePageForNext() {
        // The tracker id is checked only for non-isDorviren users who chose export, and only for
        // being non-null.
        return isDorviren() || !exportToIssueTracker() || txIssueTrackerId.getText() != null;
    }

    @Override
    protected boolean canMakeEarlyFinish() {
        return true;
    }

    private boolean exportToIssueTracker() {
        // Reads only the export radio; since radios in one composite are exclusive, false means
        // the do-not-export radio is chosen.
        return exportToIssueTracker.getSelection();
    }

    protected String getComment() {
        // Returns the CC field's text as given by getNulledText, the same value leavePage stores
        // with setCc.
        return txCC.getNulledText();
    }

    @Override
    protected boolean leavingPageForPrevious() {
        // Saving on the way back as well as forward keeps the wizard's values current whichever
        // way the user leaves.
        leavePage();
        return true;
    }

    @Override
    protected boolean leavingPageForNext() {
        leavePage();
        return true;
    }

    private void leavePage() {
        // The tracker id is stored even when export is not chosen, while the sender alias is
        // written only for isDorviren users, who alone have that field.
        clubLeadWizard.setExportToIssueTracker(exportToIssueTracker());
        clubLeadWizard.setCc(txCC.getNulledText());
        clubLeadWizard.setIssueTrackerId(txIssueTrackerId.getText());

        if (isDorviren()) {
            clubLeadWizard.setSenderAlias(txSenderAlias.getNulledText());
        }
    }
}
