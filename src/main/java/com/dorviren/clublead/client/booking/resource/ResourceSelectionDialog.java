/*
 * Shows the resources held in the model as a one-column table of names and lets the user pick one
 * of them. The table's input is bound to the model's resource list, and its single selection is
 * bound to the model's selected-resource field, so picking a row fills that field. OK stays
 * disabled until that field is non-null and then hands over to the controller; Cancel goes
 * straight to the controller. bindModel uses the table built in fillMainComposite, so that table
 * must exist before the bindings run.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for selecting a resource in the resource manager.
 * 
 */
public class ResourceSelectionDialog extends BaseDialogView<ResourceSelectionModel, ResourceSelectionController>
{
	/**
	 * Holds while the selected-resource field is non-null, and it is the only enablement condition
	 * of the OK action below.
	 */
	private final ICondition	condResourceSelected	= new FieldNotNullCondition(getModel().selectedResource, getCustomText("condResourceSelected"));

	private final ClubLeadAction	actionOK						= new ClubLeadAction(getGeneralText("_eClub_OK"))
																						{
																							@Override
																							public Collection<ICondition> getEnablementConditions()
																							{
																								return Arrays.asList(condResourceSelected);
																							}

																							@Override
																							public void run()
																							{
																								getController().ok();
																							}
																						};
	private final ClubLeadAction	actionCancel				= new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
																						{
																							@Override
																							public void run()
																							{
																								getController().cancel();
																							}
																						};

	private TableComposite<ResourceDTO>	tcResources;

	/**
	 * Creates a new instance.
	 * 
	 * @param parent Parent shell
	 * @param controller The controller
	 */
	protected ResourceSelectionDialog(Shell parent, ResourceSelectionController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite composite)
	{
		tcResources = new TableComposite<ResourceDTO>(composite);
		tcResources.setLayoutData(UITools.getFormData());

		// Each row shows its resource's "name" field, and with the input binding below the table
		// has one row per resource in the list.
		TableViewerColumnFactory.addFieldColumn(tcResources.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		buttonComposite.addRight(actionOK);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);

		binder.bindInput(tcResources.getTableViewer(), getModel().resources);
		// Selecting a row writes that resource into the selected field, and that in turn satisfies
		// condResourceSelected and enables OK.
		binder.bindSingleSelection(tcResources.getTableViewer(), getModel().selectedResource);
	}

}
