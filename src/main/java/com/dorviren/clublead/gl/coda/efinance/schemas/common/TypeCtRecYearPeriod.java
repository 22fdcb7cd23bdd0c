/*
 * Models an XML simple value limited to four string codes (dochead_same_as_sending,
 * dochead_cur_per, dochead_per_doc_date, dochead_per_send_per_date) and lets callers build or
 * parse it through XMLBeans. Enum holds one instance per code in a table searchable by string or
 * int, the public constants are fetched from that table, and Factory ties every created or parsed
 * value to the schema type held in type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeCtRecYearPeriod extends TypeBaseEnum {
    /**
     * Uses the same type system name as TypeCtRecLineType and differs only in the handle, so both
     * types come from one type system.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCtRecYearPeriod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectrecyearperiodcbd2type");

    public StringEnumAbstractBase enumValue();
    public void set(StringEnumAbstractBase e);

    /**
     * Each constant is the table's own instance for its string, so value == DOCHEAD_CUR_PER holds
     * for anything obtained from forString or forInt.
     */
    public static final Enum DOCHEAD_SAME_AS_SENDING = Enum.forString("dochead_same_as_sending");
    public static final Enum DOCHEAD_CUR_PER = Enum.forString("dochead_cur_per");
    public static final Enum DOCHEAD_PER_DOC_DATE = Enum.forString("dochead_per_doc_date");
    public static final Enum DOCHEAD_PER_SEND_PER_DATE = Enum.forString("dochead_per_send_per_date");

    /**
     * Mirror the package-private codes for use outside this package; dochead_per_send_per_date
     * corresponds to 4.
     */
    public static final int INT_DOCHEAD_SAME_AS_SENDING = Enum.INT_DOCHEAD_SAME_AS_SENDING;
    public static final int INT_DOCHEAD_CUR_PER = Enum.INT_DOCHEAD_CUR_PER;
    public static final int INT_DOCHEAD_PER_DOC_DATE = Enum.INT_DOCHEAD_PER_DOC_DATE;
    public static final int INT_DOCHEAD_PER_SEND_PER_DATE = Enum.INT_DOCHEAD_PER_SEND_PER_DATE;

    public static final class Enum extends StringEnumAbstractBase {
        /**
         * The codes run from 1 to 4 in the same order as the table entries; a new value needs a
         * new code, a table entry and matching public constants to stay consistent.
         */
        static final int INT_DOCHEAD_SAME_AS_SENDING = 1;
        static final int INT_DOCHEAD_CUR_PER = 2;
        static final int INT_DOCHEAD_PER_DOC_DATE = 3;
        static final int INT_DOCHEAD_PER_SEND_PER_DATE = 4;

        /**
         * Matches only the exact lowercase strings placed in the table; it never creates a new
         * instance.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Code lookup: forInt(2) gives DOCHEAD_CUR_PER, and readResolve depends on this to restore
         * instances.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private so the four table entries stay the only instances.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built once during Enum's static initialization; every lookup and every public constant
         * refers to these four objects.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("dochead_same_as_sending", INT_DOCHEAD_SAME_AS_SENDING),
                new Enum("dochead_cur_per", INT_DOCHEAD_CUR_PER), new Enum("dochead_per_doc_date", INT_DOCHEAD_PER_DOC_DATE), new Enum("dochead_per_send_per_date", INT_DOCHEAD_PER_SEND_PER_DATE), });
        private static final long serialVersionUID = 1L;

        /**
         * Replaces a deserialized copy with the table instance of the same code, keeping one
         * object per value across serialization.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Static creation and parsing only, all bound to type; the forms without options pass null,
     * meaning library defaults.
     */
    public static final class Factory {
        /**
         * Turns a Java object into this type directly, without parsing XML.
         */
        public static TypeCtRecYearPeriod newValue(Object obj) {
            return (TypeCtRecYearPeriod) type.newValue(obj);
        }

        /**
         * A new instance from the context type loader, built from the current thread's context
         * class loader.
         */
        public static TypeCtRecYearPeriod newInstance() {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtRecYearPeriod newInstance(XmlOptions options) {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TypeCtRecYearPeriod parse(String xmlAsString) throws XmlException {
            // Malformed XML in the string is reported as XmlException.
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtRecYearPeriod parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TypeCtRecYearPeriod parse(File file) throws XmlException, IOException {
            // File, URL, stream and reader sources can also fail while being read, which is why
            // these overloads add IOException.
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtRecYearPeriod parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtRecYearPeriod parse(URL u) throws XmlException, IOException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtRecYearPeriod parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtRecYearPeriod parse(InputStream is) throws XmlException, IOException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtRecYearPeriod parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtRecYearPeriod parse(Reader r) throws XmlException, IOException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtRecYearPeriod parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX readers and DOM nodes are already in memory form, so only XmlException is declared.
         */
        public static TypeCtRecYearPeriod parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtRecYearPeriod parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtRecYearPeriod parse(Node node) throws XmlException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtRecYearPeriod parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtRecYearPeriod parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtRecYearPeriod parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtRecYearPeriod) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks events against type as the caller reads them, instead of
         * parsing into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
