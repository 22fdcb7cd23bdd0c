/*
 * Embeddable JPA value that holds a scope as its type id string and integer id, is filled by field
 * access, and is turned back into a Scope through the global ScopeProvider.
 */
package dk.talnotia.eclub.base.scope;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
@Access(AccessType.FIELD)
public class JpaScopeKey {
	
	@Column(name = "SCOPE_TYPE")
	private String scopeType;
	@Column(name = "SCOPE_ID")
	private Integer scopeId;

	protected String getScopeType() {
		return this.scopeType;
	}

	protected void setScopeType(String scopeType) {
		this.scopeType = scopeType;
	}

	protected Integer getScopeId() {
		return this.scopeId;
	}

	protected void setScopeId(Integer scopeId) {
		this.scopeId = scopeId;
	}

	/**
	 * Needed by JPA to create the embeddable before filling its fields.
	 */
	public JpaScopeKey() {
	}

	public JpaScopeKey(Scope scope) {
		this.scopeType = scope.getScopeType().getId();
		this.scopeId = scope.getScopeId();
	}

	public Scope toScope() {
		// Requires a stored scope id, because intValue on a null SCOPE_ID value throws
		// NullPointerException.
		return ScopeProvider.getGlobal().getScope(ScopeType.get(this.getScopeType()), this.getScopeId().intValue());
	}
}
