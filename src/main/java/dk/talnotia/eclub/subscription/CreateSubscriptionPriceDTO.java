/*
 * Holds the prices, dates and keys for creating a new subscription or changing an existing one,
 * and turns them into template data. The first constructor serves a new subscription; the second
 * serves a change from an old subscription, fixes the start date as locked and clears the
 * agreement and reduced add-on flags. Campaign details are attached afterwards through a fluent
 * call, and a few values stay settable. toTemplateData reads derived amounts from getters that
 * mostly treat null as zero, and splits basket items by whether they carry a forced payment. It
 * adds a campaign node only when the start date lies before the first price change.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.util.Prices;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The logger and ZERO are static, so only the instance fields take part in serialization;
 * toTemplateData is the Formattable side of the class.
 */
public class CreateSubscriptionPriceDTO implements Serializable, Formattable {
  
  private static final long serialVersionUID = -2886390439341575123L;
  
  private static final Logger log = LoggerFactory.getLogger(CreateSubscriptionPriceDTO.class);
  
  /**
   * Shared zero used by the fallback getters below, so a null price field reads as this value
   * instead of failing in add or subtract.
   */
  private static final BigDecimal ZERO = Prices.ZERO;
  
  protected String subscriptionName;
  protected String productGlobalName;
  protected boolean mustCreateEFTagreement;
  protected SimpleDate bestPossibleStartDate;
  protected SimpleDate bestPossibleEndDate;
  protected boolean lockedStartDate;
  protected boolean reducedAddOnPeriod;
  /**
   * Set only by the change constructor; while it is non-null, getUpfrontPayment returns it as is
   * instead of summing the basket, and toTemplateData adds the three customerChange amount nodes.
   */
  private AmountWithVAT customerChangeAmountToPay;
  
  /**
   * Stays null for objects built by the first constructor; toTemplateData passes it to the
   * template either way.
   */
  protected SubscriptionDTO oldSubscription;
  
  protected FederatedIntegerKey accountReceivableKey;
  protected FederatedIntegerKey subscriptionTypeKey;
  
  protected SimpleDateInterval initialPeriodInterval;
  
  /**
   * Package-private, unlike its neighbours. Each item counts toward the cash total or the
   * payment-account total depending on whether it carries a forced payment.
   */
  Collection<ShoppingBasketItemDTO> shoppingBasketItems;
  
  /* Helpers for templates */
  protected BigDecimal productNewPrice;
  /**
   * Each price, discount and sponsored triple holds the price after discount, the discount and the
   * sponsored part. The getters derive normal price as price plus discount and amount to pay as
   * price minus sponsored.
   */
  protected BigDecimal productNewDiscount;
  protected BigDecimal productNewSponsored;
  
  /**
   * These three may be null. The admin fee getters have no zero fallback, so a null price makes
   * toTemplateData skip all four admin fee nodes.
   */
  protected BigDecimal adminFeePrice;
  protected BigDecimal adminFeeDiscount;
  protected BigDecimal adminFeeSponsored;
  
  protected BigDecimal initialPeriodPrice;
  protected BigDecimal initialPeriodDiscount;
  protected BigDecimal initialPeriodSponsored;
  
  protected BigDecimal fullPeriodPrice;
  protected BigDecimal fullPeriodDiscount;
  protected BigDecimal fullPeriodSponsored;
  
  /**
   * With the count, these fix the length of each interval that getNextInterval builds after the
   * initial period.
   */
  protected TimeUnit subscriptionTypePeriodUnit;
  protected int subscriptionTypePeriodCount;
  protected SubscriptionTypeType subscriptionTypeType;
  
  /**
   * Given to the template under the key bindingEnddate, spelt with a lower-case d.
   */
  protected SimpleDate bindingEndDate;
  
  /**
   * May be null; getAddons turns null into an empty list, so template code iterating add-ons never
   * sees null.
   */
  private Collection<SubscriptionAddonCreateDTO> addons;
  
  /**
   * Order matters: only the first element is read for the campaign nodes and the campaign customer
   * price, and any further elements only cause a warning.
   */
  private final Collection<SubscriptionPriceChangeDTO> subscriptionCampaignPriceChanges;
  /**
   * Set only by the change constructor, so it is null for new subscriptions, and then the campaign
   * node's unitPriceCustomer is null too.
   */
  private BigDecimal customerPeriodPrice;
  private BigDecimal addonsPriceTotal;
  private BigDecimal customerChangeFee;
  private BigDecimal sponsorChangeFee;
  /**
   * These four are final and fixed at construction; the three contract values go to the template
   * unchanged.
   */
  private final BigDecimal creditedAmount;
  private final BigDecimal contractValueIncludingSponsor;
  private final BigDecimal contractValueExcludingSponsor;
  private final BigDecimal contractValueSponsored;
  
  private SimpleDate campaignStartDate;
  private SimpleDate campaignEndDate;
  private String campaignSource;
  private String campaignText;
  private BigDecimal campaignPrice;
  
