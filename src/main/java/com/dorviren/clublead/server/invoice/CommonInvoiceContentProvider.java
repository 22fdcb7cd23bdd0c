/*
 * Builds an InvoiceDO for one payment request out of its included transactions, its totals and the
 * injected collaborators. getInvoiceContent is the entry point and fills one builder in a fixed
 * order: product line groups, invoice region, VAT per region and rate, summary lines, the "other"
 * difference and then header totals and dates. The summary content built in that method is shared
 * with the difference calculation, which also runs the caller's callback. All collaborators are
 * fixed at construction, and each call uses its own builder.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterProvider;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestExportDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.GenerationPluginType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceVATDO;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Common invoice content provider.
 *
 */
public final class CommonInvoiceContentProvider {
  /**
   * This interface provides groups information.
   *
   */
  public interface ConsolidatedInvoiceGroupProvider {
    /**
     * Returns the product line groups that are placed on the invoice unchanged.
     */
    public List<ConsolidatedInvoiceLineGroupDO> getGroups();
  }

  private final ConsolidatedInvoiceGroupProvider groupProvider;
  private final GenerationPluginType generationPluginType;
  private final CenterProvider baseScopeProvider;
  private final SalesTaxConfigurationProvider salesTaxProvider;
  private final CurrencyProvider currencyProvider;

  /**
   *
   * @param groupProvider Provide the product line groups in the invoice.
   * @param generationPluginType How was this invoice produced?
   * @param baseScopeProvider Provide center scopes
   * @param salesTaxProvider Provide sales taxes
   * @param currencyProvider Provide currencies
   */
  public CommonInvoiceContentProvider(ConsolidatedInvoiceGroupProvider groupProvider,
      GenerationPluginType generationPluginType,
      CenterProvider baseScopeProvider, SalesTaxConfigurationProvider salesTaxProvider,
      CurrencyProvider currencyProvider) {
    // Each collaborator is checked here, so a null argument fails at construction with a
    // NullPointerException instead of later during invoice generation.
    this.groupProvider = Preconditions.checkNotNull(groupProvider);
    this.generationPluginType = Preconditions.checkNotNull(generationPluginType);
    this.baseScopeProvider = Preconditions.checkNotNull(baseScopeProvider);
    this.salesTaxProvider = Preconditions.checkNotNull(salesTaxProvider);
    this.currencyProvider = Preconditions.checkNotNull(currencyProvider);
  }



  /**
   * Returns a fully built invoice and, as a side effect, hands the callback to the difference
   * calculator. The summary content must be processed before calculateAndSetOther, because the
   * calculator reads it.
   */
  public InvoiceDO getInvoiceContent(PaymentRequestExportDTO specification,
      UpdatePRSWithInvoiceDifferenceCallback callback) {
    InvoiceDO.Builder builder = new InvoiceDO.Builder();
    builder.setGenerationPluginType(generationPluginType);

    Map<FederatedIntegerSubKey, AccountReceivableTransactionExportDTO> included =
        specification.getIncludedTransactions();
    Set<FederatedIntegerSubKey> excluded = specification.getExcludedTransactions();
    Matches payeeMatches = new MatchesImpl(specification.getPayeeMatches());
    Matches payerMatches = new MatchesImpl(specification.getPayerMatches());

    // Collections2.transform returns a lazy view, so each transaction is converted again whenever
    // the summary provider iterates it.
    Collection<ConsolidatedInvoiceTransaction> transactions = Collections2.transform(
        included.values(), ConsolidatedInvoiceTransaction.funcTransform);

    //Set product line groups
    List<ConsolidatedInvoiceLineGroupDO> groups = groupProvider.getGroups();
    builder.setProductLineGroups(groups);

    //Set region
    builder.setInvoiceProvince(specification.getCenter().getAddress().getRegion().orElse(null));

    //Aggregate VAT by region and VAT rate
    builder.setVats(aggregateByProvince(specification));

    // Set summary lines including overdue from previous invoices
    SummaryLineContentProvider summaryContent =
        new DefaultSummaryLineContentProvider(transactions, excluded,
            payeeMatches, payerMatches, specification.getScope())
            .addIncludedOverdueAmount(specification.getIncludedOverdueAmount(),
                specification.getTransTime())
            .process();
    // Copies the processed overdue, credit, withdrawn, paid and installment lines onto the
    // builder.
    setSummaryLines(builder, summaryContent);

    // Needs summaryContent, so it cannot move above the summary processing.
    calculateAndSetOther(specification, callback, builder, summaryContent);

    setPaymentRequestSpecificationInfo(builder, specification);

    // No extra output information is attached to invoices built here.
    builder.setExtraOutInfo(null);

    return builder.build();
  }

