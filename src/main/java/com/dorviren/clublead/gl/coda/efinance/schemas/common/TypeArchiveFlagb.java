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
 * An enumerated XML schema type.
 */
public interface TypeArchiveFlagb extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, on first use, from the type system that this interface's class loader can
     * see. The handle must name a type in that system, or initialization fails and every member
     * here becomes unusable.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeArchiveFlagb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typearchiveflagb936ftype");

    /**
     * Enumeration value class for this type.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DOC_IN_ARCHIVE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
        {
            // Only an exact match with one of the three strings below is found. The text "null"
            // returns the NULL constant, but any unknown text returns a real Java null.
            return ( Enum ) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
        {
            // Only 1 to 3 are in the table. Any other int, including 0, returns null.
            return ( Enum ) table.forInt(i);
        }

        /**
         * Private so that the table holds the only instances, which is what lets callers compare
         * values with ==.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * forInt and readResolve look values up by these numbers, and callers switch on them.
         * Changing a number breaks existing case labels and previously serialized values.
         */
        static final int INT_DOC_IN_ARCHIVE = 1;
        static final int INT_DOC_IN_BOOKS = 2;
        /**
         * This is an ordinary enumeration value whose string is "null". It is not the absence of a
         * value.
         */
        static final int INT_NULL = 3;

        /**
         * Holds every Enum object of this type. All lookups and the interface constants below read
         * from this table.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
            new Enum[]{
                new Enum("doc_in_archive", INT_DOC_IN_ARCHIVE),
                new Enum("doc_in_books", INT_DOC_IN_BOOKS),
                new Enum("null", INT_NULL),
            }
        );

        private static final long serialVersionUID = 1L;

        /**
         * Deserializing would otherwise create a second object with the same value. Returning the
         * table entry with the same int keeps == comparisons valid.
         */
        private Object readResolve()
        {
            return forInt(intValue());
        }
    }

    /**
     * Enumeration value. this is returned from the enumValue() accessor method.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase b);

    /**
     * Enumeration value.
     */
    Enum DOC_IN_ARCHIVE = Enum.forString("doc_in_archive");
    /**
     * The Enum above is taken from the table by its string, so it is the same object that
     * forInt(1) returns. This public int lets code outside the package use 1 as a case label.
     */
    int INT_DOC_IN_ARCHIVE = Enum.INT_DOC_IN_ARCHIVE;

    /**
     * Enumeration value.
     */
    Enum DOC_IN_BOOKS = Enum.forString("doc_in_books");
    int INT_DOC_IN_BOOKS = Enum.INT_DOC_IN_BOOKS;

    /**
     * Enumeration value.
     */
    Enum NULL = Enum.forString("null");
    /**
     * NULL itself is a non-null Enum object. Checking a value with == null does not detect it, so
     * compare with NULL or INT_NULL instead.
     */
    int INT_NULL = Enum.INT_NULL;

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        public static TypeArchiveFlagb newValue(Object obj)
        {
            return (TypeArchiveFlagb) type.newValue( obj ); }

        public static TypeArchiveFlagb newInstance()
        {
            // Uses the type loader of the thread's context class loader, which can differ from the
            // loader that resolved type. Null options means the library defaults.
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeArchiveFlagb newInstance(XmlOptions options)
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeArchiveFlagb parse(String xmlAsString) throws XmlException
        {
            // Parses complete XML text as this type. Malformed input raises XmlException.
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static TypeArchiveFlagb parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeArchiveFlagb parse(File file) throws XmlException, IOException
        {
            // A file that cannot be read raises IOException, apart from the XmlException raised
            // for bad content.
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static TypeArchiveFlagb parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeArchiveFlagb parse(URL u) throws XmlException, IOException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static TypeArchiveFlagb parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeArchiveFlagb parse(InputStream is) throws XmlException, IOException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static TypeArchiveFlagb parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeArchiveFlagb parse(Reader r) throws XmlException, IOException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static TypeArchiveFlagb parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static TypeArchiveFlagb parse(XMLStreamReader sr) throws XmlException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static TypeArchiveFlagb parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeArchiveFlagb parse(Node node) throws XmlException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static TypeArchiveFlagb parse(Node node, XmlOptions options) throws XmlException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeArchiveFlagb parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static TypeArchiveFlagb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (TypeArchiveFlagb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Wraps the stream so that events are checked against this type while they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private because Factory only groups static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