  /**
   * Stays null for new subscriptions; callers read it through getRecurringServiceDefinitionKey as
   * a java.util.Optional.
   */
  private final @Nullable RecurringServiceDefinitionKey recurringServiceDefinitionKey;
  
  /**
   * Not final: it can be changed after construction through its setter.
   */
  private boolean updateRecurringServicePrice;
  
  /**
   * Builds the new-subscription case. The change-only fields (old subscription, account receivable
   * key, change amount, customer period price, add-on total and both change fees) are left null.
   * The recurring service price flag stays false.
   */
  public CreateSubscriptionPriceDTO(String subscriptionName, String productGlobalName, boolean mustCreateEFTAgreement,
      SimpleDate bestPossibleStartDate, SimpleDate bestPossibleEndDate, boolean reducedAddOnPeriod,
      boolean lockedStartDate,
      Collection<ShoppingBasketItemDTO> shoppingBasketItems, BigDecimal productNewPrice, BigDecimal productNewDiscount,
      BigDecimal productNewSponsored,
      BigDecimal adminFeePrice, BigDecimal adminFeeDiscount, BigDecimal adminFeeSponsored, BigDecimal fullPeriodPrice,
      BigDecimal fullPeriodDiscount, BigDecimal fullPeriodSponsored,
      BigDecimal initialPeriodPrice, BigDecimal initialPeriodDiscount, BigDecimal initialPeriodSponsored,
      SimpleDateInterval initialPeriodInterval,
      SubscriptionTypeType subscriptionTypeType, TimeUnit subscriptionTypePeriodUnit, int subscriptionTypePeriodCount,
      SimpleDate bindingEndDate, FederatedIntegerKey subscriptionTypeKey,
      Collection<SubscriptionAddonCreateDTO> addons, Collection<SubscriptionPriceChangeDTO> subscriptionCampaignPriceChanges,
      BigDecimal contractValueIncludingSponsor, BigDecimal contractValueExcludingSponsor,
      BigDecimal contractValueSponsored, BigDecimal creditedAmount) {
    this.subscriptionName = subscriptionName;
    this.productGlobalName = productGlobalName;
    this.mustCreateEFTagreement = mustCreateEFTAgreement;
    this.bestPossibleStartDate = bestPossibleStartDate;
    this.bestPossibleEndDate = bestPossibleEndDate;
    this.reducedAddOnPeriod = reducedAddOnPeriod;
    this.lockedStartDate = lockedStartDate;
    this.shoppingBasketItems = shoppingBasketItems;
    this.productNewPrice = productNewPrice;
    this.productNewDiscount = productNewDiscount;
    this.productNewSponsored = productNewSponsored;
    this.adminFeePrice = adminFeePrice;
    this.adminFeeDiscount = adminFeeDiscount;
    this.adminFeeSponsored = adminFeeSponsored;
    this.fullPeriodPrice = fullPeriodPrice;
    this.fullPeriodDiscount = fullPeriodDiscount;
    this.fullPeriodSponsored = fullPeriodSponsored;
    this.initialPeriodPrice = initialPeriodPrice;
    this.initialPeriodDiscount = initialPeriodDiscount;
    this.initialPeriodSponsored = initialPeriodSponsored;
    this.initialPeriodInterval = initialPeriodInterval;
    this.subscriptionTypeType = subscriptionTypeType;
    this.bindingEndDate = bindingEndDate;
    this.subscriptionTypeKey = subscriptionTypeKey;
    this.subscriptionTypePeriodUnit = subscriptionTypePeriodUnit;
    this.subscriptionTypePeriodCount = subscriptionTypePeriodCount;
    this.addons = addons;
    this.subscriptionCampaignPriceChanges = subscriptionCampaignPriceChanges;
    this.contractValueIncludingSponsor = contractValueIncludingSponsor;
    this.contractValueExcludingSponsor = contractValueExcludingSponsor;
    this.contractValueSponsored = contractValueSponsored;
    this.creditedAmount = creditedAmount;
    // Assigned explicitly because a final field must be set in every constructor.
    this.recurringServiceDefinitionKey = null;
    
  }
  
