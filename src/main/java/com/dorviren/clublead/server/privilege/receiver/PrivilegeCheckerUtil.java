package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUtil;
import com.dorviren.clublead.server.privilege.source.DeductablePrivilegeSource;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.TimeSetting;

import java.util.Arrays;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers that check a privilege grant's scope, usage deduction and time restriction
 * against a requested use.
 */
public final class PrivilegeCheckerUtil
{
  private static final Logger log = LoggerFactory.getLogger(PrivilegeCheckerUtil.class);

  private PrivilegeCheckerUtil()
  {
  }

  /**
   * Check if the values given in the matcher matches the scope restrictions set for the
   * privilege.
   * <p>
   * Note that access groups are ignored. This means if the privilege is restricted to a
   * specific access group, then the check will fail even though the correct access group
   * may be set on the matcher.
   * 
   * @param privilege
   *          the privilege
   * @param matcher
   *          the matcher with the values to check
   * @param resolveAgainstScope
   *          A scope
   * @return True if the privilege restrictions match the matcher given, false otherwise
   */
  public static boolean isScopeValid(final Privilege privilege,
                                     final PrivilegeMatcher matcher,
                                     final Scope resolveAgainstScope)
  {
    // A matcher without a center puts no scope restriction on the check, so it passes.
    if (matcher.getCenter().isPresent())
    {
      final PrivilegeScopeSelection validFor = privilege.getValidFor();
      // Access groups are not compared, so any privilege limited to an access group fails once a
      // center is given.
      if (validFor.getAccessGroupKey().isPresent())
      {
        return false;
      }

      // Exactly one of access group or scope selection is expected; if both are absent this throws
      // IllegalStateException.
      Preconditions.checkState(validFor.getScopeSelection().isPresent(),
                               "ScopeSelection must be present when AccessGroupKey is not.");

      // The selection is resolved relative to the matcher's center, and the result must contain
      // the given scope.
      return validFor.getScopeSelection().get().resolve(matcher.getCenter().get())
        .contains(resolveAgainstScope);
    }

    return true;
  }

  /**
   * Check if the given time interval list can fit into the source's deduction duration.
   */
  public static boolean hasValidDeductionDuration(final PrivilegeGrant grant,
                                                  final TimeIntervalList timeIntervals,
                                                  final TimeZone timeZone)
  {
    final PrivilegeGrantUsageDeduction usageDeduction = grant.getUsageDeduction();

    // A grant without a usage deduction has no duration rule and always passes.
    if (usageDeduction != null)
    {
      // Returns true only when no interval gets a true result from durationFitsIntoTimeInterval.
      // An empty interval list yields true.
      return Arrays.stream(timeIntervals.getIntervals())
        .noneMatch(interval -> durationFitsIntoTimeInterval(timeZone,
                                                            interval,
                                                            usageDeduction.getDuration()));
    }

    return true;
  }

  /**
   * Check if the given time interval duration fits within the given time interval when
   * applying a deduction.
   */
  private static boolean durationFitsIntoTimeInterval(final TimeZone timeZone,
                                                      final TimeInterval timeInterval,
                                                      final TimeSetting duration)
  {
    // The deduction duration is added to the interval start in the given time zone, so
    // daylight-saving shifts are taken into account.
    final long deductionEnd = duration.transform(timeInterval.getStart(), timeZone);
    // Strict comparison. For an interval from 10:00 to 11:00 with a one-hour duration, the end is
    // 11:00, which is not before the stop, so this returns false.
    return deductionEnd < timeInterval.getStop();
  }

