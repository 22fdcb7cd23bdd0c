/*
 * Privilege granter tied to one center's clip card type, answering every PrivilegeGranter question
 * from its key: the scope and the availability are that center, the product reference is the key
 * whatever center is asked for, and the state is always active. The name is fixed at construction,
 * and there is no web text.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.grant.GranterReferenceState;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.LocalizedString;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Grants privileges through a clip card type defined in one center. The reference is the key of the
 * clip card type, which is also its product key; the granter's scope is that center. Identity rests on the
 * reference alone.
 */
public class LocalCardPrivilegeGranter implements PrivilegeGranter<FederatedIntegerKey> {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey reference;
	private final String name;

	public LocalCardPrivilegeGranter(final FederatedIntegerKey reference, final String name) {
		this.reference = reference;
		this.name = name;
	}

	@Override
	public FederatedIntegerKey getReference() {
		return reference;
	}

	/**
	 * The center of the reference, or null when the current structure has no such center.
	 */
	@Override
	public Scope getScope() {
		// Needs a non-null reference, because the center number is read from it.
		return ScopeProvider.getScope(ScopeType.CENTER, reference.getCenter());
	}

	@Override
	public ScopeList getAvailability() {
		// The availability is only the granter's own center.
		return new ScopeList(getScope());
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getWebText() {
		return null;
	}

	/**
	 * The reference itself, whatever center is asked for: a local product exists only in its own
	 * center.
	 */
	@Override
	public FederatedIntegerKey getProductReference(final int center) {
		return reference;
	}

	/**
	 * Always active: the granter does not carry the state of its product.
	 */
	@Override
	public GranterReferenceState getReferenceState() {
		return GranterReferenceState.ACTIVE;
	}

	@Override
	public Localizable getService() {
		// Every instance reports the same localized service key.
		return new LocalizedString("_eClub_CLIPCARD");
	}

	@Override
	public int hashCode() {
		// Hashing and equality use only the reference, so granters with the same key but different
		// names are equal; a null reference is allowed and hashes to 0.
		return reference == null ? 0 : reference.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// getClass is used rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final LocalCardPrivilegeGranter other = (LocalCardPrivilegeGranter) obj;
		return reference == null ? other.reference == null : reference.equals(other.reference);
	}

	@Override
	public String toString() {
		return "LocalCardPrivilegeGranter{reference=" + reference + ", name='" + name + "'}";
	}
}
