/*
 * Dialog state for OptionsController: the subject name bound to the dialog's text field, plus
 * scope and event type fields.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.templates.EventType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OptionsModel extends BaseModel {

   //== class variables ==========================================================

   private static final Logger log = LoggerFactory.getLogger(OptionsModel.class);

   //== instance variables =======================================================

   final ScopeField scope = new ScopeField();
   final Field<EventType> eventType = new Field<>(EventType.class);
   /**
    * Must be non-null for OK to be enabled; initData fills it from the configuration's subject.
    */
   final StringField name = new StringField();
}
