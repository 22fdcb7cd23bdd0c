/*
 * Drives a dialog for editing a set of start times. The caller constructs it, passes the current
 * times to initData, opens it, and reads getStartTimes afterwards. add opens a nested dialog and
 * merges the times it returns, remove drops the selected time, and clear empties the list. The
 * list is kept in ascending order because every merge passes through a TreeSet.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.time.SimpleTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StartTimesDialogController extends BaseDialogController<StartTimesDialogModel> {

	private static final Logger log = LoggerFactory.getLogger(StartTimesDialogController.class);

	private final StartTimesDialogView dialog;

	public StartTimesDialogController(Shell parent) {
		super(new StartTimesDialogModel());

		// Starts empty, so getStartTimes returns an empty set if initData is never called.
		getModel().startTimes.set(Collections.<SimpleTime>emptyList());

		this.dialog = new StartTimesDialogView(parent, this);
		initController();
	}

	@Override
	public StartTimesDialogView getDialog() {
		return dialog;
	}

	public void initData(SortedSet<SimpleTime> startTimes) {
		getModel().startTimes.set(new ArrayList<SimpleTime>(startTimes));

		resetModelStatus();
	}

	@Override
	protected Point getSizeHint() {
		return new Point(200, 350);
	}

	public void actionOk() {
		close();
	}

	void add() {
		AddStartTimeDialogController c = new AddStartTimeDialogController(getDialog().getShell());
		c.open();

		if (!c.wasCancelled()) {
			// Merging through a TreeSet drops duplicates and keeps ascending order. For example,
			// existing 08:00 and 10:00 plus added 09:00 and 10:00 gives 08:00, 09:00, 10:00.
			SortedSet<SimpleTime> sortedStartTimes = new TreeSet<>(getModel().startTimes.get());
			sortedStartTimes.addAll(c.getStartTimes());
			getModel().startTimes.set(new ArrayList<>(sortedStartTimes));
		}
	}

	void remove() {
		List<SimpleTime> startTimes = new ArrayList<>(getModel().startTimes.get());
		startTimes.remove(getModel().selectedStartTime.get());
		getModel().startTimes.set(startTimes);
		// The selection is cleared because the removed time is no longer in the list.
		getModel().selectedStartTime.set(null);
	}

	void clear() {
		getModel().startTimes.set(Collections.<SimpleTime>emptyList());
		getModel().selectedStartTime.set(null);
	}

	public SortedSet<SimpleTime> getStartTimes() {
		// Returns a new sorted set, so callers cannot change the model's list through it.
		return new TreeSet<>(getModel().startTimes.get());
	}
}
