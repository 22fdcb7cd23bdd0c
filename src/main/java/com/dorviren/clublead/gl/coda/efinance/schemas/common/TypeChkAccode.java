/*
 * Defines an XML enumeration value restricted to six fixed string tokens, each paired with an
 * integer code from 1 to 6. The interface-level constants are fetched by string lookup in the
 * table inside Enum, so reading any of them first triggers Enum's class initialization and builds
 * that table. enumValue and set read and write the token held by an instance. Factory turns
 * objects, strings, files, URLs, streams, readers and DOM nodes into instances, and each of its
 * methods delegates to the thread's context type loader with the same schema type handle, passing
 * null options when none are given.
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

public interface TypeChkAccode extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is initialized, from the type system found through this
     * interface's own class loader; every Factory method below creates, parses or validates
     * against this one handle.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeChkAccode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typechkaccodee6catype");
    /**
     * Each constant is the shared instance taken from the table in Enum rather than a new object,
     * so it can be compared by identity with other lookups from the same table.
     */
    public static final Enum CHECKACCODE = Enum.forString("checkaccode");
    public static final Enum CHECKWILDACCODE = Enum.forString("checkwildaccode");
    public static final Enum CHECKACCODEBALELMS = Enum.forString("checkaccodebalelms");
    public static final Enum CHECKACCODEBALELMSFORCE = Enum.forString("checkaccodebalelmsforce");
    public static final Enum CHECKINTERSECT = Enum.forString("checkintersect");
    public static final Enum CHECKWILDINTERSECT = Enum.forString("checkwildintersect");
    /**
     * These codes must equal the integers given to the table in Enum; for example, forInt(3)
     * yields CHECKACCODEBALELMS, whose intValue() is 3 and so matches INT_CHECKACCODEBALELMS in a
     * switch.
     */
    public static final int INT_CHECKACCODE = 1;
    public static final int INT_CHECKWILDACCODE = 2;
    public static final int INT_CHECKACCODEBALELMS = 3;
    public static final int INT_CHECKACCODEBALELMSFORCE = 4;
    public static final int INT_CHECKINTERSECT = 5;
    public static final int INT_CHECKWILDINTERSECT = 6;

    /**
     * Reads the instance's current token as an enumeration object, whose intValue() matches one of
     * the INT_ codes above when the token is one of the six listed.
     */
    public StringEnumAbstractBase enumValue();

    public void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Closed set of token objects: the constructor is private, so the six built in table are the
     * only instances, and forString and forInt hand back those same objects.
     */
    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_CHECKACCODE = 1;
        static final int INT_CHECKWILDACCODE = 2;
        static final int INT_CHECKACCODEBALELMS = 3;
        static final int INT_CHECKACCODEBALELMSFORCE = 4;
        static final int INT_CHECKINTERSECT = 5;
        static final int INT_CHECKWILDINTERSECT = 6;

        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up by integer code, so forInt(1) returns the very object held in CHECKACCODE.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        private static final long serialVersionUID = 1L;

        /**
         * Deserialization would otherwise produce a fresh copy; swapping it for the table entry
         * with the same code keeps one object per token, so identity comparisons still hold after
         * a serialization round trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }

        /**
         * Each code here must match the INT_ constants in both this class and the enclosing
         * interface, and each string must match the token the interface passes to forString.
         */
        public static final Table table = new Table(new Enum[] {
        	new Enum("checkaccode", 1),
            new Enum("checkwildaccode", 2),
            new Enum("checkaccodebalelms", 3),
            new Enum("checkaccodebalelmsforce", 4),
            new Enum("checkintersect", 5),
            new Enum("checkwildintersect", 6),
        });
    }

    public static final class Factory {
        /**
         * Builds an instance from a plain object value through the schema type itself rather than
         * through the context type loader.
         */
        public static TypeChkAccode newValue(Object obj) {
            return (TypeChkAccode) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the thread's context type loader; the null argument
         * selects default options.
         */
        public static TypeChkAccode newInstance() {
            return (TypeChkAccode) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeChkAccode newInstance(XmlOptions xmlOptions) {
            return (TypeChkAccode) XmlBeans.getContextTypeLoader().newInstance(type, xmlOptions);
        }

        /**
         * Parses XML text into an instance of this type, throwing XmlException when the text
         * cannot be parsed.
         */
        public static TypeChkAccode parse(java.lang.String s) throws XmlException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static TypeChkAccode parse(java.lang.String s, XmlOptions xmlOptions) throws XmlException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(s, type, xmlOptions);
        }

        public static TypeChkAccode parse(File file) throws XmlException, IOException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeChkAccode parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(file, type, xmlOptions);
        }

        public static TypeChkAccode parse(URL url) throws XmlException, IOException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static TypeChkAccode parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(url, type, xmlOptions);
        }

        public static TypeChkAccode parse(InputStream inputStream) throws XmlException, IOException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static TypeChkAccode parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(inputStream, type, xmlOptions);
        }

        public static TypeChkAccode parse(Reader reader) throws XmlException, IOException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static TypeChkAccode parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(reader, type, xmlOptions);
        }

        public static TypeChkAccode parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(xMLStreamReader, type, null);
        }

        public static TypeChkAccode parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(xMLStreamReader, type, xmlOptions);
        }

        public static TypeChkAccode parse(Node node) throws XmlException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeChkAccode parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(node, type, xmlOptions);
        }

        /**
         * This overload takes the XMLBeans stream API, so it declares that API's
         * XMLStreamException rather than the javax one.
         */
        public static TypeChkAccode parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(xMLInputStream, type, null);
        }

        public static TypeChkAccode parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (TypeChkAccode)XmlBeans.getContextTypeLoader().parse(xMLInputStream, type, xmlOptions);
        }

        /**
         * Wraps the given stream so that the events it yields are checked against this schema type
         * as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, type, xmlOptions);
        }

        private Factory() {
        }
    }
}
