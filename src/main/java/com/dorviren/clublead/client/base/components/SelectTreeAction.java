/*
 * Action that picks a Tree for a scope, and does so only when the scope type is CENTER. Without a
 * tree type it asks the user through SelectTreeController; with one it takes the global tree of
 * that type. Callers run it and then read wasCancelled and getTree, and getTree stays null for
 * other scope types.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import org.eclipse.swt.widgets.Shell;

public final class SelectTreeAction extends ClubLeadAction {

	private final Shell parentShell;
	private final Scope scope;
	private final TreeType treeType;
	private Tree tree;
	private boolean cancelled = false;

	public SelectTreeAction(Shell parentShell, Scope scope, TreeType treeType) {
		// The action gets an empty label.
		super("");
		this.parentShell = parentShell;
		this.scope = scope;
		this.treeType = treeType;
	}

	@Override
	public void run() {
		if (scope.getScopeType() == ScopeType.CENTER) {
			if (treeType == null) {
				final SelectTreeController subController = new SelectTreeController(parentShell);
				subController.open();
				// On cancel the flag is set and tree keeps its previous value.
				if (subController.wasCancelled()) {
					cancelled = true;
					return;
				} else {
					tree = subController.getSelectedTree();
				}
			} else {
				// No dialog is shown when the tree type is known.
				tree = ScopeProvider.getGlobal().getTree(treeType);
			}
		}
	}

	public boolean wasCancelled() {
		return cancelled;
	}

	public Tree getTree() {
		return tree;
	}
}
