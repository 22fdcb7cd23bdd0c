/*
 * Opens scope-structure editors for the model's current scope, selected full structure or selected
 * override, and keeps the model's structure list and selection in step when new DTOs arrive.
 * Subclasses supply the view, the tree type, the remaining actions and the editor through
 * getScopeStructureController. Each create or edit action gets an editor from that factory, seeds
 * it with initData and then opens it. setDTOs replaces the list and reselects by top node id, and
 * the listener added in postInitController expands the view's override tree on each selection
 * change.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.List;

@Deprecated
public abstract class BaseScopeStructuresController<M extends BaseScopeStructuresModel<FSS, SS>, FSS extends FullScopeStructureDTO<SS>, SS extends IScopeStructureDTO<SS>> extends BaseController<M>
{
	protected BaseScopeStructuresController(M model)
	{
		super(model);
	}

	@Deprecated
	protected BaseScopeStructuresController()
	{
		super();
	}
	
	@Override
	abstract public BaseScopeStructuresView getView();
	
	abstract public TreeType getTreeType();
	
	protected void actionCreateMaster()
	{
		final TreeType treeType = getTreeType();
		
		Scope scope = null;
		
		// With no tree type the master is created against the global scope itself; otherwise
		// against that tree within the global scope.
		if(treeType == null)
			scope = ScopeProvider.getGlobal();
		else
			scope =  ScopeProvider.getGlobal().getTree(treeType);
		
		final BaseScopeStructureController<?, SS, ?, ?> controller = getScopeStructureController(ViewMode.CREATE, false, scope);
		
		// initData runs before open so the editor starts from the model's current scope.
		controller.initData(getModel().scope.get());
		
		controller.open();
	}
	
	abstract protected void actionInactivate();
	
	abstract protected void actionReactivate();
	
	abstract protected void actionDelete();
	
	protected void actionCreateOverride()
	{
		SS scopeStructure = getModel().selectedScopeStructureOverride.get();
		
		// The editor's scope comes from the selected override, or from the selected full
		// structure's top node when no override is selected.
		final BaseScopeStructureController<?, SS, ?, ?> controller = getScopeStructureController(ViewMode.CREATE, true, scopeStructure == null ? getModel().selectedFullScopeStructure.get().getTopNode().getScope() : scopeStructure.getScope());
		
		if(scopeStructure == null)
		{
			// With no override selected, the top node serves both as the override and as the node
			// it is matched against.
			scopeStructure = getModel().selectedFullScopeStructure.get().getTopNode();
			
			controller.initData(scopeStructure, scopeStructure);
		}
		else
		{
			// Finds the full structure's node with the same scope, falling back to the override
			// itself when none exists.
			final SS collection = getModel().selectedFullScopeStructure.get().getNode(scopeStructure.getScope());
			
			controller.initData(scopeStructure, collection == null ? scopeStructure : collection);
		}
		
		controller.open();
	}
	
	protected void actionEditOverride()
	{
		final SS scopeStructure = getModel().selectedScopeStructureOverride.get();
		
		// The override flag is true only when the key differs from the root key, so a root node
		// opens a non-override editor.
		final BaseScopeStructureController<?, SS, ?, ?> controller = getScopeStructureController(ViewMode.EDIT, scopeStructure.getKey() != scopeStructure.getRootKey(), scopeStructure.getScope());
		
		controller.initData(scopeStructure, getModel().selectedFullScopeStructure.get().getNode(scopeStructure.getScope()));
		
		controller.open();
	}
	
	abstract protected void actionDeleteOverride();
	
	abstract protected void actionMoveUp();
	
	abstract protected BaseScopeStructureController<?, SS, ?, ?> getScopeStructureController(ViewMode viewMode, boolean isOverride, Scope scope);
	
	public void setDTOs(final List<FSS> fullGroupDTOs)
	{
		setDTOs(fullGroupDTOs, null);
	}
	
	public void setDTOs(final List<FSS> fullGroupDTOs, Integer topNodeID)
	{
		// Keep the current selection when no top node is given
		if(topNodeID == null)
			topNodeID = getModel().selectedFullScopeStructure.get() == null ? null : getModel().selectedFullScopeStructure.get().getTopNodeID();
		
		getModel().fullScopeStructures.set(fullGroupDTOs);
		
		// The first DTO whose top node id matches becomes the selection.
		if(topNodeID != null)
			for(final FSS dto: fullGroupDTOs)
				if(dto.getTopNodeID() == topNodeID)
				{
					getModel().selectedFullScopeStructure.set(dto);
					
					return;
				}
		
		// Reached when no id is known or nothing matches, so the selection is cleared.
		getModel().selectedFullScopeStructure.set(null);
	}
	
	@Override
	protected void postInitController()
	{
		super.postInitController();
		
		// Fires on every selection change, including a change to null.
		getModel().selectedFullScopeStructure.addListener(new IFieldListener<FSS>()
		{
			@Override
			public void valueChanged(final FSS oldValue, final FSS newValue)
			{
				getView().expandAllOverride();
			}
		});
	}
}
