/*
 * Builds one card-terminal sales line from a shopping basket item. The basket item supplies the
 * product name, ids and price. The customer's external id comes from the person cache, and the
 * external line id from the optional payment session. Two private helpers adjust the unit price
 * and quantity for clip cards and subscription periods. For a subscription period split into
 * initial-period clips, the per-clip unit price and the clip count are meant to go together on the
 * line.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.common.base.Fraction;
import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.subscription.sale.StartupRecurringClipcard;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;

public class SalesLineCreator
{
  /**
   * May be null, in which case every line is created without an external line id.
   */
  private final PaymentSessionClient sessionClient;

  public SalesLineCreator(PaymentSessionClient sessionClient) {

    this.sessionClient = sessionClient;
  }

  public SalesLine create(ShoppingBasketItemDTO item)
  {
    // Stays null when the item has no person, so the sales line then carries no member id.
    String productMemberId = null;
    FederatedIntegerKey personKey = item.getPersonKey();
    if (personKey != null)
    {
      PersonBasedDTO entity = PersonDataCache.getInstance().getCustomer(personKey);
      productMemberId = entity.getExternalId();
    }

    // This is the product's normal price, possibly divided per clip. The actual basket price is
    // read separately below.
    BigDecimal normalPrice = calculateUnitPrice(item);
    // Computed with the same product-type checks as the unit price, so a subscription period's
    // per-clip price and clip count always come from the same initial-period clip count.
    int quantity = calculateQuantity(item);

    String name = item.getProduct().getName();
    String externalId = item.getProduct().getExternalId();
    // This is the price charged on this basket item, which can differ from the normal price
    // computed above.
    BigDecimal price = item.getPrice().getPrice();

    String externalLineId = null;
    if (sessionClient != null)
    {
      externalLineId = sessionClient.getExternalLineId(item.getKey());
    }

    // True only when a forced payment exists and its type is an installment plan. A missing forced
    // payment gives false.
    boolean withInstallmentPlan = item.getForcedPayment() != null &&
        item.getForcedPayment().getType() == PaymentType.INSTALLMENT_PLAN;

    return new SalesLine(
        name,
        externalId,
        productMemberId,
        quantity,
        normalPrice,
        price,
        externalLineId,
        withInstallmentPlan);
  }

  private BigDecimal calculateUnitPrice(ShoppingBasketItemDTO item)
  {
    // Used unchanged for every case except a subscription period with initial-period clips.
    BigDecimal normalPrice = item.getProduct().getNormalPrice();

    // In the array of products on the sales line the price should be calculated based on share of initial period
    if (item.getProduct().getProductType() == ProductType.SUBSCRIPTION_PERIOD &&
        item.getProductInfo() instanceof SubscriptionPeriodPartInfoTO)
    {
      SubscriptionPeriodPartInfoTO subscriptionPeriodInfoTO = (SubscriptionPeriodPartInfoTO)item.getProductInfo();

      if (subscriptionPeriodInfoTO.getInitialPeriodClips().isPresent())
      {
        // Calculate the fractioned price from the initial period clips
        Fraction fraction = new Fraction(1, subscriptionPeriodInfoTO.getInitialPeriodClips().get());

        // The normal price is multiplied by 1/clips at two decimals with half-up rounding. For
        // example, 100.00 over 3 clips gives 33.33 per clip, and with the quantity of 3 set below,
        // the line totals 99.99.
        normalPrice = fraction.multiply(normalPrice, 2, RoundingMode.HALF_UP);
      }
    }

    return normalPrice;
  }

  private int calculateQuantity(ShoppingBasketItemDTO item)
  {
    // This is the default. It is replaced only when the product info carries a clip count of its
    // own.
    int quantity = item.getQuantity();

    if (item.getProduct().getProductType() == ProductType.CLIPCARD &&
        item.getProductInfo() instanceof ClipCardInfoTO)
    {
      ClipCardInfoTO cardInfoTO = (ClipCardInfoTO)item.getProductInfo();

      Optional<StartupRecurringClipcard> startupRecurringClipcard = cardInfoTO.getStartupRecurringClipcard();
      if (startupRecurringClipcard.isPresent())
      {
        // For a startup recurring clip card, the quantity is its clip count, not the basket
        // quantity.
        quantity = startupRecurringClipcard.get().getClips();
      }
    }
    else if (item.getProduct().getProductType() == ProductType.SUBSCRIPTION_PERIOD &&
        item.getProductInfo() instanceof SubscriptionPeriodPartInfoTO)
    {
      SubscriptionPeriodPartInfoTO subscriptionPeriodInfoTO = (SubscriptionPeriodPartInfoTO)item.getProductInfo();

      if (subscriptionPeriodInfoTO.getInitialPeriodClips().isPresent())
      {
        // Matches the divisor used in calculateUnitPrice, so the quantity times the unit price
        // gives back roughly the normal price.
        quantity = subscriptionPeriodInfoTO.getInitialPeriodClips().get();
      }
    }

    return quantity;
  }

}
