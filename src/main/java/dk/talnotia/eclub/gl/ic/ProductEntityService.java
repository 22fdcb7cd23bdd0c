package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Local EJB view for looking up and creating products. Single-product finders differ when nothing
 * matches: findByGlobalIdInCenter and findByPrimaryKey declare ObjectNotFoundException, while both
 * get overloads and findByCenterAndName declare no checked exception. List finders are declared
 * non-null, so a miss should be handled as an empty list.
 */
@Local
public interface ProductEntityService {

    /**
     * Creates a product in the given center from a local product definition. Both arguments and
     * the result are declared non-null. ProductROUtil.getLocalHome looks up this service once and
     * caches it for later callers.
     */
    @NonNull
    Product create(@NonNull CenterInfo centerInfo, @NonNull LocalProductInterface product);

    /**
     * Find all products for a center.
     */
    @NonNull
    List<Product> findByCenter(@NonNull CenterKey centerKey);

    /**
     * Find all unblocked local products for a center.
     */
    @NonNull
    List<Product> findUnblockedLocalsByCenter(@NonNull CenterKey centerKey);

    /**
     * Find a product with the specified global ID within a center.
     */
    @NonNull
    Product findByGlobalIdInCenter(@NonNull String globalId, @NonNull CenterKey centerKey) throws ObjectNotFoundException;

    /**
     * Find a product with the specified global ID - the product may belong to several different centers.
     */
    @NonNull
    List<Product> findByGlobalId(@NonNull String globalId);

    /**
     * Get all products of wanted type in a given center.
     *
     * @param centerKey center of interest
     * @param productTypeToLookup product type to lookup
     * @return A list of the products of the wanted type.
     */
    @NonNull
    List<Product> findByCenterAndType(@NonNull CenterKey centerKey, @NonNull ProductType productTypeToLookup);

    /**
     * Get all non-blocked products of wanted type in a given center.
     *
     * @param centerKey center of interest
     * @param productTypeToLookup product type to lookup
     * @return A list of the non-blocked products of the wanted type.
     */
    @NonNull
    List<Product> findNoneBlockedByCenterAndType(@NonNull CenterKey centerKey, @NonNull ProductType productTypeToLookup);

    /**
     * Get all non-blocked products with the given external id in a given center.
     *
     * @param external the external id of interest
     * @param centerKey center of interest
     * @return A list of the matching non-blocked products.
     */
    @NonNull
    List<Product> findNotBlockedByExternalIdAndCenter(@NonNull String external, @NonNull CenterKey centerKey);

    /**
     * Get all non-blocked products with the given global id in a given center.
     *
     * @param external the global id of interest
     * @param centerKey center of interest
     * @return A list of the matching non-blocked products.
     */
    @NonNull
    List<Product> findNotBlockedByGlobalIdAndCenter(@NonNull String external, @NonNull CenterKey centerKey);

    /**
     * Get all products with the specified productAccountConfigurationId.
     *
     * @param productAccountConfigurationId ID of the PAC
     */
    @NonNull
    List<Product> findByProductAccountConfigurationId(int productAccountConfigurationId);

    /**
     * Find a product with the specified primary key.
     */
    @NonNull
    Product findByPrimaryKey(@NonNull FederatedIntegerKey productKey) throws ObjectNotFoundException;

    /**
     * Find a product based on a product key.
     */
    @NonNull
    Product get(@NonNull ProductKey productKey);

    /**
     * Find a product based on a center key and global product id.
     */
    @NonNull
    Product get(@NonNull CenterKey globalCenterId, @NonNull String globalId);

    /**
     * Find a product with the specified name in a center.
     *
     * @param centerKey centerKey
     * @param name product name
     * @return a product
     */
    @NonNull
    Product findByCenterAndName(@NonNull CenterKey centerKey, @NonNull String name);
}
