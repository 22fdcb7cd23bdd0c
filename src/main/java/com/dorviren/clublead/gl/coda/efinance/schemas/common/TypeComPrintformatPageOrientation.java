/*
 * Binds an XML Schema enumerated simple type with two allowed strings, portrait and landscape, to
 * Java objects. The static `type` handle is looked up once in a compiled XmlBeans type system.
 * Every Factory method hands that handle to the XmlBeans context type loader, so the values it
 * parses or creates are typed against this schema type. The nested Enum class keeps one shared
 * table of singleton values, each pairing a string with an int code. The interface constants are
 * looked up from that table, so they are the same objects that reads from parsed values return.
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
 * An XML type.
 *
 * This is an enumerated type.
 */
public interface TypeComPrintformatPageOrientation extends TypeBaseEnum
{
    /**
     * Runs once, when the interface is initialized, through the class loader that loaded this
     * interface, so that loader must be able to see the named compiled type system.
     * TypeComPrintformatPaperSize names the same type system and differs only in the handle it
     * resolves.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeComPrintformatPageOrientation.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecomprintformatpageorientation0413type");

    /**
     * Returns the held value as a StringEnumAbstractBase; cast it to Enum to compare it with ==
     * against the constants below, which works because each allowed value is one singleton.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Pass one of this type's Enum constants; its string is what is stored as the XML value.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum.table by its exact string, so it is the very object that
     * forString and forInt return; a literal here that matched no table entry would leave the
     * constant null.
     */
    static final Enum COM_PRINTFORMAT_PAGE_ORIENTATION_PORTRAIT = Enum.forString("com_printformat_page_orientation_portrait");
    static final Enum COM_PRINTFORMAT_PAGE_ORIENTATION_LANDSCAPE = Enum.forString("com_printformat_page_orientation_landscape");

    /**
     * Re-exports the codes 1 and 2 from Enum; as compile-time constants they can serve as switch
     * case labels against intValue().
     */
    static final int INT_COM_PRINTFORMAT_PAGE_ORIENTATION_PORTRAIT = Enum.INT_COM_PRINTFORMAT_PAGE_ORIENTATION_PORTRAIT;
    static final int INT_COM_PRINTFORMAT_PAGE_ORIENTATION_LANDSCAPE = Enum.INT_COM_PRINTFORMAT_PAGE_ORIENTATION_LANDSCAPE;

    /**
     * Enumeration value class for this type.
     * These enum values can be used as follows:
     * 
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_PRINTFORMAT_PAGE_ORIENTATION_PORTRAIT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     *
     * Enumeration objects are immutable singleton objects that can be compared
     * using reference equality. They have no public constructor. See the
     * constants defined within this class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
        {
            // Exact-string lookup: "com_printformat_page_orientation_landscape" yields the
            // landscape singleton, while any other spelling or letter case yields null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
        {
            // Only codes 1 and 2 exist, so forInt(2) returns landscape and forInt(0) or forInt(3)
            // returns null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so no code outside this class can create instances; together with readResolve
         * this keeps the two table entries the only live instances.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * Codes start at 1 and follow the entry order in table; changing one changes what forInt
         * maps to and what the interface-level INT_ constants hold.
         */
        static final int INT_COM_PRINTFORMAT_PAGE_ORIENTATION_PORTRAIT = 1;
        static final int INT_COM_PRINTFORMAT_PAGE_ORIENTATION_LANDSCAPE = 2;

        /**
         * Built during Enum's class initialization, which the interface's constant lookups
         * trigger; forString, forInt and readResolve all read from this one table.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[] { new Enum("com_printformat_page_orientation_portrait",
                        INT_COM_PRINTFORMAT_PAGE_ORIENTATION_PORTRAIT),
                        new Enum("com_printformat_page_orientation_landscape",
                                INT_COM_PRINTFORMAT_PAGE_ORIENTATION_LANDSCAPE), });
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading an Enum; returning the table entry for its
         * int code replaces the fresh copy with the shared singleton, so == comparisons still hold
         * after deserialization.
         */
        private Object readResolve()
        {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Converts obj through the schema type itself rather than through the context type loader,
         * so no XmlOptions apply.
         */
        public static TypeComPrintformatPageOrientation newValue(Object obj)
        {
            return (TypeComPrintformatPageOrientation) type.newValue(obj);
        }

        public static TypeComPrintformatPageOrientation newInstance()
        {
            // Null options means library defaults; the context type loader is tied to the current
            // thread's context class loader.
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeComPrintformatPageOrientation newInstance(XmlOptions options)
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TypeComPrintformatPageOrientation parse(String xmlAsString) throws XmlException
        {
            // Parses the string as a whole XML document and casts the result to this interface;
            // passing type tells the loader which schema type to expect, and malformed XML raises
            // XmlException.
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeComPrintformatPageOrientation parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }

        /** @param file the file from which to load an xml document */
        public static TypeComPrintformatPageOrientation parse(File file) throws XmlException, IOException
        {
            // The File, URL, InputStream and Reader overloads below follow this pattern and differ
            // only in source; each can also throw IOException when the source cannot be read.
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeComPrintformatPageOrientation parse(File file, XmlOptions options) throws XmlException,
                IOException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeComPrintformatPageOrientation parse(URL u) throws XmlException, IOException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeComPrintformatPageOrientation parse(URL u, XmlOptions options) throws XmlException,
                IOException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeComPrintformatPageOrientation parse(InputStream is) throws XmlException, IOException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeComPrintformatPageOrientation parse(InputStream is, XmlOptions options) throws XmlException,
                IOException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeComPrintformatPageOrientation parse(Reader r) throws XmlException, IOException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeComPrintformatPageOrientation parse(Reader r, XmlOptions options) throws XmlException,
                IOException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from an already open StAX reader, so no IOException is declared; the Node
         * overloads likewise start from an existing DOM tree.
         */
        public static TypeComPrintformatPageOrientation parse(XMLStreamReader sr) throws XmlException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeComPrintformatPageOrientation parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeComPrintformatPageOrientation parse(Node node) throws XmlException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeComPrintformatPageOrientation parse(Node node, XmlOptions options) throws XmlException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLInputStream is XmlBeans' own stream interface, not the JDK StAX reader, which is why
         * XMLStreamException is declared as well.
         */
        public static TypeComPrintformatPageOrientation parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeComPrintformatPageOrientation parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (TypeComPrintformatPageOrientation) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps xis so that the events read through the returned stream are checked against this
         * type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private and empty, so Factory is never instantiated and serves only as a holder for
         * static methods.
         */
        private Factory()
        {
        } // No instance
    }
}
