/*
 * Records how one payment agreement is used: the owning person's key and optional external id, the
 * agreement, its subscriptions and its open installment plans. Every value is stored as passed in
 * and returned unchanged by its getter.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.payment.InstallmentPlanDTO;
import com.dorviren.subscription.SubscriptionInfoDTO;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;

public class PaymentAgreementUsageDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private final PersonKey personKey;
    private final String personExternalId;

    private final PaymentAgreementDTO paymentAgreementDTO;
    private final Collection<SubscriptionInfoDTO> subscriptions;
    private final Collection<InstallmentPlanDTO> openInstallments;

    public PaymentAgreementUsageDTO(PersonKey personKey, @Nullable String personExternalId, PaymentAgreementDTO paymentAgreementDTO, Collection<SubscriptionInfoDTO> subscriptions,
                             Collection<InstallmentPlanDTO> openInstallments) {
        this.personKey = personKey;
        this.personExternalId = personExternalId;
        this.paymentAgreementDTO = paymentAgreementDTO;
        // The collections are assigned directly, so changes the caller makes to them later are
        // visible through the getters.
        this.subscriptions = subscriptions;
        this.openInstallments = openInstallments;
    }

    public PaymentAgreementDTO getPaymentAgreementDTO() {
        return paymentAgreementDTO;
    }

    public Collection<SubscriptionInfoDTO> getSubscriptions() {
        return subscriptions;
    }

    public Collection<InstallmentPlanDTO> getOpenInstallments() {
        return openInstallments;
    }

    public PersonKey getPersonKey() {
        return personKey;
    }

    public String getPersonExternalId() {
        return personExternalId;
    }
}
