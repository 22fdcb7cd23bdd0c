/*
 * Abstract SWT view for the add/edit definition dialog: a name text field bound to the model's
 * name, and OK and Cancel buttons that hand off to the controller's actionOK and actionCancel. The
 * OK button is enabled, and the dialog header checked, by the same list from getConditionsForOK,
 * which holds only the name condition unless a subclass extends it.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public abstract class DefinitionDialog<M extends DefinitionModel<DOOK, DD, OD>, C extends DefinitionController<M, DOOK, DD, OD, F>, DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>, F>
	extends BaseDialogView<M, C>
{

	//Conditions
	protected final ICondition condNameEntered = new FieldNotNullCondition(	getModel().name, ClientBundleHandleFactory.getCustom(DefinitionDialog.class).getText("condNameEntered"));

	//Actions
	private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{
		// The button's enablement is taken from getConditionsForOK, so a subclass that overrides
		// that method changes the header and the button together.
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

	protected DefinitionDialog(Shell parent, C controller)
	{
		// Field initialisers such as condNameEntered and both actions run right after this super
		// call returns, so their calls to getModel() and getGeneralText happen only once the base
		// constructor has finished.
		super(parent, controller);
	}

	@Override
	protected String getTitleKey()
	{
		// Uses the view mode's enum name in lower case, so a constant named X gives the resource
		// key "title.x".
		return "title." + getModel().getViewMode().name().toLowerCase();
	}

	protected Collection<ICondition> getHeaderConditions()
	{
		return getConditionsForOK();
	}

	protected Collection<ICondition> getConditionsForOK()
	{
		// A single-element list, so by default only a non-empty name is needed; subclasses
		// override this to require more fields.
		return Collections.singletonList(condNameEntered);
	}

	protected void fillMainComposite(Composite mainComposite)
	{
		//Name label and text field
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));

		txName = new ClubLeadNameText(mainComposite, 50, NameType.FIRST_UPPER_REST_FREE);
		txName.setLayoutData(UITools.getGridData(200));
		// The name field gets keyboard focus when the dialog opens.
		txName.setFocus();
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		//Add buttons
		buttonComposite.addRightAsDefault(actionOK);
		// OK was added as the default button and Cancel as a plain one, both on the right.
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);

		//Name field must be non-null and non-empty
		binder.bindDecoration(txName.getControl(), condNameEntered);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Binds the name text to the model's name, which both the name condition and the
		// controller read.
		super.bindModel(binder);

		//Name binding to text control
		binder.bindText(txName, getModel().name);
	}
}
