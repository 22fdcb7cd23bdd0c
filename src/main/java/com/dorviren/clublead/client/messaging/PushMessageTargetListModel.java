/*
 * Holds the list controller's state: the sorted push message targets shown in the list, and the
 * selected one that actionEdit and actionRemove read.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushMessageTargetListModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(PushMessageTargetListModel.class);

    /**
     * These fields are package-private, so the controller and view in this package reach them
     * directly.
     */
    final ListField<PushMessageTargetDTO> targetList = new ListField<>(PushMessageTargetDTO.class);
    final Field<PushMessageTargetDTO> selectedTarget = new Field<>(PushMessageTargetDTO.class);

}
