/*
 * Binds an XML Schema enumerated simple type to Java objects; the type allows six paper sizes: A4,
 * A3, A5, foolscap folio, letter and custom. The static `type` handle is resolved once from a
 * compiled XmlBeans type system and passed by every Factory method to the XmlBeans context type
 * loader, so created or parsed values carry this schema type. The nested Enum class builds one
 * table of singletons, each pairing a schema string with an int code from 1 to 6. The interface
 * constants are looked up in that table when the interface initializes, so callers can compare
 * values by reference.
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
public interface TypeComPrintformatPaperSize extends TypeBaseEnum
{
    /**
     * Uses the same compiled type-system name as TypeComPrintformatPageOrientation but resolves a
     * different handle; the loader of this interface must see that type system, or initialization
     * fails before any Factory method runs.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeComPrintformatPaperSize.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecomprintformatpapersized97ftype");

    /**
     * Gives the held value as a StringEnumAbstractBase; cast it to Enum to compare it with ==
     * against the constants below or to switch on its intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the string of the given enum as the XML value; use one of this type's Enum constants.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Java names such as A_4 differ from the schema strings, which have no underscore before the
     * digit; lookup goes only by the string, and a literal matching no table entry would leave the
     * constant null.
     */
    static final Enum COM_PRINTFORMAT_PAPER_SIZE_A_4 = Enum.forString("com_printformat_paper_size_a4");
    static final Enum COM_PRINTFORMAT_PAPER_SIZE_A_3 = Enum.forString("com_printformat_paper_size_a3");
    static final Enum COM_PRINTFORMAT_PAPER_SIZE_A_5 = Enum.forString("com_printformat_paper_size_a5");
    static final Enum COM_PRINTFORMAT_PAPER_SIZE_FOOLSCAP_FOLIO = Enum.forString("com_printformat_paper_size_foolscap_folio");
    static final Enum COM_PRINTFORMAT_PAPER_SIZE_LETTER = Enum.forString("com_printformat_paper_size_letter");
    static final Enum COM_PRINTFORMAT_PAPER_SIZE_CUSTOM = Enum.forString("com_printformat_paper_size_custom");

    /**
     * Copies of the Enum codes 1 to 6; as compile-time constants they work as switch case labels.
     */
    static final int INT_COM_PRINTFORMAT_PAPER_SIZE_A_4 = Enum.INT_COM_PRINTFORMAT_PAPER_SIZE_A_4;
    static final int INT_COM_PRINTFORMAT_PAPER_SIZE_A_3 = Enum.INT_COM_PRINTFORMAT_PAPER_SIZE_A_3;
    static final int INT_COM_PRINTFORMAT_PAPER_SIZE_A_5 = Enum.INT_COM_PRINTFORMAT_PAPER_SIZE_A_5;
    static final int INT_COM_PRINTFORMAT_PAPER_SIZE_FOOLSCAP_FOLIO = Enum.INT_COM_PRINTFORMAT_PAPER_SIZE_FOOLSCAP_FOLIO;
    static final int INT_COM_PRINTFORMAT_PAPER_SIZE_LETTER = Enum.INT_COM_PRINTFORMAT_PAPER_SIZE_LETTER;
    static final int INT_COM_PRINTFORMAT_PAPER_SIZE_CUSTOM = Enum.INT_COM_PRINTFORMAT_PAPER_SIZE_CUSTOM;

    /**
     * Enumeration value class for this type. These
     * enum values can be used as follows:
     * 
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_PRINTFORMAT_PAPER_SIZE_A_4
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
            // Matches the whole string exactly: "com_printformat_paper_size_letter" gives the
            // letter singleton, while a different case or the Java-style "a_4" spelling gives
            // null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
        {
            // Codes run 1 to 6 with no gaps, so forInt(6) returns custom, while forInt(0) or
            // forInt(7) returns null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the six entries created in table, plus none from outside this class, are the
         * only instances; readResolve covers copies made by deserialization.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * Each code must stay unique; the table keys entries by both string and code, and forInt
         * depends on the code.
         */
        static final int INT_COM_PRINTFORMAT_PAPER_SIZE_A_4 = 1;
        static final int INT_COM_PRINTFORMAT_PAPER_SIZE_A_3 = 2;
        static final int INT_COM_PRINTFORMAT_PAPER_SIZE_A_5 = 3;
        static final int INT_COM_PRINTFORMAT_PAPER_SIZE_FOOLSCAP_FOLIO = 4;
        static final int INT_COM_PRINTFORMAT_PAPER_SIZE_LETTER = 5;
        static final int INT_COM_PRINTFORMAT_PAPER_SIZE_CUSTOM = 6;

        /**
         * Created during Enum's class initialization, which the interface's constant lookups
         * trigger; adding a paper size needs a new code, a new entry here and matching interface
         * constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("com_printformat_paper_size_a4", INT_COM_PRINTFORMAT_PAPER_SIZE_A_4),
                new Enum("com_printformat_paper_size_a3", INT_COM_PRINTFORMAT_PAPER_SIZE_A_3),
                new Enum("com_printformat_paper_size_a5", INT_COM_PRINTFORMAT_PAPER_SIZE_A_5),
                new Enum("com_printformat_paper_size_foolscap_folio", INT_COM_PRINTFORMAT_PAPER_SIZE_FOOLSCAP_FOLIO),
                new Enum("com_printformat_paper_size_letter", INT_COM_PRINTFORMAT_PAPER_SIZE_LETTER),
                new Enum("com_printformat_paper_size_custom", INT_COM_PRINTFORMAT_PAPER_SIZE_CUSTOM), });
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading an Enum; swapping the fresh copy for the
         * table entry with the same int code keeps one instance per paper size, so == still works.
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
         * Goes through the schema type itself, not the context type loader, so no XmlOptions can
         * be supplied.
         */
        public static TypeComPrintformatPaperSize newValue(Object obj)
        {
            return (TypeComPrintformatPaperSize) type.newValue(obj);
        }

        public static TypeComPrintformatPaperSize newInstance()
        {
            // Passes null options, so library defaults apply; the context type loader follows the
            // current thread's context class loader.
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeComPrintformatPaperSize newInstance(XmlOptions options)
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TypeComPrintformatPaperSize parse(String xmlAsString) throws XmlException
        {
            // Treats the string as a complete XML document, parses it against this schema type and
            // casts the result; malformed XML raises XmlException.
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeComPrintformatPaperSize parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TypeComPrintformatPaperSize parse(File file) throws XmlException, IOException
        {
            // File, URL, InputStream and Reader variants share this shape and differ only in
            // source; each also declares IOException for read failures.
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeComPrintformatPaperSize parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeComPrintformatPaperSize parse(URL u) throws XmlException, IOException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeComPrintformatPaperSize parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads from a caller-owned stream; this method does not show who closes it, so the caller
         * should not assume it is closed afterwards.
         */
        public static TypeComPrintformatPaperSize parse(InputStream is) throws XmlException, IOException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeComPrintformatPaperSize parse(InputStream is, XmlOptions options) throws XmlException,
                IOException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeComPrintformatPaperSize parse(Reader r) throws XmlException, IOException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeComPrintformatPaperSize parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * A StAX reader is already open, so only XmlException is declared; the Node variants below
         * parse from an existing DOM tree the same way.
         */
        public static TypeComPrintformatPaperSize parse(XMLStreamReader sr) throws XmlException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeComPrintformatPaperSize parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeComPrintformatPaperSize parse(Node node) throws XmlException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeComPrintformatPaperSize parse(Node node, XmlOptions options) throws XmlException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream type rather than the JDK StAX reader, hence the added
         * XMLStreamException.
         */
        public static TypeComPrintformatPaperSize parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeComPrintformatPaperSize parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException
        {
            return (TypeComPrintformatPaperSize) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper around xis whose events are validated against this type while they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same as above but with caller-supplied options; null here has the same effect as the
         * single-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * An empty private constructor blocks instantiation, leaving Factory as a holder of static
         * methods only.
         */
        private Factory()
        {
        } // No instance
    }
}
