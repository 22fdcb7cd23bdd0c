/*
 * Lays out a label and a combo of clearing house creditors in a two-column grid, with the combo's
 * items and selection bound to the model fields. The combo's enablement and tooltip depend on the
 * view being in create mode and on there being more than one creditor. The multiple-creditors
 * condition is also exposed through the controller for use elsewhere.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectCreditorView extends
		BaseView<SelectCreditorModel, SelectCreditorController>
{

	private static final Logger				log	= LoggerFactory.getLogger(SelectCreditorView.class);

	//------------------------------------
	//			UI COMPONENTS
	//------------------------------------

	private ComboViewer						cvClearingHouseCreditor;
	/**
	 * Holds only for lists of two or more creditors; a null, empty or single-entry list fails it.
	 */
	private final ICondition                condMultipleCreditors = new BaseFieldCondition<Collection<ClearingHouseCreditorDTO>>(getModel().clearingHouseCreditors, getCustomText("condNoMultipleCreditors"))
	{
		@Override
		protected boolean isValid(Collection<ClearingHouseCreditorDTO> value)
		{
			return value != null && value.size() > 1;
		}
	};

	/**
	 * Holds while the view mode set in the controller's constructor is CREATE.
	 */
	private final ICondition                condCreating = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condCreating"), ViewMode.CREATE);

	SelectCreditorView(Composite parent, SelectCreditorController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void create()
	{
		setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		new ClubLeadLabel(this, getGeneralText("_eClub_CLEARING_HOUSE_CREDITOR"));

		cvClearingHouseCreditor = ComponentFactory.getCombo(this);
		cvClearingHouseCreditor.setLabelProvider(new LabelProvider(){
			@Override
			public String getText(Object element)
			{
				// Every item is a ClearingHouseCreditorDTO, because the combo's input is the
				// creditors list bound in bindModel.
				return ((ClearingHouseCreditorDTO) element).getName();
			}
		});
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		
		binder.bindEnablementAndTooltip(cvClearingHouseCreditor.getControl(), condCreating, condMultipleCreditors);
	}
	
	@Override
	protected void bindModel(ModelBinder binder)
	{
		// The list field feeds the combo's items and the shared selected field feeds its
		// selection, so picking an entry reaches the controller's listeners.
		binder.bindInputAndSingleSelection(cvClearingHouseCreditor, getModel().clearingHouseCreditors, getModel().selectedClearingHouseCreditor);
	}

	ICondition getMultipleCreditorsCondition()
	{
		return condMultipleCreditors;
	}
}
