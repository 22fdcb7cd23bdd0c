/*
 * Turns one query row, holding invoice line columns and optional subscription period part columns,
 * into an InvoiceLine; the table constants come from the implemented ClubLeadDataModel. Besides
 * reading the row, extract loads the account transaction through AccountUtil and the VAT rates
 * with transactions from the VATLinkMap given at construction. When sponsor or sponsored invoices
 * were supplied, it also links the line to its counterpart in them. The fields are final and
 * extract only reads them, so one instance serves every row of a query.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Set;

public final class InvoiceLineExtractor implements SQLQueryValueExtractor<InvoiceLine>, ClubLeadDataModel
{
  private final VATLinkMap internalVATLinkMapping;

  private final Optional<Invoice> sponsorInvoice;

  private final Optional<Invoice> sponsoredInvoice;

  public InvoiceLineExtractor(VATLinkMap internalVATLinkMapping)
  {
    // With both invoices absent, extracted lines never get a sponsor or sponsored link.
    this(internalVATLinkMapping, Optional.<Invoice> absent(), Optional.<Invoice> absent());
  }

  /**
   * @param sponsorInvoice the sponsor invoice which contains the sponsor invoice line
   * @param sponsoredInvoice if the invoice is a sponsor invoice, the sponsored invoice used for resolving sponsored
   *          invoice lines
   */
  public InvoiceLineExtractor(VATLinkMap internalVATLinkMapping, Optional<Invoice> sponsorInvoice, Optional<Invoice> sponsoredInvoice)
  {

    // Only the map is null-checked, yet the two Optionals must also be non-null because extract
    // calls isPresent on them.
    this.internalVATLinkMapping = Preconditions.checkNotNull(internalVATLinkMapping);
    this.sponsorInvoice = sponsorInvoice;
    this.sponsoredInvoice = sponsoredInvoice;
  }

  @Override
  public InvoiceLine extract(SQLQueryRow row)
  {
    FederatedIntegerSubKey invoiceLineId = row.getFederatedIntegerSubKey(INVOICELINES.CENTER, INVOICELINES.ID, INVOICELINES.SUBID);
    AccountTransaction accountTrans = null;
    FederatedIntegerSubKey accountTransId = row.getFederatedIntegerSubKey(INVOICELINES.ACCOUNT_TRANS_CENTER, INVOICELINES.ACCOUNT_TRANS_ID, INVOICELINES.ACCOUNT_TRANS_SUBID);
    // A row without an account transaction key leaves accountTrans null; only a present key
    // triggers the lookup.
    if (accountTransId != null)
    {
      accountTrans = AccountUtil.getLocalHome().getTransaction(accountTransId);
    }
    Set<VATRateWithTransaction> vatRateWithTransactions = internalVATLinkMapping.getVATRatesWithTransactions(invoiceLineId);
    SalesType salesType = SalesType.get(row.get(INVOICELINES.SALES_TYPE));
    InvoiceLine sponsorInvoiceLine = null;
    Integer sponsorInvoiceSubId = row.get(INVOICELINES.SPONSOR_INVOICE_SUBID);
    // The sponsor link needs both a sponsor invoice on this extractor and a sponsor sub id on the
    // row; the sub id picks the line within that invoice.
    if (sponsorInvoice.isPresent() && sponsorInvoiceSubId != null)
    {
      sponsorInvoiceLine = sponsorInvoice.get().getLineWithSubId(sponsorInvoiceSubId);
    }
    // only set the sponsoredInvoiceLine on the sponsored invoice line, if this isn't a sponsor invoice line.
    InvoiceLine sponsoredInvoiceLine = null;
    // The order matters: sponsorInvoiceLine must be resolved first, because a non-null value here
    // skips this lookup. The sponsored invoice is searched by this line's own sub id, not by the
    // row's sponsor sub id.
    if (sponsoredInvoice.isPresent() && sponsorInvoiceLine == null)
    {
      sponsoredInvoiceLine = sponsoredInvoice.get().getSponsorLineWithSubId(invoiceLineId.getSubId());
    }
    FederatedIntegerKey productKey = row.getFederatedIntegerKey(INVOICELINES.PRODUCTCENTER, INVOICELINES.PRODUCTID);
    // subscription period part information, present when the row has a period number
    Integer number = row.get(SUBSCRIPTIONPERIODPARTS.PERIOD_NUMBER);
    PersonKey personKey = row.getPersonKey(INVOICELINES.PERSON_CENTER, INVOICELINES.PERSON_ID);

    Integer campaignCodeId = row.get(SUBSCRIPTIONPERIODPARTS.CAMPAIGN_CODE_ID);
    ProductInfoTO productInfoTO = null;
    // Only rows with a period number get subscription period part info; for all other rows
    // productInfoTO stays null. The same from-to interval is reused for the prorated session
    // calculation.
    if (number != null)
    {
      SimpleDateInterval interval = new SimpleDateInterval(row.get(SUBSCRIPTIONPERIODPARTS.FROM_DATE), row.get(SUBSCRIPTIONPERIODPARTS.TO_DATE));
      productInfoTO =
          new SubscriptionPeriodPartInfoTO(SubscriptionPeriodPartType.get(row.get(SUBSCRIPTIONPERIODPARTS.SPP_TYPE).intValue()), interval, row.get(SUBSCRIPTIONPERIODPARTS.SYNC_DATE),
              row.get(SUBSCRIPTIONPERIODPARTS.SUBSCRIPTION_PRICE), row.get(SUBSCRIPTIONPERIODPARTS.ADDONS_PRICE), row.getFederatedIntegerKey(SUBSCRIPTIONPERIODPARTS.CENTER, SUBSCRIPTIONPERIODPARTS.ID),
              null, Optional.fromNullable(campaignCodeId), ProratedPeriodSessions.getOptional(row.get(SUBSCRIPTIONPERIODPARTS.PRORATA_SESSIONS), row.get(SUBSCRIPTIONPERIODPARTS.PRORATA_SESSIONS_TOTAL), interval));
    }
    int quantity = row.get(INVOICELINES.QUANTITY);
    Integer subQuantity = row.get(INVOICELINES.SUB_QUANTITY);
    boolean fromInventory = row.get(INVOICELINES.REMOVE_FROM_INVENTORY);
    String text = row.get(INVOICELINES.TEXT);
    BigDecimal productCost = row.get(INVOICELINES.PRODUCT_COST);
    // Cost and normal price stay null when absent. Present values are set to two decimals with
    // banker's rounding, so 12.345 becomes 12.34 and 12.355 becomes 12.36.
    if (productCost != null)
    {
      productCost = productCost.setScale(2, RoundingMode.HALF_EVEN);
    }
    BigDecimal normalPrice = row.get(INVOICELINES.PRODUCT_NORMAL_PRICE);
    if (normalPrice != null)
    {
      normalPrice = normalPrice.setScale(2, RoundingMode.HALF_EVEN);
    }
    // Unlike the two prices, the total is rounded with no null check, so the row must carry it.
    BigDecimal totalAmount = row.get(INVOICELINES.TOTAL_AMOUNT).setScale(2, RoundingMode.HALF_EVEN);
    ARLineReasonType lineReasonType = ARLineReasonType.get(row.get(INVOICELINES.REASON));
    // An absent installment plan id becomes null here, not an Optional.
    InstallmentPlanKey installmentPlanKey = row.getOptional(INVOICELINES.INSTALLMENT_PLAN_ID).transform(id -> InstallmentPlanKey.from(id)).orNull();
    Integer salesCommission = row.get(INVOICELINES.SALES_COMMISSION);
    Integer salesUnits = row.get(INVOICELINES.SALES_UNITS);
    Integer periodCommission = row.get(INVOICELINES.PERIOD_COMMISSION);
    BigDecimal flatRateCommission = row.get(INVOICELINES.FLAT_RATE_COMMISSION);
    String externalId = row.get(INVOICELINES.EXTERNAL_ID);
    Boolean commissionable = row.get(INVOICELINES.COMMISSIONABLE);

    // The three optional commission values are wrapped with fromNullable, so missing ones become
    // absent Optionals. The flat-rate commission, external id and commissionable flag are passed
    // on and may be null.
    return new InvoiceLine(invoiceLineId, productKey, accountTrans, vatRateWithTransactions, quantity, subQuantity, fromInventory, text, personKey, productInfoTO, null, productCost, normalPrice, totalAmount, salesType,
        lineReasonType, Collections.emptyList(), sponsorInvoiceLine, sponsoredInvoiceLine, installmentPlanKey, null,
        Optional.fromNullable(salesCommission), Optional.fromNullable(salesUnits), Optional.fromNullable(periodCommission), flatRateCommission, externalId, commissionable);
  }

}
