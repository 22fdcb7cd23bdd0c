/*
 * Declares the local EJB contract for privilege-based product pricing and for invalidating card,
 * subscription and subscription-addon sources. The pricing methods are overloaded by who receives
 * privileges (a FederatedIntegerKey, a PrivilegeReceiver, or a CenterInfo for anonymous pricing)
 * and by how the product is given (ProductKey or SimpleProductDTO). Each returns a list of
 * ProductPrice for a point in time, a quantity and a usage map. ProductPriceUtil reaches these
 * methods through ServiceLookup and takes the first list element when it needs a single price; it
 * calls neither getPriceForAnonymous nor the invalidate methods.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Predicate;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface ProductPrivilegeService {


    /**
     * Return list of prices for given privilege receiver at the given date and time
     *
     * @param privilegeReceiverKey
     * @param productKey
     * @param privilegeTime
     * @param quantity
     * @param privilegeSetUsageCount
     * @return
     */

    public @NonNull
    List<ProductPrice> getProductPrices(FederatedIntegerKey privilegeReceiverKey, @NonNull ProductKey productKey, long privilegeTime, int quantity, Map<Integer, Integer> privilegeSetUsageCount);


    /**
     * Same as above, but filtered by the given resolved privilege predicate
     *
     * @param privilegeReceiverKey
     * @param productKey
     * @param privilegeTime
     * @param quantity
     * @param privilegeSetUsageCount
     * @param resolvedPrivilegePredicate
     * @return
     */
    public @NonNull
    List<ProductPrice> getProductPrices(FederatedIntegerKey privilegeReceiverKey,
                                        @NonNull ProductKey productKey,
                                        long privilegeTime,
                                        int quantity,
                                        Map<Integer, Integer> privilegeSetUsageCount,
                                        Predicate<ResolvedPrivilege> resolvedPrivilegePredicate);



    /**
     * same as above
     *
     * @param privilegeReceiverKey
     * @param product
     * @param privilegeTime
     * @param quantity
     * @param privilegeSetUsageCount
     * @return
     */
    public @NonNull
    List<ProductPrice> getProductPrices(FederatedIntegerKey privilegeReceiverKey,
                                        @NonNull SimpleProductDTO product,
                                        long privilegeTime,
                                        int quantity,
                                        Map<Integer, Integer> privilegeSetUsageCount);

    /**
     * Prices a product across a time interval instead of at a single instant. It takes the
     * subscription creation date and a priceToUse figure, and has no quantity or usage map.
     * ProductPriceUtil.getPricesForPersonAndTimeInterval passes its arguments straight through.
     */
    public @NonNull
    List<ProductPrice> getProductPricesForTimeInterval(FederatedIntegerKey privilegeReceiverKey,
                                                       SimpleDate subscriptionCreationDate,
                                                       @NonNull ProductKey productKey,
                                                       TimeInterval timeInterval,
                                                       BigDecimal priceToUse);


    /**
     * Get price for anonymous
     *
     * @param scope
     * @param productKey
     * @return
     */
    public @NonNull List<ProductPrice> getPriceForAnonymous(CenterInfo scope, @NonNull ProductKey productKey);


    /**
     * same as above
     *
     * @param productKey
     * @param quantity
     * @param privilegeSetUsageCount
     * @return
     */
    public @NonNull
    List<ProductPrice> getProductPrices(CenterInfo center,
                                        @NonNull ProductKey productKey,
                                        long time,
                                        int quantity,
                                        Map<Integer, Integer> privilegeSetUsageCount);

    /**
     * same as above
     *
     * @param product
     * @param quantity
     * @param privilegeSetUsageCount
     * @return
     */
    public @NonNull
    List<ProductPrice> getProductPrices(CenterInfo center, @NonNull SimpleProductDTO product, long time, int quantity, Map<Integer, Integer> privilegeSetUsageCount);

    /**
     * Five invalidation methods follow. The global card, global subscription and addon variants
     * identify the source by an Integer id within a Scope, and the local ones by a
     * FederatedIntegerKey.
     */
    public void invalidateGlobalCard(Integer sourceId, Scope scope);

    public void invalidateLocalCard(FederatedIntegerKey sourceGlobalKey);

    public void invalidateGlobalSubscription(Integer sourceId, Scope scope);

    public void invalidateLocalSubscription(FederatedIntegerKey sourceGlobalKey);

    public void invalidateSubscriptionAddon(Integer sourceId, Scope scope);
    
    /**
     * Receiver-based overloads accept any PrivilegeReceiver, such as the PersonPrivilegeReceiver
     * that ProductPriceUtil builds with a campaign code.
     */
    public @NonNull List<ProductPrice> getProductPrices(PrivilegeReceiver receiver, @NonNull SimpleProductDTO product,
                                                        long time, int quantity, Map<Integer, Integer> privilegeSetUsageCount);

    public @NonNull List<ProductPrice> getProductPrices(PrivilegeReceiver receiver, @NonNull ProductKey productKey,
                                                        long time, int quantity, Map<Integer, Integer> privilegeSetUsageCount);

    /**
     * Takes a list of predicates, whereas the FederatedIntegerKey overload above takes a single
     * one.
     */
    public @NonNull List<ProductPrice> getProductPrices(PrivilegeReceiver receiver, @NonNull SimpleProductDTO product,
                                                        long time, int quantity, Map<Integer, Integer> privilegeSetUsageCount,
                                                        List<Predicate<ResolvedPrivilege>> resolvedPrivilegePredicates);
}
