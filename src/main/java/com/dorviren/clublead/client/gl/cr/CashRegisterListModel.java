/*
 * Holds the list screen's state as observable fields that the controller and the view read and
 * write directly, since the fields are package-private.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.cr.CashRegisterListDTO;

import org.apache.log4j.Logger;

public final class CashRegisterListModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger LOG = Logger.getLogger(CashRegisterListModel.class);

    private static final long serialVersionUID = -5284744196298267648L;

    final CollectionField<CashRegisterListDTO> cashRegisters = new CollectionField<CashRegisterListDTO>();
    final Field<CashRegisterListDTO> selectedCashRegister = new Field<CashRegisterListDTO>(CashRegisterListDTO.class);

    final ScopeField scope = new ScopeField();

    /**
     * Null until the first load, which the view treats the same as false.
     */
    final Field<Boolean> hasFiscalization = new Field<Boolean>(Boolean.class);
}
