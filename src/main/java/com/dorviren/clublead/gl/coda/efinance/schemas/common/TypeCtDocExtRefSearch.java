/*
 * Holds one of three string values, "independent", "combined" or "none", as a typed XML value that
 * is read with enumValue and written with set. The nested Enum class keeps one immutable object
 * per value in a lookup table and pairs each string with an int code from 1 to 3. The interface
 * constants are fetched from that table, so they can be compared with ==. Factory creates or
 * parses instances by handing the static type field to the XMLBeans context type loader and
 * casting the result to this interface; that field is resolved by handle from a type system found
 * through this interface's class loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch
 */
public interface TypeCtDocExtRefSearch extends TypeBaseEnum
{
    /**
     * The schema type for this enumeration.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtDocExtRefSearch.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocextrefsearch6216type");
    
    /**
     * Reads the value this instance holds; compare the result with INDEPENDENT, COMBINED or NONE
     * by ==, or switch on its intValue() using the INT_ codes below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the held value with the given one; the constants below are the values listed in
     * this type's table.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched with Enum.forString, which first runs Enum's static initializer and
     * so builds the table; the result is the very object stored in the table, and a spelling not
     * found there would leave the constant null.
     */
    static final Enum INDEPENDENT = Enum.forString("independent");
    static final Enum COMBINED = Enum.forString("combined");
    static final Enum NONE = Enum.forString("none");
    
    /**
     * These are compile-time constants copied from Enum, so callers can write case INT_COMBINED
     * without naming the nested class; callers inline the values, so a changed code needs those
     * callers recompiled.
     */
    static final int INT_INDEPENDENT = Enum.INT_INDEPENDENT;
    static final int INT_COMBINED = Enum.INT_COMBINED;
    static final int INT_NONE = Enum.INT_NONE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_INDEPENDENT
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
         * Private, so the only instances are the three created in the table initializer; the
         * superclass keeps the string and code that toString and intValue later return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1, 2, 3 in the same order as the table entries: forInt(1) gives the
         * "independent" object and forInt(3) the "none" object.
         */
        static final int INT_INDEPENDENT = 1;
        static final int INT_COMBINED = 2;
        static final int INT_NONE = 3;
        
        /**
         * Created once while Enum is initialized and shared by forString and forInt; lookups go by
         * the exact strings and codes listed here, so forString("combined") returns the entry
         * whose intValue() is 2.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("independent", INT_INDEPENDENT),
                new Enum("combined", INT_COMBINED),
                new Enum("none", INT_NONE),
            }
        );
        /**
         * Pinned so the serialization version check does not depend on a default computed from the
         * shape of the class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object; this swaps it for the table's object with the
         * same code, so == comparisons against the constants keep working after a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java object into a value through the schema type itself, without a type
         * loader; the result is cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch newInstance() {
          // Creates an empty instance from the type loader of the current thread's context class
          // loader, with default options since null is passed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same path as the no-argument form but with caller options; passing null gives the same
          // result as that form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as an instance of this schema type; a parse failure surfaces
          // as XmlException and nothing is returned.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options go to the loader unchanged and affect only this call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; read errors surface as IOException, XML errors as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the document at the URL, with the same two kinds of failure as the
          // file form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the stream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so character decoding is left to the loader; the Reader forms below
          // receive characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters the reader has already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader that the caller supplies; this form declares only
          // XmlException, no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node instead of text, so no IO is involved and only XmlException
          // is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XMLBeans event stream type, whose failures surface as its own
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocExtRefSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream rather than a parsed value; events read through it are
          // checked against this schema type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with caller options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor, so Factory only groups static methods and cannot be instantiated
         * from outside.
         */
        private Factory() { } // No instance
    }
    
}
