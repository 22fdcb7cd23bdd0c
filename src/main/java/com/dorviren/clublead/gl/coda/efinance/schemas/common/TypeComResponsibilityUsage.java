/*
 * Maps a schema string enumeration with five allowed values onto Java, exposing each value as a
 * shared Enum instance and as an int code usable in switch statements. The schema type is resolved
 * once when the interface initialises. Every Factory method then hands that type and the caller's
 * options to the XMLBeans context type loader, which creates, parses or validates instances of it.
 * Enum holds the canonical instances in one table, and the interface constants are fetched from
 * that table by string, so string form, int code and instance stay tied together.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

@SuppressWarnings("all")
public interface TypeComResponsibilityUsage extends TypeBaseEnum {
    /**
     * Looks up the compiled schema type by its handle in the type system visible to this
     * interface's class loader; every Factory method passes this value to the loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeComResponsibilityUsage.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomresponsibilityusage64cdtype");

    /**
     * Returns the current value as the generic enum base; its intValue() equals one of the INT_
     * constants below, which is how callers switch over it.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the stored value; pass one of the constants below, or an Enum obtained from
     * forString or forInt.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Calling Enum.forString here initialises Enum, building its table first, so each constant is
     * the same instance that Enum.forString and Enum.forInt return.
     */
    static final Enum RESP_USAGE_FIN =
            Enum.forString("resp_usage_fin");
    static final Enum RESP_USAGE_EIM =
            Enum.forString("resp_usage_eim");
    static final Enum RESP_USAGE_POP_ENTRY =
            Enum.forString("resp_usage_pop_entry");
    static final Enum RESP_USAGE_POP_AUTH =
            Enum.forString("resp_usage_pop_auth");
    static final Enum RESP_USAGE_POP_REC =
            Enum.forString("resp_usage_pop_rec");

    /**
     * Copied from Enum's compile-time constants so they remain constant expressions usable as case
     * labels; they must keep matching the numbers used in Enum's table.
     */
    static final int INT_RESP_USAGE_FIN = Enum.INT_RESP_USAGE_FIN;
    static final int INT_RESP_USAGE_EIM = Enum.INT_RESP_USAGE_EIM;
    static final int INT_RESP_USAGE_POP_ENTRY = Enum.INT_RESP_USAGE_POP_ENTRY;
    static final int INT_RESP_USAGE_POP_AUTH = Enum.INT_RESP_USAGE_POP_AUTH;
    static final int INT_RESP_USAGE_POP_REC = Enum.INT_RESP_USAGE_POP_REC;

    /**
     * Holds static entry points only; the overloads without options pass null, leaving the
     * loader's defaults in force.
     */
    public static final class Factory {
        public static TypeComResponsibilityUsage newValue(Object obj) {
            // Builds a value of this type from obj through the schema type itself rather than
            // through the context type loader.
            return (TypeComResponsibilityUsage) type.newValue(obj);
        }

        public static TypeComResponsibilityUsage newInstance() {
            // Creates an empty instance with the type loader tied to the current thread's context
            // class loader.
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeComResponsibilityUsage newInstance(XmlOptions options) {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeComResponsibilityUsage parse(java.lang.String xmlAsString) throws XmlException {
            // The argument is whole XML text, not a bare value such as resp_usage_fin; malformed
            // input surfaces as XmlException.
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeComResponsibilityUsage parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeComResponsibilityUsage parse(File file) throws XmlException, IOException {
            // The File, URL, stream and reader overloads also throw IOException when the source
            // cannot be read.
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeComResponsibilityUsage parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeComResponsibilityUsage parse(java.net.URL u) throws XmlException, IOException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeComResponsibilityUsage parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeComResponsibilityUsage parse(java.io.InputStream is)
                throws XmlException, IOException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeComResponsibilityUsage parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeComResponsibilityUsage parse(java.io.Reader r)
                throws XmlException, IOException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeComResponsibilityUsage parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeComResponsibilityUsage parse(XMLStreamReader sr) throws XmlException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeComResponsibilityUsage parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeComResponsibilityUsage parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeComResponsibilityUsage parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeComResponsibilityUsage parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeComResponsibilityUsage parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeComResponsibilityUsage) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that events are checked against this type while they are read,
         * instead of parsing into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so Factory cannot be instantiated.
         */
        private Factory() {
        }
    }

    /**
     * <p/>
     * An XML TypeComResponsibilityUsage.
     * <p/>
     * This is an enumerated type, and its <code>toString()</code> method can return any of the following values:
     * <ul>
     * <li> "resp_usage_fin"</li>
     * <li> "resp_usage_eim"</li>
     * <li> "resp_usage_pop_entry"</li>
     * <li> "resp_usage_pop_auth"</li>
     * <li> "resp_usage_pop_rec"</li>
     * </ul>
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Codes run 1 to 5 in table order; forInt looks values up by these numbers and readResolve
         * depends on them, so changing one alters what deserialised objects resolve to.
         */
        static final int INT_RESP_USAGE_FIN = 1;
        static final int INT_RESP_USAGE_EIM = 2;
        static final int INT_RESP_USAGE_POP_ENTRY = 3;
        static final int INT_RESP_USAGE_POP_AUTH = 4;
        static final int INT_RESP_USAGE_POP_REC = 5;

        /**
         * Returns the canonical instance for a schema string; for example
         * forString("resp_usage_pop_auth") yields the entry whose intValue() is 4.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private so the five table entries are the only instances this class creates itself.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * The int codes are compile-time constants inlined here, so they are in place when the
         * table is built; forString and forInt both search this table.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("resp_usage_fin", INT_RESP_USAGE_FIN),
                new Enum("resp_usage_eim", INT_RESP_USAGE_EIM),
                new Enum("resp_usage_pop_entry", INT_RESP_USAGE_POP_ENTRY),
                new Enum("resp_usage_pop_auth", INT_RESP_USAGE_POP_AUTH),
                new Enum("resp_usage_pop_rec", INT_RESP_USAGE_POP_REC),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Deserialisation produces a new object, so this swaps it for the table instance with the
         * same int code, keeping one instance per value and letting == comparisons hold.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }
}
