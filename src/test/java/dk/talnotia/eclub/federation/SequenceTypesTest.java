/*
 * Touching the sequence type constants loads their classes, whose key checks then run, and checks
 * a sub-sequence's name and primary and a lookup by name.
 */
package dk.talnotia.eclub.federation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SequenceTypesTest {

	@Test
	void everySequenceTypeAcceptsTheKeyOfItsTable() {
		// each type checks the key columns of its table when the class is loaded
		assertEquals("BillLineId", FederatedIntegerSubSequenceType.BILL_LINE_ID.getName());
		assertEquals(FederatedIntegerSequenceType.BILL_ID, FederatedIntegerSubSequenceType.BILL_LINE_ID.getPrimary());
		assertEquals(FederatedIntegerSequenceType.PERSON_ID, FederatedIntegerSequenceType.get("PersonId"));
	}
}
