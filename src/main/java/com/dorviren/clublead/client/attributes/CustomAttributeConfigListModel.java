/*
 * Carries the optional resource-bundle key for the list dialog's explanation text.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import org.eclipse.jdt.annotation.Nullable;

final class CustomAttributeConfigListModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	final StringField explainBundleKey = new StringField();

	public CustomAttributeConfigListModel(@Nullable String explainBundleKey) {
		// A null key leaves the field unset, so the dialog skips the label.
		if (explainBundleKey != null) {
			this.explainBundleKey.set(explainBundleKey);
		}
	}
}
