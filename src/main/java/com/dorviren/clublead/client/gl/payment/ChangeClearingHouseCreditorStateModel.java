/*
 * Holds the state of the creditor state dialog in package-private fields that the controller fills
 * in init and the dialog binds to its widgets. key identifies the creditor for the update,
 * currentState is shown in a label, possibleStates feeds the combo, and selectedState carries the
 * user's choice.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeClearingHouseCreditorStateModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(ChangeClearingHouseCreditorStateModel.class);
    final Field<ClearingHouseCreditorPK> key = new Field<ClearingHouseCreditorPK>(ClearingHouseCreditorPK.class);
    final StringField name = new StringField();
    final Field<ClearingHouseCreditorState> currentState = new Field<ClearingHouseCreditorState>(ClearingHouseCreditorState.class);
    final ListField<ClearingHouseCreditorState> possibleStates = new ListField<ClearingHouseCreditorState>(ClearingHouseCreditorState.class);
    /**
     * Left unset when the current state allows no changes.
     */
    final Field<ClearingHouseCreditorState> selectedState = new Field<ClearingHouseCreditorState>(ClearingHouseCreditorState.class);
}
