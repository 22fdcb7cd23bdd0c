/*
 * Maps one invoice event into the e-invoice model on top of a shared base mapper, which builds the
 * common document and supplies helpers for the delivery, parties, line items and tax subtotals.
 * mapInvoice() starts from the base result, then sets the invoice type, delivery, customer party,
 * lines, tax total and monetary totals from the invoice. Every monetary value passes through the
 * corporate invoice category mapper's getCorrectAmount or getCorrectAllowanceCharge before it is
 * stored. Tax rates and allowance charges come from the GenerateEInvoiceRequestService. The
 * overridden getters give the base class this invoice's id, transaction time, custom fields, tax
 * rate and sponsorship test.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.dorviren.clublead.server.hook.cleartax.GenerateEInvoiceRequestService;
import com.dorviren.clublead.server.hook.cleartax.model.AccountingParty;
import com.dorviren.clublead.server.hook.cleartax.model.CTInvoiceLine;
import com.dorviren.clublead.server.hook.cleartax.model.CTQuantity;
import com.dorviren.clublead.server.hook.cleartax.model.CustomFields;
import com.dorviren.clublead.server.hook.cleartax.model.DualString;
import com.dorviren.clublead.server.hook.cleartax.model.EInvoice;
import com.dorviren.clublead.server.hook.cleartax.model.InvoiceLinePrice;
import com.dorviren.clublead.server.hook.cleartax.model.InvoiceTypeCode;
import com.dorviren.clublead.server.hook.cleartax.model.LegalMonetaryTotal;
import com.dorviren.clublead.server.hook.cleartax.model.TaxTotal;
import com.dorviren.clublead.server.hook.cleartax.model.VatRate;

import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.person.PersonDTO;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

public class InvoiceEventToGenerateEInvoiceRequestMapper extends CommonEventToGenerateEInvoiceRequestMapper {

    final InvoiceData invoiceData;
    /**
     * Read from invoiceData once in the constructor, so every mapping step works on that same
     * invoice object.
     */
    final InvoiceDTO invoiceDTO;

    public InvoiceEventToGenerateEInvoiceRequestMapper(InvoiceData invoiceData,
                                                       ClearTaxOutgoingConfig clearTaxOutgoingConfig,
                                                       GenerateEInvoiceRequestService generateEInvoiceRequestService,
                                                       CorporateInvoiceCategoryMapper corporateInvoiceCategoryEventToGenerateEInvoiceRequestMapper) {
        super(clearTaxOutgoingConfig, generateEInvoiceRequestService, corporateInvoiceCategoryEventToGenerateEInvoiceRequestMapper);
        this.invoiceData = invoiceData;
        this.invoiceDTO = invoiceData.getInvoice();
    }

    @Override
    EInvoice mapInvoice() {
        // The base document is built first and the invoice-specific fields are set on it
        // afterwards, so these values replace anything the base set for the same fields.
        EInvoice eInvoice = super.mapInvoice();
        eInvoice.setInvoiceTypeCode(InvoiceTypeCode.invoice());
        eInvoice.setDeliveries(Collections.singletonList(super.mapDelivery(invoiceDTO)));
        eInvoice.setAccountingCustomerParty(mapAccountingCustomerParty(invoiceData.getPayerDTO()));
        eInvoice.setInvoiceLines(mapInvoiceLines());
        eInvoice.setTaxTotal(Collections.singletonList(mapTaxTotal()));
        eInvoice.setLegalMonetaryTotal(mapLegalMonetaryTotal());
        return eInvoice;
    }

    @Override
    VatRate getTaxRate(InvoiceCreditNoteLineDTO lineDTO) {
        // The cast means only InvoiceLineDTO lines may reach here; any other line type throws
        // ClassCastException.
        return this.getGenerateEInvoiceRequestService().getInvoiceTaxRate((InvoiceLineDTO) lineDTO);
    }

    @Override
    CustomFields mapCustomFields() {
        // A null payer gives null custom fields rather than an empty object.
        PersonDTO payerDTO = invoiceData.getPayerDTO();
        if (payerDTO != null) {
            return new CustomFields(payerDTO);
        }
        return null;
    }

    @Override
    DualString getId() {
        return new DualString(invoiceDTO.getFormattedKey());
    }

    @Override
    ZonedDateTime getZonedTransactionTime() {
        return invoiceDTO.getZonedTransactionTime();
    }

    private LegalMonetaryTotal mapLegalMonetaryTotal() {
        LegalMonetaryTotal result = new LegalMonetaryTotal();
        // Line extension and tax-exclusive amounts both come from the amount without VAT, and
        // tax-inclusive and payable amounts both come from the total, each passed through the
        // category mapper.
        result.setLineExtensionAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(invoiceDTO.getAmountWithoutVAT()));
        result.setTaxExclusiveAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(invoiceDTO.getAmountWithoutVAT()));
        result.setTaxInclusiveAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(invoiceDTO.getTotalAmount()));
        result.setPayableAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(invoiceDTO.getTotalAmount()));
        return result;
    }

    TaxTotal mapTaxTotal() {
        TaxTotal taxTotal = new TaxTotal();
        taxTotal.setTaxAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(invoiceDTO.getTotalVAT()));
        // The subtotals come from the base helper, while the overall tax amount is the invoice's
        // total VAT passed through the category mapper.
        taxTotal.setTaxSubtotals(super.mapTaxSubtotals(invoiceDTO));
        return taxTotal;
    }

    private @NonNull AccountingParty mapAccountingCustomerParty(PersonDTO payer) {
        if (payer != null) {
            return super.mapAccountingParty(payer);
        }

        // An anonymous invoice gets an empty party instead of null, so the customer party field is
        // always set.
        return AccountingParty.emptyParty();
    }

    private List<CTInvoiceLine> mapInvoiceLines() {
        List<CTInvoiceLine> ctInvoiceLines = new ArrayList<>();

        for (InvoiceLineDTO invoiceLine : invoiceDTO.getInvoiceLines()) {
            // Ids are 1-based and sequential because each pass adds exactly one line: three
            // invoice lines give "1", "2" and "3".
            ctInvoiceLines.add(mapInvoiceLine(invoiceLine, ctInvoiceLines.size() + 1));
        }
        return ctInvoiceLines;
    }

    private CTInvoiceLine mapInvoiceLine(InvoiceLineDTO invoiceLineDTO, int lineId) {
        CTInvoiceLine ctInvoiceLine = new CTInvoiceLine();
        ctInvoiceLine.setId(Integer.toString(lineId));
        ctInvoiceLine.setItem(super.mapInvoiceLineItem(invoiceLineDTO));
        ctInvoiceLine.setPrice(mapInvoiceLinePrice(invoiceLineDTO));
        ctInvoiceLine.setInvoicedQuantity(new CTQuantity(invoiceLineDTO.getQuantity()));
        ctInvoiceLine.setLineExtensionAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(invoiceLineDTO.getNetAmount()));
        ctInvoiceLine.setTaxTotal(mapInvoiceLineTaxTotal(invoiceLineDTO));
        return ctInvoiceLine;
    }

    @Override
    boolean isFullySponsoredLine(InvoiceCreditNoteLineDTO lineDTO) {
        // A line needs both a sponsor line and a zero total; compareTo makes 0 and 0.00 count as
        // equal.
        return ((InvoiceLineDTO) lineDTO).getSponsorInvoiceLine() != null &&
                BigDecimal.ZERO.compareTo(lineDTO.getTotalAmount()) == 0;
    }

    private TaxTotal mapInvoiceLineTaxTotal(InvoiceLineDTO invoiceLineDTO) {
        TaxTotal taxTotal = new TaxTotal();
        taxTotal.setTaxAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(invoiceLineDTO.getTotalVATAmount()));
        // The rounding amount field carries the line's total amount, adjusted by the category
        // mapper in the same way as the VAT amount.
        taxTotal.setRoundingAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(invoiceLineDTO.getTotalAmount()));
        return taxTotal;
    }

    protected InvoiceLinePrice mapInvoiceLinePrice(InvoiceLineDTO invoiceLineDTO) {
        InvoiceLinePrice invoiceLinePrice = new InvoiceLinePrice();
        // The allowance charge is computed by the request service and then passed through the
        // category mapper; the price amount is the per-unit net price, treated the same way.
        invoiceLinePrice.setAllowanceCharge(getCorporateInvoiceCategoryMapper().getCorrectAllowanceCharge(super.getGenerateEInvoiceRequestService().getAllowanceCharge(invoiceLineDTO)));
        invoiceLinePrice.setPriceAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(invoiceLineDTO.getSingleProductNetPrice()));
        return invoiceLinePrice;
    }
}