  /**
   * Check enough has been deducted compared to the amount used.
   */
  public static boolean hasValidDeduction(final PrivilegeGrant grant,
                                          final PrivilegeSource source,
                                          final TimeIntervalList timeIntervals,
                                          final PersonKey recipientKey,
                                          final int amountThisTime)
  {
    // A grant without a usage deduction needs no quantity and always passes.
    final PrivilegeGrantUsageDeduction usageDeduction = grant.getUsageDeduction();
    if (usageDeduction != null)
    {
      final int deductionQuantity = usageDeduction.getQuantity();
      // The total quantity needed for this use. For example, 2 per use times 3 uses gives 6.
      final int quantityNeeded = deductionQuantity * amountThisTime;

      // Precondition: when the grant has a usage deduction, the source must be a
      // DeductablePrivilegeSource, or this cast throws ClassCastException.
      final Integer remainingQuantity = ((DeductablePrivilegeSource)source)
        .getRemainingQuantity(grant.getUsageDeduction().getProductGlobalId());

      // A null remaining quantity, or enough remaining, passes without looking up earlier usages.
      // The repository is queried only when there is a shortfall.
      if (remainingQuantity != null && remainingQuantity < quantityNeeded)
      {
        try
        {
          final PrivilegeUsageService service = ServiceLookup.byType(PrivilegeUsageService.class);
          final IPrivilegeGrantEntity grantLocal = PrivilegeGrantUtil.getLocalHome()
            .findByPrimaryKey(grant.getId());
          final Map<TimeInterval, PrivilegeUsage> existingDeductionUsages =
                                                                          service.getExistingDeductionUsages(source,
                                                                                                             grantLocal,
                                                                                                             timeIntervals,
                                                                                                             recipientKey,
                                                                                                             deductionQuantity);

          // Valid only if existing deduction usages together with the remaining quantity
          // cover the amount used this time
          return !noExistingDeductionUsages(existingDeductionUsages)
                 && existingDeductionUsages.size() + remainingQuantity >= amountThisTime;
        }
        catch (ObjectNotFoundException e)
        {
          // A grant id that no longer exists is surfaced as an unchecked EJBException.
          throw new EJBException(e);
        }
      }
    }
    return true;
  }

  /**
   * With the rollback flag set, this always reports usages as present. The empty-map requirement
   * is then dropped, and only the count comparison decides.
   */
  private static boolean noExistingDeductionUsages(Map<TimeInterval, PrivilegeUsage> existingDeductionUsages)
  {
    if (BackwardsCompatibilityFlags.instance()
      .isSet(BackwardsCompatibilityFlag.ROLLBACK_CONSIDER_CLIP_CARDS_WITH_MULTIPLE_DEDUCTION_AMOUNTS))
    {
      return false;
    }

    return existingDeductionUsages.isEmpty();
  }

  /**
   * Check if the time restriction is valid, by checking that all time intervals are
   * contained in the time intervals of the time restriction. If no time restriction is
   * given, true will be returned.
   */
  public static boolean isTimeRestrictionValid(final Schedule timeRestriction,
                                               final TimeIntervalList timeIntervals,
                                               final CenterInfo center)
  {
    // A null schedule means no time restriction.
    if (timeRestriction == null)
    {
      return true;
    }

    // Every interval must pass, and the first failure returns false. An empty list returns true.
    for (final TimeInterval timeInterval : timeIntervals.getIntervals())
    {
      final SimpleDateTime startDateTime = new SimpleDateTime(timeInterval.getStart(),
                                                              center.getTimeZone());
      // The schedule interval is chosen by the start time, converted to the center's time zone.
      final SimpleTimeInterval interval = timeRestriction.getInterval(startDateTime);

      // A start outside every schedule interval fails.
      if (interval == null)
      {
        return false;
      }

      final SimpleDateTime stopDateTime = new SimpleDateTime(timeInterval.getStop(),
                                                             center.getTimeZone());
      // The stop must fall in the same schedule interval as the start, so a booking that spans two
      // schedule intervals fails even if both are allowed.
      if (!interval.contains(stopDateTime.getTime()))
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Resolves the center through the global scope provider, then delegates to the CenterInfo
   * overload.
   */
  public static boolean isTimeRestrictionValid(final Schedule timeRestriction,
                                               final TimeIntervalList timeIntervals,
                                               final CenterKey centerKey)
  {
    return isTimeRestrictionValid(timeRestriction,
                                  timeIntervals,
                                  ScopeProvider.getGlobal().getCenter(centerKey));
  }
}
