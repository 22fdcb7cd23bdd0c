/*
 * Controller for the schedule dialog: it builds a TimeScheduleDialog, then places a
 * TimeScheduleVController editor inside the dialog's main composite and offers it every
 * ScheduleType. init loads an existing schedule into that editor, and getSchedule reads the edited
 * result back from it; OK simply closes the dialog.
 */
package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleType;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class TimeScheduleController extends BaseDialogController<TimeScheduleModel> {

	private final TimeScheduleDialog dialog;
	private final TimeScheduleVController timeScheduleViewController;

	public TimeScheduleController(Shell parent, ViewMode viewMode) {
		super(new TimeScheduleModel());
		model.viewModeNew.set(viewMode);
		dialog = new TimeScheduleDialog(parent, this);
		initController();

		List<ScheduleType> types = Arrays.asList(ScheduleType.values());
		// Created after the dialog and initController because the main composite is only available
		// once the dialog has filled it.
		timeScheduleViewController = new TimeScheduleVController(dialog.getMainComposite(), types);
		resetModelStatus();
	}

	public void init(Schedule schedule) {
		timeScheduleViewController.init(schedule);
		resetModelStatus();
	}

	@Override
	public TimeScheduleDialog getDialog() {
		return dialog;
	}

	public Schedule getSchedule() {
		return timeScheduleViewController.getSchedule();
	}

	public void actionOk() {
		close();
	}

}
