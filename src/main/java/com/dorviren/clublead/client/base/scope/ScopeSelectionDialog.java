/*
 * Concrete scope selection dialog, typed on ScopeSelectionModel and ScopeSelectionController and
 * created by that controller.
 */
package com.dorviren.clublead.client.base.scope;

import org.eclipse.swt.widgets.Shell;

/**
 * The ScopeSelectionDialog
 */
public class ScopeSelectionDialog
	extends BaseScopeSelectionDialog<ScopeSelectionModel, ScopeSelectionController>
{

	ScopeSelectionDialog(Shell parent, ScopeSelectionController controller)
	{
		super(parent, controller);
	}
}
