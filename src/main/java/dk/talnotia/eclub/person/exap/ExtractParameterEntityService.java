package dk.talnotia.eclub.person.exap;

import javax.ejb.Local;

/**
 * Local lookup interface for the parameters of extracts.
 */
@Local
public interface ExtractParameterEntityService {

	/**
	 * Stores a new parameter of the extract.
	 */
	ExtractParameter create(ExtractParameterDTO dto, Extract extract);

	/**
	 * Deletes the parameter.
	 */
	void remove(ExtractParameter parameter);
}
