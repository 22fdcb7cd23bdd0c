/*
 * Exercises PaymentAgreementEntity directly. Agreements are built through initialise from a create
 * or transfer DTO, with a fixed key and creation time 1000. Where the entity needs its clearing
 * house, a test subclasses it anonymously so that getClearingHouseDTO returns a test house whose
 * configuration is a proxy. The subclasses also override state changes, notes or the previous
 * amount, either to log what the entity does or to steer it. Tests that reach the clearing house
 * set a global scope first and flush it at the end.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A new agreement holds what it was made with, starts created and active; a change keeps what is not given; a
 * replaced agreement points to its replacement and is no longer active; a failed one set up again starts in its
 * clearing house's first state; a new payment on one asking approval requires it, unless it approves automatically
 * and the payment lies within its bounds of the previous one.
 */
class PaymentAgreementEntityTest {

	private static PaymentAgreementEntity made() {
		return made(new PaymentAgreementEntity());
	}

	/**
	 * The key is set before initialise. The approval configuration (true, false, 80, 120) and the
	 * completion method MANUAL are the values that later tests check for.
	 */
	private static PaymentAgreementEntity made(PaymentAgreementEntity agreement) {
		agreement.setKey(new FederatedIntegerSubKey(100, 7, 2));
		agreement.initialise(new CreateEFTAgreementDTO("0101701234", new ClearingHouseCreditorPK(5, "4711"), 3, new BankAccount("1234", "0001234567"),
				"CH-1", new BigDecimal("500.00"), true, UserInterfaceType.CLIENT, false, null, null,
				new PaymentRequestApprovalConfiguration(true, false, 80, 120), Boolean.FALSE, Optional.absent(), true,
				PaymentAgreementCompletionMethod.MANUAL, null), 1000L);
		return agreement;
	}

	@Test
	void aNewAgreementHoldsWhatItWasMadeWithAndStartsCreatedAndActive() {
		PaymentAgreementEntity agreement = made();

		assertEquals(PaymentAgreementState.CS_AGR_CREATED, agreement.getState());
		assertTrue(agreement.isActive());
		assertEquals(new ClearingHouseCreditorPK(5, "4711"), agreement.getClearingHouseCreditorKey());
		assertEquals("0001234567", agreement.getBankAccount().getAccountNumber());
		assertEquals("CH-1", agreement.getClearingHouseReference());
		assertEquals(new PaymentRequestApprovalConfiguration(true, false, 80, 120), agreement.getPaymentRequestApprovalConfiguration());
		assertEquals(Optional.of(PaymentAgreementCompletionMethod.MANUAL), agreement.getPaymentAgreementCompletionMethod());
		assertEquals(1000L, agreement.getCreationTime());
	}

	@Test
	void aChangeKeepsTheConfigurationAndMethodNotGiven() throws Exception {
		PaymentAgreementEntity agreement = made();

		// The bank account becomes null as passed, while the approval configuration and the
		// completion method keep their earlier values.
		agreement.changeAgreement(new BigDecimal("300.00"), null, false, null, null, Boolean.TRUE, null);

		assertEquals(new BigDecimal("300.00"), agreement.getMaximumDeductionAmount());
		assertNull(agreement.getBankAccount());
		assertFalse(agreement.getNotify());
		assertEquals(new PaymentRequestApprovalConfiguration(true, false, 80, 120), agreement.getPaymentRequestApprovalConfiguration());
		assertEquals(Optional.of(PaymentAgreementCompletionMethod.MANUAL), agreement.getPaymentAgreementCompletionMethod());
	}

	@Test
	void aReplacedAgreementPointsToItsReplacementAndIsNoLongerActive() {
		PaymentAgreementEntity old = made();
		PaymentAgreementEntity replacing = new PaymentAgreementEntity();
		replacing.setKey(new FederatedIntegerSubKey(100, 7, 3));

		// The link is set on the new agreement; after that, the old agreement's currentKey returns
		// the replacement's key (100, 7, 3).
		replacing.setPreviousPaymentAgreement(old);

		assertEquals(replacing.getKey(), old.currentKey());
		assertFalse(old.isActive());
	}

