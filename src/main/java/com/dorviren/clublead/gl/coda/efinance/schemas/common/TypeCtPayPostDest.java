/*
 * Binds a schema enumeration with three allowed strings, books, intray and none, to a Java type
 * that XMLBeans can create, parse and validate. The type field is resolved once at interface
 * initialisation, and every Factory method passes it to XmlBeans and casts the result back to this
 * interface. The nested Enum class holds a single shared instance per allowed string in its table,
 * built when Enum initialises, and the interface constants are fetched from there by string. NONE
 * is an ordinary allowed value with code 3, distinct from the null returned when a lookup finds
 * nothing.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

public interface TypeCtPayPostDest extends TypeBaseEnum
{
    /**
     * Resolves this enumeration's schema type by handle from the type system reached through this
     * interface's own class loader; the lookup happens a single time and serves every Factory
     * method and validation.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtPayPostDest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectpaypostdest7beetype");
    
    /**
     * Returns the stored value as the shared Enum instance, so it can be compared with == against
     * BOOKS, INTRAY or NONE, or switched on through intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the given enum instance; passing one of the three constants keeps it
     * within the schema's allowed set.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Filled by forString, which yields null for an unknown string, so a literal that differs from
     * its table entry would leave the constant null with no error raised.
     */
    static final Enum BOOKS = Enum.forString("books");
    static final Enum INTRAY = Enum.forString("intray");
    /**
     * Holds the real value "none", not an absent value: forString("none") returns this object,
     * while a string outside the table returns null.
     */
    static final Enum NONE = Enum.forString("none");
    
    /**
     * Interface copies of the nested codes for use in switch statements: INT_BOOKS is 1,
     * INT_INTRAY is 2 and INT_NONE is 3.
     */
    static final int INT_BOOKS = Enum.INT_BOOKS;
    static final int INT_INTRAY = Enum.INT_INTRAY;
    static final int INT_NONE = Enum.INT_NONE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BOOKS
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
         * Private, so the three objects in the table array are the only instances, which is what
         * allows identity comparison between values.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1 to 3 and match the table entries; forInt(0) or forInt(4) finds nothing and
         * returns null, while forInt(3) returns NONE.
         */
        static final int INT_BOOKS = 1;
        static final int INT_INTRAY = 2;
        static final int INT_NONE = 3;
        
        /**
         * Both lookups share these objects: forString("intray") returns the entry built with
         * INT_INTRAY, and forInt(2) returns the same object. A new value needs a code, an entry
         * here and an interface constant, all added together.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[] { new Enum("books", INT_BOOKS), new Enum("intray", INT_INTRAY), new Enum("none", INT_NONE), }
        );
        /**
         * Fixed at 1; serialized values remain readable only while this number stays the same.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table instance carrying the same int code, so ==
         * comparisons survive serialization; a code absent from the table produces null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest newValue(java.lang.Object obj) {
          // Turns a plain Java value into this type by calling the schema type directly, bypassing
          // the context type loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest newInstance() {
          // Goes through the thread's context type loader, passing null options so defaults apply.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, except that the caller's options are handed to the type
          // loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type; content that cannot be read as this type raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each parse overload pairs a form that passes null options with one that forwards the
          // caller's options as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading failures on the file surface as IOException, kept separate from XmlException,
          // which reports problems with the content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, with the same split between IOException and XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, because the StAX reader takes care of the underlying
          // input itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Failures in the stream itself come out as XMLStreamException, alongside XmlException
          // for content errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPostDest) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks content against this type while it is read,
          // rather than a parsed instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
