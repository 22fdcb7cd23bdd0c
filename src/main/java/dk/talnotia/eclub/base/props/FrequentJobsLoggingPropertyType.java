/*
 * Adapts FrequentJobsLoggingDTO to the property framework by storing it as a MIME document: format
 * and parse both delegate to FrequentJobsLoggingXML, and useDocument returning true matches parse
 * reading getMimeDocument() from the stored value.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.jobs.FrequentJobsLoggingDTO;
import dk.talnotia.eclub.jobs.FrequentJobsLoggingXML;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * This property type contains the logging configuration for frequent jobs.
 */
public class FrequentJobsLoggingPropertyType implements PropertyType<FrequentJobsLoggingDTO> {

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(FrequentJobsLoggingDTO value) {
        MIMEDocument document = FrequentJobsLoggingXML.format(value);
        return new PropertyValue(document);
    }

    @Override
    public FrequentJobsLoggingDTO parse(PropertyValue value) throws PropertyParseException {
        // Adds no checks of its own, so a bad document is reported only through what
        // FrequentJobsLoggingXML.parse throws.
        return FrequentJobsLoggingXML.parse(value.getMimeDocument());
    }

    @Override
    public FrequentJobsLoggingDTO getDefaultValue() {
        // The default is FrequentJobsLoggingDTO.none() rather than null.
        return FrequentJobsLoggingDTO.none();
    }

    @Override
    public String toDisplayString(FrequentJobsLoggingDTO value, BundleHandle bundle) {
        // The bundle is not used, so the display text is the same for every locale.
        return value.toNiceString();
    }
}
