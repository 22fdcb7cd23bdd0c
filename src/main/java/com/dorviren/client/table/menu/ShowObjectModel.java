package com.dorviren.client.table.menu;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.StringField;

public final class ShowObjectModel extends BaseModel {
    /**
     * Fields are package-private so the controller and dialog can read and set them directly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields of the object
     */
    final StringField fields = new StringField();

    /**
     * Class name in the object
     */
    final StringField className = new StringField();

    /**
     * Result of methods executed on the object
     */
    final StringField methods = new StringField();

    /**
     * Flag on whether to allow methods execution
     */
    final BooleanField allowMethodExecution = new BooleanField(false);
}