  /**
   * Groups VAT in three passes: by region, then by VAT rate within each region, and finally into
   * InvoiceVATDO entries. For example, two invoice lines in one region at 25% with net/VAT 100/25
   * and 40/10, plus a credit line of 20/5 at the same rate, become 100/25, 40/10 and -20/-5. These
   * sum to a single 120/30 entry. ArrayListMultimap allows null keys, so centers without a region
   * are collected under null.
   */
  private List<InvoiceVATDO> aggregateByProvince(PaymentRequestExportDTO specification) {
    //For each province aggregate VATInfo of individual invoice and credit lines
    Multimap<Region, VATInfo> vatsMappedByProvince = ArrayListMultimap.create();
    Collection<AccountReceivableTransactionExportDTO> transactions = specification
        .getIncludedTransactions()
        .values();

    //First collect vat amounts for each province
    for (AccountReceivableTransactionExportDTO transaction : transactions) {

      // A transaction may carry an invoice, a credit note, both or neither, and each part is
      // checked separately.
      if (transaction.getInvoiceDTO() != null) {
        for (InvoiceLineDTO invoiceLine : transaction.getInvoiceDTO()
            .getInvoiceLines()) {
          // The center is looked up per line from that line's own transaction. Lines from
          // different centers in one request can therefore fall into different regions.
          CenterInfo centerInfo = baseScopeProvider.getCenter(invoiceLine.getInvoiceLine()
                      .getTransaction().getId().getCenterKey());

          // Adds every VATInfo of the line under the center's region.
          vatsMappedByProvince.putAll(centerInfo.getAddress().getRegion().orElse(null), invoiceLine.getVATInfo());
        }
      }

      if (transaction.getCreditNoteDTO() != null) {
        for (CreditLineDTO creditLine : transaction.getCreditNoteDTO()
            .getCreditLines()) {
          CenterInfo centerInfo = baseScopeProvider.getCenter(creditLine.getCreditLine()
                      .getTransaction().getId().getCenterKey());
          for (VATInfo vatInfo : creditLine.getVATInfo()) {
            // Credit amounts are negated, so they reduce the region's totals instead of adding to
            // them.
            vatsMappedByProvince.put(centerInfo.getAddress().getRegion().orElse(null), vatInfo.negate());
          }
        }
      }
    }

    //Second map by vat rates so that they can be aggregated
    Multimap<Region, VATInfo> aggregatedVatsMappedByProvince = ArrayListMultimap.create();

    // Region order follows the multimap's key set, which is hash based, so the resulting VAT list
    // has no defined region order.
    for (Region province : vatsMappedByProvince.keySet()) {
      Multimap<VATRate, VATInfo> vatInfosMappedByVATRate = ArrayListMultimap.create();

      //First map by VAT rate
      for (VATInfo vatInfo : vatsMappedByProvince.get(province)) {
        vatInfosMappedByVATRate.put(vatInfo.getVATRate(), vatInfo);
      }

      //Aggregate VATInfos with the same VAT rate
      for (VATRate vatRate : vatInfosMappedByVATRate.keySet()) {
        // After this step each region holds at most one VATInfo per rate.
        aggregatedVatsMappedByProvince.put(province, aggregateVats(vatInfosMappedByVATRate.get(vatRate)));
      }
    }

    //Third convert them to InvoiceVATDO
    List<InvoiceVATDO> invoiceVATDOs = Lists.newArrayList();
    for (Region province : aggregatedVatsMappedByProvince.keySet()) {
      // The per-region list is passed through VATInfo.getAgregatedVATInfo, and each element of the
      // returned array becomes one DTO for that region.
      VATInfo[] agregatedVATInfo = VATInfo.getAgregatedVATInfo(Lists.newArrayList(aggregatedVatsMappedByProvince.get(province)));
      invoiceVATDOs.addAll(createInvoiceVATS(agregatedVATInfo, province, specification.getScope()));
    }

    return invoiceVATDOs;
  }

  /**
   * Sums the amounts starting from zero and keeps the rate of the first element. The caller groups
   * by rate, so every element shares that rate. The collection must not be empty, because
   * iterator().next() would throw; the callers only pass existing multimap keys, whose collections
   * are non-empty.
   */
  private VATInfo aggregateVats(Collection<VATInfo> vatInfos) {
    VATInfo aggregatedVAT = new VATInfo(AmountWithVAT.zero(), vatInfos.iterator().next().getVATRate());
    for (VATInfo vatInfo : vatInfos) {
      aggregatedVAT = new VATInfo(aggregatedVAT.getAmount().add(vatInfo.getAmount()), aggregatedVAT.getVATRate());
    }
    return aggregatedVAT;
  }

