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
 * A string enumeration restricting possible values to "spr_source" and "spr_contra".
 */
public interface TypeCtSprSource extends TypeBaseEnum {

    /**
     * Resolved once, when this interface is first initialized, using this interface's class
     * loader. The type system name and the handle must match the compiled schema available to that
     * loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCtSprSource.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectsprsourcec3f4type");

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Taken from Enum.table, so each constant is the same object forString returns. A string not
     * in the table would leave the constant null without error.
     */
    static final Enum SPR_SOURCE = Enum.forString("spr_source");
    static final Enum SPR_CONTRA = Enum.forString("spr_contra");

    /**
     * Compile-time copies of the Enum codes for use in switch statements. They are inlined into
     * callers, so changing them requires recompiling those callers.
     */
    static final int INT_SPR_SOURCE = Enum.INT_SPR_SOURCE;
    static final int INT_SPR_CONTRA = Enum.INT_SPR_CONTRA;

    /**
     * Enumeration value class for {@link TypeCtSprSource}. These enum values can be used as follows:
     *
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SPR_SOURCE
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
            // Only "spr_source" and "spr_contra" match; every other string gives null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Only codes 1 and 2 map to a value; any other int gives null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private so that the two table entries stay the only instances, which is what makes ==
         * comparison valid.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes must stay unique and match the pairs registered in table below.
         */
        static final int INT_SPR_SOURCE = 1;
        static final int INT_SPR_CONTRA = 2;

        /**
         * Both values are created here once; all lookups and constants return these objects.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("spr_source", INT_SPR_SOURCE), new Enum("spr_contra", INT_SPR_CONTRA), });

        private static final long serialVersionUID = 1L;

        /**
         * Returns the table instance with the same code in place of a deserialized copy, keeping
         * == comparison valid.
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
         * Converts obj through type directly rather than through the context type loader.
         */
        public static TypeCtSprSource newValue(Object obj) {
            return (TypeCtSprSource) type.newValue(obj);
        }

        public static TypeCtSprSource newInstance() {
            // Uses the thread's context type loader rather than the loader type was resolved from.
            // Null options means defaults.
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtSprSource newInstance(XmlOptions options) {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TypeCtSprSource parse(String xmlAsString) throws XmlException {
            // The overloads without options pass null, meaning default settings.
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtSprSource parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TypeCtSprSource parse(File file) throws XmlException, IOException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtSprSource parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtSprSource parse(URL u) throws XmlException, IOException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtSprSource parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtSprSource parse(InputStream is) throws XmlException, IOException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtSprSource parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtSprSource parse(Reader r) throws XmlException, IOException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtSprSource parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtSprSource parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtSprSource parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtSprSource parse(Node node) throws XmlException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtSprSource parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtSprSource parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtSprSource parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeCtSprSource) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that validates events against type while they are read.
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
         * Private: Factory holds only static methods.
         */
        private Factory() {}
    }
}
