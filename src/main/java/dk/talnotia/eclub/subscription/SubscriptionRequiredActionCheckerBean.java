/*
 * Picks the action a caller must hold to sell a subscription to a person and checks it through the
 * given ISecurityChecker. A person whose status is neither ACTIVE nor TEMPORARYINACTIVE needs
 * SELL_SUBSCRIPTION_TO_INACTIVE_PERSON, any other status needs SELL_SUBSCRIPTION_TO_ACTIVE_PERSON.
 * With a null person key nothing is checked.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.security.ISecurityChecker;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonTO;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

@Stateless
public class SubscriptionRequiredActionCheckerBean implements SubscriptionRequiredActionChecker {

	@EJB
	private PersonEntityService personEntityService;

	@Override
	public void checkRequiredAction(@Nullable PersonKey personKey, ISecurityChecker securityChecker) {

		PersonTO personTO = null;
		if (personKey != null) {
			personTO = personEntityService.get(personKey).getRecord();
		}

		Actions requiredActionForSale = null;
		if (personTO != null) {
			requiredActionForSale =
				( personTO.getStatus() != PersonStatus.ACTIVE && personTO.getStatus() != PersonStatus.TEMPORARYINACTIVE )
					? Actions.SELL_SUBSCRIPTION_TO_INACTIVE_PERSON
					: Actions.SELL_SUBSCRIPTION_TO_ACTIVE_PERSON;
		}
		// The person's own key is passed with the action; if the loaded record was null, the
		// action passed is null.
		if (personKey != null) {
			securityChecker.checkMemberOrRole(requiredActionForSale, personKey.toFederatedIntegerKey());
		}
	}

}
