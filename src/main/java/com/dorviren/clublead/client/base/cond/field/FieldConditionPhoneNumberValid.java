/*
 * Accepts a phone number field when its text parses as a phone number for the center held in a
 * second field. An empty or null number passes without any check. Parsing uses a checker
 * configured for the center, and a format exception is the only outcome turned into a failure.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.PhoneNumberCheckerConfigurationLoader;
import com.google.common.base.Strings;

import dk.talnotia.eclub.localization.CustomerPhoneNumberChecker;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

/**
 * The condition is valid if the value is a valid phone number for the center of the center field.
 * A null or empty value will be treated as valid.
 *
 */

public final class FieldConditionPhoneNumberValid extends BaseFieldCondition<String> {

    /**
     * Read on every validation, so changing the center changes which rules apply to the same
     * number.
     */
    private final CenterField centerField;

    public FieldConditionPhoneNumberValid(
            final StringField phoneNumberField,
            final CenterField centerField) {
        // This message is built each time it is requested and embeds the number as it stands at
        // that moment.
        super(phoneNumberField, new MessageProvider() {
            @Override
            public String getMessage() {
                BundleHandle bundle = ClientBundleHandleFactory.getCustom(FieldConditionPhoneNumberValid.class);
                return bundle.getText("condPhoneNumberNotValid", phoneNumberField.get());
            }
        });
        this.centerField = centerField;
    }

    public FieldConditionPhoneNumberValid(StringField field, CenterField centerField, String message) {
        super(field, message);
        this.centerField = centerField;
    }

    @Override
    protected boolean isValid(String phoneNumber) {
        // Empty input passes, so a required number needs a separate not-null condition.
        if (Strings.isNullOrEmpty(phoneNumber)) {
            return true;
        }
        try {
            // The checker instance comes from a configuration loaded for the current center value.
            CustomerPhoneNumberChecker phoneNumberChecker =
                    CustomerPhoneNumberChecker.getInstance(
                            PhoneNumberCheckerConfigurationLoader.get(centerField.get()));
            // The parse result is discarded; only whether parsing throws matters, and exceptions
            // other than IllegalPhoneNumberFormatException propagate to the caller.
            phoneNumberChecker.parse(phoneNumber, centerField.get().getKey());
            return true;
        } catch (IllegalPhoneNumberFormatException e) {
            return false;
        }
    }

}
