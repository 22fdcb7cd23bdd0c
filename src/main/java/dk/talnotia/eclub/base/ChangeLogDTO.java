package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.change.ChangeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * Data transfer object for changeLog.
 */
public class ChangeLogDTO implements Serializable{

	/**
	 * Changing this value stops instances serialized under the old value from being deserialized.
	 */
	private static final long serialVersionUID = 123212212122L;
	/**
	 * Immutable; all fields are set once in the constructor and nothing is null-checked, so any
	 * reference field may be null. There is no equals or hashCode, so instances compare by
	 * identity.
	 */
	private final int id;
	private final ChangeLogService service;
	/**
	 * The keys are typed as Object, so readers must know the concrete key type before casting.
	 */
	private final Object sourcePrimary;
	private final Object sourceSecondary;
	private final ChangeType changeType;
	private final long entryTimeMillis;
	private final FederatedIntegerKey employee;
	private final boolean isTextValue;

	/**
	 * @param sourcePrimary the primary key of the data object affected by the change
	 * @param sourceSecondary the secondary key of the data object affected by the change
	 * @param isTextValue true for text, false for binary data
	 */
	public ChangeLogDTO(int id, ChangeLogService service, Object sourcePrimary, Object sourceSecondary, ChangeType changeType, long entryTimeMillis, FederatedIntegerKey employee, boolean isTextValue) {
		this.id = id;
		this.service = service;
		this.sourcePrimary = sourcePrimary;
		this.sourceSecondary = sourceSecondary;
		this.changeType = changeType;
		this.entryTimeMillis = entryTimeMillis;
		this.employee = employee;
		this.isTextValue = isTextValue;
	}

	public int getId() {
		return id;
	}

	public ChangeLogService getService() {
		return service;
	}

	public Object getSourcePrimary() {
		return sourcePrimary;
	}

	public Object getSourceSecondary() {
		return sourceSecondary;
	}

	public ChangeType getChangeType() {
		return changeType;
	}

	public long getEntryTimeMillis() {
		return entryTimeMillis;
	}

	public FederatedIntegerKey getEmployee() {
		return employee;
	}

	/**
	 * true if this change type is textual information, false for binary data.
	 */
	public boolean isTextValue() {
		return isTextValue;
	}
}
