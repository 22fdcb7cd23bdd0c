/*
 * Adds a global id, stored in the GLOBALID column, to scoped integer entities; the public getter
 * and the subclass-only setter are final and go through the CMP accessors that JPA maps.
 */
package dk.talnotia.eclub.base.scope;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

@MappedSuperclass
public abstract class MasterScopeBaseEntity extends IntegerScopeBaseEntity implements MasterScoped {

	private String globalId;

	@Column(name = "GLOBALID")
	protected String getCmpGlobalId() {
		return globalId;
	}

	protected void setCmpGlobalId(String globalId) {
		this.globalId = globalId;
	}

	@Transient
	public final String getGlobalId() {
		return getCmpGlobalId();
	}

	protected final void setGlobalId(String globalId) {
		setCmpGlobalId(globalId);
	}

}
