/*
 * Builds a GenerateEInvoiceRequest from one InvoiceDTO and an optional payer. The request holds
 * the e-invoice header, one line per invoice line, the monetary totals and the tax figures. map()
 * is the entry point: it reads the device id from the inherited config, then mapInvoice()
 * assembles the document from the invoice's own amounts. Line prices ask the billing discount
 * calculator for each line's discount, and tax rates are resolved through the product, its sales
 * account and the VAT service. The invoice, the services and the payer are fixed at construction,
 * so each call to map() rebuilds the request from the same inputs, and a null payer marks the sale
 * as anonymous.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.billing.BillingDiscountCalculatorService;
import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.gl.cr.ProductAccountService;
import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.dorviren.clublead.server.hook.cleartax.model.AccountingParty;
import com.dorviren.clublead.server.hook.cleartax.model.AllowanceCharge;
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
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.person.PersonDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Simple mapper for invoice to call EInvoice API to generate EInvoice
 */
@Deprecated
public class DefaultInvoiceCreatedEventToGenerateEInvoiceRequestMapper extends AbstractGenerateEInvoiceRequestMapper {
    protected final InvoiceDTO invoiceDTO;
    protected final ProductAccountService productAccountService;
    protected final BillingDiscountCalculatorService billingDiscountCalculatorService;
    protected final VatService vatService;
    /**
     * Null when the invoice has no known payer; isAnonymous() and mapCustomerDetails() both depend
     * on this, and the type check in getTaxRate() does not.
     */
    protected final @Nullable PersonDTO payer;

    public DefaultInvoiceCreatedEventToGenerateEInvoiceRequestMapper(InvoiceDTO invoiceDTO,
                                                                     ClearTaxOutgoingConfig config,
                                                                     ProductEntityService productEntityService,
                                                                     ProductAccountService productAccountService,
                                                                     BillingDiscountCalculatorService billingDiscountCalculatorService,
                                                                     VatService vatService,
                                                                     PersonDTO payer) {
        // The config and product entity service go to the superclass; map() later reads config and
        // getTaxRate() reads productEntityService through it.
        super(config, productEntityService);
        this.invoiceDTO = invoiceDTO;
        this.productAccountService = productAccountService;
        this.billingDiscountCalculatorService = billingDiscountCalculatorService;
        this.vatService = vatService;
        this.payer = payer;
    }

    @Override
    public @NonNull GenerateEInvoiceRequest map() {
        GenerateEInvoiceRequest request = new GenerateEInvoiceRequest();
        request.setDeviceId(config.getDeviceId());
        request.seteInvoice(mapInvoice());
        // For an anonymous payer this sets null, so the request then carries no customer details.
        request.setCustomFields(mapCustomerDetails());
        return request;
    }

    private @NonNull EInvoice mapInvoice() {
        EInvoice invoice = new EInvoice();
        // The invoice's formatted key becomes the document id, and the one transaction time is
        // reused as issue date, issue time and, through mapDelivery(), delivery date.
        invoice.setId(new DualString(invoiceDTO.getFormattedKey()));
        invoice.setInvoiceTypeCode(mapInvoiceTypeCode());
        invoice.setIssueDate(invoiceDTO.getZonedTransactionTime());
        invoice.setIssueTime(invoiceDTO.getZonedTransactionTime());
        invoice.setDeliveries(mapDeliveries());
        // Document and tax currency are both fixed to the ISO 4217 code SAR whatever the invoice
        // data holds.
        invoice.setDocumentCurrencyCode("SAR");
        invoice.setTaxCurrencyCode("SAR");
        invoice.setAccountingSupplierParty(AccountingParty.mapSupplierParty(this.config));
        invoice.setAccountingCustomerParty(mapAccountingCustomerParty(payer));
        invoice.setInvoiceLines(mapInvoiceLines());
        // Exactly one invoice-level tax total is sent, with its amount taken from the invoice's
        // total VAT.
        invoice.setTaxTotal(Collections.singletonList(mapTaxTotal(invoiceDTO)));
        invoice.setLegalMonetaryTotal(mapLegalMonetaryTotal(invoiceDTO));
        invoice.setPaymentMeans(Collections.singletonList(PaymentMeans.DEFAULT));
        return invoice;
    }

    private List<Delivery> mapDeliveries() {
        return Collections.singletonList(mapDelivery());
    }

    private Delivery mapDelivery() {
        Delivery result = new Delivery();
        result.setActualDeliveryDate(invoiceDTO.getZonedTransactionTime());
        return result;
    }

    /**
     * Always the plain invoice type; this mapper never produces a credit note type code.
     */
    private @NonNull InvoiceTypeCode mapInvoiceTypeCode() {
        return InvoiceTypeCode.invoice();
    }

    @Override
    protected boolean isAnonymous() {
        return payer == null;
    }

    /**
     * Returns null rather than an empty CustomFields when there is no payer.
     */
    private CustomFields mapCustomerDetails() {
        if (!isAnonymous()) {
            return new CustomFields(payer);
        }
        return null;
    }

