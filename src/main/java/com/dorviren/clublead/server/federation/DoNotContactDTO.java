/*
 * Immutable, serializable snapshot of one do-not-contact entry: who or what must not be contacted,
 * within which scope, its current state, how and when it was created or deleted, and by which
 * employees. The constructor enforces a split between required and optional data. The key, target,
 * target type, scope and both employee Optionals must be non-null. State, source, creation type,
 * import file and both dates are stored as given and may be null. All getters return the stored
 * references, and toString lists every field for logging.
 */
package com.dorviren.clublead.server.federation;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class DoNotContactDTO implements Serializable {

	private static final long serialVersionUID = 1211546879433L;
	
	private final DoNotContactKey key;
	private final String target;
	private final ScopeKey scopeKey;
	private final DoNotContactState state;
	private final DoNotContactSource source;
	private final DoNotContactCreationType creationType;
	private final String importFile;
	private final SimpleDate creationDate;
	private final SimpleDate deletionDate;
	/**
	 * An Optional rather than null, so absent means no employee is recorded; the constructor
	 * rejects a null Optional itself.
	 */
	private final Optional<SimpleEmployeeDTO> creationEmployee;
	private final Optional<SimpleEmployeeDTO> deletionEmployee;
	private final DoNotContactTargetType targetType;
	
	public DoNotContactDTO(DoNotContactKey key, String target, DoNotContactTargetType targetType,
			ScopeKey scopeKey, DoNotContactState state, DoNotContactSource source, DoNotContactCreationType creationType, String importFile, SimpleDate creationDate, 
			SimpleDate deletionDate, Optional<SimpleEmployeeDTO> creationEmployee, Optional<SimpleEmployeeDTO> deletionEmployee) {
		super();
		this.key = checkNotNull(key);
		this.target = checkNotNull(target);
		// The target string is only meaningful together with its type, for example an email
		// address versus an SMS number, so both are required.
		this.targetType = checkNotNull(targetType);
		this.scopeKey = checkNotNull(scopeKey);
		// Unlike the fields above, these six are unchecked, so callers reading state, source,
		// creation type, import file or dates must handle null.
		this.state = state;
		this.source = source;
		this.creationType = creationType;
		this.importFile = importFile;
		this.creationDate = creationDate;
		this.deletionDate = deletionDate;
		this.creationEmployee = checkNotNull(creationEmployee);
		this.deletionEmployee = checkNotNull(deletionEmployee);
	}

	public DoNotContactKey getKey() {
		return key;
	}

	public String getTarget() {
		return target;
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public DoNotContactState getState() {
		return state;
	}

	public DoNotContactSource getSource() {
		return source;
	}

	public DoNotContactCreationType getCreationType() {
		return creationType;
	}

	public String getImportFile() {
		return importFile;
	}
	
	public SimpleDate getCreationDate() {
		return creationDate;
	}

	public SimpleDate getDeletionDate() {
		return deletionDate;
	}

	public Optional<SimpleEmployeeDTO> getCreationEmployee() {
		return creationEmployee;
	}

	public Optional<SimpleEmployeeDTO> getDeletionEmployee() {
		return deletionEmployee;
	}
	
	public DoNotContactTargetType getTargetType() {
		return targetType;
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
		.add("key", key)
		.add("target", target)
		.add("scopeKey", scopeKey)
		.add("state", state)
		.add("source", source)
		.add("creationType", creationType)
		.add("importFile", importFile)
		.add("creationDate", creationDate)
		.add("deletionDate", deletionDate)
		.add("creationEmployee", creationEmployee)
		.add("deletionEmployee", deletionEmployee)
		.add("targetType", targetType)
		.toString();
	}
}
