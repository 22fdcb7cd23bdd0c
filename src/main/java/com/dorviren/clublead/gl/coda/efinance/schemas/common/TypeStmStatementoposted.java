/*
 * Models a schema string enumeration for a statement's posting state, with four allowed values
 * coded 1 to 4. Enum holds one static table of canonical constants, and the string and int
 * lookups, the interface constants and deserialization all resolve through that table, so one text
 * or code always maps to the same object. Factory passes the type handle resolved here to the
 * XmlBeans context loader to create values, parse XML from strings, files, URLs, streams, readers
 * and DOM nodes, or validate a stream, casting each result to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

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
 * An enumeration of statement posting states: no, error, books, intray.
 */
public interface TypeStmStatementoposted extends TypeBaseEnum
{
    /**
     * Looked up a single time, during interface initialisation, using this interface's own class
     * loader. All Factory methods depend on this handle, so the type must be found here before any
     * value can be built or parsed.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeStmStatementoposted.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typestmstatementoposted90a0type");
    
    /**
     * Each constant is fetched from the table, not constructed, so comparing with == against a
     * value read from XML is valid. Calling forString here triggers Enum's initialisation, and the
     * table is filled before the lookup returns.
     */
    Enum NO = Enum.forString("no");
    Enum ERROR = Enum.forString("error");
    Enum BOOKS = Enum.forString("books");
    Enum INTRAY = Enum.forString("intray");
    
    /**
     * Compile-time copies of the codes, usable in switch statements on intValue(): NO is 1, ERROR
     * is 2, BOOKS is 3 and INTRAY is 4.
     */
    int INT_NO = Enum.INT_NO;
    int INT_ERROR = Enum.INT_ERROR;
    int INT_BOOKS = Enum.INT_BOOKS;
    int INT_INTRAY = Enum.INT_INTRAY;
    
    /**
     * enumValue gives back one of the four table constants, and set accepts the base type so these
     * constants can be assigned directly.
     */
    StringEnumAbstractBase enumValue();
    void set(StringEnumAbstractBase e);
    
    final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the table constant whose text matches exactly, or null when there is none;
         * "books" yields BOOKS, while "BOOKS" or "" yields null.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Reverse lookup by code: 4 returns INTRAY, and a code outside 1 to 4 is not in the table.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Construction is limited to the table initialiser below, which keeps exactly one instance
         * per value.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        static final int INT_NO = 1;
        static final int INT_ERROR = 2;
        static final int INT_BOOKS = 3;
        static final int INT_INTRAY = 4;
        
        /**
         * The order and codes listed here back every lookup; adding a value needs a matching INT_
         * constant, an interface constant and a schema value with the same text.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("no", INT_NO),
            new Enum("error", INT_ERROR),
            new Enum("books", INT_BOOKS),
            new Enum("intray", INT_INTRAY),
            }
        );
        /**
         * Because the stored form of a serialized constant is its code, changing these numbers
         * changes what earlier serialized data turns into on reading.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps each deserialized copy for the canonical table entry with the same code, so
         * identity checks still hold after a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Builds a value of this type from an arbitrary object by converting it through the schema
         * type handle.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted newValue(Object obj) {
          return (TypeStmStatementoposted) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted newInstance() {
          // An empty instance from the context type loader; the null argument means no options are
          // applied.
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted newInstance(XmlOptions options) {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this type; the overloads below repeat this for other sources, with
          // null options in the one-argument forms.
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(java.io.File file) throws XmlException, IOException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(java.net.URL u) throws XmlException, IOException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(XMLStreamReader sr) throws XmlException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(Node node) throws XmlException {
          // A DOM node is parsed in place of serialized text, following the same type check and
          // cast.
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(Node node, XmlOptions options) throws XmlException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementoposted parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeStmStatementoposted) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapped stream that checks events against this type while they are consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private and empty, because the class is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
