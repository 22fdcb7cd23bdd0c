package com.dorviren.clublead.server.person.tokens;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;

import javax.ejb.Remote;

/**
 * Facade for login tokens.
 */
@Remote
public interface LoginTokenFacade {

    /**
     * Create a new token for a person if not already exist
     *
     * @return the token
     */
    Password ensureNewAccessToken(PersonKey personKey, LoginTokenUsageType tokenType);

    /**
     * Create a new exclusive token for a person, previous tokens of same token type will be deleted.
     *
     * @return the new token
     */
    Password createNewAccessToken(PersonKey personKey, LoginTokenUsageType tokenType);


    /**
     * Validate access for the given token and person
     *
     * @param person    the person
     * @param tokenType the type of token
     * @param password  the token
     * @return boolean if access ok
     */
    boolean validateToken(PersonKey person, LoginTokenUsageType tokenType, @Confidential String password);

    /**
     * Create a new token for an employee if not already exist
     *
     * @return the token
     */
    Password ensureNewAccessToken(EmployeeKey employeeKey);

    /**
     * Deletes access token for an employee
     */
    void deleteAccessToken(EmployeeKey employeeKey, Password oldToken);

    /**
     * Invalidates the given token for the given person.
     *
     * @param personKey the person
     * @param tokenType the type of token
     * @param token the token
     */
    void invalidateToken(PersonKey personKey, LoginTokenUsageType tokenType, String token);
}
