/*
 * Editor for a Schedule whose shape follows the selected ScheduleType. Changing the type rebuilds
 * the keys (one daily key, the weekdays, or the business-schedule kinds) and gives each key a
 * fresh all-day interval list. actionEdit replaces one key's list through an interval dialog, and
 * getSchedule turns the type and interval map into the matching Schedule object. Predefined
 * schedules use an availability period fetched from the server instead, so
 * updateAvailabilityPeriods must load the list before init can select a period from it.
 */
package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodFacade;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.time.schedule.BusinessSchedule;
import dk.talnotia.eclub.time.schedule.BusinessScheduleType;
import dk.talnotia.eclub.time.schedule.DailySchedule;
import dk.talnotia.eclub.time.schedule.PredefinedSchedule;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleType;
import dk.talnotia.eclub.time.schedule.WeeklySchedule;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;

public class TimeScheduleVController extends BaseController<TimeScheduleVModel> {

	private final TimeScheduleVView view;

	public TimeScheduleVController(Composite parent, List<ScheduleType> scheduleTypes) {
		super(new TimeScheduleVModel());
		model.scheduleTypes.set(scheduleTypes);
		view = new TimeScheduleVView(parent, this);
		initController();
		// Set last, after the controller is initialized, so the type listener can build the DAILY
		// key and its all-day defaults.
		model.type.set(ScheduleType.DAILY);
	}

	public void init(Schedule schedule) {
		model.type.set(schedule.getType());
		// Intervals are set after the type because a type change rebuilds the map with all-day
		// defaults, which would overwrite the loaded intervals.
		model.intervals.set(schedule.getIntervalMap());
		
		if(schedule.getType()==ScheduleType.PREDEFINED){
			Integer alreadyConfiguredId = ((PredefinedSchedule) schedule).getAvailabilityPeriodId();
			// Selects the loaded period whose id equals the schedule's; if none matches, the
			// current selection is kept.
			for(AvailabilityPeriodDTO ap : model.availabilityPeriods.get()){
				if(ap.getId().equals(alreadyConfiguredId)){
					model.selectedAvailabilityPeriod.set(ap);
					break;
				}
			}
		}
		resetModelStatus();
	}

	private void initKeys() {
		ScheduleType type = model.type.get();
		Collection<Localizable> keys;
		if (type == ScheduleType.DAILY) {
			keys = Collections.singleton((Localizable) ScheduleType.DAILY);
		} else if (type == ScheduleType.WEEKLY) {
			keys = Arrays.asList(Weekday.getWeekdays());
		} else if (type == ScheduleType.BUSINESS) {
			keys = Arrays.asList(BusinessScheduleType.values());
		} else {
			// PREDEFINED, or any other type, gets no keys and therefore an empty interval map.
			keys = Collections.emptySet();
		}
		model.keys.set(keys);
		Map<Localizable, SmartSimpleTimeIntervalList> map = new HashMap<Localizable, SmartSimpleTimeIntervalList>();
		for (Localizable key : keys) {
			map.put(key, new SmartSimpleTimeIntervalList(SimpleTimeInterval.getAllDay()));
		}
		model.intervals.set(map);
	}

	@Override
	public TimeScheduleVView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		model.type.addListener(new IFieldListener<ScheduleType>() {
			@Override
			public void valueChanged(ScheduleType oldValue, ScheduleType newValue) {
				initKeys();
			}
		});
	}

	public Schedule getSchedule() {
		ScheduleType type = model.type.get();
		if (type == ScheduleType.DAILY) {
			// Reads the single list stored under ScheduleType.DAILY, the key initKeys uses for
			// daily schedules.
			return new DailySchedule(model.intervals.get().get(ScheduleType.DAILY));
		} else if (type == ScheduleType.WEEKLY) {
			return new WeeklySchedule(model.intervals.get());
		} else if (type == ScheduleType.BUSINESS) {
			return new BusinessSchedule(model.intervals.get().get(BusinessScheduleType.BUSINESS),
					model.intervals.get().get(BusinessScheduleType.WEEKEND));
		} else if (type == ScheduleType.PREDEFINED) {
			
			AvailabilityPeriodDTO availabilityPeriodDTO = model.selectedAvailabilityPeriod.get();
			Integer availabilityPeriodId = availabilityPeriodDTO.getId();
			
			// Requires a selected period; the overrides come from a blocking server call on every
			// invocation.
			Collection<AvailabilityOverrideDTO> overrides = FacadeClient.blocking(AvailabilityPeriodFacade.class).findAvailabilityOverrides(availabilityPeriodId);
			return new PredefinedSchedule(availabilityPeriodId, availabilityPeriodDTO.getSchedule(), overrides, availabilityPeriodDTO.getName());
		}
		// Only reached for a type that none of the branches handles.
		return null;
	}

	@SuppressWarnings("unchecked")
	<T extends Localizable> void actionEdit(T key) {
		Map<T, SmartSimpleTimeIntervalList> map = (Map<T, SmartSimpleTimeIntervalList>) model.intervals.get();

		IntervalListController subController = new IntervalListController(getView().getShell());
		if (map != null) {
			SmartSimpleTimeIntervalList intervals = map.get(key);
			if (intervals != null) {
				subController.init(intervals);
			}
		}
		// When the key has no list yet, the interval dialog opens without init.
		subController.open();

		if (!subController.wasCancelled()) {
			if (map != null) {
				// Copies into a new map instead of editing the stored one, so the field is set to
				// a new map rather than changed in place.
				map = new HashMap<T, SmartSimpleTimeIntervalList>(map);
			} else {
				map = new HashMap<T, SmartSimpleTimeIntervalList>();
			}
			map.put(key, subController.getIntervals());
			model.intervals.set(map);
			// Resizes the shell to fit the edited content.
			DialogHelper.autoSizeShell(view.getShell(), null);
		}
	}

	public void updateAvailabilityPeriods() {
		Collection<AvailabilityPeriodDTO> periods = FacadeClient.blocking(AvailabilityPeriodFacade.class).findAvailabilityPeriods();
		model.availabilityPeriods.set(Lists.newArrayList(periods));
		
		// Defaults the selection to the first period, but never replaces an existing selection or
		// selects from an empty list.
		if(model.selectedAvailabilityPeriod.get()==null && model.availabilityPeriods.get().size()>0){
			model.selectedAvailabilityPeriod.set(model.availabilityPeriods.get().get(0));
		}
	}

}
