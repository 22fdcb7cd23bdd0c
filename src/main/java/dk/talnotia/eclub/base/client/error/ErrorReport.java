package dk.talnotia.eclub.base.client.error;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.client.ClientInstance;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.client.ClientInstanceKey;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

/**
 * Entity interface for table ERRORREPORT.
 *
 */
public interface ErrorReport extends KeyedEntity<Integer> {

    /**
     * Returns the id of the error report in the bug tracking system.
     *
     * @return The id of this error report.
     */
    public String getIssueTrackerId();

    /**
     * Set the id of the error report in the bug tracking system.
     *
     * @param issueTrackerId The id of this error report, or null if not exported.
     */
    public void setIssueTrackerId(String issueTrackerId);

    /**
     * Returns the timestamp when this error report was sent to the bug
     * tracking system.
     *
     * @return The timestamp when exported, of null if not exported.
     */
    public Long getIssueTrackerExportedOn();

    /**
     * Sets the timestamp when this error report was sent to the bug
     * tracking system.
     *
     * @param issueTrackerExportedOn The timestamp when exported, of null if not exported.
     */
    public void setIssueTrackerExportedOn(Long issueTrackerExportedOn);

    /**
     * Returns the user that sent the report.
     *
     * @return The user that sent the report.
     */
    public FederatedIntegerKey getReporter();

    /**
     * Returns if the user has manually submitted the error
     * report or if it has been automatically exported by the system.
     *
     * @return true if the error report was automatically generated,
     * 		   false, if the error report was manually exported
     */
    public boolean wasAutomaticallyGenerated();

    /**
     * Returns the key for the client instance belonging to
     * the error report.
     *
     * @return The key for the client instance belonging to
     * the error report.
     */
    public ClientInstanceKey getClientInstanceKey();


    /**
     * Returns the ErrorReportDTO for an error report.
     *
     * @param reference ClientInstanceRef specifying which Reporter it is comming from
     * @return a DTO for the error report
     */
    public ErrorReportDTO getErrorReportDTO(ClientInstanceRef reference);

    /**
     * Updates the title and description of this error report.
     *
     * @param title the title of this error report
     * @param description the description of this error report.
     */
    public void update(String title, String description);

    /**
     * Sets the title for this error report.
     *
     * @param title The title of this error report.
     */
    public void setTitle(String title);

    /**
     * Sets the description of this error report.
     *
     * @param description The description of this error report.
     */
    public void setDescription(String description);

    /**
     * Returns the client instance for this error report.
     *
     * @return The client instance for this error report.
     */
    public ClientInstance getClientInstance();

    /**
     * Set the error report as deleted - so that it will not be shown in the admin client UI.
     *
     * @param deleted true if the report is deleted, false otherwise
     */
    public void setDeleted(boolean deleted);
}
