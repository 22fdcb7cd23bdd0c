/*
 * Receipt for moving a customer between two clubs. It copies an existing base receipt, then adds
 * old and new center attributes, the transfer date and price, and the list of subscription prices.
 * Its template data nests the common part under receiptData, and the test instance reuses one
 * center for both sides.
 */
package dk.talnotia.eclub.receipts;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

public class TransferReceiptDTO extends ReceiptDTO {
    private static final long serialVersionUID = -7007613197030266574L;

    private CenterInfo oldClub;
    private CenterInfo newClub;
    private Date dateOfTransfer;
    private BigDecimal transferPrice;
    private Collection<SubscriptionPriceDTO> subscriptionPrices;

    public TransferReceiptDTO(ReceiptDTO receiptDTO, CenterInfo oldClub, CenterInfo newClub, Date dateOfTransfer,
            BigDecimal transferPrice, Collection<SubscriptionPriceDTO> subscriptionPrices) {
        // Builds from an already constructed ReceiptDTO rather than from its separate fields, so
        // the common data comes from that receipt.
        super(receiptDTO);
        this.oldClub = oldClub;
        this.newClub = newClub;
        this.dateOfTransfer = dateOfTransfer;
        this.transferPrice = transferPrice;
        this.subscriptionPrices = subscriptionPrices;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("receiptData", super.toTemplateData());
        // Centers go through CenterAttributesProvider.expand rather than being added as
        // CenterInfo, under the keys oldCenter and newCenter, not oldClub and newClub.
        data.addNode("oldCenter", CenterAttributesProvider.expand(this.oldClub));
        data.addNode("newCenter", CenterAttributesProvider.expand(this.newClub));
        data.addNode("dateOfTransfer", this.dateOfTransfer);
        data.addNode("transferPrice", this.transferPrice);
        // The collection is added through addNodes under the singular name subscriptionPrice, and
        // each element is a SubscriptionPriceDTO that renders its own key, name and price.
        data.addNodes("subscriptionPrice", this.subscriptionPrices);
        return data;
    }

    public static TransferReceiptDTO getDefaultTestInstance() {
        // Old and new center are the same CENTER constant, and the price list holds exactly one
        // default SubscriptionPriceDTO.
        TransferReceiptDTO transferReceiptDTO = new TransferReceiptDTO(ReceiptDTO.getDefaultTestInstance(), TestDataConstants.CENTER,
                TestDataConstants.CENTER, TestDataConstants.SQL_DATE, TestDataConstants.AMOUNT, Collections.singleton(SubscriptionPriceDTO.getDefaultTestInstance()));
        return transferReceiptDTO;
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
}
