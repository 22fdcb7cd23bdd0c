package com.dorviren.clublead.server.gl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.DeductionFullDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonWizardFinishDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.util.PersonSex;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A member's payment agreement as far as the deployed server reaches without GL accounts (the GENERAL_LEDGER licence
 * gates the debt account every agreement's payment account books on): whether a new member misses an agreement (the
 * person transfer's check), whether they may pay with an agreement of their own (the membership sale's agreement
 * selection), the advance notices of the deduction details. The server and administrator of
 * {@link DeployedServer}; {@code mvn -Pit verify}.
 */
class AgreementsIT {

	private static final String UNIQUE = Long.toString(System.currentTimeMillis(), 36);

	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	/** A member made as CreateGuestWizardController makes one. */
	private static PersonKey member(PersonType type) throws Exception {
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		person.setPersonName(new PersonName("Agreementsit", null, "T" + type.getId() + UNIQUE));
		person.setSex(PersonSex.FEMALE);
		person.setPersonType(type);
		return FacadeFactory.getFacade(PersonFacade.class).persistPersonWizard(null, new PersonWizardFinishDTO(person, false, null, null, null,
				false, null, false, false), SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true, LeadCreationSource.FAMILY_PROFILE)
				.getPersonKey();
	}

	/**
	 * PersonTransferUtil.canTransferWithMissingAgreement asks whether a member misses an agreement or has one still
	 * to complete: a new member pays nothing by deduction, so they miss none.
	 */
	@Test
	void aNewMemberMissesNoAgreement() throws Exception {
		assertFalse(FacadeFactory.getFacade(PersonFacade.class).isPersonMissingOrIncompletePaymentAgreement(member(PersonType.PRIVATE)));
	}

	/**
	 * PaymentAgreementSelectionUtil asks whether the owner may use an agreement of their own: a private member may, a
	 * guest may not (they need another payer).
	 */
	@Test
	void aPrivateMemberMayPayWithAnOwnAgreementAndAGuestMayNot() throws Exception {
		PersonFacade persons = FacadeFactory.getFacade(PersonFacade.class);

		assertTrue(persons.isUseOwnPaymentAgreementAllowed(member(PersonType.PRIVATE), Optional.<SubscriptionKey>absent()));
		assertFalse(persons.isUseOwnPaymentAgreementAllowed(member(PersonType.GUEST), Optional.<SubscriptionKey>absent()));
	}

	/**
	 * DeductionDetailController reads the last advance notice of the selected agreement and whether some are pending:
	 * an agreement key no notice was made for (no agreement can be made here) has neither.
	 */
	@Test
	void anAgreementWithoutAdvanceNoticesHasNoLastOrPendingOne() {
		AccountReceivableFacade accounts = FacadeFactory.getFacade(AccountReceivableFacade.class);
		FederatedIntegerSubKey agreement = new FederatedIntegerSubKey(1, Integer.MAX_VALUE, 1);

		assertNull(accounts.getLastAdvanceNotice(agreement));
		assertFalse(accounts.hasPendingAdvanceNotices(agreement));
	}

	/**
	 * CustomerAccountInformationsCTR.getPersonDeduction asks the next deduction of the member with no agreement
	 * selected: that of all their active agreements, none for a new member (no agreement can be made here).
	 */
	@Test
	void aNewMemberHasNoComingDeduction() throws Exception {
		DeductionFullDTO next = FacadeFactory.getFacade(AccountReceivableFacade.class).getNextDeduction(member(PersonType.PRIVATE),
				Optional.<FederatedIntegerSubKey>absent());

		assertTrue(next.isEmpty());
		assertFalse(next.isPaidByOther());
	}
}
