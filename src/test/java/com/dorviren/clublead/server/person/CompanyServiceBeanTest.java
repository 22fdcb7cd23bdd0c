/*
 * Unit-tests CompanyServiceBean without a container. Its collaborators are JDK dynamic proxies or
 * anonymous subclasses, injected into private fields by reflection. One test makes company
 * deletion meet an active employee relation and expects refusal. Another overrides the
 * partner-service factory so a fixed look-up and activation come back, records the attributes
 * written on the person in the stored map and the activation arguments in the sent list, and
 * checks both. The stored and sent fields belong to the test instance, and JUnit creates one per
 * test, so each test starts with them empty.
 */
package com.dorviren.clublead.server.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.plugins.partner.PartnerBenefitActivationResult;
import com.dorviren.clublead.plugins.partner.PartnerBenefitLookupResult;
import com.dorviren.clublead.plugins.partner.PartnerBenefitOffer;
import com.dorviren.clublead.plugins.partner.PartnerBenefitPerson;
import com.dorviren.clublead.plugins.partner.PartnerBenefitPersonEmailAddress;
import com.dorviren.clublead.plugins.partner.PartnerBenefitService;
import com.dorviren.clublead.plugins.partner.PartnerPluginConfigurationNotValidException;
import com.dorviren.clublead.server.partner.PartnerBenefitActivationResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitOfferDTO;
import com.google.common.collect.ImmutableList;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.person.CompanyAgreement;
import dk.talnotia.eclub.person.CompanyAgreementEntityService;
import dk.talnotia.eclub.person.CompanyAgreementState;
import dk.talnotia.eclub.person.DeleteCompanyAgreementException;
import dk.talnotia.eclub.person.DeleteCompanyException;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * A company with active employees cannot be deleted; a partner benefit look-up is stored on the person and its benefit
 * activated with it; a partner plug-in the registry lacks is refused.
 */
class CompanyServiceBeanTest {

