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
 * This is an atomic enumeration type derived from TypeBaseEnum.
 */
public interface TypeCommPostedb extends TypeBaseEnum {
    /**
     * The schema type backing this interface.
     */
    @SuppressWarnings("javadoc")
    SchemaType        type                  = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCommPostedb.class.getClassLoader(),
                                                                                             "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecommpostedbd58ctype");

    /**
     * Returns the current value as one of the Enum singletons, comparable with == against the
     * constants below.
     */
    @SuppressWarnings("javadoc")
    StringEnumAbstractBase enumValue();
    @SuppressWarnings("javadoc")
    void set(StringEnumAbstractBase e);

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPostedb.
     * These enum values can be used as follows:
     *
     * <pre class="code">
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COMM_POSTED_BOOKS
     * TypeCommPostedb.Enum.forString(s); // returns the enum value for a string
     * TypeCommPostedb.Enum.forInt(i); // returns the enum value for an int
     * </pre>
     *
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // Returns null for any string other than the three in the table.
            return (Enum) table.forString(s);
        }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Returns null for any int other than 1, 2 or 3.
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private so the table entries stay the only instances, which is what
         * makes == comparison valid.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes 1 to 3 are what intValue() returns and what readResolve looks up. Renumbering
         * changes which value an object serialized earlier comes back as.
         */
        static final int INT_COMM_POSTED_BOOKS  = 1;

        static final int INT_COMM_POSTED_INTRAY = 2;

        static final int INT_NULL               = 3;

        /**
         * These are the only Enum instances that exist, each pairing a schema string with its int
         * code. forString and forInt search this table, so a new value needs an entry here and a
         * matching INT_ constant, and the codes must stay distinct.
         */
        @SuppressWarnings("javadoc")
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table                 = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                                                                                                           new Enum[] {
                                                                                                                   new Enum( "comm_posted_books", Enum.INT_COMM_POSTED_BOOKS ),
                                                                                                                   new Enum( "comm_posted_intray", Enum.INT_COMM_POSTED_INTRAY ),
                                                                                                                   new Enum( "null", Enum.INT_NULL )} );
        private static final long                                      serialVersionUID     = 1L;
        /**
         * Java serialization would otherwise build a fresh Enum copy, and == against the constants
         * below would then fail. This swaps the copy for the singleton in the table with the same
         * int code. An int code missing from the table resolves to null.
         */
        private Object readResolve() {
            return forInt( intValue() );
        }
    }

    /**
     * The enumeration values of this type.
     */
    @SuppressWarnings("javadoc")
    Enum COMM_POSTED_BOOKS  = Enum.forString( "comm_posted_books" );
    /**
     * Like COMM_POSTED_BOOKS, this is resolved through forString when the interface is
     * initialised. If this string drifted from its table entry, the constant would silently be
     * null.
     */
    @SuppressWarnings("javadoc")
    Enum COMM_POSTED_INTRAY = Enum.forString( "comm_posted_intray" );
    /**
     * This is the schema value whose text is "null". It is a real Enum and not Java null, which is
     * what forString returns for unknown text.
     */
    @SuppressWarnings("javadoc")
    Enum NULL               = Enum.forString( "null" );

    /**
     * These are compile-time constants, so callers that switch on them get the number copied in.
     * Changing one means rebuilding those callers.
     */
    @SuppressWarnings("javadoc")
    int INT_COMM_POSTED_BOOKS  = Enum.INT_COMM_POSTED_BOOKS;
    @SuppressWarnings("javadoc")
    int INT_COMM_POSTED_INTRAY = Enum.INT_COMM_POSTED_INTRAY;
    @SuppressWarnings("javadoc")
    int INT_NULL               = Enum.INT_NULL;

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    @SuppressWarnings({"javadoc", "unused"})
    final class Factory {
        // Converts obj into a value of this enumeration type. The cast relies on the schema type
        // producing an instance of this interface.
        public static TypeCommPostedb newValue(Object obj) {
            return (TypeCommPostedb) type.newValue( obj );
        }

        public static TypeCommPostedb newInstance() {
            // A null options argument means library defaults. The context type loader finds types
            // through the current thread's context class loader, so that loader must see this
            // schema.
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static TypeCommPostedb newInstance(XmlOptions options) {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the XML text in the string.
         */
        public static TypeCommPostedb parse(String xmlAsString ) throws XmlException {
            // Throws XmlException when the text cannot be read as this type.
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static TypeCommPostedb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Parses the XML text in the file.
         */
        public static TypeCommPostedb parse(File file ) throws XmlException, IOException {
            // Besides XmlException, reading the file can fail with IOException.
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static TypeCommPostedb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Parses the XML text at the URL.
         */
        public static TypeCommPostedb parse(URL u ) throws XmlException, IOException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static TypeCommPostedb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Parses the XML text in the input stream.
         */
        public static TypeCommPostedb parse(InputStream is ) throws XmlException, IOException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static TypeCommPostedb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Parses the XML text in the reader.
         */
        public static TypeCommPostedb parse(Reader r ) throws XmlException, IOException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static TypeCommPostedb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Parses the XML text in the XMLStreamReader.
         */
        public static TypeCommPostedb parse(XMLStreamReader sr ) throws XmlException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static TypeCommPostedb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Parses the XML text in the DOM tree.
         */
        public static TypeCommPostedb parse(Node node ) throws XmlException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static TypeCommPostedb parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Parses an XML document from an XMLInputStream.
         */
        public static TypeCommPostedb parse(XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static TypeCommPostedb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCommPostedb) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /** Wraps the given {@link XMLInputStream} in one that validates against this type. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis ) throws XmlException, XMLStreamException {
            // Reading through the returned stream checks its events against this type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /** Wraps the given {@link XMLInputStream} in one that validates against this type. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        // The constructor is private because Factory holds only static methods.
        private Factory() { } // No instance of this class allowed
    }
}
