/*
 * Shows resource groups and their overrides with the base group layout and adds no tree or table
 * columns of its own. Each create, reactivate, inactivate, delete and override action takes the
 * condition list built by the superclass and passes it through addConditionsToList. That helper
 * appends the same resource-edit security condition, so these actions keep every base rule and
 * also need the EDIT_RESOURCE permission on the model's scope.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.server.booking.group.FullResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import dk.talnotia.eclub.base.Actions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;

/**
 * ResourceGroupsView displays the Resource Groups (Resource Groups and their Resource Group Overrides)
 *
 */
public class ResourceGroupsView extends GroupsView<ResourceGroupsModel, ResourceGroupsController, FullResourceGroupDTO, ResourceGroupDTO> {

	/**
	 * Field initializers run after the superclass constructor returns, so getModel() is usable
	 * here. This single instance is appended to all seven action condition lists below.
	 */
	private final ICondition condEditResource = new FieldSecurityCondition(this.getModel().scope, Actions.EDIT_RESOURCE); 
	
	/**
	 * @param parent The parent composite which holds this view
	 * @param controller The controller to the view
	 */
	protected ResourceGroupsView(Composite parent, ResourceGroupsController controller) {
		super(parent, controller);
	}
	
	@Override
	protected void addTreeColumns(TreeViewer tvOverrides, TreeResizeAdapter resizeAdapter) {
		/* NO EXTRA TREE COLUMN */
	}
	
	@Override
	protected void addTableColumns(TableViewer tableViewer) {
		/* NO EXTRA TABLE COLUMN */
	}
	
	@Override
	protected Collection<ICondition> getConditionsForCreate() {
		return addConditionsToList(super.getConditionsForCreate(), condEditResource);
	}
	@Override
	protected Collection<ICondition> getConditionsForReactivate() {
		return addConditionsToList(super.getConditionsForReactivate(), condEditResource);
	}
	@Override
	protected Collection<ICondition> getConditionsForInactivate() {
		return addConditionsToList(super.getConditionsForInactivate(), condEditResource);
	}
	@Override
	protected Collection<ICondition> getConditionsForDelete() {
		return addConditionsToList(super.getConditionsForDelete(), condEditResource);
	}
	
	@Override
	protected Collection<ICondition> getConditionsForCreateOverride() {
		return addConditionsToList(super.getConditionsForCreateOverride(), condEditResource);
	}
	@Override
	protected Collection<ICondition> getConditionsForDeleteOverride() {
		return addConditionsToList(super.getConditionsForDeleteOverride(), condEditResource);
	}
	@Override
	protected Collection<ICondition> getConditionsForEditOverride() {
		return addConditionsToList(super.getConditionsForEditOverride(), condEditResource);
	}
	
	/**
	 * Copies condList into a new ArrayList, so the collection from the superclass is never
	 * changed, then appends each extra condition. For example, a base list of two conditions plus
	 * condEditResource gives a new list of three. When condList is null it returns Arrays.asList
	 * over the varargs array, which is fixed-size, so callers cannot add to that list.
	 */
	private Collection<ICondition> addConditionsToList(Collection<ICondition> condList, ICondition ... conditions) {
		if (condList != null) {
			Collection<ICondition> list = new ArrayList<ICondition>(condList);
			for (ICondition condition : conditions)
				list.add(condition);
			return list;
		} else
			return Arrays.asList(conditions);
	}
	
}
