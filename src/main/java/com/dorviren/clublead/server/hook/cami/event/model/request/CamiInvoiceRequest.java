/*
 * Shared base for invoice-like documents, used here by sale and payment-request requests. It keeps
 * the invoice reference, extended attributes, the regular and invoice addresses and the invoice
 * lines. It also offers masked copies of the attributes and lines, which subclasses feed into
 * their toMasked rebuilds. Validation extends the document checks: lines are always required, and
 * a present invoice reference must be non-empty and brings a required regular address.
 */
package com.dorviren.clublead.server.hook.cami.event.model.request;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.event.model.CamiAddress;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLegalPerson;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLine;
import com.dorviren.clublead.server.validation.Validation;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class CamiInvoiceRequest extends CamiDocumentRequest
{
    private final String invoiceReference;
    private final Map<String, String> extendedAttributes;
    private final CamiAddress regularAddress;
    private final CamiAddress invoiceAddress;
    private final List<CamiLine> invoiceLines;

    /**
     * The document type and key come from the subclass, so one constructor serves both INVOICE and
     * PAYMENT_REQUEST documents.
     */
    public CamiInvoiceRequest (
            Date date,
            FiscalDocumentType documentType,
            FederatedIntegerKey invoiceOrPaymentRequestKey,
            BigDecimal totalAmountInclVat,
            CamiLegalPerson payer,
            FiscalReferenceExportToken exportToken,
            String invoiceReference,
            Map<String, String> extendedAttributes,
            CamiAddress regularAddress,
            CamiAddress invoiceAddress,
            List<CamiLine> invoiceLines)
    {
        super(date, documentType, invoiceOrPaymentRequestKey, totalAmountInclVat, payer, exportToken);

        this.invoiceReference = invoiceReference;

        this.extendedAttributes = extendedAttributes;

        this.regularAddress = regularAddress;

        this.invoiceAddress = invoiceAddress;

        this.invoiceLines = invoiceLines;
    }

    public String getInvoiceReference()
    {
        return invoiceReference;
    }

    public Map<String, String> getExtendedAttributes()
    {
        return extendedAttributes;
    }

    public Map<String, String> getExtendedAttributesMasked() {
        // A missing attribute map stays null in the masked copy instead of becoming an empty map.
        if(extendedAttributes == null) {
            return null;
        }

        // Builds a new map with the same keys, each value passed through
        // FieldMasker.maskShowFirstLetter; the source map is left as is.
        return extendedAttributes.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> FieldMasker.maskShowFirstLetter(entry.getValue())));
    }

    public CamiAddress getInvoiceAddress()
    {
        return invoiceAddress;
    }

    public List<CamiLine> getInvoiceLines()
    {
        return invoiceLines;
    }

    protected List<CamiLine> getInvoiceLinesMasked() {
        // Requires invoiceLines to be non-null; each line's toMasked result is collected in the
        // original order.
        return invoiceLines.stream().map(CamiLine::toMasked).collect(Collectors.toList());
    }

    public CamiAddress getRegularAddress()
    {
        return regularAddress;
    }

    @Override
    public void validate(Validation validation)
    {
        super.validate(validation);

        validation.validateNotNull("invoiceLines", invoiceLines);

        // A null reference skips both checks, so the regular address is only required when a
        // reference is given. An empty string reference still enters this block and fails the
        // non-empty check.
        if (invoiceReference != null)
        {
            validation.validateNotNullOrEmpty("invoiceReference", invoiceReference);

            validation.validateNotNull("regularAddress", regularAddress);
        }
    }

}
