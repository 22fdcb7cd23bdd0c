/*
 * Warns when the center taken from a field value has no template of the given type for the given
 * layout. Both validate and getConditionDescription resolve the center through the extractor and
 * skip an empty field. Both also build their text with getMessage. The description is produced
 * whether or not the template exists, and it carries warning severity like the validation result.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.templates.TemplateClientUtil;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used to check if a template is defined for a center. The template is defined
 * by its {@link TemplateType} and {@link TemplateLayout}.
 *
 * <p>A field of class {@link CenterInfo} is checked, as this is needed mostly.
 */
public class FieldTemplateCondition<V> extends AbstractFieldCondition<V> {

    private static final Logger log = LoggerFactory.getLogger(FieldSecurityCondition.class);

    private final TemplateType type;
    private final TemplateLayout layout;

    /**
     * Maps the field value to the center whose templates are checked.
     */
    private final ISingleCenterExtractor<V> centerExtractor;

    public FieldTemplateCondition(final AbstractField<V> field, final TemplateType type, final TemplateLayout layout) {
        super(field);

        this.type = type;
        this.layout = layout;

        // The default extractor casts the value, so with this constructor V must be CenterInfo or
        // a subtype, or validation throws ClassCastException.
        this.centerExtractor = new ISingleCenterExtractor<V>() {

            @Override
            public CenterInfo getCenter(final V value) {
                return (CenterInfo) value;
            }
        };
    }

    public FieldTemplateCondition(final AbstractField<V> field, final TemplateType type, final TemplateLayout layout, final ISingleCenterExtractor<V> centerExtractor) {
        super(field);

        this.type = type;
        this.layout = layout;

        this.centerExtractor = centerExtractor;
    }


    private CenterInfo getCenter() {
        final V val = getValue();
        // The extractor never sees null; an empty field yields no center.
        if (val == null) {
            return null;
        }

        return centerExtractor.getCenter(val);
    }

    @Override
    public IStatus validate() {
        final CenterInfo center = getCenter();
        if (center == null) {
            // No center selected means there is nothing to check.
            return ValidationStatus.ok();
        }

        final boolean available;
        // Only PRINTOUT checks normal templates; any other layout, null included, checks receipt
        // templates.
        if (layout == TemplateLayout.PRINTOUT) {
            available = TemplateClientUtil.isNormalAvailable(center.getId(), type);

        } else {
            available = TemplateClientUtil.isReceiptAvailable(center.getId(), type);
        }

        if (available) {
            return ValidationStatus.ok();
        }

        return ValidationStatus.warning(getMessage(center));
    }

    @Override
    public ConditionDescription getConditionDescription() {
        final CenterInfo center = getCenter();
        if (center == null) {
            return null;
        }

        // Severity 2 is IStatus.WARNING, the same severity validate reports.
        return new ConditionDescription(2, getMessage(center));
    }

    private String getMessage(final CenterInfo center) {
        final BundleHandle generalBundle = ClientBundleHandleFactory.getGeneral();
        final String layoutName = generalBundle.getText(layout);
        final String templateTypeName = generalBundle.getText(type);

        // The message receives the center name, the translated template type and the translated
        // layout, in that order.
        return ClientBundleHandleFactory.getCustom(getClass()).getText("templateNotDefined", center.getName(), templateTypeName, layoutName);
    }
}
