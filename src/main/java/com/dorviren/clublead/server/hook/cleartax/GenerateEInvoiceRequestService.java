/*
 * Local EJB contract for the helpers used to build ClearTax e-invoice requests. It turns invoice
 * and credit-note lines into display names, tax categories, VAT rates and allowance charges. It
 * also resolves persons and their company ID, and rebuilds the invoice that a credit note refers
 * to.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.server.hook.cleartax.model.AllowanceCharge;
import com.dorviren.clublead.server.hook.cleartax.model.CTAmount;
import com.dorviren.clublead.server.hook.cleartax.model.ClassifiedTaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.DualString;
import com.dorviren.clublead.server.hook.cleartax.model.TaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.VatRate;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.InvoiceLineDetails;

import java.math.BigDecimal;

import javax.ejb.Local;

@Local
public interface GenerateEInvoiceRequestService {
    String getCompanyID(PersonDTO person);

    DualString getLineItemName(InvoiceCreditNoteLineDTO lineDTO);

    /**
     * Takes the same inputs as getTaxCategoryFromLine but returns the classified form, which
     * carries no exemption reason.
     */
    ClassifiedTaxCategory getClassifiedTaxCategoryFromLine(ClearTaxOutgoingConfig clearTaxOutgoingConfig, InvoiceCreditNoteLineDTO invoiceCreditNoteLineDTO, boolean isFullySponsored, VatRate vatRate);

    TaxCategory getTaxCategoryFromLine(ClearTaxOutgoingConfig clearTaxOutgoingConfig, InvoiceCreditNoteLineDTO invoiceCreditNoteLineDTO, boolean isFullySponsored, VatRate vatRate);

    AllowanceCharge getAllowanceCharge(InvoiceLineDTO invoiceLineDTO);

    InvoiceDTO buildInvoiceDTO(CreditNoteDTO creditNoteDTO);

    PersonDTO getPersonDTOFromKey(FederatedIntegerKey personId);

    /**
     * Pairs an original invoice line with the credit line that credits it.
     */
    InvoiceLineDetails getInvoiceLineDetails(InvoiceLineDTO invoiceLineDTO, CreditLineDTO creditLineDTO);

    /**
     * Accumulates a running taxable amount by adding one line's amount to the current total.
     */
    CTAmount calculateNewTaxableAmount(CTAmount currentTaxableAmount, BigDecimal amountToAdd);

    VatRate getInvoiceTaxRate(InvoiceLineDTO invoiceLineDTO);

    VatRate getCreditNoteTaxRate(CreditLineDTO creditLineDTO);
}
