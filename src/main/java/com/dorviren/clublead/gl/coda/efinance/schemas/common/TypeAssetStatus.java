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
public interface TypeAssetStatus extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, when the interface is first initialized, from the type system that this
     * interface's class loader can see. If the handle names no type there, initialization fails
     * and nothing here can be used.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeAssetStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeassetstatusa5b7type");

    /**
     * Enumeration value class for this type.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ASSET_STATUS_INTRAY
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
            // Only an exact match with one of the five strings in the table is found. Any other
            // text returns null instead of throwing.
            return ( Enum ) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
        {
            // Only 1 to 5 are in the table. Any other int, including 0, returns null, so callers
            // must check the result.
            return ( Enum ) table.forInt(i);
        }

        /**
         * Private so that the table holds the only instances, which keeps == comparison between
         * values reliable.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * forInt and readResolve look values up by these numbers, and callers use them as case
         * labels. Keep them unique and unchanged, because renumbering breaks existing switches and
         * previously serialized values.
         */
        static final int INT_ASSET_STATUS_INTRAY = 1;
        static final int INT_ASSET_STATUS_CAPITAL = 2;
        static final int INT_ASSET_STATUS_SOLD = 3;
        static final int INT_ASSET_STATUS_WIP_CAPITAL = 4;
        static final int INT_ASSET_STATUS_WIP_TRANS = 5;

        /**
         * Holds every Enum object of this type. forString, forInt, readResolve and the interface
         * constants all read from here, so a new value needs an entry here as well as a number
         * above.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
            new Enum[]{
                new Enum("asset_status_intray", INT_ASSET_STATUS_INTRAY),
                new Enum("asset_status_capital", INT_ASSET_STATUS_CAPITAL),
                new Enum("asset_status_sold", INT_ASSET_STATUS_SOLD),
                new Enum("asset_status_wip_capital", INT_ASSET_STATUS_WIP_CAPITAL),
                new Enum("asset_status_wip_trans", INT_ASSET_STATUS_WIP_TRANS),
            }
        );

        private static final long serialVersionUID = 1L;

        /**
         * Deserializing would otherwise create a separate copy. Replacing it with the table entry
         * that has the same int keeps == comparisons valid.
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
    Enum ASSET_STATUS_INTRAY = Enum.forString("asset_status_intray");
    /**
     * The Enum above is fetched from the table by its string, so it is the same object that
     * forInt(1) returns. This public int exposes the package-private number for switches outside
     * the package.
     */
    int INT_ASSET_STATUS_INTRAY = Enum.INT_ASSET_STATUS_INTRAY;

    /**
     * Enumeration value.
     */
    Enum ASSET_STATUS_CAPITAL = Enum.forString("asset_status_capital");
    /**
     * A string above that does not match the table exactly would make the Enum constant null while
     * the int stays set. The strings and the table entries must stay identical.
     */
    int INT_ASSET_STATUS_CAPITAL = Enum.INT_ASSET_STATUS_CAPITAL;

    /**
     * Enumeration value.
     */
    Enum ASSET_STATUS_SOLD = Enum.forString("asset_status_sold");
    int INT_ASSET_STATUS_SOLD = Enum.INT_ASSET_STATUS_SOLD;

    /**
     * Enumeration value.
     */
    Enum ASSET_STATUS_WIP_CAPITAL = Enum.forString("asset_status_wip_capital");
    int INT_ASSET_STATUS_WIP_CAPITAL = Enum.INT_ASSET_STATUS_WIP_CAPITAL;

    /**
     * Enumeration value.
     */
    Enum ASSET_STATUS_WIP_TRANS = Enum.forString("asset_status_wip_trans");
    int INT_ASSET_STATUS_WIP_TRANS = Enum.INT_ASSET_STATUS_WIP_TRANS;

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        public static TypeAssetStatus newValue(Object obj)
        {
            return (TypeAssetStatus) type.newValue( obj ); }

        public static TypeAssetStatus newInstance()
        {
            // Uses the type loader of the current thread's context class loader, which can differ
            // from the loader that resolved type. Null options means the library defaults.
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeAssetStatus newInstance(XmlOptions options)
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeAssetStatus parse(String xmlAsString) throws XmlException
        {
            // Parses complete XML text as this type. Malformed input raises XmlException.
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static TypeAssetStatus parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeAssetStatus parse(File file) throws XmlException, IOException
        {
            // A file that cannot be read raises IOException, which is separate from the
            // XmlException raised for bad content.
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static TypeAssetStatus parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeAssetStatus parse(URL u) throws XmlException, IOException
        {
            // Failing to open or read the URL raises IOException, apart from the XmlException
            // raised for bad content.
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static TypeAssetStatus parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeAssetStatus parse(InputStream is) throws XmlException, IOException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static TypeAssetStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeAssetStatus parse(Reader r) throws XmlException, IOException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static TypeAssetStatus parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static TypeAssetStatus parse(XMLStreamReader sr) throws XmlException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static TypeAssetStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeAssetStatus parse(Node node) throws XmlException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static TypeAssetStatus parse(Node node, XmlOptions options) throws XmlException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeAssetStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static TypeAssetStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (TypeAssetStatus) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Wraps the stream so that events are checked against this type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private because Factory only holds static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
