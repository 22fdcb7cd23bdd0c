/*
 * Asks for a reprint of an existing fiscal document, identified by its type and key, with a
 * ccdcCode kept alongside; it uses the base validation and has no personal fields to mask.
 */
package com.dorviren.clublead.server.hook.cami.event.model.request;

import com.dorviren.clublead.server.hook.cami.event.model.CamiRequestType;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

public class CamiReprintRequest extends CamiRequest {
    private final String ccdcCode;

    public  CamiReprintRequest (FiscalDocumentType documentType, FederatedIntegerKey dorvirenRef, String ccdcCode) {
        super(CamiRequestType.REPRINT, documentType, dorvirenRef);

        this.ccdcCode = ccdcCode;
    }

    @Override
    public CamiRequest toMasked() {
        // Returns a new request with the same type, key and ccdcCode, since nothing here needs
        // masking.
        return new CamiReprintRequest(getDocumentType(), getDorvirenRef().getFederatedIntegerKey(), ccdcCode);
    }
}
