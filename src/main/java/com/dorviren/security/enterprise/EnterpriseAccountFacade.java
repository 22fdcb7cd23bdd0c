package com.dorviren.security.enterprise;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.security.Confidential;

import javax.ejb.Remote;

/**
 * Interface exposing the enterprise account facade would allow us to:
 * - Invite users
 * - Migrate existing users
 */
@Remote
public interface EnterpriseAccountFacade {

    /**
     * Invite an employee to enterprise by sending a mail directly and return the link to be used in
     * other communication channels like sms
     */
    EnterpriseAccountInviteDTO createEmployeeAndInvite(CenterKey centerKey, PersonKey personKey);

    /**
     * Invite an employee to enterprise by sending a mail, with the option to update the employee
     */
    EnterpriseAccountInviteDTO createEnterpriseAccountInvite(EmployeeKey employeeKey, boolean createIfMissing);

    /**
     * Checks to make sure a local enterprise account is associated with an employee, e.g. used by the api to call with
     * the plan user, to get details of enterprise user
     */
    boolean enterpriseAccountAlreadyLinkedToEmployee(EmployeeKey employeeKey);

    /**
     * An invite was accepted by an employee. Save details in the locally stored link reference
     */
    EnterpriseAccountInviteDTO inviteAcceptedByEmployee(String invite, String emailAddress)
        throws InviteNotFoundException, AccountLinkingException;

    /**
     * Finds a previously created invitation by ID.
     */
    EnterpriseAccountInviteDTO findInvite(String inviteId) throws InviteNotFoundException;

    /**
     * Provides the enterprise account state for the given employee, including local CAS state + pending invites.
     */
    EnterpriseAccountState getStateForEmployee(EmployeeKey key);

    /**
     * Migrates an existing basic account to a specific enterprise account.
     */
    void migrateBasicAccount(
            EmployeeKey employeeKey,
            @Confidential String emailAddress,
            String accountId
    ) throws AccountMigrationException, AccountLinkingException;

    /**
     * For a given MAPI OAuth2 access token, find its associated employee, if any.
     */
    EmployeeKey findEmployeeKeyByMapiOAuthAccessToken(@Confidential String accessToken);

    /**
     * In circumstances where a user login fails, we can create an invite.
     * This requires enterprise to be enabled and a valid account lookup or an exception will be thrown.
     * Once an invite is found, it will be returned - or a new one created.
     */
    EnterpriseAccountInviteDTO getOrCreateEnterpriseAccountInviteForRefusedLogin(EmployeeKey employeeKey) throws NotEnabledException;
}