	@Test
	void aCompanyWithActiveEmployeesIsNotDeleted() throws Exception {
		FederatedIntegerKey company = new FederatedIntegerKey(100, 50);
		// Every method of this proxy returns ACTIVE, so it only works while the service asks the
		// relation for nothing but its status.
		Relation employee = (Relation) Proxy.newProxyInstance(Relation.class.getClassLoader(), new Class<?>[] { Relation.class },
				(p, m, a) -> RelationStatus.ACTIVE);
		RelationEntityService relations = (RelationEntityService) Proxy.newProxyInstance(RelationEntityService.class.getClassLoader(),
				new Class<?>[] { RelationEntityService.class }, (proxy, method, args) -> {
					// Only the employee look-up for this exact company key is answered. Any other
					// call throws AssertionError, which is not the DeleteCompanyException expected
					// below, so the test fails if deletion reaches for anything else.
					if (method.getName().equals("getByRelative") && company.equals(args[0]) && RelationTarget.EMPLOYEE.equals(args[1])) {
						return Collections.singletonList(employee);
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		CompanyServiceBean service = new CompanyServiceBean();
		// The field is private and has no setter, so the proxy is injected by reflection; renaming
		// the field makes this throw NoSuchFieldException.
		Field field = CompanyServiceBean.class.getDeclaredField("relationEntityService");
		field.setAccessible(true);
		field.set(service, relations);

		// Refused because the single employee relation reports ACTIVE.
		assertThrows(DeleteCompanyException.class, () -> service.deleteCompany(company));
	}

	/** The attributes stored on persons, by attribute. */
	private final Map<Object, Object> stored = new HashMap<>();

	/**
	 * Arguments the partner received at activation, flattened by the stub below in parameter
	 * order.
	 */
	private final List<Object> sent = new ArrayList<>();

	/** A service whose partner (the PruHealth plug-in's) answers the look-up and the activation as given. */
	private CompanyServiceBean partnerService(PartnerBenefitLookupResult lookup, PartnerBenefitActivationResult activation) throws Exception {
		// The anonymous subclass overrides the package-private factory so the partner service
		// comes from here, whatever partner id and configuration the bean passes.
		CompanyServiceBean service = new CompanyServiceBean() {
			@Override
			PartnerBenefitService partnerService(String partnerPluginId, PropertyConfiguration partnerConfig) {
				return new PartnerBenefitService() {
					@Override
					public PartnerBenefitLookupResult lookupBenefit(CenterKey center, PropertyConfiguration properties) {
						return lookup;
					}

					@Override
					public PartnerBenefitActivationResult activatePartnerBenefit(CenterKey center, FederatedIntegerKey personKey, String partnerPersonId,
							String benefitId, String agreementExternalId, String subscriptionType, String membershipNo, SimpleDate start, String token) {
						// Records seven values in order: partner person id, benefit id, agreement
						// external id, subscription type, membership number, start date and token.
						// The activation test compares this exact list.
						sent.addAll(Arrays.asList(partnerPersonId, benefitId, agreementExternalId, subscriptionType, membershipNo, start, token));
						return activation;
					}
				};
			}
		};
		set(service, "personAttributeService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { PersonAttributeService.class },
				(p, m, a) -> {
					// setPerson puts its third argument under its second. Every other method reads
					// the map by its second argument, so reading an attribute never set gives
					// null.
					if (m.getName().equals("setPerson")) {
						stored.put(a[1], a[2]);
						return null;
					}
					return stored.get(a[1]);
				}));
		set(service, "personEntityService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { PersonEntityService.class },
				(p, m, a) -> new PersonEntity() {
					// Every call on the entity service returns a fresh person whose company
					// agreement is null; the activation below expects a null agreement external id
					// to be sent.
					@Override
					public FederatedIntegerSubKey getCompanyAgreement() {
						return null;
					}
				}));
		return service;
	}

	/**
	 * Looks the field up on CompanyServiceBean itself rather than on bean.getClass(), which is why
	 * it also works on the anonymous subclass built above.
	 */
	private static void set(Object bean, String name, Object value) throws ReflectiveOperationException {
		Field field = CompanyServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	@Test
	void anEligibleLookUpIsStoredOnThePersonAndItsBenefitIsActivatedWithIt() throws Exception {
		FederatedIntegerKey person = new FederatedIntegerKey(1, 5);
		SimpleDate from = new SimpleDate(2026, 2, 1);
		// Two offers: B1 with start and end dates, and B2 with none. The assertions below expect
		// the first offer, B1, and its start date to be the ones stored on the person.
		PartnerBenefitLookupResult eligible = new PartnerBenefitLookupResult(PartnerBenefitLookupResult.ResultType.ELIGIBLE, "lookup-token",
				new PartnerBenefitPerson("4711", "Ann", "Lee", PersonSex.FEMALE, null, null, null, null, null,
						new PartnerBenefitPersonEmailAddress("ann@example.com"), null),
				null, null, ImmutableList.of(new PartnerBenefitOffer("AGR", "B1", from, new SimpleDate(2026, 3, 1)), new PartnerBenefitOffer("AGR", "B2", null, null)));
		CompanyServiceBean service = partnerService(eligible, new PartnerBenefitActivationResult(PartnerBenefitActivationResult.ResultType.ACTIVATED,
				"activation-token", null, null));

		// The partner id reaches the overridden factory. The null configuration and null last
		// argument are ignored by the stub.
		PartnerBenefitLookupResultDTO found = service.lookupPartnerBenefit("PruHealth", null, CenterKey.of(1), person, null);
		assertEquals(PartnerBenefitLookupResultDTO.ResultType.ELIGIBLE, found.getResultType());
		assertEquals("ann@example.com", found.getPersonDetails().getPrivateEmail());
		assertEquals(Arrays.asList("B1", "B2"), found.getOffers().stream().map(PartnerBenefitOfferDTO::getBenefitOfferId).collect(Collectors.toList()));
		// Reads back what the look-up wrote through the attribute proxy: result type, look-up
		// token, partner person id, first offer id and its start date are all persisted.
		assertEquals(PartnerBenefitLookupResultDTO.ResultType.ELIGIBLE, stored.get(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_RESULT_TYPE));
		assertEquals("lookup-token", stored.get(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE));
		assertEquals("4711", stored.get(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_PARTNER_PERSON_ID));
		assertEquals("B1", stored.get(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_ELIGIBLE_BENEFIT_ID));
		assertEquals(from, stored.get(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_EARLIEST_START_DATE));

		// No benefit id is passed here, yet B1 arrives in sent, so it must come from the attribute
		// the look-up stored. The look-up therefore has to run first, on the same service.
		PartnerBenefitActivationResultDTO activated = service.activatePartnerBenefit("PruHealth", null, CenterKey.of(1), person, "1", "pass-code", "4711",
				new FederatedIntegerKey(1, 50), SubscriptionTypeType.EFT, from, null);
		assertEquals(PartnerBenefitActivationResultDTO.ResultType.ACTIVATED, activated.getResultType());
		// The membership number sent is person.toString(), and the token sent is the pass-code
		// argument, not the look-up token.
		assertEquals(Arrays.asList("4711", "B1", null, SubscriptionTypeType.EFT.getExternalName(), person.toString(), from, "pass-code"), sent);
		assertEquals(PartnerBenefitActivationResultDTO.ResultType.ACTIVATED, stored.get(ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_RESULT_TYPE));
		assertEquals("activation-token", stored.get(ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE));
	}

	@Test
	void aPartnerPluginTheRegistryDoesNotHaveIsRefused() {
		// No stubbing at all: the real factory runs, and the unknown id has to fail with this
		// exception before any of the bean's null collaborator fields are touched.
		assertThrows(PartnerPluginConfigurationNotValidException.class,
				() -> new CompanyServiceBean().lookupPartnerBenefit("NoSuchPartner", null, CenterKey.of(1), null, null));
	}

	/** Only an old agreement (closed for new members and left by all of them) is deleted when phased out; another is refused. */
	@Test
	void onlyAnOldAgreementIsDeletedWhenPhasedOut() throws Exception {
		List<CompanyAgreementState> deleted = new ArrayList<>();
		// A one-element array, so the handler lambda sees the state change made later in the test.
		CompanyAgreementState[] state = { CompanyAgreementState.STOP_NEW };
		CompanyAgreement agreement = (CompanyAgreement) Proxy.newProxyInstance(CompanyAgreement.class.getClassLoader(), new Class<?>[] { CompanyAgreement.class },
				(p, m, a) -> {
					// delete records the state the agreement had at that moment. Every other
					// method returns the current state, so any state getter sees STOP_NEW first
					// and OLD later.
					if (m.getName().equals("delete")) {
						deleted.add(state[0]);
						return null;
					}
					return state[0];
				});
		CompanyAgreementKey key = CompanyAgreementKey.from(new FederatedIntegerSubKey(100, 5, 1));
		CompanyServiceBean service = new CompanyServiceBean();
		Field field = CompanyServiceBean.class.getDeclaredField("companyAgreementEntityService");
		field.setAccessible(true);
		// Returns the proxy agreement only for this key and null for any other key.
		field.set(service, Proxy.newProxyInstance(CompanyAgreementEntityService.class.getClassLoader(), new Class<?>[] { CompanyAgreementEntityService.class },
				(p, m, a) -> key.equals(a[0]) ? agreement : null));

		// In STOP_NEW the deletion is refused with DeleteCompanyAgreementException and delete is
		// never called.
		assertThrows(DeleteCompanyAgreementException.class, () -> service.deleteCompanyAgreementIfValidForPhaseOut(key));
		assertEquals(List.of(), deleted);
		// After switching to OLD, the same call on the same service deletes exactly once and
		// records OLD.
		state[0] = CompanyAgreementState.OLD;
		service.deleteCompanyAgreementIfValidForPhaseOut(key);
		assertEquals(List.of(CompanyAgreementState.OLD), deleted);
	}
}
