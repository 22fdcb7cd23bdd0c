/*
 * Rewrites a full payment reference by folding the zero-padded payment reference into the
 * agreement reference. The clearing-house agreement, invoice and full-request references pass
 * through, and the other parts are blanked.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.FullPaymentReference;

import org.apache.commons.lang.StringUtils;

public class SuoraVeloitusFullPaymentReferenceModifier
        implements FullPaymentReferenceModifier
{
    /**
     * Every instance equals every other, which matches hashCode being derived from the constant
     * id.
     */
    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
        {
            return true;
        }

        if (! ( obj instanceof SuoraVeloitusFullPaymentReferenceModifier ) )
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        return getId().hashCode();
    }

    public String getId()
    {
        return "SuoraVeloitus";
    }

    public String getResourceKeyName()
    {
        return "FullPaymentReferenceModifier.SuoraVeloitus";
    }

    public FullPaymentReference modify( FullPaymentReference fullPaymentReference )
    {
        // The payment reference is left-padded with zeros so that the joined value reaches 13
        // characters. For example, agreement "12345" and payment "678" give pad size 8, which
        // produces "1234500000678". A payment reference already at or above the pad size is kept
        // whole, so the result can exceed 13 characters.
        final String newAgreementRef = fullPaymentReference.getAgreementRef() + StringUtils.leftPad( fullPaymentReference.getPaymentRef(), 13 - fullPaymentReference.getAgreementRef().length(), "0" );

        return new FullPaymentReference(
                newAgreementRef,
                fullPaymentReference.getClearingHouseAgreementRef(),
                "",
                com.google.common.base.Optional.<String>absent(),
                "",
                fullPaymentReference.getInvoiceRef(),
                fullPaymentReference.getFullPaymentRequestRef()
        );
    }
}
