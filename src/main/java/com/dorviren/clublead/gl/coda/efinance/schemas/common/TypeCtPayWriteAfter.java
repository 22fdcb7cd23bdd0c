/*
 * Models a string-valued XML schema enumeration with three allowed values, each paired with a
 * fixed int code. The schema type handle is resolved once when the interface is initialized. The
 * nested Enum class keeps one shared object per value in a lookup table, and the interface-level
 * constants fetch those same objects from it, so values can be compared with ==. Every Factory
 * creation, parse and validation call goes through the thread's context type loader with that
 * handle, and its result is cast back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Instances of this type can also be passed wherever a TypeBaseEnum is expected.
 */
public interface TypeCtPayWriteAfter extends TypeBaseEnum
{
    /**
     * The handle is looked up once, during interface initialization, in the named type system
     * found through this interface's own class loader. Every Factory method passes it on, so the
     * loader knows which schema type to build, parse or validate against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtPayWriteAfter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectpaywriteafterf849type");
    
    /**
     * Returns the current value as one of the shared Enum objects, so callers can switch on its
     * intValue() or compare it with the constants below using ==.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * The parameter is the common base class, so the compiler does not limit the argument to this
     * type's Enum; callers pass one of the constants declared here.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched through forString, so this constant is the very object held in the table. forString
     * returns null for a string that is not in the table, so this spelling must match a table
     * entry exactly.
     */
    static final Enum WRITE_AFTER_PROD = Enum.forString("write_after_prod");
    static final Enum WRITE_AFTER_AUTH = Enum.forString("write_after_auth");
    static final Enum WRITE_AFTER_POST = Enum.forString("write_after_post");
    
    /**
     * Interface-level copies of the Enum codes. They are compile-time constants, so they can serve
     * as case labels; for example, a value whose intValue() is 2 matches INT_WRITE_AFTER_AUTH.
     */
    static final int INT_WRITE_AFTER_PROD = Enum.INT_WRITE_AFTER_PROD;
    static final int INT_WRITE_AFTER_AUTH = Enum.INT_WRITE_AFTER_AUTH;
    static final int INT_WRITE_AFTER_POST = Enum.INT_WRITE_AFTER_POST;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_WRITE_AFTER_PROD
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
         * Private, so the three objects built into the table below are the only instances; ==
         * comparison and both lookups depend on that.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes run from 1 to 3 with no gaps and must stay unique. forInt finds an entry by
         * this number, and readResolve uses the same number to map a deserialized value back to
         * its shared object.
         */
        static final int INT_WRITE_AFTER_PROD = 1;
        static final int INT_WRITE_AFTER_AUTH = 2;
        static final int INT_WRITE_AFTER_POST = 3;
        
        /**
         * Built during Enum class initialization, the table indexes each entry by its string and
         * by its int. The interface constants above reach it through forString, which starts that
         * initialization first, so the table is ready before they are assigned. Example:
         * forString("write_after_post") and forInt(3) return the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("write_after_prod", INT_WRITE_AFTER_PROD),
                new Enum("write_after_auth", INT_WRITE_AFTER_AUTH),
                new Enum("write_after_post", INT_WRITE_AFTER_POST),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a new object; returning forInt(intValue()) swaps it for the
         * table's shared object, so == still holds after a round trip. If a code were renumbered
         * between writing and reading, this lookup could return a different value or null.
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
         * Converts the given Java object into an instance through the schema type itself, not
         * through the context loader, and then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter newValue(Object v)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) type.newValue( v ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter newInstance() {
          // Creates an empty instance through the thread's context type loader; null options means
          // the loader uses its defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, but passes the caller's options on to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload hands its source, the type handle, and either null or the caller's
          // options to the context type loader. Input that the loader cannot read as XML is
          // reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File sources can also fail with IOException when the file cannot be read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so access failures surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a standard StAX reader; unlike the file, URL, stream and reader forms, this
          // form declares no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This form takes the XmlBeans XMLInputStream, whose read errors are declared as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayWriteAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this type as they are read; no
          // instance is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
