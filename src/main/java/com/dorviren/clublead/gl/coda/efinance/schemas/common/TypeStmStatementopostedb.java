/*
 * Models a schema string enumeration for a statement's posting state with five allowed values
 * coded 1 to 5; it matches the four-value posting enumeration and adds a literal "null" value.
 * Enum's single static table is the source of every constant, so string lookup, code lookup, the
 * interface constants and deserialized values all give the same object for one value. Factory uses
 * the type handle resolved at interface initialisation with the XmlBeans context loader to create
 * instances, parse XML from many source kinds, or wrap a stream for validation, casting each
 * result to this interface.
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
 * An enumeration of statement posting states: no, error, books, intray, null.
 */
public interface TypeStmStatementopostedb extends TypeBaseEnum
{
    /**
     * Resolved as the interface initialises, through the type system visible to its class loader;
     * every Factory method hands this handle to the loader, so nothing of this type can be created
     * or parsed without it.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeStmStatementopostedb.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typestmstatementopostedb6a72type");
    
    /**
     * The constants are read from the table, so each is identical to what forString returns for
     * the same text. This first lookup initialises Enum and its table.
     */
    Enum NO = Enum.forString("no");
    Enum ERROR = Enum.forString("error");
    Enum BOOKS = Enum.forString("books");
    Enum INTRAY = Enum.forString("intray");
    /**
     * NULL holds the five-character text "null" with code 5; it is a real constant, not a Java
     * null reference, so a value set to it still has content.
     */
    Enum NULL = Enum.forString("null");
    
    /**
     * Compile-time code copies for switching on intValue(): NO 1, ERROR 2, BOOKS 3, INTRAY 4, NULL
     * 5.
     */
    int INT_NO = Enum.INT_NO;
    int INT_ERROR = Enum.INT_ERROR;
    int INT_BOOKS = Enum.INT_BOOKS;
    int INT_INTRAY = Enum.INT_INTRAY;
    int INT_NULL = Enum.INT_NULL;
    
    /**
     * enumValue yields one of the five table constants, and set takes the base enum type so any of
     * them can be stored.
     */
    StringEnumAbstractBase enumValue();
    void set(StringEnumAbstractBase e);
    
    final class Enum extends StringEnumAbstractBase
    {
        /**
         * Exact-match text lookup in the table: "null" returns NULL with code 5, "error" returns
         * ERROR, and text not listed returns null.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Maps a code to its constant, for example 5 to NULL and 1 to NO; codes outside 1 to 5 are
         * not in the table.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the table below is the only place constants are made.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        static final int INT_NO = 1;
        static final int INT_ERROR = 2;
        static final int INT_BOOKS = 3;
        static final int INT_INTRAY = 4;
        static final int INT_NULL = 5;
        
        /**
         * Backs every lookup and deserialization; codes here must stay equal to the INT_
         * constants, and the strings must match the schema's allowed values exactly, including
         * "null".
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("no", INT_NO),
            new Enum("error", INT_ERROR),
            new Enum("books", INT_BOOKS),
            new Enum("intray", INT_INTRAY),
            new Enum("null", INT_NULL),
            }
        );
        /**
         * A constant is serialized by its code, so renumbering would make stored values come back
         * as different constants.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Returns the canonical table entry for the deserialized code, so a round-tripped NULL is
         * still == NULL.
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
         * Converts an object into a value of this type through the schema type handle rather than
         * the context loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb newValue(Object obj) {
          return (TypeStmStatementopostedb) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb newInstance() {
          // Creates an empty value of this type; null here means the loader's default options.
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb newInstance(XmlOptions options) {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this type; every parse overload that follows does the same for its
          // source, passing null options when none are given.
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(java.io.File file) throws XmlException, IOException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(java.net.URL u) throws XmlException, IOException {
          // A URL source is parsed like a file, and both also declare IOException for read
          // failures.
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(XMLStreamReader sr) throws XmlException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(Node node) throws XmlException {
          // Parses from an existing DOM node instead of serialized text, with the same type check
          // and cast.
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(Node node, XmlOptions options) throws XmlException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStmStatementopostedb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeStmStatementopostedb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the input stream so that its events are validated against this type during
          // reading.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves the static methods as the only way to use this class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
