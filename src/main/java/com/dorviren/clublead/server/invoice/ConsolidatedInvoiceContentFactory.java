/*
 * Turns exported accounts-receivable data (invoices, credit notes and bare ledger transactions,
 * with their lines and VAT) into consolidated-invoice data objects. For a whole statement,
 * buildDefaultConsolidatedInvoiceLineGroupDOList sorts each transaction by its reference type and
 * hands it to a group builder for invoices, credit notes or bare transactions. The invoice and
 * credit-note group builders then call the per-line builders and the VAT list builder. Each
 * private builder takes its inputs through chained setters and does all its work, including
 * Preconditions checks, in build(), so every setter must run first. Regions come from the owning
 * center's address through the global ScopeProvider.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.util.NullableBigDecimals;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.ARTransactionReference;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteExportDTO;
import dk.talnotia.eclub.gl.ar.InvoiceExportDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineProductDTO;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CreditNoteLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceVATDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ProvinceDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SimplePersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.TransactionLineDO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Helper class that builds different content data objects
 */

public final class ConsolidatedInvoiceContentFactory {

    /**
     * Converts the person key to its federated integer form and passes the name and optional
     * employee number through; a null personKey throws NullPointerException on that conversion.
     */
    public static SimplePersonDO buildSimplePersonDO(PersonKey personKey, PersonName personName, Optional<String> employeeNumber) {
        return new SimplePersonDO.Builder().
                setPersonKey(personKey.toFederatedIntegerKey()).
                setPersonName(personName).
                setEmployeeNumber(employeeNumber). 
                build();
    }

    /**
     * Each public build method creates a new private builder per call, so calls share no builder
     * state.
     */
    public static InvoiceLineDO buildInvoiceLineDO(InvoiceExportDTO invoiceDTO, InvoiceLineDTO invoiceLineDTO) {
        return new InvoiceLineDOBuilder().
                setInvoiceDTO(invoiceDTO).
                setInvoiceLineDTO(invoiceLineDTO).
                build();
    }

    /**
     * The result is negated inside CreditNoteLineDOBuilder.build, unlike invoice lines.
     */
    public static CreditNoteLineDO buildCreditNoteLineDO(CreditNoteExportDTO creditNoteDTO, CreditLineDTO creditLineDTO) {
        return new CreditNoteLineDOBuilder().
                setCreditNoteDTO(creditNoteDTO).
                setCreditLineDTO(creditLineDTO).
                build();
    }

    /**
     * Like credit-note lines, the transaction line is negated before it is returned.
     */
    public static TransactionLineDO buildTransactionDO(AccountReceivableTransactionExportDTO exportDTO) {
        return new TransactionDOBuilder().
                setAccountReceivableExportDTO(exportDTO).
                build();
    }

    /**
     * The province Optional must itself be non-null, because setProvinceDO checks it before build
     * runs; calling with no infos gives an empty varargs array and so an empty list.
     */
    public static List<InvoiceVATDO> buildInvoiceVATDOList(Optional<ProvinceDO> province, VATInfo... infos) {
        return new InvoiceVATDOListBuilder()
                .setVATInfo(infos)
                .setProvinceDO(province)
                .build();
    }

    public static ConsolidatedInvoiceLineGroupDO buildCreditNoteLineGroupDO(CreditNoteExportDTO creditNoteDTO) {
        return new CreditNoteLineGroupDOBuilder()
                .setCreditNoteDTO(creditNoteDTO)
                .build();
    }

    /**
     * Returns the finished group object, not a builder.
     */
    public static ConsolidatedInvoiceLineGroupDO buildInvoiceLineGroupDOBuilder(InvoiceExportDTO invoiceDTO) {
        return new InvoiceLineGroupDOBuilder()
                .setInvoiceDTO(invoiceDTO)
                .build();
    }

    /**
     * The group wraps exactly one transaction line.
     */
    public static ConsolidatedInvoiceLineGroupDO buildTransactionGroupDO(AccountReceivableTransactionExportDTO ExportDTO) {
        return new TransactionGroupDOBuilder()
                .setAccountReceivableExportDTO(ExportDTO)
                .build();
    }

