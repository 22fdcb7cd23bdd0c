/*
 * An integer column set apart by type so that it can be recognised as holding a center id.
 */
package dk.talnotia.eclub.datamodel;

/**
 * A column that holds the id of a center, the first part of a federated key.
 */
public class CenterColumn extends IntegerColumn {

	public CenterColumn(ClubLeadTable table, String sqlName) {
		super(table, sqlName);
	}
}
