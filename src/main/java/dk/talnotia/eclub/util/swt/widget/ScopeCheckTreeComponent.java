/*
 * Shows a scope hierarchy as a checkable tree and can pre-check scopes given as Scope objects or
 * as a comma-separated list of full ids. The tree is built once in the constructor, and while
 * building it fills treeItemMap, which is the only way initData finds items, so both initData
 * methods depend on the tree already holding the scope.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeItem;

public class ScopeCheckTreeComponent extends CheckTreeComponent {

    /* Holds the full ID - TreeItem association which simplifies setting previously selected scopes */
    private Map<String, TreeItem> treeItemMap = new HashMap<>();

    public ScopeCheckTreeComponent(Composite parent, Scope rootScope, boolean autoCheckParent) {
		this(parent, rootScope, autoCheckParent, SWT.CHECK | SWT.BORDER);
	}

	public ScopeCheckTreeComponent(Composite parent, Scope rootScope, boolean autoCheckParent, int style) {
		super(parent, autoCheckParent, style);
		buildTree(null, rootScope);
	}

    /* Initialize previously selected (typically privilege) scopes based on their full ID*/
	public void initData(String selectedScopes) {
		// The string is split on commas and each token is trimmed, so "A, B" finds the same items
		// as "A,B"; an id not in the tree passes null to setItem.
		if (selectedScopes != null) {
			String[] tokens = selectedScopes.split(",");
            for (String fullScopeId : tokens) {
                setItem(treeItemMap.get(fullScopeId.trim()), true);
            }
		}
	}

    /* Initialize previously selected (typically privilege) scopes based on Scope instance */
    public void initData(Collection<? extends Scope> scopes) {
        if (scopes != null) {
            for (Scope scope : scopes) {
                setItem(treeItemMap.get(scope.getFullId()), true);
            }
        }
    }

	/**
	 * Depth-first recursion: the root scope becomes a top-level item, every child becomes a
	 * sub-item, and each item stores its Scope as data.
	 */
	private void buildTree(TreeItem parent, Scope startScope) {
		TreeItem item;
		if (parent == null) {
			item = new TreeItem(getTree(), SWT.NONE);
		} else {
			item = new TreeItem(parent, SWT.NONE);
		}
        item.setText(startScope.getName());
		item.setData(startScope);
        // If two scopes share a full id, the one built later replaces the earlier one in the map.
        treeItemMap.put(startScope.getFullId(), item);
        for (Scope childScope : startScope.getChildren()) {
			buildTree(item, childScope);
		}
		// Runs at every level of the recursion and expands only the top item, skipped on Linux.
		if (!SystemInfoUtil.isLinux()) {
			getTree().getTopItem().setExpanded(true);
		}
	}

}
