/*
 * A field condition over a center that holds only when that center does not have the
 * one-subscription-per-payment-agreement property set. A caller can supply the center field
 * directly, or pass a subscription key; the second constructor resolves that key's center through
 * the global scope and wraps it in a CenterField.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.CenterField;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import org.eclipse.jdt.annotation.Nullable;

/**
 * This condition is valid if the center does not require one subscription per payment agreement.
 */
public class OneSubscriptionPerPaymentAgreementNotRequiredCondition extends FieldCondition<CenterInfo> {
    public OneSubscriptionPerPaymentAgreementNotRequiredCondition(AbstractField<CenterInfo> field, @Nullable String message) {
        super(field, message);
    }

    public OneSubscriptionPerPaymentAgreementNotRequiredCondition(SubscriptionKey subscriptionKey, @Nullable String message) {
        // The center comes from the center part of the subscription's federated key.
        this((AbstractField) new CenterField(ScopeProvider.getGlobal().getCenter(subscriptionKey.toFederatedIntegerKey().getCenter())), message);
    }

    @Override
    protected boolean isValid(CenterInfo center) {
        // The per-center property value is inverted, so a center with the property enabled makes
        // the condition fail.
        return !SystemPropertyProviderUtil.getValue(SystemPropertyKey.ONE_SUBSCRIPTION_PER_PAYMENT_AGREEMENT, center);
    }
}
