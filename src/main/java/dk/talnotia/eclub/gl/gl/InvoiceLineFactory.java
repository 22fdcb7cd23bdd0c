package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static factory for invoice lines. Prices and privileges are resolved for the payer, and a
 * sponsored share goes on a separate line attached to the customer line.
 */
public class InvoiceLineFactory
{

  private static final Logger log = LoggerFactory.getLogger(InvoiceLineFactory.class);
  
  /**
   * Only static methods are used, so the class is never instantiated.
   */
  private InvoiceLineFactory() {
  }
  
  /**
   * No unit price and no product info are passed, so the resolved prices are used at the current
   * server time.
   */
  public static InvoiceLine createInvoiceLine(Product product, int amount, String privilegeRulePrefix,
      PersonKey personKey, String campaignCode) {
    return createInvoiceLine(product, amount, privilegeRulePrefix, personKey, null, null, campaignCode);
  }
  
  /**
   * Creates a new InvoiceLine with prices and privileges resolved for the given payer at the current time.
   */
  public static InvoiceLine createInvoiceLine(Product product, int amount, String privilegeRulePrefix,
      PersonKey personKey) {
    return createInvoiceLine(product, amount, privilegeRulePrefix, personKey, null, null, null);
  }

  public static InvoiceLine createInvoiceLine(Product product, int amount, String privilegeRulePrefix, PersonKey payerKey,
      BigDecimal unitPriceSuggestion, ProductInfoTO productInfo) {

    // Privileges are resolved at the current server time, with no campaign code and no installment
    // plan.
    return createInvoiceLine(product, amount, privilegeRulePrefix, payerKey, unitPriceSuggestion, productInfo,
        ServerTimeSource.getMillis(), null, null);

  }

  public static InvoiceLine createInvoiceLine(Product product, int amount, String privilegeRulePrefix, PersonKey payerKey,
      BigDecimal unitPriceSuggestion, ProductInfoTO productInfo, String campaignCode) {

    return createInvoiceLine(product, amount, privilegeRulePrefix, payerKey, unitPriceSuggestion, productInfo,
        ServerTimeSource.getMillis(), campaignCode, null);

  }
  
  /**
   * Creates a new InvoiceLine.
   * Prices and privileges are resolved for the payer at {@code timeForPrivileges} and for the given
   * {@code quantity}. If {@code totalUnitPrice} is given, it is split into a sponsor part and a customer part
   * according to the resolved sponsorship; otherwise the resolved prices are used.
   * 
   * @param product   - Is used to resolve prices and sponsorships for quantities
   * @param quantity  - The number of units on the line
   * @param privilegeRulePrefix - The text of the line; the product name is used when blank
   * @param personKey - The PersonKey of the Payer of the InvoiceLine.
   * @param totalUnitPrice  - The unit price to split, or null to use the resolved prices
   * @param productInfo     - The product info attached to the customer line
   */
  public static InvoiceLine createInvoiceLine(Product product, int quantity, String privilegeRulePrefix,
      PersonKey personKey, BigDecimal totalUnitPrice, ProductInfoTO productInfo, long timeForPrivileges,
      String campaignCode, @Nullable InstallmentPlanKey installmentPlanKey
      ) {
    // The campaign code goes into the receiver so that campaign privileges take part in price
    // resolution.
    PersonPrivilegeReceiver receiver = new PersonPrivilegeReceiver(personKey, null, campaignCode);
    
    // Only the first price returned is used. An empty result throws NoSuchElementException, and
    // the cast requires a ProductPrice. A new empty map is passed on every call.
    ProductPrice productPrice = ProductPriceUtil.getPricesForPrivilegeReceiver(receiver,
        product.getSimpleDTO(), timeForPrivileges, quantity, Maps.newHashMap()).iterator().next();
    
    BigDecimal customerUnitPrice, sponsorUnitPrice;
    
    // Without a given unit price, the customer and sponsor prices come straight from the
    // resolution.
    if (totalUnitPrice == null) {
      customerUnitPrice = productPrice.getCustomerPrice();
      sponsorUnitPrice = productPrice.getSponsorPrice();
    }
    else if (productPrice.isSponsored()) {
      // The sponsorship sets the sponsor share and the customer pays the rest, so both parts
      // always add up to the given price. Example: a given price of 100 with a sponsored share of
      // 30 leaves 70 for the customer.
      sponsorUnitPrice = productPrice.getPrivilege().getGrant().getSponsorship().getSponsored(totalUnitPrice);
      customerUnitPrice = totalUnitPrice.subtract(sponsorUnitPrice);
    }
    else {
      customerUnitPrice = totalUnitPrice;
      // When there is no sponsorship, the customer pays the whole given price and the sponsor part
      // is zero.
      sponsorUnitPrice = new BigDecimal(0);
    }

    return createInvoiceLine(product, quantity, privilegeRulePrefix, personKey, productPrice.getPrivilege(),
        customerUnitPrice, sponsorUnitPrice, productInfo, installmentPlanKey);
  }
  
