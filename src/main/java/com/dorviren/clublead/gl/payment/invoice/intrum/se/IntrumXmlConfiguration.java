/*
 * Builds Swedish payment references for the inherited Intrum XML setup and adds three
 * output-related properties to the inherited clearing house properties. The agreement reference is
 * 16 characters and the request reference is at least six digits. The full reference is those two
 * joined, followed by one check digit computed over the joined string.
 */
package com.dorviren.clublead.gl.payment.invoice.intrum.se;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.util.PersonOrCompany;
import dk.talnotia.eclub.validation.Modulo10Checker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntrumXmlConfiguration extends com.dorviren.clublead.gl.payment.invoice.intrum.IntrumXmlConfiguration {

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // The inherited collection is copied into a new list, so the three adds change only this
        // copy.
        final List<Property<?>> clearingHouseProperties = new ArrayList<Property<?>>(super.getClearingHouseProperties());
        clearingHouseProperties.add(REPLACE_VAT_CODE_WITH_VAT_AMOUNT);
        clearingHouseProperties.add(EXCLUDE_EXTRA_PAGES);
        clearingHouseProperties.add(EXCLUDE_GROUP_ROW_DESCRIPTIONS);
        return clearingHouseProperties;
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 16;
    }

    @Override
    public String getPaymentRequestReference(int serial, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // Only the serial number is used, zero-padded to at least six digits: 7 gives "000007".
        return new DecimalFormat("000000").format(serial);
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 22;
    }

    public synchronized String getPaymentAgreementReference(FederatedIntegerSubKey agreementID, int sequenceNumber) {
        // The center field is four digits wide; the check keeps it from spilling past that width.
        // The id and sub id have no such check.
        if (agreementID.cmpCenter > 9999) {
            throw new IllegalArgumentException("Center ID cannot be greater than 9999.");
        }

        StringBuilder sb = new StringBuilder();
        // The layout is a fixed "4", center (4 digits), id (8 digits) and sub id (3 digits). For
        // example, center 12, id 345 and sub id 7 give "4001200000345007", which is 16 characters.
        sb.append("4");
        sb.append(new DecimalFormat("0000").format(agreementID.cmpCenter));
        sb.append(new DecimalFormat("00000000").format(agreementID.cmpId));
        sb.append(new DecimalFormat("000").format(agreementID.cmpSubId));

        return sb.toString();
    }

    @Override
    public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) {
        // The digit from Modulo10Checker.getCheckDigit is computed over the agreement and request
        // references joined together. That digit is then appended, so the result is one character
        // longer than the two inputs combined.
        return clubleadAgreementReference + paymentRequestReference + Modulo10Checker.getCheckDigit(clubleadAgreementReference + paymentRequestReference);
    }

    @Override
    public boolean isElectronicInvoicingSupported(PersonOrCompany personOrCompany) {
        // A null argument throws NullPointerException; only COMPANY yields true.
        return Preconditions.checkNotNull(personOrCompany) == PersonOrCompany.COMPANY;
    }

}
