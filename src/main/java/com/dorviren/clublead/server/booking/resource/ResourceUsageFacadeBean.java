/*
 * Gives staff and system callers read access to resource usage through a stateless bean, and hands
 * every lookup to ResourceUsageService. getResourceUsageSlots cuts the service's usage records
 * down to their time intervals. getSelectedStaffFromAvailability returns the service's staff list
 * as it comes.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class ResourceUsageFacadeBean extends FacadeBeanBase implements ResourceUsageFacade
{
	@EJB
	private ResourceUsageService resourceUsageService;

	private static final Logger log = LoggerFactory.getLogger(ResourceUsageFacadeBean.class);

	@FlushControl
	@Override
	public List<TimeInterval> getResourceUsageSlots(FederatedIntegerKey resourceKey, long startTimeMillis, long endTimeMillis,boolean onlyFindAvailabilities)
	{
		// The result keeps the service's order, one interval per usage record, so an empty usage
		// list gives an empty list rather than null.
		List<TimeInterval> listIntervals = new ArrayList<TimeInterval>();
		// The onlyFindAvailabilities flag goes to the service unchanged; this method does no
		// filtering of its own.
		List<ResourceUsageTO> usages = resourceUsageService.getResourceUsages(resourceKey, startTimeMillis, endTimeMillis, onlyFindAvailabilities);
		for(ResourceUsageTO usage : usages)
		{
			listIntervals.add(usage.getTimeInterval());
		}
		return listIntervals;
	}
   
    @FlushControl
    @Override
    public List<SimplePersonDTO> getSelectedStaffFromAvailability(FederatedIntegerKey availabilityKey)
    {
        return resourceUsageService.getSelectedStaffFromAvailability(availabilityKey);
    }
}
