/*
 * Models a three-value enumeration from the schema: available, reconciled and null, coded 1 to 3.
 * The nested Enum keeps a lookup table tying each text to its code, and the outer constants are
 * taken from it by text when the interface initializes. The Factory creates, converts and parses
 * values against the schema type resolved once at load time, always through the thread's context
 * type loader except for newValue, which goes through the type directly.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtStatRec extends TypeBaseEnum
{
    /**
     * Resolved through this interface's class loader when the interface initializes; each static
     * Factory method hands this same type to the loader, so a failure here leaves the whole
     * interface unusable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtStatRec.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectstatrecb060type");
    
    /**
     * Result is the shared enum base type; because lookups return table singletons, it can be
     * tested with == against AVAILABLE, RECONCILED or NULL.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looking up by text forces Enum to initialize first, so its table exists before these
     * constants are assigned.
     */
    static final Enum AVAILABLE = Enum.forString("available");
    static final Enum RECONCILED = Enum.forString("reconciled");
    /**
     * NULL is an ordinary table entry whose text is "null" and code is 3; it is distinct from the
     * Java null that forString returns for text outside the table.
     */
    static final Enum NULL = Enum.forString("null");
    /**
     * Compile-time copies of Enum's codes, usable as case labels; available is 1 in this type but
     * 2 in TypeCtStatRecMultEdit, so codes must not be compared across types.
     */
    static final int INT_AVAILABLE = Enum.INT_AVAILABLE;
    static final int INT_RECONCILED = Enum.INT_RECONCILED;
    static final int INT_NULL = Enum.INT_NULL;
    
    /**
     * Enumeration value class for this type.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AVAILABLE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        /**
         * Private, so the three table entries are the only instances this class creates.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Being compile-time constants, these are already set when table is built below even
         * though they are declared after forString and forInt.
         */
        static final int INT_AVAILABLE = 1;
        static final int INT_RECONCILED = 2;
        static final int INT_NULL = 3;
        
        /**
         * Entry order matches codes 1 to 3; for instance forString("reconciled") and forInt(2)
         * reach the same instance here.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("available", INT_AVAILABLE),
                new Enum("reconciled", INT_RECONCILED),
                new Enum("null", INT_NULL),
            }
        );
        /**
         * Fixed serial version for the serialized form of these singletons.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized copy with the table instance of the same code, keeping ==
         * identity after a round trip.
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
         * Converts the given object using the resolved type directly rather than the context
         * loader.
         */
        public static TypeCtStatRec newValue(Object obj) {
          return (TypeCtStatRec) type.newValue( obj ); }
        
        /**
         * Builds an empty instance; null options means the loader's defaults apply.
         */
        public static TypeCtStatRec newInstance() {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtStatRec newInstance(XmlOptions options) {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtStatRec parse(java.lang.String xmlAsString) throws XmlException {
          // Text that does not parse is reported as XmlException.
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtStatRec parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtStatRec parse(java.io.File file) throws XmlException, java.io.IOException {
          // File reading adds IOException on top of parse errors.
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtStatRec parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtStatRec parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtStatRec parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The stream is read by the loader; closing it is left to the caller, since nothing here
         * closes it.
         */
        public static TypeCtStatRec parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtStatRec parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtStatRec parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtStatRec parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX reader at its current position; no IOException is declared for this
         * source.
         */
        public static TypeCtStatRec parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtStatRec parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes an existing DOM node as the source instead of raw text.
         */
        public static TypeCtStatRec parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtStatRec parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the library's older stream API, which declares its own XMLStreamException.
         */
        public static TypeCtStatRec parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtStatRec parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtStatRec) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper stream that validates events against this type as they are read,
         * without building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Blocks instantiation, so Factory is only a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
