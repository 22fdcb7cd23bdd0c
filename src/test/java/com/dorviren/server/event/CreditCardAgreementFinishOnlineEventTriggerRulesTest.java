/*
 * Pins two decisions of CreditCardAgreementFinishOnlineEventTriggerRules as a truth table.
 * isEventNotAllowed depends on two flags, a string and the completion method, and
 * isEventToBeDelayed depends on two flags and the method.
 */
package com.dorviren.server.event;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;

import org.junit.jupiter.api.Test;

class CreditCardAgreementFinishOnlineEventTriggerRulesTest {

    @Test
    void onlyCardCaptureAgreementsWithoutCardAndCompletedOnlineGetTheEvent() {
        // The event is allowed only when both flags are true, the string is null or blank (" "
        // counts as blank) and the completion is by email or web link.
        assertFalse(CreditCardAgreementFinishOnlineEventTriggerRules.isEventNotAllowed(true, true, null,
                PaymentAgreementCompletionMethod.SEND_EMAIL));
        assertFalse(CreditCardAgreementFinishOnlineEventTriggerRules.isEventNotAllowed(true, true, " ",
                PaymentAgreementCompletionMethod.OPEN_WEB_LINK));
        // Any one of these withholds the event: either flag false, a non-blank string, a
        // card-terminal completion, or no completion method at all.
        assertTrue(CreditCardAgreementFinishOnlineEventTriggerRules.isEventNotAllowed(false, true, null,
                PaymentAgreementCompletionMethod.SEND_EMAIL));
        assertTrue(CreditCardAgreementFinishOnlineEventTriggerRules.isEventNotAllowed(true, false, null,
                PaymentAgreementCompletionMethod.SEND_EMAIL));
        assertTrue(CreditCardAgreementFinishOnlineEventTriggerRules.isEventNotAllowed(true, true, "token",
                PaymentAgreementCompletionMethod.SEND_EMAIL));
        assertTrue(CreditCardAgreementFinishOnlineEventTriggerRules.isEventNotAllowed(true, true, null,
                PaymentAgreementCompletionMethod.CARD_TERMINAL));
        assertTrue(CreditCardAgreementFinishOnlineEventTriggerRules.isEventNotAllowed(true, true, null, null));
    }

    @Test
    void delayNeedsCodeAndPropertyAndAnEmailCompletion() {
        // Delay needs both flags true and an email completion, so a web-link completion is not
        // delayed even with both flags set.
        assertTrue(CreditCardAgreementFinishOnlineEventTriggerRules.isEventToBeDelayed(true, true,
                PaymentAgreementCompletionMethod.SEND_EMAIL));
        assertFalse(CreditCardAgreementFinishOnlineEventTriggerRules.isEventToBeDelayed(false, true,
                PaymentAgreementCompletionMethod.SEND_EMAIL));
        assertFalse(CreditCardAgreementFinishOnlineEventTriggerRules.isEventToBeDelayed(true, false,
                PaymentAgreementCompletionMethod.SEND_EMAIL));
        assertFalse(CreditCardAgreementFinishOnlineEventTriggerRules.isEventToBeDelayed(true, true,
                PaymentAgreementCompletionMethod.OPEN_WEB_LINK));
    }
}