  /**
   * Builds the change case from an old subscription. It takes the change amount, receivable key,
   * customer period price, add-on total, change fees and recurring service data that the first
   * constructor leaves unset.
   */
  public CreateSubscriptionPriceDTO(String subscriptionName, String productGlobalName, SubscriptionDTO oldSubscription,
      AmountWithVAT changeAmountToPay,
      FederatedIntegerKey accountReceivableKey, SimpleDate bestPossibleStartDate, SimpleDate bestPossibleEndDate,
      Collection<ShoppingBasketItemDTO> shoppingBasketItems, BigDecimal productNewPrice,
      BigDecimal productNewDiscount, BigDecimal productNewSponsored, BigDecimal adminFeePrice,
      BigDecimal adminFeeDiscount, BigDecimal adminFeeSponsored, BigDecimal fullPeriodPrice,
      BigDecimal fullPeriodDiscount,
      BigDecimal fullPeriodSponsored, BigDecimal initialPeriodPrice, BigDecimal initialPeriodDiscount,
      BigDecimal initialPeriodSponsored, BigDecimal customerPeriodPrice,
      SimpleDateInterval initialPeriodInterval, SubscriptionTypeType subscriptionTypeType,
      TimeUnit subscriptionTypePeriodUnit, int subscriptionTypePeriodCount, SimpleDate bindingEndDate,
      FederatedIntegerKey subscriptionTypeKey,
      Collection<SubscriptionAddonCreateDTO> addons, BigDecimal addonsPriceTotal,
      Collection<SubscriptionPriceChangeDTO> subscriptionCampaignPriceChanges, BigDecimal customerChangeFee,
      BigDecimal sponsorChangeFee, BigDecimal contractValueIncludingSponsor,
      BigDecimal contractValueExcludingSponsor, BigDecimal contractValueSponsored, BigDecimal creditedAmount,
      @Nullable RecurringServiceDefinitionKey recurringServiceDefinitionKey,
      boolean updateRecurringServicePrice) {
    this.subscriptionName = subscriptionName;
    this.productGlobalName = productGlobalName;
    this.oldSubscription = oldSubscription;
    this.addons = addons;
    this.addonsPriceTotal = addonsPriceTotal;
    this.subscriptionCampaignPriceChanges = subscriptionCampaignPriceChanges;
    this.customerChangeAmountToPay = changeAmountToPay;
    this.accountReceivableKey = accountReceivableKey;
    this.bestPossibleStartDate = bestPossibleStartDate;
    this.bestPossibleEndDate = bestPossibleEndDate;
    this.shoppingBasketItems = shoppingBasketItems;
    this.productNewPrice = productNewPrice;
    this.productNewDiscount = productNewDiscount;
    this.productNewSponsored = productNewSponsored;
    this.adminFeePrice = adminFeePrice;
    this.adminFeeDiscount = adminFeeDiscount;
    this.adminFeeSponsored = adminFeeSponsored;
    this.fullPeriodPrice = fullPeriodPrice;
    this.fullPeriodDiscount = fullPeriodDiscount;
    this.fullPeriodSponsored = fullPeriodSponsored;
    this.initialPeriodPrice = initialPeriodPrice;
    this.initialPeriodDiscount = initialPeriodDiscount;
    this.initialPeriodSponsored = initialPeriodSponsored;
    this.initialPeriodInterval = initialPeriodInterval;
    this.subscriptionTypeType = subscriptionTypeType;
    this.bindingEndDate = bindingEndDate;
    this.subscriptionTypeKey = subscriptionTypeKey;
    this.subscriptionTypePeriodUnit = subscriptionTypePeriodUnit;
    this.subscriptionTypePeriodCount = subscriptionTypePeriodCount;
    this.customerPeriodPrice = customerPeriodPrice;
    this.customerChangeFee = customerChangeFee;
    this.sponsorChangeFee = sponsorChangeFee;
    this.contractValueIncludingSponsor = contractValueIncludingSponsor;
    this.contractValueExcludingSponsor = contractValueExcludingSponsor;
    this.contractValueSponsored = contractValueSponsored;
    this.creditedAmount = creditedAmount;
    // A change never creates an agreement, always locks the start date and never uses a reduced
    // add-on period, whatever the old subscription held.
    this.mustCreateEFTagreement = false;
    this.lockedStartDate = true;
    this.reducedAddOnPeriod = false;
    this.recurringServiceDefinitionKey = recurringServiceDefinitionKey;
    this.updateRecurringServicePrice = updateRecurringServicePrice;
    
  }
  
  /**
   * Mutates this object and returns it, so it can be chained directly after a constructor. These
   * five fields are only shown by their getters; toTemplateData builds its campaign nodes from the
   * price changes instead.
   */
  public CreateSubscriptionPriceDTO withSubscriptionCampaignInfo(SimpleDate campaignStartDate, SimpleDate campaignEndDate,
      String campaignSource, String campaignText, BigDecimal campaignPrice) {
    this.campaignStartDate = campaignStartDate;
    this.campaignEndDate = campaignEndDate;
    this.campaignSource = campaignSource;
    this.campaignText = campaignText;
    this.campaignPrice = campaignPrice;
    
    return this;
  }
  
  public SimpleDateInterval getInitialPeriodInterval() {
    
    return this.initialPeriodInterval;
  }
  
  public boolean mustCreateEFTagreement() {
    
    return this.mustCreateEFTagreement;
  }
  
  public boolean isReducedAddOnPeriod() {
    return reducedAddOnPeriod;
  }
  
  public Collection<ShoppingBasketItemDTO> getShoppingBasketItems() {
    
    return this.shoppingBasketItems;
  }
  
  public SimpleDate getBestPossibleStartDate() {
    return this.bestPossibleStartDate;
  }
  
  public SimpleDate getBestPossibleEndDate() {
    return this.bestPossibleEndDate;
  }
  
  public String getSubscriptionName() {
    return subscriptionName;
  }
  
  public boolean isLockedStartDate() {
    return this.lockedStartDate;
  }
  
