/*
 * Grants privileges from a subscription definition that has an integer reference, a scope, a name
 * and a global ID. The definition state is converted once into a GranterReferenceState. Equality
 * and hashing use the reference alone. Product keys come from ProductReferenceUtil for a given
 * center.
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

public class GlobalSubscriptionPrivilegeGranter implements PrivilegeGranter<Integer> {

    private static final long serialVersionUID = -5723615438165782803L;

    private final int reference;
    private final Scope scope;
    private final String name;
    private final String globalId;
    private final GranterReferenceState referenceState;

    public GlobalSubscriptionPrivilegeGranter(
            int reference,
            Scope scope,
            String name,
            String globalId,
            DefinitionState definitionState) {
        this.reference = reference;
        this.scope = scope;
        this.name = name;
        this.globalId = globalId;
        // The state is turned into a GranterReferenceState once, at construction.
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
        GlobalSubscriptionPrivilegeGranter other = (GlobalSubscriptionPrivilegeGranter) obj;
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
        // Allocates a new single-scope list on each call.
        return new ScopeList(scope);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public FederatedIntegerKey getProductReference(int center) {
        // The result depends on the center passed in as well as on the reference.
        return ProductReferenceUtil.getProductReference(reference, center);
    }

    public static GlobalSubscriptionPrivilegeGranter getDefaultTestInstance() {
        // Fixture with reference 1, global scope and the active state.
        return new GlobalSubscriptionPrivilegeGranter(1, ScopeProvider.getGlobal(), "EFT Subscription", "EFT", DefinitionState.ACTIVE);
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
        return new LocalizedString("_eClub_SUBSCRIPTION");
    }

    @Override
    public String getWebText() {
        // Has no web text, so null is returned.
        return null;
    }
}
