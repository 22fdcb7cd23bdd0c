/*
 * Holds the state shared by the gift card payment controller and dialog. That covers the swipe
 * setting, the entered card id, the card found by the last lookup, its balance and the amount
 * after payment, and the identity method choices with the current selection.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.gl.ic.GiftCardDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("deprecation")
public final class GiftCardPaymentModel extends BaseModel {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(GiftCardPaymentModel.class);

	final BooleanField useSwipedGiftCard = new BooleanField();
	final StringField cardId = new StringField();
	final BigDecimalField giftCardAmount = new BigDecimalField();
	final BigDecimalField amountAfterPayment = new BigDecimalField();
	
	/**
	 * Null means no card is loaded, either because none was found or because the id was edited
	 * since; every enable condition in the dialog keys on it.
	 */
	final Field<GiftCardDTO> foundGiftCard = new Field<GiftCardDTO>(GiftCardDTO.class);
	final CollectionField<IdentityMethod> identityMethods = new CollectionField<IdentityMethod>();
	final Field<IdentityMethod> selectedIdentityMethod = new Field<IdentityMethod>(IdentityMethod.class);
}
