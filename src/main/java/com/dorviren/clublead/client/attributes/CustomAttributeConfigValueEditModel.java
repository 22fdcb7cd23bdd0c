/*
 * Holds the id, value and rank edited in the configuration value dialog. A given entry prefills
 * all three, while null leaves them unset, so the dialog's conditions keep OK disabled until each
 * is entered.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;

import org.eclipse.jdt.annotation.Nullable;

final class CustomAttributeConfigValueEditModel extends BaseModel {

    private static final long serialVersionUID = 1L;

    final StringField externalId = new StringField();
    final StringField value = new StringField();
    final IntegerField rank = new IntegerField();

    CustomAttributeConfigValueEditModel(@Nullable final CustomAttributeConfigValueDTO entry) {
        if (entry != null) {
            this.externalId.set(entry.getExternalId());
            this.value.set(entry.getValue());
            this.rank.set(entry.getRank());
        }
    }
}
