/*
 * Tells the change-log machinery how to record edits to an extract's SQL text. The primary key is
 * the Integer extract id, the secondary key is the extract's Scope, and the logged value is a
 * MIMEDocument. ExtractEntity passes a new instance to ChangeLogController.logAddition and
 * logUpdate each time it creates or changes a query.
 */
package dk.talnotia.eclub.person.exap;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.change.IntegerKeyConverter;
import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.base.change.KeyFactory;
import dk.talnotia.eclub.base.change.MIMEDocumentValueConverter;
import dk.talnotia.eclub.base.change.ScopeKeyConverter;
import dk.talnotia.eclub.base.change.ValuePrinter;
import dk.talnotia.eclub.base.props.PropertyValueConverter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class ExtractChangeLogService implements ChangeLogService<Integer, Scope, MIMEDocument> {

    @Override
    public String getServiceName() {
        return "extractQuery";
    }

    @Override
    public boolean shouldLog(Integer primarySource) {
         // No extract id is filtered out: every change is logged.
         return true;
    }

    @Override
    public KeyConverter<Integer> getPrimaryKeyConverter() {
        // Returns a new converter on each call, so no instance is shared between log operations.
        return new IntegerKeyConverter();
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
    public ValuePrinter<Integer, Scope, MIMEDocument> getValuePrinter() {
        return new ValuePrinter<Integer, Scope, MIMEDocument>() {
            @Override
            public String printValue(Integer primarySource, Scope scopedSource, MIMEDocument value, BundleHandle bundle) {
                if (value == null) {
                    return null;
                }
                return value.getValueAsString();
            }
        };
    }

    @Override
    public KeyFactory<Integer> getPrimaryKeyFactory() {
        return null;
    }

}
