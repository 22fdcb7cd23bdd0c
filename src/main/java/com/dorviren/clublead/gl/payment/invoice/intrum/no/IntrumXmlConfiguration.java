/*
 * Builds Norwegian payment references for the inherited Intrum XML setup and adds one property to
 * the inherited clearing house properties. The 14-character agreement reference and the six-digit
 * request reference fill the 20-character full limit. KIDHelper.getKIDFromRef joins the two into
 * the final payment reference.
 */
package com.dorviren.clublead.gl.payment.invoice.intrum.no;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.KIDHelper;
import dk.talnotia.eclub.util.PersonOrCompany;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntrumXmlConfiguration extends com.dorviren.clublead.gl.payment.invoice.intrum.IntrumXmlConfiguration {


    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // The inherited collection is copied into a new list, so the add below changes only this
        // copy.
        final List<Property<?>> clearingHouseProperties = new ArrayList<>(super.getClearingHouseProperties());
        clearingHouseProperties.add(USE_BILLLING_NO);
        return clearingHouseProperties;
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 14;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 20;
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // Only the serial number is used, zero-padded to at least six digits: 42 gives "000042".
        return new DecimalFormat("000000").format(requestSerialNumber);
    }

    public String getPaymentAgreementReference(FederatedIntegerSubKey agrId, int sequenceNumber) {
        final StringBuffer sb = new StringBuffer();
        // The layout is center (3 digits), a fixed "2", sub id (2 digits) and id (8 digits). For
        // example, center 5, sub id 1 and id 1234 give "00520100001234", which is 14 characters.
        // DecimalFormat pads but never truncates, so wider values make the result longer.
        sb.append(new DecimalFormat("000").format(agrId.cmpCenter));
        sb.append("2");
        sb.append(new DecimalFormat("00").format(agrId.cmpSubId));
        sb.append(new DecimalFormat("00000000").format(agrId.cmpId));
        return sb.toString();
    }

    @Override
    public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) {
        return KIDHelper.getKIDFromRef(clubleadAgreementReference, paymentRequestReference);
    }

    @Override
    public boolean isElectronicInvoicingSupported(PersonOrCompany personOrCompany) {
        // A null argument throws NullPointerException; only COMPANY yields true.
        return Preconditions.checkNotNull(personOrCompany) == PersonOrCompany.COMPANY;
    }
}
