/*
 * Represents an XML schema simple value restricted to "statement_currency" or
 * "currency_from_file", with typed getters and setters and a set of creation and parsing entry
 * points. The static `type` handle links the interface to its compiled schema type, and each
 * Factory method forwards that handle to the XMLBeans context type loader. The nested Enum class
 * supplies exactly two singletons, each reachable by its string or by its int code. The interface
 * constants are pulled from that class's table when the interface is initialized, so they and the
 * lookup methods always yield the same objects.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtDocumentCurrency extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Compiled schema type resolved by handle name from the type system that this interface's
     * class loader finds. It is computed once at interface initialization, and every creation,
     * parse and validation call below depends on it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtDocumentCurrency.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocumentcurrencycdb8type");
    
    /**
     * Gives back the current value as one of the two shared singletons; after a downcast to Enum
     * it can be compared by identity with STATEMENT_CURRENCY or CURRENCY_FROM_FILE.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enum singleton; passing the constants defined here keeps it within
     * the two allowed strings.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looked up by string in Enum's table, so STATEMENT_CURRENCY is the same object that
     * forString("statement_currency") returns.
     */
    static final Enum STATEMENT_CURRENCY = Enum.forString("statement_currency");
    static final Enum CURRENCY_FROM_FILE = Enum.forString("currency_from_file");
    /**
     * Compile-time int codes mirrored from Enum for use in switch statements; a value holding
     * "statement_currency" gives intValue() 1, equal to INT_STATEMENT_CURRENCY.
     */
    static final int INT_STATEMENT_CURRENCY = Enum.INT_STATEMENT_CURRENCY;
    static final int INT_CURRENCY_FROM_FILE = Enum.INT_CURRENCY_FROM_FILE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_STATEMENT_CURRENCY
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
         * Private constructor: only the two objects created in the table exist, which keeps ==
         * comparison sound.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 and 2 cover both values, so a lookup of 0 or 3 has no match. Any new value needs
         * its own unused code plus a table entry.
         */
        static final int INT_STATEMENT_CURRENCY = 1;
        static final int INT_CURRENCY_FROM_FILE = 2;
        
        /**
         * Created once from the two instances, this table indexes them by string and by int code.
         * forString, forInt and the interface constants all resolve through it, so each allowed
         * value must be listed here and listed only once.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("statement_currency", INT_STATEMENT_CURRENCY),
                new Enum("currency_from_file", INT_CURRENCY_FROM_FILE),
            }
        );
        /**
         * Fixed serial id so serialized instances keep a stable stream version.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized object with the canonical instance that has the same code, so
         * identity comparisons keep working; code 2 maps to CURRENCY_FROM_FILE.
         */
        private java.lang.Object readResolve() { return forInt(this.intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces a value of this type from an arbitrary Java object, delegating the conversion
         * to the type handle rather than to a loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency newInstance() {
          // Asks the context type loader for a new instance of this type without options, then
          // casts it to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency newInstance(XmlOptions options) {
          // Variant of the method above that passes the caller's XmlOptions through to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text against this type via the context type loader, without options;
          // unparseable text raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
            /** @param file the file from which to load an xml document */
                public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(java.io.File file) throws XmlException, java.io.IOException {
	      // Parses a file's contents; XML errors give XmlException, and trouble reading the file
	      // may give IOException.
	      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Loads the document from a URL before parsing; retrieval failures are declared as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses a byte stream without options; stream read errors are declared as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses characters from a Reader, which the caller is expected to have set up with the
          // right decoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from a StAX reader; this source declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the value from a DOM node rather than from serialized XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses an XMLBeans XMLInputStream of events; failures in that stream are declared as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentCurrency) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns the event stream wrapped so that it is checked against this type while the
          // caller reads it, instead of producing an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
