/*
 * Holds a non-serializable view of a person under a company agreement, with fewer fields than the
 * DTO form: it has no external id, documentation status or employee type. The scalar fields are
 * fixed at construction, while the subscription list starts empty and callers grow it.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.List;

final public class CompanyAgreementPersonData
{
	private final FederatedIntegerKey personKey;
	private final PersonName personName;
	private final PersonStatus personStatus;
	private final RelationStatus relationStatus;
	private final SimpleDate expirationDate;

	private final List<CompanyAgreementSubscriptionData> subscriptions = new ArrayList<CompanyAgreementSubscriptionData>();

	public CompanyAgreementPersonData(FederatedIntegerKey personKey, PersonName personName, PersonStatus personStatus,
			RelationStatus relationStatus, SimpleDate expirationDate)
	{
		this.personKey = personKey;
		this.personName = personName;
		this.personStatus = personStatus;
		this.relationStatus = relationStatus;
		this.expirationDate = expirationDate;
	}

	public FederatedIntegerKey getPersonKey()
	{
		return personKey;
	}

	public PersonName getPersonName()
	{
		return personName;
	}

	public PersonStatus getPersonStatus()
	{
		return personStatus;
	}

	public RelationStatus getRelationStatus()
	{
		return relationStatus;
	}

	public SimpleDate getExpirationDate()
	{
		return expirationDate;
	}

	/**
	 * Hands out the internal list itself, so callers append subscriptions to it directly.
	 */
	public List<CompanyAgreementSubscriptionData> getSubscriptions()
	{
		return subscriptions;
	}
}