  /**
   * Creates one InvoiceVATDO per aggregated VATInfo. Config name and global name are set only when
   * a sales tax configuration exists for the rate in the given scope, and are left unset
   * otherwise.
   */
  private List<InvoiceVATDO> createInvoiceVATS(VATInfo[] agregatedVATInfo,
      @Nullable Region province, Scope scope) {
    List<InvoiceVATDO> vats = Lists.newArrayList();
    for (VATInfo info : agregatedVATInfo) {
      AmountWithVAT amountWithVAT = info.getAmount();

      InvoiceVATDO.Builder invoiceVATDOBuilder = new InvoiceVATDO.Builder();

      Optional<SalesTaxConfigurationDTO> salesTaxConfiguration =
          salesTaxProvider.getSalesTaxConfiguration(info.getVATRate(), scope);

      if (salesTaxConfiguration.isPresent()) {
        invoiceVATDOBuilder = invoiceVATDOBuilder
            .setVatConfigName(salesTaxConfiguration.get().getName());
        invoiceVATDOBuilder = invoiceVATDOBuilder
            .setVatConfigGlobalName(salesTaxConfiguration.get().getGlobalId());
      }

      // The original rate and its formatted text may be null, so both are wrapped with
      // Optional.fromNullable.
      vats.add(invoiceVATDOBuilder
          .setVatRate(Optional.fromNullable(info.getVATRate().getOriginalRate()))
          .setVatAmount(amountWithVAT.getVATAmount())
          .setBaseAmountForVAT(amountWithVAT.getNetAmount())
          .setVatRateDescription(Optional.fromNullable(info.getVATRate().formatOriginalRate()))
          .setVatRateExternalId(info.getVATRate().getExternalId())
          .setVatRateGlobalName(info.getVATRate().getGlobalId())
          .setProvince(province)
          .build());
    }
    return vats;
  }

  private static void setSummaryLines(InvoiceDO.Builder builder, SummaryLineContentProvider summary) {
    builder.setOverdueAmountFromPreviousInvoicesSummaryLines(summary.getOverdueSummaryLines());
    builder.setCreditFromPreviousInvoicesSummaryLines(summary.getCreditSummaryLines());
    builder.setWithdrawnFromAccountSummaryLines(summary.getWithdrawnSummaryLines());
    builder.setPaidOnAccountSummaryLines(summary.getPaidSummaryLines());
    builder.setInstallmentPlansSummaryLines(summary.getInstallmentSummaryLines());
  }
  
  /**
   * Copies header totals and dates from the specification. The amount excluding VAT is derived as
   * total minus VAT, so a total of 125 with VAT 25 gives 100.
   */
  private void setPaymentRequestSpecificationInfo(InvoiceDO.Builder builder,
      PaymentRequestExportDTO specification) {
    builder.setAmountIncludingVAT(specification.getTotalInvoiceAmount());
    builder.setAmountExcludingVAT(
        specification.getTotalInvoiceAmount().subtract(specification.getTotalInvoiceVAT()));
    builder.setAmountBeforeDiscount(specification.getTotalInvoiceAmountBeforeDiscounts());
    builder.setAmountVAT(specification.getTotalInvoiceVAT());
    builder.setInvoiceId(specification.getInvoiceCollectionReference());
    
    // The currency comes from the center of the payment request key, not from the centers of the
    // individual lines.
    builder.setCurrency(currencyProvider.getCurrencyCode(specification.getPaymentRequestKey().getCenterKey()));
  
    builder.setUUID(specification.getUUID());
    builder.setInvoiceText(Optional.fromNullable(specification.getInvoiceText()));
    builder.setDueDate(specification.getDueDate());
    builder.setInvoiceDate(specification.getDeductionDate());
    builder.setOriginalDueDate(Optional.fromNullable(specification.getOriginalDueDate()));
    // Only the amount to pay is rounded; the other totals are copied as they are.
    builder.setAmountToPay(Prices.round(specification.getRequestedAmount()));
    builder.setCreationDate(specification.getTransTime());
    builder.setOriginalRequestedAmount(
        Optional.fromNullable(specification.getOriginalRequestedAmount()));
    builder.setInvoicePeriodStartDate(specification.getFromDate());
    builder.setInvoicePeriodEndDate(specification.getToDate());
    builder.setInvoicePeriodStartBalance(Optional.fromNullable(specification.getBalanceFrom()));
    builder.setInvoicePeriodEndBalance(Optional.fromNullable(specification.getBalanceTo()));
    builder.setPaidState(specification.getPaidState());
  }
  
  /**
   * The calculator gets the total invoice amount, the requested amount and the processed summary
   * lines. Its result is stored as the invoice's "other" amount before the callback is handed to
   * it.
   */
  private static void calculateAndSetOther(
      PaymentRequestExportDTO specification,
      UpdatePRSWithInvoiceDifferenceCallback callback,
      InvoiceDO.Builder builder,
      SummaryLineContentProvider summaryContent
      ) {
    ConsolidatedInvoiceOtherCalculator calculator = new ConsolidatedInvoiceOtherCalculator(
        specification.getTotalInvoiceAmount(),
        specification.getRequestedAmount(),
        summaryContent, specification.getSpecificationKey());
    builder.setOther(calculator.calculateInvoiceDifference());
    calculator.performCallback(callback);
  }

}
