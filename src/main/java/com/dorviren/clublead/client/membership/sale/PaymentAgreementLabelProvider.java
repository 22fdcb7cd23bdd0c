/*
 * Turns payment agreement entries into list text. It shows the localized "all" text for the
 * placeholder value and each agreement's own label for everything else.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.jface.viewers.LabelProvider;

public final class PaymentAgreementLabelProvider extends LabelProvider {
    @Override
    public String getText(Object element) {
        // Compared by identity, so only the exact object from DummyValueFactory gets the "all"
        // text. Any other element must be a PaymentAgreementDTO, or the cast below throws
        // ClassCastException.
        if (element == DummyValueFactory.getPaymentAgrementAll()) {
            return ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL");
        }

        PaymentAgreementDTO dto = (PaymentAgreementDTO) element;
        return dto.toLabel();
    }
}
