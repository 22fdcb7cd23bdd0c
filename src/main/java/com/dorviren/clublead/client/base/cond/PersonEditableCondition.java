/*
 * Warns when the person status extracted from a field value is not editable. The extractor maps
 * each value to a PersonStatus, and getDirect supplies one that returns the value unchanged for
 * status fields. An empty field passes.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public final class PersonEditableCondition<V> extends AbstractFieldCondition<V> {

    public interface IPersonStatusExtractor<V> {
        public PersonStatus extract(final V value);
    }

    private final IPersonStatusExtractor<V> extractor;

    public PersonEditableCondition(final AbstractField<? extends V> field, final IPersonStatusExtractor<V> extractor) {
        super(field);
        this.extractor = extractor;
    }

    @Override
    public ConditionDescription getConditionDescription() {
        // The description always names TRANSFERED as its example status, whatever the field holds.
        return new ConditionDescription(IStatus.WARNING, getMessage(PersonStatus.TRANSFERED));
    }

    private String getMessage(final PersonStatus personStatus) {
        // "condNotEditable" takes the translated status name as its only parameter.
        return ClientBundleHandleFactory.getCustom(getClass()).getText("condNotEditable",
                ClientBundleHandleFactory.getGeneral().getText(personStatus));
    }

    @Override
    public IStatus validate() {
        final V value = getValue();
        if (value == null) {
            return ValidationStatus.ok();
        }
        // The extractor must not return null, since isEditable is called on its result.
        final PersonStatus status = extractor.extract(value);
        if (!status.isEditable()) {
            return ValidationStatus.warning(getMessage(status));
        }
        return ValidationStatus.ok();
    }

    public static PersonEditableCondition<PersonStatus> getDirect(final AbstractField<PersonStatus> field) {
        return new PersonEditableCondition<PersonStatus>(field, new IPersonStatusExtractor<PersonStatus>() {
            @Override
            public PersonStatus extract(final PersonStatus value) {
                return value;
            }
        });
    }
}
