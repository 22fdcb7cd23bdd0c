/*
 * An immutable price record (all fields final) for one product purchase over a time interval. It
 * holds the normal, minimum, customer and sponsor amounts together with the resolved privilege
 * that produced them. The rebated price is customer plus sponsor, and it drives ordering and the
 * rebate queries. Every transformation builds a new instance through the full constructor, which
 * rounds all amounts, or returns this when nothing would change. Only overrideRebatedPrice sets
 * the override flag; the other transformations copy it.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.common.base.Fraction;
import com.dorviren.clublead.server.privilege.product.ProductPrivilege;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Holds the normal, minimum, customer and sponsor prices for a purchase within a specified
 * time interval.
 *
 */
public final class ProductPrice implements Serializable, Comparable<ProductPrice>, Formattable {

  /**
   * convert calls this once per VAT rate, passing the rate and the running amount, and uses the
   * returned value as the amount for the next rate.
   */
  public interface Conversion<F1, F2> {
    F2 apply(F1 from, F2 to);
  }

  private static final long serialVersionUID = -5151698645304817900L;

  /**
   * May be null: calculatePrice passes null when there is no privilege, and so do the test
   * instances.
   */
  private final ResolvedPrivilege privilege;

  private final TimeInterval timeInterval;

  private final BigDecimal normalPrice;

  private final BigDecimal minimumPrice;

  private final BigDecimal customerPrice;

  private final BigDecimal sponsorPrice;

  /**
   * Only overrideRebatedPrice sets this to true; multiply, prorate, convert and divide copy it.
   */
  private final boolean rebatedPriceOverridden;

  /**
   * Copied through every transformation, but left out of equals, hashCode, hashConfiguration and
   * toString.
   */
  private final boolean skipProRataPriceAdjustment;

  public ProductPrice(ResolvedPrivilege privilege, TimeInterval timeInterval,
      BigDecimal normalPrice, BigDecimal minimumPrice, BigDecimal customerPrice,
      BigDecimal sponsorPrice) {

    // Both flags default to false.
    this(privilege, timeInterval, normalPrice, minimumPrice, customerPrice, sponsorPrice, false,
        false);
  }

  public ProductPrice(ResolvedPrivilege privilege, TimeInterval timeInterval,
      BigDecimal normalPrice, BigDecimal minimumPrice, BigDecimal customerPrice,
      BigDecimal sponsorPrice, boolean rebatedPriceOverridden, boolean skipProRataPriceAdjustment) {

    this.privilege = privilege;
    this.timeInterval = timeInterval;
    // Each amount passes through Prices.round here, so the results of every transformation below
    // are rounded the same way.
    this.normalPrice = Prices.round(normalPrice);
    this.minimumPrice = Prices.round(minimumPrice);
    this.sponsorPrice = Prices.round(sponsorPrice);
    this.customerPrice = Prices.round(customerPrice);
    this.rebatedPriceOverridden = rebatedPriceOverridden;
    this.skipProRataPriceAdjustment = skipProRataPriceAdjustment;
  }

  /**
   * Compares only the rebated price, so two prices with different intervals or privileges can
   * compare as 0 while equals returns false.
   */
  public int compareTo(ProductPrice o) {

    return getRebatedPrice().compareTo(o.getRebatedPrice());
  }

  public ResolvedPrivilege getPrivilege() {

    return privilege;
  }

  public TimeInterval getTimeInterval() {

    return timeInterval;
  }

  public boolean isSkipProRataPriceAdjustment() {

    return skipProRataPriceAdjustment;
  }

  public SimpleDateInterval toDateInterval(TimeZone timeZone) {

    SimpleDate fromDate = new SimpleDate(timeInterval.getStart(), timeZone);
    SimpleDate toDate = new SimpleDate(timeInterval.getStop(), timeZone);
    // When the stop instant falls before getEndOfDay for its day, that day is not counted and the
    // interval ends on the previous day.
    if (timeInterval.getStop() < toDate.getEndOfDay(timeZone)) {
      toDate = toDate.getPreviousDay();
    }
    // Null when trimming the last day leaves it before the first day, for example when start and
    // stop fall on the same day short of its end.
    if (toDate.before(fromDate)) {
      return null;
    }
    return new SimpleDateInterval(fromDate, toDate);
  }

  // ---- PRICES ----

  public BigDecimal getNormalPrice() {

    return normalPrice;
  }

  public BigDecimal getMinimumPrice() {

    return minimumPrice;
  }

  public BigDecimal getSponsorPrice() {

    return sponsorPrice;
  }

  public BigDecimal getCustomerPrice() {

    return customerPrice;
  }

  public BigDecimal getRebatedPrice() {

    // A null sponsor share counts as nothing; otherwise customer 60 and sponsor 40 give a rebated
    // price of 100.
    if (sponsorPrice == null) {
      return customerPrice;
    }
    return customerPrice.add(sponsorPrice);
  }

