/*
 * Holds the state that CreditCardNumberController and CreditCardNumberDialog share: pan,
 * expirationDate and cv2 for typed entry and card for a swiped card, all package-private so both
 * classes read and bind them directly.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.cards.creditcard.CreditCard;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreditCardNumberModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(CreditCardNumberModel.class);

    final StringField pan = new StringField();
    final Field<ExpirationDate> expirationDate = new Field<ExpirationDate>(ExpirationDate.class);
    final StringField cv2 = new StringField();
    final Field<CreditCard> card = new Field<CreditCard>(CreditCard.class);
}
