/*
 * Validates a birthdate field against the minimum age for email capture configured for the
 * selected center. The checker compares it with today's date for that center's key. A null
 * birthdate reaches the checker as an absent Optional. With no center selected, the condition
 * passes.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.MessageProvider;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.person.MinimumAgeForEmailChecker;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SystemClock;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class MinimumAgeForEmailCaptureCondition extends BaseFieldCondition<SimpleDate> {

    private final CenterField centerField;
    private final Clock clock = new SystemClock();

    /**
     * Static and shared by all instances; the text is looked up each time a message is requested.
     */
    private static MessageProvider messageProvider = new MessageProvider() {

        @Override
        public String getMessage() {
            return ClientBundleHandleFactory.getCustom(MinimumAgeForEmailCaptureCondition.class)
                    .getText("condAgeRequirementForEmailCapture");

        }
    };

    public MinimumAgeForEmailCaptureCondition(final AbstractField<? extends SimpleDate> birthdate, final CenterField centerField) {
        super(birthdate, messageProvider);
        this.centerField = centerField;
    }

    @Override
    protected boolean isValid(final SimpleDate birthdate) {
        final Integer minAge = DataCache.getSystemPropertyValue(SystemPropertyKey.MIN_AGE_FOR_EMAIL_CAPTURE,
                centerField.get());
        if (centerField.isPresent()) {
            // Today is taken for the center's key rather than as one global date.
            final SimpleDate today = clock.today(centerField.get().getKey());
            return MinimumAgeForEmailChecker.isValid(minAge, today, Optional.fromNullable(birthdate));
        } else {
            return true;
        }
    }

}
