/*
 * Turns the per-kind migration map into an XML document property and back with XStream, and
 * supplies a default map and a display text. format and parse each build their own XStream, and
 * only parse restricts which classes may be read. A null map formats to a null value, and a value
 * without a document parses to null.
 */
package com.dorviren.clublead.server.mime;

import com.thoughtworks.xstream.XStream;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes how to convert from a map of {@link MimeDocumentName} to {@link DocumentMigrationState} to a
 * PropertyValue, see {@link PropertyType}: the storage state of each kind of document.
 */
public class DocumentsMigrationStateType implements PropertyType<Map<MimeDocumentName, DocumentMigrationState>> {

    @Override
    public boolean useDocument() {
        // True: the value is kept as a MIME document rather than as text.
        return true;
    }

    @Override
    public PropertyValue format(Map<MimeDocumentName, DocumentMigrationState> value) {
        if (value == null) {
            return null;
        }
        return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, new XStream().toXML(value)));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<MimeDocumentName, DocumentMigrationState> parse(PropertyValue value) throws PropertyParseException {
        if (value == null || value.getMimeDocument() == null) {
            return null;
        }
        XStream stream = new XStream();
        // Reading permits XStream's default types plus these three, so any new class put into the
        // stored map must also be listed here or reading it fails.
        XStream.setupDefaultSecurity(stream);
        stream.allowTypes(new Class[] { MimeDocumentName.class, DocumentMigrationState.class, DocumentStorageStatus.class });
        // The cast is unchecked: the XML content itself decides the key and value types of the
        // map.
        return (Map<MimeDocumentName, DocumentMigrationState>) stream.fromXML(value.getMimeDocument().getValueAsString());
    }

    @Override
    public Map<MimeDocumentName, DocumentMigrationState> getDefaultValue() {
        // No document has been migrated: each kind starts in the database (DocumentMigrationState's default).
        Map<MimeDocumentName, DocumentMigrationState> map = new HashMap<MimeDocumentName, DocumentMigrationState>();
        for (MimeDocumentName name : MimeDocumentName.values()) {
            map.put(name, new DocumentMigrationState());
        }
        return map;
    }

    @Override
    public String toDisplayString(Map<MimeDocumentName, DocumentMigrationState> values, BundleHandle bundle) {
        StringBuilder display = new StringBuilder();
        // Example: MESSAGE at S3_READ and migrating gives "MESSAGE=S3_READ (migrating), "; every
        // entry, the last one too, ends with a comma and a space.
        for (Map.Entry<MimeDocumentName, DocumentMigrationState> entry : values.entrySet()) {
            display.append(entry.getKey()).append("=").append(entry.getValue().getStatus())
                    .append(entry.getValue().isMigrating() ? " (migrating)" : "").append(", ");
        }
        return display.toString();
    }
}
