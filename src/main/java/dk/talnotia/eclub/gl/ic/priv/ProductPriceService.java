/*
 * A local EJB contract for pricing a product for anonymous buyers, logged-in persons or privilege
 * receivers. The overloads differ in whether the product is given as a ProductKey, a
 * FederatedIntegerKey or a SimpleProductDTO, and in whether a centerId is passed. Every method is
 * annotated to return a non-null result. The list variants take extra inputs, either a quantity
 * with per-key subscription counts or a start date, an interval and time units, and return a list
 * of ProductPrice entries.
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

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface ProductPriceService {

  /**
   * The requesting center is a separate parameter from the product key.
   */
  @NonNull
  public ProductPrice getPriceForAnonymous(CenterInfo requestingCenter, @NonNull ProductKey productKey);

  /**
   * Takes an explicit center id next to the requesting center.
   */
  @NonNull
  public ProductPrice getPriceForAnonymous(CenterInfo requestingCenter, @NonNull FederatedIntegerKey productKey,
      long centerId);

  /**
   * Identifies the buyer by the logged-in user's key rather than by a privilege receiver.
   */
  @NonNull
  public ProductPrice getPriceForPerson(FederatedIntegerKey loggedInUser, @NonNull FederatedIntegerKey productKey);

  @NonNull
  public ProductPrice getPriceForPerson(FederatedIntegerKey loggedInUser, @NonNull SimpleProductDTO product);

  @NonNull
  public ProductPrice getPriceForPerson(FederatedIntegerKey loggedInUser,
      @NonNull FederatedIntegerKey productKey, long centerId);

  @NonNull
  public ProductPrice getPriceForPerson(FederatedIntegerKey loggedInUser,
      @NonNull SimpleProductDTO product, long centerId);

  @NonNull
  public ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver,
      @NonNull SimpleProductDTO product, long centerId);

  /**
   * Returns a list; the quantity and the Integer-to-Integer subscription map are extra inputs that
   * the single-price variants do not take.
   */
  @NonNull
  public List<ProductPrice> getPricesForPrivilegeReceiver(PrivilegeReceiver receiver,
      @NonNull SimpleProductDTO product, long centerId, int quantity, Map<Integer, Integer> numInSubscription);

  /**
   * Combines a person, a product key, a start date, an interval and a BigDecimal count of time
   * units, and returns a list of prices.
   */
  @NonNull
  public List<ProductPrice> getPricesForPersonAndTimeInterval(FederatedIntegerKey loggedInUser,
      SimpleDate startDate, @NonNull ProductKey productKey, TimeInterval timeInterval,
      BigDecimal timeUnits);

  /**
   * The only receiver variant that takes a product key without a center id.
   */
  @NonNull
  public ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver,
      @NonNull FederatedIntegerKey productKey);

  @NonNull
  public ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver,
      @NonNull FederatedIntegerKey productKey, long centerId);

  /**
   * Mirrors the list variant above, but takes a ProductKey instead of a SimpleProductDTO.
   */
  @NonNull
  public List<ProductPrice> getPricesForPrivilegeReceiver(PrivilegeReceiver receiver,
      @NonNull ProductKey productKey, long centerId, int quantity, Map<Integer, Integer> numInSubscription);

  /**
   * Returns a product price for the specified privilege receiver and product.
   *
   * @param receiver a privilege receiver
   * @param product a product
   * @return a product price
   */
  @NonNull
  public ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver,
      @NonNull SimpleProductDTO product);

  /**
   * Returns a product price for the specified privilege receiver and product.
   *
   * @param receiver a privilege receiver
   * @param product a product
   * @param filters a list of filters to apply to the resolved privileges
   * @return a product price
   */
  @NonNull
  public ProductPrice getPriceForPrivilegeReceiver(PrivilegeReceiver receiver,
      @NonNull SimpleProductDTO product, List<Predicate<ResolvedPrivilege>> filters);
}
