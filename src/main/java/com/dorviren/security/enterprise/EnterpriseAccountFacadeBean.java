/*
 * Handles linking employees to enterprise accounts through invites, as a stateless EJB open to
 * SYSTEM and STAFF by default, with some methods widening or narrowing that set. Every call passes
 * through SandboxInterceptor. Several methods reject null arguments and some check the caller's
 * EDIT_STAFF right in a center before delegating to EnterpriseAccountService. Where the service
 * returns an invite entity, toDTO reduces it to an EnterpriseAccountInviteDTO, so only the URL,
 * the employee key and the claimer leave the bean.
 */
package com.dorviren.security.enterprise;

import com.dorviren.clublead.server.security.SandboxInterceptor;
import javax.interceptor.Interceptors;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.security.Confidential;

import java.util.Objects;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Implementation of {@link EnterpriseAccountFacade} to be deployed as a Stateless EJB
 */
@Stateless
@RolesAllowed({ "SYSTEM", "STAFF" })
@Interceptors(SandboxInterceptor.class)
public class EnterpriseAccountFacadeBean implements EnterpriseAccountFacade {

  @EJB
  private EnterpriseAccountService accountService;
  // Used only to load the Person entity that createEmployeeAndInvite hands to the account service,
  // which takes the entity rather than the key.
  @EJB
  private PersonService personService;

  @Override
  public EnterpriseAccountInviteDTO createEmployeeAndInvite(CenterKey centerOfEmployment, PersonKey personKey) {
    // The null checks run before the role check, so a missing argument fails with a
    // NullPointerException naming it before any permission lookup.
    Objects.requireNonNull(centerOfEmployment, "Missing center");
    Objects.requireNonNull(personKey, "Missing personKey");
    // The EDIT_STAFF check is scoped to the center of employment, so a STAFF caller without that
    // right there is rejected before any person is loaded.
    SecurityUtil.get().checkCallerInScopedRole(Actions.EDIT_STAFF, centerOfEmployment);
    Person person = personService.getPersonEntity(personKey.toFederatedIntegerKey());
    // The center key is resolved to the center object through the global scope provider, because
    // the service call needs the center itself.
    return toDTO(accountService.createEmployeeAndInvite(ScopeProvider.getGlobal().getCenter(centerOfEmployment), person));
  }

  @Override
  public EnterpriseAccountInviteDTO createEnterpriseAccountInvite(EmployeeKey employeeKey, boolean overrideExistingLink) {
    Objects.requireNonNull(employeeKey, "Missing employeeKey");
    // The permission is checked against the center taken from the employee key, since no separate
    // center is passed in.
    SecurityUtil.get().checkCallerInScopedRole(Actions.EDIT_STAFF, employeeKey.getCenterKey());
    // Enterprise - employee.editStaff(center)
    return toDTO(accountService.createEnterpriseAccountInvite(employeeKey, overrideExistingLink));
  }
  
  // Also open to REST_API, unlike the class default. Returns true only for a non-null, non-empty
  // subject, so an empty subject counts as not linked.
  @RolesAllowed({ "SYSTEM", "STAFF", "REST_API" })
  public boolean enterpriseAccountAlreadyLinkedToEmployee(EmployeeKey employeeKey) {
    String subject = accountService.getAlreadyLinkedEnterpriseAccountSubjectForEmployee(employeeKey); 
    return (subject != null && !subject.isEmpty()) ? true : false;
  }

  @Override
  public EnterpriseAccountInviteDTO inviteAcceptedByEmployee(String inviteIdClaim, String subjectClaim)
      throws InviteNotFoundException, AccountLinkingException {
    Objects.requireNonNull(inviteIdClaim, "Missing invite id token claim");
    Objects.requireNonNull(subjectClaim, "Missing subject token claim");
    // Both token claims must be present. InviteNotFoundException and AccountLinkingException from
    // the service pass through unchanged.
    return toDTO(accountService.inviteAcceptedByEmployee(inviteIdClaim, subjectClaim));
  }

  @Override
  public EnterpriseAccountInviteDTO findInvite(String id) throws InviteNotFoundException {
    Objects.requireNonNull(id, "Missing invite id");
    return toDTO(accountService.findUnclaimedInvite(id));
  }

  // Has the widest role set in the bean and returns the service's state directly, with no null or
  // scope check.
  @RolesAllowed({ "SYSTEM", "STAFF", "CLIENT", "KIOSK", "START" })
  @Override
  public EnterpriseAccountState getStateForEmployee(EmployeeKey employeeKey) {
    return accountService.getAccountState(employeeKey);
  }

  // Narrowed to STAFF and CLIENT, so SYSTEM callers are refused here even though the class allows
  // them.
  @RolesAllowed({ "STAFF", "CLIENT" })
  @Override
  public void migrateBasicAccount(EmployeeKey employeeKey, @Confidential String password, String idToken)
      throws AccountMigrationException, AccountLinkingException {
    accountService.migrateBasicAccount(employeeKey, password, idToken);
  }

  /**
   * Returns only the key of the employee linked to the given access token, rather than the whole employee entity.
   */
  @RolesAllowed({ "SYSTEM", "STAFF", "REST_API" })
  @Override
  public EmployeeKey findEmployeeKeyByMapiOAuthAccessToken(@Confidential String enterpriseAccessToken) {
    return accountService.findEmployeeKeyByMapiOAuthAccessToken(enterpriseAccessToken);
  }

  @Override
  @RolesAllowed({ "SYSTEM", "STAFF", "REST_API" })
  public EnterpriseAccountInviteDTO getOrCreateEnterpriseAccountInviteForRefusedLogin(EmployeeKey employeeKey)
      throws NotEnabledException {
    // The service already returns a DTO here, so toDTO is not applied.
    return accountService.getOrCreateEnterpriseAccountInviteForRefusedLogin(employeeKey);
  }

  // Calls getEmployee() on the invite, so both the entity and its employee must be non-null.
  private EnterpriseAccountInviteDTO toDTO(EnterpriseAccountInvite entity) {
    return new EnterpriseAccountInviteDTO(entity.getUrl(), entity.getEmployee().getEmployeeKey(), entity.getClaimedBy());
  }
}
