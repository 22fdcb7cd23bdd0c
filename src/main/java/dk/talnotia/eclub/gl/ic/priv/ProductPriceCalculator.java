/*
 * Turns a product's normal and optional minimum price plus a resolved privilege into a
 * ProductPrice. calculatePrice applies the privilege's price modification to the normal price,
 * then raises the result to the minimum unless the privilege disables that. When the grant carries
 * a sponsorship, it splits the result into sponsor and customer shares.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.product.ProductPrivilege;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductPriceCalculator {

  @SuppressWarnings("unused")
  private static final Logger log = LoggerFactory.getLogger(ProductPriceCalculator.class);

  private final BigDecimal normalPrice;

  private final @Nullable BigDecimal minimumPrice;

  public ProductPriceCalculator(@NonNull SimpleProductDTO product) {

    this(product.getNormalPrice(), product.getMinimumPrice());
  }

  public ProductPriceCalculator(@NonNull BigDecimal normalPriceIn,
      @Nullable BigDecimal minimumPriceIn) {

    // setScale(2) without a rounding mode throws ArithmeticException for nonzero digits beyond two
    // decimals, so 10.5 becomes 10.50 but 10.505 is rejected.
    normalPrice = normalPriceIn.setScale(2);
    minimumPrice = (minimumPriceIn != null) ? minimumPriceIn.setScale(2) : null;
  }

  /**
   * Calculates the normal, minimum, customer and sponsor price for the given privilege and time
   * interval after rebate and minimum price has been applied.
   *
   * @param resolvedPrivilege a resolved privilege, or null
   * @param timeInterval a time interval
   * @return a product price
   */
  public ProductPrice calculatePrice(ResolvedPrivilege resolvedPrivilege, TimeInterval timeInterval) {

    // Starts at ZERO rather than null, so getRebatedPrice adds nothing and isSponsored stays
    // false.
    BigDecimal sponsorPrice = BigDecimal.ZERO;
    BigDecimal customerPrice = normalPrice;

    if (resolvedPrivilege == null) {
      // Without a privilege the customer pays the normal price.
      return new ProductPrice(null, timeInterval, normalPrice, minimumPrice, customerPrice,
          sponsorPrice);
    }

    ProductPrivilege privilege = (ProductPrivilege) resolvedPrivilege.getPrivilege();

    BigDecimal rebatedPrice = privilege.getPriceModification().apply(normalPrice);

    if (minimumPrice != null && !privilege.getDisableMinPrice()) {
      // For example, a normal price of 100.00 that the modification cuts to 40 is raised to a
      // minimum of 50.
      rebatedPrice = rebatedPrice.max(minimumPrice);
    }

    customerPrice = rebatedPrice;

    if (resolvedPrivilege.getGrant().getSponsorship() != null) {
      sponsorPrice = resolvedPrivilege.getGrant().getSponsorship().getSponsored(rebatedPrice);
      // For example, a rebated price of 50 with 20 sponsored leaves a customer price of 30.
      customerPrice = rebatedPrice.subtract(sponsorPrice);
    }

    // New prices are never marked as overridden; the pro-rata skip flag comes from the price
    // modification.
    return new ProductPrice(resolvedPrivilege, timeInterval, normalPrice, minimumPrice,
        customerPrice, sponsorPrice, false, privilege.getPriceModification()
            .isSkipProRataPriceAdjustment());
  }
}
