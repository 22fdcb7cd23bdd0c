/*
 * Converts lists of booking search specifications to and from XML held in a MIMEDocument. Each
 * call builds a freshly configured XStream, so both directions always use the same converters and
 * element aliases.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.thoughtworks.xstream.XStream;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.BaseTypeXStreamConverter;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.ScopeConverter;

import java.util.ArrayList;
import java.util.List;

public final class BookingSearchSpecificationUtil {

    private BookingSearchSpecificationUtil() {
    }

    /**
     * The aliases set the element names in the written XML, so renaming one changes new output,
     * and stored documents that use the old name would then no longer read back.
     */
    private static XStream getXStream() {
        // The return values are discarded; the calls run only for their side effects, before the
        // converters for these two types are registered.
        Weekday.getWeekdays();
        SearchTime.getSearchTimes();
        final XStream xstream = new XStream();
        xstream.registerConverter(new ScopeConverter());
        xstream.registerConverter(new BaseTypeXStreamConverter(SearchTime.class));
        xstream.alias("searchTime", SearchTime.class);

        xstream.registerConverter(new BaseTypeXStreamConverter(Weekday.class));
        xstream.alias("weekday", Weekday.class);
        xstream.alias("specification", BookingSearchSpecification.class);
        xstream.alias("area", Area.class);
        xstream.alias("center", CenterInfo.class);
        xstream.alias("tree", Tree.class);
        xstream.alias("global", Global.class);
        xstream.alias("bookingResourceType", ResourceType.class);
        return xstream;
    }

    /**
     * A null document or one with a zero-length value gives a new empty list, never null.
     */
    public static List<BookingSearchSpecification> fromMIMEDocument(final MIMEDocument mimeDoc) {
        if ((mimeDoc != null) && (mimeDoc.getValue().length > 0)) {
            final String str = mimeDoc.getValueAsString();
            return (List<BookingSearchSpecification>) getXStream().fromXML(str);

        }
        else {
            return new ArrayList<BookingSearchSpecification>();
        }
    }

    /**
     * Clears type, scope and personKey on the passed specifications, which changes the caller's
     * objects, so these three values are never written to the XML.
     */
    public static MIMEDocument toMIMEDocument(final List<BookingSearchSpecification> specifications) {
        for (BookingSearchSpecification searchSpec : specifications) {
            searchSpec.setType(null);
            searchSpec.setScope(null);
            searchSpec.setPersonKey(null);
        }
        final String value = getXStream().toXML(specifications);
        return MIMEDocument.getFromString(MIMEType.XML, value);
    }
}
