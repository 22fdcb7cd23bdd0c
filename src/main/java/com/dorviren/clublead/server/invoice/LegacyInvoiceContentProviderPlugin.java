/*
 * Builds a legacy invoice data object from a payment request specification and reports a computed
 * amount difference through a callback. getInvoiceContent copies totals, dates and texts from the
 * specification, and takes summary lines and amounts from a DefaultSummaryLineContentProvider. It
 * also turns each included receivable transaction into a line group. transformTransactions routes
 * each transaction by its reference type: plain account transactions become single transaction
 * lines, invoices become groups with positive totals, and credit notes become groups with negative
 * amounts. The per-line transform overloads fill keys, product data, VAT entries and unit prices,
 * and small helpers turn null amounts into zero and force their sign.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.NullableBigDecimals;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.ARTransactionReference;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculator;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CreditNoteLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.GenerationPluginType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceVATDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.TransactionLineDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts a {@link PaymentRequestSpecificationDTO} to an {@link InvoiceDO}
 */
public final class LegacyInvoiceContentProviderPlugin implements
        InvoiceContentProviderPlugin<PaymentRequestSpecificationDTO> {

    /**
     * Delegates to the four-argument overload with a null extra-out-info, which is then stored on
     * the invoice as given.
     */
    @Override
    public InvoiceDO getInvoiceContent(final PaymentRequestSpecificationDTO pRS,
            final UpdatePRSWithInvoiceDifferenceCallback callback, final boolean includeTransactions) {
        return getInvoiceContent(pRS, callback, includeTransactions, null);

    }

    @Override
    public InvoiceDO getInvoiceContent(final PaymentRequestSpecificationDTO pRS,
            final UpdatePRSWithInvoiceDifferenceCallback callback, final boolean includeTransactions,
            final IExtraOutInfo extraOutInfo) {
        // The included transactions drive the line groups, the VAT aggregation and the summary
        // lines, while the excluded keys are only handed to the summary provider.
        final Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> includedMap =
                pRS.getIncludedTransactions();
        final Set<FederatedIntegerSubKey> excluded = pRS.getExcludedTransactions();

        final InvoiceDO.Builder l2Invoice = new InvoiceDO.Builder();
        l2Invoice.setUUID(pRS.getUUID());

        final Matches payeeMatches = new MatchesImpl(pRS.getPayeeMatches());
        final Matches payerMatches = new MatchesImpl(pRS.getPayerMatches());

        // Transform to ConsolidatedInvoiceTransaction
        final Collection<ConsolidatedInvoiceTransaction> includedTransactions =
                Collections2.transform(includedMap.values(),
                        ConsolidatedInvoiceTransaction.funcTransformTransaction);

        // includedTransactions is a lazy Guava view, so funcTransformTransaction runs again each
        // time the provider iterates it. The overdue amount and creation date are added before
        // process() is called, and every getter below is read only after that call.
        final SummaryLineContentProvider sumLineProvider =
                new DefaultSummaryLineContentProvider(includedTransactions, excluded,
                        payeeMatches, payerMatches, pRS.getScope())
                        .addIncludedOverdueAmount(pRS.getIncludedOverdueAmount(),
                                pRS.getCreationDate()).process();

        // Each of the five summary categories gets its own line list from the processed provider,
        // and the matching amounts are added into the expected total further down.
        l2Invoice.setOverdueAmountFromPreviousInvoicesSummaryLines(sumLineProvider
                .getOverdueSummaryLines());
        l2Invoice.setCreditFromPreviousInvoicesSummaryLines(sumLineProvider.getCreditSummaryLines());
        l2Invoice.setWithdrawnFromAccountSummaryLines(sumLineProvider.getWithdrawnSummaryLines());
        l2Invoice.setPaidOnAccountSummaryLines(sumLineProvider.getPaidSummaryLines());
        l2Invoice.setInstallmentPlansSummaryLines(sumLineProvider.getInstallmentSummaryLines());

        // The net is derived rather than read: a total of 125.00 with 25.00 VAT gives 100.00
        // excluding VAT.
        l2Invoice.setAmountIncludingVAT(pRS.getTotalInvoiceAmount());
        l2Invoice.setAmountExcludingVAT(pRS.getTotalInvoiceAmount()
                .subtract(pRS.getTotalInvoiceVAT()));
        l2Invoice.setAmountVAT(pRS.getTotalInvoiceVAT());
        // The VAT breakdown is aggregated across all included transactions. transform(VATInfo[])
        // always returns a present Optional, so get() cannot fail here, and an empty aggregate
        // yields an empty list.
        l2Invoice.setVats(transform(new AmountWithVATCalculatorImpl(
                UniversalServiceProvider.getManagerInstance()).getAgregatedVatInfos(
                pRS.getIncludedTransactions().values())).get());

        l2Invoice.setInvoiceId(pRS.getInvoiceCollectionReference());
        // The currency code comes from the center of the payment request key, not from the
        // transactions.
        l2Invoice.setCurrency(CurrencyFormatter.getCurrencyCode(pRS.getPaymentRequestKey()
                .getCenter()));
        l2Invoice.setInvoiceText(Optional.fromNullable(pRS.getText()));
        l2Invoice.setDueDate(pRS.getDueDate());
        l2Invoice.setInvoiceDate(pRS.getDeductionDate());
        l2Invoice.setOriginalDueDate(Optional.fromNullable(pRS.getOriginalDueDate()));
        l2Invoice.setAmountToPay(pRS.getRequestedAmount());

        // Line groups follow the iteration order of the included map values; transformTransactions
        // decides which transactions are dropped.
        final List<ConsolidatedInvoiceLineGroupDO> linesTransformed =
                transformTransactions(includeTransactions,
                    includedMap.values());
        l2Invoice.setProductLineGroups(linesTransformed);
        l2Invoice.setCreationDate(pRS.getCreationDate());
        l2Invoice.setOriginalRequestedAmount(Optional.fromNullable(pRS.getOriginalRequestedAmount()));
        l2Invoice.setInvoicePeriodStartDate(pRS.getFromDate());
        l2Invoice.setInvoicePeriodEndDate(pRS.getToDate());
        l2Invoice.setInvoicePeriodStartBalance(Optional.fromNullable(pRS.getBalanceFrom()));
        l2Invoice.setInvoicePeriodEndBalance(Optional.fromNullable(pRS.getBalanceTo()));
        l2Invoice.setPaidState(pRS.getPaidState());
        l2Invoice.setGenerationPluginType(GenerationPluginType.LEGACY);
        
        // The expected amount combines the invoice total with the paid, withdrawn, overdue, credit
        // and installment plan amounts, each with whatever sign the summary provider gives it.
        BigDecimal amountToPay = BigDecimals.sum(new BigDecimal[]{
                pRS.getTotalInvoiceAmount(),
                sumLineProvider.getPaidAmount(),
                sumLineProvider.getWithdrawnAmount(),
                sumLineProvider.getOverdueAmount(),
                sumLineProvider.getCreditAmount(),
                sumLineProvider.getInstallmentPlanAmount()
        }); 
        // The difference between the requested amount and that expected amount is stored as
        // "other" on the invoice and also handed to the callback with the specification key. The
        // callback runs before build(), so the caller is updated before the invoice object exists.
        BigDecimal invoiceDifference = NullableBigDecimals.subtract(pRS.getRequestedAmount(), amountToPay);        
        l2Invoice.setOther(invoiceDifference);
        callback.update(pRS.getSpecificationKey(), invoiceDifference);

        l2Invoice.setExtraOutInfo(extraOutInfo);

        return l2Invoice.build();
    }

    /**
     * A missing reference, a missing type or ACCOUNT_TRANS yields a plain transaction line, but
     * only when includeTransactions is true and the transaction is not an AR transfer. CREDIT_NOTE
     * and INVOICE always yield a group, and any other type is skipped. When includeTransactions is
     * false the list holds only invoice and credit note groups, and an empty input gives an empty
     * list.
     */
    private List<ConsolidatedInvoiceLineGroupDO> transformTransactions(final boolean includeTransactions,
            final Collection<AccountReceivableTransactionDTO> transactions) {

        final List<ConsolidatedInvoiceLineGroupDO> retVal = Lists.newArrayList();

        for (final AccountReceivableTransactionDTO transaction : transactions) {
            final ConsolidatedInvoiceLineGroupDO newLine;
            // type stays null when the transaction has no reference, which sends it down the
            // account transaction branch.
            ARTransactionRefType type = null;
            final ARTransactionReference ref = transaction.getTransaction().getRef();
            if (ref != null) {
                type = ref.getType();
            }
            if (type == null || type == ARTransactionRefType.ACCOUNT_TRANS) {
                if (includeTransactions && !transaction.isAccountReceivableTransferTransaction()) {
                    newLine = transform(transaction);
                    retVal.add(newLine);
                }
            } else if (type == ARTransactionRefType.CREDIT_NOTE) {
                newLine = transform(transaction.getCreditNoteDTO());
                retVal.add(newLine);
            } else if (type == ARTransactionRefType.INVOICE) {
                newLine = transform(transaction.getInvoiceDTO());
                retVal.add(newLine);
            }
        }
        return retVal;
    }

    /**
     * Wraps one account transaction as a single-line group. The amount is negated after null
     * becomes zero, so 200 shows as -200 and -50 as 50, and a null text becomes an empty
     * description.
     */
    private ConsolidatedInvoiceLineGroupDO transform(final AccountReceivableTransactionDTO transactionDTO) {
        final AccountReceivableTransaction transaction = transactionDTO.getTransaction();
        // Both the book date and the initial month come from the transaction time, combined with
        // the center of the transaction id.
        final SimpleDate bookDate =
                new SimpleDate(transaction.getTransTime(), transaction.getId().getCenter());
        final TransactionLineDO.Builder builder = new TransactionLineDO.Builder();
        final TransactionLineDO transactionDO =
                builder.setDescription(getStringNotNull(transaction.getText()))
                        .setBookDate(Optional.of(bookDate))
                        .setInitialMonth(Optional.of(bookDate.getTypedMonth()))
                        .setAmount(getBigDecimalNotNull(transaction.getAmount()).negate()).build();
        return ConsolidatedInvoiceLineGroupDO.Builder.of(transactionDO);

    }

    /**
     * Builds an invoice group with VAT aggregated over its lines and group totals forced positive,
     * so -80 and 80 both become 80 and null becomes 0. The individual lines keep their own signs.
     */
    private ConsolidatedInvoiceLineGroupDO transform(final InvoiceDTO invoiceDTO) {
        final InvoiceLineDTO[] invoiceLines = invoiceDTO.getInvoiceLines();
        final ConsolidatedInvoiceLineGroupDO.Builder builder = new ConsolidatedInvoiceLineGroupDO.Builder();
        final VATInfo[] agregatedVats =
                new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance())
                        .getAgregatedVATInfos(invoiceDTO.getInvoiceLines());
        builder.setVATs(transform(agregatedVats));
        builder.setGroupType(ConsolidatedInvoiceLineGroupType.INVOICE);
        builder.setAmountExcludingVAT(getPositiveBigDecimal(invoiceDTO.getAmountWithoutVAT()));
        builder.setAmountIncludingVAT(getPositiveBigDecimal(invoiceDTO.getTotalAmount()));
        // A single-line invoice uses that line's text as the group description, while zero or
        // several lines fall back to the invoice text.
        if (invoiceLines.length == 1) {
            builder.setDescription(invoiceLines[0].getText());
        } else {
            builder.setDescription(invoiceDTO.getText());
        }
        builder.setBookDate(Optional.of(invoiceDTO.getDate()));
        // The invoice key must be present here, because Optional.of rejects null.
        builder.setInvoiceKey(Optional.of(invoiceDTO.getInvoiceKey().validCopy()));

        final List<ConsolidatedInvoiceLineDO> lines =
                Lists.newArrayListWithCapacity(invoiceLines.length);

        for (final InvoiceLineDTO lineDTO : invoiceLines) {
            lines.add(transform(invoiceDTO, lineDTO));
        }
        builder.setLines(lines);
        return builder.build();
    }

    /**
     * Mirrors the invoice group for credit notes, but every amount is forced negative, so a total
     * of 40 or -40 both appear as -40 and null appears as zero.
     */
    private ConsolidatedInvoiceLineGroupDO transform(final CreditNoteDTO creditNoteDTO) {
        final CreditLineDTO[] creditLines = creditNoteDTO.getCreditLines();
        final ConsolidatedInvoiceLineGroupDO.Builder builder = new ConsolidatedInvoiceLineGroupDO.Builder();
        new InvoiceVATDO.Builder()
                .setVatAmount(getNegativeBigDecimal(creditNoteDTO.getVATAmount()))
                .setBaseAmountForVAT(creditNoteDTO.getAmountWithoutVAT()).build();
        builder.setGroupType(ConsolidatedInvoiceLineGroupType.CREDIT_NOTE);
        final VATInfo[] agregatedVats =
                fetchVatCalculator().getAgregatedVATInfos(creditNoteDTO.getCreditLines());
        builder.setVATs(transform(agregatedVats));
        builder.setAmountExcludingVAT(getNegativeBigDecimal(creditNoteDTO.getAmountWithoutVAT()));
        builder.setAmountIncludingVAT(getNegativeBigDecimal(creditNoteDTO.getTotalAmount()));
        // Uses the same description rule as invoices, with the header text whenever there is not
        // exactly one credit line.
        if (creditLines.length == 1) {
            builder.setDescription(creditLines[0].getText());
        } else {
            builder.setDescription(creditNoteDTO.getHeaderText());
        }
        builder.setBookDate(Optional.of(creditNoteDTO.getDate()));
        // A credit note may lack an invoice key, so that key is optional, while the credit note id
        // is required by Optional.of.
        builder.setInvoiceKey(Optional.fromNullable(creditNoteDTO.getInvoiceKey()));
        builder.setCreditNoteKey(Optional.of(creditNoteDTO.getCreditNoteId()));

        final List<ConsolidatedInvoiceLineDO> lines =
                Lists.newArrayListWithCapacity(creditLines.length);

        for (final CreditLineDTO lineDTO : creditLines) {
            lines.add(transform(creditNoteDTO, lineDTO));
        }
        builder.setLines(lines);

        return builder.build();
    }

    /**
     * Creates a fresh calculator bound to the manager instance on every call, as the methods that
     * build one inline also do.
     */
    private static AmountWithVATCalculator fetchVatCalculator() {
        return new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance());
    }

    /**
     * Converts one credit line, making its amounts and quantity negative while the unit prices
     * computed below stay positive.
     */
    private CreditNoteLineDO transform(final CreditNoteDTO creditNoteDTO,
            final CreditLineDTO creditLineDTO) {
        final CreditNoteLineDO.Builder builder = new CreditNoteLineDO.Builder();
        builder.setCreditNoteLineKey(Optional.of(creditLineDTO.getCreditLineKey().validCopy()));
        // The referenced invoice line key may be null, so the validCopy result is wrapped with
        // fromNullable.
        builder.setInvoiceLineKey(Optional.fromNullable(FederatedIntegerSubKey
                .validCopy(creditLineDTO.getInvoiceLineKey())));

        builder.setInvoiceLineExternalId(creditLineDTO.getInvoiceLineExternalId());

        builder.setProductType(Optional.of(creditLineDTO.getProductType().getExternalName()));
        builder.setProductExternalId(Optional.fromNullable(creditLineDTO.getProductExternalId()));

        builder.setDescription(creditLineDTO.getText());
        builder.setAmountIncludingVAT(getNegativeBigDecimal(creditLineDTO.getTotalAmount()));
        builder.setAmountExcludingVAT(getNegativeBigDecimal(creditLineDTO.getAmountWithoutVAT()));
        builder.setBookDate(Optional.of(creditNoteDTO.getDate()));
        builder.setInitialMonth(Optional.of(creditNoteDTO.getDate().getTypedMonth()));
        builder.setLoginNameKey(Optional.of(SubLoginNameType.CREDIT_NOTE_LINE
                .toLoginName(creditLineDTO.getCreditLineKey())));
        // The original login name is set only when the credit line points at an invoice line, and
        // is otherwise left unset.
        if (creditLineDTO.getInvoiceLineKey() != null) {
            builder.setOriginalLoginNameKey(Optional.of(creditLineDTO.getInvoiceLineKey()
                    .toLoginName(LoginNameType.INVOICE)));
        }

        final InvoiceVATDO.Builder invoiceVATBuilder = new InvoiceVATDO.Builder();
        final List<InvoiceVATDO> invoiceVAT = Lists.newArrayList();
        // Adds one VAT entry for each VAT info of the line, and every entry uses the line's whole
        // net amount as its base.
        for (final VATInfo vatInfo : creditLineDTO.getVATInfo()) {
            invoiceVAT.add(invoiceVATBuilder.setVatAmount(vatInfo.getAmount().getVATAmount())
                    .setBaseAmountForVAT(creditLineDTO.getAmountWithoutVAT())
                    .setVatRate(Optional.fromNullable(vatInfo.getVATRate().getOriginalRate()))
                    .build());
        }
        builder.setVATs(Optional.of(invoiceVAT));

        // The region is read from the address of the credit line's center, and a missing region is
        // stored as null.
        builder.setRegion(ScopeProvider.getGlobal().getCenter(creditLineDTO.getCreditLineKey().getCenterKey())
                .getAddress().getRegion().orElse(null));

        builder.setOriginalPurchaser(creditLineDTO.getOriginalPurchaser());
        
        final ProductInfoTO productTO = creditLineDTO.getProductInfoTO();
        // Only a subscription period part supplies a subscription period; any other product info
        // leaves it unset.
        if (productTO instanceof SubscriptionPeriodPartInfoTO) {
            final SimpleDateInterval subscriptionPeriodInterval = ((SubscriptionPeriodPartInfoTO) productTO).getInterval();
            builder.setSubscriptionPeriod(Optional.fromNullable(subscriptionPeriodInterval));
        }

        // The quantity is forced negative, so 3 and -3 both become -3.
        builder.setQuantity(Optional.of(getNegativeBigDecimal(new BigDecimal(
                creditLineDTO.getQuantity())).intValue()));

        // The unit price is made positive, so a credit of -10.00 over 4 units gives 2.50.
        final BigDecimal unitPrice =
                getPositiveBigDecimal(calcUnitPrice(creditLineDTO));

        // The rates group collects the VAT rate of each of the line's VAT infos, and the net and
        // gross unit prices are both computed from it.
        final VATRatesGroup vatRateGroup =
                new VATRatesGroup(Lists.newArrayList(Lists.transform(creditLineDTO.getVATInfo(),
                        VATInfo.funcInfoGetVATRate)));

        // The net unit price comes from the positive unit price, the rates group and the center of
        // the credit line key.
        final BigDecimal unitPriceExclVAT = new AmountWithVATCalculatorImpl(
                UniversalServiceProvider.getManagerInstance()).determineNetAmount(
                        vatRateGroup,
                        unitPrice,
                        creditLineDTO.getCreditLineKey().getCenter());
        
        builder.setUnitPriceExcludingVAT(Optional.of(unitPriceExclVAT));
        
        // The gross unit price is recomputed from the net through the rates group rather than
        // reusing unitPrice directly.
        final BigDecimal unitPriceInclVAT = vatRateGroup.getTotalAmount(unitPriceExclVAT);

        builder.setUnitPriceIncludingVAT(Optional.of(unitPriceInclVAT));

        return builder.build();
    }

    /**
     * Produces one InvoiceVATDO per aggregated entry, using the net amount as base and an optional
     * rate and rate description. The Optional is always present, even for an empty array.
     */
    private Optional<List<InvoiceVATDO>> transform(final VATInfo[] agregatedVATInfo) {
        final List<InvoiceVATDO> vats = Lists.newArrayList();

        for (final VATInfo info : agregatedVATInfo) {
            final AmountWithVAT amountWithVAT = info.getAmount();
            vats.add(new InvoiceVATDO.Builder()
                    .setVatRate(Optional.fromNullable(info.getVATRate().getOriginalRate()))
                    .setVatAmount(amountWithVAT.getVATAmount())
                    .setBaseAmountForVAT(amountWithVAT.getNetAmount())
                    .setVatRateDescription(Optional.fromNullable(info.getVATRate().formatOriginalRate())).build());
        }

        return Optional.of(vats);
    }

    /**
     * Unlike the other overloads this one is public. It converts an invoice line keeping its
     * amounts' signs as given, and fills keys, login names, product data, subscription period,
     * VAT, region, unit prices, quantity and rebate percentage.
     */
    public InvoiceLineDO transform(final InvoiceDTO invoiceDTO, final InvoiceLineDTO lineDTO) {
        final InvoiceLineDO.Builder builder = new InvoiceLineDO.Builder();

        builder.setAmountExcludingVAT(lineDTO.getAmountWithoutVAT());
        builder.setAmountIncludingVAT(lineDTO.getTotalAmount());
        builder.setDescription(lineDTO.getText());

        // The book date and initial month come from the invoice, so all lines of one invoice share
        // them.
        builder.setBookDate(Optional.of(invoiceDTO.getDate()));
        builder.setInitialMonth(Optional.of(invoiceDTO.getDate().getTypedMonth()));

        builder.setInvoiceLineKey(Optional.fromNullable(FederatedIntegerSubKey.validCopy(lineDTO
                .getInvoiceLineKey())));
        builder.setInvoiceLineExternalId(lineDTO.getInvoiceLine().getExternalId());
        builder.setLoginNameKey(Optional.fromNullable(SubLoginNameType.INVOICE_LINE
                .toLoginName(lineDTO.getInvoiceLineKey())));
        builder.setOriginalLoginNameKey(Optional.fromNullable(lineDTO.getInvoiceLineKey().toLoginName(
                LoginNameType.INVOICE)));

        builder.setProductType(Optional.of(lineDTO.getProduct().getType().getExternalName()));
        builder.setProductExternalId(Optional.fromNullable(lineDTO.getProduct().getExternalId()));

        builder.setProductNormalPrice(Optional.fromNullable(lineDTO.getProductNormalPrice()));
        // The subscription period comes from getSubscriptionPeriodPart and stays absent when
        // neither the line nor its sponsored line carries a period part.
        builder.setSubscriptionPeriod(getSubscriptionPeriodPart(lineDTO).transform(
                periodPart -> (periodPart).getInterval()));

        addInvoiceVat(lineDTO, builder);

        builder.setRegion(ScopeProvider.getGlobal().getCenter(lineDTO.getCenterKey()).getAddress()
                .getRegion().orElse(null));

        builder.setOriginalPurchaser(lineDTO.getOriginalPurchaser());

        addUnitPrices(lineDTO, builder);

        builder.setQuantity(Optional.of(lineDTO.getQuantity()));

        // The rebate percentage is computed by RebateCalculatorImpl for this line and is always
        // stored as present.
        final BigDecimal rebate =
                new RebateCalculatorImpl(UniversalServiceProvider.getManagerInstance(), lineDTO)
                        .calculateRebateAmount();

        builder.setEffectiveRebateInPercentage(Optional.of(rebate));
        
        return builder.build();
    }

    /**
     * Prefers the sponsored invoice line's product info when it is a subscription period part, and
     * otherwise falls back to the line's own. The result is absent when neither qualifies, and a
     * null sponsored line is checked before it is used.
     */
    private Optional<SubscriptionPeriodPartInfoTO> getSubscriptionPeriodPart(final InvoiceLineDTO line) {
        SubscriptionPeriodPartInfoTO periodPartInfoTO = null;
        if (line.getSponsoredInvoiceLine() != null && line.getSponsoredInvoiceLine().getProductInfoTO() instanceof SubscriptionPeriodPartInfoTO) {
            periodPartInfoTO = (SubscriptionPeriodPartInfoTO)line.getSponsoredInvoiceLine().getProductInfoTO();
        }
        
        if (periodPartInfoTO == null && line.getProductInfoTO() instanceof SubscriptionPeriodPartInfoTO) {
            periodPartInfoTO = (SubscriptionPeriodPartInfoTO)line.getProductInfoTO();
        }
        return Optional.fromNullable(periodPartInfoTO);
    }

    /**
     * Adds one VAT entry per VAT info, each using the line's net amount as its base, and always
     * sets a present list, which may be empty.
     */
    private void addInvoiceVat(final InvoiceLineDTO lineDTO, final InvoiceLineDO.Builder builder) {
        final InvoiceVATDO.Builder invoiceVATBuilder = new InvoiceVATDO.Builder();
        final List<InvoiceVATDO> invoiceVAT = Lists.newArrayList();
        for (final VATInfo vatInfo : lineDTO.getVATInfo()) {
            invoiceVAT.add(invoiceVATBuilder.setVatAmount(vatInfo.getAmount().getVATAmount())
                    .setBaseAmountForVAT(lineDTO.getNetAmount())
                    .setVatRate(Optional.fromNullable(vatInfo.getVATRate().getOriginalRate()))
                    .build());
        }
        builder.setVATs(Optional.of(invoiceVAT));
    }

    /**
     * Unit prices are derived only when the line has a product normal price, and otherwise both
     * stay absent. The normal price goes through determineNetAmount with the line's VAT rates and
     * the center of the invoice line key, and the gross price is then rebuilt from that net.
     */
    private void addUnitPrices(
            final InvoiceLineDTO lineDTO,
            final InvoiceLineDO.Builder builder) {

        BigDecimal unitPriceExclVAT = null;
        BigDecimal unitPriceInclVAT = null;

        if (lineDTO.getProductNormalPrice() != null) {
            final VATRatesGroup vatRateGroup =
                    new VATRatesGroup(Lists.newArrayList(Lists.transform(lineDTO.getVATInfo(),
                            VATInfo.funcInfoGetVATRate)));

            unitPriceExclVAT = new AmountWithVATCalculatorImpl(
                    UniversalServiceProvider.getManagerInstance()).determineNetAmount(
                    vatRateGroup, lineDTO.getProductNormalPrice(),
                    lineDTO.getInvoiceLineKey().getCenter());
            
            unitPriceInclVAT = vatRateGroup.getTotalAmount(unitPriceExclVAT);
        }

        builder.setUnitPriceExcludingVAT(Optional.fromNullable(unitPriceExclVAT));
        builder.setUnitPriceIncludingVAT(Optional.fromNullable(unitPriceInclVAT));
    }

    /**
     * Divides the total by the quantity at two decimals with HALF_DOWN, so 100.00 over 3 gives
     * 33.33 and 0.125 over 1 gives 0.12. The quantity must be non-zero, or divide throws
     * ArithmeticException, and the total must be non-null because it is not passed through the
     * null guard.
     */
    private BigDecimal calcUnitPrice(final CreditLineDTO creditLineDTO) {
        return creditLineDTO.getTotalAmount().divide(new BigDecimal(creditLineDTO.getQuantity()),
                2, RoundingMode.HALF_DOWN);
    }

    /**
     * Negates the absolute value, so 7 and -7 both give -7 and null gives zero.
     */
    private BigDecimal getNegativeBigDecimal(final BigDecimal arg) {
        return getPositiveBigDecimal(arg).negate();
    }

    /**
     * Turns null into zero before taking the absolute value, so the result is never null or
     * negative.
     */
    private BigDecimal getPositiveBigDecimal(final BigDecimal arg) {
        return getBigDecimalNotNull(arg).abs();
    }

    /**
     * Maps null to BigDecimal.ZERO so that arithmetic on optional amounts cannot throw.
     */
    private BigDecimal getBigDecimalNotNull(final BigDecimal arg) {
        if (arg == null) {
            return BigDecimal.ZERO;
        }
        return arg;
    }

    /**
     * Maps null to an empty string for descriptions.
     */
    private String getStringNotNull(final String arg) {
        if (arg == null) {
            return "";
        }
        return arg;
    }

    /**
     * Ties this plugin to the legacy invoice template type.
     */
    @Override
    public TemplateType getAssociatedTemplateType() {
        return TemplateType.LEGACY_INVOICE;
    }

    /**
     * Always returns null whatever the arguments, so this plugin produces no specification
     * document.
     */
    @Override
    public MIMEDocument getInvoiceSpecificationDocument(
            final PaymentRequestSpecificationDTO pRS, final boolean includeTransactions) {
        return null;
    }

    /**
     * Always returns true, declaring that this plugin needs the full payment request
     * specification.
     */
    @Override
    public boolean requiresFullPaymentRequestSpecification() {
        return true;
    }
    
}
