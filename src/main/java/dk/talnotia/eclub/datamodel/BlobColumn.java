/*
 * Declares a column of raw bytes, read whole as a byte array.
 */
package dk.talnotia.eclub.datamodel;

/**
 * A column of binary data (SQL BYTEA).
 */
public class BlobColumn extends ClubLeadColumn<byte[]> {

	public BlobColumn(ClubLeadTable table, String sqlName) {
		super(table, sqlName, ClubLeadColumnType.BLOB);
	}
}
