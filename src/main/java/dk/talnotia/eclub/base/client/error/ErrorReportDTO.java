/*
 * Carries one error report as a serializable value: its id, client instance, reporter, captured
 * diagnostics, environment and ClubLead Central info, screenshots and creation time. Most data is
 * fixed at construction; only the issue tracker id, title and description have setters. Equality
 * and hashing rest solely on the integer id, while compareTo rests solely on createdOn, so sorting
 * puts the oldest reports first.
 */
package dk.talnotia.eclub.base.client.error;

import dk.talnotia.eclub.base.UserEventLog;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.io.Serializable;

public class ErrorReportDTO implements Serializable, Comparable<ErrorReportDTO> {

    /**
     * The report's key, and the only field read by equals and hashCode.
     */
    private final int id;
    private final ClientInstanceRef clientInstanceRef;
    private final FederatedIntegerKey reporter;
    private final String reportName;
    private final String exceptionID;
    private final String stacktrace;
    /**
     * Raw bytes, stored and returned by reference exactly as passed to the constructor.
     */
    private final byte[] clientLog;
    private final byte[] modelFields;
    private final UserEventLog userEventLog;
    private final ErrorReportEnviromentInfo enviromentInfo;
    private final ErrorReportClubLeadCentralInfo clubLeadCentralInfo;
    private final MIMEDocument screenshots;
    private final long createdOn;
    private final Boolean automaticallyGenerated;

    /**
     * Not final: setIssueTrackerId can replace the id after construction. issueTrackerExportedOn
     * has no setter here, so it keeps its constructor value.
     */
    private String issueTrackerId;
    private Long issueTrackerExportedOn;

    private String title;
    private String description;

    /**
     * The reporter's display name arrives as reporterName, is stored in reportName and is returned
     * by getReporterName. Arguments are stored unchecked, so any object argument may be null.
     */
    public ErrorReportDTO(int id, ClientInstanceRef clientInstance, FederatedIntegerKey reporter, String reporterName, ErrorReportEnviromentInfo enviromentInfo,
                          String exceptionID, String stacktrace, byte[] clientLog, byte[] modelFields, UserEventLog userEventLog, String issueTrackerId, Long issueTrackerExportedOn, ErrorReportClubLeadCentralInfo clubLeadCentralInfo, MIMEDocument screenshots, long createdOn,
                          String title, String description, Boolean automaticallyGenerated) {
        this.id = id;
        this.clientInstanceRef = clientInstance;
        this.reporter = reporter;
        this.reportName = reporterName;
        this.enviromentInfo = enviromentInfo;
        this.exceptionID = exceptionID;
        this.stacktrace = stacktrace;
        this.clientLog = clientLog;
        this.modelFields = modelFields;
        this.userEventLog = userEventLog;
        this.issueTrackerId = issueTrackerId;
        this.issueTrackerExportedOn = issueTrackerExportedOn;
        this.clubLeadCentralInfo = clubLeadCentralInfo;
        this.screenshots = screenshots;
        this.createdOn = createdOn;
        this.title = title;
        this.description = description;
        this.automaticallyGenerated = automaticallyGenerated;
    }

    public int getId() {
        return id;
    }

    public ClientInstanceRef getClientInstanceRef() {
        return clientInstanceRef;
    }

    public FederatedIntegerKey getReporter() {
        return reporter;
    }

    public String getReporterName() {
        return reportName;
    }

    public String getExceptionID() {
        return exceptionID;
    }

    public String getStacktrace() {
        return stacktrace;
    }

    public byte[] getClientLog() {
        return clientLog;
    }

    public byte[] getModelFields() {
        return modelFields;
    }

    public UserEventLog getUserEventLog() {
        return userEventLog;
    }

    public ErrorReportEnviromentInfo getEnviromentInfo() {
        return enviromentInfo;
    }

    public String getIssueTrackerId() {
        return issueTrackerId;
    }

    public void setIssueTrackerId(String issueTrackerId) {
        this.issueTrackerId = issueTrackerId;
    }

    public Long getIssueTrackerExportedOn() {
        return issueTrackerExportedOn;
    }

    public ErrorReportClubLeadCentralInfo getClubLeadCentralInfo() {
        return clubLeadCentralInfo;
    }

    public MIMEDocument getScreenshots() {
        return screenshots;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    @Override
    public int compareTo(ErrorReportDTO o) {
        // Compares explicitly instead of subtracting, because the difference of two long
        // timestamps cast to int could overflow or flip sign. For example, createdOn 1000 against
        // 2000 gives -1. Equal timestamps give 0 even when the ids differ.
        if (createdOn < o.createdOn) {
            return -1;
        } else if (createdOn > o.createdOn) {
            return 1;
        } else {
            return 0;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the id feeds the hash, matching equals; id 5 gives 31 * 1 + 5 = 36.
        result = prime * result + id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses instanceof rather than a class check, so a subclass instance with the same id
        // counts as equal.
        if (!(obj instanceof ErrorReportDTO))
            return false;

        ErrorReportDTO other = (ErrorReportDTO) obj;
        if (id != other.id)
            return false;

        return true;
    }

    /**
     * Returns the Boolean as passed to the constructor, which may be null.
     */
    public Boolean wasAutomaticallyGenerated() {
        return automaticallyGenerated;
    }

}
