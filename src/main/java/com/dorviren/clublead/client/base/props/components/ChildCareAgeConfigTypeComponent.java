/*
 * Edits a child care age configuration as a table of age ranges, with New and Remove buttons and a
 * hidden entry row below them. New shows the entry row, where a ChildCareAgeRangeController
 * collects a name, minimum age, maximum age and units. Add is enabled only while that controller's
 * completeness condition holds; it appends the built range to the table and hides the row again.
 * getValue rebuilds the configuration from the table items, and setValue replaces the table input
 * with the configuration's ranges.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeConfigurationDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeRangeDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;

public class ChildCareAgeConfigTypeComponent extends
		BasePropertyTypeComponent<ChildCareAgeConfigurationDTO> {

	private Composite composite;
	private ClubLeadButton btAddNewValue;
	private ChildCareAgeRangeController ageController;

	private TableComposite<ChildCareAgeRangeDTO> tcItems;

	/**
	 * Exists from construction so that actionAddValue's enablement can refer to it; create later
	 * points it at the entry row's completeness condition once the controller exists.
	 */
	private DelegateCondition condAgeRangeComplete = new DelegateCondition();

	private Composite addValueComposite;

	private final ClubLeadAction actionAddValue = new ClubLeadAction(
			getGeneralText("_eClub_ADD")) {

		@Override
		public void run() {
			// Each call builds a new range from the values currently in the model; nothing here
			// clears the entry fields after the row is hidden.
			ChildCareAgeRangeDTO range = ageController.getAgeRange();
			// TableViewer.add changes only the viewer and not the input list, which is why
			// getValue reads the table items rather than that list.
			tcItems.getTableViewer().add(range);
			addValueComposite.setVisible(false);

		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Lists
					.newArrayList(new ICondition[] { condAgeRangeComplete });
		};
	};

	private ClubLeadAction actionRemove = new ClubLeadAction(
			getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.CROSS_16) {

		@Override
		public void run() {
			// Hides any open entry row, then removes every selected range; with nothing selected,
			// only the row is hidden.
			addValueComposite.setVisible(false);
			for (ChildCareAgeRangeDTO ageRange : tcItems.getSelectedRows()) {
				tcItems.getTableViewer().remove(ageRange);
			}
		}

	};

	private ClubLeadAction actionNew = new ClubLeadAction(
			getGeneralText("_eClub_NEW"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {

			// Resets the button caption to the add text before the entry row is shown.
			btAddNewValue.setText(getGeneralText("_eClub_ADD"));
			addValueComposite.setVisible(true);
		}

	};

	@Override
	public void create(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		tcItems = new TableComposite<ChildCareAgeRangeDTO>(composite,
				SWT.BORDER | SWT.MULTI);
		tcItems.setLayoutData(GridDataFactory.fillDefaults().grab(true, true)
				.create());
		tcItems.setHeaderVisible(true);

		ColumnViewerToolTipSupport.enableFor(tcItems.getTableViewer());

		tcItems.getTableViewer().setContentProvider(
				new ArrayContentProvider());

		TableViewerColumnFactory.addMethodColumn(tcItems.getTableViewer(),
				"getName", getCustomText("name"));
		TableViewerColumnFactory.addMethodColumn(tcItems.getTableViewer(),
				"getMinAge", getCustomText("minAge"));
		TableViewerColumnFactory.addMethodColumn(tcItems.getTableViewer(),
				"getMaxAge", getCustomText("maxAge"));
		TableViewerColumnFactory.addMethodColumn(tcItems.getTableViewer(),
				"getUnits", getCustomText("units"));
		
		// An empty list as the first input lets the table show with no rows until setValue
		// supplies real ranges.
		tcItems.getTableViewer().setInput(new ArrayList<ChildCareAgeRangeDTO>());

		ButtonComposite buttonComposite = new ButtonComposite(composite);
		buttonComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		buttonComposite.addLeft(actionNew);
		buttonComposite.addLeft(actionRemove);

		addValueComposite = new Composite(composite, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(addValueComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(addValueComposite);

		// The controller builds its view inside addValueComposite, so the fields fill the first of
		// that row's three columns.
		ageController = new ChildCareAgeRangeController(addValueComposite);

		condAgeRangeComplete.setCondition(ageController.condComplete());

		// An empty, grabbing composite takes the middle column and pushes the Add button in the
		// third column to the right.
		Composite lbComposite = new Composite(addValueComposite, SWT.NONE);
		GridLayoutFactory layout = GridLayoutFactory.swtDefaults();
		layout.applyTo(lbComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(lbComposite);
		
		btAddNewValue = new ClubLeadButton(addValueComposite, actionAddValue);
		
		// The entry row starts hidden; only the New action shows it.
		addValueComposite.setVisible(false);
		

	}

	@Override
	public Control getControl() {
		return composite;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ChildCareAgeConfigurationDTO getValue() {

		List<ChildCareAgeRangeDTO> list = new ArrayList<ChildCareAgeRangeDTO>();
		// Reads the data of each table item in display order, so it covers both ranges added
		// through the viewer and ranges from setValue's input.
		for (TableItem i : tcItems.getItems()) {
			list.add((ChildCareAgeRangeDTO) i.getData());
		}
		return new ChildCareAgeConfigurationDTO(list);
	}

	@Override
	public void setValue(ChildCareAgeConfigurationDTO value) {
		// value must not be null, because its range list becomes the viewer input directly.
		tcItems.getTableViewer().setInput(value.getAgeRanges());
	}

	@Override
	public void setEnabled(boolean enabled) {
	}

	
}
