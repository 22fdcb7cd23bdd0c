/*
 * Dialog base tying a TypedOverrideModel to its TypedOverrideController; it adds nothing and
 * passes the parent shell and controller to OverrideDialog.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;

import org.eclipse.swt.widgets.Shell;

public abstract class TypedOverrideDialog<M extends TypedOverrideModel<DOOK, OD>,
		C extends TypedOverrideController<M, DOOK, OD, F>,
		DOOK extends Key<DOOK>,
		OD extends IOverrideData<OD>,
		F>
		extends OverrideDialog<M, C, DOOK, OD, F> {

	protected TypedOverrideDialog(Shell parent, C controller) {
		super(parent, controller);
	}

}