    protected @NonNull TaxTotal mapTaxTotal(InvoiceDTO invoiceDTO) {
        TaxTotal result = new TaxTotal();
        result.setTaxAmount(new CTAmount(invoiceDTO.getTotalVAT()));
        result.setTaxSubtotals(mapTaxSubtotals(payer, invoiceDTO));
        return result;
    }

    /**
     * Line extension and tax-exclusive amounts are both the invoice's amount without VAT, and
     * tax-inclusive and payable amounts are both its total amount, so no prepaid or rounding
     * adjustment appears at document level.
     */
    protected @NonNull LegalMonetaryTotal mapLegalMonetaryTotal(InvoiceDTO invoiceDTO) {
        LegalMonetaryTotal result = new LegalMonetaryTotal();
        result.setLineExtensionAmount(new CTAmount(invoiceDTO.getAmountWithoutVAT()));
        result.setTaxExclusiveAmount(new CTAmount(invoiceDTO.getAmountWithoutVAT()));
        result.setTaxInclusiveAmount(new CTAmount(invoiceDTO.getTotalAmount()));
        result.setPayableAmount(new CTAmount(invoiceDTO.getTotalAmount()));
        return result;
    }

    private List<CTInvoiceLine> mapInvoiceLines() {
        List<CTInvoiceLine> result = new ArrayList<>();
        for (InvoiceLineDTO invoiceLine : invoiceDTO.getInvoiceLines()) {
            // Ids are 1-based and sequential because each iteration adds exactly one line first:
            // three invoice lines get ids "1", "2" and "3", and an invoice with no lines yields an
            // empty list.
            result.add(mapInvoiceLine(invoiceLine, result.size() + 1));
        }
        return result;
    }

    protected CTInvoiceLine mapInvoiceLine(InvoiceLineDTO lineDTO, int id) {
        CTInvoiceLine result = new CTInvoiceLine();
        result.setId(Integer.toString(id));
        result.setItem(mapInvoiceLineItem(payer, lineDTO));
        result.setPrice(mapInvoiceLinePrice(lineDTO));
        result.setInvoicedQuantity(new CTQuantity(lineDTO.getQuantity()));
        result.setLineExtensionAmount(new CTAmount(lineDTO.getNetAmount()));
        result.setTaxTotal(mapTaxTotal(lineDTO));
        return result;
    }

    protected @NonNull TaxTotal mapTaxTotal(InvoiceLineDTO lineDTO) {
        TaxTotal taxTotal = new TaxTotal();
        // The line's VAT becomes the tax amount and its total amount is placed in the rounding
        // amount field; no subtotals are attached at line level.
        taxTotal.setTaxAmount(new CTAmount(lineDTO.getTotalVATAmount()));
        taxTotal.setRoundingAmount(new CTAmount(lineDTO.getTotalAmount()));
        return taxTotal;
    }

    protected @NonNull InvoiceLinePrice mapInvoiceLinePrice(InvoiceLineDTO invoiceLineDTO) {
        // The allowance base is the larger of the per-unit net price and the normal price. With a
        // net price of 80 and a normal price of 100 it is 100. With a net price of 120 and a
        // normal price of 100 it is 120, so the base never falls below the price charged.
        BigDecimal productNormalPrice = invoiceLineDTO.getSingleProductNetPrice().max(invoiceLineDTO.getProductNormalPrice());
        InvoiceLinePrice result = new InvoiceLinePrice();
        result.setAllowanceCharge(
                new AllowanceCharge(productNormalPrice, billingDiscountCalculatorService.calculateNetDiscountAmount(invoiceLineDTO))
        );
        // The price amount is the per-unit net price alone, the same value that entered the max
        // above.
        result.setPriceAmount(mapPriceAmount(invoiceLineDTO));
        return result;
    }

    private static @NonNull CTAmount mapPriceAmount(InvoiceLineDTO lineDTO) {
        return new CTAmount(lineDTO.getSingleProductNetPrice());
    }

    @Override
    protected @NonNull VatRate getTaxRate(InvoiceCreditNoteLineDTO lineDTO) {
        // The cast requires every line passed here to be an InvoiceLineDTO; any other
        // InvoiceCreditNoteLineDTO subtype throws ClassCastException.
        InvoiceLineDTO invoiceLineDTO = (InvoiceLineDTO) lineDTO;
        Product product = productEntityService.get(ProductKey.of(invoiceLineDTO.getProductId()));
        // The rate is resolved in three steps: the product by its key, then the sales account for
        // that product and the line's sales type, then that account's VAT type group, whose
        // calculator reports the total rate.
        Account account = productAccountService.getAccount(product, invoiceLineDTO.getInvoiceLine().getSalesType());
        VatTypeGroupCalculator calculator = new VatTypeGroupCalculator(account.getVatTypeGroupId(), vatService);
        return new VatRate(calculator.getTotalVatRate());
    }

    @Override
    protected boolean isFullySponsoredLine(InvoiceCreditNoteLineDTO lineDTO) {
        // A line counts as fully sponsored only when it has a sponsor line and a zero total.
        // compareTo is used so that 0 and 0.00 both match, which equals() would reject because of
        // their different scale.
        return ((InvoiceLineDTO) lineDTO).getSponsorInvoiceLine() != null &&
                BigDecimal.ZERO.compareTo(lineDTO.getTotalAmount()) == 0;
    }
}
