/*
 * Mutable, serializable bean holding the settings for a new company agreement;
 * CompanyAgreementEntityService.create takes it as its only argument. Callers fill it through the
 * setters in any order. Every field except corporateRelationTypesAllowed starts as null or false,
 * so unset values arrive as null references, false flags or the EMPLOYEES default. Object values
 * such as keys and the grant collection are stored by reference, so they stay shared with the
 * caller. toString lists all fields through Guava's MoreObjects helper for logging.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationTypesAllowed;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Collection;

public final class CompanyAgreementCreateDTO implements Serializable {

	/**
	 * Fixed value, so serialized instances stay readable as long as the field layout is unchanged;
	 * adding, removing or retyping fields calls for this value to be reviewed.
	 */
	private static final long serialVersionUID = 5939459368002950045L;

	private FederatedIntegerKey companyKey;
	private String name;
	private DocumentationIntervalDTO documentationInterval;
	/**
	 * Primitive, so an unset flag reads as false rather than null; the same holds for
	 * hasCashSubscriptionStopDate and requireOtherPayer.
	 */
	private boolean employeeNumberRequired;
	/**
	 * Boxed, so null means no target count was given, which is distinct from zero; the same holds
	 * for requiredRoleId and maxFamilyCorporate.
	 */
	private Integer targetCount;
	/**
	 * Like the other SimpleDate fields here, null until its setter is called.
	 */
	private SimpleDate targetDate;
	private FederatedIntegerKey contactPersonKey;
	private Integer requiredRoleId;
	private String terms;
	private SimpleDate stopNewDate;
	private ScopeList availability;
	/**
	 * Holds whatever collection the setter received, without copying it; null when never set.
	 */
	private Collection<PrivilegeGrantDTO> privilegeGrants;
	private boolean hasCashSubscriptionStopDate;
	private String partnerPluginId;
	private PropertyConfiguration partnerPluginConfiguration;
	private String externalId;
	private String webText;
	/**
	 * The only field with a non-null default, so an agreement created without calling this setter
	 * carries EMPLOYEES; passing null to the setter replaces the default with null.
	 */
	private CorporateRelationTypesAllowed corporateRelationTypesAllowed = CorporateRelationTypesAllowed.EMPLOYEES;
	private Integer maxFamilyCorporate;
	private boolean requireOtherPayer;
	private SimpleDate startDate;
	private SimpleDate activationDate;

	public FederatedIntegerKey getCompanyKey() {
		return companyKey;
	}

	public void setCompanyKey(final FederatedIntegerKey companyKey) {
		this.companyKey = companyKey;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public DocumentationIntervalDTO getDocumentationInterval() {
		return documentationInterval;
	}

	public void setDocumentationInterval(final DocumentationIntervalDTO documentationInterval) {
		this.documentationInterval = documentationInterval;
	}

	public Integer getTargetCount() {
		return targetCount;
	}

	public void setTargetCount(final Integer targetCount) {
		this.targetCount = targetCount;
	}

	public SimpleDate getTargetDate() {
		return targetDate;
	}

	public void setTargetDate(final SimpleDate targetDate) {
		this.targetDate = targetDate;
	}

	public FederatedIntegerKey getContactPersonKey() {
		return contactPersonKey;
	}

	public void setContactPersonKey(final FederatedIntegerKey contactPersonKey) {
		this.contactPersonKey = contactPersonKey;
	}

	public Integer getRequiredRoleId() {
		return requiredRoleId;
	}

	public void setRequiredRoleId(final Integer requiredRoleId) {
		this.requiredRoleId = requiredRoleId;
	}

	public String getTerms() {
		return terms;
	}

	public void setTerms(final String terms) {
		this.terms = terms;
	}

	public SimpleDate getStopNewDate() {
		return stopNewDate;
	}

	public void setStopNewDate(final SimpleDate stopNewDate) {
		this.stopNewDate = stopNewDate;
	}

	public ScopeList getAvailability() {
		return availability;
	}

	public void setAvailability(final ScopeList availability) {
		this.availability = availability;
	}

	public Collection<PrivilegeGrantDTO> getPrivilegeGrants() {
		return privilegeGrants;
	}

	public void setPrivilegeGrants(final Collection<PrivilegeGrantDTO> privilegeGrants) {
		this.privilegeGrants = privilegeGrants;
	}

	/**
	 * Returns the primitive flag, so it yields false, never null, when the setter was not called.
	 */
	public boolean getEmployeeNumberRequired() {
		return employeeNumberRequired;
	}

	public void setEmployeeNumberRequired(final boolean employeeNumberRequired) {
		this.employeeNumberRequired = employeeNumberRequired;
	}

	public boolean hasCashSubscriptionStopDate() {
		return hasCashSubscriptionStopDate;
	}

	public void setHasCashSubscriptionStopDate(final boolean hasCashSubscriptionStopDate) {
		this.hasCashSubscriptionStopDate = hasCashSubscriptionStopDate;
	}

	public String getPartnerPluginId() {
		return partnerPluginId;
	}

	public void setPartnerPluginId(final String partnerPluginId) {
		this.partnerPluginId = partnerPluginId;
	}

	public PropertyConfiguration getPartnerPluginConfiguration() {
		return partnerPluginConfiguration;
	}

	public void setPartnerPluginConfiguration(final PropertyConfiguration partnerPluginConfiguration) {
		this.partnerPluginConfiguration = partnerPluginConfiguration;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(final String externalId) {
		this.externalId = externalId;
	}

	public String getWebText() {
		return webText;
	}

	public void setWebText(final String webText) {
		this.webText = webText;
	}

	public CorporateRelationTypesAllowed getCorporateRelationTypesAllowed() {
		return corporateRelationTypesAllowed;
	}

	public void setCorporateRelationTypesAllowed(
			final CorporateRelationTypesAllowed corporateRelationTypesAllowed) {
		this.corporateRelationTypesAllowed = corporateRelationTypesAllowed;
	}

	public Integer getMaxFamilyCorporate() {
		return maxFamilyCorporate;
	}

	public void setMaxFamilyCorporate(final Integer maxFamilyCorporate) {
		this.maxFamilyCorporate = maxFamilyCorporate;
	}
	
	public boolean isRequireOtherPayer() {
		return requireOtherPayer;
	}

	public void setRequireOtherPayer(boolean requireOtherPayer) {
		this.requireOtherPayer = requireOtherPayer;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	public void setStartDate(final SimpleDate startDate) {
		this.startDate = startDate;
	}

	public SimpleDate getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(final SimpleDate activationDate) {
		this.activationDate = activationDate;
	}

	/**
	 * Prints every field in declaration order, including terms, webText and the plugin
	 * configuration; keys, collections and nested objects appear through their own toString
	 * output.
	 */
	@Override
	public String toString() {
		return MoreObjects
				.toStringHelper(this)
				.add("companyKey", companyKey)
				.add("name", name)
				.add("documentationInterval", documentationInterval)
				.add("employeeNumberRequired", employeeNumberRequired)
				.add("targetCount", targetCount)
				.add("targetDate", targetDate)
				.add("contactPersonKey", contactPersonKey)
				.add("requiredRoleId", requiredRoleId)
				.add("terms", terms)
				.add("stopNewDate", stopNewDate)
				.add("availability", availability)
				.add("privilegeGrants", privilegeGrants)
				.add("hasCashSubscriptionStopDate", hasCashSubscriptionStopDate)
				.add("partnerPluginId", partnerPluginId)
				.add("partnerPluginConfiguration", partnerPluginConfiguration)
				.add("externalId", externalId)
				.add("webText", webText)
				.add("corporateRelationTypesAllowed", corporateRelationTypesAllowed)
				.add("maxFamilyCorporate", maxFamilyCorporate)
				.add("requireOtherPayer", requireOtherPayer)
				.add("startDate", startDate)
				.add("activationDate", activationDate)
				.toString();
	}

}
