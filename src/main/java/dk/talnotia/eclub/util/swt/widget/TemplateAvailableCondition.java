/*
 * Checks whether a template of a given type and layout exists for a center and reports a warning
 * status when it does not. All three constructors end in the one that stores the type, the layout
 * and an ICenterProvider. The center is fetched from that provider on every call, not captured
 * once. validate passes the center id to TemplateClientUtil.isAvailable. validate and
 * getConditionDescription share getMessage, which builds one localized text from the type, the
 * layout and the center's name.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.LocalCenterProvider;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.templates.TemplateClientUtil;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Validation to ensure that a template of the given type and layout is available for the center.
 *
 */
public final class TemplateAvailableCondition extends AbstractCondition {

    private final TemplateType type;
    private final TemplateLayout layout;
    private final ICenterProvider center;

    /**
     * Creates the condition.
     *
     * @param type   TemplateType
     * @param layout TemplateLayout
     * @param centerId current center
     */
    public TemplateAvailableCondition(TemplateType type, TemplateLayout layout, final int centerId) {
        // The anonymous provider resolves centerId through the global scope provider each time
        // getCenter is called, so the CenterInfo is looked up when the condition is validated or
        // described, not when it is built.
        this(type, layout, new ICenterProvider() {
            public CenterInfo getCenter() {
                return ScopeProvider.getGlobal().getCenter(centerId);
            }
        });
    }

    /**
     * Creates the condition.
     *
     * @param type   TemplateType
     * @param layout TemplateLayout
     */
    public TemplateAvailableCondition(TemplateType type, TemplateLayout layout) {
        this(type, layout, new LocalCenterProvider());
    }


    /**
     * Creates the condition.
     *
     * @param type   TemplateType
     * @param layout TemplateLayout
     * @param center Center
     */
    public TemplateAvailableCondition(TemplateType type, TemplateLayout layout, ICenterProvider center) {
        super();
        this.type = type;
        this.layout = layout;
        this.center = center;
    }

    public ConditionDescription getConditionDescription() {
        // Built from the same text that validate returns as its warning, so the description and
        // the failure message always match.
        return new ConditionDescription(2, getMessage());
    }

    public IStatus validate() {
        // getCenter is called here and again in getMessage; a provider returning null makes either
        // call throw a NullPointerException.
        boolean available = TemplateClientUtil.isAvailable(center.getCenter().getId(), type, layout);
        if (!available) {
            // A missing template yields a WARNING-severity status rather than OK, so callers
            // testing isOK see a failure while the severity stays below error.
            return ValidationStatus.warning(getMessage());
        }
        return ValidationStatus.ok();
    }

    private String getMessage() {
        BundleHandle general = ClientBundleHandleFactory.getGeneral();
        // Fills the custom bundle's "condTemplateNotDefined" text with three arguments in order:
        // the localized type, the localized layout and the center's name.
        return ClientBundleHandleFactory.getCustom(this.getClass())
                .getText("condTemplateNotDefined", new Object[]{general.getText(type), general.getText(layout), this.center.getCenter().getName()});
    }
}
