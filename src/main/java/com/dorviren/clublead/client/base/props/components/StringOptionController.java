/*
 * Controls the modal dialog that edits one StringOption. setOption copies the option's value and
 * label into StringOptionModel fields, the dialog edits those fields, and getOption builds an
 * option from them. The model is passed to super before the dialog is built, because the dialog's
 * field initializers read it. initController runs last, once the dialog exists.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.exap.param.StringOption;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StringOptionController extends BaseDialogController<StringOptionModel> {
	private static final Logger log = LoggerFactory.getLogger(StringOptionController.class);

	private final StringOptionDialog dialog;

	public StringOptionController(Shell parent) {
		super(new StringOptionModel());
		this.dialog = new StringOptionDialog(parent, this);
		initController();
	}

	@Override
	public StringOptionDialog getDialog() {
		return dialog;
	}

	public void setOption(StringOption option) {
		getModel().value.set(option.getValue());
		getModel().label.set(option.getLabel());
	}

	public StringOption getOption() {
		// Builds a new instance on every call, so callers compare results with equals rather than
		// identity.
		return new StringOption(getModel().value.get(), getModel().label.get());
	}

	public void ok() {
		// Callers such as StringOptionsController read getOption only when wasCancelled is false
		// after open.
		close();
	}

}
