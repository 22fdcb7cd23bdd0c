/*
 * Drives the wizard page where the user picks the date and start time for the selected activity;
 * the time widgets come from a TimeController placed in the view's time composite. Changes to the
 * selected activity, resources or staff bookings re-initialise that sub-controller with the
 * activity's durations, a start-times factory and any resource schedules that override center
 * opening hours. Availability dates from the model narrow its date range. For resource-booking
 * activities, setup and dismantle options are fetched and written into the model for the view to
 * show. Leaving the page in either direction copies the chosen time interval back into the model.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.booking.common.TimeController;
import com.dorviren.clublead.client.booking.common.TimeModel;
import com.dorviren.clublead.common.booking.ResourceMaintenanceForScheduleDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.SimpleActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.StartTimesFactory;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.StaffUsageFacade;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnterDateAndTimeWizardPageController extends
      BaseWizardPageController<BookingWizardModel, BookingWizardController>
{
   private static final Logger log = LoggerFactory.getLogger(EnterDateAndTimeWizardPageController.class);

   private final EnterDateAndTimeWizardPageView view;
   /**
    * Owns the time-selection widgets; its start date feeds the staff-availability lookup, and its
    * time interval is copied into the model.
    */
   private final TimeController subController;


   public EnterDateAndTimeWizardPageController(BookingWizardController bookingWizardController, Composite wizardPageParentComposite)
   {
      super(bookingWizardController);

      view = new EnterDateAndTimeWizardPageView(wizardPageParentComposite, this);
      initController();

      subController = new TimeController(view.getTimeComposite());

      // Staff-based start times are fetched for the sub-controller's start date, so a new date
      // needs a freshly built start-times factory.
      subController.getModel().startDate.addListener((oldValue, newValue) ->
      {
         subController.getModel().startTimesFactory.set(getStartTimesFactory());
      });

      // The selectedGeneralActivity listener only covers later changes, so an activity already
      // chosen before this page was built is applied here.
      if (getModel().selectedGeneralActivity.get() != null)
      {
         initSubController();
      }
   }

   @Override
   public EnterDateAndTimeWizardPageView getView()
   {
      return view;
   }

   /**
    * Lets the view add the time selector's own Next condition to the page's Next conditions.
    */
   ICondition getSubCondition()
   {
      return subController.getView().getNextCondition();
   }

   @Override
   protected void initListeners()
   {
      super.initListeners();

      // Only an activity change also recalculates maintenance durations; resource and
      // staff-booking changes just rebuild the time selection.
      getModel().selectedGeneralActivity.addListener((oldValue, newValue) ->
      {
         initSubController();
         updateMaintanenceDurations(newValue);
      });

      getModel().selectedResources.addListener((oldValue, newValue) -> initSubController());

      getModel().staffBookings.addListener((oldValue, newValue) -> initSubController());

      getModel().activityAvailbleFromDate.addListener((oldValue, newValue) ->
      {
         subController.setEarliestDate(newValue);
      });

      getModel().activityAvailbleToDate.addListener((oldValue, newValue) ->
      {
         subController.setLatestDate(newValue);
      });
   }

   /**
    * Every maintenance field is cleared first, so nothing chosen for an earlier activity survives.
    * Fields are filled only for RESOURCE_BOOKING activities that have maintenance data. A duration
    * list with exactly one option is preselected, which matches the view disabling its combo
    * unless there are two or more. The use flags start at the mandatory settings, and the view
    * then locks the check box when the step is mandatory.
    */
   private void updateMaintanenceDurations(GeneralActivityDTO activity)
   {
      getModel().resourceSetupDurations.set(Collections.emptyList());
      getModel().resourceDismantleDurations.set(Collections.emptyList());
      getModel().resourceMaintenance.set(null);
      getModel().selectedResourceSetupDuration.set(null);
      getModel().selectedResourceDismantleDuration.set(null);
      getModel().useSetupDuration.set(false);
      getModel().useDismantleDuration.set(false);

      if (activity != null && activity.getActivityType() == ActivityType.RESOURCE_BOOKING)
      {
         final @Nullable ResourceMaintenanceForScheduleDTO resourceMaintenanceForSchedule =
            FacadeClient.blocking(BookingFacade.class).getResourceMaintenanceForSchedule(activity.getActivityKey(),
                  activity.getScope().getScopeKey());

         // No maintenance data for this activity means every field keeps the cleared values set
         // above, and the view hides the maintenance section.
         if (resourceMaintenanceForSchedule == null)
         {
            return;
         }

         getModel().resourceMaintenance.set(resourceMaintenanceForSchedule);

         getModel().resourceSetupDurations.set(resourceMaintenanceForSchedule
            .getSetupDurations()
            .map(duration -> duration.getPossibleDurations(5))
            .orElse(Collections.emptyList()));

         getModel().resourceDismantleDurations.set(resourceMaintenanceForSchedule
            .getDismantleDurations()
            .map(duration -> duration.getPossibleDurations(5))
            .orElse(Collections.emptyList()));

         if (getModel().resourceSetupDurations.get().size() == 1)
         {
            getModel().selectedResourceSetupDuration.set(getModel().resourceSetupDurations.get().iterator().next());
         }

         if (getModel().resourceDismantleDurations.get().size() == 1)
         {
            getModel().selectedResourceDismantleDuration.set(getModel().resourceDismantleDurations.get().iterator()
               .next());
         }

         // A mandatory step starts checked, so condRequired*DurationSelected in the view blocks
         // Next until a duration is picked.
         getModel().useSetupDuration.set(resourceMaintenanceForSchedule.isSetupMandatory());
         getModel().useDismantleDuration.set(resourceMaintenanceForSchedule.isDismantleMandatory());
      }

   }


   /**
    * Does nothing without a selected activity. Otherwise it keeps the sub-controller's current
    * date and time if set, falling back to the model's suggested values.
    */
   private void initSubController()
   {
      // Show durations applicable for the selected activity/group
      if (getModel().selectedGeneralActivity.get() != null)
      {
         subController.init(getModel().center.get(),
            getModel().selectedGeneralActivity.get().getDurationList(),
            getStartTimesFactory(),
            getOverrideAvailabilityResourceSchedules());

         SimpleDate initialStartDate = subController.getModel().startDate.or(getModel().suggestedStartDate.get());
         SimpleTime initialStartTime = subController.getModel().startTime.or(getModel().suggestedStartTime.get());

         subController.initSelection(initialStartDate, initialStartTime);

         // Copy time interval back to model
         if (getModel().timeInterval.get() == null)
         {
            getModel().timeInterval.set(subController.getTimeInterval());
         }
      }
   }


   /**
    * Requires a selected activity, because its duration list is read unconditionally. Staff-based
    * start times may be null, and that is passed on as is.
    */
   private StartTimesFactory getStartTimesFactory()
   {
      Schedule centerOpeningHours =
         DataCache.getSystemPropertyValue(SystemPropertyKey.CENTER_OPENING_HOURS, getModel().center.get());

      return StartTimesFactory.get(centerOpeningHours,
         getModel().selectedResources.get(),
         getStaffAvailabilityBasedStartTimes(),
         getModel().selectedGeneralActivity.get().getDurationList());
   }

   /**
    * Collects the availability schedule of each selected resource that overrides center opening
    * hours, looked up through the activity resource's group key. Entries with no group key,
    * configuration or availability are skipped. The result is an empty set when no resources are
    * selected, and the HashSet drops duplicate schedules.
    */
   private Set<Schedule> getOverrideAvailabilityResourceSchedules()
   {
      Set<Schedule> schedules = new HashSet<>();
      if (getModel().selectedResources.get() != null)
      {
         for (ActivityResourceConfigurationDTO activityResourceDTO : getModel().selectedResources.get().keySet())
         {
            for (ResourceDTO resource : getModel().selectedResources.get().get(activityResourceDTO))
            {
               if (resource.getOverrideCenterOpeningHours() && activityResourceDTO.getResourceGroupKey() != null)
               {
                  BookingResourceGroupConfiguration resourceGroupConfiguration =
                     resource.getResourceGroupConfiguration(activityResourceDTO.getResourceGroupKey());

                  if (resourceGroupConfiguration != null && resourceGroupConfiguration.getAvailability() != null)
                  {
                     schedules.add(resourceGroupConfiguration.getAvailability());
                  }
               }
            }
         }

         return schedules;
      }

      return schedules;
   }


   /**
    * Returns null unless both a start date and staff bookings exist. Otherwise it maps each
    * configuration id to the person keys of its staff, using an empty list where the staff list is
    * null, and asks StaffUsageFacade for start times.
    */
   private SortedSet<SimpleTime> getStaffAvailabilityBasedStartTimes()
   {
      if (subController.getModel().startDate.get() != null && getModel().staffBookings.get() != null)
      {
         // Declared final so the anonymous facade provider below can capture it.
         final Map<Integer, List<PersonKey>> staffBookings = new HashMap<>();

         for (SimpleActivityStaffConfiguration configurationKey : getModel().staffBookings.get().getConfigurationKeys())
         {
            List<PersonKey> staffKeys = new ArrayList<>();
            List<SimplePersonDTO> staffs = getModel().staffBookings.get().getStaffKeys(configurationKey);
            if (staffs != null)
            {
               for (SimplePersonDTO staff : staffs)
               {
                  staffKeys.add(staff.getPersonKey());
               }
            }
            staffBookings.put(configurationKey.getId(), staffKeys);
         }

         return FacadeCaller.callFacade(
            StaffUsageFacade.class,
            "Getting staff availability based start times",
            new IFacadeCallerProvider<StaffUsageFacade, SortedSet<SimpleTime>>()
            {
               @Override
               public SortedSet<SimpleTime> callFacade(StaffUsageFacade facade)
               {
                  return facade.getStaffAvailabilityBasedStartTimes(
                     getModel().center.get().getId(),
                     subController.getModel().startDate.get(),
                     staffBookings,
                     getModel().selectedGeneralActivity.get().getRequiresPlanning() ? BookingState.PLANNED
                        : BookingState.ACTIVE);
               }
            });
      }
      else
      {
         return null;
      }

   }

   @Override
   protected boolean leavingPageForNext()
   {
      return leaving();
   }

   @Override
   protected boolean leavingPageForPrevious()
   {
      return leaving();
   }

   /**
    * Always returns true, so this page never blocks navigation; the interval is stored whichever
    * way the user leaves.
    */
   private boolean leaving()
   {
      // Copy time interval back to model
      getModel().timeInterval.set(subController.getTimeInterval());
      return true;
   }


   /**
    * The page appears only when SemesterSelectionRequiredCondition is false for the selected
    * simple activity and center.
    */
   protected Collection<ICondition> getAppearConditions()
   {
      return Arrays.asList(Conditions.negate(new SemesterSelectionRequiredCondition(getModel().selectedSimpleActivity,
         getModel().center)));
   }
}
