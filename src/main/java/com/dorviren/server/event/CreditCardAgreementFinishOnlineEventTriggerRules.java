/*
 * Holds two pure static checks over flags and values the caller has already worked out. One
 * decides whether the event is blocked; the other decides whether it may wait for the basket. No
 * state is kept between calls.
 */
package com.dorviren.server.event;

import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

/**
 * When the event asking the payer to finish a new credit card agreement online
 * (CREDIT_CARD_AGREEMENT_FINISH_ONLINE) may be triggered, and when it may wait until the shopping
 * basket is completed.
 */
public final class CreditCardAgreementFinishOnlineEventTriggerRules {

    /**
     * The constructor is private; only the static methods are used.
     */
    private CreditCardAgreementFinishOnlineEventTriggerRules() {
    }

    /**
     * The event is only for a credit card agreement signed up by card capture, which has no card
     * reference yet and is completed online by the payer (an e-mail or an opened web link).
     */
    public static boolean isEventNotAllowed(boolean creditCardAgreement, boolean agreementSignupCardCapture,
                                            @Nullable String clearingHouseReference,
                                            @Nullable PaymentAgreementCompletionMethod completionMethod) {
        // Any one condition blocks the event. A card capture credit card agreement with a blank
        // reference and an e-mail method gives false, so it is allowed. The same agreement with a
        // reference already set gives true. A reference of only whitespace counts as blank.
        return !creditCardAgreement
                || !agreementSignupCardCapture
                || StringUtils.isNotBlank(clearingHouseReference)
                || completionMethod == null
                || !(completionMethod.isSendEmail() || completionMethod.isOpenWebLink());
    }

    /**
     * The event may wait until the basket is completed when both the code (no multiple
     * subscription sale) and the system property allow it, and only for an agreement awaiting the
     * payer's completion by e-mail.
     */
    public static boolean isEventToBeDelayed(boolean allowDelayFromCode, boolean allowDelayFromSystemProperty,
                                             @Nullable PaymentAgreementCompletionMethod completionMethod) {
        // All four conditions must hold. A web link method never delays the event, even when both
        // allowances are true, and a null method never delays it either.
        return allowDelayFromCode && allowDelayFromSystemProperty && completionMethod != null
                && completionMethod.isSendEmail();
    }
}
