package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Product Info Data transfer object for BasketCredit product type.
 */
public final class BasketCreditDummyInfoTO extends ProductInfoTO {
    /**
     * Returns the superclass details text unchanged and adds nothing for this type.
     */
    @Override
    public String getDetailsText(LocalizableArgumentsFormatter formatter) {
        return super.getDetailsText(formatter);
    }
}
