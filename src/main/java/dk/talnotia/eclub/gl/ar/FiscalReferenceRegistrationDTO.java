/*
 * Immutable, serializable carrier for a fiscal reference registration: an export token, a
 * DorvirenRef, the fiscal document type and the fiscal reference string. The constructor is
 * private, so instances come only from the two static factories. from copies the fields out of a
 * FiscalReferenceRegistrationRequest, while of takes them directly. Neither factory checks the
 * field values, so any getter may return null. toString lists all four fields.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.fiscal.FiscalReferenceRegistrationRequest;
import com.dorviren.clublead.server.hook.cami.event.model.DorvirenRef;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;

public class FiscalReferenceRegistrationDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String exportToken;

    private final DorvirenRef dorvirenRef;

    private final FiscalDocumentType documentType;

    private final String fiscalReference;

    private FiscalReferenceRegistrationDTO(String exportToken, DorvirenRef dorvirenRef, FiscalDocumentType documentType,
            String fiscalReference) {

        this.exportToken = exportToken;
        this.dorvirenRef = dorvirenRef;
        this.documentType = documentType;
        this.fiscalReference = fiscalReference;
    }

    public static final FiscalReferenceRegistrationDTO from(FiscalReferenceRegistrationRequest request) {

        // Only the request itself is checked: a null request throws NullPointerException before
        // any getter runs, but null fields inside it pass through unchanged.
        Preconditions.checkNotNull(request);
        return new FiscalReferenceRegistrationDTO(request.getExportToken(), request.getDorvirenRef(),
                request.getDocumentType(), request.getFiscalReference());
    }

    public static final FiscalReferenceRegistrationDTO of(String exportToken, DorvirenRef dorvirenRef,
            FiscalDocumentType documentType, String fiscalReference) {

        return new FiscalReferenceRegistrationDTO(exportToken, dorvirenRef, documentType, fiscalReference);
    }

    public String getExportToken() {

        return exportToken;
    }

    public DorvirenRef getDorvirenRef() {

        return dorvirenRef;
    }

    public FiscalDocumentType getDocumentType() {

        return documentType;
    }

    public String getFiscalReference() {

        return fiscalReference;
    }

    @Override
    public String toString() {

        return MoreObjects.toStringHelper(FiscalReferenceRegistrationDTO.class)
                .add("exportToken", exportToken)
                .add("dorvirenRef", dorvirenRef)
                .add("documentType", documentType)
                .add("fiscalReference", fiscalReference)
                .toString();
    }

}
