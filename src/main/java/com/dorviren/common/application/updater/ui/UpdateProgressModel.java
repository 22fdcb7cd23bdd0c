/*
 * Holds the state of the update-progress dialog: the text, progress and target values bound to the
 * view's widgets, and the status and errorDetail fields that decide which actions are visible.
 * Status starts as NORMAL.
 */
package com.dorviren.common.application.updater.ui;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

public final class UpdateProgressModel extends BaseModel
{
    private static final long serialVersionUID = -2330341972553870605L;
    
    public final StringField statusText = new StringField();
    public final IntegerField progressTarget = new IntegerField();
    public final IntegerField progress = new IntegerField();
    public final Field<ProgressStatus> status = Field.create(ProgressStatus.class, ProgressStatus.NORMAL);
    public final StringField errorDetail = new StringField();
}
