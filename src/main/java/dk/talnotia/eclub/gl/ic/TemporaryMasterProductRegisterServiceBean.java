/*
 * Stateless session bean that writes one rolled-out product definition into one center, either in
 * its own transaction or in the caller's. Both entry points share one private method that decides
 * availability, marks the product DTO blocked or not, and then updates or creates the local
 * product.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.license.LicenseResolverImpl;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.slf4j.Logger;

/**
 * Applies one rolled-out product definition to a center's local product. The local product is
 * updated when the center has one with the global id; otherwise it is created when the definition
 * is active, available in the center and its required feature is licensed there. A product that
 * is not all three is stored blocked.
 */
@Stateless
public class TemporaryMasterProductRegisterServiceBean implements TemporaryMasterProductRegisterService {

    @EJB
    private ProductEntityService productEntityService;

    @Override
    public TemporaryMasterProductRegisterFactory initFactory() {
        return new TemporaryMasterProductRegisterFactory(SecurityUtil.get());
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public void applyRollOutProductWithNewTransaction(final CenterInfo center, final ProductDefinition productDefinition, final Logger log) {
        apply(center, productDefinition, log);
    }

    /**
     * Uses the default container-managed transaction attribute, so the changes join the caller's
     * transaction and roll back with it.
     */
    @Override
    public void applyRollOutProductWithinExistingTransaction(final CenterInfo center, final ProductDefinition productDefinition, final Logger log) {
        apply(center, productDefinition, log);
    }

    private void apply(final CenterInfo center, final ProductDefinition productDefinition, final Logger log) {
        // The definition's product must be a local product DTO; anything else throws
        // ClassCastException here.
        final LocalProductInterface localProduct = (LocalProductInterface) productDefinition.product;
        // A definition with no required feature counts as licensed without asking the licence
        // cache.
        final boolean licensed = !productDefinition.requiredFeature.isPresent()
                || new LicenseResolverImpl(LicenseCache.getInstance()).isLicenseEnabled(productDefinition.requiredFeature.get(), center);
        final boolean available = productDefinition.state == DefinitionState.ACTIVE && productDefinition.availability.contains(center)
                && licensed;
        // Set on the DTO before the lookup so that both the update and the create path store the
        // flag; this changes the definition's own product object.
        localProduct.setBlocked(!available);
        try {
            final Product product = productEntityService.findByGlobalIdInCenter(localProduct.getGlobalId(), center.getCenterKey());
            product.updateProductDTO(localProduct);
            log.debug("Updated product {} in center {}", localProduct.getGlobalId(), center.getId());
        } catch (ObjectNotFoundException e) {
            if (available) {
                productEntityService.create(center, localProduct);
                log.debug("Created product {} in center {}", localProduct.getGlobalId(), center.getId());
            }
        }
    }
}
