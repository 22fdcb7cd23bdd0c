/*
 * Payment completion step that, once the last task of a payment has completed, opens the person
 * window on the subscriptions tab for the stored person; earlier tasks do nothing.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.gl.payment.PaymentCompletionTask;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ShowPersonSubscriptionTaskData;

public final class ShowPersonSubscriptionPaymentCompletionTask
        implements
            PaymentCompletionTask {

    private final FederatedIntegerKey personKey;

    public ShowPersonSubscriptionPaymentCompletionTask(final FederatedIntegerKey personKey) {
        this.personKey = personKey;
    }

    public ShowPersonSubscriptionPaymentCompletionTask(final ShowPersonSubscriptionTaskData data) {
        // A null data object fails at once with a NullPointerException carrying this message.
        Preconditions.checkNotNull(data, "Missing data object");
        this.personKey = data.getPersonKey().toFederatedIntegerKey();
    }

    @Override
    public void paymentCompleted(final boolean lastTask) {
        if (lastTask) {
            Main.getInstance().getMainWindow().getPersonApp().showForPerson(personKey,
                    PersonTab.SUBSCRIPTIONS);
        }
    }

}
