/*
 * Binds a three-valued XML schema enumeration to Java constants, so code can read, set and compare
 * a letter's pay status as fixed objects instead of raw text. The schema type handle is resolved
 * once through this interface's class loader, and every Factory method uses it to create, parse or
 * validate values. The Enum table is the single source of the text-to-code mapping, and the
 * interface constants are taken from it. Its codes differ from the detail-level pay status, where
 * "null" is 4 and 3 means "proposed", so int codes from the two types must not be mixed.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

//These schema types have a base type that consists of a set of enumerations (or is derived from such a type).
public interface TypeReminderLetterPayStatus extends TypeBaseEnum
{
    /**
     * Resolved when the interface is initialized and shared by every Factory method, which pass it
     * so the loader works on this schema type alone.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeReminderLetterPayStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typereminderletterpaystatus9997type");

    /**
     * Returns the stored value as a table instance; compare its intValue() with the INT_ codes
     * below or cast it to Enum.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Takes an enumeration instance such as AVAILABLE rather than its text.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Calling Enum.forString initializes Enum first, so the table is built before these constants
     * are read, and each one is the same object the table returns for its text.
     */
    static final Enum AVAILABLE = Enum.forString("available");

    static final Enum HELD = Enum.forString("held");
    /**
     * The lexical value is the text "null"; the constant is a real instance, not a Java null
     * reference.
     */
    static final Enum NULL = Enum.forString("null");
    /**
     * Copied from Enum so callers can switch on a value's int code; here the codes run from 1 to 3
     * with no "proposed" entry.
     */
    final static int INT_AVAILABLE = Enum.INT_AVAILABLE;
    final static int INT_HELD = Enum.INT_HELD;
    final static int INT_NULL = Enum.INT_NULL;

    /**
     * Pairs each text value with an int code; only the table below creates instances, because the
     * constructor is private.
     */
    final static class Enum extends StringEnumAbstractBase
    {
        static final int INT_AVAILABLE = 1;
        static final int INT_HELD = 2;
        static final int INT_NULL = 3;

        /**
         * Maps text to the shared instance held in the table.
         */
        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }

        /**
         * For example forInt(3) gives NULL here, while the same code in the detail pay status type
         * gives PROPOSED.
         */
        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * These codes must match the INT_ constants above, because forInt and readResolve look
         * instances up by them.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {new Enum("available", 1),new Enum("held", 2),new Enum("null", 3),});

        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized object for the table's instance with the same code, so identity
         * comparisons with the constants keep working.
         */
        private Object readResolve() {return forInt(intValue());}
    }

    /**
     * Static factory for this type; the private constructor blocks instantiation.
     */
    final class Factory
    {
        private Factory() { }

        /**
         * Converts a Java object through the schema type directly rather than through the context
         * type loader.
         */
        public static TypeReminderLetterPayStatus newValue(Object obj) {
            return (TypeReminderLetterPayStatus) type.newValue(obj);
        }

        public static TypeReminderLetterPayStatus newInstance() {
            // Null options select the loader's defaults; the next overload accepts caller-supplied
            // options.
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeReminderLetterPayStatus newInstance(XmlOptions options) {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeReminderLetterPayStatus parse(java.lang.String xmlAsString) throws XmlException {
            // Every parse overload reads its input as this schema type, passes null options unless
            // some are given, and casts the result to this interface.
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeReminderLetterPayStatus parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeReminderLetterPayStatus parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeReminderLetterPayStatus parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeReminderLetterPayStatus parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeReminderLetterPayStatus parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeReminderLetterPayStatus parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeReminderLetterPayStatus parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeReminderLetterPayStatus parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeReminderLetterPayStatus parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeReminderLetterPayStatus parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeReminderLetterPayStatus parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeReminderLetterPayStatus parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeReminderLetterPayStatus parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeReminderLetterPayStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeReminderLetterPayStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeReminderLetterPayStatus) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the stream so its events are validated against this type while being read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

    }
}
