package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Local;

/**
 * Permanent token handling for person integration.
 */
@Local
public interface PersonIntegrationService {

    /**
     * update the person with a permanent token
     *
     * @param personId
     * @param permanentToken
     */
    void updatePersonPermanentTokenFromWellnessCloud(PersonKey personId, String permanentToken);

    /**
     * Find the permanent token for a person
     *
     * @param personId
     * @return the permanent token
     */
    String getPermanentTokenForPerson(PersonKey personId);

    /**
     * @param person for which to invalidate the permanent token
     * @throws ClientException is thrown if the removal failed
     */
    void removePermanentTokenForApplyStep(PersonKey person) throws ClientException;
}
