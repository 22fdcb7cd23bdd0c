/*
 * Interface of a stored extract keyed by an Integer. It gives the extract's content piece by piece
 * or as one DTO, and it accepts either a whole update or a change of the query alone.
 */
package dk.talnotia.eclub.person.exap;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

/**
 * A stored extract: the local view of an EXTRACT row with its parameters.
 */
public interface Extract extends KeyedEntity<Integer> {

	ExtractDTO getDTO();

	String getName();

	String getQuery();

	byte[] getReport();

	boolean isBlocked();

	/**
	 * @return the scope the extract is defined in
	 */
	Scope getScope();

	/**
	 * @return the parameters, ordered by key; a copy of the mapped relation
	 */
	List<? extends ExtractParameter> getParameters();

	/**
	 * Replaces name, description, query, report and settings with those of the DTO.
	 */
	void update(ExtractUpdateDTO dto);

	/**
	 * Changes only the query and leaves the name, the report and the settings as they are.
	 */
	void updateQuery(String query);
}
