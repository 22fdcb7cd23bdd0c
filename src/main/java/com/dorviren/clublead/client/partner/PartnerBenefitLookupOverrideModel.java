/*
 * Model for the override dialog: two string fields bound two-way to its text inputs.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

public final class PartnerBenefitLookupOverrideModel extends BaseModel
{
    public final StringField authorizationCode = new StringField();
    public final StringField entityNumber = new StringField();
}
