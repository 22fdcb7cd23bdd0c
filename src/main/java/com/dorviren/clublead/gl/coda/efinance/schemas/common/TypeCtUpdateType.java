/*
 * Models an XML schema string enumeration with two permitted values, "multiple" and "single", each
 * paired with a fixed int code. The nested Enum keeps one canonical instance per value in a shared
 * table, and the interface constants are read out of that table, so values can be compared with ==
 * and switched on by code. Factory ties every creation, parse and validation call to the schema
 * type held in the type field, so results come back typed as this interface.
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

public interface TypeCtUpdateType extends TypeBaseEnum {

    /**
     * Resolved once, when the interface is initialised, from the type system found through this
     * interface's own class loader. Every Factory method hands this handle to the library so that
     * it builds or checks values against this enumeration.
     */
    final static SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtUpdateType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typectupdatetype1b8ftype");


    /**
     * Returns the current value as the shared base type. Callers cast it to Enum or compare it
     * with MULTIPLE and SINGLE by identity, which works because only the table's instances exist.
     */
    StringEnumAbstractBase enumValue();


    /**
     * Replaces the held value with the given enumeration instance.
     */
    void set(StringEnumAbstractBase enumValue);

    /**
     * Reading these constants makes Enum initialise, which builds table before forString looks the
     * string up. Both constants therefore refer to the same objects held in the table.
     */
    final static Enum MULTIPLE = Enum.forString("multiple");
    final static Enum SINGLE = Enum.forString("single");

    /**
     * Copied from Enum as compile-time constants, so they can serve as case labels when switching
     * on intValue() of a value.
     */
    final static int INT_MULTIPLE = Enum.INT_MULTIPLE;
    final static int INT_SINGLE = Enum.INT_SINGLE;


    /**
     * The private constructor means the two table entries are the only instances, and that is what
     * makes identity comparison reliable.
     */
    final class Enum extends StringEnumAbstractBase {


        /**
         * Looks up the canonical instance by its exact schema string: forString("single") gives
         * the entry with code 2.
         */
        public static Enum forString(String s) {

            return (Enum) table.forString(s);
        }

        /**
         * Reverse lookup by code: forInt(1) returns the same object as MULTIPLE.
         */
        public static Enum forInt(int i) {

            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {

            super(s, i);
        }

        /**
         * Codes start at 1 and follow the order of the table below. A new value needs a fresh code
         * here, an entry in table and matching constants on the interface.
         */
        static final int INT_MULTIPLE = 1;
        static final int INT_SINGLE = 2;


        /**
         * The only place where the string-to-code pairs are fixed; both lookups read from it.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("multiple", INT_MULTIPLE),
                        new Enum("single", INT_SINGLE),});
        private static final long serialVersionUID = 1L;


        /**
         * Deserialization would otherwise produce a second object for the same value. Swapping it
         * for the table entry with the same code keeps == comparisons true after a serialization
         * round trip.
         */
        private Object readResolve() {

            return forInt(intValue());
        }
    }


    /**
     * Each method delegates to the library and passes type, so the result is typed to this
     * enumeration. The cast on each return narrows the library's generic result.
     */
    final class Factory {

        /**
         * Converts an existing Java object into a value of this type through the schema type
         * itself, rather than through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType newValue(Object obj) {

            return (TypeCtUpdateType) type.newValue(obj);
        }

        /**
         * Creates an empty value with the library's default options; the next overload takes
         * explicit options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType newInstance() {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType newInstance(XmlOptions options) {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }


        /**
         * Overloads without an options argument pass null, which lets the library apply its
         * defaults. The parse variants differ only in where the XML is read from.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(String xmlAsString) throws XmlException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(String xmlAsString, XmlOptions options) throws XmlException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }


        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(File file) throws XmlException, IOException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(File file, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(URL u) throws XmlException, IOException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(URL u, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(InputStream is) throws XmlException, IOException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(InputStream is, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }


        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(Reader r) throws XmlException, IOException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(Reader r, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(XMLStreamReader sr) throws XmlException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }


        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(Node node) throws XmlException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(Node node, XmlOptions options) throws XmlException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }


        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(XMLInputStream xis) throws XmlException, XMLStreamException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUpdateType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

            return (TypeCtUpdateType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the given stream so that events read through it are validated against this type as
         * they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }


        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
