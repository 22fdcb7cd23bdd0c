/*
 * Loads the global person extended attribute types for the task workflow view, drops those passed
 * in as existing, and offers the rest in the dialog's combo; ok() closes, leaving the choice in
 * the model's extendedAttribute.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class TaskExtendedAttributesController extends BaseDialogController<TaskExtendedAttributesModel> {

	TaskExtendedAttributesDialog dialog;

	public TaskExtendedAttributesController(Shell parent, List<DynamicExtendedAttributeType<?>> existing) {
		super(new TaskExtendedAttributesModel());
		dialog = new TaskExtendedAttributesDialog(parent, this);
        // The dialog is built and initialised before the types are fetched, so the list reaches it
        // through the model field.
        initController();

		DynamicAttributesFacade facade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
		try {
			List<DynamicExtendedAttributeType<?>> types = facade.getPersonDynamicExtendedAttributeTypes(ScopeProvider.getGlobal()).getDynamicExtendedAttributeTypes(ViewSourceType.TASK_WORKFLOW);
			if (existing != null) {
				// removeAll matches by equals(), so if every fetched type equals an existing one,
				// the combo is left empty.
				types.removeAll(existing);
			}
			
			getModel().extendedAttributes.set(types);
	        
		} catch (EJBException e) {
			// On EJBException the model list is left unset, and the finally block still releases
			// the facade.
			return;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

    }

	@Override
	public TaskExtendedAttributesDialog getDialog() {
		return dialog;
	}
	
	public void ok() {
		close();
	}
}