  public SubscriptionDTO getOldSubscription() {
    return this.oldSubscription;
  }
  
  public SimpleDate getBindingEndDate() {
    return this.bindingEndDate;
  }
  
  /**
   * Lists most fields for logging. The change fees, contract values, credited amount, campaign
   * info and the update flag are not included.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CreateSubscriptionPriceDTO [subscriptionName=");
    builder.append(subscriptionName);
    builder.append(", productGlobalName=");
    builder.append(productGlobalName);
    builder.append(", mustCreateEFTagreement=");
    builder.append(mustCreateEFTagreement);
    builder.append(", bestPossibleStartDate=");
    builder.append(bestPossibleStartDate);
    builder.append(", bestPossibleEndDate=");
    builder.append(bestPossibleEndDate);
    builder.append(", lockedStartDate=");
    builder.append(lockedStartDate);
    builder.append(", reducedAddOnPeriod=");
    builder.append(reducedAddOnPeriod);
    builder.append(", customerChangeAmountToPay=");
    builder.append(customerChangeAmountToPay);
    builder.append(", oldSubscription=");
    builder.append(oldSubscription);
    builder.append(", accountReceivableKey=");
    builder.append(accountReceivableKey);
    builder.append(", subscriptionTypeKey=");
    builder.append(subscriptionTypeKey);
    builder.append(", initialPeriodInterval=");
    builder.append(initialPeriodInterval);
    builder.append(", shoppingBasketItems=");
    builder.append(shoppingBasketItems);
    builder.append(", productNewPrice=");
    builder.append(productNewPrice);
    builder.append(", productNewDiscount=");
    builder.append(productNewDiscount);
    builder.append(", productNewSponsored=");
    builder.append(productNewSponsored);
    builder.append(", adminFeePrice=");
    builder.append(adminFeePrice);
    builder.append(", adminFeeDiscount=");
    builder.append(adminFeeDiscount);
    builder.append(", adminFeeSponsored=");
    builder.append(adminFeeSponsored);
    builder.append(", initialPeriodPrice=");
    builder.append(initialPeriodPrice);
    builder.append(", initialPeriodDiscount=");
    builder.append(initialPeriodDiscount);
    builder.append(", initialPeriodSponsored=");
    builder.append(initialPeriodSponsored);
    builder.append(", fullPeriodPrice=");
    builder.append(fullPeriodPrice);
    builder.append(", fullPeriodDiscount=");
    builder.append(fullPeriodDiscount);
    builder.append(", fullPeriodSponsored=");
    builder.append(fullPeriodSponsored);
    builder.append(", subscriptionTypePeriodUnit=");
    builder.append(subscriptionTypePeriodUnit);
    builder.append(", subscriptionTypePeriodCount=");
    builder.append(subscriptionTypePeriodCount);
    builder.append(", subscriptionTypeType=");
    builder.append(subscriptionTypeType);
    builder.append(", bindingEndDate=");
    builder.append(bindingEndDate);
    builder.append(", addons=");
    builder.append(addons);
    builder.append(", SubscriptionCampaignPriceChanges=");
    builder.append(subscriptionCampaignPriceChanges);
    builder.append(", customerPeriodPrice=");
    builder.append(customerPeriodPrice);
    builder.append(", addonsPriceTotal=");
    builder.append(addonsPriceTotal);
    builder.append(", recurringServiceDefinitionKey=");
    builder.append(recurringServiceDefinitionKey);
    builder.append("]");
    return builder.toString();
  }
  
  public FederatedIntegerKey getAccountReceivableKey() {
    return accountReceivableKey;
  }
  
  public TimeUnit getSubscriptionTypePeriodUnit() {
    return subscriptionTypePeriodUnit;
  }
  
  public int getSubscriptionTypePeriodCount() {
    return subscriptionTypePeriodCount;
  }
  
  public FederatedIntegerKey getSubscriptionTypeKey() {
    return subscriptionTypeKey;
  }
  
  public SubscriptionTypeType getSubscriptionTypeType() {
    return subscriptionTypeType;
  }
  
  /**
   * Builds the flat node map handed to templates; all amounts come from the getters, so null price
   * fields appear as zero except for the admin fee, add-on total and customer period values.
   */
  @Override
  public Data toTemplateData() {
    Data data = new Data();
    data.addNode("subscriptionName", getSubscriptionName());
    
    data.addNode("oldSubscription", getOldSubscription());
    
    data.addNode("productNewNormalPrice", getProductNewNormalPrice());
    data.addNode("productNewDiscount", getProductNewDiscount());
    data.addNode("productNewSponsored", getProductNewSponsored());
    data.addNode("productNewAmountToPay", getProductNewPriceAmountToPay());
    
    // Guard needed because getAdminFeeNormalPrice and getAdminFeePriceAmountToPay call add and
    // subtract on the raw field and would throw on null.
    if(getAdminFeePrice() != null) {
      data.addNode("adminFeeNormalPrice", getAdminFeeNormalPrice());
      data.addNode("adminFeeDiscount", getAdminFeeDiscount());
      data.addNode("adminFeeSponsored", getAdminFeeSponsored());
      data.addNode("adminFeeAmountToPay", getAdminFeePriceAmountToPay());
    }
    
    data.addNode("initialPeriodNormalPrice", getInitialPeriodNormalPrice());
    data.addNode("initialPeriodDiscount", getInitialPeriodDiscount());
    data.addNode("initialPeriodSponsored", getInitialPeriodSponsored());
    data.addNode("initialPeriodAmountToPay", getInitialPeriodAmountToPay());
    
    data.addNode("fullPeriodNormalPrice", getFullPeriodNormalPrice());
    data.addNode("fullPeriodDiscount", getFullPeriodDiscount());
    data.addNode("fullPeriodSponsored", getFullPeriodSponsored());
    data.addNode("fullPeriodAmountToPay", getFullPeriodAmountToPay());
    
    // The next EFT period nodes repeat the full-period values under other names; no separate
    // next-period price is kept.
    data.addNode("nextEFTPeriodNormalPrice", getFullPeriodNormalPrice());
    data.addNode("nextEFTPeriodDiscount", getFullPeriodDiscount());
    data.addNode("nextEFTPeriodSponsored", getFullPeriodSponsored());
    data.addNode("nextEFTPeriodAmountToPay", getFullPeriodAmountToPay());
    
    // Without an initial period there is no end date, so the node is left out rather than failing
    // on getToDate.
    if(initialPeriodInterval != null) {
      data.addNode("initialPeriodPeriodEnd", initialPeriodInterval.getToDate());
    }
    
    data.addNode("bindingEnddate", getBindingEndDate());
    data.addNode("startDate", getBestPossibleStartDate());
    
    if(getSubscriptionTypeType() != null) {
      
      // Concatenation with an empty string stores the enum's string form rather than the enum
      // itself.
      data.addNode("subscriptionTypeType", "" + getSubscriptionTypeType());
    }
    
    // For a change this is the supplied change amount; otherwise it is built from the sum of
    // basket items without a forced payment.
    data.addNode("amountToPayCash", getUpfrontPayment().getFullAmount());
    // Sum of basket items that do carry a forced payment, so the cash and payment-account nodes
    // together cover every basket item once.
    data.addNode("amountToPayPaymentAccount", getTotalDeductionOnPaymentAccount());
    data.addNodes("addOn", getAddons());
    data.addNode("addonsPriceTotal", getAddonsPriceTotal());
    // Prefers the first campaign's customer price over the stored period price when any campaign
    // price change exists.
    data.addNode("customerPeriodPrice", getCustomerPeriodPriceForTemplateData());
    data.addNode("customerChangeFee", getCustomerChangeFee());
    data.addNode("sponsorChangeFee", getSponsorChangeFee());
    // Present only for the change case, since only the second constructor fills this amount.
    if(getCustomerChangeAmountToPay() != null) {
      data.addNode("customerChangeFullAmountToPay", getCustomerChangeAmountToPay().getFullAmount());
      data.addNode("customerChangeNetAmountToPay", getCustomerChangeAmountToPay().getNetAmount());
      data.addNode("customerChangeVatAmountToPay", getCustomerChangeAmountToPay().getVATAmount());
    }
    data.addNode("contractValueExcludingSponsor", contractValueExcludingSponsor);
    data.addNode("contractValueSponsored", contractValueSponsored);
    data.addNode("contractValueIncludingSponsor", contractValueIncludingSponsor);
    // May add a null node when no campaign applies to the start date.
    data.addNode("campaignPeriod", getCampaignPeriodTemplateData());
    data.addNode("normalEFTPeriod", getNormalEFTPeriodPrice());
    
    return data;
  }
  
