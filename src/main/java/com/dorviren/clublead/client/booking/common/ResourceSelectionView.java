/*
 * Builds a framed, multi-select list of the resources for one activity resource configuration and
 * binds it to the model, so the list shows the model's resources and the user's picks go into
 * selectedResources. The group title is worked out once in create() from the configuration, and
 * bindModel() uses the list viewer that create() builds.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class ResourceSelectionView extends BaseView<ResourceSelectionModel, ResourceSelectionController> {

		/**
		 * List of the resources belonging to the group
		 */
		private ListViewer lvResources;
		
	
	protected ResourceSelectionView(Composite parent, ResourceSelectionController controller) {
		super(parent, controller);
	}


	@Override
	protected void create() {
		setLayout(new FillLayout());
		
		// The configuration is dereferenced with no null check, so the model must hold it before
		// the view is built; later changes to it do not retitle the group.
		ActivityResourceConfigurationDTO configuration = getModel().configuration.get();
		boolean isOptional = configuration.getResourceGroupSelection().isOptional();

		Group grResources = new Group(this, SWT.NONE);
		// For example, an optional configuration named "Courts" gets the title "Courts (" plus the
		// localised optional text plus ")"; a mandatory one shows just its name.
		grResources.setText(configuration.getName() + (isOptional ? " (" + getCustomText("optional") + ")" : "") );
		
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 5;
		fillLayout.marginWidth = 5;
		grResources.setLayout(fillLayout);
		
		lvResources = ComponentFactory.getList( grResources, null, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL  );
		lvResources.setLabelProvider( new LabelProvider () {
			@Override
			public String getText(Object element) {
				// Each element is cast to ResourceDTO, so the resources field must hold only
				// ResourceDTO instances or labelling throws ClassCastException.
				return ((ResourceDTO)element).getName();
			}
		});
	}

	
	@Override
	protected void bindConditions( ConditionBinder conditionBinder) {
	}
	
	
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindInput( lvResources, getModel().resources );
		// Multiple selection binding matches the SWT.MULTI style given to the list in create().
		binder.bindMultipleSelection( lvResources, getModel().selectedResources );
	}
}
