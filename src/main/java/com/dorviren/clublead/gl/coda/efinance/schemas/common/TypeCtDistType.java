/*
 * Defines an XML schema simple type whose value must be one of five fixed strings. It is exposed
 * both as an interface for bound values and as a closed set of singleton enumeration objects. The
 * Factory methods hand each input source to the XmlBeans context type loader together with the
 * resolved schema type, then cast the result to this interface. The Enum table maps each string to
 * an int from 1 to 5 and back. The interface constants are looked up through that table, so they
 * are the same objects that forString returns.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType
 */
public interface TypeCtDistType extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Static methods for creating and parsing instances of this type.
     */
    final class Factory
    {
        /**
         * Builds the value through the resolved schema type itself rather than through the context
         * loader. The cast assumes the type's compiled bindings produce an object implementing
         * this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance of this type. Passing null options means the loader applies
         * its defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but passes the caller's XmlOptions straight through to the
         * loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Each parse overload pairs a source with optional XmlOptions, and the one-argument forms
         * pass null. The type argument tells the loader which schema type the parsed content is to
         * be read as, and the cast to this interface depends on that.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(java.lang.String xmlAsString) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /**
         * File and URL sources can fail while they are being opened or read, so they declare
         * IOException as well as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(File file) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( file, type, null ); 
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( file, type, options ); 
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Stream and reader sources are consumed by the loader, and reading them can fail, so they
         * also declare IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * StAX and DOM sources declare only XmlException, because the caller has already supplied
         * the parsed input.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
         
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * The XmlBeans XMLInputStream source adds XMLStreamException for errors raised by that
         * stream.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the given stream so that its events are checked against this schema type as they
         * are read, instead of being parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Resolves this type's SchemaType once, when the interface's fields are initialized. It is
     * looked up in the compiled type system visible to the interface's own class loader. Every
     * Factory method and newValue rely on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtDistType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectdisttype576ctype");
    
    /**
     * Reads and writes the value as an enumeration object rather than as its string text.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table through forString, so it is the singleton the table
     * holds and can be compared with ==. A string missing from the table would leave the constant
     * null.
     */
    static final Enum BALANCES = Enum.forString("balances");
    static final Enum DETAILS = Enum.forString("details");
    static final Enum BOOKS = Enum.forString("books");
    static final Enum INTRAY = Enum.forString("intray");
    static final Enum BOOKSORINTRAY = Enum.forString("booksorintray");
    
    /**
     * Copies of the Enum ints, so switch statements can use them straight from the interface. For
     * example, BOOKS.intValue() is 3, which equals INT_BOOKS.
     */
    static final int INT_BALANCES = Enum.INT_BALANCES;
    static final int INT_DETAILS = Enum.INT_DETAILS;
    static final int INT_BOOKS = Enum.INT_BOOKS;
    static final int INT_INTRAY = Enum.INT_INTRAY;
    static final int INT_BOOKSORINTRAY = Enum.INT_BOOKSORINTRAY;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDistType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BALANCES
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so only the table below creates instances; this keeps each value a single
         * object.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The ints run 1 to 5 in table order and are the keys forInt uses. Changing one changes
         * which value a stored int maps back to.
         */
        static final int INT_BALANCES = 1;
        static final int INT_DETAILS = 2;
        static final int INT_BOOKS = 3;
        static final int INT_INTRAY = 4;
        static final int INT_BOOKSORINTRAY = 5;
        
        /**
         * Backs forString and forInt in both directions. forString("intray") finds the entry built
         * with INT_INTRAY, which is 4, and forInt(4) returns that same object. Any other input,
         * such as 0 or 6, finds no entry.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("balances", INT_BALANCES),
                new Enum("details", INT_DETAILS),
                new Enum("books", INT_BOOKS),
                new Enum("intray", INT_INTRAY),
                new Enum("booksorintray", INT_BOOKSORINTRAY),
            }
        );
        /**
         * A fixed serial version, so serialized values keep a stable class identity.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, replaces the copy just read with the table's singleton for its int,
         * so == comparisons still hold. For example, a deserialized DETAILS carries int 2, and
         * forInt(2) returns the DETAILS constant.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
}
