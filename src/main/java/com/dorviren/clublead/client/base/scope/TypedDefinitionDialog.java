/*
 * Dialog base that ties a TypedDefinitionModel to its TypedDefinitionController and adds nothing
 * of its own, passing the parent shell and controller to DefinitionDialog.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;

import org.eclipse.swt.widgets.Shell;

public abstract class TypedDefinitionDialog<M extends TypedDefinitionModel<DOOK, DD, OD>,
		C extends TypedDefinitionController<M, DOOK, DD, OD, F>,
		DOOK extends Key<DOOK>,
		DD extends IDefinitionData,
		OD extends IOverrideData<OD>,
		F>
		extends DefinitionDialog<M, C, DOOK, DD, OD, F> {

	protected TypedDefinitionDialog(Shell parent, C controller) {
		super(parent, controller);
	}

}
