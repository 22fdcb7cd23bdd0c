/*
 * Builds the form for changing a clearing house's state. The form has labels for the house name
 * and current state and a combo of the allowed new states. bindModel links these widgets to the
 * model fields the controller filled. OK stays disabled until a new state is selected and then
 * calls the controller's ok(). Cancel calls the controller's cancel().
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeClearingHouseStateDialog
		extends BaseDialogView<ChangeClearingHouseStateModel, ChangeClearingHouseStateController>
{
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ChangeClearingHouseStateDialog.class);

	// Widgets
	private ComboViewer cvPossibleStates;
	private ClubLeadLabel lbClearingHouse;
	private ClubLeadLabel lbClearingCurrentState;

	// Conditions
	private final ICondition condNewStateSelected = new FieldNotNullCondition(getModel().state, getCustomText("condNewStateSelected"));

	// Actions
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{

		// OK is enabled only while model.state is non-null. That fails when the current state
		// allows no transition, because the controller then never preselects a choice.
		@Override
		public Collection<ICondition> getEnablementConditions()
		{return Arrays.asList(condNewStateSelected);}

		@Override
		public void run()
		{getController().ok();}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{getController().cancel();}
	};

	public ChangeClearingHouseStateDialog(final Shell parent, final ChangeClearingHouseStateController controller)
	{super(parent, controller);}

	protected void fillMainComposite(final Composite mainComposite)
	{
		// The widgets are created on mainComposite first, and the builder then lays each one out
		// beside its caption.
		final FormBuilder formBuilder = new FormBuilder(mainComposite);

		lbClearingHouse = new ClubLeadLabel(mainComposite);
		lbClearingCurrentState = new ClubLeadLabel(mainComposite);
		// Filled from possibleStates through the binding, not here.
		cvPossibleStates = ComponentFactory.getTypeCombo(mainComposite);

		formBuilder.addDynamicRow(getCustomText("ClearingHouse"), lbClearingHouse);
		formBuilder.addDynamicRow(getCustomText("CurrentState"), lbClearingCurrentState);
		formBuilder.addDynamicRow(getCustomText("SelectState"), cvPossibleStates.getControl());

	}

	protected void fillButtonComposite(final ButtonComposite buttonComposite)
	{
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(final ModelBinder binder)
	{
		// The input is bound before the selection, so the preselected state is already in the
		// combo's list when the selection is applied. A change in the combo then writes back to
		// model.state.
		binder.bindInput(cvPossibleStates, getModel().possibleStates);
		binder.bindSingleSelection(cvPossibleStates, getModel().state);
		// The current state passes through a localizing converter, while the house name is shown
		// as its plain string.
		binder.bindLabel(lbClearingCurrentState, getModel().currentState, new LocalizableToStringConverter());
		binder.bindLabel(lbClearingHouse, getModel().clearingHouseName);
	}
}
