/*
 * Holds the state shared by the gift card list controller and view: the card list, the single
 * selected card and that card's usages. The view binds each field to a table, and the controller
 * writes them.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GiftCardListComponentModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(GiftCardListComponentModel.class);

    final CollectionField<GiftCardDTO> giftCards = new CollectionField<GiftCardDTO>();
    final Field<GiftCardDTO> selectedGiftCard = new Field<GiftCardDTO>(GiftCardDTO.class);
    public CollectionField<GiftCardUsageDTO> giftCardUsages = new CollectionField<GiftCardUsageDTO>();
}
