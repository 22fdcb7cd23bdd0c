/*
 * Serves login access tokens to STAFF, WEB and REST_API callers and keeps no state of its own.
 * Person tokens, scoped by person key and usage type, go to one service. Employee tokens, keyed by
 * employee only, go to another. ensureNewAccessToken is overloaded on the key type to choose
 * between the two.
 */
package com.dorviren.clublead.server.person.tokens;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@RolesAllowed({ "STAFF", "WEB", "REST_API" })
@Stateless
public class LoginTokenFacadeBean implements LoginTokenFacade {
    @EJB
    private PersonAccessTokenService personAccessTokenService;

    @EJB
    private EmployeeAccessTokenService employeeAccessTokenService;
    
    /* ================ Person Tokens ================ */

    public Password ensureNewAccessToken(PersonKey personKey, LoginTokenUsageType usageType) {
        return personAccessTokenService.ensureNewAccessToken(personKey, usageType);
    }

    // Has the same signature as the person ensureNewAccessToken; which of the two a caller needs
    // is decided inside the person token service.
    public Password createNewAccessToken(PersonKey personKey, LoginTokenUsageType usageType) {
        return personAccessTokenService.createNewAccessToken(personKey, usageType);
    }

    /* ================ Employee Tokens ================ */

    @Override
    public Password ensureNewAccessToken(EmployeeKey employeeKey) {
        return employeeAccessTokenService.ensureNewAccessToken(employeeKey);
    }

    @Override
    public void deleteAccessToken(EmployeeKey employeeKey, Password token) {
        // Needs the employee key together with the token value; both are forwarded to the employee
        // service unchanged.
        employeeAccessTokenService.deleteAccessToken(employeeKey, token);
    }

    /* ================ Person Token Validation ================ */

    public boolean validateToken(PersonKey personKey, LoginTokenUsageType usageType, @Confidential String token) {
        // The token is marked @Confidential and passed through as given; the boolean result comes
        // straight from the person token service.
        return personAccessTokenService.validateToken(personKey, usageType, token);
    }

    public void invalidateToken(PersonKey personKey, LoginTokenUsageType usageType, @Confidential String token) {
        personAccessTokenService.invalidateToken(personKey, usageType, token);
    }
}