  /**
   * Wraps the same customer period price used above in its own node, so a campaign price replaces
   * the normal EFT price too.
   */
  private Data getNormalEFTPeriodPrice() {
    Data data = new Data();
    data.addNode("NormalPrice", getCustomerPeriodPriceForTemplateData());
    return data;
  }
  
  /**
   * Null-safe: a null or empty collection counts as no campaign.
   */
  private boolean isSubscriptionCampaignPresent() {
    return getSubscriptionCampaignPriceChanges() != null && !getSubscriptionCampaignPriceChanges().isEmpty();
  }
  
  private Data getCampaignPeriodTemplateData() {
    boolean isAnyCampaignPresent = isSubscriptionCampaignPresent();
    // Short-circuit keeps the iterator from being called on a null or empty collection. The result
    // is true only when the start date is strictly before the first price change's from date.
    boolean isStartDateWithinCampaignPeriod = isAnyCampaignPresent && getBestPossibleStartDate()
        .before(getSubscriptionCampaignPriceChanges().iterator().next()
            .getFromDate());
    
    if(isStartDateWithinCampaignPeriod) {
      return getCampaignPeriodNodes();
    } else {
      return null;
    }
  }
  
  /**
   * Called only after a non-empty check, so next() has an element; it picks whatever the
   * collection's iterator returns first.
   */
  private Data getCampaignPeriodNodes() {
    SubscriptionPriceChangeDTO campaign = getSubscriptionCampaignPriceChanges().iterator().next();
    // More than one campaign is tolerated: the extras are logged and ignored.
    if(getSubscriptionCampaignPriceChanges().size() > 1) {
      log.warn("There are multiple campaigns present ({}), chosing the first one",
          getSubscriptionCampaignPriceChanges().size());
    }
    // The node shows the stored period price for the span before the campaign, not the campaign
    // price.
    BigDecimal unitPriceCustomer = getCustomerPeriodPrice();
    SimpleDate fromDate = campaign.getFromDate();
    Data campaignPeriodNodes = new Data();
    campaignPeriodNodes.addNode("unitPriceCustomer", unitPriceCustomer);
    // PeriodStart is the subscription start date, and PeriodEnd is counted back from the
    // campaign's from date. For a from date on the 10th, PeriodEnd is the 9th.
    campaignPeriodNodes.addNode("PeriodStart", getBestPossibleStartDate());
    campaignPeriodNodes.addNode("PeriodEnd", fromDate.getPreviousDay());
    return campaignPeriodNodes;
  }
  
