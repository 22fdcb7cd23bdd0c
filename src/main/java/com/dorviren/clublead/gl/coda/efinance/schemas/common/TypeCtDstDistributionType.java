/*
 * Declares an XMLBeans schema simple type restricted to the strings "proportional" and "basis".
 * Its `type` handle is resolved once from the schema type system and then passed by every Factory
 * method to the context type loader, which builds, converts or parses values. The nested Enum owns
 * a table with exactly two instances, numbered 1 and 2. The interface-level constants are taken
 * from that table, so a parsed value can be tested against PROPORTIONAL or BASIS with ==.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeCtDstDistributionType extends TypeBaseEnum {
    /**
     * Initialized once when the interface is loaded. The handle is looked up in the type system
     * found through this interface's class loader, and every Factory call below relies on the
     * result.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCtDstDistributionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectdstdistributiontype7607type");

    /**
     * Gives back one of the two table instances. Its intValue is 1 for "proportional" and 2 for
     * "basis".
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Accepts any base enum instance. The intended arguments are PROPORTIONAL, BASIS, or a result
     * of the Enum lookups.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Accessing this constant forces Enum to initialize, which fills the table before forString
     * searches it. "proportional" then resolves to the entry created with INT_PROPORTIONAL.
     */
    public static final Enum PROPORTIONAL = Enum.forString("proportional");
    public static final Enum BASIS = Enum.forString("basis");
    /**
     * A compile-time copy of the nested constant, so it can be used as a case label when switching
     * on enumValue().intValue().
     */
    public static final int INT_PROPORTIONAL = Enum.INT_PROPORTIONAL;
    public static final int INT_BASIS = Enum.INT_BASIS;

    /**
     * Static helpers only. The type loader is taken from the current thread's context on each
     * call, and passing null options selects its default behaviour.
     */
    public static final class Factory {
        /**
         * Turns a Java object into a value of this type through the schema type itself, instead of
         * reading XML.
         */
        public static TypeCtDstDistributionType newValue(Object o) {
            return (TypeCtDstDistributionType) type.newValue(o);
        }

        /**
         * Returns a fresh, empty instance of this type, created by the context type loader.
         */
        public static TypeCtDstDistributionType newInstance() {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtDstDistributionType newInstance(XmlOptions options) {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Treats the whole string as an XML document that should contain a value of this type.
         * Parse failures surface as XmlException.
         */
        public static TypeCtDstDistributionType parse(String xmlAsString) throws XmlException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtDstDistributionType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading from a file, URL, stream or reader can also fail with IOException. Every
         * overload has a twin that takes XmlOptions.
         */
        public static TypeCtDstDistributionType parse(File file) throws XmlException, IOException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtDstDistributionType parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtDstDistributionType parse(URL u) throws XmlException, IOException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtDstDistributionType parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtDstDistributionType parse(InputStream is) throws XmlException, IOException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtDstDistributionType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtDstDistributionType parse(Reader r) throws XmlException, IOException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtDstDistributionType parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Consumes events from a StAX reader. The Node and XMLInputStream overloads below follow
         * the same pattern with their own sources.
         */
        public static TypeCtDstDistributionType parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtDstDistributionType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtDstDistributionType parse(Node node) throws XmlException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtDstDistributionType parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtDstDistributionType parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtDstDistributionType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeCtDstDistributionType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Gives back a stream that validates events against this type as they are consumed, rather
         * than building an object from them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance
    }

    /**
     * The private constructor confines creation to the two instances listed in the table, so these
     * two are the only values of this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Finds the instance registered under the exact schema string. For example, "basis"
         * returns the instance whose intValue is 2.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Finds the instance by its number. forInt(1) returns the same object as PROPORTIONAL, and
         * forInt(2) returns the same object as BASIS.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * These ints are the keys that forInt and readResolve use. Renumbering them would change
         * which value a stored or serialized number maps to.
         */
        static final int INT_PROPORTIONAL = 1;
        static final int INT_BASIS = 2;

        /**
         * Pairs each string with its int and registers both for lookup. These two entries are the
         * whole value set for forString and forInt.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("proportional", INT_PROPORTIONAL), new Enum("basis", INT_BASIS), });
        private static final long serialVersionUID = 1L;

        /**
         * Serialization would otherwise produce a duplicate object. Looking the copy up again by
         * its int (for example 2) returns the canonical BASIS instance, so identity checks keep
         * working.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

}