    /**
     * Throws unless transactions is non-null and non-empty.
     */
    public static List<ConsolidatedInvoiceLineGroupDO> buildDefaultConsolidatedInvoiceLineGroupDOList(boolean includeTransactions, Collection<AccountReceivableTransactionExportDTO> transactions) {
        return new ConsolidatedInvoiceLineGroupDOListBuilder()
                .setIncludeTransactions(includeTransactions)
                .setAccountReceivableTransactions(transactions)
                .build();
    }

    /**
     * Holds one invoice and one of its lines; build copies their fields into the inner
     * InvoiceLineDO.Builder. That inner builder is created once per instance.
     */
    private static class InvoiceLineDOBuilder {
        private InvoiceLineDO.Builder builder = new InvoiceLineDO.Builder();
        private InvoiceExportDTO invoiceDTO;
        private InvoiceLineDTO invoiceLineDTO;

        InvoiceLineDOBuilder setInvoiceDTO(InvoiceExportDTO invoiceDTO) {
            this.invoiceDTO = invoiceDTO;
            return this;
        }

        InvoiceLineDOBuilder setInvoiceLineDTO(InvoiceLineDTO invoiceLineDTO) {
            this.invoiceLineDTO = invoiceLineDTO;
            return this;
        }

        /**
         * Each set step writes its own fields onto the shared inner builder, and builder.build()
         * runs only after all of them.
         */
        InvoiceLineDO build() {
            Preconditions.checkNotNull(invoiceDTO);
            Preconditions.checkNotNull(invoiceLineDTO);
            // The product type is checked up front because setProduct wraps its external name with
            // Optional.of; a null getProduct() would already fail here with NullPointerException.
            Preconditions.checkNotNull(invoiceLineDTO.getProduct().getType());

            setAmount();
            setDescription();
            setProduct();
            setBookDate();
            setKeys();
            setVAT();
            setQuantity();
            setUnitPrice();
            setSubscriptionPeriodOnInvoiceLine();
            setRebate();
            setPerson();
            setRegion();
            return builder.build();
        }

        private void setPerson() {
            builder.setCorporateRelation(invoiceLineDTO.getCorporateRelationOfOriginalPurchaser());
            builder.setOriginalPurchaser(invoiceLineDTO.getOriginalPurchaser());
        }

        private void setProduct() {
            InvoiceLineProductDTO product = invoiceLineDTO.getProduct();
            // The type name is required, but the external id and normal price may be null and
            // become absent Optionals.
            builder.setProductType(Optional.of(product.getType().getExternalName()));
            builder.setProductExternalId(Optional.fromNullable(product.getExternalId()));
            builder.setProductNormalPrice(Optional.fromNullable(invoiceLineDTO.getProductNormalPrice()));
        }

        private void setBookDate() {
            // Book date and initial month come from the invoice header, so all lines of one
            // invoice share them.
            builder.setBookDate(Optional.of(invoiceDTO.getDate()));
            builder.setInitialMonth(Optional.of(invoiceDTO.getDate().getTypedMonth()));
        }

        private void setDescription() {
            builder.setDescription(invoiceLineDTO.getText());
        }

        private void setAmount() {
            builder.setAmountExcludingVAT(invoiceLineDTO.getAmountWithoutVAT());
            builder.setAmountIncludingVAT(invoiceLineDTO.getTotalAmount());
        }

        private void setKeys() {
            // Optional.of below needs this copied key to be non-null, whereas the credit-note
            // builder allows a null copy.
            FederatedIntegerSubKey invoiceLineKey = FederatedIntegerSubKey.validCopy(invoiceLineDTO.getInvoiceLineKey());
            // The line's own login name uses the INVOICE_LINE sub-type. The original key is the
            // same sub-key rendered with the INVOICE login type.
            String loginName = invoiceLineDTO.getInvoiceLineKey().toLoginName(SubLoginNameType.INVOICE_LINE);
            String originalLoginNameKey = invoiceLineKey.toLoginName(LoginNameType.INVOICE);

            builder.setInvoiceLineKey(Optional.of(invoiceLineKey));
            builder.setInvoiceLineExternalId(invoiceLineDTO.getInvoiceLine().getExternalId());
            builder.setLoginNameKey(Optional.of(loginName));
            builder.setOriginalLoginNameKey(Optional.of(originalLoginNameKey));
        }

