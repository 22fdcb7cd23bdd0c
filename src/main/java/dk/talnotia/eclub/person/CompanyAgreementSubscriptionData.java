/*
 * Holds a subscription's name, state and start and end dates as an immutable value, without the
 * key and sub state of the DTO form; the person data class keeps its subscription list in this
 * type.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.SimpleDate;

final public class CompanyAgreementSubscriptionData
{
	private final String name;
	private final SubscriptionState state;
	private final SimpleDate startDate;
	private final SimpleDate endDate;

	public CompanyAgreementSubscriptionData(String name, SubscriptionState state, SimpleDate startDate,
			SimpleDate endDate)
	{
		this.name = name;
		this.state = state;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public String getName()
	{
		return name;
	}

	public SubscriptionState getState()
	{
		return state;
	}

	public SimpleDate getStartDate()
	{
		return startDate;
	}

	public SimpleDate getEndDate()
	{
		return endDate;
	}

}
