/*
 * Shared state between the campaign code controller and dialog: the code being typed and the codes
 * already collected.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CampaignCodeSelectModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(CampaignCodeSelectModel.class);


    final StringField campaignCode = new StringField();

    /**
     * Starts empty. The controller fills it with the incoming codes except in single-code mode,
     * and ok() may append to it.
     */
    final CollectionField<String> enteredCodes = CollectionField.createDefaultEmptyNotPersisted();


}
