/*
 * Base mapping for integer-keyed entities that belong to a scope. The scope is stored as an
 * embedded JpaScopeKey mapped to the SCOPE_TYPE and SCOPE_ID columns. Every scope getter and
 * setter goes through that key, turning it into a Scope on read and back into a key on write, and
 * a null key stands for no scope.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.LocalScopeSecurityChecker;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

@MappedSuperclass
public abstract class IntegerScopeBaseEntity extends IntegerKeyBaseEntity implements Scoped {

	private JpaScopeKey scopeKey;

	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "scopeType", column = @Column(name = "SCOPE_TYPE")), @AttributeOverride(name = "scopeId", column = @Column(name = "SCOPE_ID")) })
	public JpaScopeKey getScopeKey() {
		return this.scopeKey;
	}

	public void setScopeKey(JpaScopeKey scopeKey) {
		this.scopeKey = scopeKey;
	}

	/**
	 * Builds a new checker on each call from the entity's security checker and current scope, so
	 * it reflects any scope change made since the last call.
	 */
	@Transient
	protected final LocalScopeSecurityChecker getLocalScopeSecurityChecker() {
		return new LocalScopeSecurityChecker(getSecurityChecker(), getScope());
	}

	@Transient
	public String getCmpScopeType() {
		JpaScopeKey scopeKey = getScopeKey();
		return scopeKey != null ? scopeKey.getScopeType() : null;
	}

	@Transient
	public Integer getCmpScopeId() {
		JpaScopeKey scopeKey = getScopeKey();
		return scopeKey != null ? scopeKey.getScopeId() : null;
	}

	@Override
	@Transient
	public final Scope getScope() {
		JpaScopeKey scopeKey = getScopeKey();
		return scopeKey != null ? scopeKey.toScope() : null;
	}

	public final void setScope(Scope scope) {
		setScopeKey(scope == null ? null : new JpaScopeKey(scope));
	}

	/**
	 * Replaces the scope with the next available one that ScopeUtil finds in the tree; the result
	 * goes through setScope, so a null result clears the key.
	 */
	public void moveUp(Tree tree) {
		Scope nextScope = ScopeUtil.getNextAvailableScope(this.getScope(), tree);
		this.setScope(nextScope);
	}
	
}
