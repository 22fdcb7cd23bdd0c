/*
 * Holds the editor's state: the scope that limits which names are loaded, the selectable names,
 * the chosen name, its raw parsed value, a regex switch that starts off, and the regex itself. The
 * value is typed Object because its class depends on the chosen attribute's property type.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.messaging.PersonExtendedAttributeRegex;
import dk.talnotia.eclub.util.AttributeName;

public class ExtendedAttributeEventConditionModel extends BaseModel {

   public final ScopeField scope = new ScopeField();

   public final ListField<AttributeName> selectableExtendedAttributeNames = ListField.createDefaultEmptyPersisted(AttributeName.class);

   public final Field<AttributeName> extendedAttributeName = Field.create(AttributeName.class);

   public final Field<Object> extendedAttributeValue = Field.create(Object.class);

   public final BooleanField useRegex = new BooleanField(false);

   public final Field<PersonExtendedAttributeRegex> regexValue = Field.create(PersonExtendedAttributeRegex.class);

}
