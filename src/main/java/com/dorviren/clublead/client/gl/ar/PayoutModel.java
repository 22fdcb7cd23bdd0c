/*
 * Holds the payout dialog's state, shared by PayoutController and PayoutDialog. The controller
 * fills the keys, name, balances and maximum; the dialog lets the user edit the amount and target
 * and reads the fields in its conditions.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.cr.PayoutTarget;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PayoutModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(PayoutModel.class);
	
    @SecondaryState final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
    @SecondaryState final StringField personName = new StringField();
    final BigDecimalField amount = new BigDecimalField();
    @SecondaryState final BigDecimalField accountBalance = new BigDecimalField();
    @SecondaryState final BigDecimalField maxAmount = new BigDecimalField();
    @SecondaryState final BigDecimalField cashRegisterCashBalance = new BigDecimalField();
    @SecondaryState final FederatedIntegerKeyField accountReceivableKey = new FederatedIntegerKeyField();
    @SecondaryState final FederatedIntegerKeyField creditNoteKey = new FederatedIntegerKeyField();
    final Field<PayoutTarget> target = new Field<PayoutTarget>(PayoutTarget.class);    
}
