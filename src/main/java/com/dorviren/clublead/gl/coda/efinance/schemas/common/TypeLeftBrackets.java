/*
 * Models an XML schema enumeration with six allowed strings, from "none" through
 * "left_five_brackets", so a value can be held either as a shared Enum constant or as its int code
 * from 1 to 6. The static type field resolves the schema type by handle from the type system found
 * through this interface's class loader, and every Factory method hands that type to XmlBeans so
 * that new or parsed instances are typed to it. The nested Enum keeps one Table of its six
 * instances. The interface constants are looked up from that table by string, so each name refers
 * to the very object the table holds, and the int constants mirror the codes set in Enum.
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
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets
 */
public interface TypeLeftBrackets extends TypeBaseEnum {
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
                    TypeLeftBrackets.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typeleftbrackets8d8dtype");

    /**
     * Each lookup returns the instance stored in Enum.table, so these constants are identical to
     * whatever Enum.forString or Enum.forInt later returns for the same value and can be compared
     * with ==.
     */
    Enum NONE = Enum.forString("none");
    Enum LEFT_ONE_BRACKET = Enum.forString("left_one_bracket");
    Enum LEFT_TWO_BRACKETS = Enum.forString("left_two_brackets");
    Enum LEFT_THREE_BRACKETS = Enum.forString("left_three_brackets");
    Enum LEFT_FOUR_BRACKETS = Enum.forString("left_four_brackets");
    Enum LEFT_FIVE_BRACKETS = Enum.forString("left_five_brackets");

    /**
     * These copy compile-time int codes from Enum, so they are constants too and can serve as case
     * labels, for example in a switch on a value's intValue(), where LEFT_TWO_BRACKETS matches 3.
     */
    int INT_NONE = Enum.INT_NONE;
    int INT_LEFT_ONE_BRACKET = Enum.INT_LEFT_ONE_BRACKET;
    int INT_LEFT_TWO_BRACKETS = Enum.INT_LEFT_TWO_BRACKETS;
    int INT_LEFT_THREE_BRACKETS = Enum.INT_LEFT_THREE_BRACKETS;
    int INT_LEFT_FOUR_BRACKETS = Enum.INT_LEFT_FOUR_BRACKETS;
    int INT_LEFT_FIVE_BRACKETS = Enum.INT_LEFT_FIVE_BRACKETS;


    /** Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets. */
    final class Enum extends StringEnumAbstractBase {
        /** Integer values of enums */
        static final int INT_NONE = 1;
        /**
         * The code is the bracket count plus one: none is 1, left_one_bracket is 2 and
         * left_four_brackets is 5.
         */
        static final int INT_LEFT_ONE_BRACKET = 2;
        static final int INT_LEFT_TWO_BRACKETS = 3;
        static final int INT_LEFT_THREE_BRACKETS = 4;
        static final int INT_LEFT_FOUR_BRACKETS = 5;
        static final int INT_LEFT_FIVE_BRACKETS = 6;


        /**
         * Matches the whole string exactly against the table, so "None" or an unlisted value such
         * as "left_six_brackets" returns null rather than throwing.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Reverse of forString over the codes 1 to 6, so forInt(4) gives the left_three_brackets
         * instance.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the six entries built in table are the only instances, which is what makes
         * identity comparison reliable.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Each string and code pair here must agree with the constants above, because forString,
         * forInt and readResolve all resolve through this one table.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("none", INT_NONE),
                new Enum("left_one_bracket", INT_LEFT_ONE_BRACKET),
                new Enum("left_two_brackets", INT_LEFT_TWO_BRACKETS),
                new Enum("left_three_brackets", INT_LEFT_THREE_BRACKETS),
                new Enum("left_four_brackets", INT_LEFT_FOUR_BRACKETS),
                new Enum("left_five_brackets", INT_LEFT_FIVE_BRACKETS),
        });
        /**
         * Pins the serialized form's version number instead of leaving it to the JVM's computed
         * default.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after reading an instance; returning the table entry with
         * the same code replaces the fresh copy, so there is still one instance per value and ==
         * holds after a round trip.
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
         * Converts a plain Java value through the schema type itself rather than through a type
         * loader, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the context type loader; passing null for the options
         * means defaults are used.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * As newInstance(), but the caller's XmlOptions reach the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML string text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(String xmlAsString) throws XmlException {
            // Each parse overload passes its source, this schema type and the options to the
            // context type loader and casts the result; the overloads without options pass null,
            // and all of them declare XmlException for input that cannot be parsed.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** Parses the XML file */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(File file) throws XmlException, IOException {
            // Sources read from a file, URL, InputStream or Reader may also fail while reading,
            // hence the added IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(URL u) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * A StAX reader is already open, so only XmlException is declared here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of reading text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the XmlBeans stream type, so its XMLStreamException can escape as well.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLeftBrackets) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Builds no instance: it wraps the stream so events are checked against this schema type
         * as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
