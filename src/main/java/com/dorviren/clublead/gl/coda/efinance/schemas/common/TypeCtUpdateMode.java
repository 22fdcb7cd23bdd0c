/*
 * Holds an XML value limited to two string tokens, bound through the XMLBeans library. The
 * interface resolves its schema type once. The nested Enum owns the canonical token objects in a
 * single lookup table keyed by string and by int. Factory builds or parses instances against that
 * type from many kinds of source. The interface-level constants are looked up in the Enum table at
 * initialisation, so a value's enumValue() can be compared with them by identity.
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

public interface TypeCtUpdateMode extends TypeBaseEnum {
    /**
     * Looked up through this interface's own class loader, so it resolves against the type system
     * packaged beside it; all Factory calls pass this object.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeCtUpdateMode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectupdatemode8c78type");
    /**
     * Fetching through forString makes Enum and its table initialise before these constants are
     * assigned, which ties each one to its table entry.
     */
    Enum SINGLE = Enum.forString("single");
    Enum CONTINUOUS = Enum.forString("continuous");
    /**
     * These numbers must match those in the table below, for example 2 for "continuous", or forInt
     * and switch statements would select the wrong token.
     */
    int INT_SINGLE = 1;
    int INT_CONTINUOUS = 2;

    StringEnumAbstractBase enumValue();

    /**
     * Accepts any base enum value by signature, not only this type's two tokens.
     */
    void set(StringEnumAbstractBase p0);

    /**
     * New tokens cannot be made outside this class, because the constructor is private.
     */
    public final class Enum extends StringEnumAbstractBase {
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            // Looks the number up in the table, so forInt(1) yields the same object as SINGLE.
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        static final int INT_SINGLE = 1;
        static final int INT_CONTINUOUS = 2;

        /**
         * This is the single source of tokens: each entry pairs a string with its int, and both
         * lookups read from it.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("single", 1), new Enum("continuous", 2)});
        private static final long serialVersionUID = 1L;

        /**
         * Replaces a deserialized copy with the table's instance by its int value, keeping one
         * object per token.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Every method forwards to the context type loader with the fixed schema type, and the
     * overloads without options pass null.
     */
    public static final class Factory {
        /**
         * Converts the argument through the schema type directly instead of through the loader.
         */
        public static TypeCtUpdateMode newValue(Object obj) {
            return (TypeCtUpdateMode) type.newValue(obj);
        }

        public static TypeCtUpdateMode newInstance() {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtUpdateMode newInstance(XmlOptions options) {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Fails with XmlException if the text does not form a valid value of this type.
         */
        public static TypeCtUpdateMode parse(String xmlAsString) throws XmlException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtUpdateMode parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, stream and reader overloads also declare IOException for failures while
         * reading.
         */
        public static TypeCtUpdateMode parse(File file) throws XmlException, IOException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtUpdateMode parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtUpdateMode parse(URL u) throws XmlException, IOException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtUpdateMode parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtUpdateMode parse(InputStream is) throws XmlException, IOException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtUpdateMode parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtUpdateMode parse(Reader r) throws XmlException, IOException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtUpdateMode parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Already-open XML readers and DOM nodes declare only XmlException, not IOException.
         */
        public static TypeCtUpdateMode parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtUpdateMode parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtUpdateMode parse(Node node) throws XmlException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtUpdateMode parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtUpdateMode parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtUpdateMode parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtUpdateMode) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream whose events are checked against this schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor, so Factory cannot be instantiated.
         */
        private Factory() {
        }
    }
}
