/*
 * Shows an optional time schedule and edits or views it in a separate TimeScheduleController
 * dialog. The model keeps an enabled flag and the schedule. Listeners on both recompute a
 * BooleanField supplied by the caller, which lets the owning screen tell whether the restriction
 * is complete. init sets the flag from whether a schedule is given, and getTimeRestriction returns
 * null whenever the flag is off, even if the model still holds a schedule.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.privilege.time.TimeScheduleController;

import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

/**
 * A controller for showing time schedule as a text, and to edit it using a sub-view.
 */
public final class TimeRestrictionController extends BaseController<TimeRestrictionModel> {
	private static final Logger LOG = Logger.getLogger(TimeRestrictionController.class);

	private final TimeRestrictionView view;
	private final Collection<ICondition> editConditions;
	private String dialogtitle = "";

	/**
	 * The caller owns timeRestrictionOk and this controller writes it. The edit conditions are
	 * stored for the view to query through getEditConditions.
	 */
	public TimeRestrictionController(Composite parent, BooleanField timeRestrictionOk, ViewMode viewMode, ICondition... editConditions) {
		super(new TimeRestrictionModel(timeRestrictionOk));
		view = new TimeRestrictionView(parent, this);
		getModel().setViewMode(viewMode);
		this.editConditions = Arrays.asList(editConditions);

		initController();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().timeRestrictionEnabled.addListener(new IFieldListener<Boolean>() {
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				updateRestrictionOk();
			}
		});

		getModel().timeRestriction.addListener(new IFieldListener<Schedule>() {
			public void valueChanged(Schedule oldValue, Schedule newValue) {
				updateRestrictionOk();
			}
		});
	}

	private void updateRestrictionOk() {
		// Returns true unless the restriction is switched on with no schedule. Disabled gives true
		// whatever the schedule; enabled with a null schedule gives false.
		boolean restrictionOk = !getModel().timeRestrictionEnabled.get() || !getModel().timeRestriction.isNull();
		getModel().timeRestrictionOk.set(restrictionOk);
	}

	@Override
	public TimeRestrictionView getView() {
		return view;
	}

	void actionEditTimeRestriction() {

		TimeScheduleController controller = new TimeScheduleController(getView().getShell(), ViewMode.EDIT);
		// An empty title keeps the schedule dialog's own title.
		if (!dialogtitle.isEmpty())
			controller.getDialog().getViewBuilder().setTitle(dialogtitle);

		if (getModel().timeRestriction.get() != null) {
			controller.init(getModel().timeRestriction.get());
		}

		controller.open();
		// A cancelled edit keeps the old schedule; otherwise the new one is stored and its
		// listener recomputes timeRestrictionOk.
		if (!controller.wasCancelled()) {
			getModel().timeRestriction.set(controller.getSchedule());
		}
	}

	void actionViewTimeRestriction() {

		TimeScheduleController controller = new TimeScheduleController(getView().getShell(), ViewMode.VIEW);
		if (!dialogtitle.isEmpty())
			controller.getDialog().getViewBuilder().setTitle(dialogtitle);

		if (getModel().timeRestriction.get() != null) {
			controller.init(getModel().timeRestriction.get());
		}
		controller.open();
	}

	Collection<ICondition> getEditConditions() {
		return editConditions;
	}

	// API

	public void init(Schedule timeRestriction) {
		// Each set can trigger updateRestrictionOk. Setting the flag first means the last
		// recompute sees both new values.
		getModel().timeRestrictionEnabled.set(timeRestriction != null);
		getModel().timeRestriction.set(timeRestriction);
	}

	public Schedule getTimeRestriction() {
		if (!getModel().timeRestrictionEnabled.get()) {
			return null;
		}

		return getModel().timeRestriction.get();
	}

	public String getDialogtitle() {
		return dialogtitle;
	}

	public void setDialogtitle(String dialogtitle) {
		this.dialogtitle = dialogtitle;
	}
}
