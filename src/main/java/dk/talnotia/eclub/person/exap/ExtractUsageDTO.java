package dk.talnotia.eclub.person.exap;

import com.dorviren.clublead.server.extract.ExtractUsageSource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

/**
 * A light weight DTO object containing information about when and how an extract was used.
 *
 */
public class ExtractUsageDTO implements Serializable {

	/**
	 * Immutable record of one extract use; every field is set once in the constructor.
	 */
	private final int extractId;
	private final SimpleDateTime time;
	/**
	 * The employee is a federated key, while the extract is a plain int id.
	 */
	private final FederatedIntegerKey employee;
	private final int rowsReturned;
	/**
	 * This class fixes no unit for timeUsed; it keeps whatever long value the creator passed.
	 */
	private final long timeUsed;
	private final ExtractUsageSource source;

	public ExtractUsageDTO(final int extractId, final SimpleDateTime time, final FederatedIntegerKey employee, final int rowsReturned, final long timeUsed, final ExtractUsageSource source) {
		this.extractId = extractId;
		this.time = time;
		this.employee = employee;
		this.rowsReturned = rowsReturned;
		this.timeUsed = timeUsed;
		this.source = source;
	}

	/**
	 * @return the extractId
	 */
	public int getExtractId() {
		return extractId;
	}

	/**
	 * @return the time of creation (when store was used)
	 */
	public SimpleDateTime getTime() {
		return time;
	}

	/**
	 * @return the employee
	 */
	public FederatedIntegerKey getEmployee() {
		return employee;
	}

	/**
	 * @return the rowsReturned
	 */
	public int getRowsReturned() {
		return rowsReturned;
	}

	/**
	 * @return the timeUsed
	 */
	public long getTimeUsed() {
		return timeUsed;
	}

	/**
	 * @return the source (how was the extract accessed)
	 */
	public ExtractUsageSource getSource() {
		return source;
	}

}
