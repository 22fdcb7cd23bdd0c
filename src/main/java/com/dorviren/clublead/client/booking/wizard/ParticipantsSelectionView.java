/*
 * Lays out a vertical column for single-participant rows above an add button, and ties the button
 * to a limit on how many participants may be added. The condition condAddable reads the model's
 * current and maximum fields. The action actionAdd uses that condition for its enablement, and
 * bindConditions also uses it for the button's visibility, so the button disappears once the limit
 * is reached. Clicking the button passes control to the controller's actionAdd.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ParticipantsSelectionView extends
		BaseView<ParticipantsSelectionModel, ParticipantsSelectionController>
{
	private static final Logger log = LoggerFactory
			.getLogger(ParticipantsSelectionView.class);

	/**
	 * Holds while maximum is unset, or while current is below it: with maximum 3, current 2 passes
	 * and current 3 fails.
	 */
	private final ICondition condAddable = new FieldCondition<Integer>(
			getModel().current, "")
	{
		@Override
		protected boolean isValid(Integer value)
		{
			return getModel().maximum.get() == null
					|| value < getModel().maximum.get();
		};
	};

	private final ClubLeadAction actionAdd = new ClubLeadAction(getCustomText(
			"actionAdd"), ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run()
		{
			getController().actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(new ICondition[] { condAddable });
		}
	};

	/*
	 * Subcomponents
	 */
	public Composite cmSingleParticipants;
	private ClubLeadButton btAdd;

	public ParticipantsSelectionView(Composite parent,
			ParticipantsSelectionController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void create()
	{
		cmSingleParticipants = new Composite(this, SWT.NONE);
		cmSingleParticipants.setLayout(new FillLayout(SWT.VERTICAL));

		btAdd = new ClubLeadButton(this, actionAdd);

		// The rows composite's form data refers to the button's control, so the button is created
		// first and the composite is laid out relative to it.
		cmSingleParticipants.setLayoutData(UITools.getFormData(UITools.ZERO,
				new FormAttachment(btAdd.getControl())));
		btAdd.setLayoutData(UITools.getFormData(UITools.ZERO, null, null,
				UITools.HUNDRED));
	}

	public Composite getSingleParticipantsComposite()
	{
		return cmSingleParticipants;
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);

		binder.bindVisibility(btAdd.getControl(), condAddable);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{

	}
}
