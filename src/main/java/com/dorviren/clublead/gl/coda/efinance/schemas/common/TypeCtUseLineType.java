/*
 * Holds one of twelve schema string values, from "curr_home" through "curr_account", each tied to
 * an int code from 1 to 12 in declaration order. The nested Enum owns a table with exactly one
 * instance per value; the interface constants and both lookup methods resolve into that table, so
 * every reference to a given value is the same object. Factory turns strings, files, URLs,
 * streams, readers and DOM nodes into instances of this type by passing the schema handle in type
 * to the library's context type loader.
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

public interface TypeCtUseLineType extends TypeBaseEnum {

    /**
     * Looked up a single time at interface initialisation through this interface's class loader.
     * All Factory calls depend on it to tell the library which schema type to build or validate.
     */
    final static SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtUseLineType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typectuselinetypedb39type");


    /**
     * Returns the held value as the base enum type. Comparing the result with the constants below
     * by identity works because no instances exist outside the table.
     */
    StringEnumAbstractBase enumValue();


    /**
     * Stores the given enumeration instance as the value.
     */
    void set(StringEnumAbstractBase enumValue);

    /**
     * Each constant is fetched from the table by its schema string, so CURR_HOME and
     * forString("curr_home") are the same object.
     */
    final static Enum CURR_HOME = Enum.forString("curr_home");
    final static Enum CURR_DUAL = Enum.forString("curr_dual");
    /**
     * The constant names put an underscore before the digit but the schema strings do not:
     * CURR_EL_1 is "curr_el1", not "curr_el_1". Lookups must use the string form.
     */
    final static Enum CURR_EL_1 = Enum.forString("curr_el1");
    final static Enum CURR_EL_2 = Enum.forString("curr_el2");
    final static Enum CURR_EL_3 = Enum.forString("curr_el3");
    final static Enum CURR_EL_4 = Enum.forString("curr_el4");
    final static Enum CURR_EL_5 = Enum.forString("curr_el5");
    final static Enum CURR_EL_6 = Enum.forString("curr_el6");
    final static Enum CURR_EL_7 = Enum.forString("curr_el7");
    final static Enum CURR_EL_8 = Enum.forString("curr_el8");
    final static Enum CURR_RULING = Enum.forString("curr_ruling");
    final static Enum CURR_ACCOUNT = Enum.forString("curr_account");

    /**
     * Mirrors of the Enum codes. As compile-time constants they can be used as case labels in a
     * switch on intValue().
     */
    final static int INT_CURR_HOME = Enum.INT_CURR_HOME;
    final static int INT_CURR_DUAL = Enum.INT_CURR_DUAL;
    final static int INT_CURR_EL_1 = Enum.INT_CURR_EL_1;
    final static int INT_CURR_EL_2 = Enum.INT_CURR_EL_2;
    final static int INT_CURR_EL_3 = Enum.INT_CURR_EL_3;
    final static int INT_CURR_EL_4 = Enum.INT_CURR_EL_4;
    final static int INT_CURR_EL_5 = Enum.INT_CURR_EL_5;
    final static int INT_CURR_EL_6 = Enum.INT_CURR_EL_6;
    final static int INT_CURR_EL_7 = Enum.INT_CURR_EL_7;
    final static int INT_CURR_EL_8 = Enum.INT_CURR_EL_8;
    final static int INT_CURR_RULING = Enum.INT_CURR_RULING;
    final static int INT_CURR_ACCOUNT = Enum.INT_CURR_ACCOUNT;


    /**
     * Instances can only be created inside this class, so the twelve table entries are the only
     * values that exist.
     */
    final class Enum extends StringEnumAbstractBase {


        /**
         * Finds the instance whose schema string matches exactly: forString("curr_ruling") gives
         * the entry with code 11.
         */
        public static Enum forString(String s) {

            return (Enum) table.forString(s);
        }

        /**
         * Finds the instance by code: forInt(3) gives the "curr_el1" entry, the same object as
         * CURR_EL_1.
         */
        public static Enum forInt(int i) {

            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {

            super(s, i);
        }

        /**
         * Codes run from 1 to 12 and follow the order of the table entries. "curr_home" is 1, and
         * each of the eight "curr_elN" values sits at N + 2, so "curr_el8" is 10.
         */
        static final int INT_CURR_HOME = 1;
        static final int INT_CURR_DUAL = 2;
        static final int INT_CURR_EL_1 = 3;
        static final int INT_CURR_EL_2 = 4;
        static final int INT_CURR_EL_3 = 5;
        static final int INT_CURR_EL_4 = 6;
        static final int INT_CURR_EL_5 = 7;
        static final int INT_CURR_EL_6 = 8;
        static final int INT_CURR_EL_7 = 9;
        static final int INT_CURR_EL_8 = 10;
        static final int INT_CURR_RULING = 11;
        /**
         * A new value needs the next code (13), a table entry and matching constants on the
         * interface; the existing codes must stay as they are, because forInt and readResolve rely
         * on them.
         */
        static final int INT_CURR_ACCOUNT = 12;


        /**
         * The single list that pairs every schema string with its code; both lookups and the
         * interface constants are served from it.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("curr_home", INT_CURR_HOME),
                        new Enum("curr_dual", INT_CURR_DUAL),
                        new Enum("curr_el1", INT_CURR_EL_1),
                        new Enum("curr_el2", INT_CURR_EL_2),
                        new Enum("curr_el3", INT_CURR_EL_3),
                        new Enum("curr_el4", INT_CURR_EL_4),
                        new Enum("curr_el5", INT_CURR_EL_5),
                        new Enum("curr_el6", INT_CURR_EL_6),
                        new Enum("curr_el7", INT_CURR_EL_7),
                        new Enum("curr_el8", INT_CURR_EL_8),
                        new Enum("curr_ruling", INT_CURR_RULING),
                        new Enum("curr_account", INT_CURR_ACCOUNT),});
        private static final long serialVersionUID = 1L;


        /**
         * Maps a deserialized copy back to the table entry with the same code. Without this, a
         * value read from a stream would be a distinct object and == tests against the constants
         * would fail.
         */
        private Object readResolve() {

            return forInt(intValue());
        }
    }


    /**
     * Static entry points that create, convert, parse or validate values of this type. Each one
     * passes type and casts the library's result to this interface.
     */
    final class Factory {

        /**
         * Converts a plain Java object into this type using the schema type directly.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType newValue(Object obj) {

            return (TypeCtUseLineType) type.newValue(obj);
        }

        /**
         * Builds an empty instance with default options; the next overload accepts explicit
         * XmlOptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType newInstance() {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType newInstance(XmlOptions options) {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }


        /**
         * Parses XML held in a string. The overloads without options pass null, which leaves the
         * library's defaults in effect.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(String xmlAsString) throws XmlException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(String xmlAsString, XmlOptions options) throws XmlException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }


        /**
         * File, URL, stream and reader variants also declare IOException, for failures while
         * reading the source; XmlException covers XML that cannot be parsed as this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(File file) throws XmlException, IOException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(File file, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(URL u) throws XmlException, IOException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(URL u, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(InputStream is) throws XmlException, IOException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(InputStream is, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }


        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(Reader r) throws XmlException, IOException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(Reader r, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Streaming variants read from a positioned XMLStreamReader instead of raw text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(XMLStreamReader sr) throws XmlException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }


        /**
         * Builds the value from an existing DOM node.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(Node node) throws XmlException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(Node node, XmlOptions options) throws XmlException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }


        /**
         * Parses from the XmlBeans XMLInputStream, which can also throw its own
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(XMLInputStream xis) throws XmlException, XMLStreamException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUseLineType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

            return (TypeCtUseLineType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream wrapper that checks the events passing through it against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }


        /**
         * Private, so no Factory objects can be created.
         */
        private Factory() {
        }
    }
}
