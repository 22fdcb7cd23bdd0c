/*
 * Holds the gift card wizard's shared state as fields that the wizard's page controllers and the
 * wizard controller read and write. The controller fills selectedPayerKey and selectedPayerType
 * from a pre-selected payer. On finish it reads the chosen product, amount, card id, card type and
 * payer key. With them it either creates a free gift card or builds a single shopping basket item.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

/**
 * Model for giftcard wizard which can be used to sell a new giftcard.
 *
 * @see GiftCardWizardController
 * @see GiftCardWizardView
 */
public class GiftCardWizardModel extends BaseWizardModel {

	final StringField freeExpireDate = new StringField();
	final StringField paidExpireDate = new StringField();
	final FederatedIntegerKeyField selectedPayerKey = new FederatedIntegerKeyField();
	final BigDecimalField amount = new BigDecimalField();
	final BigDecimalField minimumAllowedAmount = new BigDecimalField();
	final BigDecimalField maximumAllowedAmount = new BigDecimalField();
	final CollectionField<GiftCardProductDTO> giftCardProducts = new CollectionField<GiftCardProductDTO>();
	final Field<GiftCardProductDTO> selectedGiftCardProduct = new Field<GiftCardProductDTO>( GiftCardProductDTO.class );
	/**
	 * If cardId is still null after a free gift card has been created, the controller prints a
	 * gift card receipt for the new card.
	 */
	final StringField cardId = new StringField();
	final Field<IdentityMethod> cardType = new Field<IdentityMethod>( IdentityMethod.class );
	final Field<SelectedPayerType> selectedPayerType = new Field<SelectedPayerType>( SelectedPayerType.class );

	public GiftCardWizardModel( ViewMode viewMode ) {
		super( viewMode );
	}
}
