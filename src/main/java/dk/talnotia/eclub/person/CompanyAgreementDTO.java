/*
 * Serializable, template-formattable snapshot of a stored company agreement as it is handed to
 * clients. Most fields are final and set once by the constructor; only
 * corporateRelationTypesAllowed, maxFamilyCorporate and requireOtherPayer have setters. Identity
 * rests on the key alone: equals and hashCode ignore every other field, so two snapshots of the
 * same agreement with different contents compare equal and collapse in hash sets. The static
 * filter selects agreements by relation type, toTemplateData exposes a subset of fields to
 * templates, and the test-instance factories supply fixed sample data.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.person.CorporateRelationTypesAllowed;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class CompanyAgreementDTO implements Serializable, Formattable {

	private static final long serialVersionUID = 4938995835964776329L;
	
	/**
	 * Select agreements that allow the given relation type; all agreements if no type is given.
	 */
	public static Collection<CompanyAgreementDTO> filterByCorporateRelationType(
			final Collection<CompanyAgreementDTO> agremeentsToFilter, final Optional<CorporateRelationType> relationType) {
		// When no type is given, the input collection itself is returned, not a copy, so the
		// caller gets back the same instance it passed in.
		if (!relationType.isPresent()) {
			return agremeentsToFilter;
		}
		// Otherwise a new list is built in the input's iteration order; for example, if only
		// agreement A of [A, B] allows the type, the result is [A], and an empty input gives an
		// empty list.
		final List<CompanyAgreementDTO> filtered = Lists.newArrayList();
		for(final CompanyAgreementDTO agreement : agremeentsToFilter) {
			// Requires every agreement to have a non-null corporateRelationTypesAllowed, because
			// allows is called on it directly.
			if (agreement.getCorporateRelationTypesAllowed().allows(relationType.get())) {
				filtered.add(agreement);
			}
		}
		return filtered;
	}
	
	private final FederatedIntegerSubKey key;
	private final String name;
	private final CompanyAgreementState state;
	/**
	 * Boxed, but the only assignment is from the constructor's primitive parameter, so it is never
	 * null and the unboxing in getBlocked cannot fail.
	 */
	private final Boolean blocked;
	private final DocumentationIntervalDTO documentationInterval;
	private final Integer targetCount;
	private final SimpleDate targetDate;
	private final FederatedIntegerKey contactPersonKey;
	private final String contactPersonExternalId;
	private final String ref;
	private final RoleDTO requiredRole;
	private final String terms;
	private final SimpleDate stopNewDate;
	private final ScopeList availability;
	private final Collection<PrivilegeGrantDTO> privilegeGrants;
	/**
	 * Taken as a Boolean parameter, so unlike blocked it may be null, and its getter returns it
	 * boxed.
	 */
	private final Boolean employeeNumberRequired;
	private final boolean cashSubscriptionStopDate;
	private final String externalId;
	private final String webText;
	/**
	 * Not final, like the two fields after it, because setters exist for them; changing them after
	 * construction leaves equals and hashCode unaffected, since those depend on key only.
	 */
	private CorporateRelationTypesAllowed corporateRelationTypesAllowed;
	private Integer maxFamilyCorporate;
	private boolean requireOtherPayer;
	private final SimpleDate creationDate;
	private final SimpleDate startDate;
	private final SimpleDate activationDate;
	
	/**
	 * Takes all 25 fields positionally, with several neighbouring parameters of the same type
	 * (SimpleDate, String, Integer), so swapped arguments still compile; references are stored
	 * without copying. The test factory below shows the order.
	 */
	public CompanyAgreementDTO(final FederatedIntegerSubKey key, final String name, final CompanyAgreementState state,
			final boolean blocked, final DocumentationIntervalDTO documentationInterval, final Integer targetCount,
			@SuppressWarnings("TypeMayBeWeakened") final SimpleDate targetDate,
			final FederatedIntegerKey contactPersonKey, final String contactPersonExternalId, final String ref,
			final RoleDTO requiredRole, final String terms,
			@SuppressWarnings("TypeMayBeWeakened") final SimpleDate stopNewDate, final ScopeList availability,
			final Collection<PrivilegeGrantDTO> privilegeGrants, final Boolean employeeNumberRequired,
			final boolean cashSubscriptionStopDate, final String externalId, final String webText,
			final CorporateRelationTypesAllowed corporateRelationTypesAllowed, final Integer maxFamilyCorporate, final boolean requireOtherPayer,
			@SuppressWarnings("TypeMayBeWeakened") final SimpleDate creationDate, final SimpleDate startDate,
			final SimpleDate activationDate) {
		this.key = key;
		this.name = name;
		this.state = state;
		this.blocked = blocked;
		this.documentationInterval = documentationInterval;
		this.targetCount = targetCount;
		this.targetDate = targetDate;
		this.contactPersonKey = contactPersonKey;
		this.contactPersonExternalId = contactPersonExternalId;
		this.ref = ref;
		this.requiredRole = requiredRole;
		this.terms = terms;
		this.stopNewDate = stopNewDate;
		this.availability = availability;
		this.privilegeGrants = privilegeGrants;
		this.employeeNumberRequired = employeeNumberRequired;
		this.cashSubscriptionStopDate = cashSubscriptionStopDate;
		this.externalId = externalId;
		this.webText = webText;		
		this.corporateRelationTypesAllowed = corporateRelationTypesAllowed;
		this.maxFamilyCorporate = maxFamilyCorporate;
		this.requireOtherPayer = requireOtherPayer;
		this.creationDate = creationDate;
		this.startDate = startDate;
		this.activationDate = activationDate;
	}

	@Override
	public int hashCode() {
		// The hash uses the key alone to stay consistent with equals; a null key gives 31 * 1 + 0
		// = 31, and a non-null key gives 31 + key.hashCode().
		final int prime = 31;
		int result = 1;
		result = (prime * result) + ((key == null) ? 0 : key.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Compares exact classes, so an instance of a subclass never equals a CompanyAgreementDTO
		// with the same key.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final CompanyAgreementDTO other = (CompanyAgreementDTO) obj;
		// Objects.equals treats two null keys as equal, so all keyless instances compare equal to
		// each other.
		if (!Objects.equals(key, other.key)) {
			return false;
		}
		return true;
	}

	@Deprecated
	public FederatedIntegerSubKey getKey() {
		// Still called by getCompanyAgreementKey below, which wraps this sub key.
		return key;
	}

	public String getName() {
		return name;
	}

	public CompanyAgreementState getState() {
		return state;
	}

	public boolean getBlocked() {
		return blocked;
	}

	public DocumentationIntervalDTO getDocumentationInterval() {
		return documentationInterval;
	}

	public Integer getTargetCount() {
		return targetCount;
	}

	public SimpleDate getTargetDate() {
		return targetDate;
	}

	public FederatedIntegerKey getContactPersonKey() {
		return contactPersonKey;
	}

	public String getContactPersonExternalId() {
		return contactPersonExternalId;
	}

	public String getRef() {
		return ref;
	}

	public RoleDTO getRequiredRole() {
		return requiredRole;
	}

	public String getTerms() {
		return terms;
	}

	public SimpleDate getStopNewDate() {
		return stopNewDate;
	}

	public ScopeList getAvailability() {
		return availability;
	}

	public Collection<PrivilegeGrantDTO> getPrivilegeGrants() {
		return privilegeGrants;
	}

	public boolean hasCashSubscriptionStopDate() {
		return cashSubscriptionStopDate;
	}

	public String getExternalId() {
		return externalId;
	}

	public Boolean getEmployeeNumberRequired() {
		return employeeNumberRequired;
	}

	public String getWebText() {
		return webText;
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

	public CompanyAgreementRef toRef() {
		// The ref carries only the key and the name and drops all other state.
		return new CompanyAgreementRef(key, name);
	}

	public SimpleDate getCreationDate() {
		return creationDate;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	public SimpleDate getActivationDate() {
		return activationDate;
	}

	@Override
	public Data toTemplateData() {
		// Adds a subset of the fields as named nodes; blocked, documentationInterval,
		// contactPersonExternalId, requiredRole, availability, privilegeGrants and
		// cashSubscriptionStopDate are not exposed to templates.
		final Data data = new Data();
		// Both keys are added with a login-name type, the sub type for the agreement key and the
		// person type for the contact, rather than as plain values.
		data.addNode("key", key, SubLoginNameType.PERSON_COMPANYAGREEMENT);
		data.addNode("name", name);
		data.addNode("state", state);
		data.addNode("targetCount", targetCount);
		data.addNode("targetDate", targetDate);
		data.addNode("contactPersonKey", contactPersonKey, LoginNameType.PERSON);
		data.addNode("ref", ref);
		data.addNode("terms", terms);
		data.addNode("stopNewDate", stopNewDate);
		data.addNode("employeeNumberRequired", employeeNumberRequired);
		data.addNode("externalId", externalId);
		data.addNode("webText", getWebText());
		// Added as its string form, so this call needs corporateRelationTypesAllowed to be
		// non-null, unlike the other nodes, which pass their values as objects.
		data.addNode("corporateRelationTypesAllowed", getCorporateRelationTypesAllowed().toString());
		data.addNode("maxFamilyCorporate", getMaxFamilyCorporate());
		data.addNode("requireOtherPayer", isRequireOtherPayer());
		data.addNode("creationDate", creationDate);
		data.addNode("startDate", startDate);
		data.addNode("activationDate", activationDate);
		return data;
	}

	public static CompanyAgreementDTO getDefaultTestInstance() {
		// Fixed sample used by getTestDataInstances: state ACTIVE, not blocked, target count 321;
		// targetDate, creationDate and startDate at the test start date, and stopNewDate and
		// activationDate at the test end date. The documentation interval, role, availability,
		// grants, contact external id, external id and maxFamilyCorporate are null.
		return new CompanyAgreementDTO(TestDataConstants.SUB_KEY, "Silver", CompanyAgreementState.ACTIVE, false, null,
				321, TestDataConstants.START_DATE, TestDataConstants.PERSON_ID, null, "45646a4654", null,
				TestDataConstants.TERMS, TestDataConstants.END_DATE, null, null, false,
				false, null, "Web text", CorporateRelationTypesAllowed.EMPLOYEES, null, false,
				TestDataConstants.START_DATE, TestDataConstants.START_DATE, TestDataConstants.END_DATE);
	}

	public static TestData[] getTestDataInstances() {
		// Wraps the single default instance under the label Default.
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
	}

	public CompanyAgreementKey getCompanyAgreementKey() {
		// Builds the typed key from the sub key through CompanyAgreementKey.from.
		return CompanyAgreementKey.from(getKey());
	}

	@Override
	public String toString() {
		// Lists every field, including those left out of toTemplateData, such as requiredRole and
		// privilegeGrants, each printed through its own toString.
		return MoreObjects
				.toStringHelper(this)
				.add("key", key)
				.add("name", name)
				.add("state", state)
				.add("blocked", blocked)
				.add("documentationInterval", documentationInterval)
				.add("targetCount", targetCount)
				.add("targetDate", targetDate)
				.add("contactPersonKey", contactPersonKey)
				.add("contactPersonExternalId", contactPersonExternalId)
				.add("ref", ref)
				.add("requiredRole", requiredRole)
				.add("terms", terms)
				.add("stopNewDate", stopNewDate)
				.add("availability", availability)
				.add("privilegeGrants", privilegeGrants)
				.add("employeeNumberRequired", employeeNumberRequired)
				.add("cashSubscriptionStopDate", cashSubscriptionStopDate)
				.add("externalId", externalId)
				.add("webText", webText)
				.add("corporateRelationTypesAllowed", corporateRelationTypesAllowed)
				.add("maxFamilyCorporate", maxFamilyCorporate)
				.add("requireOtherPayer", requireOtherPayer)
				.add("creationDate", creationDate)
				.add("startDate", startDate)
				.add("activationDate", activationDate)
				.toString();
	}

}
