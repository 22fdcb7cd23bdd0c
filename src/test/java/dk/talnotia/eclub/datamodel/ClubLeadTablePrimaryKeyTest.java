/*
 * Checks the primary-key columns the table model declares, in order and by their upper-case SQL
 * names, for a table numbered below another row, a center-keyed table and a table with a
 * one-column key.
 */
package dk.talnotia.eclub.datamodel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class ClubLeadTablePrimaryKeyTest {

	/**
	 * Keeps the key's column order, which the array assertions compare.
	 */
	private static String[] names(ClubLeadColumn<?>[] columns) {
		String[] names = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			names[i] = columns[i].getSQLName();
		}
		return names;
	}

	@Test
	void rowsNumberedBelowAFederatedRowAreKeyedByCenterIdAndSubIdInUpperCase() {
		// the sequence types check the key columns by these names when they are loaded
		assertArrayEquals(new String[] { "CENTER", "ID", "SUBID" }, names(ClubLeadDataModel.BILLLINES.getPrimaryKey()));
		assertArrayEquals(new String[] { "CENTER", "ID" }, names(ClubLeadDataModel.PERSONS.getPrimaryKey()));
		// numbered by a table-wide sequence, which wants a key of one column
		assertArrayEquals(new String[] { "ID" }, names(ClubLeadDataModel.SALES_TAX_CONFIGURATION.getPrimaryKey()));
	}
}