  /**
   * The campaign branch reads the price of the first price change, so with several campaigns only
   * the first one's customer price is used.
   */
  private BigDecimal getCustomerPeriodPriceForTemplateData() {
    if(isSubscriptionCampaignPresent()) {
      return getSubscriptionCampaignPriceChanges().iterator().next().getPrice().getCustomerPrice();
    } else {
      return getCustomerPeriodPrice();
    }
  }
  
  /**
   * When no change amount is set, the cash-side basket sum becomes the first argument of a new
   * AmountWithVAT, with a zero second argument.
   */
  public AmountWithVAT getUpfrontPayment() {
    if(customerChangeAmountToPay != null) {
      return customerChangeAmountToPay;
    }
    return new AmountWithVAT(getShoppingBasketTotalOnAccount(true), new BigDecimal("0"));
  }
  
  public BigDecimal getTotalDeductionOnPaymentAccount() {
    return getShoppingBasketTotalOnAccount(false);
  }
  
  /**
   * compareTo ignores scale, so a total of 0.00 still counts as no deduction, which equals would
   * not.
   */
  public boolean isAnyItemsDeductionOnPaymentAccount() {
    return getTotalDeductionOnPaymentAccount().compareTo(new BigDecimal(0)) != 0;
  }
  
  /**
   * cashAccount true sums items without a forced payment; false sums items with one. A null basket
   * or a null customer price adds nothing, so an empty basket gives zero.
   */
  private BigDecimal getShoppingBasketTotalOnAccount(boolean cashAccount) {
    BigDecimal total = new BigDecimal(0);
    Collection<ShoppingBasketItemDTO> items = getShoppingBasketItems();
    if(items != null) {
      for(ShoppingBasketItemDTO item : items) {
        boolean forceUseOfPaymentAccount = item.getForcedPayment() != null;
        // The inequality picks the side: cash with no forced payment passes, and payment account
        // with a forced payment passes. With the test instance the cash total is 299.00 and the
        // payment-account total is 500.00.
        if(cashAccount != forceUseOfPaymentAccount) {
          BigDecimal customerPrice = item.getPrice().getCustomer();
          if(customerPrice != null) {
            total = total.add(customerPrice);
          }
        }
        
      }
    }
    
    return total;
  }
  
  public boolean isUpdateRecurringServicePrice() {
    return updateRecurringServicePrice;
  }
  
  /**
   * Lets the flag be changed after construction, which isRecurringServicePrice readers then see.
   */
  public void setUpdateRecurringServicePrice(boolean updateRecurringServicePrice) {
    this.updateRecurringServicePrice = updateRecurringServicePrice;
  }
  
