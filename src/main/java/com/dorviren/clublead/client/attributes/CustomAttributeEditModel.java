/*
 * Holds the optional bundle key of the explanation text; it is set only for a non-null key, so the
 * dialog shows the label only then.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import org.eclipse.jdt.annotation.Nullable;

final class CustomAttributeEditModel extends BaseModel {

    private static final long serialVersionUID = 1L;

    final StringField explainBundleKey = new StringField();

    public CustomAttributeEditModel(@Nullable final String explainBundleKey) {
        if (explainBundleKey != null) {
            this.explainBundleKey.set(explainBundleKey);
        }
    }
}
