/*
 * Opens the dialog listing attribute configs and hands the actual list handling to a sub
 * controller. The dialog creates that sub controller while building its contents.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;

import java.util.Collection;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class CustomAttributeConfigListController extends BaseDialogController<CustomAttributeConfigListModel> {

	private final CustomAttributeConfigListDialog dialog;
	private final Collection<CustomAttributeConfigDTO> attributeConfigs;
	/**
	 * Set only in createComponent, which the dialog calls while filling its main composite.
	 */
	private CustomAttributeConfigListSubController subController;

	public CustomAttributeConfigListController(Shell parent, Collection<CustomAttributeConfigDTO> attributeConfigs, @Nullable String explainBundleKey) {
		super(new CustomAttributeConfigListModel(explainBundleKey));
		// Null is rejected at once, and the collection is passed on to the sub controller later.
		this.attributeConfigs = Objects.requireNonNull(attributeConfigs);
		dialog = new CustomAttributeConfigListDialog(parent, this);
		initController();
	}

	@Override
	public CustomAttributeConfigListDialog getDialog() {
		return dialog;
	}

	/**
	 * Valid only after the dialog has built its contents, since it reads from the sub controller.
	 */
	public Collection<CustomAttributeConfigDTO> getCustomAttributeConfigs() {
		return subController.getCustomAttributeConfigs();
	}

	CustomAttributeConfigListSubController createComponent(Composite mainComposite) {
		subController = new CustomAttributeConfigListSubController(mainComposite, attributeConfigs);
		return subController;
	}
}
