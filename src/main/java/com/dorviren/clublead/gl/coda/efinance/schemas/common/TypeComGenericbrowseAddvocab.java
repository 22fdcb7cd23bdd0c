/*
 * Maps one three-valued XML schema enumeration to Java through XMLBeans. The static type handle
 * comes from the type system found through this interface's class loader. Every Factory method
 * creates, parses or validates against that handle through the context type loader and casts the
 * result back to this interface. The nested Enum class owns the only value objects in a table
 * indexed by string and int code. The interface-level constants are drawn from that table, so a
 * value read from XML, its Enum object and its int code all stay interchangeable.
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

public interface TypeComGenericbrowseAddvocab extends TypeBaseEnum {
    /**
     * Resolved one time, when this interface is first initialized, and then shared by every
     * Factory call below.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeComGenericbrowseAddvocab.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomgenericbrowseaddvocab04c5type");

    /**
     * Fetching these through Enum.forString makes Enum initialize first, so the table exists
     * before the lookup. Each constant is the same object stored in that table.
     */
    Enum COM_GENERICBROWSE_ADDVOCAB_LONG_DATE = Enum.forString("com_genericbrowse_addvocab_long_date");
    Enum COM_GENERICBROWSE_ADDVOCAB_SHORT_DATE = Enum.forString("com_genericbrowse_addvocab_short_date");
    Enum COM_GENERICBROWSE_ADDVOCAB_USER_NAME = Enum.forString("com_genericbrowse_addvocab_user_name");

    /**
     * These copy the Enum codes into the interface so callers can switch on
     * enumValue().intValue(): long date is 1, short date 2, user name 3.
     */
    int INT_COM_GENERICBROWSE_ADDVOCAB_LONG_DATE = Enum.INT_COM_GENERICBROWSE_ADDVOCAB_LONG_DATE;
    int INT_COM_GENERICBROWSE_ADDVOCAB_SHORT_DATE = Enum.INT_COM_GENERICBROWSE_ADDVOCAB_SHORT_DATE;
    int INT_COM_GENERICBROWSE_ADDVOCAB_USER_NAME = Enum.INT_COM_GENERICBROWSE_ADDVOCAB_USER_NAME;

    /**
     * Reads the held value typed as the common enum base; to pick a case, compare its intValue
     * with the INT_ constants above.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores a new value, and passing one of the three constants above keeps it inside this
     * enumeration.
     */
    void set(StringEnumAbstractBase value);

    /**
     * Groups static creation and parsing helpers; there is no state here, and the private
     * constructor prevents instances.
     */
    final class Factory {

        /**
         * Turns an arbitrary Java object into a value of this type by calling the type handle
         * directly instead of the context type loader.
         */
        public static TypeComGenericbrowseAddvocab newValue(Object obj) {
            return (TypeComGenericbrowseAddvocab) TypeComGenericbrowseAddvocab.type.newValue(obj);
        }

        /**
         * Builds an empty value through the loader tied to the current thread's context class
         * loader, with null options. The next overload forwards the caller's options.
         */
        public static TypeComGenericbrowseAddvocab newInstance() {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().newInstance(TypeComGenericbrowseAddvocab.type, null);
        }

        public static TypeComGenericbrowseAddvocab newInstance(XmlOptions options) {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().newInstance(TypeComGenericbrowseAddvocab.type, options);
        }

        /**
         * All parse overloads follow one pattern: they read the given source as this schema type
         * and cast the result. The versions without options pass null, and the versions with
         * options hand them through as given.
         */
        public static TypeComGenericbrowseAddvocab parse(String xmlAsString) throws XmlException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeComGenericbrowseAddvocab.type, null);
        }

        public static TypeComGenericbrowseAddvocab parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeComGenericbrowseAddvocab.type, options);
        }

        public static TypeComGenericbrowseAddvocab parse(File file) throws XmlException, IOException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(file, TypeComGenericbrowseAddvocab.type, null);
        }

        public static TypeComGenericbrowseAddvocab parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(file, TypeComGenericbrowseAddvocab.type, options);
        }

        public static TypeComGenericbrowseAddvocab parse(URL url) throws XmlException, IOException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(url, TypeComGenericbrowseAddvocab.type, null);
        }

        public static TypeComGenericbrowseAddvocab parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(url, TypeComGenericbrowseAddvocab.type, options);
        }

        public static TypeComGenericbrowseAddvocab parse(InputStream is) throws XmlException, IOException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(is, TypeComGenericbrowseAddvocab.type, null);
        }

        public static TypeComGenericbrowseAddvocab parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(is, TypeComGenericbrowseAddvocab.type, options);
        }

        public static TypeComGenericbrowseAddvocab parse(Reader reader) throws XmlException, IOException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(reader, TypeComGenericbrowseAddvocab.type, null);
        }

        public static TypeComGenericbrowseAddvocab parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(reader, TypeComGenericbrowseAddvocab.type, options);
        }

        public static TypeComGenericbrowseAddvocab parse(XMLStreamReader sr) throws XmlException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(sr, TypeComGenericbrowseAddvocab.type, null);
        }

        public static TypeComGenericbrowseAddvocab parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(sr, TypeComGenericbrowseAddvocab.type, options);
        }

        public static TypeComGenericbrowseAddvocab parse(Node node) throws XmlException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(node, TypeComGenericbrowseAddvocab.type, null);
        }

        public static TypeComGenericbrowseAddvocab parse(Node node, XmlOptions options) throws XmlException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(node, TypeComGenericbrowseAddvocab.type, options);
        }

        public static TypeComGenericbrowseAddvocab parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(xis, TypeComGenericbrowseAddvocab.type, null);
        }

        public static TypeComGenericbrowseAddvocab parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeComGenericbrowseAddvocab) XmlBeans.getContextTypeLoader().parse(xis, TypeComGenericbrowseAddvocab.type, options);
        }

        /**
         * Returns a stream that checks each event against this schema type as the caller reads it,
         * rather than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeComGenericbrowseAddvocab.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeComGenericbrowseAddvocab.type, options);
        }

        /**
         * Keeps Factory from being instantiated, since all of its members are static.
         */
        private Factory() {
        }
    }

    /**
     * Holds the three allowed values. Because the constructor is private, only the entries created
     * in the table exist.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_COM_GENERICBROWSE_ADDVOCAB_LONG_DATE = 1;
        static final int INT_COM_GENERICBROWSE_ADDVOCAB_SHORT_DATE = 2;
        static final int INT_COM_GENERICBROWSE_ADDVOCAB_USER_NAME = 3;
        /**
         * Each entry pairs a string with an int code, here 1 to 3 in order. For example, the
         * short-date string sits at code 2, so forString with that string and forInt(2) give one
         * object.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("com_genericbrowse_addvocab_long_date", 1), new Enum("com_genericbrowse_addvocab_short_date", 2), new Enum("com_genericbrowse_addvocab_user_name", 3)});
        private static final long serialVersionUID = 1L;

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Looks up the canonical entry by its exact string as it appears in XML.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up the canonical entry by int code, such as 3 for the user-name value.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Serialization hook that replaces a freshly deserialized object with the table entry that
         * has the same int code. This keeps identity comparisons with the constants valid after a
         * round trip.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
