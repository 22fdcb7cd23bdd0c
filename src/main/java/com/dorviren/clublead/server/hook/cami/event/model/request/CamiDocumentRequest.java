/*
 * Base for fiscal documents sent as registrations. It fixes the request type to REGISTRATION and
 * adds the document date, total including VAT, payer and export token to the type and key held by
 * CamiRequest. Subclasses call validate through super, so these checks run after the key checks
 * and before their own.
 */
package com.dorviren.clublead.server.hook.cami.event.model.request;

import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLegalPerson;
import com.dorviren.clublead.server.hook.cami.event.model.CamiRequestType;
import com.dorviren.clublead.server.validation.Validation;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class CamiDocumentRequest extends CamiRequest
{
    private final Date datetime;
    private final BigDecimal totalAmountInclVat;
    private final CamiLegalPerson payer;
    private final FiscalReferenceExportToken exportToken;

    @Override
    public void validate(Validation validation) {

        super.validate(validation);

        validation.validateNotNull("datetime", datetime);

        // The payer is optional; when present it runs its own checks into the same Validation.
        if (payer != null) {

            payer.validate(validation);
        }

        validation.validateNotNull("exportToken", exportToken);
    }

    CamiDocumentRequest(Date datetime, FiscalDocumentType documentType, FederatedIntegerKey dorvirenRef, BigDecimal totalAmountInclVat,
            CamiLegalPerson payer, FiscalReferenceExportToken exportToken)
    {
        // Every document request is a REGISTRATION; the document type comes from the subclass.
        super(CamiRequestType.REGISTRATION, documentType, dorvirenRef);

        this.datetime = datetime;

        this.totalAmountInclVat = totalAmountInclVat;

        this.payer = payer;

        this.exportToken = exportToken;
    }

    /**
     * Protected, so only subclasses read the total, for example to compare it with payment method
     * sums or to copy it into a masked request.
     */
    protected BigDecimal getTotalAmountInclVAT()
    {
        return totalAmountInclVat;
    }

    public Date getDatetime() {
        return datetime;
    }

    public CamiLegalPerson getPayer() {
        return payer;
    }

    public FiscalReferenceExportToken getExportToken() {
        return exportToken;
    }

}
