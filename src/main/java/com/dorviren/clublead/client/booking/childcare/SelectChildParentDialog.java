/*
 * Shows the parent-selection dialog for a child-care drop-off or pick-up: a heading naming the
 * child, a combo of the child's parent relations, and an OK button. The combo's input and single
 * selection are bound to the model's childParents and selectedParent, so picking an entry updates
 * the model directly. The OK action stays disabled until a parent is selected and then hands
 * control back to the controller, which performs the drop-off or pick-up.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.person.SingleRelationDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SelectChildParentDialog extends BaseDialogView<SelectChildParentModel, SelectChildParentController>
{
	// --------------------------------------------------------------------------------------------------------------------
	// Common variables
	// --------------------------------------------------------------------------------------------------------------------

	private ICondition condParentSelected = new FieldNotNullCondition(getModel().selectedParent, getCustomText("condParentSelected"));

	/**
	 * Enabled only while condParentSelected holds, that is while selectedParent is non-null; run
	 * leaves the work and the closing to the controller.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run()
		{
			getController().dropOffOrPickUp();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condParentSelected);
		}
	};

	/**
	 * Created in fillMainComposite and used by bindModel, so the main composite must be filled
	 * before binding.
	 */
	private ComboViewer cvParents;

	// --------------------------------------------------------------------------------------------------------------------
	// Constructor
	// --------------------------------------------------------------------------------------------------------------------

	SelectChildParentDialog(Shell parent, SelectChildParentController controller)
	{
		super(parent, controller);
	}

	// --------------------------------------------------------------------------------------------------------------------
	// Model binding
	// --------------------------------------------------------------------------------------------------------------------

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);

		// Binds the combo's items to childParents and its selection to selectedParent, the field
		// the OK condition watches.
		binder.bindInputAndSingleSelection(cvParents, getModel().childParents, getModel().selectedParent);
	}

	// --------------------------------------------------------------------------------------------------------------------
	// Implementation
	// --------------------------------------------------------------------------------------------------------------------

	protected void fillMainComposite(Composite mainComposite)
	{
		Layouts.applyGridLayout(mainComposite);

		// dropOff true picks the lbDropOff text and false picks lbPickUp; either is formatted with
		// the child's name from the participation.
		String bundleKey = getModel().dropOff.get() ? "lbDropOff" : "lbPickUp";
		new ClubLeadLabel(mainComposite, getCustomText(bundleKey, getModel().childParticipation.get().getPersonName()));

		new ClubLeadLabel(mainComposite, getCustomText("lbParent"));

		cvParents = ComponentFactory.getCombo(mainComposite);
		cvParents.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element)
			{
				// Combo items are relations, shown by the name of the other person in the
				// relation, the parent; anything else renders as empty text.
				if (element instanceof SingleRelationDTO)
				{
					SingleRelationDTO relation = (SingleRelationDTO) element;
					return relation.getOtherName();
				}
				return "";
			}
		});
		// Lets the combo fill its cell and take any spare horizontal space.
		Layouts.applyGridData(cvParents.getControl()).fill().grabExcessHorizontalSpace();
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// OK sits on the right as the default button.
		buttonComposite.addRightAsDefault(actionOk);
	}
}
