/*
 * Works out what a product costs a given buyer once privileges are applied. Every public overload
 * comes down to one path. It finds or builds the PrivilegeReceiver: a person's receiver, or an
 * anonymous one in a given center or the product's own. It loads the product when only a key is
 * given, gathers the privileges the receiver holds through PrivilegeReceiverService, lets the
 * selector pick one, and prices with ProductPriceCalculator. The time-interval overload differs
 * only in its calculator's base price and in returning a single price. The bean keeps just its two
 * injected services, so calls share no state.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.person.privilege.PrivilegeReceiverFactory;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiverService;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Predicate;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Product prices for a person, a privilege receiver or an anonymous buyer in the product's center.
 * The product privileges the receiver holds at the time (PrivilegeReceiverService, through a
 * LocalProductPrivilegeMatcher) are offered to the product selector (lowest customer price first),
 * and the chosen one, or none, prices the product through ProductPriceCalculator. Every call gives
 * one price per unit, at least one. No privilege is cached here, so the invalidate calls have
 * nothing to drop.
 */
@Stateless
public class ProductPrivilegeServiceBean implements ProductPrivilegeService {

    /**
     * Loads products by key, both for the key overloads and for the time-interval price with its
     * stored price and minimum price.
     */
    @EJB
    private ProductEntityService productEntityService;

    /**
     * Supplies the privileges a receiver holds, filtered by the LocalProductPrivilegeMatcher built
     * in select.
     */
    @EJB
    private PrivilegeReceiverService privilegeReceiverService;

    @Override
    public @NonNull List<ProductPrice> getProductPrices(FederatedIntegerKey privilegeReceiverKey, @NonNull ProductKey productKey, long privilegeTime, int quantity, Map<Integer, Integer> privilegeSetUsageCount) {
        // The product is loaded before the receiver is made, since an anonymous receiver takes its
        // center from the product.
        SimpleProductDTO product = getProduct(productKey);
        return getPrices(receiver(privilegeReceiverKey, product), product, privilegeTime, quantity, privilegeSetUsageCount,
                Collections.<Predicate<ResolvedPrivilege>>emptyList());
    }

    @Override
    public @NonNull List<ProductPrice> getProductPrices(FederatedIntegerKey privilegeReceiverKey, @NonNull ProductKey productKey, long privilegeTime, int quantity, Map<Integer, Integer> privilegeSetUsageCount, Predicate<ResolvedPrivilege> resolvedPrivilegePredicate) {
        SimpleProductDTO product = getProduct(productKey);
        // The one predicate is wrapped as a single-element list for the selector factory.
        return getPrices(receiver(privilegeReceiverKey, product), product, privilegeTime, quantity, privilegeSetUsageCount,
                Collections.singletonList(resolvedPrivilegePredicate));
    }

    @Override
    public @NonNull List<ProductPrice> getProductPrices(FederatedIntegerKey privilegeReceiverKey, @NonNull SimpleProductDTO product, long privilegeTime, int quantity, Map<Integer, Integer> privilegeSetUsageCount) {
        return getPrices(receiver(privilegeReceiverKey, product), product, privilegeTime, quantity, privilegeSetUsageCount,
                Collections.<Predicate<ResolvedPrivilege>>emptyList());
    }

    /** The product priced over the interval, from the given price when there is one, else from the product's price. */
    @Override
    public @NonNull List<ProductPrice> getProductPricesForTimeInterval(FederatedIntegerKey privilegeReceiverKey, SimpleDate subscriptionCreationDate, @NonNull ProductKey productKey, TimeInterval timeInterval, BigDecimal priceToUse) {
        Product product = productEntityService.get(productKey);
        SimpleProductDTO productDTO = product.getSimpleDTO();
        // A given price overrides the product's stored price as the base, while the minimum price
        // always comes from the product. For example, priceToUse 80 on a product priced 100 bases
        // the calculation on 80.
        ProductPriceCalculator calculator = new ProductPriceCalculator(priceToUse != null ? priceToUse : product.getPrice(), product.getMinPrice());
        // Selects as for one unit with no usage counts; the null map becomes an empty one in
        // select.
        ResolvedPrivilege privilege = select(receiver(privilegeReceiverKey, productDTO), productDTO, timeInterval, 1, null, calculator,
                Collections.<Predicate<ResolvedPrivilege>>emptyList());
        // The whole interval is priced at once, so the list always holds exactly one price, not
        // one per unit.
        return Collections.singletonList(calculator.calculatePrice(privilege, timeInterval));
    }

    @Override
    public @NonNull List<ProductPrice> getPriceForAnonymous(CenterInfo scope, @NonNull ProductKey productKey) {
        // Anonymous pricing is for one unit at the current server time with no usage counts.
        return getProductPrices(scope, productKey, ServerTimeSource.getMillis(), 1, null);
    }

    @Override
    public @NonNull List<ProductPrice> getProductPrices(CenterInfo center, @NonNull ProductKey productKey, long time, int quantity, Map<Integer, Integer> privilegeSetUsageCount) {
        return getProductPrices(center, getProduct(productKey), time, quantity, privilegeSetUsageCount);
    }

