/*
 * Gathers the editable settings of one company agreement for an update. The sub key is fixed once
 * the object is built, and every other field is set through its own setter. Fields of object type,
 * including the Integer and Boolean ones, stay null until they are set, while the two primitive
 * flags start as false. The object can be built from either key form; an agreement key is first
 * converted to a sub key.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationTypesAllowed;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Collection;

public class CompanyAgreementUpdateDTO implements Serializable
{
	private static final long serialVersionUID = 6571940770595695538L;

	/**
	 * The only final field; it has no setter, so it cannot change after construction.
	 */
	private final FederatedIntegerSubKey key;

	private String name;
	private DocumentationIntervalDTO documentationInterval;
	/**
	 * Boxed, so it reads null rather than 0 when never set.
	 */
	private Integer targetCount;
	private SimpleDate targetDate;
	private FederatedIntegerKey contactPersonKey;
	private Integer requiredRoleId;
	private String terms;
	private SimpleDate startDate;
	private SimpleDate activationDate;
	private SimpleDate stopNewDate;
	private ScopeList availability;
	/**
	 * Stored by reference without a copy, so later changes to the caller's collection are visible
	 * here.
	 */
	private Collection<PrivilegeGrantDTO> privilegeGrants;
	/**
	 * A boxed Boolean with three states: null until set, then true or false.
	 */
	private Boolean employeeNumberRequired;
	/**
	 * Primitive, so it reads false until setHasCashSubscriptionStopDate is called; its getter,
	 * hasCashSubscriptionStopDate, has no get or is prefix.
	 */
	private boolean hasCashSubscriptionStopDate;
	private String externalId;
	private String webText;
	private CorporateRelationTypesAllowed corporateRelationTypesAllowed;
	/**
	 * Boxed like targetCount, so it reads null when unset.
	 */
	private Integer maxFamilyCorporate;
	/**
	 * A primitive flag read through isRequireOtherPayer; it defaults to false.
	 */
	private boolean requireOtherPayer;

	public CompanyAgreementUpdateDTO(FederatedIntegerSubKey key)
	{
		this.key = key;
	}

	public CompanyAgreementUpdateDTO(CompanyAgreementKey key)
	{
		// Converts the agreement key and delegates to the other constructor; a null key throws
		// NullPointerException before anything is stored.
		this(key.toFederatedIntegerSubKey());
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public DocumentationIntervalDTO getDocumentationInterval()
	{
		return documentationInterval;
	}

	public void setDocumentationInterval(DocumentationIntervalDTO documentationInterval)
	{
		this.documentationInterval = documentationInterval;
	}

	public Integer getTargetCount()
	{
		return targetCount;
	}

	public void setTargetCount(Integer targetCount)
	{
		this.targetCount = targetCount;
	}

	public SimpleDate getTargetDate()
	{
		return targetDate;
	}

	public void setTargetDate(SimpleDate targetDate)
	{
		this.targetDate = targetDate;
	}

	public FederatedIntegerKey getContactPersonKey()
	{
		return contactPersonKey;
	}

	public void setContactPersonKey(FederatedIntegerKey contactPersonKey)
	{
		this.contactPersonKey = contactPersonKey;
	}

	public Integer getRequiredRoleId()
	{
		return requiredRoleId;
	}

	public void setRequiredRoleId(Integer requiredRoleId)
	{
		this.requiredRoleId = requiredRoleId;
	}

	public String getTerms()
	{
		return terms;
	}

	public void setTerms(String terms)
	{
		this.terms = terms;
	}

	public SimpleDate getStartDate()
	{
		return startDate;
	}

	public void setStartDate(SimpleDate startDate)
	{
		this.startDate = startDate;
	}

	public SimpleDate getActivationDate()
	{
		return activationDate;
	}

	public void setActivationDate(SimpleDate activationDate)
	{
		this.activationDate = activationDate;
	}

	public SimpleDate getStopNewDate()
	{
		return stopNewDate;
	}

	public void setStopNewDate(SimpleDate stopNewDate)
	{
		this.stopNewDate = stopNewDate;
	}

	public Collection<PrivilegeGrantDTO> getPrivilegeGrants()
	{
		return privilegeGrants;
	}

	public void setPrivilegeGrants(Collection<PrivilegeGrantDTO> privilegeGrants)
	{
		this.privilegeGrants = privilegeGrants;
	}

	public FederatedIntegerSubKey getKey()
	{
		return key;
	}

	public ScopeList getAvailability()
	{
		return availability;
	}

	public void setAvailability(ScopeList availability)
	{
		this.availability = availability;
	}

	public Boolean getEmployeeNumberRequired()
	{
		return employeeNumberRequired;
	}

	public void setEmployeeNumberRequired(Boolean employeeNumberRequired)
	{
		this.employeeNumberRequired = employeeNumberRequired;
	}

	public void setHasCashSubscriptionStopDate(boolean flag)
	{
		this.hasCashSubscriptionStopDate = flag;
	}

	public boolean hasCashSubscriptionStopDate()
	{
		return hasCashSubscriptionStopDate;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public void setExternalId(String externalId)
	{
		this.externalId = externalId;
	}

	public String getWebText()
	{
		return webText;
	}

	public void setWebText(String webText)
	{
		this.webText = webText;
	}

	public CorporateRelationTypesAllowed getCorporateRelationTypesAllowed()
	{
		return corporateRelationTypesAllowed;
	}

	public void setCorporateRelationTypesAllowed(CorporateRelationTypesAllowed corporateRelationTypesAllowed)
	{
		this.corporateRelationTypesAllowed = corporateRelationTypesAllowed;
	}

	public Integer getMaxFamilyCorporate()
	{
		return maxFamilyCorporate;
	}

	public void setMaxFamilyCorporate(Integer maxFamilyCorporate)
	{
		this.maxFamilyCorporate = maxFamilyCorporate;
	}

	public boolean isRequireOtherPayer()
	{
		return requireOtherPayer;
	}

	public void setRequireOtherPayer(boolean requireOtherPayer)
	{
		this.requireOtherPayer = requireOtherPayer;
	}
}
