/*
 * Describes to the change-log framework how payment cycle configuration changes are keyed and
 * converted: Integer primary keys, Boolean secondary keys and PaymentCycleConfigDTO values, with
 * every primary key accepted for logging.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.change.BooleanKeyConverter;
import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.base.change.KeyFactory;
import dk.talnotia.eclub.base.change.ValuePrinter;
import dk.talnotia.eclub.base.props.PropertyValueConverter;

/**
 * The {@link PaymentCycleConfigChangeLogService} logs changes of
 * {@link PaymentCycleConfigDTO}s.
 */
public final class PaymentCycleConfigChangeLogService
        implements
        ChangeLogService<Integer, Boolean, PaymentCycleConfigDTO> {

    @Override
    public String getServiceName() {
        return "paymentCycleConfig";
    }

    @Override
    public boolean shouldLog(final Integer primarySource) {
        // The argument is not inspected, so logging is enabled for every key, null included.
        return true;
    }

    @Override
    public KeyConverter<Integer> getPrimaryKeyConverter() {
        // A new converter per call; it writes keys with toString and reads them back with
        // Integer.valueOf, so "42" round-trips to 42.
        return new PaymentCycleConfigConverter();
    }

    @Override
    public KeyFactory<Integer> getPrimaryKeyFactory() {
        return null;
    }

    @Override
    public KeyConverter<Boolean> getSecondaryKeyConverter() {
        return new BooleanKeyConverter();
    }

    @Override
    public PropertyValueConverter<PaymentCycleConfigDTO> getValueConverter() {
        // Values go through the shared converter singleton rather than a new instance.
        return PaymentCycleConfigValueConverter.getInstance();
    }

    @Override
    public ValuePrinter<Integer, Boolean, PaymentCycleConfigDTO> getValuePrinter() {
        return null;
    }
}
