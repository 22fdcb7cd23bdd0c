package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/**
 * A new agreement holds what it was made with, starts created and active; a change keeps what is not given; a
 * replaced agreement points to its replacement and is no longer active.
 */
class PaymentAgreementEntityTest {

	private static PaymentAgreementEntity made() {
		PaymentAgreementEntity agreement = new PaymentAgreementEntity();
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

		replacing.setPreviousPaymentAgreement(old);

		assertEquals(replacing.getKey(), old.currentKey());
		assertFalse(old.isActive());
	}
}
