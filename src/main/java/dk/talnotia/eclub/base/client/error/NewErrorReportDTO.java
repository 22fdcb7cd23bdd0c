/*
 * Carries a new error report from a client: text fields, the failing Throwable, raw log and model
 * bytes, a user event log, screenshots as a MIME document, and environment info. Every field
 * except the environment info is set through a plain setter after construction. validate() is the
 * only check on the report, so callers fill in the fields and then call validate before passing
 * the report on. The environment info is fixed when the report is built and has no setter.
 */
package dk.talnotia.eclub.base.client.error;

import dk.talnotia.eclub.base.UserEventLog;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.io.Serializable;

public class NewErrorReportDTO implements Serializable {

    private String title;
    private String issueTrackerId;
    private String description;
    private ClientInstanceRef clientInstanceRef;
    /**
     * Final and set only by a constructor. The no-argument constructor fills it with
     * ErrorReportEnviromentInfo.getLocal(), so a report built that way holds the info of the
     * process that created it.
     */
    private final ErrorReportEnviromentInfo enviromentInfo;
    private Throwable throwable;
    /**
     * Defaults to false, so a report counts as not automatically generated unless
     * setAutomaticallyGenerated(true) is called.
     */
    private boolean isAutomaticallyGenerated;
    /**
     * Raw bytes, stored and returned by reference with no copy or check.
     */
    private byte[] clientLog;
    private UserEventLog userEventLog;
    private ErrorReportClubLeadCentralInfo clubLeadCentralInfo;
    private MIMEDocument screenshots;
    private byte[] modelFields;

    public NewErrorReportDTO() {
        this(ErrorReportEnviromentInfo.getLocal());
    }

    public NewErrorReportDTO(ErrorReportEnviromentInfo enviromentInfo) {
        this.enviromentInfo = enviromentInfo;
    }

    public ClientInstanceRef getClientInstanceRef() {
        return clientInstanceRef;
    }

    public void setClientInstanceRef(ClientInstanceRef clientInstanceRef) {
        this.clientInstanceRef = clientInstanceRef;
    }

    public Throwable getException() {
        return throwable;
    }

    public void setException(Throwable throwable) {
        this.throwable = throwable;
    }

    public boolean isAutomaticallyGenerated() {
        return isAutomaticallyGenerated;
    }

    public void setAutomaticallyGenerated(boolean isAutomaticallyGenerated) {
        this.isAutomaticallyGenerated = isAutomaticallyGenerated;
    }

    public byte[] getClientLog() {
        return clientLog;
    }

    public void setClientLog(byte[] clientLog) {
        this.clientLog = clientLog;
    }

    public UserEventLog getUserEventLog() {
        return userEventLog;
    }

    public void setUserEventLog(UserEventLog userEventLog) {
        this.userEventLog = userEventLog;
    }

    public ErrorReportClubLeadCentralInfo getClubLeadCentralInfo() {
        return clubLeadCentralInfo;
    }

    public void setClubLeadCentralInfo(ErrorReportClubLeadCentralInfo clubLeadCentralInfo) {
        this.clubLeadCentralInfo = clubLeadCentralInfo;
    }

    public MIMEDocument getScreenshots() {
        return screenshots;
    }

    public void setScreenshots(MIMEDocument screenshots) {
        this.screenshots = screenshots;
    }

    public ErrorReportEnviromentInfo getEnviromentInfo() {
        return enviromentInfo;
    }

    public byte[] getModelFields() {
        return modelFields;
    }

    public void setModelFields(byte[] modelFields) {
        this.modelFields = modelFields;
    }

    /**
     * Only the client instance reference is required, so a report with every other field null
     * passes. It fails by throwing the unchecked IllegalStateException instead of returning a
     * flag.
     */
    public void validate() {
        if (this.clientInstanceRef == null) {
            throw new IllegalStateException("instanceRef cannot be null");
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIssueTrackerId() {
        return issueTrackerId;
    }

    public void setIssueTrackerId(String issueTrackerId) {
        this.issueTrackerId = issueTrackerId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Includes only the title and the client instance reference, so printing a report shows none
     * of its description, logs, bytes or exception.
     */
    @Override
    public String toString() {
        return "NewErrorReportDTO [title=" + title + ", clientInstanceRef=" + clientInstanceRef + "]";
    }

}
