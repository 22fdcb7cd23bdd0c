/*
 * Holds one subscription's key, name, state, sub state and start and end dates as a serializable
 * value for the person transfer object. Every field is final and is set once by the constructor,
 * which takes the key under the parameter name subscriptionKey.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class CompanyAgreementSubscriptionDTO implements Serializable
{
	/**
	 * Set from the subscriptionKey constructor argument and returned by getKey.
	 */
	private final FederatedIntegerKey key;
	private final String name;
	private final SubscriptionState state;
	private final SubscriptionSubState subState;
	private final SimpleDate startDate;
	private final SimpleDate endDate;

	public CompanyAgreementSubscriptionDTO(FederatedIntegerKey subscriptionKey, String name, SubscriptionState state,
			SubscriptionSubState subState, SimpleDate startDate, SimpleDate endDate)
	{
		super();
		this.key = subscriptionKey;
		this.name = name;
		this.state = state;
		this.subState = subState;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public FederatedIntegerKey getKey()
	{
		return key;
	}

	public String getName()
	{
		return name;
	}

	public SubscriptionState getState()
	{
		return state;
	}

	public SubscriptionSubState getSubState()
	{
		return subState;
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
