/*
 * Controller for the tree selection dialog. It fills the model with every global tree, sorted, and
 * preselects the first one before building the dialog. After the dialog closes, the caller reads
 * the choice through getSelectedTree.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectTreeController extends BaseDialogController<SelectTreeModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(SelectTreeController.class);
	private final SelectTreeDialog dialog;

	public SelectTreeController(Shell parent) {
		super(new SelectTreeModel());
		// Sorts a copy, so the provider's collection is not reordered.
		List<Tree> trees = new ArrayList<Tree>(ScopeProvider.getGlobal().getAllTrees());
		Collections.sort(trees);
		getModel().trees.set(trees);
		// An empty tree list makes get(0) throw IndexOutOfBoundsException.
		getModel().selectedTree.set(trees.get(0));
		resetModelStatus();
		// The dialog is created after the model is filled, then the controller is initialised.
		dialog = new SelectTreeDialog(parent, this);
		initController();
	}

	@Override
	public SelectTreeDialog getDialog() {
		return dialog;
	}

	/**
	 * OK only closes the dialog; the choice stays in the model's selectedTree.
	 */
	public void ok() {
		close();
	}

	public Tree getSelectedTree() {
		return getModel().selectedTree.get();
	}
}
