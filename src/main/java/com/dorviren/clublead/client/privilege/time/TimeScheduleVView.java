/*
 * Edits a time schedule: a combo picks the schedule type, a section shows one row per model key
 * with a label, that key's intervals as text and an edit button, and a second combo lists
 * predefined availability periods. The predefined combo is enabled and visible only while the type
 * is PREDEFINED. When the model's keys change, createIntervals rebuilds the rows and fills
 * labelsMap, and only then does rebind run bindModel, which looks each key's label up in that map.
 * Choosing PREDEFINED asks the controller to update the availability periods and then rebinds, and
 * each edit button passes its own key to the controller's actionEdit.
 */
package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.schedule.ScheduleType;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class TimeScheduleVView extends BaseView<TimeScheduleVModel, TimeScheduleVController> {

	/**
	 * True while the model's type equals PREDEFINED; bindConditions uses it to drive both
	 * enablement and visibility of the predefined schedule combo.
	 */
	private final ICondition condScheduleTypeIsPredefined = new FieldEqualsCondition(getModel().type, null,
			ScheduleType.PREDEFINED);

	private ComboViewer cvType;
	private SeparatorComponent scIntervals;
	/**
	 * Key to value label for each interval row, refilled by createIntervals and read by bindModel;
	 * a key bound before its row exists finds no label here.
	 */
	private Map<Localizable, ClubLeadLabel> labelsMap = new HashMap<Localizable, ClubLeadLabel>();
	private ComboViewer cvPredefinedSchedules;

	public TimeScheduleVView(Composite parent, TimeScheduleVController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().create());

		Composite mainComposite = new Composite(this, SWT.NONE);
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().create());
		mainComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// type
		SeparatorComponent scType = new SeparatorComponent(mainComposite, GridLayoutFactory.fillDefaults().create(),
				getGeneralText("_eClub_TYPE"));
		scType.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		cvType = ComponentFactory.getTypeCombo(scType.getInnerComposite());
		cvType.setInput(getModel().scheduleTypes.get());
		cvType.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// intervals
		scIntervals = new SeparatorComponent(mainComposite, GridLayoutFactory.fillDefaults().numColumns(3).create(),
				getCustomText("scSchedules"));
		scIntervals.setLayoutData(GridDataFactory.fillDefaults().span(15, 5).grab(true, false).create());

		// predefined schedules
		cvPredefinedSchedules = ComponentFactory.getTypeCombo(mainComposite);
		// Every combo element is cast to AvailabilityPeriodDTO and shown as its name followed by
		// its scope's name in parentheses, e.g. "Morning (Club)".
		cvPredefinedSchedules.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				AvailabilityPeriodDTO period = (AvailabilityPeriodDTO) element;
				return period.getName() + " (" + period.getScope().getName() + ")";
			}
		});
		cvPredefinedSchedules.getControl().setLayoutData(
				GridDataFactory.fillDefaults().grab(true, false).indent(20, 0).create());
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().keys.addListener(new IFieldListener<Collection<Localizable>>() {
			@Override
			public void valueChanged(Collection<Localizable> oldValue, Collection<Localizable> newValue) {
				// Rows are rebuilt before rebinding so labelsMap already holds a label for every
				// new key when bindModel looks them up.
				createIntervals();
				rebind();
			}
		});

		getModel().type.addListener(new IFieldListener<ScheduleType>() {
			@Override
			public void valueChanged(ScheduleType oldValue, ScheduleType newValue) {
				// Only a switch to PREDEFINED reacts here; switching away changes nothing but the
				// condition that hides the predefined combo.
				if (ScheduleType.PREDEFINED == newValue) {
					TimeScheduleVView.this.getController().updateAvailabilityPeriods();
					rebind();
				}
			}
		});
	}

	private void createIntervals() {
		// Old labels and widgets are dropped first so that rows for keys no longer in the model do
		// not remain after the rebuild.
		labelsMap.clear();

		// Clear the composite
		for (Control control : scIntervals.getInnerComposite().getChildren()) {
			control.dispose();
		}

		// add intervals
		Collection<Localizable> keys = getModel().keys.get();
		// A null key collection leaves the section empty but still triggers the relayout below.
		if (keys != null) {
			for (final Localizable key : keys) {
				// label
				new ClubLeadLabel(scIntervals.getInnerComposite(), getGeneralText(key) + ":");

				// value
				Composite cmValue = new Composite(scIntervals.getInnerComposite(), SWT.NONE);
				cmValue.setLayout(UITools.getFillLayout(0));

				GridData gridData = GridDataFactory.fillDefaults().grab(true, true).create();
				gridData.verticalAlignment = SWT.CENTER;
				cmValue.setLayoutData(gridData);

				ClubLeadLabel lbValue = new ClubLeadLabel(cmValue, SWT.NONE);
				labelsMap.put(key, lbValue);

				// edit button
				new ClubLeadButton(scIntervals.getInnerComposite(), new ClubLeadAction(ImageButtonType.EDIT) {
					@Override
					public void run() {
						TimeScheduleVView.this.getController().actionEdit(key);
					}
				});
			}
		}

		// layout
		getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				// Deferred through asyncExec so the layout runs after the new rows exist; the view
				// and all its children are laid out again and the shell is resized to fit the
				// changed number of rows.
				layout(true, true);
				DialogHelper.autoSizeShell(TimeScheduleVView.this.getShell(), null);
			}
		});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// type
		binder.bindSingleSelection(cvType, getModel().type);
		binder.bindInput(cvPredefinedSchedules, getModel().availabilityPeriods);
		binder.bindSingleSelection(cvPredefinedSchedules, getModel().selectedAvailabilityPeriod);

		// intervals
		Collection<Localizable> keys = getModel().keys.get();
		if (keys != null) {
			for (final Localizable key : keys) {
				// Relies on createIntervals having run for the same keys, since labels are only
				// created there.
				ClubLeadLabel label = labelsMap.get(key);
				binder.bindLabel(label, getModel().intervals, new Converter(Map.class, String.class) {
					@Override
					public Object convert(Object obj) {
						// A null map, a key missing from the map and an empty list all show the
						// general NONE text.
						if (obj == null) {
							return getGeneralText("_eClub_NONE");
						} else {
							// create strings of values
							SmartSimpleTimeIntervalList intervals = ((Map<Localizable, SmartSimpleTimeIntervalList>) obj)
									.get(key);
							// Two intervals for the key give "A - B, C - D", where each part is
							// DateTools.timeToString of an interval's from or to time, in the
							// order getAll returns them.
							if (intervals != null && intervals.size() > 0) {
								StringBuffer buf = new StringBuffer();
								List<SimpleTimeInterval> timeIntervals = intervals.getAll();
								for (SimpleTimeInterval timeInterval : timeIntervals) {
									String i = DateTools.timeToString(timeInterval.getFrom()) + " - "
											+ DateTools.timeToString(timeInterval.getTo());
									// The separator goes only before the second and later entries,
									// so the text never starts with a comma.
									if (buf.length() > 0) {
										buf.append(", ");
									}
									buf.append(i);
								}
								return buf.toString();
							} else {
								return getGeneralText("_eClub_NONE");
							}
						}
					}
				});
			}
		}

	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindEnablement(condScheduleTypeIsPredefined, cvPredefinedSchedules.getControl());
		binder.bindVisibility(condScheduleTypeIsPredefined, cvPredefinedSchedules.getControl());
	}

}
