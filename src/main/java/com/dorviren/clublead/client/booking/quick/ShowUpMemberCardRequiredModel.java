/*
 * Holds the person whose member card is expected and whether a matching card has been read; the
 * controller writes both and the dialog displays them.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.SimplePersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShowUpMemberCardRequiredModel extends BaseModel {
    
    @SuppressWarnings("unused")
    private final static Logger log = LoggerFactory.getLogger(ShowUpMemberCardRequiredModel.class);
    
    @SecondaryState final Field<SimplePersonDTO> personField = new Field<SimplePersonDTO>(SimplePersonDTO.class);
    
    /**
     * Starts false and stays false unless a read card matches, which is also what a cancel
     * returns.
     */
    final BooleanField correctMemberCard = new BooleanField(false); 
}
