/*
 * Shows the agency choice as a single auto-complete combo filling the view. Its input is bound to
 * the model's agency list and its single selection to selectedAgency, so picking an entry writes
 * the model. The view exposes one condition, that an agency is selected, which the controller
 * returns from getValidConditions.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.AutoCompleteComboViewer;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.NameableLabelProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View to select an exchanged file agency.
 *
 */
public final class ExchangedFileAgencyView extends BaseView<ExchangedFileAgencyModel, ExchangedFileAgencyController> {
	
	private static final Logger log = LoggerFactory.getLogger(ExchangedFileAgencyView.class);
	
	/** Agency is selected. */
	private final ICondition condAgencySelected = new FieldNotNullCondition(getModel().selectedAgency,
			getCustomText("condNoAgencySelected"));
	
	/**
	 * Assigned in create and read by bindModel, so binding depends on create having run first.
	 */
	private AutoCompleteComboViewer cvType;
	
	/**
	 * Constructor.
	 * 
	 * @param parent the parent composite to display the view on
	 * @param controller the controller to use
	 */
	public ExchangedFileAgencyView(Composite parent, ExchangedFileAgencyController controller) {
		super(parent, controller);
	}
	
	@Override
	protected void create() {
		setLayout(UITools.getFillLayout(0));
		
		cvType = ComponentFactory.getAutoCompleteCombo(this);
		
		cvType.setLabelProvider(new NameableLabelProvider());
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// The agency list provides the entries and selectedAgency holds the chosen one. setService
		// can replace both at once, for example by setting an empty list and a null selection.
		binder.bindInputAndSingleSelection(cvType, getModel().agencies, getModel().selectedAgency);
	}
	
	/** @return the conditions for this view */
	Collection<ICondition> getConditions() {
		// A singleton list cannot be modified, so callers cannot add conditions to it.
		return Collections.<ICondition>singletonList(condAgencySelected);
	}
}
