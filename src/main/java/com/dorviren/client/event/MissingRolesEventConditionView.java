/*
 * Shows a labelled combo for picking one role and reports whether a role has been picked. The
 * combo lists the model's selectable roles and writes the chosen one to the model's selected role.
 * A not-null condition on that field marks the combo with a decoration and is also handed out as
 * the view's validity condition.
 */
package com.dorviren.client.event;

import static com.dorviren.clublead.common.client.swt.Layouts.applyGridData;
import static com.dorviren.clublead.common.client.swt.Layouts.applyGridLayout;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.ValidityConditionsProvider;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class MissingRolesEventConditionView extends BaseView<MissingRolesEventConditionModel, MissingRolesEventConditionController>
	implements ValidityConditionsProvider {

	/**
	 * Holds only when the model's selected role is non-null; the same instance is decorated on the
	 * combo and returned by getValidityConditions, so both report the same state.
	 */
	private ICondition condRoleMustBeSelected = new FieldNotNullCondition(getModel().selectedRole,
		getCustomText("condRoleMustBeSelected"));

	private ComboViewer cvRoleName;

	protected MissingRolesEventConditionView(Composite parent, MissingRolesEventConditionController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		final Composite panel = new Composite(this, SWT.NONE);
		panel.setBackgroundMode(SWT.INHERIT_DEFAULT);
		panel.setBackground(Colors.dialogBackground());

		final ClubLeadLabel lbRoleName = new ClubLeadLabel(panel, SWT.NONE);
		lbRoleName.setText(getGeneralText("_eClub_ROLE"));
		cvRoleName = ComponentFactory.getCombo(panel);
		cvRoleName.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Elements that are not a RoleDTO, null included, are shown as an empty string
				// rather than failing.
				return element instanceof RoleDTO ? ((RoleDTO) element).getName() : "";
			}
		});

		applyGridLayout(this).fillDefaults();
		// Spans two columns of the parent's grid.
		applyGridData(this).fill().grabExcessHorizontalAndVerticalSpace().horizontalSpan(2);

		// Two columns place the label and the combo side by side, with 12 pixels between columns
		// and 4 between rows.
		applyGridLayout(panel).fillDefaults().numColumns(2).spacing(12, 4);
		applyGridData(panel).fill().grab(true, true);

		applyGridData(cvRoleName.getControl()).grab(true, false).horizontalAlignment(SWT.FILL);
		// The label sits at the top of its cell and is pushed down 4 pixels.
		applyGridData(lbRoleName).verticalAlignment(SWT.TOP).verticalIndent(4);
	}

	@Override
	public Collection<ICondition> getValidityConditions() {
		return Arrays.asList(condRoleMustBeSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The combo's choices come from selectableRoles and its single selection is kept in
		// selectedRole, the field the condition checks.
		binder.bindInputAndSingleSelection(cvRoleName, getModel().selectableRoles, getModel().selectedRole);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		binder.bindDecoration(cvRoleName.getControl(), condRoleMustBeSelected);
	}
}
