/*
 * Builds a ClearTax generate-e-invoice request for one credit note, mapping its header, a
 * reference to the invoice it credits, the payer, each credit line and the totals. The credited
 * invoice and the payer are loaded lazily and cached in fields, so repeated lookups during one
 * map() call reach the services only once. Document and line amounts are copied from the credit
 * note and its lines. Quantity and unit prices are recalculated from each matching invoice line.
 * It also overrides the base-class hooks for per-line tax rate and fully sponsored lines.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.gl.cr.ProductAccountService;
import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.dorviren.clublead.server.hook.cleartax.model.AccountingParty;
import com.dorviren.clublead.server.hook.cleartax.model.AllowanceCharge;
import com.dorviren.clublead.server.hook.cleartax.model.BillingReference;
import com.dorviren.clublead.server.hook.cleartax.model.CTAmount;
import com.dorviren.clublead.server.hook.cleartax.model.CTInvoiceLine;
import com.dorviren.clublead.server.hook.cleartax.model.CTQuantity;
import com.dorviren.clublead.server.hook.cleartax.model.CustomFields;
import com.dorviren.clublead.server.hook.cleartax.model.Delivery;
import com.dorviren.clublead.server.hook.cleartax.model.DualString;
import com.dorviren.clublead.server.hook.cleartax.model.EInvoice;
import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceRequest;
import com.dorviren.clublead.server.hook.cleartax.model.InvoiceLinePrice;
import com.dorviren.clublead.server.hook.cleartax.model.InvoiceTypeCode;
import com.dorviren.clublead.server.hook.cleartax.model.LegalMonetaryTotal;
import com.dorviren.clublead.server.hook.cleartax.model.PaymentMeans;
import com.dorviren.clublead.server.hook.cleartax.model.TaxTotal;
import com.dorviren.clublead.server.hook.cleartax.model.VatRate;
import com.dorviren.clublead.server.inventory.VatTypeGroupCalculator;
import com.dorviren.clublead.server.invoice.CreditNoteCalculatorService;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.InvoiceLineDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Default mapper for the credit note to clear tax
 */
@Deprecated
public class DefaultCreditNoteCreatedEventToGenerateEInvoiceRequestMapper extends AbstractGenerateEInvoiceRequestMapper {

    /**
     * The credit note being mapped, also readable by subclasses.
     */
    protected final CreditNoteDTO creditNoteDTO;
    /**
     * Cache for the credited invoice; it is null until getInvoiceDTO first builds it.
     */
    private InvoiceDTO invoiceDTO;

    private final SalesDTOBuilderService salesDTOBuilderService;
    private final PersonEntityService personEntityService;
    private final ProductAccountService productAccountService;
    private final VatService vatService;
    private final CreditNoteCalculatorService creditNoteCalculatorService;

    /**
     * Cache for the payer, filled on the first getPayer call for a credit note that has a payer
     * key; it stays null for anonymous credit notes.
     */
    private @Nullable
    PersonDTO payer;

    public DefaultCreditNoteCreatedEventToGenerateEInvoiceRequestMapper(CreditNoteDTO creditNoteDTO,
                                                                        ClearTaxOutgoingConfig config,
                                                                        SalesDTOBuilderService salesDTOBuilderService,
                                                                        ProductEntityService productEntityService,
                                                                        ProductAccountService productAccountService,
                                                                        PersonEntityService personEntityService,
                                                                        VatService vatService,
                                                                        CreditNoteCalculatorService creditNoteCalculatorService) {
        super(config, productEntityService);
        this.creditNoteDTO = creditNoteDTO;
        this.salesDTOBuilderService = salesDTOBuilderService;
        this.personEntityService = personEntityService;
        this.productAccountService = productAccountService;
        this.vatService = vatService;
        this.creditNoteCalculatorService = creditNoteCalculatorService;
    }

    /**
     * Builds the invoice through the sales DTO builder on first use and returns the cached
     * instance afterwards.
     */
    private InvoiceDTO getInvoiceDTO() {
        if (invoiceDTO == null) {
            invoiceDTO = buildInvoiceDTO();
        }
        return invoiceDTO;
    }

    /**
     * Returns null for anonymous credit notes without touching the cache; otherwise it resolves
     * the payer key through the person service once and reuses that DTO.
     */
    protected @Nullable
    PersonDTO getPayer() {
        if (isAnonymous()) {
            return null;
        }
        if (payer == null) {
            payer = personEntityService.get(PersonKey.fromFederatedIntegerKey(creditNoteDTO.getPayerKey())).getDTO();
        }
        return payer;
    }

    private InvoiceDTO buildInvoiceDTO() {
        return salesDTOBuilderService.buildInvoiceDTO(getInvoiceKey());
    }

