/*
 * Defines an XML schema string enumeration with three allowed values: justify_left, justify_right
 * and justify_centred. The nested Enum class builds a single table linking each string to an int
 * code, and every constant and lookup returns an instance held in that table. The Factory class
 * creates, parses and validates values by passing this enumeration's schema type, resolved once
 * when the interface loads, to the XMLBeans context type loader. A typed object reads its current
 * value through enumValue and replaces it through set.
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
 * The type field below is resolved by handle from a compiled type system reached through this
 * interface's class loader. Every Factory method depends on it. Touching a constant such as
 * JUSTIFY_LEFT initializes the nested Enum class, and with it the table, before the string lookup
 * runs.
 */
public interface TypeCtJustification extends TypeBaseEnum {
    /**
     * The schema type of this enumeration, resolved from the compiled type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtJustification.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
            "typectjustificatione7b6type");

    /**
     * Enumeration value justify_left.
     */
    Enum JUSTIFY_LEFT = Enum.forString("justify_left");
    /**
     * Enumeration value justify_right.
     */
    Enum JUSTIFY_RIGHT = Enum.forString("justify_right");
    /**
     * Enumeration value justify_centred.
     */
    Enum JUSTIFY_CENTRED = Enum.forString("justify_centred");

    /**
     * These are constant expressions copied from Enum, so they work as switch case labels on
     * enumValue().intValue(). For example, a value holding justify_right reports 2, which equals
     * INT_JUSTIFY_RIGHT.
     */
    int INT_JUSTIFY_LEFT = Enum.INT_JUSTIFY_LEFT;
    int INT_JUSTIFY_RIGHT = Enum.INT_JUSTIFY_RIGHT;
    int INT_JUSTIFY_CENTRED = Enum.INT_JUSTIFY_CENTRED;

    /**
     * Returns the value typed as the base class; compare it with the constants above or cast it to
     * Enum before using type-specific code.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Because the parameter is the base class, the compiler does not limit it to this type's three
     * constants, so callers should pass one of them.
     */
    void set(StringEnumAbstractBase e);

    /**
     * A type specific for enums.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum constant with the specified string value.
         */
        public static Enum forString(String s) {
            // Matching is exact and case-sensitive against the three table strings, so
            // "Justify_Left" or a string with spaces around it finds no entry.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum constant with the specified int value.
         */
        public static Enum forInt(int i) {
            // Looks a constant up by code; for example, 3 gives JUSTIFY_CENTRED. No constant uses
            // 0, so codes should come from intValue or the INT_ fields.
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so only the three table entries exist, and every lookup
         * returns one of them.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes are numbered from 1 in the table's order. Being compile-time constants, they are
         * copied into calling code, so changing them needs that code recompiled.
         */
        static final int INT_JUSTIFY_LEFT = 1;
        static final int INT_JUSTIFY_RIGHT = 2;
        static final int INT_JUSTIFY_CENTRED = 3;

        /**
         * This single table backs both forString and forInt. A new value needs an entry here, a
         * new code above, and the matching interface constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[] { new Enum("justify_left", INT_JUSTIFY_LEFT), new Enum("justify_right", INT_JUSTIFY_RIGHT),
                        new Enum("justify_centred", INT_JUSTIFY_CENTRED), });
        /**
         * Kept fixed so that serialized constants still deserialize after the class is rebuilt.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java deserialization yields a new object, and this replaces it with the table instance
         * that has the same int code, so == comparisons keep working. Because it resolves by code,
         * renumbering would turn old serialized data into a different constant.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Converts a plain Java value through the schema type itself. The cast relies on that type
         * producing objects that implement this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) type.newValue(obj);
        }

        /**
         * Null options mean the context loader creates the instance with default settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification newInstance(
                XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(String xmlAsString)
                throws XmlException {
            // Parses XML text whose content must match this enumeration type. Each overload below
            // differs only in the input source and in whether options are passed.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(File file)
                throws XmlException, IOException {
            // An unreadable file raises IOException, while content that does not fit this type
            // raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(URL u)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(InputStream is)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(Reader r)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(XMLStreamReader sr)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Uses an existing DOM node as the source, so no text parsing of raw input happens.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(Node node)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtJustification) XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks each event against this type while it is read, without
         * building a typed object.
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
        } // No instance of this class allowed
    }
}
