/*
 * Starts the membership sale flow for a person, given directly or taken from a family's primary
 * person through the person cache. run first asks the subscription sales facade, with a blocking
 * call, whether the person must be transferred before the sale. If so, a transfer controller opens
 * and gets openWizard as its callback; otherwise the sale app is shown at once. Callers read
 * wasCancelled after run to learn whether the transfer dialog was dismissed.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cr.LocalCashRegisterCondition;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.TransferPersonForSubscriptionController;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

/**
 * Used when selling a subscription (membership), prompts for transfer of a person and opens the sale wizard
 * afterwards.
 */
public class WizardSubscriptionSaleAction extends ClubLeadAction {

    private final Shell parentShell;
    private final PersonDTO personDTO;

    /**
     * Only the family constructor sets this. When the action is built from a person it stays null
     * and is handed to the sale app as null.
     */
    private FamilyDTO familyDTO;
    /**
     * Only a cancelled transfer dialog sets this, and nothing resets it, so a reused instance
     * keeps returning true.
     */
    private boolean cancelled;

    public WizardSubscriptionSaleAction(Shell parentShell, PersonDTO personDTO) {
        this.parentShell = parentShell;
        this.personDTO = personDTO;
    }

    public WizardSubscriptionSaleAction(Shell parentShell, FamilyDTO familyDTO) {
        this.parentShell = parentShell;
        this.familyDTO = familyDTO;
        // The family's primary person is looked up in the cache, so the transfer check and the
        // permission checks run against that person.
        this.personDTO = PersonDataCache.getInstance().getPersonDTO(familyDTO.getPrimaryPerson());
    }

    @Override
    public void run() {
        // The center passed here is the logged-in center from DataCache, not the person's own
        // center.
        boolean promptForTransferBeforeSale = FacadeClient.blocking(SubscriptionSalesFacade.class)
                .promptForTransferBeforeSale(personDTO.getPersonKey(), DataCache.getCenter().getKey());
        if (promptForTransferBeforeSale) {

            // The callback opens the wizard with whatever person the controller passes to it, not
            // necessarily personDTO.
            TransferPersonForSubscriptionController controller = new TransferPersonForSubscriptionController(
                    parentShell, personDTO, person -> openWizard(person));

            controller.open();
            // Only the transfer path can record a cancellation; the direct path always leaves
            // cancelled false.
            if (controller.wasCancelled()) {
                cancelled = true;
            }
        } else {
            openWizard(personDTO);
        }
    }

    private void openWizard(PersonDTO person) {
        Main.getInstance().getMainWindow().getMembershipSaleApp().showForFamily(familyDTO, person);
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // Permissions are checked at the person's own center, unlike the logged-in center used in
        // run.
        CenterInfo personCenter = ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey());
        return Arrays.asList(
                new ActionSecurityCondition(Actions.EDIT_PERSON_SUBSCRIPTIONS, personCenter),
                new LocalCashRegisterCondition(PersonKey.orNull(personDTO.getPersonKey()))
        );
    }

    public boolean wasCancelled() {
        return cancelled;
    }
}
