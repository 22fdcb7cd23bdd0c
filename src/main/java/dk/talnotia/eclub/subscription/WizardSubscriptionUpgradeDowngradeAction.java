/*
 * Opens the subscription upgrade/downgrade wizard for a person's existing subscription, but only
 * after the server confirms that the subscription may be changed. run calls checkChangeable first.
 * On a refusal or a server error, the exception goes to the system handler and no wizard is
 * created. After the wizard's open call returns, its redirect flag is copied so callers can read
 * isRedirectedToFrontdesk. Enablement combines edit permission, a sponsored-subscription
 * permission, a local cash register condition and an upgrade-or-downgrade permission.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cr.LocalCashRegisterCondition;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.change.WizardSubscriptionUpgradeDowngrade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Shell;

public class WizardSubscriptionUpgradeDowngradeAction extends ClubLeadAction {

    private final PersonDTO personDTO;
    private final SubscriptionDTO existingSubscriptionDTO;
    private final Shell shell;

    /**
     * Stays false unless run gets past checkChangeable; it is copied from the wizard once open
     * returns.
     */
    private boolean redirectedToFrontdesk;


    public WizardSubscriptionUpgradeDowngradeAction(Shell shell, PersonDTO personDTO, SubscriptionDTO existingSubscriptionDTO) {
        this.shell = shell;
        this.personDTO = personDTO;
        this.existingSubscriptionDTO = existingSubscriptionDTO;
    }

    @Override
    public void run() {
        // No wizard is built when the check fails; the error has already been passed to
        // SystemExceptionHandler.
        if (!checkChangeable()) {
            return;
        }
        WizardSubscriptionUpgradeDowngrade wizardSubscriptionUpgradeDowngrade = new WizardSubscriptionUpgradeDowngrade(personDTO, existingSubscriptionDTO);
        wizardSubscriptionUpgradeDowngrade.create();
        // Width and height pass through ScalingTools.scalePixel instead of being used as raw
        // pixels.
        wizardSubscriptionUpgradeDowngrade.open(shell, ScalingTools.scalePixel(750), ScalingTools.scalePixel(480));
        redirectedToFrontdesk = wizardSubscriptionUpgradeDowngrade.isRedirectedToFrontdesk();
    }

    /**
     * Check if the subscription can be changed.
     *
     * @return <code>true</code> if it is allowed to change the subscription, false otherwise
     */
    private boolean checkChangeable() {
        // The facade is acquired here and released in finally, so it is released on success, on
        // both handled failures and on any other exception that propagates.
        SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
        // Check if the subscription can be changed
        try {
            // A normal return means the change is allowed. ChangeException and EJBException are
            // handled the same way: they are reported and the method returns false.
            facade.checkChangeable(existingSubscriptionDTO.getSubscriptionKey(), existingSubscriptionDTO.getOwnerKey());
            return true;
        } catch (EJBException e) {
            // Unexpected exception
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        } catch (ChangeException e) {
            // Change could not be finished
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        final CenterInfo personCenter = ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey());
        // Either permission is enough: DOWNGRADE or UPGRADE_SUBSCRIPTION at the person's center.
        OrCondition hasUpdateOrDowngradeAction = new OrCondition(
                new ActionSecurityCondition(Actions.DOWNGRADE, personCenter),
                new ActionSecurityCondition(Actions.UPGRADE_SUBSCRIPTION, personCenter)
        );
        // For corporate persons, the corporate downgrade and upgrade permissions are added as
        // further alternatives to the same OR. Other person types can satisfy it only with the two
        // base actions.
        if (personDTO.getPersonType() == PersonType.CORPORATE) {
            hasUpdateOrDowngradeAction.add(new ActionSecurityCondition(Actions.DOWNGRADE_SUBSCRIPTION_CORPORATE_PERSON, personCenter));
            hasUpdateOrDowngradeAction.add(new ActionSecurityCondition(Actions.UPGRADE_SUBSCRIPTION_CORPORATE_PERSON, personCenter));
        }
        // This subclass demands EDIT_SPONSORED_SUBSCRIPTION only when the existing subscription is
        // non-null and sponsored. For example, a user without that right still passes for a
        // non-sponsored subscription.
        ICondition condEditSponsoredSubscription = new ActionSecurityCondition(Actions.EDIT_SPONSORED_SUBSCRIPTION, personCenter) {

            @Override
            public IStatus validate() {
                if ((WizardSubscriptionUpgradeDowngradeAction.this.existingSubscriptionDTO != null) && WizardSubscriptionUpgradeDowngradeAction.this.existingSubscriptionDTO.getSponsored()) {
                    // only check the condition if there actually is an existing sponsored subscription
                    return super.validate();
                } else {
                    // otherwise no sponsored subscription permission is needed
                    return ValidationStatus.ok();
                }
            }
        };
        // Four conditions are returned: edit permission, the sponsored check, the local cash
        // register condition and the upgrade-or-downgrade OR.
        return Arrays.asList(
                // Check that the user has permission to change the subscription
                new ActionSecurityCondition(Actions.EDIT_PERSON_SUBSCRIPTIONS, personCenter),
                // Check that the user has permission to change a sponsored subscription
                condEditSponsoredSubscription,
                new LocalCashRegisterCondition(PersonKey.orNull(personDTO.getPersonKey())), hasUpdateOrDowngradeAction
        );
    }

    public boolean isRedirectedToFrontdesk() {
        return redirectedToFrontdesk;
    }
}