        private void setUnitPrice() {
            // Unit prices are the line totals divided by quantity through Prices.divide, for
            // example 300 excluding VAT over quantity 3 gives 100.
            builder.setUnitPriceExcludingVAT(Optional.of(getUnitPriceExclVAT(invoiceLineDTO)));
            builder.setUnitPriceIncludingVAT(Optional.of(getUnitPriceInclVAT(invoiceLineDTO)));
        }
        
        private void setSubscriptionPeriodOnInvoiceLine() {
            // A line with no subscription period part gets an absent period rather than null.
            builder.setSubscriptionPeriod(Optional.fromNullable(getSubscriptionPeriod(invoiceLineDTO)));
        }

        private void setQuantity() {
            builder.setQuantity(Optional.of(invoiceLineDTO.getQuantity()));
        }

        private void setRebate() {
            // Without a non-zero normal price there is no base for the rebate, so the effective
            // rebate field is left unset rather than set to zero.
            if (NullableBigDecimals.isZeroOrNull(invoiceLineDTO.getProductNormalPrice()))
                return;

            BigDecimal rebate =
                    new RebateCalculatorImpl(UniversalServiceProvider.getManagerInstance(), invoiceLineDTO)
                            .calculateRebateAmount();
            builder.setEffectiveRebateInPercentage(Optional.of(rebate));
        }

        private void setVAT() {
            // Builds one VAT entry per VATInfo of the line, each tagged with the province of the
            // line's center. A line with no VAT infos gets a present but empty list.
            List<InvoiceVATDO> invoiceVATDOs = Lists.newArrayList();

            // The center and region lookup is repeated for each VAT entry; a center with no region
            // gives an absent province.
            for (VATInfo vatInfo : invoiceLineDTO.getVATInfo()) {
                invoiceVATDOs.add(
                        new InvoiceVATDOBuilder()
                                .setVATInfo(vatInfo)
                                .setProvince(
                                        ProvinceDO.optionalFrom(
                                                ScopeProvider
                                                        .getGlobal()
                                                        .getCenter(invoiceLineDTO.getCenterKey())
                                                        .getAddress()
                                                        .getRegion()
                                                        .orElse(null))
                                )
                                .build()
                );
            }
            builder.setVATs(
                    Optional.of(invoiceVATDOs)
            );
        }

        private void setRegion() {
            // A center address without a region stores null as the line's region.
            builder.setRegion(
                    ScopeProvider
                            .getGlobal()
                            .getCenter(invoiceLineDTO.getCenterKey())
                            .getAddress()
                            .getRegion()
                            .orElse(null));
        }

        /**
         * Returns null when no subscription period part is found;
         * setSubscriptionPeriodOnInvoiceLine turns that into an absent Optional.
         */
        private static SimpleDateInterval getSubscriptionPeriod(InvoiceLineDTO line) {
            SubscriptionPeriodPartInfoTO periodPart = getSubscriptionPeriodPart(line);
            if (periodPart != null)
                return periodPart.getInterval();

            return null;
        }

        /**
         * Only a sponsored line's subscription part is used when it has one; the line's own
         * product info is consulted only otherwise. For example, if both carry a period part, the
         * sponsored line's interval wins.
         */
        private static SubscriptionPeriodPartInfoTO getSubscriptionPeriodPart(InvoiceLineDTO line) {
            SubscriptionPeriodPartInfoTO periodPartInfoTO = null;

            if (line.getSponsoredInvoiceLine() != null && line.getSponsoredInvoiceLine().getProductInfoTO() instanceof SubscriptionPeriodPartInfoTO) {
                periodPartInfoTO = (SubscriptionPeriodPartInfoTO) line.getSponsoredInvoiceLine().getProductInfoTO();
            }

            if (periodPartInfoTO == null && line.getProductInfoTO() instanceof SubscriptionPeriodPartInfoTO) {
                periodPartInfoTO = (SubscriptionPeriodPartInfoTO) line.getProductInfoTO();
            }

            return periodPartInfoTO;
        }
    }