  public static InvoiceLine createInvoiceLine(Product product, int quantity, String privilegeRulePrefix, PersonKey personKey,
      long timeForPrivileges) {
    return createInvoiceLine(product, quantity, privilegeRulePrefix, personKey, null, null, timeForPrivileges, null, null);
  }

  /**
   * Creates the customer InvoiceLine; when the sponsor price is positive, a separate sponsored line is attached
   * to it.
   */
  public static InvoiceLine createInvoiceLine(Product product, int quantity, String privilegeRulePrefix,
      PersonKey personKey, ResolvedPrivilege privilege, BigDecimal customerUnitPrice, BigDecimal sponsorUnitPrice,
      ProductInfoTO productInfo, InstallmentPlanKey installmentPlanKey
      ) {
    
    // The cast requires the product key to be a FederatedIntegerKey, otherwise a
    // ClassCastException is thrown.
    FederatedIntegerKey productKey = product.getPrimaryKey();
    
    VATRatesGroup rate = VATRateFactory.get(product);
    
    // Null, empty or whitespace-only text is replaced by the product name. The same text is used
    // on the customer line and the sponsored line.
    if (StringUtils.isBlank(privilegeRulePrefix))
    {
      privilegeRulePrefix = product.getName();
    }
    AmountWithVATCalculator amountWithVATCalculatorImpl = new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance());
    // Unit prices are turned into full amounts before they are multiplied by the quantity.
    // Example: a full unit amount of 12.50 with quantity 4 gives a line total of 50.00.
    BigDecimal totalCustomerUnitPrice = amountWithVATCalculatorImpl.calculate(product, customerUnitPrice).getFullAmount();
    BigDecimal totalSponsorUnitPrice = amountWithVATCalculatorImpl.calculate(product, sponsorUnitPrice).getFullAmount();
    
    InvoiceLine sponsoredInvoiceLine = null;
    
    // A sponsored line is created only when the full sponsor amount is positive. A zero or
    // negative amount gives no sponsored line.
    if (totalSponsorUnitPrice.signum() == 1) {
      BigDecimal totalInclVat = totalSponsorUnitPrice.multiply(new BigDecimal(quantity));
      // The sponsored line is never marked as from inventory, carries no product info, and is
      // booked as SALE_ON_ACCOUNT.
      sponsoredInvoiceLine = new InvoiceLine(productKey, rate.getRates(), quantity, totalInclVat,
          false, privilegeRulePrefix, personKey, null, privilege, product.getCostPrice(),
          product.getPrice(), SalesType.NORMAL, ARLineReasonType.SALE_ON_ACCOUNT,
          null, null, product.getSalesCommission(), product.getSalesUnits(), product.getPeriodCommission(),
          product.getFlatRateCommission().orNull(), installmentPlanKey);
    }
    
    // Only GOOD products are marked as taken from inventory, and only on the customer line.
    boolean fromInventory = product.getType() == ProductType.GOOD;
    
    BigDecimal totalUnitPrice = totalCustomerUnitPrice.multiply(new BigDecimal(quantity));
    
    // The customer line holds the sponsored line, which may be null, and uses reason DEFAULT.
    InvoiceLine invoiceLine = new InvoiceLine(productKey, rate
        .getRates(), quantity, totalUnitPrice,
        fromInventory, privilegeRulePrefix, personKey, productInfo, privilege,
        product.getCostPrice(), product.getPrice(), SalesType.NORMAL, ARLineReasonType.DEFAULT,
        sponsoredInvoiceLine, null, product.getSalesCommission(),
        product.getSalesUnits(), product.getPeriodCommission(),
        product.getFlatRateCommission().orNull(), installmentPlanKey);
    
    return invoiceLine;
  }

}