    /**
     * Prefers the credit note's own invoice key. When that is null, the invoice line key of the
     * first credit line is used instead, so with no invoice key and an empty credit line array
     * this throws ArrayIndexOutOfBoundsException.
     */
    private FederatedIntegerKey getInvoiceKey() {
        return creditNoteDTO.getInvoiceKey() != null ? creditNoteDTO.getInvoiceKey() : creditNoteDTO.getCreditLines()[0].getInvoiceLineKey();
    }

    @NonNull
    @Override
    public GenerateEInvoiceRequest map() {
        // The request combines the configured device id, the mapped e-invoice and the payer custom
        // fields.
        GenerateEInvoiceRequest generateEInvoiceRequest = new GenerateEInvoiceRequest();
        generateEInvoiceRequest.setDeviceId(config.getDeviceId());
        generateEInvoiceRequest.seteInvoice(mapInvoice());
        generateEInvoiceRequest.setCustomFields(mapCustomFields());
        return generateEInvoiceRequest;
    }

    private EInvoice mapInvoice() {
        EInvoice eInvoice = new EInvoice();
        eInvoice.setId(mapID());

        eInvoice.setInvoiceTypeCode(mapInvoiceTypeCode());

        // Issue date and issue time are both taken from the credit note's transaction time.
        eInvoice.setIssueDate(creditNoteDTO.getZonedTransactionTime());
        eInvoice.setIssueTime(creditNoteDTO.getZonedTransactionTime());

        // Delivery and billing reference both read the credited invoice; this is where it is first
        // loaded during map().
        eInvoice.setDeliveries(mapDeliveries());
        eInvoice.setBillingReferences(mapBillingReferences());

        // Document and tax currency are both fixed to SAR whatever the config holds.
        eInvoice.setDocumentCurrencyCode("SAR");
        eInvoice.setTaxCurrencyCode("SAR");

        eInvoice.setAccountingSupplierParty(mapSupplierPartyAccount());
        // For an anonymous credit note the customer party is mapped from a null payer.
        eInvoice.setAccountingCustomerParty(mapAccountingCustomerParty(getPayer()));

        eInvoice.setInvoiceLines(mapCreditLines());
        eInvoice.setTaxTotal(Collections.singletonList(mapTaxTotal()));
        eInvoice.setLegalMonetaryTotal(mapLegalMonetaryTotal());

        eInvoice.setPaymentMeans(Collections.singletonList(PaymentMeans.DEFAULT));

        return eInvoice;
    }

    private DualString mapID() {
        // The e-invoice id is the credit note's formatted key.
        return new DualString(creditNoteDTO.getFormattedKey());
    }

    private InvoiceTypeCode mapInvoiceTypeCode() {
        return InvoiceTypeCode.creditNote();
    }

    /**
     * Always a single delivery, dated with the credited invoice's transaction time.
     */
    private List<Delivery> mapDeliveries() {
        List<Delivery> deliveries = new ArrayList<>();
        deliveries.add(mapDelivery());
        return deliveries;
    }

    private @NonNull Delivery mapDelivery() {
        Delivery delivery = new Delivery();
        delivery.setActualDeliveryDate(getInvoiceDTO().getZonedTransactionTime());
        return delivery;
    }

    /**
     * The credit note points back to the invoice it credits through that invoice's formatted key.
     */
    private List<BillingReference> mapBillingReferences() {
        BillingReference billingReference = new BillingReference(new DualString(getInvoiceDTO().getFormattedKey()));
        return Collections.singletonList(billingReference);
    }

    private AccountingParty mapSupplierPartyAccount() {
        return AccountingParty.mapSupplierParty(config);
    }

    @Override
    protected boolean isAnonymous() {
        // A missing payer key marks the credit note as anonymous, which affects getPayer and
        // mapCustomFields.
        return creditNoteDTO.getPayerKey() == null;
    }

    private CustomFields mapCustomFields() {
        // Anonymous credit notes get no custom fields object at all (null), not an empty one.
        if (!isAnonymous()) {
            return new CustomFields(getPayer());
        }
        return null;
    }

    private List<CTInvoiceLine> mapCreditLines() {
        List<CTInvoiceLine> result = new ArrayList<>();
        // Line ids are 1-based and follow array order: the first credit line gets "1" and the
        // third gets "3".
        for (CreditLineDTO creditLine : creditNoteDTO.getCreditLines()) {
            result.add(mapCreditLine(creditLine, result.size() + 1));
        }
        return result;
    }

    protected @NonNull
    TaxTotal mapTaxTotal() {
        TaxTotal taxTotal = new TaxTotal();
        // The header tax amount is the credit note's VAT amount, and the subtotals come from the
        // base helper using the payer and the whole credit note.
        taxTotal.setTaxAmount(new CTAmount(creditNoteDTO.getVATAmount()));
        taxTotal.setTaxSubtotals(mapTaxSubtotals(getPayer(), creditNoteDTO));
        return taxTotal;
    }

