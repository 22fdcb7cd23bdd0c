/*
 * Shows one combo of extended attribute types, each labelled by the id string inside its id, with
 * OK and Cancel delegating to TaskExtendedAttributesController. The combo takes its entries from
 * the model's extendedAttributes and writes the single chosen entry back to extendedAttribute, so
 * the selection lives in the model rather than only in the widget.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class TaskExtendedAttributesDialog extends BaseDialogView<TaskExtendedAttributesModel, TaskExtendedAttributesController> {

	private ComboViewer extendedAttributesCombo;
	
	
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        // OK returns no enablement conditions, unlike OK in the other task dialogs, so nothing
        // here requires a selection before ok() runs.
        @Override
        public List<ICondition> getEnablementConditions() {
            return Arrays.asList();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    
	/**
	 * The constructor is protected, but the controller is in the same package and can still
	 * construct it.
	 */
	protected TaskExtendedAttributesDialog(Shell parent, TaskExtendedAttributesController controller) {
		super(parent, controller);
	}

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(15, 5).margins(5, 5).numColumns(2).create());
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTENDED_ATTRIBUTES"));
        extendedAttributesCombo = new ComboViewer(mainComposite);
        extendedAttributesCombo.setContentProvider(new ArrayContentProvider());
        extendedAttributesCombo.setLabelProvider(new LabelProvider() {
        	@Override
        	public String getText(Object element) {
        		// This assumes every element is a DynamicExtendedAttributeType with a non-null id,
        		// and the label is that id's own getId() string.
        		return ((DynamicExtendedAttributeType<?>)element).getId().getId();
        	}
        });
        
    }
	
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }
	
    @Override
    protected void bindModel(ModelBinder binder) {
    	// Base bindings run first, then the combo gets the list as its input and the chosen entry
    	// as a single selection.
    	super.bindModel(binder);
    	binder.bindInputAndSingleSelection(extendedAttributesCombo, getModel().extendedAttributes, getModel().extendedAttribute);
    }

	
	
}
