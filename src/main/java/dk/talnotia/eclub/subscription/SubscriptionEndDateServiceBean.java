package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean for {@link SubscriptionEndDateService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SubscriptionEndDateServiceBean implements SubscriptionEndDateService {

	@Override
	public SimpleDate findNewEndDate(SimpleDate originStartDate, SimpleDate originEndDate, SimpleDate newDate, int currentPeriod) {
		throw new EJBException("SubscriptionEndDateService.findNewEndDate is not written yet");
	}

}
