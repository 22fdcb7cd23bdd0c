/*
 * Describes local products as targets that an identifier can point at, keyed by a federated
 * integer key. The target's name comes from looking up the product service and loading the
 * product. The target's scope is the center that the global scope provider resolves from the same
 * key. The remaining methods return fixed values: the id, the reference type, the resource key
 * name and the flags.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.EntityTargetService;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public final class LocalProductEntityTargetService implements EntityTargetService<FederatedIntegerKey> {

    @Override
    public boolean allowMultiple() {
        return true;
    }

    @Override
    public short getId() {
        return 3;
    }

    @Override
    public RefType<FederatedIntegerKey> getRefType() {
        return RefType.FIK;
    }

    @Override
    public String getTargetName(FederatedIntegerKey reference) {
        try {
            // A missing product raises ObjectNotFoundException, which is rethrown wrapped in the
            // unchecked EJBException. This override declares no checked exceptions, so the checked
            // one cannot pass through as it is.
            final ProductService productService = ServiceLookup.byType(ProductService.class);
            final Product product = productService.getProduct(reference);

            return product.getName();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public String getResourceKeyName() {
        return "_eClub_LOCAL_PRODUCT";
    }

    @Override
    public Scope getTargetScope(FederatedIntegerKey reference) {
        return ScopeProvider.getGlobal().getCenter(reference);
    }

    @Override
    public boolean useSandBoxScope() {
        return false;
    }

    @Override
    public String formatTargetKey(FederatedIntegerKey reference) {
        // The key's own toString is the formatted form. No lookup is done here.
        return reference.toString();
    }

}
