/*
 * Holds the editable state of one action form as typed fields: a selected template, a name, a URL
 * string, an event configuration, a plugin, a definition state, an event type and a scope.
 * FacebookActionView binds url and template to its text inputs and enables its buttons according
 * to whether template, scope and event type are non-null.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.EventPlugin;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FacebookActionModel extends BaseModel {

   //== Class Variables ==========================================================

   @SuppressWarnings("unused")
   private static final Logger log = LoggerFactory.getLogger(FacebookActionModel.class);

   //== Instance Variables =======================================================

   final Field<TemplateTO> template = new Field<>(TemplateTO.class);
   final StringField name = new StringField();
   final StringField url = new StringField();
   final Field<PropertyConfiguration> eventConfiguration = new Field<>(PropertyConfiguration.class);
   final Field<EventPlugin> eventPlugin = new Field<>(EventPlugin.class);
   final Field<DefinitionState> state = new Field<>(DefinitionState.class);
   final Field<EventType> eventType = new Field<>(EventType.class);
   /**
    * The view only enables template selection once both scope and eventType are non-null, so
    * whoever fills this model must set them first.
    */
   final Field<Scope> scope = new Field<>(Scope.class);

}
