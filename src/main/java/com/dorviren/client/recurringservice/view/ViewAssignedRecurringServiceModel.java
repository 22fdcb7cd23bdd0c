package com.dorviren.client.recurringservice.view;

import com.dorviren.clublead.client.base.BaseModel;

/**
 * Model for the ViewAssignedRecurringServiceDialog.
 */
public final class ViewAssignedRecurringServiceModel
    extends BaseModel
{

    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor of the model ViewAssignedRecurringServiceModel.
     */
    public ViewAssignedRecurringServiceModel()
    {
    }
}
