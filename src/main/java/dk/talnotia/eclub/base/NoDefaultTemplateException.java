/*
 * Runtime client exception for a template type, layout and method. Its localized message receives
 * the type's external name plus the layout and method as text looked up in the formatter's general
 * bundle.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class NoDefaultTemplateException extends ClientRuntimeException  {
    private final TemplateType type;
    private final TemplateLayout layout;
    private final TemplateMethod method;

    public NoDefaultTemplateException(final TemplateType type, final TemplateLayout layout, final TemplateMethod method) {
        super();

        this.type = type;
        this.layout = layout;
        this.method = method;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // The argument order is type, layout, method. Only the type goes in through its external
        // name; the other two are turned into text by the bundle.
        return new Object[] {
                type.getExternalName(), formatter.getGeneralBundle().getText(layout), formatter.getGeneralBundle().getText(method)
        };
    }
}
