/*
 * Holds what a formula configuration editor works on: the scope whose fields may be referenced,
 * and the formula text. Both fields are package-private, so the controller and the view read, set
 * and listen to them directly.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FormulaConfigurationModel extends BaseModel {
    
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(FormulaConfigurationModel.class);

    final ScopeField scope = new ScopeField();
    final StringField formula = new StringField();

    public FormulaConfigurationModel(ViewMode viewMode) {
        super(viewMode);
    }
}