  /**
   * Builds a new-subscription instance for template tests. Its start date lies one month before
   * the single campaign's from date, so toTemplateData produces campaign nodes whose PeriodEnd is
   * the day before that from date.
   */
  public static CreateSubscriptionPriceDTO getDefaultTestInstance() {
    SubscriptionDTO subcriptionDTO = SubscriptionDTO.getDefaultTestInstance();
    // Carries a ForcedPayment, so its 500.00 basket price counts toward the payment-account total
    // rather than cash.
    ShoppingBasketItemDTO paymentItem = new ShoppingBasketItemDTO(
        new SimpleProductDTO(TestDataConstants.KEY, "Payment item", "SUBSCRIPTION", Collections.emptySet(),
            new BigDecimal("600.00"), new BigDecimal("300.00"), BigDecimal.ZERO, false, ProductType.SUBSCRIPTION_NEW,
            "EXTERNAL_ID", Optional.absent(), Optional.absent(), Optional.absent(),
            null, Commissionable.getDefault()),
        new ShoppingBasketItemPrice(new BigDecimal("500.00")), true, null,
        new ForcedPayment(null, null, null), 3, TestDataConstants.KEY, null);
    
    // No forced payment, so its 299.00 basket price is the only cash amount and becomes the
    // upfront payment.
    ShoppingBasketItemDTO cashItem = new ShoppingBasketItemDTO(
        new SimpleProductDTO(TestDataConstants.KEY, "Payment item", "SUBSCRIPTION_CREATION", Collections.emptySet(),
            new BigDecimal("399.00"), new BigDecimal("199.00"), BigDecimal.ZERO, false, ProductType.SUBSCRIPTION_NEW,
            "EXTERNAL_ID", Optional.absent(), Optional.absent(), Optional.absent(),
            null, Commissionable.getDefault()),
        new ShoppingBasketItemPrice(new BigDecimal("299.00")), true, null, null, 3,
        TestDataConstants.KEY, null);
    
    List<ShoppingBasketItemDTO> items = Arrays.asList(paymentItem, cashItem);
    // Traced through the getters, the product's normal price is 200.000000000000000 + 99.00 =
    // 299.000000000000000. Its amount to pay is 150.000000000000000 and the admin fee's is 100.000
    // − 40.00 = 60.000. The full period gives 500.00 normal and 200.00 to pay; the initial period
    // gives 500.00 and 250.00.
    return new CreateSubscriptionPriceDTO(subcriptionDTO.getName(), subcriptionDTO.getProductGlobalName(), true,
        TestDataConstants.SIMPLE_DATE, TestDataConstants.SIMPLE_DATE, false, false, items,
        new BigDecimal("200.000000000000000"), new BigDecimal("99.00"), new BigDecimal("50.00"),
        new BigDecimal("100.000"), new BigDecimal("69.00"), new BigDecimal("40.00"),
        new BigDecimal("300.00"), new BigDecimal("200.00"), new BigDecimal("100.00"),
        new BigDecimal("300"), new BigDecimal("200.00"), new BigDecimal("50.00"),
        new SimpleDateInterval(TestDataConstants.TODAY, TestDataConstants.TODAY.roundUp(TimeUnit.MONTH)),
        SubscriptionTypeType.EFT, TimeUnit.MONTH,
        1, TestDataConstants.SIMPLE_DATE, TestDataConstants.KEY, null,
        Collections
            .singletonList(new SubscriptionPriceChangeDTO(
                new ProductPrice(null, null, new BigDecimal("300.00"),
                    null, new BigDecimal("300.00"), null),
                true, TestDataConstants.SIMPLE_DATE.add(TimeUnit.MONTH, 1),
                TestDataConstants.SIMPLE_DATE.add(TimeUnit.MONTH, 2))),
        BigDecimal.TEN,
        BigDecimal.TEN, BigDecimal.ZERO, BigDecimal.ZERO);
  }
  
  /**
   * Offers only the default instance, under one label.
   */
  public static TestData[] getTestDataInstances() {
    return new TestData[] {
        new TestData(getDefaultTestInstance(), "Default test instance", ""),
    };
  }
  
  /*
   * Fall back methods in price calculations.
   * Use these methods for other calculation to avoid generation of NPE in null values
   */
  
  public BigDecimal getFullPeriodDiscount() {
    // Each fallback getter returns its field, or ZERO when the field is null, so the derived sums
    // below never see null.
    return fullPeriodDiscount != null ? fullPeriodDiscount : ZERO;
  }
  
  public BigDecimal getFullPeriodPrice() {
    return fullPeriodPrice != null ? fullPeriodPrice : ZERO;
  }
  
  public BigDecimal getFullPeriodSponsored() {
    return fullPeriodSponsored != null ? fullPeriodSponsored : ZERO;
  }
  
  /**
   * Amount to pay ignores the discount because the price already has it deducted; for 300.00 with
   * 100.00 sponsored this gives 200.00.
   */
  public BigDecimal getFullPeriodAmountToPay() {
    return getFullPeriodPrice().subtract(getFullPeriodSponsored());
  }
  
  /**
   * Normal price adds the discount back; 300.00 price with 200.00 discount gives 500.00.
   * BigDecimal add keeps the larger scale of the two operands.
   */
  public BigDecimal getFullPeriodNormalPrice() {
    return getFullPeriodPrice().add(getFullPeriodDiscount());
  }
  
  public BigDecimal getProductNewDiscount() {
    return productNewDiscount != null ? productNewDiscount : ZERO;
  }
  
  public BigDecimal getProductNewPrice() {
    return productNewPrice != null ? productNewPrice : ZERO;
  }
  
  public BigDecimal getProductNewNormalPrice() {
    return getProductNewPrice().add(getProductNewDiscount());
  }
  
  public BigDecimal getProductNewPriceAmountToPay() {
    return getProductNewPrice().subtract(getProductNewSponsored());
  }
  
  /**
   * The admin fee getters return the raw fields with no ZERO fallback, so they can return null.
   */
  public BigDecimal getAdminFeeDiscount() {
    return adminFeeDiscount;
  }
  
  public BigDecimal getAdminFeeSponsored() {
    return adminFeeSponsored;
  }
  
