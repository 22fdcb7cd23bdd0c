/*
 * Stores a Schedule as an XML MIME document, with its class name as the text part. On parse it
 * reads the XML root, converts it with ScheduleUtil and passes it through PredefinedScheduleMapper
 * together with an availability-period provider. The provider can be injected through
 * setAvailabilityProvider, and until then parse uses the shared service-based instance. parse
 * never reads back the class name that format writes.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.schedule.AvailabilityPeriodScheduleProvider;
import com.dorviren.clublead.schedule.AvailabilityPeriodScheduleProviderConfigurable;
import com.dorviren.clublead.server.configuration.ServiceBasedAvailabilityPeriodScheduleProvider;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleUtil;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.PredefinedScheduleMapper;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

public class SchedulePropertyType implements PropertyType<Schedule>, AvailabilityPeriodScheduleProviderConfigurable {

    private final Schedule defaultValue;

    /**
     * Being transient, this is skipped by Java serialization, so a deserialized instance uses the
     * shared fallback provider until the setter is called again.
     */
    private transient AvailabilityPeriodScheduleProvider availabilityProvider;

    public SchedulePropertyType(final Schedule defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(final Schedule value) {
        if (value == null) {
            return null;
        }

        final String textValue = value.getClass().getName();
        final MIMEDocument mimeValue = XmlUtil.toMIMEDocument(value.toXml());
        return new PropertyValue(textValue, mimeValue);
    }

    @Override
    public Schedule parse(final PropertyValue value) throws PropertyParseException {
        if (value == null) {
            return null;
        } else if (value.getMimeDocument() == null || value.getMimeDocument().getValue() == null) {
            return null;
        } else {
            final Element rootElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());
            return PredefinedScheduleMapper.initializeSchedule(ScheduleUtil.fromXml(rootElement), null,
                    getAvailabilityProviderOrDefault());
        }
    }

    private AvailabilityPeriodScheduleProvider getAvailabilityProviderOrDefault() {
        return MoreObjects.firstNonNull(availabilityProvider,
                ServiceBasedAvailabilityPeriodScheduleProvider.INSTANCE);
    }

    @Override
    public Schedule getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toDisplayString(final Schedule value, final BundleHandle bundle) {
        if (value == null) {
            return "";
        }
        return value.toDisplayString(bundle);
    }

    public void setAvailabilityProvider(final AvailabilityPeriodScheduleProvider availabilityProvider) {
        if (availabilityProvider == null) {
            // Null is rejected, so once a provider has been set it cannot be cleared back to the
            // fallback.
            throw new IllegalArgumentException("Argument cannot be null");
        }
        this.availabilityProvider = availabilityProvider;
    }

}
