/*
 * A JPA entity for one row of ERROR_REPORTS, with ids from a table sequence. The constructor takes
 * a NewErrorReportDTO and records the client run, the calling employee from the security checker,
 * the stack trace, a digest id of the exception and the server time. Everything else the client
 * sent is packed into one Java-serialized Details object in the DETAILS column. Each read of those
 * parts, through getErrorReportDTO or wasAutomaticallyGenerated, deserializes the whole blob
 * again. getClientInstance resolves the stored run id through ClientInstanceEntityService and
 * answers null when the run is gone.
 */
package dk.talnotia.eclub.base.client.error;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.UserEventLog;
import dk.talnotia.eclub.base.client.ClientInstance;
import dk.talnotia.eclub.base.client.ClientInstanceEntityService;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.client.ClientInstanceKey;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * An error report, a row of error_reports: the client run it came from, the reporting employee, the
 * exception's id (a digest of its class and first stack frame, shared by reports of the same error)
 * and stack trace, title, description and issue tracker state. What the client sent besides
 * (environment, client log, model fields, user events, central info, screenshots) is kept
 * serialized in DETAILS.
 */
@NamedQueries(
{
	// The exception-id finder skips reports marked deleted and orders by id, while FIND_ALL
	// returns deleted reports too.
	@NamedQuery(name = ErrorReportEntity.FIND_BY_EXCEPTION_ID,
		query = "SELECT r FROM ErrorReport r WHERE r.exceptionId = ?1 AND r.deleted = FALSE ORDER BY r.id"),
	@NamedQuery(name = ErrorReportEntity.FIND_ALL, query = "SELECT r FROM ErrorReport r ORDER BY r.id"),
})
@Entity(name = "ErrorReport")
@Table(name = "ERROR_REPORTS")
@Access(AccessType.FIELD)
@TableGenerator(name = "ERROR_REPORTS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = ErrorReportEntity.SEQUENCE_NAME, allocationSize = 20)
public class ErrorReportEntity implements ErrorReport {

	static final String FIND_BY_EXCEPTION_ID = "ErrorReport.findByExceptionId";
	static final String FIND_ALL = "ErrorReport.findAll";

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "ErrorReportId";

	// The provider reserves ids from the TABLE_SEQUENCES row in blocks of 20, so stored ids can
	// have gaps.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ERROR_REPORTS_SEQ")
	@Column(name = "ID")
	private Integer id;

	// The constructor writes the same run id to both columns. The getters read only
	// CLIENT_INSTANCE_ID.
	@Column(name = "CLIENT_INSTANCE")
	private Integer clientInstance;

	@Column(name = "CLIENT_INSTANCE_ID")
	private Integer clientInstanceId;

	@Column(name = "REPORTER_CENTER")
	private Integer reporterCenter;

	@Column(name = "REPORTER_ID")
	private Integer reporterId;

	@Column(name = "EXCEPTIONID")
	private String exceptionId;

	// Set once, in the constructor, from the server clock.
	@Column(name = "CREATED_ON")
	private long createdOn;

	@Column(name = "TITLE")
	private String title;

	@Column(name = "DESCRIPTION")
	private String description;

	@Column(name = "ISSUE_TRACKER_ID")
	private String issueTrackerId;

	@Column(name = "ISSUE_TRACKER_EXPORTED_ON")
	private Long issueTrackerExportedOn;

	@Column(name = "DELETED")
	private boolean deleted;

	@Column(name = "STACKTRACE")
	private String stacktrace;

	// Holds a serialized Details object. Changing Details in a way that breaks serialization makes
	// older rows fail in getDetails with an EJBException.
	@Column(name = "DETAILS")
	private byte[] details;

	protected ErrorReportEntity() {
	}

	ErrorReportEntity(NewErrorReportDTO report) {
		ClientInstanceRef ref = report.getClientInstanceRef();
		this.clientInstance = ref == null ? null : ref.getId();
		// Both columns get the same value, so a report without a run has null in both.
		this.clientInstanceId = this.clientInstance;
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		// Without a security checker or a caller employee, both reporter columns stay null and
		// getReporter answers null.
		FederatedIntegerKey reporter = checker == null ? null : checker.getCallerEmployeeKey();
		this.reporterCenter = reporter == null ? null : reporter.getCenter();
		this.reporterId = reporter == null ? null : reporter.getId();
		Throwable exception = report.getException();
		// Without an exception, the stack trace and exception id stay null. A null id never
		// matches the exception-id query, because SQL equality with null is never true.
		if (exception != null) {
			StringWriter trace = new StringWriter();
			exception.printStackTrace(new PrintWriter(trace));
			this.stacktrace = trace.toString();
			// The same exception class thrown at the same top frame gives the same id whatever its
			// message, which is how reports of one error are grouped.
			this.exceptionId = toExceptionId(exception);
		}
		this.createdOn = ServerTimeSource.getMillis();
		this.title = report.getTitle();
		this.description = report.getDescription();
		this.issueTrackerId = report.getIssueTrackerId();
		// The details are serialized now, so later changes to the incoming report do not reach the
		// stored row.
		this.details = serialize(new Details(report));
	}

	/**
	 * @return a hex SHA-1 digest of the exception's class and first stack frame
	 */
	static String toExceptionId(Throwable exception) {
		StackTraceElement[] frames = exception.getStackTrace();
		// The digest input is the class name, then "@" and the first frame, or the class name
		// alone when the stack is empty.
		String source = exception.getClass().getName() + (frames.length == 0 ? "" : "@" + frames[0]);
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(source.getBytes(StandardCharsets.UTF_8))) {
				// Two lowercase hex digits per byte, so SHA-1's 20 bytes always give a
				// 40-character id.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-1, so this is not expected to happen. It is
			// rethrown unchecked so callers need no catch.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public String getIssueTrackerId() {
		return issueTrackerId;
	}

	@Override
	public void setIssueTrackerId(String issueTrackerId) {
		this.issueTrackerId = issueTrackerId;
	}

	@Override
	public Long getIssueTrackerExportedOn() {
		return issueTrackerExportedOn;
	}

	@Override
	public void setIssueTrackerExportedOn(Long issueTrackerExportedOn) {
		this.issueTrackerExportedOn = issueTrackerExportedOn;
	}

	@Override
	public FederatedIntegerKey getReporter() {
		// A reporter exists only when both parts are stored. One part alone answers null.
		return reporterCenter == null || reporterId == null ? null : new FederatedIntegerKey(reporterCenter, reporterId);
	}

	@Override
	public boolean wasAutomaticallyGenerated() {
		// Deserializes the whole details blob, screenshots included, just to read this flag.
		return getDetails().automaticallyGenerated;
	}

	@Override
	public ClientInstanceKey getClientInstanceKey() {
		return clientInstanceId == null ? null : new ClientInstanceKey(clientInstanceId);
	}

	@Override
	public ErrorReportDTO getErrorReportDTO(ClientInstanceRef reference) {
		Details d = getDetails();
		// The blob is deserialized once and its fields spread into the DTO next to the column
		// values.
		return new ErrorReportDTO(id, reference, getReporter(), null, d.enviromentInfo, exceptionId, stacktrace, d.clientLog, d.modelFields,
				d.userEventLog, issueTrackerId, issueTrackerExportedOn, d.clubLeadCentralInfo, d.screenshots, createdOn, title, description,
				d.automaticallyGenerated);
	}

	@Override
	public void update(String title, String description) {
		this.title = title;
		this.description = description;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the client run the report came from, or null when it is not known
	 */
	@Override
	public ClientInstance getClientInstance() {
		// No recorded run means no lookup at all.
		if (clientInstanceId == null) {
			return null;
		}
		try {
			return ServiceLookup.byType(ClientInstanceEntityService.class).findByPrimaryKey(clientInstanceId);
		} catch (ObjectNotFoundException e) {
			// A run that no longer exists is reported as null, not as an error.
			return null;
		}
	}

	@Override
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	private Details getDetails() {
		if (details == null) {
			// Rows with no stored details read as the details of an empty NewErrorReportDTO, so
			// readers do not fail on them.
			return new Details(new NewErrorReportDTO());
		}
		// A fresh deserialization on every call. Nothing is cached on the entity.
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(details))) {
			return (Details) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			// A corrupt or incompatible blob becomes an unchecked EJBException that names the
			// report's id.
			throw new EJBException("The details of error report " + id + " cannot be read", e);
		}
	}

	private static byte[] serialize(Details d) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(d);
		} catch (IOException e) {
			throw new EJBException("The details of the error report cannot be stored", e);
		}
		// The bytes are read only after the try block has closed the object stream, which flushes
		// its buffered data. Reading them inside the block could lose the tail.
		return bytes.toByteArray();
	}

	/** What the client sent besides the report's columns. */
	private static final class Details implements Serializable {
		/**
		 * The stream identity of the class. Keep it unchanged, or stored DETAILS blobs can no
		 * longer be read.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * The field name is kept exactly as it is spelled here, since the field is part of the
		 * serialized form.
		 */
		final ErrorReportEnviromentInfo enviromentInfo;
		final byte[] clientLog;
		final byte[] modelFields;
		final UserEventLog userEventLog;
		final ErrorReportClubLeadCentralInfo clubLeadCentralInfo;
		final MIMEDocument screenshots;
		final boolean automaticallyGenerated;

		Details(NewErrorReportDTO report) {
			this.enviromentInfo = report.getEnviromentInfo();
			this.clientLog = report.getClientLog();
			this.modelFields = report.getModelFields();
			this.userEventLog = report.getUserEventLog();
			this.clubLeadCentralInfo = report.getClubLeadCentralInfo();
			this.screenshots = report.getScreenshots();
			this.automaticallyGenerated = report.isAutomaticallyGenerated();
		}
	}
}
