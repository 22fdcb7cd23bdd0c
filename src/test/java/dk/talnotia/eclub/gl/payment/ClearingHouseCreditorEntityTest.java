/*
 * Checks a creditor built by calling ejbCreate directly. Its key comes from the house id and the
 * creditor id, it starts in DRAFT, and it keeps the fields set on it. It counts as its own default
 * until setDefaultClearingHouseCreditor names another, and it returns its receivers as their keys.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.pbs.PBSTotalConfiguration;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * A new creditor of a house keeps its id, state and fields; it is its own default until another creditor is set as its
 * default; its receiving creditors are kept by their keys.
 */
class ClearingHouseCreditorEntityTest {

	@Test
	void aCreditorKeepsItsFieldsAndReceiversAndIsItsOwnDefaultUntilAnotherIsSet() {
		ClearingHouseCreditorEntity creditor = creditor(5, "4711");
		ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(Map.of(PBSTotalConfiguration.BANK_ACCOUNT_NUMBER, "0001234567"));
		creditor.setCreditorFields(null, fields);

		assertEquals(new ClearingHouseCreditorPK(5, "4711"), creditor.getKey());
		assertEquals(ClearingHouseCreditorState.DRAFT, creditor.getState());
		assertEquals(fields, creditor.getCreditorFields(null));
		// With no default set, a new creditor counts as its own default.
		assertTrue(creditor.isDefaultCreditor());

		creditor.setReceiverClearingHouseCreditors(List.of(creditor(5, "4712"), creditor(6, "A:1")));
		// The getter returns keys, not entities, in the order given.
		assertEquals(List.of(new ClearingHouseCreditorPK(5, "4712"), new ClearingHouseCreditorPK(6, "A:1")), creditor.getReceiverClearingHouseCreditors());

		// Naming a creditor with another key makes this one no longer the default; naming itself
		// again restores it.
		creditor.setDefaultClearingHouseCreditor(creditor(5, "4712"));
		assertFalse(creditor.isDefaultCreditor());
		creditor.setDefaultClearingHouseCreditor(creditor);
		assertTrue(creditor.isDefaultCreditor());
	}

	private static ClearingHouseCreditorEntity creditor(int house, String id) {
		// The house proxy answers every method with the house number, so that is the house id the
		// creditor's key reads.
		ClearingHouse clearingHouse = (ClearingHouse) Proxy.newProxyInstance(ClearingHouse.class.getClassLoader(), new Class<?>[] { ClearingHouse.class },
				(proxy, method, args) -> Integer.valueOf(house));
		ClearingHouseCreditorEntity creditor = new ClearingHouseCreditorEntity();
		// Only the house, the id and a name are given; every other argument is null, false or
		// absent.
		creditor.ejbCreate(clearingHouse, null, id, null, "Creditor " + id, false, null, null, null, null, null, Optional.absent(), Optional.absent(),
				Optional.absent(), null, null, null, null, null, null);
		return creditor;
	}
}
