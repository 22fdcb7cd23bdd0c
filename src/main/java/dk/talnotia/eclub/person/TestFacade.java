package dk.talnotia.eclub.person;

import javax.ejb.Remote;

/**
 * Remote hooks for tests: read the database name and set the server time value.
 */
@Remote
public interface TestFacade {
	
	/**
	 * @return the name of the current database
	 */
	String getDatabaseName();
	
	/**
	 * Sets the returned server time to the given value.
	 */
	public void setServerTimeSourceValue(long value);
	
}