    protected LegalMonetaryTotal mapLegalMonetaryTotal() {
        LegalMonetaryTotal legalMonetaryTotal = new LegalMonetaryTotal();
        // Line extension and tax-exclusive amounts are both the credit note's net amount, and
        // tax-inclusive and payable are both its total. For example, net 100 with total 115 gives
        // 100, 100, 115, 115.
        legalMonetaryTotal.setLineExtensionAmount(new CTAmount(creditNoteDTO.getAmountWithoutVAT()));
        legalMonetaryTotal.setTaxExclusiveAmount(new CTAmount(creditNoteDTO.getAmountWithoutVAT()));
        legalMonetaryTotal.setTaxInclusiveAmount(new CTAmount(creditNoteDTO.getTotalAmount()));
        legalMonetaryTotal.setPayableAmount(new CTAmount(creditNoteDTO.getTotalAmount()));
        return legalMonetaryTotal;
    }

    protected CTInvoiceLine mapCreditLine(CreditLineDTO creditLineDTO, int id) {
        // Each credit line is matched to its original invoice line by key so the calculator can
        // work out quantity and unit prices for the credited part. The line's net amount and VAT
        // still come straight from the credit line.
        InvoiceLineDTO invoiceLineDTO = getInvoiceDTO().getInvoiceLine(creditLineDTO.getInvoiceLineKey());
        InvoiceLineDetails invoiceLineDetails = creditNoteCalculatorService.getInvoiceLineItem(invoiceLineDTO, creditLineDTO);
        CTInvoiceLine result = new CTInvoiceLine();
        result.setId(Integer.toString(id));
        result.setItem(mapInvoiceLineItem(getPayer(), creditLineDTO));
        result.setInvoicedQuantity(new CTQuantity(invoiceLineDetails.getQuantity()));
        result.setPrice(mapInvoiceLinePrice(invoiceLineDetails));
        result.setLineExtensionAmount(mapInvoiceLineLineExtensionAmount(creditLineDTO));
        result.setTaxTotal(mapInvoiceLineTaxTotal(creditLineDTO));
        return result;
    }

    protected InvoiceLinePrice mapInvoiceLinePrice(InvoiceLineDetails invoiceLineDetails) {
        InvoiceLinePrice result = new InvoiceLinePrice();
        // The allowance charge carries the item's gross price and discount, and the price amount
        // is the net item price.
        result.setAllowanceCharge(new AllowanceCharge(invoiceLineDetails.getItemGrossPrice(), invoiceLineDetails.getItemDiscount()));
        result.setPriceAmount(new CTAmount(invoiceLineDetails.getItemNetPrice()));
        return result;
    }

    private CTAmount mapInvoiceLineLineExtensionAmount(CreditLineDTO lineDTO) {
        return new CTAmount(lineDTO.getAmountWithoutVAT());
    }

    protected TaxTotal mapInvoiceLineTaxTotal(CreditLineDTO lineDTO) {
        TaxTotal result = new TaxTotal();
        result.setTaxAmount(new CTAmount(lineDTO.getTotalVATAmount()));
        // The rounding amount holds the credit line's VAT-inclusive total, next to its VAT as the
        // tax amount.
        result.setRoundingAmount(new CTAmount(lineDTO.getTotalAmount()));
        return result;
    }

    @Override
    protected @NonNull VatRate getTaxRate(InvoiceCreditNoteLineDTO lineDTO) {
        // The cast only works for CreditLineDTO instances. The rate is found by going from the
        // product, to its account for the line's credit type, to that account's VAT type group,
        // whose rates the calculator totals.
        CreditLineDTO creditLineDTO = (CreditLineDTO) lineDTO;
        Product product = productEntityService.get(ProductKey.of(creditLineDTO.getProductKey()));
        Account account = productAccountService.getAccount(product, creditLineDTO.getCreditType());
        VatTypeGroupCalculator calculator = new VatTypeGroupCalculator(account.getVatTypeGroupId(), vatService);
        return new VatRate(calculator.getTotalVatRate());
    }

    @Override
    protected boolean isFullySponsoredLine(InvoiceCreditNoteLineDTO lineDTO) {
        // A line is fully sponsored only when its original invoice line has a sponsor line and a
        // total of exactly zero. compareTo ignores scale, so 0.00 also matches.
        InvoiceLineDTO invoiceLine = invoiceDTO.getInvoiceLine(lineDTO.getInvoiceLineKey());
        return invoiceLine.getSponsorInvoiceLine() != null && BigDecimal.ZERO.compareTo(invoiceLine.getTotalAmount()) == 0;
    }
}
