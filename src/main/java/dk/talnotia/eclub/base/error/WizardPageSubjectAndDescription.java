/*
 * Collects the subject, issue tracker id and comment for the error report, writing each into the
 * WizardErrorReport on every edit through modify listeners, so the wizard holds the latest typed
 * values. Minimum subject and comment lengths come from system properties for the current center;
 * a positive minimum adds a counter under the field, and both Next and early finish need the
 * wizard's title and description set plus every counter valid. On entry a default title from the
 * wizard fills and locks the subject, and the tracker id is reloaded from the wizard each time,
 * since the export page can change it.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabelCounter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;

public class WizardPageSubjectAndDescription extends ClubLeadWizardPage {
    ////////////////////////////////////////
    // Components
    private ClubLeadText txSubject;
    private ClubLeadIssueTrackerId txIssueTrackerId;
    private ClubLeadText txComment;

    private WizardErrorReport clubLeadWizard;

    private ClubLeadLabelCounter clubLeadLabelCounterSubject;
    private ClubLeadLabelCounter clubLeadLabelCounterComment;

    private ModifyListener titleModifyListener = modifyEvent -> {
        clubLeadWizard.setTitle(txSubject.getText());
        updateWizardPage();
    };
    private ModifyListener issueTrackerIdModifyListener = modifyEvent -> {
        clubLeadWizard.setIssueTrackerId(txIssueTrackerId.getText());
        updateWizardPage();
    };
    private ModifyListener commentModifyListener = modifyEvent -> {
        clubLeadWizard.setDescription(txComment.getText());
        updateWizardPage();
    };

    /**
     * Constructor
     */
    public WizardPageSubjectAndDescription(ClubLeadWizard clubLeadWizard, IClubLeadWizardCache clubLeadWizardCache, String pageKey) {
        super(clubLeadWizard, pageKey);
        this.clubLeadWizard = (WizardErrorReport) clubLeadWizard;
    }

    ////////////////////////////////////////
    // Actions
    @Override
    protected void create() {
        // A value of zero or less for either property means no counter is built and that minimum
        // is not enforced.
        int minimumSubjectlength = (int) SystemPropertyProviderUtil.getValue(SystemPropertyKey.MINIMUM_LENGTH_OF_ERROR_REPORT_SUBJECT, DataCache.getCenter());
        int minimumCommentLength = (int) SystemPropertyProviderUtil.getValue(SystemPropertyKey.MINIMUM_LENGTH_OF_ERROR_REPORT_COMMENT, DataCache.getCenter());

        composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // Two columns: labels in the first, inputs and counters in the second, with header and
        // explanation spanning both.
        composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(10, 10).spacing(10, 10).create());

        // HEADER
        ClubLeadLabel lbHeader = new ClubLeadLabel(composite, getCustomText("header" + getName()));
        lbHeader.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        // TITLE
        new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_SUBJECT"));
        txSubject = new ClubLeadText(composite, 100, SWT.BORDER);
        txSubject.setLayoutData(GridDataFactory.swtDefaults().span(1, 1).hint(300, SWT.DEFAULT).create());
        // The stored title is set before initListeners runs at the end of create, so this does not
        // call setTitle back.
        txSubject.setText(clubLeadWizard.getTitle());

        if (minimumSubjectlength > 0) {
            // An empty label fills the first column so the counter lands in the second, beneath
            // its text field.
            new ClubLeadLabel(composite, "");
            clubLeadLabelCounterSubject = new ClubLeadLabelCounter(composite, txSubject, minimumSubjectlength, 0);
            clubLeadLabelCounterSubject.setLayoutData(GridDataFactory.swtDefaults().span(1, 1).hint(100, SWT.DEFAULT).grab(true, false).create());
        }

        // ISSUE TRACKER ID
        new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_ISSUE_TRACKER_ID"));
        txIssueTrackerId = new ClubLeadIssueTrackerId(composite);
        txIssueTrackerId.setLayoutData(GridDataFactory.swtDefaults().span(1, 1).hint(200, SWT.DEFAULT).create());

        // COMMENT
        new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_COMMENT"));
        txComment = new ClubLeadText(composite, 1000, SWT.MULTI | SWT.WRAP | SWT.BORDER);
        txComment.setLayoutData(GridDataFactory.swtDefaults().span(1, 1).hint(400, 150).create());

        if (minimumCommentLength > 0) {
            new ClubLeadLabel(composite, "");
            clubLeadLabelCounterComment = new ClubLeadLabelCounter(composite, txComment, minimumCommentLength, 0);
            clubLeadLabelCounterComment.setLayoutData(GridDataFactory.swtDefaults().span(1, 1).hint(100, SWT.DEFAULT).grab(true, false).create());
        }

        // EXPLANATION
        ClubLeadLabel lbExplanation = new ClubLeadLabel(composite, getCustomText("explanation" + getName()), SWT.WRAP);
        lbExplanation.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        initListeners();
    }

    private void initListeners() {
        txSubject.addModifyListener(titleModifyListener);
        txIssueTrackerId.addModifyListener(issueTrackerIdModifyListener);
        txComment.addModifyListener(commentModifyListener);
    }

    private void removeListeners() {
        txSubject.removeModifyListener(titleModifyListener);
        txIssueTrackerId.removeModifyListener(issueTrackerIdModifyListener);
        txComment.removeModifyListener(commentModifyListener);
    }

    @Override
    protected boolean shouldAppear() {
        return true;
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        String defaultTitle = clubLeadWizard.getDefaultTitle();
        // A non-empty default title replaces whatever was typed and disables the field, while an
        // empty one leaves the subject editable; defaultTitle must not be null or equals throws.
        if (!defaultTitle.equals("")) {
            txSubject.setText(defaultTitle);
            txSubject.setEnabled(false);
        }
        setIssueTrackerIdComponentText();

        return true;
    }

    @Override
    protected boolean enteringPageFromNext() {
        // Coming back from the export page reloads the id, because leavePage there stores its own
        // tracker id field in the wizard.
        setIssueTrackerIdComponentText();

        return super.enteringPageFromNext();
    }

    private void setIssueTrackerIdComponentText() {
        // All three listeners are detached, not only the tracker id one, so setting the text
        // cannot write into the wizard or refresh the page; all are reattached after.
        removeListeners();
        setIssueTrackerIdComponentTextImpl();
        initListeners();
    }

    private void setIssueTrackerIdComponentTextImpl() {
        String issueTrackerId = clubLeadWizard.getIssueTrackerId();
        txIssueTrackerId.setText(issueTrackerId);
    }

    private boolean isMinimumLength() {
        // A null counter means no minimum was configured, so that side counts as met; with subject
        // minimum 0 and comment minimum 10, only the comment counter is checked.
        return (clubLeadLabelCounterSubject == null || clubLeadLabelCounterSubject.isValid()) &&
                (clubLeadLabelCounterComment == null || clubLeadLabelCounterComment.isValid());
    }

    @Override
    protected boolean canLeavePageForNext() {
        return clubLeadWizard.isTitleAndDescriptionSet() && isMinimumLength();
    }

    @Override
    protected boolean canMakeEarlyFinish() {
        // Early finish uses the same test as Next, so the report cannot be finished from here with
        // a short or missing title or description.
        return clubLeadWizard.isTitleAndDescriptionSet() && isMinimumLength();
    }

    @Override
    protected boolean leavingPageForNext() {
        return true;
    }
}
