/*
 * A view whose create and bindModel both do nothing, so it adds no widgets and no bindings to the
 * parent composite it is given along with its EmptyController.
 */
package com.dorviren.clublead.client.example.emptyview;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EmptyView extends BaseView<EmptyModel, EmptyController> {

	private static final Logger log = LoggerFactory.getLogger(EmptyView.class);

	public EmptyView(Composite parentComposite, EmptyController controller) {
		super(parentComposite, controller);
	}

	@Override
	protected void create() {
		// Nothing here
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Nothing here
	}

}
