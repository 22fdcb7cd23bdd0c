/*
 * Models a schema simple type whose value must be one of eight strings: "customer", "supplier",
 * "customer_only", "supplier_only", "both", "either", "none" and "any". Each string maps to a
 * singleton Enum object and to an int code from 1 to 8. The schema type object is resolved when
 * the interface is initialized, and the Factory methods pass it to XMLBeans so that new and parsed
 * instances are bound to this type. Enum holds the single lookup table. The interface constants
 * and deserialized values are all drawn from it, which keeps one object per string. Instance
 * values are read with enumValue and written with set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An enumerated XML simple type.
 */
public interface TypeCtCustSuppExt extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Looks up this type once, at interface initialization: the interface's class loader finds the
     * named type system, and the handle selects this type within it. The factory methods,
     * validation and parsing all rely on this one object.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtCustSuppExt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcustsuppext09d0type");
    
    /**
     * Gives back the value as the table's singleton, so == against constants such as BOTH or NONE
     * works. Its intValue() returns one of the INT_ codes for use in a switch.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the string of the given enum object as the instance's new value.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum.table by its string rather than created, so it is the
     * same object that forString returns later. Referencing Enum initializes its table before the
     * first lookup runs.
     */
    static final Enum CUSTOMER = Enum.forString("customer");
    static final Enum SUPPLIER = Enum.forString("supplier");
    static final Enum CUSTOMER_ONLY = Enum.forString("customer_only");
    static final Enum SUPPLIER_ONLY = Enum.forString("supplier_only");
    static final Enum BOTH = Enum.forString("both");
    static final Enum EITHER = Enum.forString("either");
    static final Enum NONE = Enum.forString("none");
    static final Enum ANY = Enum.forString("any");
    
    /**
     * Mirrors of Enum's compile-time constants, usable as case labels. Because the values are
     * inlined into callers, renumbering in Enum takes effect only after callers are recompiled.
     */
    static final int INT_CUSTOMER = Enum.INT_CUSTOMER;
    static final int INT_SUPPLIER = Enum.INT_SUPPLIER;
    static final int INT_CUSTOMER_ONLY = Enum.INT_CUSTOMER_ONLY;
    static final int INT_SUPPLIER_ONLY = Enum.INT_SUPPLIER_ONLY;
    static final int INT_BOTH = Enum.INT_BOTH;
    static final int INT_EITHER = Enum.INT_EITHER;
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_ANY = Enum.INT_ANY;
    
    /**
     * Enumeration value class for TypeCtCustSuppExt.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CUSTOMER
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
         * No code outside Enum can create instances, so the eight objects in the table remain the
         * only values and identity comparison stays meaningful.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 8 in the same order as the table entries. For example,
         * forString("supplier_only") returns the instance whose intValue() is 4, and forInt(4)
         * returns that same object. forInt(0) or forInt(9) returns null.
         */
        static final int INT_CUSTOMER = 1;
        static final int INT_SUPPLIER = 2;
        static final int INT_CUSTOMER_ONLY = 3;
        static final int INT_SUPPLIER_ONLY = 4;
        static final int INT_BOTH = 5;
        static final int INT_EITHER = 6;
        static final int INT_NONE = 7;
        static final int INT_ANY = 8;
        
        /**
         * Created once from the array during class initialization. Each entry pairs a string with
         * its code, and both forString and forInt search these entries. A new value needs an entry
         * here, an INT_ code above, and a constant plus an INT_ copy in the interface, all kept in
         * step.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("customer", INT_CUSTOMER),
                new Enum("supplier", INT_SUPPLIER),
                new Enum("customer_only", INT_CUSTOMER_ONLY),
                new Enum("supplier_only", INT_SUPPLIER_ONLY),
                new Enum("both", INT_BOTH),
                new Enum("either", INT_EITHER),
                new Enum("none", INT_NONE),
                new Enum("any", INT_ANY),
            }
        );
        /**
         * Serial version is held constant. After deserialization, readResolve maps the copy back
         * to the table instance with the same code, so == still holds.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Resolves a deserialized value to its singleton instance.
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
         * Goes through the schema type's own newValue instead of a type loader, turning a plain
         * Java value into an instance of this type and casting it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader, which XMLBeans ties to the
         * current thread's context class loader. That loader can differ from the class loader used
         * to resolve type above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Like the no-argument form, with caller-supplied options forwarded to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML of this type. The null third argument means default options.
          // Text that cannot be read as this type causes XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every overload taking options forwards them to the same loader call as its option-free
         * partner, so the two differ only in the options used.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from a file may fail with IOException before parsing starts, so that exception
          // is declared in addition to XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * URL sources are fetched by the loader, which is why IOException is declared alongside
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte streams leave encoding detection to the parser, while the Reader overloads hand
         * over characters that are already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader supplies decoded characters, so any encoding declared inside the XML does not
         * change how they are read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Only XmlException is declared here, because the XMLStreamReader is already open and
         * positioned by the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses an existing DOM node into an instance of this type. Only XmlException can be
         * thrown, since no I/O is started.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * XMLInputStream sources may also throw their own XMLStreamException while events are
         * consumed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCustSuppExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that validates events against this type as they pass through, instead
         * of producing an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same validating wrapper, with caller options in place of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
