/*
 * Carries one person's place under a company agreement as a serializable snapshot: identity keys,
 * name, person and relation status, expiry, documentation status and employee type. Every one of
 * these is fixed by the constructor. The only part that changes afterwards is the subscription
 * collection, which starts empty and is filled through the live collection that getSubscriptions
 * returns.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationType;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class CompanyAgreementPersonDTO implements Serializable
{
	private final FederatedIntegerKey personKey;
	private final String personExternalId;
	private final PersonName personName;
	private final PersonStatus personStatus;
	private final RelationStatus relationStatus;
	private final SimpleDate expirationDate;
	private final PersonDocumentationStatus documentationStatus;
	private final CorporateRelationType employeeType;

	/**
	 * Starts empty for every instance. There is no setter or add method, so callers add entries
	 * through getSubscriptions, and those entries are serialized with the rest of the object.
	 */
	private final Collection<CompanyAgreementSubscriptionDTO> subscriptions = new ArrayList<CompanyAgreementSubscriptionDTO>();

	public CompanyAgreementPersonDTO(
			FederatedIntegerKey personKey,
			String personExternalId,
			PersonName personName,
			PersonStatus personStatus,
			RelationStatus relationStatus,
			SimpleDate expirationDate,
			PersonDocumentationStatus documentationStatus,
			CorporateRelationType employeeType)
	{
		this.personKey = personKey;
		this.personExternalId = personExternalId;
		this.personName = personName;
		this.personStatus = personStatus;
		this.relationStatus = relationStatus;
		this.expirationDate = expirationDate;
		this.documentationStatus = documentationStatus;
		this.employeeType = employeeType;
	}

	public FederatedIntegerKey getPersonKey()
	{
		return personKey;
	}

	public String getPersonExternalId()
	{
		return personExternalId;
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

	public PersonDocumentationStatus getDocumentationStatus()
	{
		return documentationStatus;
	}

	/**
	 * Returns the internal collection itself rather than a copy, so anything the caller adds shows
	 * up in this object.
	 */
	public Collection<CompanyAgreementSubscriptionDTO> getSubscriptions()
	{
		return subscriptions;
	}

	public CorporateRelationType getEmployeeType()
	{
		return employeeType;
	}
}
