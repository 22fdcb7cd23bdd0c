/*
 * Holds the single date that the controller seeds and the end-date dialog edits.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateField;

public class OverrideBindingPeriodEndDateModel
        extends BaseModel
{
    final DateField date = new DateField();
}
