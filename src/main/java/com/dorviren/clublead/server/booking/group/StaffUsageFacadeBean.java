/*
 * Exposes staff usage and work-log queries for bookings by delegating to
 * BookingStaffManagementService. Work-log reads first check the caller's VIEW_STAFF_WORK_LOG right
 * in the person's center scope. The start-time query turns a center key into its center scope.
 * getUsages turns each raw usage record into a view DTO enriched with cached person data.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.staff.BookingStaffManagementService;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import com.dorviren.clublead.server.booking.staff.WorkLogDTO;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.YearMonth;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class StaffUsageFacadeBean extends FacadeBeanBase implements StaffUsageFacade
{
    private static final Logger log = LoggerFactory.getLogger(StaffUsageFacadeBean.class);

    @EJB
    private BookingStaffManagementService staffUsageService;

    @Override
    @FlushControl
    public SortedSet<SimpleTime> getStaffAvailabilityBasedStartTimes(int centerKey, SimpleDate bookingDate, Map<Integer, List<PersonKey>> staffBookings, BookingState bookingState)
    {
        // The center key is resolved to its center scope through the global ScopeProvider before
        // delegating. The date, staff booking map and booking state pass through unchanged.
        return staffUsageService.getStaffAvailabilityBasedStartTimes(ScopeProvider.getGlobal().getCenter(centerKey), bookingDate, staffBookings, bookingState);
    }

    @Override
    public List<WorkLogDTO> getStaffWorkLog(PersonKey personKey, boolean includeDetails)
    {
        // The scoped role check runs before any work log is read, and it uses the center key taken
        // from the person key.
        getSecurityChecker().checkCallerInScopedRole(Actions.VIEW_STAFF_WORK_LOG, personKey.getCenterKey());

        List<WorkLogDTO> list = staffUsageService.getStaffWorkLog(personKey, includeDetails);
        return list;
    }

    @Override
    public List<BookingDTO> getStaffWorkLogDetails(PersonKey personKey, YearMonth yearMonth, int activityId)
    {
        // The details for one month and activity are guarded by the same scoped right as the
        // summary work log.
        getSecurityChecker().checkCallerInScopedRole(Actions.VIEW_STAFF_WORK_LOG, personKey.getCenterKey());

        List<BookingDTO> list = staffUsageService.getStaffWorkLogDetails(personKey, yearMonth, activityId);
        return list;
    }

    @Override
    public List<StaffUsagePersonViewDTO> getUsages(BookingKey bookingKey)
    {
        List<StaffUsagePersonViewDTO> dtos = new ArrayList<StaffUsagePersonViewDTO>();
        // The booking key is converted to its federated form for the service. An empty usage list
        // yields an empty result, and the output keeps the service's order.
        List<StaffUsageTO> usageTOs = staffUsageService.getUsages(bookingKey.toFederatedIntegerKey());

        for (StaffUsageTO staffUsage : usageTOs) {
            FederatedIntegerKey staffKey = staffUsage.getStaffKey();
            // The name and the external id come from process-wide caches keyed by the staff key,
            // not from the usage record.
            PersonName personName = PersonFullNameCache.getInstance().getPersonName(staffKey);

            // An absent substitution time is passed to the DTO as null.
            StaffUsagePersonViewDTO dto = new StaffUsagePersonViewDTO(staffUsage.getStaffKey(), PersonExternalIdCache.getInstance().get(staffKey), personName, staffUsage.getSalary(),
                        staffUsage.isAvailableForSubstitution(), staffUsage.getAvailableForSubstitutionTime().orNull());

            dtos.add(dto);
        }

        return dtos;
    }

}
