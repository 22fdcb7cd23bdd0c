/*
 * Supplies the pieces the change-log framework needs to record product changes. String primary
 * keys pass through unchanged. Scope secondary keys are written as their full id and read back by
 * resolving that id through the global scope provider. Product values are stored via
 * ProductChangeLogValueConverter and printed via AccountValuePrinter. Each getter builds a new
 * converter or printer instance per call, and every primary source is logged.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.base.change.KeyFactory;
import dk.talnotia.eclub.base.change.ValuePrinter;
import dk.talnotia.eclub.base.props.PropertyValueConverter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class ProductChangeLogService implements ChangeLogService<String, Scope, MasterProductInterface> {

    @Override
    public String getServiceName() {
        return "productChangeLogService";
    }

    @Override
    public boolean shouldLog(String primarySource) {
        // Returns true for any source, so no product change is filtered out here.
        return true;
    }

    @Override
    public KeyConverter<String> getPrimaryKeyConverter() {
        // Identity conversion: the stored text and the key are the same string in both directions.
        KeyConverter<String> keyConverter = new KeyConverter<String>() {
            @Override
            public String format(String key) {
                return key;
            }

            @Override
            public String parse(String value) {
                return value;
            }

            @Override
            public String toString(String key, BundleHandle bundle) {
                return key;
            }
        };
        return keyConverter;
    }

    @Override
    public KeyConverter<Scope> getSecondaryKeyConverter() {
        KeyConverter<Scope> keyConverter = new KeyConverter<Scope>() {
            @Override
            public String format(Scope key) {
                // Format and parse must stay paired: the full id written here is what parse looks
                // up again.
                return key.getFullId();
            }

            @Override
            public Scope parse(String value) {
                // Resolves against the global scope provider, so a logged scope can only be
                // restored if that provider still knows its full id.
                return ScopeProvider.getGlobal().getScope(value);
            }

            @Override
            public String toString(Scope key, BundleHandle bundle) {
                return key.getFullId();
            }
        };
        return keyConverter;
    }

    @Override
    public PropertyValueConverter<MasterProductInterface> getValueConverter() {
        PropertyValueConverter<MasterProductInterface> valueConverter = new ProductChangeLogValueConverter();
        return valueConverter;
    }

    @Override
    public ValuePrinter<String, Scope, MasterProductInterface> getValuePrinter() {
        ValuePrinter<String, Scope, MasterProductInterface> printer = new AccountValuePrinter();
        return printer;
    }

    @Override
    public KeyFactory<String> getPrimaryKeyFactory() {
        return null;
    }
}
