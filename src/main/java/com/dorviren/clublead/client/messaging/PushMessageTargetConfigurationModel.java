/*
 * Holds the state shared by the configuration controller and view: the sorted target list for the
 * combo, the chosen target and template, and the scope and event type that decide which templates
 * are offered.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateTO;

public class PushMessageTargetConfigurationModel extends BaseModel {

    /**
     * These fields are package-private, so the controller and view in this package read and write
     * them directly.
     */
    final ListField<PushMessageTargetDTO> pushMessageTargets = new ListField<>(PushMessageTargetDTO.class);
    final Field<TemplateTO> template = new Field<>(TemplateTO.class);
    final Field<PushMessageTargetDTO> selectedPushMessageTarget = new Field<>(PushMessageTargetDTO.class);
    final Field<EventType> eventType = new Field<>(EventType.class);
    final ScopeField scope = new ScopeField();

}