  public BigDecimal getRebate() {

    // Negative when the rebated price exceeds the normal price, for example normal 100 with a
    // rebated price of 120 gives -20.
    return getNormalPrice().subtract(getRebatedPrice());
  }

  public boolean isRebated() {

    // True only when the rebated price is below normal; hasRebate is also true when it is above.
    return getRebatedPrice().compareTo(getNormalPrice()) < 0;
  }

  public boolean hasRebate() {

    // Uses compareTo, so 100.0 and 100.00 count as equal here.
    return normalPrice.compareTo(getRebatedPrice()) != 0;
  }

  /**
   * Returns whether there is a backing resolved privilege.
   *
   * @return {@code true} if there is a backing resolved privilege, otherwise {@code false}
   */
  public boolean hasPrivilege() {

    return privilege != null;
  }

  public boolean hasPrivilegePurchaseRight() {

    // Casts the inner privilege to ProductPrivilege, which throws ClassCastException for any other
    // privilege type.
    return privilege != null && ((ProductPrivilege) privilege.getPrivilege()).isPurchaseRight();
  }

  /**
   * Returns if the price is 100 per cent sponsored.
   *
   * @return {@code true} if a sponsorship is applied and the customer price is zero, otherwise
   *         {@code false}
   */
  public boolean isFullySponsored() {

    return isSponsored() && BigDecimals.isZero(customerPrice);
  }

  /**
   * Returns if a sponsorship is applied to the price.
   *
   * @return {@code true} if a sponsorship is applied, otherwise {@code false}
   */
  public boolean isSponsored() {

    // Only a strictly positive sponsor share counts; a zero or negative one does not.
    return sponsorPrice != null && sponsorPrice.signum() == 1;
  }

  public boolean isMinimumPrice() {

    // Compares numerically regardless of scale, so a minimum of 50.0 matches a rebated price of
    // 50.00.
    return minimumPrice != null && minimumPrice.compareTo(getRebatedPrice()) == 0;
  }

  public boolean isRebatedPriceOverridden() {

    return rebatedPriceOverridden;
  }

  public ProductPrice overrideRebatedPrice(BigDecimal p) {

    // A negative p throws IllegalArgumentException, and a null p throws NullPointerException.
    Preconditions.checkArgument(p.signum() >= 0);

    // only customer rebate
    if (BigDecimals.isZeroOrNull(sponsorPrice)) {
      // With no sponsor share, p becomes the customer price as it stands.
      return new ProductPrice(privilege, timeInterval, normalPrice, minimumPrice, p, sponsorPrice,
          true, skipProRataPriceAdjustment);
    }

    // rebate calculation
    BigDecimal change = getRebatedPrice().subtract(p);
    // The customer share absorbs the change first and is floored at zero. With customer 30 and
    // sponsor 70 (rebated 100), p = 80 gives change 20 and customer 10, while p = 50 gives change
    // 50 and customer 0. A p above the rebated price makes the change negative, which raises the
    // customer share.
    BigDecimal newCustomerPrice =
        (customerPrice.compareTo(change) > 0) ? customerPrice.subtract(change) : Prices.ZERO;
    // The sponsor takes the rest, so customer plus sponsor always equals p: 10 + 70 or 0 + 50 in
    // the examples above.
    BigDecimal newSponsorPrice = p.subtract(newCustomerPrice);
    return new ProductPrice(privilege, timeInterval, normalPrice, minimumPrice, newCustomerPrice,
        newSponsorPrice, true, skipProRataPriceAdjustment);
  }

  public ProductPrice multiply(int quantity) {

    // Returns the same instance for a quantity of 1; every other quantity, including 0, scales all
    // four amounts.
    if (quantity == 1) {
      return this;
    }

    BigDecimal nPrice = Prices.multiply(normalPrice, quantity);
    BigDecimal mPrice = Prices.multiply(minimumPrice, quantity);
    BigDecimal cPrice = Prices.multiply(customerPrice, quantity);
    BigDecimal sPrice = Prices.multiply(sponsorPrice, quantity);

    return new ProductPrice(privilege, timeInterval, nPrice, mPrice, cPrice, sPrice,
        rebatedPriceOverridden, skipProRataPriceAdjustment);
  }

  public ProductPrice prorate(Fraction fraction) {

    Preconditions.checkNotNull(fraction);

    // The normal price is left whole. The other three are each rounded to two decimals half-even
    // on their own, so the customer and sponsor shares can sum a cent away from the prorated
    // total.
    BigDecimal mPrice = fraction.multiply(minimumPrice, 2, RoundingMode.HALF_EVEN);
    BigDecimal cPrice = fraction.multiply(customerPrice, 2, RoundingMode.HALF_EVEN);
    BigDecimal sPrice = fraction.multiply(sponsorPrice, 2, RoundingMode.HALF_EVEN);

    return new ProductPrice(privilege, timeInterval, normalPrice, mPrice, cPrice, sPrice,
        rebatedPriceOverridden, skipProRataPriceAdjustment);
  }

