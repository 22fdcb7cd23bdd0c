/*
 * Client exception naming a person field that cannot be edited, with the field name passed as the
 * single localized message argument.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class PersonFieldNotEditableException extends ClientException {
	
	private String personFieldName;
	
	/**
	 * The field name stays null here, so the argument array holds one null.
	 */
	public PersonFieldNotEditableException() {
		super();
	}
	
	public PersonFieldNotEditableException(String message, String personFieldName) {
	    super(message);
		this.personFieldName = personFieldName;
	}
	
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) 
	{
		return new String[]{personFieldName};
	}	

}