    /**
     * Mirrors InvoiceLineDOBuilder for a credit-note line. It sets no rebate, reads product data
     * straight from the credit line, and negates the result.
     */
    private static class CreditNoteLineDOBuilder {
        private CreditNoteLineDO.Builder builder = new CreditNoteLineDO.Builder();
        private CreditNoteExportDTO creditNoteDTO;
        private CreditLineDTO creditLineDTO;

        CreditNoteLineDOBuilder setCreditNoteDTO(CreditNoteExportDTO creditNoteDTO) {
            this.creditNoteDTO = creditNoteDTO;
            return this;
        }

        CreditNoteLineDOBuilder setCreditLineDTO(CreditLineDTO creditLineDTO) {
            this.creditLineDTO = creditLineDTO;
            return this;
        }

        /**
         * No product-type check is made here, yet setProduct calls getExternalName on it, so a
         * null type fails there with NullPointerException.
         */
        CreditNoteLineDO build() {
            Preconditions.checkNotNull(creditNoteDTO);
            Preconditions.checkNotNull(creditLineDTO);

            setAmount();
            setDescription();
            setProduct();
            setBookDate();
            setKeys();
            setVAT();
            setQuantity();
            setUnitPrice();
            setSubscriptionPeriodOnCreditNoteLine();
            setPerson();
            setProvince();
            // The built line goes through negate() before it is returned.
            return builder.build().negate();
        }

        private void setPerson() {
            builder.setCorporateRelation(creditLineDTO.getCorporateRelationOfOriginalPurchaser());
            builder.setOriginalPurchaser(creditLineDTO.getOriginalPurchaser());
        }

        private void setProduct() {
            builder.setProductType(Optional.of(creditLineDTO.getProductType().getExternalName()));
            builder.setProductExternalId(Optional.fromNullable(creditLineDTO.getProductExternalId()));
        }

        private void setDescription() {
            builder.setDescription(creditLineDTO.getText());
        }

        private void setBookDate() {
            builder.setBookDate(Optional.of(creditNoteDTO.getDate()));
            builder.setInitialMonth(Optional.of(creditNoteDTO.getDate().getTypedMonth()));
        }

        private void setKeys() {
            // The credit line key is required, but the copied invoice line key may be null. In
            // that case the invoice key, invoice line external id and original login name are all
            // left unset.
            FederatedIntegerSubKey creditNoteLineKey = creditLineDTO.getCreditLineKey().validCopy();
            FederatedIntegerSubKey invoiceLineKey = FederatedIntegerSubKey.validCopy(creditLineDTO.getInvoiceLineKey());
            String loginName = SubLoginNameType.CREDIT_NOTE_LINE.toLoginName(creditLineDTO.getCreditLineKey());

            builder.setCreditNoteLineKey(Optional.of(creditNoteLineKey));
            builder.setLoginNameKey(Optional.of(loginName));

            if (invoiceLineKey != null) {
                builder.setInvoiceLineKey(Optional.of(invoiceLineKey));
                builder.setInvoiceLineExternalId(creditLineDTO.getInvoiceLineExternalId());

                // The original login name points back to the invoice line, using the INVOICE_LINE
                // sub-type.
                String originalLoginNameKey = SubLoginNameType.INVOICE_LINE.toLoginName(invoiceLineKey);
                builder.setOriginalLoginNameKey(Optional.of(originalLoginNameKey));

            }
        }

        private void setAmount() {
            builder.setAmountIncludingVAT(creditLineDTO.getTotalAmount());
            builder.setAmountExcludingVAT(creditLineDTO.getAmountWithoutVAT());
        }

        private void setQuantity() {
            builder.setQuantity(Optional.of(creditLineDTO.getQuantity()));
        }

        private void setSubscriptionPeriodOnCreditNoteLine() {
            builder.setSubscriptionPeriod(Optional.fromNullable(getSubscriptionPeriod(creditLineDTO)));
        }

        private void setVAT() {
            // One VAT builder is reused across the loop. This works because both setVATInfo and
            // setProvince are called on every pass, so no value carries over from the previous
            // VATInfo.
            InvoiceVATDOBuilder invoiceVATDOBuilder = new InvoiceVATDOBuilder();
            List<InvoiceVATDO> invoiceVATDOs = Lists.newArrayList();

            for (VATInfo vatInfo : creditLineDTO.getVATInfo()) {
                invoiceVATDOs.add(
                        invoiceVATDOBuilder
                                .setVATInfo(vatInfo)
                                .setProvince(
                                        ProvinceDO.optionalFrom(
                                                ScopeProvider.getGlobal().
                                                        getCenter(creditLineDTO.getCreditLineKey().getCenterKey()).
                                                        getAddress().
                                                        getRegion().
                                                        orElse(null)))
                                .build()
                );
            }

            builder.setVATs(Optional.of(invoiceVATDOs));
        }

