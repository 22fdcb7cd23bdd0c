/*
 * Exposes product pricing as a stateless bean by forwarding every overload to the matching static
 * method of ProductPriceUtil. Overloads that take a FederatedIntegerKey wrap it with ProductKey.of
 * first. Those taking a ProductKey or a SimpleProductDTO pass it on unchanged, as do the receiver,
 * user, center, quantity, usage map and filter arguments. The bean holds no fields, so any pooled
 * instance serves any caller and calls may come in any order. A change in pricing belongs in
 * ProductPriceUtil; this bean only fixes which util method each interface method reaches.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Predicate;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Product prices through ProductPriceUtil, which prices with the privileges that
 * ProductPrivilegeService resolves. The long arguments are the times to price at (the callers pass
 * times, e.g. SubscriptionAddonPriceCalculator); without one the price is taken now.
 */
@Stateless
public class ProductPriceServiceBean implements ProductPriceService {

  @Override
  public @NonNull ProductPrice getPriceForAnonymous(CenterInfo requestingCenter, @NonNull ProductKey productKey) {
    return ProductPriceUtil.getPriceForAnonymous(requestingCenter, productKey);
  }

  @Override
  public @NonNull ProductPrice getPriceForAnonymous(CenterInfo requestingCenter, @NonNull FederatedIntegerKey productKey, long time) {
    // The key is converted before the call, so ProductPriceUtil only sees ProductKey values for
    // keyed lookups.
    return ProductPriceUtil.getPriceForAnonymous(requestingCenter, ProductKey.of(productKey), time);
  }

  @Override
  public @NonNull ProductPrice getPriceForPerson(FederatedIntegerKey loggedInUser, @NonNull FederatedIntegerKey productKey) {
    return ProductPriceUtil.getPriceForPerson(loggedInUser, ProductKey.of(productKey));
  }

  @Override
  public @NonNull ProductPrice getPriceForPerson(FederatedIntegerKey loggedInUser, @NonNull SimpleProductDTO product) {
    // The DTO is passed through as given, with no key conversion.
    return ProductPriceUtil.getPriceForPerson(loggedInUser, product);
  }

  @Override
  public @NonNull ProductPrice getPriceForPerson(FederatedIntegerKey loggedInUser, @NonNull FederatedIntegerKey productKey, long time) {
    return ProductPriceUtil.getPriceForPerson(loggedInUser, ProductKey.of(productKey), time);
  }

  @Override
  public @NonNull ProductPrice getPriceForPerson(FederatedIntegerKey loggedInUser, @NonNull SimpleProductDTO product, long time) {
    return ProductPriceUtil.getPriceForPerson(loggedInUser, product, time);
  }

  @Override
  public @NonNull ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver, @NonNull SimpleProductDTO product, long time) {
    // Prices for a privilege receiver directly rather than for a person key, so callers that
    // already built a receiver, anonymous or not, can use it.
    return ProductPriceUtil.getPriceForPrivilegeReceiver(receiver, product, time);
  }

  @Override
  public @NonNull List<ProductPrice> getPricesForPrivilegeReceiver(PrivilegeReceiver receiver, @NonNull SimpleProductDTO product, long time,
      int quantity, Map<Integer, Integer> numInSubscription) {
    // Forwards the quantity and the numInSubscription map unchanged; what the map holds and
    // whether it is updated is left to ProductPriceUtil.
    return ProductPriceUtil.getPricesForPrivilegeReceiver(receiver, product, time, quantity, numInSubscription);
  }

  @Override
  public @NonNull List<ProductPrice> getPricesForPersonAndTimeInterval(FederatedIntegerKey loggedInUser, SimpleDate startDate,
      @NonNull ProductKey productKey, TimeInterval timeInterval, BigDecimal timeUnits) {
    // Passes the start date, time interval and timeUnits through unchanged for pricing over a
    // period.
    return ProductPriceUtil.getPricesForPersonAndTimeInterval(loggedInUser, startDate, productKey, timeInterval, timeUnits);
  }

  @Override
  public @NonNull ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver, @NonNull FederatedIntegerKey productKey) {
    return ProductPriceUtil.getPriceForPrivilegeReceiver(receiver, ProductKey.of(productKey));
  }

  @Override
  public @NonNull ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver, @NonNull FederatedIntegerKey productKey, long time) {
    return ProductPriceUtil.getPriceForPrivilegeReceiver(receiver, ProductKey.of(productKey), time);
  }

  @Override
  public @NonNull List<ProductPrice> getPricesForPrivilegeReceiver(PrivilegeReceiver receiver, @NonNull ProductKey productKey, long time,
      int quantity, Map<Integer, Integer> numInSubscription) {
    return ProductPriceUtil.getPricesForPrivilegeReceiver(receiver, productKey, time, quantity, numInSubscription);
  }

  @Override
  public @NonNull ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver, @NonNull SimpleProductDTO product) {
    return ProductPriceUtil.getPriceForPrivilegeReceiver(receiver, product);
  }

  @Override
  public @NonNull ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver, @NonNull SimpleProductDTO product,
      List<Predicate<ResolvedPrivilege>> filters) {
    // The filter list reaches ProductPriceUtil as given; this bean adds no filters of its own.
    return ProductPriceUtil.getPriceForPrivilegeReceiver(receiver, product, filters);
  }
}
