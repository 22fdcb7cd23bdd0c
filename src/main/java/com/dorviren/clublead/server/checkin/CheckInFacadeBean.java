/*
 * Records and looks up member check-ins for staff, system and client callers. Each method resolves
 * the person through PersonUtil's local home and the center through ScopeProvider. Recording and
 * most queries are handed to CheckInService, stamped with the current server time. A missing
 * person is turned into an EJBException. getLastCheckIns is the exception to the delegation: it
 * reads CheckInLog records directly, scanning backwards from now in widening time windows. test
 * runs a real check-in for a configured test person but always marks the transaction for rollback.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class CheckInFacadeBean extends FacadeBeanBase implements CheckInFacade {
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;
    private static final Logger log = LoggerFactory.getLogger(CheckInFacadeBean.class);

    @EJB
    private CheckInService checkInService;

    public CheckInFacadeBean() {
    }

    public void ejbCreate() {
    }

    @Override
    public CheckInDTO checkIn(final FederatedIntegerKey personKey, final ClientInstanceRef clientInstanceRef,
            final CheckInResult result, final UsageOrigin usageOrigin) throws MaximumCheckedInException {
        // The guard keeps the login-name string from being built when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("checkIn() of person " + personKey.toLoginName(LoginNameType.PERSON) + " in center "
                    + clientInstanceRef.getClient().getCenter());
        }
        try {
            Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            // The center comes from the client instance's client, and the last argument to the
            // service is always null here.
            return this.checkInService.checkIn(
                    ScopeProvider.getGlobal().getCenter(clientInstanceRef.getClient().getCenter()), person,
                    ServerTimeSource.getMillis(), result, usageOrigin, null);
        } catch (ObjectNotFoundException e) {
            // The checked lookup failure is rethrown as an EJBException, a system exception, which
            // under EJB rules rolls back the container transaction.
            throw new EJBException(e);
        }
    }

    @Override
    public CheckInDTO checkIn(final FederatedIntegerKey personKey, final CenterInfo center, final CheckInResult result,
            final UsageOrigin usageOrigin) throws MaximumCheckedInException {
        if (log.isDebugEnabled()) {
            log.debug("checkIn() of person " + personKey.toLoginName(LoginNameType.PERSON) + " in center "
                    + center.getId());
        }
        try {
            Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            return this.checkInService.checkIn(center, person, ServerTimeSource.getMillis(), result, usageOrigin, null);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public CheckInDTO test(final int centerId) {
        // A synthetic client instance is built with client id 0 at the given center, so the normal
        // client-based checkIn path can be reused.
        ClientInstanceRef ciRef = new ClientInstanceRef(1, new ClientRef(0, centerId), null, false);
        // The person used for the test is read per center from the TEST_PERSON system property.
        FederatedIntegerKey personKey = SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.TEST_PERSON, centerId);

        try {
            return this.checkIn(personKey, ciRef, CheckInResult.ACCESS_GRANTED, UsageOrigin.ONLINE);
        } catch (MaximumCheckedInException e) {
            throw new EJBException(e);
        } finally {
            // Runs on success and on failure, so the test check-in never commits. The returned DTO
            // only shows what would have been recorded.
            this.ctx.setRollbackOnly();
        }
    }

    // This method also admits CLIENT callers, unlike the bean's other methods.
    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @Override
    @FlushControl
    public List<CheckInDTO> getNotCheckedOutCheckIns(final CenterInfo center, final Integer limit) {
        // shortcut - no need to check for checked in users if we want 0
        if (limit != null && limit == 0) {
            // A limit of 0 returns an empty list without querying. A null limit is passed on to
            // the service unchanged.
            return Collections.emptyList();
        }
        return this.checkInService.getNotCheckedOutCheckIns(center.getId(), limit);
    }

    // Collects non-anonymous check-ins from adjacent windows going back from now, each window 15
    // minutes longer than the last. Trace: the windows cover now-15..now, now-45..now-15,
    // now-90..now-45, now-150..now-90, now-225..now-150, and then now-315..now-225. After that
    // sixth window diff is 90, which is over 80, so the loop stops. At most 315 minutes are
    // scanned even if fewer than listSize entries are found. Size is checked only before each
    // window, so the result can exceed listSize. A listSize of 0 or less returns an empty list.
    @FlushControl
    public List<CheckInDTO> getLastCheckIns(final int center, final int listSize, final boolean includeChekedout) {
        log.debug("getLastCheckIns(center: " + center + ", listSize: " + listSize + ")");

        List<CheckInDTO> checkInList = new ArrayList<>();

        int baseInc = 15; // 15 minute chunks
        int diff = 0;
        Calendar cal = ServerTimeSource.getCalendar(ScopeProvider.getGlobal().getCenter(center).getTimeZone());

        while (checkInList.size() < listSize) {
            diff += baseInc;

            // The calendar is moved back each pass, so the previous window's start becomes this
            // window's end.
            long endTime = cal.getTimeInMillis();
            cal.add(Calendar.MINUTE, -diff);
            long startTime = cal.getTimeInMillis();

            log.debug("findByCenterBetween(): Center " + center + ", Using startTime " + new Date(startTime)
                    + " and endTime " + new Date(endTime));

            Collection<? extends CheckInLog> oneHourCheckIns;
            if (includeChekedout) {
                oneHourCheckIns = CheckInLogUtil.getLocalHome().findByCenterBetween(center, startTime, endTime);
            } else {
                oneHourCheckIns = CheckInLogUtil.getLocalHome().findByCenterBetweenAndNotCheckedOut(center, startTime,
                        endTime);
            }
            for (CheckInLog checkInLog : oneHourCheckIns) {
                // Anonymous check-ins are skipped and do not count toward listSize.
                if (!checkInLog.isAnonymousCheckin()) {
                    checkInList.add(checkInLog.getCheckInData());
                }
            }
            if (diff > 80) {
                break;
            }
        }

        return checkInList;
    }

    @FlushControl
    public boolean isCheckedIn(final CenterKey centerKey, final PersonKey personKey) {
        // A null key returns false without any lookup.
        if (personKey == null || centerKey == null) {
            return false;
        }

        try {

            CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
            Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            return checkInService.isCheckedIn(center, person);

        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

}