  /**
   * Converts this price using the specified rates.
   */
  public ProductPrice convert(VATRatesGroup group, Conversion<VATRate, BigDecimal> functConversion) {

    Preconditions.checkNotNull(group);
    // Returns this when the group has no rates; otherwise each amount is threaded through every
    // rate in turn.
    if (group.getRates().isEmpty()) {
      return this;
    }

    BigDecimal nPrice = normalPrice;
    BigDecimal mPrice = minimumPrice;
    BigDecimal cPrice = customerPrice;
    BigDecimal sPrice = sponsorPrice;

    // The function is also called with a null minimum or sponsor amount when those are unset.
    for (VATRate rate : group.getRates()) {
      nPrice = functConversion.apply(rate, nPrice);
      mPrice = functConversion.apply(rate, mPrice);
      cPrice = functConversion.apply(rate, cPrice);
      sPrice = functConversion.apply(rate, sPrice);
    }

    return new ProductPrice(privilege, timeInterval, nPrice, mPrice, cPrice, sPrice,
        rebatedPriceOverridden, skipProRataPriceAdjustment);
  }

  public ProductPrice divide(BigDecimal divisor) {

    Preconditions.checkNotNull(divisor);
    // compareTo makes 1.00 short-circuit as well as 1.
    if (divisor.compareTo(BigDecimal.ONE) == 0) {
      return this;
    }

    BigDecimal nPrice = Prices.divide(normalPrice, divisor);
    BigDecimal mPrice = Prices.divide(minimumPrice, divisor);
    BigDecimal cPrice = Prices.divide(customerPrice, divisor);
    BigDecimal sPrice = Prices.divide(sponsorPrice, divisor);

    return new ProductPrice(privilege, timeInterval, nPrice, mPrice, cPrice, sPrice,
        rebatedPriceOverridden, skipProRataPriceAdjustment);
  }

  @Override
  public Data toTemplateData() {

    // Exposes only the normal, customer and sponsor amounts to templates; the minimum price is not
    // included.
    Data data = new Data();
    data.addNode("normalPrice", normalPrice);
    data.addNode("customerPrice", customerPrice);
    data.addNode("sponsorPrice", sponsorPrice);
    return data;
  }

  public static ProductPrice getDefaultTestInstance() {

    // With customer 100 and sponsor 100 the rebated price is 200, so hasRebate is true while
    // isRebated is false.
    return new ProductPrice(null, null, new BigDecimal(100), new BigDecimal(100),
        new BigDecimal(100), new BigDecimal(100));
  }

  public static ProductPrice getTestInstance(BigDecimal amount) {

    // An amount of 25 gives a sponsor share of 12.50 and a customer share of 12.50; 0.05 gives
    // 0.03 and 0.02, so the rebated price always equals the amount.
    BigDecimal sponsored = amount.divide(new BigDecimal(2), 2, RoundingMode.HALF_UP);
    return new ProductPrice(null, null, amount, amount, amount.subtract(sponsored), sponsored);
  }

  public static TestData[] getTestDataInstances() {

    return new TestData[] {
        new TestData(getDefaultTestInstance(), "Default test instance", "")
    };
  }

  // ---- BASE ----

  @Override
  public int hashCode() {

    // Uses the same fields as equals, so the two stay consistent.
    return Objects.hash(customerPrice, minimumPrice, normalPrice, privilege, sponsorPrice,
        timeInterval, rebatedPriceOverridden);
  }

  @Override
  public boolean equals(Object obj) {

    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ProductPrice other = (ProductPrice) obj;
    // Objects.equals on BigDecimal also compares scale, so unlike compareTo and isMinimumPrice,
    // 1.0 and 1.00 differ here.
    return equalsConfiguration(other) //
        && Objects.equals(timeInterval, other.timeInterval);
  }

  /**
   * The same as equals but without the time interval, so prices computed for different intervals
   * can be matched by configuration.
   */
  public boolean equalsConfiguration(ProductPrice other) {

    if (other == null) {
      return false;
    }

    return Objects.equals(customerPrice, other.customerPrice) //
        && Objects.equals(minimumPrice, other.minimumPrice) //
        && Objects.equals(normalPrice, other.normalPrice) //
        && Objects.equals(privilege, other.privilege) //
        && Objects.equals(sponsorPrice, other.sponsorPrice) //
        && Objects.equals(rebatedPriceOverridden, other.rebatedPriceOverridden);
  }

  public int hashConfiguration() {

    // Hashes exactly the fields that equalsConfiguration compares.
    return Objects.hash(customerPrice, minimumPrice, normalPrice, privilege, sponsorPrice,
        rebatedPriceOverridden);
  }

  @Override
  public String toString() {

    return MoreObjects.toStringHelper(this) //
        .add("privilege", privilege) //
        .add("timeInterval", timeInterval) //
        .add("normalPrice", normalPrice) //
        .add("minimumPrice", minimumPrice) //
        .add("customerPrice", customerPrice) //
        .add("sponsorPrice", sponsorPrice) //
        .add("rebatedPriceOverridden", rebatedPriceOverridden) //
        .toString();
  }
}
