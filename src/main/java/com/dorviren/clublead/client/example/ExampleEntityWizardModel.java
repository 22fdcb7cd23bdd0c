/*
 * Wizard model with one integer field, number; the view mode passes straight to BaseWizardModel.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IntegerField;

public class ExampleEntityWizardModel extends BaseWizardModel {

    final IntegerField number = new IntegerField();

    public ExampleEntityWizardModel(ViewMode viewMode) {
        super(viewMode);
    }
}
