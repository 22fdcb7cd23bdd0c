/*
 * Holds a credit-note registration request. The credit-note key, total, payer and export token go
 * to the shared document base with the CREDIT_NOTE type. The cash register id, a reference to the
 * credited invoice and the credit lines stay here. Validation adds a non-null check on the lines
 * to the base checks. toMasked rebuilds the request with a masked payer and masked lines.
 */
package com.dorviren.clublead.server.hook.cami.event.model.request;

import com.dorviren.clublead.common.mask.Maskable;
import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLegalPerson;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLine;
import com.dorviren.clublead.server.hook.cami.event.model.DorvirenRef;
import com.dorviren.clublead.server.validation.Validation;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class CamiCreditNoteRequest extends CamiDocumentRequest {
    private final String cashRegisterId;
    private final DorvirenRef invoiceCredited;
    private final List<CamiLine> creditLines;

    public CamiCreditNoteRequest(Date datetime, FederatedIntegerKey creditNoteKey, BigDecimal totalAmountInclVat, CamiLegalPerson payer,
            FiscalReferenceExportToken exportToken, String cashRegisterId, FederatedIntegerKey creditedInvoiceKey, List<CamiLine> creditLines) {
        super(datetime, FiscalDocumentType.CREDIT_NOTE, creditNoteKey, totalAmountInclVat, payer, exportToken);
        this.cashRegisterId = cashRegisterId;
        // The credited invoice key is wrapped into a DorvirenRef here, and toMasked unwraps it
        // back to a key before calling this constructor again.
        this.invoiceCredited = DorvirenRef.from(creditedInvoiceKey);
        this.creditLines = creditLines;
    }

    public List<CamiLine> getCreditLinesMasked() {
        // Requires creditLines to be non-null; each line is mapped through its own toMasked into a
        // new list in the same order.
        return creditLines.stream().map(CamiLine::toMasked).collect(Collectors.toList());
    }

    @Override
    public void validate(Validation validation) {
        super.validate(validation);

        validation.validateNotNull("creditLines", creditLines);
    }

    @Override
    public CamiCreditNoteRequest toMasked() {
        // A null credited reference is passed on as a null key rather than dereferenced.
        final FederatedIntegerKey creditedInvoiceKey = invoiceCredited != null ? invoiceCredited.getFederatedIntegerKey() : null;
        // Datetime, total, export token and cash register id are passed unchanged; only the payer
        // and the lines are masked.
        return new CamiCreditNoteRequest(
                getDatetime(),
                getDorvirenRef().getFederatedIntegerKey(),
                getTotalAmountInclVAT(),
                Maskable.mask(getPayer()),
                getExportToken(),
                cashRegisterId,
                creditedInvoiceKey,
                getCreditLinesMasked());
    }
}
