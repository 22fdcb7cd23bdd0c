/*
 * Reports that no template exists for a scope, layout and template type combination. It keeps all
 * three so callers can read them back through the getters. The same values feed both the localized
 * message arguments and the plain getMessage text.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception indicating that a template was not defined for the given scope, layout and template type.
 */
public final class TemplateNotDefinedException extends ClientException {

    private final Scope scope;

    private final TemplateLayout layoutType;

    private final TemplateType templateType;

    public TemplateNotDefinedException(final Scope scope, final TemplateLayout layoutType, final TemplateType templateType) {
        this.scope = scope;
        this.layoutType = layoutType;
        this.templateType = templateType;
    }

    public Scope getScope() {
        return scope;
    }

    public TemplateLayout getLayoutType() {
        return layoutType;
    }

    public TemplateType getTemplateType() {
        return templateType;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // The arguments are, in order, the scope name, then the bundle text for the layout, then
        // the bundle text for the template type. This method dereferences scope directly, unlike
        // getMessage.
        return new Object[] { scope.getName(),  formatter.getGeneralBundle().getText(layoutType), formatter.getGeneralBundle().getText(templateType)};
    }

    @Override
    public String getMessage() {
        // Each absent part prints as the word null, e.g. "Scope: null, layout: ..., template:
        // ...", because a null String concatenates as "null".
        return	"Scope: " + (scope == null ? null : scope.getName()) +
                ", layout: " + (layoutType == null ? null : layoutType.getExternalName()) +
                ", template: " + (templateType == null ? null : templateType.getExternalName());
    }
}
