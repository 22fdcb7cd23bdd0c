/*
 * Shared state of the multi-option editor: the scope and event type used for server lookups, the
 * action type, and the message category list that MultiOptionController loads lazily and hands out
 * through getMessageCategoryList.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.events.ActionType;

import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.templates.EventType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MultiOptionModel extends BaseModel {

   //== class variables ==========================================================

   @SuppressWarnings("unused")
   private static final Logger log = LoggerFactory.getLogger(MultiOptionModel.class);


   //== instance variables =======================================================

   final ScopeField scope = new ScopeField();
   final Field<EventType> eventType = new Field<>(EventType.class);
   final Field<ActionType> actionType = new Field<>(ActionType.class);
   /**
    * A null value means the categories are not loaded yet; it is set only after a lookup with a
    * non-null scope.
    */
   final ListField<MessageCategoryDTO> messageCategoriesList = new ListField<>(MessageCategoryDTO.class);
}