	@Test
	void aFailedAgreementStartsAgainInTheClearingHousesFirstStateAndANewPaymentOnOneAskingApprovalRequiresIt() throws Exception {
		ScopeProvider.replace(new Global("All"));
		ClearingHouseDTO house = ClearingHouseDTO.getTestClearingHouseDTO();
		// The configuration answers CS_AGR_SENT for getInitialPaymentAgreementState and PS_NEW for
		// every other call.
		house.setConfiguration((IClearingHouseConfiguration) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IClearingHouseConfiguration.class },
				(proxy, method, args) -> method.getName().equals("getInitialPaymentAgreementState") ? PaymentAgreementState.CS_AGR_SENT : PaymentRequestState.PS_NEW));
		List<Object> log = new ArrayList<>();
		PaymentAgreementEntity agreement = made(new PaymentAgreementEntity() {
			@Override
			public ClearingHouseDTO getClearingHouseDTO() {
				return house;
			}

			@Override
			public void setState(PaymentAgreementState state, PaymentAgreementChangeInfo info, ClearingIn clearingIn) {
				// Sets the state through startIn and logs it, instead of going through the
				// entity's own transition.
				startIn(state);
				log.add(state);
			}

			@Override
			public void addAgreementNote(PaymentAgreementChangeInfo info, Optional<ClearingIn> clearingIn) {
				// Notes are logged by their text, so the log holds both state changes and notes.
				log.add(info.toString());
			}
		});
		// The agreement starts from CS_AGR_FAILED, the case under test.
		agreement.startIn(PaymentAgreementState.CS_AGR_FAILED);

		// Two calls produce exactly two log entries in all. The first entry is the house's initial
		// state CS_AGR_SENT.
		agreement.reinitializeAgreement(new BigDecimal("400.00"), new BankAccount("4321", "0007654321"), agreement.getClubleadReference(), "CH-2", null,
				Optional.absent(), null, null);
		agreement.reinitializeAgreement(new BigDecimal("400.00"), null, agreement.getClubleadReference(), "CH-2", null, Optional.absent(), null, null);

		assertEquals(2, log.size());
		assertEquals(PaymentAgreementState.CS_AGR_SENT, log.get(0));
		assertEquals(PaymentAgreementState.CS_AGR_SENT, agreement.getState());
		assertEquals("CH-2", agreement.getClearingHouseReference());
		assertEquals(new PaymentRequestApprovalConfiguration(true, false, 80, 120), agreement.getPaymentRequestApprovalConfiguration());
		// With the configuration (true, false, 80, 120) a payment requires approval, while a
		// refund gets the house's PS_NEW.
		assertEquals(PaymentRequestState.PS_REQUIRE_APPROVAL, agreement.getCreatedPaymentRequestState(PaymentRequestType.PAYMENT, Optional.absent(), null));
		assertEquals(PaymentRequestState.PS_NEW, agreement.getCreatedPaymentRequestState(PaymentRequestType.REFUND, Optional.absent(), null));
		ScopeProvider.flush();
	}

	@Test
	void aPaymentAsksNoApprovalWithinTheAutomaticBoundsOfThePreviousOne() {
		ScopeProvider.replace(new Global("All"));
		ClearingHouseDTO house = ClearingHouseDTO.getTestClearingHouseDTO();
		house.setConfiguration((IClearingHouseConfiguration) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IClearingHouseConfiguration.class },
				(proxy, method, args) -> PaymentRequestState.PS_NEW));
		BigDecimal[] previous = { new BigDecimal("100.00") };
		PaymentAgreementEntity agreement = made(new PaymentAgreementEntity() {
			@Override
			public ClearingHouseDTO getClearingHouseDTO() {
				return house;
			}

			@Override
			public PaymentRequestApprovalConfiguration getEffectivePaymentRequestApprovalConfiguration() {
				// Gives bounds 80 and 120 with the second flag true.
				return new PaymentRequestApprovalConfiguration(true, true, 80, 120);
			}

			@Override
			BigDecimal previousPaymentAmount() {
				return previous[0];
			}
		});

		// With a previous amount of 100.00, both 120.00 and 80.00 are accepted at the edges and
		// 120.01 is not, so both ends count as within the bounds.
		assertEquals(PaymentRequestState.PS_NEW, agreement.getCreatedPaymentRequestState(PaymentRequestType.PAYMENT, Optional.of(new BigDecimal("120.00")), null));
		assertEquals(PaymentRequestState.PS_NEW, agreement.getCreatedPaymentRequestState(PaymentRequestType.PAYMENT, Optional.of(new BigDecimal("80.00")), null));
		assertEquals(PaymentRequestState.PS_REQUIRE_APPROVAL,
				agreement.getCreatedPaymentRequestState(PaymentRequestType.PAYMENT, Optional.of(new BigDecimal("120.01")), null));
		// A payment without any amount always requires approval.
		assertEquals(PaymentRequestState.PS_REQUIRE_APPROVAL, agreement.getCreatedPaymentRequestState(PaymentRequestType.PAYMENT, Optional.absent(), null));
		// Without a previous amount there is nothing to compare with, so even 100.00 requires
		// approval.
		previous[0] = null;
		assertEquals(PaymentRequestState.PS_REQUIRE_APPROVAL,
				agreement.getCreatedPaymentRequestState(PaymentRequestType.PAYMENT, Optional.of(new BigDecimal("100.00")), null));
		ScopeProvider.flush();
	}

	@Test
	void anImportedAgreementKeepsTheStateReferencesDatesAndCountersItBringsAndItsOwnReferenceWithoutOne() {
		PaymentAgreementEntity imported = new PaymentAgreementEntity();
		imported.setKey(new FederatedIntegerSubKey(100, 7, 4));
		TransferPaymentAgreementDTO transfer = new TransferPaymentAgreementDTO(new ClearingHouseCreditorPK(5, "4711"), 3, new BankAccount("1234", "0001234567"),
				"CH-9", "OLD-42", PaymentAgreementState.CS_AGR_END_DEB, true, "Imported", Long.valueOf(500L), 6, new BigDecimal("250.00"), true, 4,
				UserInterfaceType.OTHER, null, null, new SimpleDate("2026-11-30"), "E1", "Ended by the payer", new SimpleDate("2027-01-31"), false,
				Optional.absent(), false, CreditCardType.VISA, true);
		// initialise runs first, as it would for a new agreement, and then initialiseTransfer
		// overwrites what the transfer brings. That includes the state CS_AGR_END_DEB, both
		// references, creation time 500 in place of 1000, and counters 6 and 4.
		imported.initialise(transfer, 1000L);

		imported.initialiseTransfer(transfer);

		assertEquals(PaymentAgreementState.CS_AGR_END_DEB, imported.getState());
		assertEquals("CH-9", imported.getClearingHouseReference());
		assertEquals("OLD-42", imported.getClubleadReference());
		assertEquals("0001234567", imported.getBankAccount().getAccountNumber());
		assertEquals(500L, imported.getCreationTime());
		assertEquals(6, imported.getRequestSerial());
		assertEquals(4, imported.getRequestsSent());
		assertEquals(new BigDecimal("250.00"), imported.getMaximumDeductionAmount());
		assertEquals(new SimpleDate("2026-11-30"), imported.getEndedDate());
		assertEquals("E1", imported.getEndedReasonCode());
		assertEquals(new SimpleDate("2027-01-31"), imported.getExpirationDate());
		// The card type is stored as its id.
		assertEquals(Integer.valueOf(CreditCardType.VISA.getId()), imported.getCreditCardType());
		assertTrue(imported.isEnableCardOnFile());

		PaymentAgreementEntity withoutReference = new PaymentAgreementEntity();
		withoutReference.setKey(new FederatedIntegerSubKey(100, 7, 5));
		// This transfer brings no reference and no creation time, and its state is CS_AGREEMENT.
		TransferPaymentAgreementDTO unnamed = new TransferPaymentAgreementDTO(new ClearingHouseCreditorPK(5, "4711"), 3, null, null, null,
				PaymentAgreementState.CS_AGREEMENT, true, null, null, 1, null, false, 0, UserInterfaceType.OTHER, null, null, null, null, null, null, false,
				Optional.absent(), false, null, false);
		withoutReference.initialise(unnamed, 1000L);
		// The reference that initialise generated is kept here to show that initialiseTransfer
		// leaves it unchanged when the transfer has none.
		String ownReference = withoutReference.getClubleadReference();

		withoutReference.initialiseTransfer(unnamed);

		assertEquals(ownReference, withoutReference.getClubleadReference());
		// Since the transfer has no creation time, the 1000 from initialise stays.
		assertEquals(1000L, withoutReference.getCreationTime());
		assertEquals(PaymentAgreementState.CS_AGREEMENT, withoutReference.getState());
	}
}
