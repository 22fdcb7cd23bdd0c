/*
 * Holds the values the use-free-days dialog shows, edits and validates, for the subscription
 * identified by the key passed to the constructor. The fields are package-private, so code in this
 * package reads and writes them directly. The dialog binds widgets and validation conditions to
 * them.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UseFreeDaysModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(UseFreeDaysModel.class);

    /**
     * Fixed at construction and exposed only through its getter.
     */
    private final SubscriptionKey subscriptionKey;

    /**
     * Read only by the upfront-payment-period check for installment plans; when unset it is
     * treated as empty.
     */
    final CollectionField<SubscriptionPeriodPartInfoTO> subscriptionPeriodParts = new CollectionField<>();
    final Field<SubscriptionTypeType> subscriptionTypeType = new Field<>(SubscriptionTypeType.class);
    final Field<SubscriptionDTO> subscription = new Field<>(SubscriptionDTO.class);
    /**
     * Starts false, so the upfront-payment-period check passes until this is set true.
     */
    final BooleanField isInstallmentPlan = new BooleanField(false);

    /**
     * Upper limits for freeDaysToUse and freeMonthsToUse.
     */
    final IntegerField freeDaysAvailable = new IntegerField();
    final IntegerField freeMonthsAvailable = new IntegerField();

    final IntegerField freeDaysToUse = new IntegerField();
    final IntegerField freeMonthsToUse = new IntegerField();

    final DateField earliestFromDate = new DateField();
    final DateField latestFromDate = new DateField();
    /**
     * Caps toDate; when unset, the to-date condition imposes no limit.
     */
    final DateField latestToDate = new DateField();

    final DateField fromDate = new DateField();
    /**
     * Not editable in the dialog; the free-period checks read it together with fromDate.
     */
    final DateField toDate = new DateField();

    public UseFreeDaysModel(SubscriptionKey subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
    }

    public SubscriptionKey getSubscriptionKey() {
        return this.subscriptionKey;
    }
}
