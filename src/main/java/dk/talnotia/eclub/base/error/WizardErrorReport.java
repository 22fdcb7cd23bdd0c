/*
 * Wizard that gathers a title, description, optional issue tracker ID and export settings for an
 * error report and sends it through ErrorReportGenerator. The constructor builds the report from
 * the throwable right away. create adds four pages (error, login, subject and description, issue
 * tracker export), each constructed with this wizard. On finish the stored values are copied into
 * the generator before sendReport. When logoutWhenFinish is set, the active session is then
 * removed, and for token credentials an enterprise logout runs as well.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.security.enterprise.EnterpriseLogoutAction;
import com.dorviren.security.enterprise.EnterpriseSecurity;

import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.EmployeeTokenCredential;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;

public class WizardErrorReport extends ClubLeadWizard implements IWizardCacheError {

    private String title;
    private String issueTrackerId;
    private String description;
    private boolean exportToIssueTracker;
    private String cc;
    private String senderAlias;

    private final ErrorReportGenerator generator;

    private boolean logoutWhenFinish;

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setSenderAlias(String alias) {
        this.senderAlias = alias;
    }

    public void setExportToIssueTracker(boolean exportToIssueTracker) {
        this.exportToIssueTracker = exportToIssueTracker;
    }

    public void setLogoutWhenFinish(boolean logoutWhenFinish) {
        this.logoutWhenFinish = logoutWhenFinish;
    }

    /**
     * Constructor.
     *
     * @param throwable throwable causing error
     */
    public WizardErrorReport(Throwable throwable) {
        // The report is built at construction, before any page is shown; a null throwable marks
        // manual reporting, as getManualReporting shows.
        generator = new ErrorReportGenerator(throwable);
        generator.buildErrorReport();
    }

    public void create() {
        setWindowTitle(getBundleText("titleWizardErrorReport"));

        new WizardPageError(this, this);
        new WizardPageLogin(this, this, WizardPageLogin.class.getSimpleName());
        new WizardPageSubjectAndDescription(this, this, WizardPageSubjectAndDescription.class.getSimpleName());
        new WizardPageExportToIssueTracker(this, this, WizardPageExportToIssueTracker.class.getSimpleName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean performCancel() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean finish() {
        // All six values must be copied into the generator before sendReport, which sends what the
        // generator holds at that moment.
        generator.setExportToIssueTracker(exportToIssueTracker);
        generator.setSenderAlias(senderAlias);
        generator.setCc(cc);
        generator.setTitle(title);
        generator.setIssueTrackerId(issueTrackerId);
        generator.setDescription(description);
        boolean sendReport = generator.sendReport();
        if (logoutWhenFinish) {
            // The credential type must be read before removeActiveSession(true) takes the active
            // session away.
            boolean logOutAuth0 = shouldLogOutAuth0();
            //Logout
            SessionHandler.getInstance().removeActiveSession(true);

            if (logOutAuth0) {
                // Enterprise security settings are looked up by the key of the current client
                // instance's center.
                EnterpriseSecurity enterpriseSecurity = DataCache.getEnterpriseSecurity(DataCache.getClientInstanceRef().getCenter().getKey());
                new EnterpriseLogoutAction(enterpriseSecurity.getDomain(), enterpriseSecurity.getClientId(), enterpriseSecurity.getLogoutRedirectURL(), enterpriseSecurity.isUseInternalBrowser()).runIfValid();
            }
        }
        // The send result is returned whether or not a logout ran; the logout also happens when
        // sending fails.
        return sendReport;
    }

    private boolean shouldLogOutAuth0() {
        ClientSession activeSession = SessionHandler.getInstance().getActiveSession();
        // Only an EmployeeTokenCredential on the active session asks for the enterprise logout.
        if (activeSession.getEmployeeCredential() instanceof EmployeeTokenCredential) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getManualReporting() {
        // Manual when the generator holds no throwable.
        return generator.getThrowable() == null;
    }

    /**
     * Gets default title.
     *
     * @return default title
     */
    public String getDefaultTitle() {
        // Uses the message of the innermost cause. For example, a RuntimeException "outer"
        // wrapping an IOException "disk full" gives "disk full". No throwable, or a null innermost
        // message, gives "", and outer messages are not used then.
        if (generator.getThrowable() == null) {
            return "";
        }

        String message = getMessage(generator.getThrowable());
        if (message == null) {
            return "";
        }

        return message;
    }

    private String getMessage(Throwable t) {
        // Follows getCause until it reaches a throwable with no cause.
        if (t.getCause() != null) {
            return getMessage(t.getCause());
        }
        else {
            return t.getMessage();
        }
    }

    /**
     * Gets title.
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets title.
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gets issue tracker ID
     *
     * @return issue tracker ID
     */
    public String getIssueTrackerId() {
        return issueTrackerId;
    }

    /**
     * Sets issue tracker ID
     *
     * @param issueTrackerId issue tracker ID
     */
    public void setIssueTrackerId(String issueTrackerId) {
        this.issueTrackerId = issueTrackerId;
    }

    /**
     * Gets description.
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets description.
     *
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Check whether title and description is set.
     * @return True if title and description is set.
     */
    public boolean isTitleAndDescriptionSet() {
        // Both must be non-null and non-empty; a whitespace-only value still passes.
        return
                getTitle() != null && getTitle().length() > 0 &&
                getDescription() != null && getDescription().length() > 0;
    }

}