        private void setProvince() {
            // A missing region is stored as null, as in the invoice-line builder.
            Region region = ScopeProvider
                    .getGlobal()
                    .getCenter(creditLineDTO.getCreditLineKey().getCenterKey())
                    .getAddress()
                    .getRegion()
                    .orElse(null);

            builder.setRegion(region);
        }

        private void setUnitPrice() {
            builder.setUnitPriceExcludingVAT(Optional.of(getUnitPriceExclVAT(creditLineDTO)));
            builder.setUnitPriceIncludingVAT(Optional.of(getUnitPriceInclVAT(creditLineDTO)));
        }

        /**
         * This nested method hides the outer static getSubscriptionPeriod(CreditLineDTO) inside
         * the class, so setSubscriptionPeriodOnCreditNoteLine calls this one. Both return the
         * interval only when the product info is a SubscriptionPeriodPartInfoTO, and null
         * otherwise.
         */
        private static SimpleDateInterval getSubscriptionPeriod(CreditLineDTO line) {
            final ProductInfoTO productInfoTO = line.getProductInfoTO();
            if (productInfoTO instanceof SubscriptionPeriodPartInfoTO)
                return ((SubscriptionPeriodPartInfoTO) productInfoTO).getInterval();

            return null;
        }
    }

    /**
     * Builds the single line that represents a bare ledger transaction, with no VAT, product or
     * quantity.
     */
    private static class TransactionDOBuilder {
        TransactionLineDO.Builder builder = new TransactionLineDO.Builder();
        private AccountReceivableTransactionExportDTO ExportDTO;

        TransactionDOBuilder setAccountReceivableExportDTO(AccountReceivableTransactionExportDTO ExportDTO) {
            this.ExportDTO = ExportDTO;
            return this;
        }

        TransactionLineDO build() {
            Preconditions.checkNotNull(ExportDTO);
            AccountReceivableTransaction trans = ExportDTO.getTransaction();
            // The transaction id is rendered with the AR_TRANS sub-type to give the line's login
            // name key.
            String loginNameKey = trans.getId().toLoginName(SubLoginNameType.AR_TRANS);

            // The book date is derived from the transaction timestamp together with the
            // transaction's center; initial month follows from it.
            SimpleDate bookDate = new SimpleDate(trans.getTransTime(), trans.getId().getCenter());

            // Only description, dates, amount and login name are set, and the result is negated
            // like credit-note lines.
            return builder
                    .setDescription(trans.getText())
                    .setBookDate(Optional.of(bookDate))
                    .setInitialMonth(Optional.of(bookDate.getTypedMonth()))
                    .setAmount(trans.getAmount())
                    .setLoginNameKey(Optional.of(loginNameKey))
                    .build().negate()
            ;
        }
    }

    /**
     * Builds the group for one invoice: header totals, VAT aggregated over all lines, and one
     * child line per invoice line.
     */
    private static class InvoiceLineGroupDOBuilder {
        ConsolidatedInvoiceLineGroupDO.Builder builder = new ConsolidatedInvoiceLineGroupDO.Builder();
        private InvoiceExportDTO invoiceDTO;

        InvoiceLineGroupDOBuilder setInvoiceDTO(InvoiceExportDTO invoiceDTO) {
            this.invoiceDTO = invoiceDTO;
            return this;
        }

