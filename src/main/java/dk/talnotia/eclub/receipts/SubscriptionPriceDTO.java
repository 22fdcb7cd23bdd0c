/*
 * Immutable record of a subscription's key, name and price that renders itself as template data;
 * TransferReceiptDTO lists these under subscriptionPrice.
 */
package dk.talnotia.eclub.receipts;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;

public final class SubscriptionPriceDTO implements Formattable, Serializable {

    private final FederatedIntegerKey key;
    private final String name;
    private final BigDecimal price;

    public SubscriptionPriceDTO(FederatedIntegerKey key, String name, BigDecimal price) {
        this.key = key;
        this.name = name;
        this.price = price;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        // The key is passed together with LoginNameType.SUBSCRIPTION, while name and price are
        // added as they are.
        data.addNode("key", key, LoginNameType.SUBSCRIPTION);
        data.addNode("name", name);
        data.addNode("price", price);
        return data;
    }

    public static SubscriptionPriceDTO getDefaultTestInstance() {
        // Building the price from the string "499.00" keeps a scale of 2, whereas new
        // BigDecimal(499) would have scale 0.
        return new SubscriptionPriceDTO(TestDataConstants.SUBSCRIPTION_ID, "EFT Gold", new BigDecimal("499.00"));
    }


}
