/*
 * Extractor that builds a PersonKey from the two integer columns given at construction, the center
 * column first and the id column second, through getPersonKey of the row.
 */
package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.person.PersonKey;

/**
 * Reads the person key of a center and an id column.
 */
public class PersonKeyExtractor implements SQLQueryValueExtractor<PersonKey> {

	private final ClubLeadColumn<Integer> centerColumn;
	private final ClubLeadColumn<Integer> idColumn;

	public PersonKeyExtractor(ClubLeadColumn<Integer> centerColumn, ClubLeadColumn<Integer> idColumn) {
		this.centerColumn = centerColumn;
		this.idColumn = idColumn;
	}

	@Override
	public PersonKey extract(SQLQueryRow row) {
		return row.getPersonKey(centerColumn, idColumn);
	}
}
