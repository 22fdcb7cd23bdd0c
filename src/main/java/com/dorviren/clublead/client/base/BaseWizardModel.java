/*
 * Base model for wizard dialogs. It adds a single Field typed to wizard page controllers,
 * annotated @SecondaryState.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.Field;

public abstract class BaseWizardModel extends BaseModel {

	@SecondaryState
	final Field<BaseWizardPageController<?, ?>> currentPageController = new Field<>(BaseWizardPageController.class);

	protected BaseWizardModel() {
	}

	protected BaseWizardModel(ViewMode viewMode) {
		super(viewMode);
	}
}