        ConsolidatedInvoiceLineGroupDO build() {
            Preconditions.checkNotNull(invoiceDTO);
            InvoiceLineDTO[] invoiceLines = invoiceDTO.getInvoiceLines();

            Preconditions.checkNotNull(invoiceLines);
            // An invoice must have at least one line, because the first line's center supplies the
            // province for the group's VAT entries.
            Preconditions.checkArgument(invoiceLines.length > 0);

            // VAT infos of all lines are merged by the calculator into one list for the group
            // header.
            VATInfo[] agregatedVatInfos =
                    new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance()).getAgregatedVATInfos(invoiceDTO.getInvoiceLines());
            Optional<ProvinceDO> province = ProvinceDO.optionalFrom(
                    ScopeProvider.getGlobal()
                            .getCenter(invoiceLines[0].getCenterKey())
                            .getAddress()
                            .getRegion()
                            .orElse(null)
            );

            builder.setVATs(Optional.of(buildInvoiceVATDOList(province, agregatedVatInfos)));
            builder.setGroupType(ConsolidatedInvoiceLineGroupType.INVOICE);
            builder.setAmountExcludingVAT(invoiceDTO.getAmountWithoutVAT());
            builder.setAmountIncludingVAT(invoiceDTO.getTotalAmount());
            // A single-line invoice uses that line's text as the group description; with two or
            // more lines the invoice's own text is used.
            if (invoiceLines.length == 1)
                builder.setDescription(invoiceLines[0].getText());
            else
                builder.setDescription(invoiceDTO.getText());

            builder.setReceiptId(invoiceDTO.getReceiptId());
            builder.setBookDate(Optional.of(invoiceDTO.getDate()));
            // The invoice key is required here, since Optional.of rejects a null copy.
            builder.setInvoiceKey(Optional.of(invoiceDTO.getInvoiceKey().validCopy()));

            // Child lines keep the invoice's line order and are built through buildInvoiceLineDO,
            // so each gets the invoice-level book date.
            List<ConsolidatedInvoiceLineDO> lines = Lists.newArrayListWithCapacity(invoiceLines.length);
            for (InvoiceLineDTO lineDTO : invoiceLines) {
                lines.add(buildInvoiceLineDO(invoiceDTO, lineDTO));
            }
            builder.setLines(lines);