  public BigDecimal getAdminFeePrice() {
    return adminFeePrice;
  }
  
  /**
   * Requires both price and discount to be non-null; toTemplateData checks only the price before
   * calling this.
   */
  public BigDecimal getAdminFeeNormalPrice() {
    return getAdminFeePrice().add(getAdminFeeDiscount());
  }
  
  public BigDecimal getAdminFeePriceAmountToPay() {
    return getAdminFeePrice().subtract(getAdminFeeSponsored());
  }
  
  public BigDecimal getInitialPeriodPrice() {
    return initialPeriodPrice != null ? initialPeriodPrice : ZERO;
  }
  
  public BigDecimal getInitialPeriodDiscount() {
    return initialPeriodDiscount != null ? initialPeriodDiscount : ZERO;
  }
  
  public BigDecimal getInitialPeriodSponsored() {
    return initialPeriodSponsored != null ? initialPeriodSponsored : ZERO;
  }
  
  public BigDecimal getInitialPeriodNormalPrice() {
    return getInitialPeriodPrice().add(getInitialPeriodDiscount());
  }
  
  public BigDecimal getInitialPeriodAmountToPay() {
    return getInitialPeriodPrice().subtract(getInitialPeriodSponsored());
  }
  
  public BigDecimal getProductNewSponsored() {
    return productNewSponsored != null ? productNewSponsored : ZERO;
  }
  
  public String getProductGlobalName() {
    return productGlobalName;
  }
  
  /**
   * Returns null when no initial period is set. Otherwise the interval starts the day after the
   * initial period ends and spans the type's count of units.
   */
  public SimpleDateInterval getNextInterval() {
    if(this.initialPeriodInterval == null) {
      return null;
    }
    
    // Starting one day after the initial end keeps the two intervals from sharing a day.
    SimpleDate fromDate = initialPeriodInterval.getToDate().add(TimeUnit.DAY, 1);
    log.debug("fromdate: " + fromDate);
    
    // Moving by the count of units, then stepping back one day below, makes the end the day before
    // the next interval would begin. An initial period ending on the 14th with one month gives the
    // 15th to the 14th of the following month.
    SimpleDate toDate = fromDate.add(subscriptionTypePeriodUnit, subscriptionTypePeriodCount);
    log.debug("todate: " + toDate);
    
    toDate = toDate.remove(TimeUnit.DAY, 1);
    log.debug("todate: " + toDate);
    return new SimpleDateInterval(fromDate, toDate);
  }
  
  public AmountWithVAT getCustomerChangeAmountToPay() {
    return customerChangeAmountToPay;
  }
  
  /**
   * Never returns null: a missing collection becomes an immutable empty list.
   */
  public Collection<SubscriptionAddonCreateDTO> getAddons() {
    return addons != null ? addons : Collections.emptyList();
  }
  
  public SimpleDate getCampaignStartDate() {
    return this.campaignStartDate;
  }
  
  public SimpleDate getCampaignEndDate() {
    return this.campaignEndDate;
  }
  
  public String getCampaignSource() {
    return this.campaignSource;
  }
  
  public String getCampaignText() {
    return this.campaignText;
  }
  
  public BigDecimal getCampaignPrice() {
    return this.campaignPrice;
  }
  
  /**
   * Returns the stored collection itself, which may be null; the private helpers guard against
   * that before using it.
   */
  public Collection<SubscriptionPriceChangeDTO> getSubscriptionCampaignPriceChanges() {
    return subscriptionCampaignPriceChanges;
  }
  
  /**
   * Null for objects built by the first constructor.
   */
  public BigDecimal getCustomerPeriodPrice() {
    return customerPeriodPrice;
  }
  
  public BigDecimal getAddonsPriceTotal() {
    return addonsPriceTotal;
  }
  
  /**
   * Changes what getNextInterval builds and whether toTemplateData adds the initial period end
   * node.
   */
  public void setInitialPeriodInterval(SimpleDateInterval initialPeriodInterval) {
    this.initialPeriodInterval = initialPeriodInterval;
  }
  
  public BigDecimal getCustomerChangeFee() {
    return customerChangeFee;
  }
  
  /**
   * Both change fees stay settable after construction and go to the template as they are, null
   * included.
   */
  public void setCustomerChangeFee(BigDecimal customerChangeFee) {
    this.customerChangeFee = customerChangeFee;
  }
  
  public BigDecimal getSponsorChangeFee() {
    return sponsorChangeFee;
  }
  
  public void setSponsorChangeFee(BigDecimal sponsorChangeFee) {
    this.sponsorChangeFee = sponsorChangeFee;
  }
  
  public BigDecimal getCreditedAmount() {
    return creditedAmount;
  }
  
  /**
   * Wraps the nullable field, so callers get an empty Optional instead of null for new
   * subscriptions.
   */
  public java.util.Optional<RecurringServiceDefinitionKey> getRecurringServiceDefinitionKey() {
    return java.util.Optional.ofNullable(this.recurringServiceDefinitionKey);
  }
}
