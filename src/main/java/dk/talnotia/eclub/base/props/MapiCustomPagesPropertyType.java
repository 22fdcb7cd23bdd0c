/*
 * Stores a list of MapiCustomPage as an XStream XML MIME document. format and parse each build a
 * fresh XStream through getXStreamer, which registers the same aliases, so whatever format writes,
 * parse can read back. After reading, pages whose rank is null are replaced by copies that carry
 * the default rank.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.mapi.MapiCustomPage;
import com.google.common.collect.Lists;
import com.thoughtworks.xstream.XStream;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collections;
import java.util.List;

/**
 * {@code PropertyType} for the custom pages of the mapi, stored as an XML document.
 */
public class MapiCustomPagesPropertyType implements PropertyType<List<MapiCustomPage>> {

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(List<MapiCustomPage> pages) {
        if (pages == null) {
            return null;
        }
        XStream xs = getXStreamer();
        String xml = xs.toXML(pages);
        // The XML text is wrapped as an XML-typed MIME document, which matches useDocument
        // returning true.
        return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));
    }

    @Override
    public List<MapiCustomPage> parse(PropertyValue value)
            throws PropertyParseException {
        if (value == null || value.getMimeDocument() == null) {
            return null;
        }
        XStream xs = getXStreamer();
        // Unchecked cast: the stored document is expected to hold a list of pages as its root.
        List<MapiCustomPage> customPages = (List<MapiCustomPage>) xs.fromXML(value.getMimeDocument().getValueAsString());
        // pages stored without a rank get the default rank
        addMissingRankToCustomPages(customPages);
        return customPages;
    }

    /**
     * Replaces every custom page without a rank by a copy with the default rank.
     *
     * @param customPages
     */
    private void addMissingRankToCustomPages(List<MapiCustomPage> customPages) {
        // Pages to replace are collected first and changed after the loop, because altering the
        // list during a for-each iteration would throw ConcurrentModificationException.
        List<MapiCustomPage> customPagesToRemove = Lists.newArrayList();
        List<MapiCustomPage> customPagesToAdd = Lists.newArrayList();
        for (MapiCustomPage page : customPages) {
            if (page.getRank() == null) {
                customPagesToRemove.add(page);
                customPagesToAdd.add(new MapiCustomPage(page.getName(), page.getURL(), page.getUrlIcon(),
                        page.getType(), MapiCustomPage.getDefaultRank()));
            }
        }
        // removeAll matches pages by MapiCustomPage equality, and the copies are appended at the
        // end. For example, [A rank 1, B no rank, C rank 2] becomes [A, C, B'], where B' has the
        // default rank.
        customPages.removeAll(customPagesToRemove);
        customPages.addAll(customPagesToAdd);
    }

    @Override
    public List<MapiCustomPage> getDefaultValue() {
        // A shared immutable empty list is returned, so callers cannot add to it.
        return Collections.emptyList();
    }

    @Override
    public String toDisplayString(List<MapiCustomPage> pages, BundleHandle bundle) {
        StringBuilder sb = new StringBuilder();
        // Page names are joined with a comma and space, for example Home, News; an empty list
        // gives an empty string.
        for (MapiCustomPage page : pages) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(page.getName());
        }
        return sb.toString();
    }

    private static XStream getXStreamer() {
        XStream xs = new XStream();
        // setupDefaultSecurity sets up XStream's type permissions, and allowTypes then admits the
        // page class and its Type enum for reading.
        XStream.setupDefaultSecurity(xs);
        xs.allowTypes(new Class[] { MapiCustomPage.class, MapiCustomPage.Type.class });
        // The aliases give short element names instead of fully qualified class names; changing
        // them would stop documents already stored under these names from parsing.
        xs.alias("MapiCustomPage", MapiCustomPage.class);
        xs.alias("Type", MapiCustomPage.Type.class);
        return xs;
    }
}
