/*
 * Holds the state of one extract-and-apply automation editor: the DTO being worked on, plus
 * separate name and description string fields, with the view mode handed to the base model.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.server.automation.ExtractAndApplyAutomationDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ExtractAndApplyAutomationModel extends BaseModel {

    private static final long serialVersionUID = -5435971371241164610L;
    private static final Logger log = LoggerFactory.getLogger(ExtractAndApplyAutomationModel.class);

    /**
     * Typed to the DTO class; the name and description are kept as their own editable string
     * fields, separate from it.
     */
    final Field<ExtractAndApplyAutomationDTO> extractAndApplyAutomation = new Field<>(ExtractAndApplyAutomationDTO.class);
    final StringField name = new StringField();
    final StringField description = new StringField();

    ExtractAndApplyAutomationModel(ViewMode viewMode) {
        super(viewMode);
    }

}
