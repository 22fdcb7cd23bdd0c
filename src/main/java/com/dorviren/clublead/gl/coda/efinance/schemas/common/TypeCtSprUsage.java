package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A string enumeration restricting possible values to "spr_inuse" and "spr_notinuse".
 */
public interface TypeCtSprUsage extends TypeBaseEnum {

    /**
     * Resolved once, when this interface initializes, via this interface's class loader. The type
     * system name and the handle must match the compiled schema visible to that loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCtSprUsage.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectsprusagef058type");

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Both constants come from Enum.table, so they are == to lookup results. A misspelled string
     * here would yield null without error.
     */
    static final Enum SPR_INUSE = Enum.forString("spr_inuse");
    static final Enum SPR_NOTINUSE = Enum.forString("spr_notinuse");

    /**
     * Compile-time copies of the Enum codes for switch statements. Callers inline them, so
     * changing a code means recompiling those callers.
     */
    static final int INT_SPR_INUSE = Enum.INT_SPR_INUSE;
    static final int INT_SPR_NOTINUSE = Enum.INT_SPR_NOTINUSE;

    /**
     * Enumeration value class for {@link TypeCtSprUsage}. These enum values can be used as follows:
     *
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SPR_INUSE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     *
     * Enumeration objects are immutable singleton objects that can be compared using == object equality. They have no
     * public constructor. See the constant declarations within this class for all valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // Only "spr_inuse" and "spr_notinuse" match; anything else gives null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Only codes 1 and 2 map to a value; other ints give null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private so the table entries are the only instances, which keeps == comparison valid.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes must stay unique and agree with the pairs registered in table below.
         */
        static final int INT_SPR_INUSE = 1;
        static final int INT_SPR_NOTINUSE = 2;

        /**
         * Each value is created here once; the constants and both lookups return these objects.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("spr_inuse", INT_SPR_INUSE), new Enum("spr_notinuse", INT_SPR_NOTINUSE), });

        private static final long serialVersionUID = 1L;

        /**
         * Swaps a deserialized copy for the table instance with the same code so == still holds.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances of this type.
     */
    static final class Factory {
        /**
         * Converts obj through type directly, not through the context type loader.
         */
        public static TypeCtSprUsage newValue(Object obj) {
            return (TypeCtSprUsage) type.newValue(obj);
        }

        public static TypeCtSprUsage newInstance() {
            // Uses the thread's context type loader, not the loader type was resolved from. Null
            // options means defaults.
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtSprUsage newInstance(XmlOptions options) {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TypeCtSprUsage parse(String xmlAsString) throws XmlException {
            // Overloads without options pass null, meaning default settings.
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtSprUsage parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TypeCtSprUsage parse(File file) throws XmlException, IOException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtSprUsage parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtSprUsage parse(URL u) throws XmlException, IOException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtSprUsage parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtSprUsage parse(InputStream is) throws XmlException, IOException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtSprUsage parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtSprUsage parse(Reader r) throws XmlException, IOException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtSprUsage parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtSprUsage parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtSprUsage parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtSprUsage parse(Node node) throws XmlException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtSprUsage parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtSprUsage parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtSprUsage parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeCtSprUsage) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks events against type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private: Factory only groups static methods.
         */
        private Factory() {}
    }
}
