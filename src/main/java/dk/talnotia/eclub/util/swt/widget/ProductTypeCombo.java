/*
 * Deprecated combo offering product types in a fixed order: an optional localized "all" entry
 * first, then goods, subscription periods, clipcards, services, gift cards and free gift cards.
 * The selection is reset once the entries are in place.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * A combo suitable for selecting product types.
 */
@Deprecated
public class ProductTypeCombo extends ClubLeadTypeCombo<ProductType> implements AttributeStringConstants {

    public ProductTypeCombo(Composite composite, boolean includeAll) {
        super(composite);

        if ( includeAll ) {
            add(ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL") );
        }
        addTypes(new ProductType[]{
                ProductType.GOOD,
                ProductType.SUBSCRIPTION_PERIOD,
                ProductType.CLIPCARD,
                ProductType.SERVICE,
                ProductType.GIFTCARD,
                ProductType.FREE_GIFTCARD
        });

        resetSelection();
    }
}
