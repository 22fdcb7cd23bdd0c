/*
 * Plugs templates into the generic change-log mechanism. The primary key is the TemplateType,
 * written as its numeric id, and the secondary key is the Scope. The logged value is the
 * MIMEDocument content. A new converter, factory or printer object is created on each call, except
 * the value converter, which comes from MIMEDocumentValueConverter.getInstance().
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.base.change.KeyFactory;
import dk.talnotia.eclub.base.change.MIMEDocumentValueConverter;
import dk.talnotia.eclub.base.change.ScopeKeyConverter;
import dk.talnotia.eclub.base.change.ValuePrinter;
import dk.talnotia.eclub.base.props.PropertyValueConverter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collection;

/**
 * Change log service for templates.
 */
public final class TemplateChangeLogService
        implements ChangeLogService<TemplateType, Scope, MIMEDocument> {

    @Override
    public String getServiceName() {
        // The service name "template" identifies these entries among other change-log services.
        return "template";
    }

    @Override
    public boolean shouldLog(final TemplateType primarySource) {
        // Every template type is logged, because the argument is never inspected.
        return true;
    }

    @Override
    public KeyConverter<TemplateType> getPrimaryKeyConverter() {
        return new TemplateTypeKeyConverter();
    }

    @Override
    public KeyFactory<TemplateType> getPrimaryKeyFactory() {
        // The set of known keys is every value TemplateType.getTemplateTypes returns, wrapped as a
        // fixed-size list by Arrays.asList.
        return new KeyFactory<TemplateType>() {
            @Override
            public Collection<TemplateType> getKeys() {
                return Arrays.asList(TemplateType.getTemplateTypes());
            }
        };
    }

    @Override
    public KeyConverter<Scope> getSecondaryKeyConverter() {
        return new ScopeKeyConverter();
    }

    @Override
    public PropertyValueConverter<MIMEDocument> getValueConverter() {
        return MIMEDocumentValueConverter.getInstance();
    }

    @Override
    public ValuePrinter<TemplateType, Scope, MIMEDocument> getValuePrinter() {
        return new ValuePrinter<TemplateType, Scope, MIMEDocument>() {

            @Override
            public String printValue(
                    final TemplateType primaryKey,
                    final Scope secondaryKey,
                    final MIMEDocument value,
                    final BundleHandle handle) {
                // A missing document prints as null, not as an empty string. Otherwise the
                // document's string form is shown, and the bundle handle and keys go unused.
                if (value == null) {
                    return null;
                }
                return value.getValueAsString();
            }
        };
    }
}
