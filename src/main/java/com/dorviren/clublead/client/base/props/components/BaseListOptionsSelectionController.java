/*
 * Base controller for a dialog that picks options from a list. ok just closes the dialog, and
 * LabelHolder supplies the dialog's title and the label shown above the list.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseListOptionsSelectionController<M extends BaseListOptionsSelectionModel, V, C extends Class<V>> extends BaseDialogController<M> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(BaseListOptionsSelectionController.class);

	public BaseListOptionsSelectionController(M model) {
		super(model);
	}

	public void ok() {
		close();
	}

	public interface LabelHolder {
		public String getTitle();

		public String getLabel();
	}
}
