/*
 * Resolves the privileges given to a person by one of three routes. An undefined corporate
 * receiver with an agreement key gets privileges from a company agreement source built on each
 * call. Any other undefined receiver, or any receiver that is not a PersonPrivilegeReceiver, gets
 * an empty list. A PersonPrivilegeReceiver is passed to PersonPrivilegeCacheService, which is
 * looked up per call, and invalidation goes to the same service by the receiver's key. The class
 * keeps no per-instance state.
 */
package com.dorviren.clublead.server.privilege.person;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheService;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.BasePrivilegeCache;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.grant.CompanyAgreementPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.UndefinedPersonPrivilegeReceiver;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.CompanyAgreementPrivilegeGranter;
import dk.talnotia.eclub.person.CompanyAgreementPrivilegeSource;
import dk.talnotia.eclub.time.ServerTimeSource;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents the cache of all privileges given to a person.
 */
public final class PersonGivenPrivilegeCache extends BasePrivilegeCache implements MatchingPrivilegeCache {
  
  /**
   * A separately named logger, so resolution timing can be switched on without enabling this
   * class's other logging.
   */
  private static final Logger performanceLogger = LoggerFactory.getLogger("PrivilegeResolutionPerformanceLogger");
  
  /**
   * Any two instances are equal because they hold no fields to tell them apart; hashCode uses the
   * class hash to match.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    return getClass() == obj.getClass();
  }
  
  public int hashCode() {
    return getClass().hashCode();
  }
  
  /**
   * Invalidates the cached privileges of the given receiver.
   * 
   * @param receiver Privileges for this given receiver will be invalidated.
   */
  @Override
  public void invalidate(PrivilegeReceiver receiver) {
    // Other receiver types have no entry in the person cache, so there is nothing to invalidate.
    if (!(receiver instanceof PersonPrivilegeReceiver)) {
      return;
    }
    final PersonPrivilegeCacheService service =
        ServiceLookup.byType(PersonPrivilegeCacheService.class);
    // The receiver's key selects which cached entry the service drops.
    service.invalidateCache(((PersonPrivilegeReceiver) receiver).getKey());
  }

  @WithSpan
  @Override
  public Collection<MatchingPrivilege> getMatchingPrivileges(PrivilegeReceiver receiver,
      PrivilegeMatcher matcher) {
    // Start time for the debug timing logged after whichever branch runs.
    long start = ServerTimeSource.getMillis();
    
    final Collection<MatchingPrivilege> matchingPrivilegeCollection;

    // This check comes before the PersonPrivilegeReceiver branch, so an undefined receiver never
    // reaches the cache service.
    if (receiver instanceof UndefinedPersonPrivilegeReceiver) {
      final UndefinedPersonPrivilegeReceiver undefinedPersonPrivilegeReceiver =
          (UndefinedPersonPrivilegeReceiver) receiver;

      // Both conditions are required: a corporate receiver without an agreement key, or a
      // non-corporate one with a key, falls to the empty list.
      if (undefinedPersonPrivilegeReceiver.getPersonType() == PersonType.CORPORATE
          && undefinedPersonPrivilegeReceiver.getAgreementKey() != null) {
        CompanyAgreementPrivilegeGranterService granterService =
            new CompanyAgreementPrivilegeGranterService();
        CompanyAgreementPrivilegeGranter granter =
            granterService.loadGranter(undefinedPersonPrivilegeReceiver.getAgreementKey());
        // The agreement is treated as valid at all times through the single
        // ValidityPeriod.always(), and the source is keyed by the same agreement key that loaded
        // the granter.
        CompanyAgreementPrivilegeSource source = new CompanyAgreementPrivilegeSource(granter, null,
            Collections.singleton(ValidityPeriod.always()),
            undefinedPersonPrivilegeReceiver.getAgreementKey());
        // Matches the privileges against this freshly built source through the three-argument
        // overload instead of the cache service.
        matchingPrivilegeCollection = getMatchingPrivileges(matcher, undefinedPersonPrivilegeReceiver, source);
      } else {
        matchingPrivilegeCollection = Collections.emptyList();
      }

    } else if (!(receiver instanceof PersonPrivilegeReceiver)) {
      matchingPrivilegeCollection = Collections.emptyList();
    } else {
      final PersonPrivilegeCacheService service =
          ServiceLookup.byType(PersonPrivilegeCacheService.class);
      matchingPrivilegeCollection = service
          .getMatchingPrivileges((PersonPrivilegeReceiver) receiver, matcher);
    }
    
    // The guard skips reading the clock again and fetching the receiver name when debug output is
    // off.
    if (performanceLogger.isDebugEnabled()) {
      performanceLogger.debug(
          "PersonGivenPrivilegeCache.getMatchingPrivileges for {} in {} ms",
          receiver.getName(),
          (ServerTimeSource.getMillis() - start)
      );
    }
    return matchingPrivilegeCollection;
  }

}
