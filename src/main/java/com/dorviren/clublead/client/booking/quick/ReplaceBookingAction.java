/*
 * Opens the wizard that replaces an existing class booking, prefilling it with the original
 * booking's date, time, center, first staff member and resources. The constructor loads every
 * resource of the booking's center from the resource facade. getDefaultResources resolves each of
 * the booking's resource keys against that list, so the list must be loaded before run is called.
 * The action is visible only when the change-activity booking rules pass, the user may change
 * class activities in that center, and, if the activity group names an edit role, the user also
 * holds that role.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.booking.wizard.ReplaceBookingWizardController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.booking.resource.ResourceUsageViewDTO;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Shell;

public class ReplaceBookingAction extends ClubLeadAction {

	private final Shell shell;
	private final BookingViewDTO originalBooking;
	private final ActivityGroupDTO activityGroupDTO;
	/**
	 * Filled once at construction and used only to turn resource keys into full resource DTOs.
	 */
	private List<ResourceDTO> resourcesInCenter;

	public ReplaceBookingAction(Shell shell, BookingViewDTO originalBooking, ActivityGroupDTO activityGroupDTO) {
		this.shell = shell;
		this.originalBooking = originalBooking;
		this.activityGroupDTO = activityGroupDTO;
		// The server call runs as soon as the action is created, even if it is never run.
		resourcesInCenter = getResourcesInCenter(originalBooking.getBookingDTO().getCenter().getKey());
	}

	@Override
	public void run() {

		// The wizard is limited to the class activity type.
		Set<ActivityType> typeClass = new HashSet<ActivityType>();
		typeClass.add(ActivityType.CLASS);
		// The original booking DTO is passed both for its start date, start time and center and as
		// the booking to replace, and the calendar opens in planning mode.
		ReplaceBookingWizardController controller = new ReplaceBookingWizardController(this.shell, null, typeClass, null, null, false, getDefaultStaff(), false, getDefaultResources(),
				BookingCalendarMode.PLANNING, originalBooking.getBookingDTO().getStartDate(), originalBooking.getBookingDTO().getStartTime(), originalBooking.getBookingDTO().getCenter(), null,
				originalBooking.getBookingDTO());

		controller.open();
	}

	/**
	 * Builds a staff default from only the first person of the first staff usage, copying key,
	 * name and external id. It returns null when there are no staff usages or the first usage has
	 * no persons, for example a booking whose one staff usage lists no persons.
	 */
	private SimplePersonDTO getDefaultStaff() {
		SimplePersonDTO simplePersonDTO = null;
		if (originalBooking.getStaffs() != null && !originalBooking.getStaffs().isEmpty()) {

			StaffUsageViewDTO staffUsageViewDTO = originalBooking.getStaffs().get(0);
			if (staffUsageViewDTO.getPersons() != null && !staffUsageViewDTO.getPersons().isEmpty()) {
				StaffUsagePersonViewDTO staffUsagePersonViewDTO = staffUsageViewDTO.getPersons().get(0);
				simplePersonDTO = new SimplePersonDTO(staffUsagePersonViewDTO.getPersonKey(), staffUsagePersonViewDTO.getPersonName(), staffUsagePersonViewDTO.getPersonExternalId());
			}

		}
		return simplePersonDTO;
	}

	/**
	 * Returns null rather than an empty list when the booking has no resources. Otherwise the list
	 * keeps the booking's resource order.
	 */
	private List<ResourceDTO> getDefaultResources() {
		List<ResourceUsageViewDTO> resources = originalBooking.getResources();
		if (resources != null && !resources.isEmpty()) {
			List<ResourceDTO> resourceDTOs = new ArrayList<ResourceDTO>();
			for (ResourceUsageViewDTO resourceUsageViewDTO : resources) {
				resourceDTOs.add(getResource(resourceUsageViewDTO.getResourceKey()));
			}
			return resourceDTOs;
		}
		return null;
	}

	private List<ResourceDTO> getResourcesInCenter(final CenterKey centerKey) {
		return FacadeCaller.callFacade(ResourceFacade.class, "Getting resources", new IFacadeCallerProvider<ResourceFacade, List<ResourceDTO>>() {
			public List<ResourceDTO> callFacade(ResourceFacade facade) {
				// Requests the resources of the given center with the flag set to true.
				return facade.getResources(centerKey, true);
			}
		});
	}

	/**
	 * Searches the center's resources one by one by key. A key that is not among them throws
	 * IllegalArgumentException, which stops run before the wizard opens.
	 */
	private ResourceDTO getResource(FederatedIntegerKey resourceKey) {
		for (ResourceDTO r : resourcesInCenter) {
			if (r.getKey().equals(resourceKey)) {
				return r;
			}
		}
		throw new IllegalArgumentException("Can't find resource from key: " + resourceKey);
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		Collection<ICondition> visibilityCondition = new ArrayList<ICondition>();
		visibilityCondition.addAll(BookingRuleListConditionFactory.toConditions(BookingRuleFactory.getChangeActivityRules(), originalBooking.getBookingDTO()));
		CenterInfo center = originalBooking.getBookingDTO().getCenter();
		visibilityCondition.add(new ActionSecurityCondition(Actions.CHANGE_CLASS_ACTIVITY, center));
		// The role condition is added only when the role name is neither null nor empty, so an
		// empty name adds no role check.
		if (StringUtils.isNotEmpty(activityGroupDTO.getEditBookingRoleName())) {
			visibilityCondition.add(new RoleSecurityCondition(activityGroupDTO.getEditBookingRoleName(), center));
		}
		return visibilityCondition;
	}

}
