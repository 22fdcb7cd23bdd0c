/*
 * Root of all request models, holding the request type, the fiscal document type and the document
 * reference, all required at construction. Subclasses add fields, extend validate by calling super
 * first, and implement toMasked from Maskable to return a rebuilt copy.
 */
package com.dorviren.clublead.server.hook.cami.event.model.request;

import com.dorviren.clublead.common.mask.Maskable;
import com.dorviren.clublead.server.hook.cami.event.model.CamiRequestType;
import com.dorviren.clublead.server.hook.cami.event.model.DorvirenRef;
import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

import org.eclipse.jdt.annotation.NonNull;

public abstract class CamiRequest implements Validatable<Validation>, Maskable<CamiRequest>
{
    private final CamiRequestType requestType;
    private final FiscalDocumentType documentType;
    private final DorvirenRef dorvirenRef;

    /**
     * Package-private, so only request classes in this package can extend it. Each argument goes
     * through Guava's checkNotNull, which throws NullPointerException on null.
     */
    CamiRequest(@NonNull CamiRequestType requestType, @NonNull FiscalDocumentType documentType, @NonNull FederatedIntegerKey dorvirenRef)
    {
        this.requestType = Preconditions.checkNotNull(requestType);

        this.documentType = Preconditions.checkNotNull(documentType);

        this.dorvirenRef = DorvirenRef.from(Preconditions.checkNotNull(dorvirenRef));
    }

    public CamiRequestType getRequestType()
    {
        return requestType;
    }

    public FiscalDocumentType getDocumentType()
    {
        return documentType;
    }

    public DorvirenRef getDorvirenRef()
    {
        return dorvirenRef;
    }

    @Override
    public void validate(Validation validation)
    {
        validation.validateNotNull("dorvirenRef", dorvirenRef);
        // Beyond presence, the key inside the reference must pass validKey, reported under the
        // same field name.
        validation.validateTrue("dorvirenRef", dorvirenRef.validKey());
    }
}
