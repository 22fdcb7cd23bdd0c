/*
 * Represents a subscription add-on as a privilege granter, identified by an integer reference with
 * a scope, a name and a global id. Equality and hashing use only the reference. Unlike the access
 * product granter, the product reference is resolved through ProductReferenceUtil from the
 * reference and the center, not from the global id.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.privilege.grant.GranterReferenceState;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.LocalizedString;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class AddonPrivilegeGranter implements PrivilegeGranter<Integer> {

    private static final long serialVersionUID = -8763036481784903031L;
    private final int         reference;
    private final Scope       scope;
    private final String      name;
    private final String      globalId;
    private final GranterReferenceState referenceState;

    public AddonPrivilegeGranter(int reference, Scope scope, String name, String globalId, DefinitionState referenceState) {
        this.reference = reference;
        this.scope = scope;
        this.name = name;
        this.globalId = globalId;
        // The definition state is converted once at construction, and the converted value is what
        // getReferenceState returns.
        this.referenceState = GranterReferenceState.convert(referenceState);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only reference feeds the hash, matching equals; for example, reference 1 gives 31 * 1 +
        // 1 = 32.
        result = prime * result + reference;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Classes are compared exactly, so a subclass with the same reference is not equal to this
        // one.
        if (getClass() != obj.getClass())
            return false;
        AddonPrivilegeGranter other = (AddonPrivilegeGranter) obj;
        if (reference != other.reference)
            return false;
        return true;
    }

    @Override
    public Integer getReference() {
        return reference;
    }

    @Override
    public Scope getScope() {
        return scope;
    }

    @Override
    public ScopeList getAvailability() {
        // Availability is a fresh list holding only the granter's own scope.
        return new ScopeList(scope);
    }

    @Override
    public String getName() {
        return name;
    }

    public String getGlobalId() {
        // The global id is stored and exposed, but getProductReference does not use it.
        return globalId;
    }

    @Override
    public FederatedIntegerKey getProductReference(int center) {
        // The lookup is keyed by the integer reference and the center alone.
        return ProductReferenceUtil.getProductReference(reference, center);
    }

    public static AddonPrivilegeGranter getDefaultTestInstance() {
        // Test fixture: reference 1, global scope, active state.
        return new AddonPrivilegeGranter(1, ScopeProvider.getGlobal(), "Subscription addon", "SUB_ADD_ON", DefinitionState.ACTIVE);
    }

    @Override
    public GranterReferenceState getReferenceState() {
        return referenceState;
    }

    @Override
    public Localizable getService() {
        // Returns a localization key rather than display text.
        return new LocalizedString("_eClub_ADD_ON");
    }

    @Override
    public String getWebText() {
        // No web text is provided; callers always get null.
        return null;
    }
}
