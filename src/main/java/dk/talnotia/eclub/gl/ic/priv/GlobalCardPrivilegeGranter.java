/*
 * Grants privileges from a card definition that has an integer reference, a scope, a display name
 * and a global ID. The definition state given at construction is turned once into a
 * GranterReferenceState. Identity depends on the reference alone. Product lookups pass that
 * reference and a center to ProductReferenceUtil.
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

public class GlobalCardPrivilegeGranter implements PrivilegeGranter<Integer> {

    private static final long serialVersionUID = -2642734227196146138L;

    private final int reference;
    private final Scope scope;
    private final String name;
    private final String globalId;
    private final GranterReferenceState referenceState;

    public GlobalCardPrivilegeGranter(
            int reference,
            Scope scope,
            String name,
            String globalId,
            DefinitionState definitionState) {
        this.reference = reference;
        this.scope = scope;
        this.name = name;
        this.globalId = globalId;
        // The conversion runs once, so later changes to the passed DefinitionState are not seen.
        this.referenceState = GranterReferenceState.convert(definitionState);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + this.reference;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        GlobalCardPrivilegeGranter other = (GlobalCardPrivilegeGranter) obj;
        if (this.reference != other.reference) {
            return false;
        }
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
        // Builds a new list on every call, and that list holds only this granter's own scope.
        return new ScopeList(scope);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public FederatedIntegerKey getProductReference(int center) {
        // The product key comes from the reference together with the requested center, so the same
        // granter can give a different key for each center.
        return ProductReferenceUtil.getProductReference(reference, center);
    }

    public static GlobalCardPrivilegeGranter getDefaultTestInstance() {
        // Fixed fixture with reference 1, global scope and the active state.
        return new GlobalCardPrivilegeGranter(1, ScopeProvider.getGlobal(), "Clipcard", "CLIPCARD", DefinitionState.ACTIVE);
    }

    public String getGlobalId() {
        return globalId;
    }

    @Override
    public GranterReferenceState getReferenceState() {
        return referenceState;
    }

    @Override
    public Localizable getService() {
        // Builds a new LocalizedString from a fixed key on each call.
        return new LocalizedString("_eClub_CLIPCARD");
    }

    @Override
    public String getWebText() {
        // Gives no web text, so callers must handle null.
        return null;
    }

    @Override
    public String toString() {
        return "GlobalCardPrivilegeGranter{" +
                "reference=" + reference +
                ", scope=" + scope +
                ", name='" + name + '\'' +
                ", globalId='" + globalId + '\'' +
                ", referenceState=" + referenceState +
                '}';
    }
}
