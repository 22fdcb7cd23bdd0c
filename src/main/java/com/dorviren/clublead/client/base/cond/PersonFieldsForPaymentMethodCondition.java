/*
 * Warns when the customer selected by key lacks the person-creation fields that a payment method
 * requires. Both validate and getConditionDescription call getWarningMessage. That method looks
 * the customer up in PersonDataCache and returns null when nothing is missing. A null result
 * becomes an ok status, or a description with a null message. check runs the same field test on a
 * loaded PersonDTO, without messages and without the company branch.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A condition that requires a person to have certain creation fields set.
 *
 * @see ConfigurablePaymentMethodDTO
 */
public class PersonFieldsForPaymentMethodCondition extends AbstractFieldCondition<FederatedIntegerKey> {

    private final @NonNull ConfigurablePaymentMethodDTO paymentMethod;

    public PersonFieldsForPaymentMethodCondition(@NonNull final ObservableField<? extends FederatedIntegerKey> field,
            @NonNull final ConfigurablePaymentMethodDTO paymentMethod) {
        super(field);
        this.paymentMethod = paymentMethod;
    }

    @Override
    public @NonNull IStatus validate() {
        final String warningMessage = getWarningMessage();
        return warningMessage == null ? ValidationStatus.ok() : ValidationStatus.warning(warningMessage);
    }

    @Override
    public @NonNull ConditionDescription getConditionDescription() {
        return new ConditionDescription(2, getWarningMessage());
    }

    private @Nullable String getWarningMessage() {
        // The customer is looked up anew on every call.
        final PersonBasedDTO customer = PersonDataCache.getInstance().getCustomer(getValue());
        // For a company, the individual fields are not checked: any non-empty requirement list
        // gives the generic company message.
        if (customer.isCompany()) {
            if (paymentMethod.getRequiredPersonCreationFields().isEmpty()) {
                return null;
            } else {
                return ClientBundleHandleFactory.getCustom(PersonFieldsForPaymentMethodCondition.class).getText(
                        "condCompanyLackingRequiredPersonCreationFields");
            }
        } else {
            final PersonDTO person = PersonDataCache.getInstance().getPersonDTO(getValue());
            // Required fields the person has not set, kept in the payment method's order.
            final List<PersonCreationField> missingPersonCreationFields = paymentMethod.getRequiredPersonCreationFields()
                    .stream()
                    .filter(field -> !person.isSet(field))
                    .collect(Collectors.toList());
            if (missingPersonCreationFields.isEmpty()) {
                return null;
            } else {
                // Each missing field is translated in the general bundle, and the names are joined
                // with ", ".
                final String missingPersonCreationFieldsString = missingPersonCreationFields.stream()
                        .map(field -> ClientBundleHandleFactory.getGeneral().getText(field))
                        .collect(Collectors.joining(", "));
                return ClientBundleHandleFactory.getCustom(PersonFieldsForPaymentMethodCondition.class).getText(
                        "condMissingPersonCreationFields", missingPersonCreationFieldsString);
            }
        }
    }

    /**
     * Simpler check method for a concrete {@link PersonDTO}.
     * @param person
     * @param paymentMethod
     * @return true if all required person creation fields for the payment method
     *         is set on the {@link PersonDTO} object.
     */
    public static boolean check(final @NonNull PersonDTO person,
            final @NonNull ConfigurablePaymentMethodDTO paymentMethod) {
        // allMatch is true for an empty requirement list, so a method without requirements always
        // passes.
        return paymentMethod.getRequiredPersonCreationFields()
                .stream()
                .allMatch(person::isSet);
    }

}
