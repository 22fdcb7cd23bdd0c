/*
 * Holds the gift card search parameters that the search view binds its widgets to. These are a
 * state and an identity method, each with its list of choices, a reference/barcode text, a key and
 * a scope, plus from/to ranges for purchase date, expiry date and amount. The fields are
 * package-private, so classes in this package, such as the search view, read them directly.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parameter model for searching gift cards.
 */
public final class GiftCardSearchModel extends BaseModel {

  private static final Logger log = LoggerFactory.getLogger(GiftCardSearchModel.class);

  /**
   * states is the list of choices the state combo shows, and selectedState is the single chosen
   * entry; identityMethods and selectedIdentityMethod pair up the same way.
   */
  final CollectionField<GiftCardState> states = new CollectionField<GiftCardState>();
  final Field<GiftCardState> selectedState = new Field<GiftCardState>(GiftCardState.class);
  final StringField identity = new StringField(); /* reference/barcode */
  final Field<IdentityMethod> selectedIdentityMethod =
      new Field<IdentityMethod>(IdentityMethod.class);
  final CollectionField<IdentityMethod> identityMethods =
      new CollectionField<IdentityMethod>();

  final StringField giftCardKey = new StringField();
  final ScopeField scope = new ScopeField();
  final DateField purchaseDateFrom = new DateField();
  final DateField purchaseDateTo = new DateField();
  final DateField expiryDateFrom = new DateField();
  final DateField expiryDateTo = new DateField();
  final BigDecimalField amountFrom = new BigDecimalField();
  final BigDecimalField amountTo = new BigDecimalField();
}
