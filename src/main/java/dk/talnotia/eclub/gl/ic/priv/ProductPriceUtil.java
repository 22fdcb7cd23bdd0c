/*
 * Static entry points for pricing products, each forwarding to a ProductPrivilegeService looked up
 * through ServiceLookup on every call, except getPriceForProduct, which builds a price from the
 * product alone. The overloads vary the privilege holder (a center for anonymous pricing, a person
 * key or a PrivilegeReceiver), the product form (ProductKey or SimpleProductDTO), the pricing time
 * and optional privilege filters. The service-backed single-price forms fix the quantity at 1, use
 * the current ServerTimeSource time when no time is given, pass a fresh empty usage map and return
 * the first element of the service's list. The list forms expose quantity and the usage map so
 * callers can price several units or share the map between calls.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.price.NotAllowedSubscriptionCampaignPrivilegePredicate;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Predicate;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class ProductPriceUtil {

    /**
     * Private so the class is used only through its static methods.
     */
    private ProductPriceUtil() {//disable constructor
    }

    /**
     * Has the same effect as calling the timed overload below with ServerTimeSource.getMillis(),
     * but it calls the service directly instead of going through getPricesForAnonymous.
     */
    public static @NonNull ProductPrice getPriceForAnonymous(CenterInfo center, @NonNull ProductKey productKey) {
        ProductPrivilegeService productPrivilegeServiceLocal = ServiceLookup.byType(ProductPrivilegeService.class);
        // get(0) relies on the service returning at least one price; on an empty list it would
        // throw IndexOutOfBoundsException, and the same holds for every single-price overload
        // here.
        return productPrivilegeServiceLocal.getProductPrices(center, productKey, ServerTimeSource.getMillis(), 1, Maps.<Integer, Integer>newHashMap()).get(0);
    }

    public static @NonNull
    ProductPrice getPriceForAnonymous(CenterInfo center, @NonNull ProductKey productKey, long timeMillis) {
        return getPricesForAnonymous(center, productKey, timeMillis, 1, Maps.<Integer, Integer>newHashMap()).get(0);
    }

    /**
     * The usage map is handed to the service as the same instance, so any change the service makes
     * to it is visible to the caller. Reusing one map across calls lets such changes carry over,
     * while the single-price overloads avoid this by creating a new map each time.
     */
    public static @NonNull
    List<ProductPrice> getPricesForAnonymous(CenterInfo center, @NonNull ProductKey productKey, long timeMillis,
                                             int quantity, Map<Integer, Integer> privilegeSetUsageCount) {
        ProductPrivilegeService productPrivilegeServiceLocal = ServiceLookup.byType(ProductPrivilegeService.class);
        return productPrivilegeServiceLocal.getProductPrices(center, productKey, timeMillis, quantity, privilegeSetUsageCount);
    }

    /**
     * Anonymous variant for a product already loaded as a SimpleProductDTO, so the service
     * receives the DTO instead of a key.
     */
    public static @NonNull
    ProductPrice getPriceForAnonymous(CenterInfo center, @NonNull SimpleProductDTO product) {
        ProductPrivilegeService productPrivilegeServiceLocal = ServiceLookup.byType(ProductPrivilegeService.class);
        return productPrivilegeServiceLocal.getProductPrices(center, product, ServerTimeSource.getMillis(), 1, Maps.<Integer, Integer>newHashMap()).get(0);
    }

    /**
     * Prices one unit at the current server time through the ProductKey list form, the same path
     * the timed variant below takes with a caller-supplied time.
     */
    public static @NonNull
    ProductPrice getPriceForPerson(FederatedIntegerKey personKey, @NonNull ProductKey productKey) {
        return getPricesForPerson(personKey, productKey, ServerTimeSource.getMillis(), 1, Maps.<Integer, Integer>newHashMap()).get(0);
    }

    public static @NonNull
    ProductPrice getPriceForPerson(FederatedIntegerKey personKey, @NonNull SimpleProductDTO product) {
        return getPricesForPerson(personKey, product, ServerTimeSource.getMillis(), 1, Maps.<Integer, Integer>newHashMap()).get(0);
    }


    public static @NonNull
    ProductPrice getPriceForPerson(FederatedIntegerKey personKey, @NonNull ProductKey productKey, long time) {
        return getPricesForPerson(personKey, productKey, time, 1, Maps.<Integer, Integer>newHashMap()).get(0);
    }

    /**
     * This is the only person overload that takes a filter. The
     * NotAllowedSubscriptionCampaignPrivilegePredicate goes to the service overload whose last
     * parameter is a Predicate<ResolvedPrivilege>, so it must be of that type.
     */
    public static @NonNull ProductPrice getPriceForPerson(FederatedIntegerKey personKey, @NonNull ProductKey productKey,
                                                          long time,
                                                          NotAllowedSubscriptionCampaignPrivilegePredicate resolvedPrivilegePredicates) {
        ProductPrivilegeService productPrivilegeServiceLocal = ServiceLookup.byType(ProductPrivilegeService.class);
        return productPrivilegeServiceLocal.getProductPrices(personKey, productKey, time, 1,
                Maps.<Integer, Integer>newHashMap(), resolvedPrivilegePredicates).get(0);
    }

    public static @NonNull
    ProductPrice getPriceForPersonWithCampaignCode(FederatedIntegerKey personKey, @NonNull SimpleProductDTO product, @Nullable String campaignCode) {
        // The person key and campaign code are wrapped in a PersonPrivilegeReceiver so the
        // receiver-based overload can carry the campaign code, which the person-key overloads have
        // no parameter for. campaignCode is annotated as nullable and is passed on as is.
        PrivilegeReceiver receiver = new PersonPrivilegeReceiver(personKey, null, campaignCode);
        return getPricesForPrivilegeReceiver(receiver, product, ServerTimeSource.getMillis(), 1, Maps.<Integer, Integer>newHashMap()).get(0);
    }

    /**
     * Quantity and the usage map reach the service unchanged; quantity is not checked here.
     */
    public static @NonNull
    List<ProductPrice> getPricesForPerson(FederatedIntegerKey personKey, @NonNull ProductKey productKey,
                                          long time,
                                          int quantity,
                                          Map<Integer, Integer> privilegeSetUsageCount) {
        ProductPrivilegeService productPrivilegeServiceLocal = ServiceLookup.byType(ProductPrivilegeService.class);
        return productPrivilegeServiceLocal.getProductPrices(personKey,
                productKey,
                time, quantity,
                privilegeSetUsageCount);
    }

    /**
     * Timed single-price variant for a SimpleProductDTO; it routes through the list form just
     * below with quantity 1.
     */
    public static @NonNull ProductPrice getPriceForPerson(FederatedIntegerKey personKey,
                                                          @NonNull SimpleProductDTO product,
                                                          long time) {
        return getPricesForPerson(personKey,
                product,
                time, 1,
                Maps.<Integer, Integer>newHashMap()).get(0);
    }

    public static @NonNull
    List<ProductPrice> getPricesForPerson(FederatedIntegerKey personKey,
                                          @NonNull SimpleProductDTO product, long time,
                                          int quantity,
                                          Map<Integer, Integer> privilegeSetUsageCount) {
        ProductPrivilegeService productPrivilegeServiceLocal = ServiceLookup.byType(ProductPrivilegeService.class);
        return productPrivilegeServiceLocal.getProductPrices(personKey, product, time, quantity, privilegeSetUsageCount);
    }

    /**
     * Get product prices for a priviledge receiver at a specified time.
     *
     * @param receiver
     * @param product
     * @param time
     * @return
     */
    public static @NonNull
    ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver,
                                              @NonNull SimpleProductDTO product, long time) {
        return getPricesForPrivilegeReceiver(receiver, product, time, 1, Maps.<Integer, Integer>newHashMap()).get(0);
    }

    /**
     * Get product prices for a priviledge receiver at a specified time.
     *
     * @param receiver
     * @param product
     * @param time
     * @param quantity
     * @param privilegeSetUsageCount
     * @return
     */
    public static @NonNull
    List<ProductPrice> getPricesForPrivilegeReceiver(PrivilegeReceiver receiver,
                                                     @NonNull SimpleProductDTO product, long time,
                                                     int quantity,
                                                     Map<Integer, Integer> privilegeSetUsageCount) {
        // Receiver-based list form shared by the campaign-code helper and the SimpleProductDTO
        // receiver overloads that take no predicates.
        ProductPrivilegeService productPrivilegeServiceLocal = ServiceLookup.byType(ProductPrivilegeService.class);
        return productPrivilegeServiceLocal.getProductPrices(receiver, product, time, quantity, privilegeSetUsageCount);
    }

    /**
     * Unlike the other methods, this takes a time interval, the subscription creation date and an
     * explicit priceToUse instead of a single time, quantity and usage map. All five values go to
     * getProductPricesForTimeInterval, and the whole list is returned.
     */
    public static @NonNull List<ProductPrice> getPricesForPersonAndTimeInterval(FederatedIntegerKey personKey,
                                                                                SimpleDate subscriptionCreationDate,
                                                                                @NonNull ProductKey productKey,
                                                                                TimeInterval timeInterval,
                                                                                BigDecimal priceToUse) {
        ProductPrivilegeService productPrivilegeServiceLocal = ServiceLookup.byType(ProductPrivilegeService.class);
        return productPrivilegeServiceLocal.getProductPricesForTimeInterval(personKey,
                subscriptionCreationDate,
                productKey,
                timeInterval,
                priceToUse);
    }

    /**
     * Builds the price straight from the Product entity with no service lookup, so no time,
     * receiver or privilege affects it. getPrice() fills both the third and fifth constructor
     * arguments and getMinPrice() the fourth; the first two arguments are null and the last is
     * BigDecimal.ZERO.
     */
    public static @NonNull ProductPrice getPriceForProduct(@NonNull Product product) {
        return new ProductPrice(null, null, product.getPrice(), product.getMinPrice(), product.getPrice(), BigDecimal.ZERO);
    }

    /**
     * Receiver overloads for a ProductKey: this one uses the current server time and the next one
     * takes privilegeTime. Both price one unit through the list form after them.
     */
    public static @NonNull
    ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver privilegeReceiver, @NonNull ProductKey productKey) {
        return getPricesForPrivilegeReceiver(privilegeReceiver, productKey, ServerTimeSource.getMillis(), 1, Maps.<Integer, Integer>newHashMap()).get(0);
    }

    public static @NonNull ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver privilegeReceiver, @NonNull ProductKey productKey,
                                                                     long privilegeTime) {
        return getPricesForPrivilegeReceiver(privilegeReceiver, productKey, privilegeTime, 1, Maps.<Integer, Integer>newHashMap()).get(0);
    }

    public static @NonNull List<ProductPrice> getPricesForPrivilegeReceiver(PrivilegeReceiver privilegeReceiver, @NonNull ProductKey productKey,
                                                                            long privilegeTime, int quantity,
                                                                            Map<Integer, Integer> privilegeSetUsageCount) {
        ProductPrivilegeService productPrivilegeServiceLocal = ServiceLookup.byType(ProductPrivilegeService.class);
        return productPrivilegeServiceLocal.getProductPrices(privilegeReceiver, productKey, privilegeTime, quantity, privilegeSetUsageCount);
    }

    public static @NonNull ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver privilegeReceiver,
                                                                     @NonNull SimpleProductDTO product) {
        return getPricesForPrivilegeReceiver(privilegeReceiver,
                product,
                ServerTimeSource.getMillis(), 1,
                Maps.<Integer, Integer>newHashMap()).get(0);
    }

    /**
     * Hands the predicate list to the service overload that takes a list, at the current server
     * time with quantity 1 and a new empty usage map.
     */
    public static @NonNull
    ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver privilegeReceiver,
                                              @NonNull SimpleProductDTO product,
                                              List<Predicate<ResolvedPrivilege>> resolvedPrivilegePredicates) {
        ProductPrivilegeService productPrivilegeService = ServiceLookup.byType(ProductPrivilegeService.class);
        return productPrivilegeService.getProductPrices(privilegeReceiver,
                product,
                ServerTimeSource.getMillis(),
                1,
                Maps.<Integer, Integer>newHashMap(), resolvedPrivilegePredicates).get(0);
    }
}
