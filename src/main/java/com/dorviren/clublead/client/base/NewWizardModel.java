package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.BooleanField;

public class NewWizardModel extends BaseWizardNewModel {

    /** Hides the disabled buttons (only in the view) */
    @SecondaryState
    final BooleanField hideDisabledButtons = new BooleanField(false);

    /**
     * Cancel is shown only when true; it is off by default.
     */
    @SecondaryState
    final BooleanField showCancelButton = new BooleanField(false);

}
