package dk.talnotia.eclub.base.client.error;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.io.Serializable;

/**
 * Class to represent the quick view of {@link ErrorReport} in a table.
 */
public class ErrorReportViewDTO implements Serializable, Comparable<ErrorReportViewDTO> {

	private final int id;

	private final ClientInstanceRef clientInstanceRef;

	private final FederatedIntegerKey reporter;
	/**
	 * Title and description are the only mutable fields. Neither is used by equals or hashCode, so
	 * editing them does not change set or map membership.
	 */
	private String title;
	private  String description;
	private final String reportName;

	private final String exceptionID;

	private final String issueTrackerId;

	/**
	 * Boxed, so it can be null when the report has not been exported. Unboxing it without a check
	 * throws NullPointerException.
	 */
	private final Long issueTrackerExportedOn;

	private final long createdOn;

	/**
	 * Constructor
	 *
	 * @param id The id of the ErrorReport
	 * @param clientInstanceRef  {@link ClientInstanceRef} identifying the originating client
	 * @param reporter The {@link clubbase.user.UserDTO} making the error report
	 * @param reporterName name of the {@link PersonDTO} reporting
	 * @param createdOn timestamp of creation of the error report
	 * @param issueTrackerId The id of the ErrorReport, if exported to bugtracker system
	 * @param issueTrackerExportedOn The export time of the ErrorReport, if exported to bugtracker system
	 * @param exceptionID Exception id
	 */
	public ErrorReportViewDTO(int id, ClientInstanceRef clientInstanceRef, FederatedIntegerKey reporter, String reporterName, String exceptionID, String issueTrackerId, Long issueTrackerExportedOn, long createdOn, String title, String description) {
		// Several String parameters sit next to each other (reporterName, exceptionID,
		// issueTrackerId, title, description), so swapped arguments compile without error.
		super();
		this.id = id;
		this.clientInstanceRef = clientInstanceRef;
		this.reporter = reporter;
		this.reportName = reporterName;
		this.exceptionID = exceptionID;
		this.issueTrackerId = issueTrackerId;
		this.issueTrackerExportedOn = issueTrackerExportedOn;
		this.createdOn = createdOn;
		this.title = title;
		this.description = description;
	}

	/**
	 * @return The id of the ErrorReport
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the {@link ClientInstanceRef} identifying the originating client
	 */
	public ClientInstanceRef getClientInstanceRef() {
		return clientInstanceRef;
	}

	/**
	 * @return The {@link FederatedIntegerKey} for the originating {@link UserDTO}
	 */
	public FederatedIntegerKey getReporter() {
		return reporter;
	}

	/**
	 * @return The full name of the {@link PersonDTO} of the creator
	 */
	public String getReporterName() {
		return reportName;
	}

	/**
	 * @return The Exception id
	 */
	public String getExceptionID() {
		return exceptionID;
	}

	/**
	 * @return The id of the ErrorReport on bugtracker system
	 */
	public String getIssueTrackerId() {
		return issueTrackerId;
	}

	/**
	 * @return The export time of the ErrorReport
	 */
	public Long getIssueTrackerExportedOn() {
		return issueTrackerExportedOn;
	}

	/**
	 * @return The timestamp for when this ErrorReport was created
	 */
	public long getCreatedOn() {
		return createdOn;
	}

	/**
	 * Compare the created on timestamp of {@link ErrorReportViewDTO}s
	 *
	 * @return negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object
	 */
	@Override
	public int compareTo(ErrorReportViewDTO o) {
		// Compares explicitly rather than subtracting, because the long difference could overflow
		// an int. Only createdOn is used, so two reports from the same millisecond compare as 0
		// while equals still tells them apart by id.
		if ( this.createdOn < o.createdOn)
			return -1;
		if ( this.createdOn > o.createdOn)
			return 1;
		return 0;
	}

	/**
	 * @return subject
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return text
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Set the title (subject)
	 * @param title subject
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Set the description (text)
	 * @param description text
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Hash code method implementation based on the id
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The hash depends on id alone to match equals. For id 5 the result is 31 * 1 + 5 = 36.
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		return result;
	}
	
	/**
	 * Equals method implementation based on the id
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof lets a subclass instance with the same id compare equal.
		if (!(obj instanceof ErrorReportViewDTO))
			return false;
		ErrorReportViewDTO other = (ErrorReportViewDTO) obj;
		if (id != other.id)
			return false;
		return true;
	}
}
