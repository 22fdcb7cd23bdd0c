/*
 * Local EJB contract for employee operations. It covers lookups that return entities or DTOs by
 * employee key, person key or username, and creating employees with or without login credentials.
 * It also covers reading and replacing role assignments, checking passwords and credentials,
 * logging login attempts, clearing login tokens, and managing sales pins per person.
 */
package com.dorviren.clublead.server.employee;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CreatedLoginDTO;
import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeData;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.EmployeeRoleDTO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;
import javax.security.auth.login.CredentialException;

@Local
public interface EmployeeService {

    /**
     * Entity and DTO variants exist side by side for the employee and for the employee's person,
     * so callers can choose between a persistent object and a transfer object.
     */
    public Employee getEmployeeEntity(EmployeeKey employeeKey);

    public EmployeeDTO getEmployeeDTO(EmployeeKey employeeKey);

    public Person getEmployeePersonEntity(EmployeeKey employeeKey);

    public PersonDTO getEmployeePersonDTO(EmployeeKey employeeKey);

    public SimplePersonDTO getEmployeeSimplePersonDTO(EmployeeKey employeeKey);

    public SimpleEmployeeDTO getSimpleEmployeeDTO(EmployeeKey employeeKey);

    boolean togglePauseMessages(EmployeeKey key);

    boolean isPauseMessagesEnabled(EmployeeKey key);

    /**
     * Methods from here on take FederatedIntegerKey instead of EmployeeKey or PersonKey.
     */
    public Collection<EmployeeRoleDTO> getRolesOfEmployee(FederatedIntegerKey employeeKey);

    public Collection<EmployeeDTO> getEmploymentsOfPerson(FederatedIntegerKey personKey);
    
    /**
     * Overload of the FederatedIntegerKey version above, taking a PersonKey.
     */
    public Collection<EmployeeDTO> getEmploymentsOfPerson(PersonKey personKey);

    public Collection<EmployeeDTO> getEmploymentsOfPersonIncludingRoles(FederatedIntegerKey personKey);

    public EmployeeDTO getEmployee(FederatedIntegerKey employeeKey);

    /**
     * This overload takes no password. The overload further below accepts a Password for the new
     * login.
     */
    public CreatedLoginDTO createEmployee(CenterKey centerKey, FederatedIntegerKey personKey);

    /**
     * Declared to report invalid credentials by throwing the checked CredentialException rather
     * than returning a flag.
     */
    void checkValidityOfCredentials(EmployeeKey employeeKey) throws CredentialException;

    public EmployeePasswordSecureHashMigrationStatus getPasswordSecureHashMigrationStatus();

    public CreatedLoginDTO createEmployee(CenterKey clubKey, FederatedIntegerKey personKey,
            Password loginPassword);

    /**
     * Takes CenterInfo and a Person entity rather than keys, and returns an Employee entity
     * instead of a CreatedLoginDTO.
     */
    public Employee createEmployeeWithoutCredentials(CenterInfo centerInfo, Person person);

    /**
     * Retrieves employee data by username.
     * 
     * @param username
     * @return the employee data
     */
    public EmployeeData getEmployeeData(String username);

    // retrieve employee key by username
    public EmployeeKey getEmployeeKey(String username);

    /**
     * employeeStatus is a boxed Boolean, so callers can pass null. The supplied SecurityChecker is
     * handed to the implementation along with the new roles.
     */
    public void updateRolesOfEmployee(FederatedIntegerKey employeeKey, Collection<EmployeeRoleDTO> roles,
            Boolean employeeStatus, SecurityChecker securityChecker);

    boolean checkEmployeeValidity(EmployeeData employee);

    public String getUsersPassword(EmployeeData employee);

    public void flushLogin(SecurityChecker securityChecker);

    public void clearLoginTokens(EmployeeKey employeeKey);

    public boolean isPasswordValid(EmployeeKey employeeKey, @Confidential String password);

    public boolean isPasswordValid(String username, EmployeeData employeeData);

    public void logSuccessfulLogin(String usernameInputValue);

    public void logFailedLogin(String usernameInputValue);
    
    /**
     * Declares the checked ObjectNotFoundException, so callers must handle the case where no match
     * is found.
     */
    public String getEmployeeIdFromSubject(String usernameInputValue) throws ObjectNotFoundException;

    public String getSalesPin(PersonKey key);

    public String generateSalesPin(PersonKey key);

    /**
     * Ensure that all employees of a person share the same sales pin.
     * 
     * @param key personkey
     * @return the created or existing sales pin
     */
    String ensureSharedSalesPin(PersonKey key);

    /**
     * Looks up an employee by a raw person id together with a user name, rather than by a key
     * object.
     */
    EmployeeDTO getEmployeeDTO(int personId, String userName);
}
