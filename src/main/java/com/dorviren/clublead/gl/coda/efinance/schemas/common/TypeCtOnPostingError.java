/*
 * Models a schema-defined string enumeration with two allowed values, attempt_intray_posting and
 * abort_posting, and gives callers typed ways to build or parse it. The nested Enum class holds a
 * table that maps each string to an int code and back. The interface constants are fetched from
 * that table, so each value is one shared instance that can be compared with ==. Factory builds
 * instances from strings, files, URLs, streams, readers and DOM nodes by passing each source, with
 * the schema type held in the static type field, to the context type loader. Every Factory method
 * reads type, so the interface's static initialization, including that lookup, has finished before
 * the first call returns.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtOnPostingError extends TypeBaseEnum
{
    /**
     * Looked up by string rather than built directly, because the Enum constructor is private.
     * Calling forString from here starts the Enum class's initialization, which builds its table
     * before the lookup runs.
     */
    Enum ATTEMPT_INTRAY_POSTING = Enum.forString( "attempt_intray_posting" );
    Enum ABORT_POSTING = Enum.forString( "abort_posting" );
    
    /**
     * These int codes must match the ones given to the table entries inside Enum; for example,
     * switching on forString("abort_posting").intValue() reaches case INT_ABORT_POSTING because
     * both are 2.
     */
    int INT_ATTEMPT_INTRAY_POSTING = 1;
    int INT_ABORT_POSTING = 2;
    
    /**
     * Gets the enum value
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(StringEnumAbstractBase typeCtOnPostingError);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Delegates to the resolved schema type, so the value built from obj belongs to this
         * enumeration's type and not to a plain string type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the loader of the calling thread's context, passing
         * null so that default options apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The same as the no-argument version, but the caller's options reach the loader
         * unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(java.lang.String xmlAsString) throws XmlException {
          // The string holds XML text to parse, not a bare enum word; null options mean the
          // loader's defaults are used.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(File file) throws XmlException, IOException {
          // Reads and parses the whole file against this type; I/O problems surface as IOException
          // and content that cannot be parsed as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses what it returns with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from a byte stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(java.io.Reader r) throws XmlException, IOException {
          // Parses from a character stream, so the character decoding is already done by whoever
          // built the reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from a StAX reader; only XmlException is declared here, because this source
          // involves no java.io access of its own.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(org.w3c.dom.Node node) throws XmlException {
          // Parses the given DOM node as this type instead of reading serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses XmlBeans' own XMLInputStream; this source can fail with XMLStreamException as
          // well as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOnPostingError) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis that checks the events it passes along against this type,
          // rather than parsing them into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Holds the only instances of the enumeration: the constructor is private and every instance
     * comes from the table below, so == works between values.
     */
    final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum type for the given string value.
         */
        public static Enum forString(java.lang.String s) {
          // Looks s up in the shared table; the match is on the exact string, so "ABORT_POSTING"
          // in capitals does not find abort_posting.
          return (Enum) table.forString( s ); }
        
        /**
         * Returns the enum type for the given int value.
         */
        public static Enum forInt(int i) {
          // Looks up by int code: forInt(1) gives ATTEMPT_INTRAY_POSTING and forInt(2) gives
          // ABORT_POSTING.
          return (Enum) table.forInt( i ); }
        
        /**
         * Passes the string and int code to the base class, which supplies toString and intValue.
         */
        private Enum(String s, int i) {
          super( s, i ); }
        
        /**
         * Copies of the interface's int codes, used when building the table.
         */
        static final int INT_ATTEMPT_INTRAY_POSTING = 1;
        static final int INT_ABORT_POSTING = 2;
        
        /**
         * Each entry is created once here, and forString and forInt both return these same
         * objects.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "attempt_intray_posting", INT_ATTEMPT_INTRAY_POSTING ),
                new Enum( "abort_posting", INT_ABORT_POSTING ),
            }
        );
        /**
         * A fixed serialization id, so a value serialized by one build of this class can be read
         * by another.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table entry with the same int code, so identity
         * comparisons still work after deserialization.
         */
        private java.lang.Object readResolve() {
          return forInt( intValue() ); } 
    }
    
    /**
     * Resolves the schema type for this enumeration from the compiled type system that the
     * interface's own class loader can see; every Factory method relies on this field.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtOnPostingError.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectonpostingerror9251type");
}
