/*
 * State of one free-invoice line dialog, kept as observable fields that the line controller and
 * its dialog share within this package. The controller's init sets the person and product center,
 * and the dialog binds product, quantity, unit amount, normal unit amount, total and text to
 * widgets. Total and normal unit amount are filled by controller listeners rather than typed by
 * the user.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FreeInvoiceLineModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(FreeInvoiceLineModel.class);

    final Field<FederatedIntegerKey> personKey = new Field<>(FederatedIntegerKey.class);
    final CenterField productCenter = new CenterField();
    final Field<LocalProductInterface> product = new Field<>(LocalProductInterface.class);
    final IntegerField quantity = new IntegerField();
    final BigDecimalField unitAmount = new BigDecimalField();
    final BigDecimalField normalUnitAmount = new BigDecimalField();
    final BigDecimalField totalAmount = new BigDecimalField();
    final StringField text = new StringField();
}
