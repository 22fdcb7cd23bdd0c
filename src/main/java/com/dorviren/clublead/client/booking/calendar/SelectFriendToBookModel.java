/*
 * Holds the friends offered in the selection combo and the one picked from it, which the
 * controller reads to load the full person.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.person.SimplePersonDTO;

public class SelectFriendToBookModel extends BaseModel {
    final ListField<SimplePersonDTO> friends = new ListField<>(SimplePersonDTO.class);
    final Field<SimplePersonDTO> selectedFriend = new Field<>(SimplePersonDTO.class);
}
