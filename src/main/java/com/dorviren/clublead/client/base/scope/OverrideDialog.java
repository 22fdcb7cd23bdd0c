/*
 * Abstract SWT view for the override dialog. It shows a name field plus an "override" checkbox
 * that is bound to the model's overrideName flag. While the box is unticked, the name text is
 * disabled and OK stays disabled, because the override flag condition gates the name condition. OK
 * and Cancel hand off to the controller's actionOK and actionCancel.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public abstract class OverrideDialog<M extends OverrideModel<DOOK, OD>, C extends OverrideController<M, DOOK, OD, F>, DOOK extends Key<DOOK>, OD extends IOverrideData<OD>, F>
	extends BaseDialogView<M, C>
{

	//Conditions
	protected final ICondition condNameEntered = new FieldNotNullCondition(	getModel().name, ClientBundleHandleFactory.getCustom(OverrideDialog.class).getText("condNameEntered"));

	/**
	 * Met only while overrideName is TRUE; its message names the field through the general
	 * "_eClub_NAME" label.
	 */
	private final ICondition condOverrideName = getOverrideCondition(getModel().overrideName, getGeneralText("_eClub_NAME"));

	//Actions
	private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{
		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return getConditionsForOK();
		}

		@Override
		public void run()
		{
			getController().actionOK();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().actionCancel();
		}
	};

	//UI components
	protected ClubLeadText txName;
	protected ClubLeadButton chOverrideName;

	protected OverrideDialog(Shell parent, C controller)
	{
		super(parent, controller);
	}

	@Override
	protected String getTitleKey()
	{
		return "title." + getModel().getViewMode().name().toLowerCase();
	}

	protected Collection<ICondition> getHeaderConditions()
	{
		return getConditionsForOK();
	}

	protected Collection<ICondition> getConditionsForOK()
	{
		// The header and the OK button both use this pairing of the override flag and the name
		// condition in a GateCondition.
		return Arrays.asList(new GateCondition(condOverrideName, condNameEntered));
	}

	protected void fillMainComposite(Composite mainComposite)
	{
		// Each row holds three widgets: a label, the name text and the override checkbox.
		mainComposite.setLayout(UITools.getGridLayout(3, 5, 5, 10, 10));

		//Name label and text field
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadNameText(mainComposite, 50, NameType.FIRST_UPPER_REST_FREE);
		txName.setLayoutData(UITools.getGridData(Integer.valueOf(200), null, Boolean.TRUE, null));
		chOverrideName = createOverrideCheckbox(mainComposite);
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		//Add buttons
		buttonComposite.addRight(actionOK);
		// Unlike the definition dialog, OK is added with addRight rather than as the default
		// button.
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);

		//Name field must be modifiable and must live up the name condition
		binder.bindEnablementAndTooltip(txName.getControl(), condOverrideName);
		binder.bindDecoration(txName, new GateCondition(condOverrideName, condNameEntered));
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);

		//Name binding to text control
		binder.bindText(txName, getModel().name);
		// Ticking the checkbox sets overrideName to TRUE, which meets condOverrideName and so
		// enables the name text.
		binder.bindCheck(chOverrideName, getModel().overrideName);
	}

	//HELPERS
	protected ICondition getOverrideCondition(final BooleanField overrideField, final String fieldText)
	{
		return new FieldEqualsCondition(overrideField, ClientBundleHandleFactory.getCustom(OverrideDialog.class).getText("condFieldOverridden", fieldText), Boolean.TRUE);
	}

	protected ClubLeadButton createOverrideCheckbox(Composite composite)
	{
		return new ClubLeadButton(composite, ClientBundleHandleFactory.getCustom(OverrideDialog.class).getText("override"), SWT.CHECK);
	}
}