    @Override
    public @NonNull List<ProductPrice> getProductPrices(CenterInfo center, @NonNull SimpleProductDTO product, long time, int quantity, Map<Integer, Integer> privilegeSetUsageCount) {
        // A null center falls back to the center the product's key names.
        return getPrices(new AnonymousPrivilegeReceiver(center != null ? center : getCenter(product), null), product, time, quantity,
                privilegeSetUsageCount, Collections.<Predicate<ResolvedPrivilege>>emptyList());
    }

    @Override
    public void invalidateGlobalCard(Integer sourceId, Scope scope) {
    }

    @Override
    public void invalidateLocalCard(FederatedIntegerKey sourceGlobalKey) {
    }

    @Override
    public void invalidateGlobalSubscription(Integer sourceId, Scope scope) {
    }

    @Override
    public void invalidateLocalSubscription(FederatedIntegerKey sourceGlobalKey) {
    }

    @Override
    public void invalidateSubscriptionAddon(Integer sourceId, Scope scope) {
    }

    @Override
    public @NonNull List<ProductPrice> getProductPrices(PrivilegeReceiver receiver, @NonNull SimpleProductDTO product, long time, int quantity, Map<Integer, Integer> privilegeSetUsageCount) {
        return getPrices(receiver, product, time, quantity, privilegeSetUsageCount, Collections.<Predicate<ResolvedPrivilege>>emptyList());
    }

    @Override
    public @NonNull List<ProductPrice> getProductPrices(PrivilegeReceiver receiver, @NonNull ProductKey productKey, long time, int quantity, Map<Integer, Integer> privilegeSetUsageCount) {
        // Loads the product by key, then prices it as the DTO overload does.
        return getProductPrices(receiver, getProduct(productKey), time, quantity, privilegeSetUsageCount);
    }

    @Override
    public @NonNull List<ProductPrice> getProductPrices(PrivilegeReceiver receiver, @NonNull SimpleProductDTO product, long time, int quantity, Map<Integer, Integer> privilegeSetUsageCount, List<Predicate<ResolvedPrivilege>> resolvedPrivilegePredicates) {
        return getPrices(receiver, product, time, quantity, privilegeSetUsageCount, resolvedPrivilegePredicates);
    }

    private SimpleProductDTO getProduct(ProductKey productKey) {
        return productEntityService.get(productKey).getSimpleDTO();
    }

    private static CenterInfo getCenter(SimpleProductDTO product) {
        // Looks the center up in the global scope by the center part of the product key.
        return ScopeProvider.getGlobal().getCenter(product.getKey().getCenter());
    }

    /** The person's receiver, or an anonymous one in the product's center without a person. */
    private static PrivilegeReceiver receiver(FederatedIntegerKey personKey, SimpleProductDTO product) {
        return personKey != null ? PrivilegeReceiverFactory.get(personKey) : new AnonymousPrivilegeReceiver(getCenter(product), null);
    }

    private List<ProductPrice> getPrices(PrivilegeReceiver receiver, SimpleProductDTO product, long time, int quantity,
            Map<Integer, Integer> privilegeSetUsageCount, List<Predicate<ResolvedPrivilege>> predicates) {
        // The same calculator is handed to select, so the selector ranks privileges with the
        // calculator that then prices the chosen one.
        ProductPriceCalculator calculator = new ProductPriceCalculator(product);
        // A zero-length interval at the requested time, so the matcher and the calculator both see
        // one instant.
        TimeInterval timeInterval = new TimeInterval(time, time);
        ProductPrice price = calculator.calculatePrice(
                select(receiver, product, timeInterval, quantity, privilegeSetUsageCount, calculator, predicates), timeInterval);
        // A quantity below one still gives one price, and quantity 3 gives a list of the same
        // ProductPrice three times. The copies are wrapped in an ArrayList because
        // Collections.nCopies returns an immutable list, so callers can change the result.
        return new ArrayList<>(Collections.nCopies(Math.max(quantity, 1), price));
    }

    /** The privilege the selector picks among those the receiver holds for the product, or null. */
    private ResolvedPrivilege select(PrivilegeReceiver receiver, SimpleProductDTO product, TimeInterval timeInterval, int quantity,
            Map<Integer, Integer> privilegeSetUsageCount, ProductPriceCalculator calculator, List<Predicate<ResolvedPrivilege>> predicates) {
        List<ResolvedPrivilege> given = new ArrayList<>();
        // The matcher always gets a usage map: a null argument means a fresh empty one that lives
        // only for this call.
        for (MatchingPrivilege matching : privilegeReceiverService.getPrivileges(receiver, new LocalProductPrivilegeMatcher(product, timeInterval,
                privilegeSetUsageCount != null ? privilegeSetUsageCount : new HashMap<Integer, Integer>(), quantity))) {
            given.add(matching.getResolvedPrivilege());
        }
        // With no privilege held, the selector is never built and null goes on to the calculator.
        return given.isEmpty() ? null : ProductGivenPrivilegeSelectorFactory.getSelector(predicates, calculator).select(given);
    }
}
