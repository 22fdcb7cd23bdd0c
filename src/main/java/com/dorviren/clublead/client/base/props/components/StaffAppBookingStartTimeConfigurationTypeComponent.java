/*
 * Edits a staff-app booking start-time setting as a property value, using a combo that offers
 * intervals of 15, 30 or 60 and a check box for overlapping start times. create must run first,
 * because it builds the widgets that getValue, setValue and setEnabled use. getValue reads both
 * widgets into a new configuration object, and setValue pushes one back into them.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.StaffAppBookingStartTimeConfiguration;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class StaffAppBookingStartTimeConfigurationTypeComponent extends BasePropertyTypeComponent<StaffAppBookingStartTimeConfiguration> {

	/**
	 * Fixed-size list of the only intervals the combo offers; a stored interval not among them
	 * matches no item when it is set.
	 */
	private final Collection<Integer> START_TIME_INTERVALS = Arrays.asList(15, 30, 60);

	private Composite composite;
	private ComboViewer startTimeIntervalWidget;
	private ClubLeadButton overlapStartTimesWidget;

	@Override
	public void create(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		Layouts.applyGridData(composite).fill();
		// Two columns of unequal width, so each label sits to the left of its widget.
		Layouts.applyGridLayout(composite).numColumns(2).makeColumnsEqualWidth(false);

		// START TIME INTERVAL
		new ClubLeadLabel(composite, getCustomText("startTimeInterval"));
		startTimeIntervalWidget = ComponentFactory.getCombo(composite);
		startTimeIntervalWidget.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Shows the Integer as its decimal text, so 30 appears as "30".
				return element.toString();
			}
		});
		startTimeIntervalWidget.setInput(START_TIME_INTERVALS);

		// OVERLAP START TIMES
		new ClubLeadLabel(composite, getCustomText("overlapStartTimes"));
		overlapStartTimesWidget = new ClubLeadButton(composite, SWT.CHECK);

	}

	@Override
	public Control getControl() {
		return composite;
	}

	@Override
	public StaffAppBookingStartTimeConfiguration getValue() {
		// With nothing selected, getFirstElement returns null, so the configuration is built with
		// a null interval; the check box state is read as a plain boolean.
		Object startTimeIntervalSelection = ((IStructuredSelection) startTimeIntervalWidget.getSelection()).getFirstElement();
		return new StaffAppBookingStartTimeConfiguration((Integer)startTimeIntervalSelection, overlapStartTimesWidget.getSelection());
	}

	@Override
	public void setValue(StaffAppBookingStartTimeConfiguration value) {
		startTimeIntervalWidget.setSelection(new StructuredSelection(value.getStartTimeInterval()));
		overlapStartTimesWidget.setSelection(value.isOverlapStartTimes());
	}

	@Override
	public void setEnabled(boolean enabled) {
		overlapStartTimesWidget.setEnabled(enabled);
		startTimeIntervalWidget.getCombo().setEnabled(enabled);
	}
}
