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
public interface TypeArchiveFlag extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, when the interface is first initialized, from the type system that this
     * interface's class loader can see. The handle has to name a type in that system, or
     * initialization fails and nothing declared here can be used.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeArchiveFlag.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typearchiveflagd403type");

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
            // Only an exact match with a string in the table below is found. Any other text
            // returns null instead of throwing, so callers must check for null.
            return ( Enum ) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
        {
            // Only 1 and 2 are in the table. Any other int, including 0, returns null.
            return ( Enum ) table.forInt(i);
        }

        /**
         * Private so that the table holds the only instances. That is what makes == comparison
         * between values reliable.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * forInt and readResolve look values up by these numbers, and callers use them as case
         * labels. Renumbering breaks existing switches and previously serialized values.
         */
        static final int INT_DOC_IN_ARCHIVE = 1;
        static final int INT_DOC_IN_BOOKS = 2;

        /**
         * Holds every Enum object of this type. forString, forInt, readResolve and the interface
         * constants all read from this one table.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
            new Enum[]{
                new Enum("doc_in_archive", INT_DOC_IN_ARCHIVE),
                new Enum("doc_in_books", INT_DOC_IN_BOOKS),
            }
        );

        private static final long serialVersionUID = 1L;

        /**
         * Deserializing would otherwise create a second object with the same value. Swapping it
         * for the table entry with the same int keeps == comparisons correct.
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
     * The Enum above is fetched from the table by its string, so it is the same object that
     * forInt(1) returns. This int is a public copy of the package-private one, so code outside the
     * package can use it in a switch.
     */
    int INT_DOC_IN_ARCHIVE = Enum.INT_DOC_IN_ARCHIVE;

    /**
     * Enumeration value.
     */
    Enum DOC_IN_BOOKS = Enum.forString("doc_in_books");
    int INT_DOC_IN_BOOKS = Enum.INT_DOC_IN_BOOKS;

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        public static TypeArchiveFlag newValue(Object obj)
        {
            return (TypeArchiveFlag) type.newValue( obj ); }

        public static TypeArchiveFlag newInstance()
        {
            // Uses the type loader of the current thread's context class loader, which can differ
            // from the loader used to resolve type. Null options means the library defaults.
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeArchiveFlag newInstance(XmlOptions options)
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeArchiveFlag parse(String xmlAsString) throws XmlException
        {
            // Parses complete XML text as this type. Malformed input raises XmlException.
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static TypeArchiveFlag parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeArchiveFlag parse(File file) throws XmlException, IOException
        {
            // A file that cannot be read raises IOException, which is separate from the
            // XmlException raised for bad content.
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static TypeArchiveFlag parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeArchiveFlag parse(URL u) throws XmlException, IOException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static TypeArchiveFlag parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeArchiveFlag parse(InputStream is) throws XmlException, IOException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static TypeArchiveFlag parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeArchiveFlag parse(Reader r) throws XmlException, IOException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static TypeArchiveFlag parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static TypeArchiveFlag parse(XMLStreamReader sr) throws XmlException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static TypeArchiveFlag parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeArchiveFlag parse(Node node) throws XmlException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static TypeArchiveFlag parse(Node node, XmlOptions options) throws XmlException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeArchiveFlag parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static TypeArchiveFlag parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (TypeArchiveFlag) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Wraps the stream so that events are checked against this type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private because Factory holds only static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
