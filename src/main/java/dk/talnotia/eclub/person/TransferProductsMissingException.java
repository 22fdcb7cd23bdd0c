/*
 * Client exception carrying the missing subscription info, the available products and a flag for
 * failed purchase verification. getMessage appends the missing product keys in brackets to the
 * base message. The localized arguments instead list the subscription keys. Both walk
 * productsMissingInfo in order and separate entries with ", ".
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.transfer.AvailableProductInfo;
import dk.talnotia.eclub.person.transfer.SubscriptionMissingInfo;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Iterator;
import java.util.List;

public class TransferProductsMissingException extends ClientException {

    private static final long serialVersionUID = 1888150065914315845L;

    private List<SubscriptionMissingInfo> productsMissingInfo;
    private List<AvailableProductInfo> availableProductInfo;
    private boolean verifyPurchasedFailed;

    public TransferProductsMissingException(String msg, List<SubscriptionMissingInfo> productsMissingInfo,
            List<AvailableProductInfo> availableProductInfo, boolean verifyPurchasedFailed) {
        super(msg);
        this.productsMissingInfo = productsMissingInfo;
        this.availableProductInfo = availableProductInfo;
        this.verifyPurchasedFailed = verifyPurchasedFailed;
    }

    public List<SubscriptionMissingInfo> getProductsMissingInfo() {
        return productsMissingInfo;
    }

    @Override
    public String getMessage() {
        StringBuffer sb = new StringBuffer();
        sb.append(" [");
        // Example: entries with product keys P1 and P2 give the base message followed by " [P1,
        // P2]", each key written as its PRODUCT login name; an empty list gives " []".
        Iterator<SubscriptionMissingInfo> prodIter = productsMissingInfo.iterator();
        while (prodIter.hasNext()) {
            SubscriptionMissingInfo element = prodIter.next();

            // One entry without a product key drops the whole bracketed list, so the base message
            // comes back alone even when earlier entries had keys.
            if (element.getProductKey() == null)
                return super.getMessage();

            sb.append(element.getProductKey().toLoginName(LoginNameType.PRODUCT));
            if (prodIter.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");

        return super.getMessage() + sb.toString();
    }

    /**
     * Unlike getMessage, a missing key does not stop the walk; it shows as "?". For example,
     * subscription keys S1, none and S3 give "S1, ?, S3".
     */
    private String getMissingSubscriptionsText() {
        StringBuffer sb = new StringBuffer();
        Iterator<SubscriptionMissingInfo> prodIter = productsMissingInfo.iterator();
        while (prodIter.hasNext()) {
            SubscriptionMissingInfo element = prodIter.next();
            if (element.getSubscriptionKey() != null) {
                sb.append(element.getSubscriptionKey().toLoginName(LoginNameType.SUBSCRIPTION));
            } else {
                sb.append("?");
            }

            if (prodIter.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The array holds a single element, the subscription list text; the formatter argument is
        // not used.
        String missingPrsDescription = getMissingSubscriptionsText();
        return new Object[] { missingPrsDescription };
    }

    public List<AvailableProductInfo> getAvailableProductInfo() {
        return availableProductInfo;
    }

    public boolean isVerifyPurchasedFailed() {
        return verifyPurchasedFailed;
    }
}
