/*
 * Holds the single entry mode value that the card detail capture dialog and its controller share.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;

public class CardDetailsCaptureMethodModel extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Package-private, so the controller and dialog in the same package read and bind it directly.
     */
    final Field<CreditCardEntryMode> creditCardEntryMode = new Field<CreditCardEntryMode>(CreditCardEntryMode.class);

}
