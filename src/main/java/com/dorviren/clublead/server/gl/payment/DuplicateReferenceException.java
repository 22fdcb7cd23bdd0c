/*
 * Client exception carrying a reference and a PaymentAgreementState; its message arguments are the
 * reference first, then the state's text looked up in the general bundle.
 */
package com.dorviren.clublead.server.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

@SuppressWarnings("serial")
public class DuplicateReferenceException extends ClientException {

    private String ref;
    private PaymentAgreementState state;

    public DuplicateReferenceException(final String ref, final PaymentAgreementState state) {
        this.ref = ref;
        this.state = state;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter localizer) {
        return new Object[]{ ref, localizer.getGeneralBundle().getText(state) };
    }
}
