/*
 * Validates the selected employee against its corporate family relations summary, which is fetched
 * through a SummaryRequester each time the employee field changes. A listener on the field drops
 * the cached summary, then requests a new one with a fresh callback. Only the latest callback
 * stores its reply and fires a change. Until a reply arrives, validate warns while an employee is
 * selected. Once the reply arrives, validate reports an error if the summary says the maximum
 * number of family relations has been reached.
 */
package com.dorviren.clublead.client.person.common;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CorporateFamilyRelationsSummaryDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public final class PersonHasMaxFamilyCondition extends FieldObserverCondition {
    private final String hasMaxFamilyRelationsMessage;
    private final String awaitingMaxFamilyRelationsMessage;

    private final OptionalField<CompanyEmployeeDTO> employeeField;

    private final SummaryRequester summaryProvider;

    /**
     * Cached summary for the current employee. It is null while no employee is selected or a reply
     * is pending, and validate treats null as still waiting.
     */
    private AtomicReference<CorporateFamilyRelationsSummaryDTO> value = new AtomicReference<>(null);

    /** The callback of the latest request; replies to any other callback are ignored. */
    private final AtomicReference<SummaryCallback> currentCallback = new AtomicReference<>(null);

    public PersonHasMaxFamilyCondition(
            final OptionalField<CompanyEmployeeDTO> employeeField,
            final SummaryRequester summaryProvider,
            final String hasMaxFamilyRelationsMessage,
            final String awaitingMaxFamilyRelationsMessage) {
        this.employeeField = employeeField;
        this.summaryProvider = summaryProvider;
        this.hasMaxFamilyRelationsMessage = hasMaxFamilyRelationsMessage;
        this.awaitingMaxFamilyRelationsMessage = awaitingMaxFamilyRelationsMessage;

        observe(employeeField);
        initListener();
    }

    private void initListener() {
        IFieldListener<? super Optional<CompanyEmployeeDTO>> l = new IFieldListener<Optional<CompanyEmployeeDTO>>() {
            @Override
            public void valueChanged(Optional<CompanyEmployeeDTO> oldValue, Optional<CompanyEmployeeDTO> newValue) {
                updateCorporateFamilyRelations(newValue);
            }
        };
        this.employeeField.addListener(l);
    }

    @Override
    public IStatus validate() {
        final CorporateFamilyRelationsSummaryDTO summary = value.get();
        // Once a summary has arrived, it decides the result alone: an error at the maximum,
        // otherwise ok.
        if (summary != null) {
            return summary.hasMaxFamilyRelations() ? ValidationStatus.error(hasMaxFamilyRelationsMessage) : ValidationStatus.ok();
        }
        // An employee is chosen but no reply has come yet, for example right after switching
        // employees, so the result is a warning rather than ok.
        if (employeeField.isValuePresent()) {
            return ValidationStatus.warning(awaitingMaxFamilyRelationsMessage);
        }
        return ValidationStatus.ok();
    }

    private void updateCorporateFamilyRelations(final Optional<CompanyEmployeeDTO> newValue) {
        // Clear the previous summary until the new one has been requested and received
        currentCallback.set(null);
        value.set(null);

        // With no employee, currentCallback stays null, so the check in updated drops any reply
        // still in flight.
        if (!newValue.isPresent()) {
            return;
        }

        final SummaryCallback callback = new SummaryCallback() {
            @Override
            public void updated(CorporateFamilyRelationsSummaryDTO summary) {
                // Example: selecting employee A and then B replaces A's callback with B's, so A's
                // late reply returns here without touching value.
                if (currentCallback.get() != this) {
                    return;
                }
                value.set(summary);
                fireChange();
            }
        };
        // Set before request so that a reply delivered synchronously inside request already passes
        // the identity check.
        currentCallback.set(callback);
        summaryProvider.request(newValue.get().getPersonKey(), callback);
    }

    @Override
    public ConditionDescription getConditionDescription() {
        return new ConditionDescription(2, hasMaxFamilyRelationsMessage);
    }

    public interface SummaryRequester {
        void request(PersonKey personKey, SummaryCallback callback);
    }

    public interface SummaryCallback {
        void updated(CorporateFamilyRelationsSummaryDTO summary);
    }
}
