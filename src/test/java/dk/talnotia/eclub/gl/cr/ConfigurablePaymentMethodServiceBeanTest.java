/*
 * Tests the check of a payer against the person fields a configurable payment method requires. A
 * person missing any required field is refused with an exception that lists the missing fields by
 * name. A person with every required field set passes.
 */
package dk.talnotia.eclub.gl.cr;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.payment.PayerHasMissingCreationFieldsException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * A person can pay with a method only when every person field the method requires is set; the
 * refusal names the missing fields.
 */
class ConfigurablePaymentMethodServiceBeanTest {

	/**
	 * This method requires EMAIL and COMMENT; every other setting is irrelevant to the check.
	 */
	private static final ConfigurablePaymentMethodDTO NEEDS_EMAIL_AND_COMMENT = new ConfigurablePaymentMethodDTO(3, "Voucher", null, false,
			false, false, "CASH", CashRegisterTransactionPrintMode.PRINT, Optional.absent(), null,
			Arrays.asList(PersonCreationField.EMAIL, PersonCreationField.COMMENT), "", "", null, null, null);

	@Test
	void aPersonLackingARequiredFieldIsRefusedWithThatField() {
		PersonDTO person = new PersonDTO();
		// Only the email is set, so COMMENT is the one missing field.
		person.setEmail("member@example.org");

		PayerHasMissingCreationFieldsException refused = assertThrows(PayerHasMissingCreationFieldsException.class,
				() -> new ConfigurablePaymentMethodServiceBean().verifyPersonCreationFields(person, NEEDS_EMAIL_AND_COMMENT));
		// The missing field is reported by its enum constant name.
		assertEquals(Collections.singletonList("COMMENT"), refused.getMissingFields());
	}

	@Test
	void aPersonWithAllRequiredFieldsIsAccepted() {
		PersonDTO person = new PersonDTO();
		person.setEmail("member@example.org");
		// An empty comment counts as set; only an unset field is refused.
		person.setComment("");

		assertDoesNotThrow(() -> new ConfigurablePaymentMethodServiceBean().verifyPersonCreationFields(person, NEEDS_EMAIL_AND_COMMENT));
	}
}
