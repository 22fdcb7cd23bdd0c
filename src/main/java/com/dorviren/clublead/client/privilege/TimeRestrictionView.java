/*
 * Shows a time-restriction box with an enable checkbox and Edit and View buttons, and ties them to
 * the model and the controller. Condition objects built from model fields decide when each control
 * is enabled and when the edit button gets a decoration. Each action's enablement list is checked
 * by the base view machinery, and its run method hands the click to the controller. The checkbox
 * and the group title are bound to model fields in bindModel.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

public final class TimeRestrictionView extends BaseView<TimeRestrictionModel, TimeRestrictionController> {

	private static final Logger LOG = Logger.getLogger(TimeRestrictionView.class);

	// Conditions
	private final ICondition condTimeRestrictionEnabled = new FieldEqualsCondition(getModel().timeRestrictionEnabled,
			getCustomText("condTimeRestrictionNotEnabled"), 
			new Boolean[]{true});
	
	/**
	 * Wraps the null check on timeRestriction behind the enabled condition. It is bound only as a
	 * decoration on the edit button, so it marks that button but never disables it.
	 */
	private final ICondition condTimeRestrictionNotNull = new GateCondition(condTimeRestrictionEnabled, 
			new FieldNotNullCondition(getModel().timeRestriction,
					getCustomText("condTimeRestrictionIsNull")));
	/**
	 * Holds when viewModeNew is EDIT or CREATE, so in any other mode the checkbox and the edit
	 * action are disabled.
	 */
	private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, 
			getCustomText("condViewing"), 
			new ViewMode[]{ViewMode.EDIT, ViewMode.CREATE});

	// Actions
	private final ClubLeadAction actionEditTimeRestriction = new ClubLeadAction(ImageButtonType.EDIT) {
		@Override
		public void run() {
			getController().actionEditTimeRestriction();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Adds the controller's own edit conditions to the view-mode and enabled conditions,
			// so editing needs all of them to hold.
			ArrayList<ICondition> conditions = Lists.newArrayList();
			conditions.addAll(getController().getEditConditions());
			conditions.add(condNotViewing);
			conditions.add(condTimeRestrictionEnabled);
			return conditions;
		}
	};
	private final ClubLeadAction actionViewTimeRestriction = new ClubLeadAction(ImageButtonType.VIEW) {
		@Override
		public void run() {
			getController().actionViewTimeRestriction();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Viewing needs only the enabled flag, so it stays available outside edit and create
			// modes.
			return Arrays.asList(new ICondition[]{condTimeRestrictionEnabled});
		}
	};

	// Widgets		
	private ClubLeadButton btTimeRestrictionEnabled;
	private ClubLeadButton btEditTimeRestriction;
	private ClubLeadButton btViewTimeRestriction;
	private Group group;

	public TimeRestrictionView(Composite parent, TimeRestrictionController controller) {
		super(parent, controller);
	}

	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().margins(0,0).create());
		group = new Group(this, SWT.NONE);
		group.setLayoutData(GridDataFactory.swtDefaults().grab(true, true).align(SWT.FILL, SWT.TOP).create());
		group.setText(getCustomText("grTimeRestriction"));
		// Three columns keep the checkbox and both buttons on one row.
		group.setLayout(new GridLayout(3, false));

		btTimeRestrictionEnabled = new ClubLeadButton(group, SWT.CHECK);
		btTimeRestrictionEnabled.setText(getGeneralText("_eClub_ENABLED"));

		btEditTimeRestriction = new ClubLeadButton(group, actionEditTimeRestriction);
		btEditTimeRestriction.setText(getGeneralText("_eClub_EDIT"));

		btViewTimeRestriction = new ClubLeadButton(group, actionViewTimeRestriction);
		btViewTimeRestriction.setText(getGeneralText("_eClub_VIEW"));

	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The base conditions are bound first, then this view's decoration and checkbox enablement
		// are added.
		super.bindConditions(binder);

		binder.bindDecoration(btEditTimeRestriction.getControl(), condTimeRestrictionNotNull);
		// The checkbox is enabled only in EDIT or CREATE, and the condViewing text explains the
		// disabled state in its tooltip.
		binder.bindEnablementAndTooltip(condNotViewing, btTimeRestrictionEnabled.getControl());
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindCheck(btTimeRestrictionEnabled, getModel().timeRestrictionEnabled);
		// The group title comes from groupName in the model once bound.
		binder.bindGroup(group, getModel().groupName);
	}
}
