/*
 * Lays out the add-recurring-service dialog: a selection component created through the controller,
 * a label for when nothing can be chosen, and OK and Cancel buttons. OK's enablement rests on
 * condIsValid, a delegate declared empty so the action field can reference it, and only given its
 * real condition once fillMainComposite has built the selection component. bindConditions switches
 * between the selection component and the label using the same availability condition.
 */
package com.dorviren.client.recurringservice;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddRecurringServiceDialog extends BaseDialogView<AddRecurringServiceModel, AddRecurringServiceController>
{
	private static final Logger log = LoggerFactory.getLogger(AddRecurringServiceDialog.class);

	/**
	 * Empty until fillMainComposite sets its condition, since the component it depends on does not
	 * exist at field initialisation.
	 */
	private final DelegateCondition condIsValid = new DelegateCondition();

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{
		@Override
		public void run()
		{
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Collections.singletonList(condIsValid);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().cancel();
		}
	};

	private SelectRecurringServiceComponent recurringServiceSelection;

	private ClubLeadLabel lbNoRecurringServicesAvailable;

	public AddRecurringServiceDialog(Shell parent, AddRecurringServiceController controller)
	{
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite)
	{
		// Create layout
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		// Recurring service selection
		recurringServiceSelection = getController().createRecurringServiceSelection(mainComposite);

		// No recurring services available label
		lbNoRecurringServicesAvailable = new ClubLeadLabel(mainComposite, getCustomText("lbNoRecurringServicesAvailable"));

		// OK is enabled only when all three hold: the component's input is valid, at least one
		// recurring service is available, and one is selected.
		condIsValid.setCondition(recurringServiceSelection.getValidCondition()
				.and(recurringServiceSelection.getRecurringServiceAvailableCondition())
				.and(recurringServiceSelection.getRecurringServiceSelectedCondition()));
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// Right
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		binder.bindVisibility(recurringServiceSelection.getView(), recurringServiceSelection.getRecurringServiceAvailableCondition());
		// Bound to the negated availability condition, so the label shows only while the selection
		// component is hidden.
		binder.bindVisibility(lbNoRecurringServicesAvailable, recurringServiceSelection.getRecurringServiceAvailableCondition().negate());
	}
}
