/*
 * Represents an access product as a privilege granter, identified by an integer reference and
 * carrying a scope, a name and a global product id. Equality and hashing use only the reference,
 * so two granters with the same reference but different names or scopes compare equal. The product
 * for a given center is found at call time through ProductService, using the global id. A product
 * missing in that center gives null rather than an exception.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.privilege.grant.GranterReferenceState;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.LocalizedString;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.ObjectNotFoundException;

public class AccessProductPrivilegeGranter implements PrivilegeGranter<Integer> {

    private static final long serialVersionUID = 1886213508735051739L;
    private final int         reference;
    private final Scope       scope;
    private final String      name;
    private final String      globalId;
    private final GranterReferenceState referenceState;

    public AccessProductPrivilegeGranter(int reference, Scope scope, String name, String globalId, DefinitionState referenceState) {
        this.reference = reference;
        this.scope = scope;
        this.name = name;
        this.globalId = globalId;
        // The incoming DefinitionState is converted once here, so getReferenceState just returns
        // the stored converted value.
        this.referenceState = GranterReferenceState.convert(referenceState);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only reference feeds the hash, which matches equals; for example, reference 7 gives 31 *
        // 1 + 7 = 38 whatever the name or scope.
        result = prime * result + reference;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Classes are compared exactly, so a subclass instance is never equal to this class, even
        // with the same reference.
        if (getClass() != obj.getClass())
            return false;
        AccessProductPrivilegeGranter other = (AccessProductPrivilegeGranter) obj;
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
        // A new single-scope list is built on each call, so availability is exactly the granter's
        // own scope.
        return new ScopeList(scope);
    }

    @Override
    public String getName() {
        return name;
    }

    public String getGlobalId() {
        return globalId;
    }

    @Override
    public FederatedIntegerKey getProductReference(int center) {
        try {
            // The service is looked up on every call rather than held in a field, which keeps this
            // serializable object free of service references.
            final ProductService productService = ServiceLookup.byType(ProductService.class);
            // The product is searched by global id within the given center, and its primary key is
            // cast to FederatedIntegerKey; any other key type would throw ClassCastException here.
            return (FederatedIntegerKey) productService.getProductByGlobalId(globalId, CenterKey.of(center)).getPrimaryKey_2();
        } catch (ObjectNotFoundException e) {
            // A product not found in that center becomes null, so callers must handle a null
            // product reference.
            return null;
        }
    }

    @Override
    public GranterReferenceState getReferenceState() {
        return referenceState;
    }

    public static AccessProductPrivilegeGranter getDefaultTestInstance() {
        // Test fixture: reference 1, global scope, active state.
        return new AccessProductPrivilegeGranter(1, ScopeProvider.getGlobal(), "Master product", "MASTER_PRODUCT", DefinitionState.ACTIVE);
    }

    @Override
    public Localizable getService() {
        // Returns a localizable key rather than display text.
        return new LocalizedString("_eClub_ACCESS_PRODUCT");
    }

    @Override
    public String toString() {
        return "AccessProductPrivilegeGranter [reference=" + reference
                + ", scope=" + scope + ", name=" + name + ", globalId="
                + globalId + ", referenceState=" + referenceState + "]";
    }

    @Override
    public String getWebText() {
        // This granter has no web text, so callers always get null.
        return null;
    }
}
