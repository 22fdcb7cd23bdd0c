/*
 * Describes a payment-request document: it reuses the invoice base with the PAYMENT_REQUEST type
 * and adds credit lines and transactions. Its key must be a FederatedIntegerSubKey, which toMasked
 * recovers by casting the key held in the base reference. Validation is inherited unchanged from
 * the invoice base, and masking rebuilds the whole request from masked parts.
 */
package com.dorviren.clublead.server.hook.cami.event.model.request;

import com.dorviren.clublead.common.mask.Maskable;
import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.event.model.CamiAddress;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLegalPerson;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLine;
import com.dorviren.clublead.server.hook.cami.event.model.CamiTransaction;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CamiPaymentRequestRequest extends CamiInvoiceRequest
{
    private final List<CamiLine> creditLines;
    private final List<CamiTransaction> transactions;

    /**
     * Takes the narrower FederatedIntegerSubKey, which the base constructor accepts as a
     * FederatedIntegerKey.
     */
    public CamiPaymentRequestRequest(Date date,
            FederatedIntegerSubKey key,
            BigDecimal totalAmountInclVat,
            CamiLegalPerson payer,
            FiscalReferenceExportToken exportToken,
            String invoiceReference,
            Map<String, String> extendedAttributes,
            CamiAddress regularAddress,
            CamiAddress invoiceAddress,
            List<CamiLine> invoiceLines,
            List<CamiLine> creditLines,
            List<CamiTransaction> transactions)
    {
        super(date, FiscalDocumentType.PAYMENT_REQUEST, key, totalAmountInclVat, payer, exportToken, invoiceReference, extendedAttributes, regularAddress, invoiceAddress, invoiceLines);

        this.creditLines = creditLines;

        this.transactions = transactions;
    }

    public List<CamiLine> getCreditLines()
    {
        return creditLines;
    }

    public List<CamiLine> getCreditLinesMasked() {
        // Requires creditLines to be non-null; builds a new list of each line's toMasked result in
        // order.
        return creditLines.stream().map(CamiLine::toMasked).collect(Collectors.toList());
    }

    @Override
    public CamiPaymentRequestRequest toMasked()
    {
        // Payer, extended attributes, both addresses and both line lists are masked first and then
        // passed to a fresh instance. Date, total, export token and invoice reference are copied
        // as is, and transactions is passed as the same list.
        CamiLegalPerson payerMasked = Maskable.mask(getPayer());
        Map<String, String> extendedAttributesMasked = getExtendedAttributesMasked();
        CamiAddress regularAddressMasked = Maskable.mask(getRegularAddress());
        CamiAddress invoiceAddressMasked = Maskable.mask(getInvoiceAddress());
        List<CamiLine> invoiceLinesMasked = getInvoiceLinesMasked();
        List<CamiLine> creditLinesMasked = getCreditLinesMasked();

        return new CamiPaymentRequestRequest(
                getDatetime(),
                (FederatedIntegerSubKey) getDorvirenRef().getFederatedIntegerKey(),
                getTotalAmountInclVAT(),
                payerMasked,
                getExportToken(),
                getInvoiceReference(),
                extendedAttributesMasked,
                regularAddressMasked,
                invoiceAddressMasked,
                invoiceLinesMasked,
                creditLinesMasked,
                transactions);
    }
}
