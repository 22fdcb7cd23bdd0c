/*
 * Pairs a reduced-period DTO with a signable receipt so both can be returned together. Only the
 * reduced-period DTO feeds template data. The receipt is reachable through its getter but is not
 * merged.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

public class SubscriptionFreePeriodAndSignableReceipt implements Formattable, Serializable {

    private static final long serialVersionUID = 1L;
    private final SubscriptionReducedPeriodDTO subscriptionReducedPeriodDTO;
    private final SignableReceiptDTO signableReceiptDTO;

    public SubscriptionFreePeriodAndSignableReceipt(SubscriptionReducedPeriodDTO subscriptionReducedPeriodDTO,
            SignableReceiptDTO signableReceiptDTO) {
        this.subscriptionReducedPeriodDTO = subscriptionReducedPeriodDTO;
        this.signableReceiptDTO = signableReceiptDTO;
    }

    public SubscriptionReducedPeriodDTO getSubscriptionReducedPeriodDTO() {
        return subscriptionReducedPeriodDTO;
    }

    public SignableReceiptDTO getSignableReceiptDTO() {
        return signableReceiptDTO;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        // Template data is exactly the reduced-period DTO's own data merged into an empty Data;
        // nothing from the receipt is added.
        data.merge(subscriptionReducedPeriodDTO);
        return data;
    }

}
