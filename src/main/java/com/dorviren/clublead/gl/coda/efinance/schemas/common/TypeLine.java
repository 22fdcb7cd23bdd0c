/*
 * Models an XML schema enumeration with three allowed strings, "summary", "analysis" and "tax",
 * which callers can hold as a shared Enum constant or as its int code 1, 2 or 3. The type field
 * resolves the schema type by handle from the type system reached through this interface's class
 * loader, and each Factory method gives that type to XmlBeans to create, convert or parse
 * instances typed to it. The nested Enum owns one Table with a single instance per value. The
 * interface constants are fetched from that table by string, so they are the same objects the
 * table returns, and the int constants copy Enum's codes.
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

/**
 * An XML enumeration type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine
 */
public interface TypeLine extends TypeBaseEnum {
    /**
     * Value of the XML element.
     *
     * @return a StringEnumAbstractBase for the value
     */
    StringEnumAbstractBase enumValue();


    /** Set value for the XML element from a StringEnumAbstractBase */
    void set(StringEnumAbstractBase e);


    /** static type representing the XML type */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    TypeLine.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typelinebf8ftype");

    /**
     * Each constant is the table's own instance, so comparing a value fetched through
     * Enum.forString or Enum.forInt with == against SUMMARY, ANALYSIS or TAX is reliable.
     */
    Enum SUMMARY = Enum.forString("summary");
    Enum ANALYSIS = Enum.forString("analysis");
    Enum TAX = Enum.forString("tax");

    /**
     * Being copies of compile-time ints, these can be used as switch case labels, where INT_TAX
     * matches 3.
     */
    int INT_SUMMARY = Enum.INT_SUMMARY;
    int INT_ANALYSIS = Enum.INT_ANALYSIS;
    int INT_TAX = Enum.INT_TAX;


    /** Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine. */
    final class Enum extends StringEnumAbstractBase {
        /** Integer values of enums */
        static final int INT_SUMMARY = 1;
        /**
         * Codes follow table order from 1: summary 1, analysis 2, tax 3.
         */
        static final int INT_ANALYSIS = 2;
        static final int INT_TAX = 3;


        /**
         * Matches the whole string exactly, so "Tax" or an unlisted value returns null instead of
         * throwing.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Maps a code back to its instance, so forInt(2) gives the analysis value.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so only the three instances created in table ever exist.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * The string and code pairs here must stay in step with the constants above, since
         * forString, forInt and readResolve all look values up in this table.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("summary", INT_SUMMARY),
                new Enum("analysis", INT_ANALYSIS),
                new Enum("tax", INT_TAX),
        });
        /**
         * Fixes the serialized form's version number rather than leaving it to the JVM's computed
         * default.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Serialization calls this after reading an instance and uses the returned object instead;
         * handing back the table entry with the same code keeps one instance per value, so ==
         * still works after deserializing.
         */
        private Object readResolve() {
            return forInt(intValue());
        } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Converts a plain Java value, such as the string "tax", through the schema type, then
         * casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the context type loader with default options, passed
         * as null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Passes the caller's XmlOptions to the loader when creating the instance.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML string text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(String xmlAsString) throws XmlException {
            // Parses string text against this schema type; each overload without options sends
            // null, and each parse declares XmlException for input that cannot be parsed.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** Parses the XML file */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(File file) throws XmlException, IOException {
            // File reading can fail apart from parsing, hence IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(URL u) throws XmlException, IOException {
            // Content is fetched from the URL before parsing, so fetch failures surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(InputStream is) throws XmlException, IOException {
            // Parses from the caller's byte stream.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(Reader r) throws XmlException, IOException {
            // Parses character data from the caller's Reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(XMLStreamReader sr) throws XmlException {
            // A StAX reader is already open, so only XmlException is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(Node node) throws XmlException {
            // Builds the instance from an existing DOM node rather than from text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Takes the XmlBeans stream type, which adds XMLStreamException to the declared
            // failures.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLine) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapped stream that checks events against this schema type as they are
            // read, rather than an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, leaving Factory as static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