            return builder.build();
        }
    }

    /**
     * Builds the group for one credit note, mirroring the invoice group. Its child lines come back
     * negated from buildCreditNoteLineDO.
     */
    private static class CreditNoteLineGroupDOBuilder {
        ConsolidatedInvoiceLineGroupDO.Builder builder = new ConsolidatedInvoiceLineGroupDO.Builder();
        private CreditNoteExportDTO creditNoteDTO;

        CreditNoteLineGroupDOBuilder setCreditNoteDTO(CreditNoteExportDTO creditNoteDTO) {
            this.creditNoteDTO = creditNoteDTO;
            return this;
        }

        ConsolidatedInvoiceLineGroupDO build() {
            Preconditions.checkNotNull(creditNoteDTO);

            CreditLineDTO[] creditLines = creditNoteDTO.getCreditLines();
            Preconditions.checkNotNull(creditLines);
            Preconditions.checkArgument(creditLines.length > 0);

            // A credit note may carry no invoice key; the null copy then becomes an absent
            // Optional below.
            FederatedIntegerKey invoiceKey = FederatedIntegerKey.validCopy(creditNoteDTO.getInvoiceKey());

            builder.setGroupType(ConsolidatedInvoiceLineGroupType.CREDIT_NOTE);

            VATInfo[] agregatedVatInfos =
                    new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance()).getAgregatedVATInfos(creditNoteDTO.getCreditLines());
            // The group's VAT entries take the province of the first credit line's center, and an
            // empty credit note is rejected above.
            builder.setVATs(Optional.of(
                    buildInvoiceVATDOList(ProvinceDO.optionalFrom(
                            ScopeProvider.getGlobal()
                                    .getCenter(creditLines[0].getCreditLineKey().getCenterKey())
                                    .getAddress()
                                    .getRegion()
                                    .orElse(null)
                    ), agregatedVatInfos)));

            builder.setAmountExcludingVAT(creditNoteDTO.getAmountWithoutVAT());
            builder.setAmountIncludingVAT(creditNoteDTO.getTotalAmount());
            // Unlike the invoice group, the description is always the header text, whatever the
            // number of lines.
            builder.setDescription(creditNoteDTO.getHeaderText());
            builder.setReceiptId(creditNoteDTO.getReceiptId());
            builder.setBookDate(Optional.of(creditNoteDTO.getDate()));
            builder.setInvoiceKey(Optional.fromNullable(invoiceKey));
            builder.setCreditNoteKey(Optional.fromNullable(creditNoteDTO.getCreditNoteId().validCopy()));


            List<ConsolidatedInvoiceLineDO> lines = Lists.newArrayListWithCapacity(creditLines.length);
            for (CreditLineDTO lineDTO : creditLines) {
                lines.add(buildCreditNoteLineDO(creditNoteDTO, lineDTO));
            }
            builder.setLines(lines);

            return builder.build();
        }
    }

    /**
     * Wraps a single transaction line into a group through
     * ConsolidatedInvoiceLineGroupDO.Builder.of.
     */
    private static class TransactionGroupDOBuilder {
        private AccountReceivableTransactionExportDTO ExportDTO;

        TransactionGroupDOBuilder setAccountReceivableExportDTO(AccountReceivableTransactionExportDTO ExportDTO) {
            this.ExportDTO = ExportDTO;
            return this;
        }

        ConsolidatedInvoiceLineGroupDO build() {
            Preconditions.checkNotNull(ExportDTO);
            Preconditions.checkNotNull(ExportDTO);

            return ConsolidatedInvoiceLineGroupDO.Builder.of(
                    buildTransactionDO(ExportDTO)
            );
        }
    }

    /**
     * includeTransactions is a Boolean object, so a null value shows the setter was never called
     * and is rejected in build.
     */
    private static class ConsolidatedInvoiceLineGroupDOListBuilder {
        private Boolean includeTransactions;
        private Collection<AccountReceivableTransactionExportDTO> transactions;

        ConsolidatedInvoiceLineGroupDOListBuilder setIncludeTransactions(boolean includeTransactions) {
            this.includeTransactions = includeTransactions;
            return this;
        }

        ConsolidatedInvoiceLineGroupDOListBuilder setAccountReceivableTransactions(Collection<AccountReceivableTransactionExportDTO> transactions) {
            this.transactions = transactions;
            return this;
        }

        /**
         * Classifies each transaction by its reference type and builds at most one group for it,
         * then sorts the groups.
         */
        List<ConsolidatedInvoiceLineGroupDO> build() {
            Preconditions.checkNotNull(includeTransactions);
            Preconditions.checkNotNull(transactions);
            // An empty collection throws IllegalArgumentException instead of giving an empty list.
            Preconditions.checkArgument(transactions.size() > 0);

            List<ConsolidatedInvoiceLineGroupDO> groups = Lists.newArrayListWithExpectedSize(transactions.size());
            for (AccountReceivableTransactionExportDTO transaction : transactions) {
                final ARTransactionRefType type = getARTransactionRefType(transaction);
                // A missing reference counts as a plain account transaction. These become groups
                // only when includeTransactions is true and are dropped otherwise. For example,
                // with the flag false, [invoice, account transaction, credit note] gives two
                // groups.
                if (type == null || type == ARTransactionRefType.ACCOUNT_TRANS) {
                    if (includeTransactions)
                        groups.add(buildTransactionGroupDO(transaction));

                    continue;
                }
                if (type == ARTransactionRefType.CREDIT_NOTE) {
                    groups.add(buildCreditNoteLineGroupDO(transaction.getCreditNoteDTO()));

                    continue;
                }
                // A reference type other than the four handled here adds no group.
                if (type == ARTransactionRefType.INVOICE) {
                    groups.add(buildInvoiceLineGroupDOBuilder(transaction.getInvoiceDTO()));

                }
            }

            // The final order comes from the comparator alone, not from the order of the input
            // collection.
            Collections.sort(groups, ConsolidatedInvoiceLineGroupDO.SortAscendingDescriptionAndBookDate);

            return groups;
        }
    }

    /**
     * Turns an array of VATInfo into InvoiceVATDOs that all share one province.
     */
    private static class InvoiceVATDOListBuilder {
        private VATInfo[] infos;
        private Optional<ProvinceDO> province;

        InvoiceVATDOListBuilder setVATInfo(VATInfo... infos) {
            this.infos = infos;
            return this;
        }

        public InvoiceVATDOListBuilder setProvinceDO(Optional<ProvinceDO> province) {
            // checkNotNull returns its argument, so the check and the assignment happen in one
            // step.
            this.province = Preconditions.checkNotNull(province);
            return this;
        }

        List<InvoiceVATDO> build() {
            // Null or empty input gives a new empty list rather than an error.
            if (infos == null || infos.length == 0)
                return Lists.newArrayList();

            List<InvoiceVATDO> vats = Lists.newArrayListWithCapacity(infos.length);
            for (VATInfo info : infos) {
                AmountWithVAT amountWithVAT = info.getAmount();
                // The amount and rate are checked for every entry before building, so a bad entry
                // fails fast with NullPointerException.
                Preconditions.checkNotNull(amountWithVAT);

                VATRate vatRate = info.getVATRate();
                Preconditions.checkNotNull(vatRate);

                vats.add(new InvoiceVATDOBuilder()
                        .setVATInfo(info)
                        .setProvince(province)
                        .build()
                );
            }

            return vats;
        }
    }

    /**
     * Builds one InvoiceVATDO from a single VATInfo. The province is passed through unchecked and
     * may be any Optional the caller supplies.
     */
    private static class InvoiceVATDOBuilder {
        private VATInfo info;
        private Optional<ProvinceDO> province;

        InvoiceVATDOBuilder setVATInfo(VATInfo info) {
            this.info = info;
            return this;
        }

        InvoiceVATDOBuilder setProvince(Optional<ProvinceDO> province) {
            this.province = province;
            return this;
        }

        InvoiceVATDO build() {
            Preconditions.checkNotNull(info);
            AmountWithVAT amountWithVAT = info.getAmount();
            Preconditions.checkNotNull(amountWithVAT);

            VATRate vatRate = info.getVATRate();
            Preconditions.checkNotNull(vatRate);

            // The VAT amount and the net amount serving as VAT base are required. The original
            // rate and its formatted text may be null and become absent.
            return new InvoiceVATDO.Builder()
                    .setVatRate(Optional.fromNullable(vatRate.getOriginalRate()))
                    .setVatAmount(amountWithVAT.getVATAmount())
                    .setBaseAmountForVAT(amountWithVAT.getNetAmount())
                    .setVatRateDescription(Optional.fromNullable(vatRate.formatOriginalRate()))
                    .setProvinceDO(province).build();
        }
    }

    /**
     * Returns null when the transaction has no reference; the list builder treats that like
     * ACCOUNT_TRANS. The transaction itself must be non-null.
     */
    public static ARTransactionRefType getARTransactionRefType(AccountReceivableTransactionExportDTO transaction) {
        ARTransactionReference ref = transaction.getTransaction().getRef();

        return ref == null
                ? null
                : ref.getType();
    }

    /**
     * Package-level copy of the credit-line period lookup. It returns the interval only for a
     * SubscriptionPeriodPartInfoTO product and null otherwise.
     */
    static SimpleDateInterval getSubscriptionPeriod(CreditLineDTO line) {
        final ProductInfoTO productInfoTO = line.getProductInfoTO();
        if (productInfoTO instanceof SubscriptionPeriodPartInfoTO)
            return ((SubscriptionPeriodPartInfoTO) productInfoTO).getInterval();

        return null;
    }

    /**
     * These four helpers divide a line amount by its quantity through Prices.divide. The
     * excluding-VAT pair uses the net amount and the including-VAT pair uses the total.
     */
    static BigDecimal getUnitPriceExclVAT(InvoiceLineDTO line) {
        return Prices.divide(line.getAmountWithoutVAT(), line.getQuantity());
    }

    static BigDecimal getUnitPriceInclVAT(InvoiceLineDTO line) {
        return Prices.divide(line.getTotalAmount(), line.getQuantity());
    }

    static BigDecimal getUnitPriceExclVAT(CreditLineDTO line) {
        return Prices.divide(line.getAmountWithoutVAT(), line.getQuantity());
    }

    static BigDecimal getUnitPriceInclVAT(CreditLineDTO line) {
        return Prices.divide(line.getTotalAmount(), line.getQuantity());
    }

    /**
     * Throwing AssertionError stops instantiation even through reflection or from inside the
     * class; only the static methods are meant to be used.
     */
    private ConsolidatedInvoiceContentFactory() {
        throw new AssertionError();
    }
}
