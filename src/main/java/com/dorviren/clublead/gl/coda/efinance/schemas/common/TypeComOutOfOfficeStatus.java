/*
 * Maps a schema string enumeration with the values com_out_of_office_on, com_out_of_office_off and
 * com_out_of_office_period onto Java objects for XMLBeans, giving them the codes 1, 2 and 3. The
 * interface constants, forString, forInt and readResolve all return the three objects held in
 * Enum.table, so one allowed value always corresponds to one object. The static type field
 * identifies the compiled schema type and is handed to XMLBeans by every Factory method, whether
 * it creates an empty value, converts a Java object, parses input or wraps a stream for
 * validation. Overloads differ only in passing null or caller-supplied XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComOutOfOfficeStatus extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved a single time during interface initialisation: the named type system is loaded with
     * this interface's class loader and the handle is resolved within it, so that loader must be
     * able to see the type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeComOutOfOfficeStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomoutofofficestatus454dtype");
    
    /**
     * Gives back the stored value as one of the table objects; an element holding
     * com_out_of_office_period yields an object whose intValue() is 3, matching
     * INT_COM_OUT_OF_OFFICE_PERIOD.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enumeration object as the new value; using the constants below keeps the
     * content limited to the three listed strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * These are obtained by string lookup in Enum.table, making them identical to the table's
     * objects; if a string here did not match a table entry exactly, the constant would silently
     * be null.
     */
    static final Enum COM_OUT_OF_OFFICE_ON = Enum.forString("com_out_of_office_on");
    static final Enum COM_OUT_OF_OFFICE_OFF = Enum.forString("com_out_of_office_off");
    static final Enum COM_OUT_OF_OFFICE_PERIOD = Enum.forString("com_out_of_office_period");
    
    /**
     * Compile-time constants taken from Enum, suitable as case labels in switches on intValue();
     * because callers receive the numbers inlined, changing a code only affects callers that are
     * recompiled.
     */
    static final int INT_COM_OUT_OF_OFFICE_ON = Enum.INT_COM_OUT_OF_OFFICE_ON;
    static final int INT_COM_OUT_OF_OFFICE_OFF = Enum.INT_COM_OUT_OF_OFFICE_OFF;
    static final int INT_COM_OUT_OF_OFFICE_PERIOD = Enum.INT_COM_OUT_OF_OFFICE_PERIOD;
    
    /**
     * Enumeration value class for TypeComOutOfOfficeStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_OUT_OF_OFFICE_ON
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
         * The only callers are the table entries below, so adding a value means adding both an
         * entry there and a new INT_ code.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes are the consecutive numbers 1 to 3, starting at 1; forInt(1) gives the
         * com_out_of_office_on object, and forInt(0) or forInt(4) has nothing to return and gives
         * null.
         */
        static final int INT_COM_OUT_OF_OFFICE_ON = 1;
        static final int INT_COM_OUT_OF_OFFICE_OFF = 2;
        static final int INT_COM_OUT_OF_OFFICE_PERIOD = 3;
        
        /**
         * Holds the three objects keyed both by string and by code; every string and every code
         * occurs once, so each lookup by forString, forInt or readResolve lands on a single
         * object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_out_of_office_on", INT_COM_OUT_OF_OFFICE_ON),
                new Enum("com_out_of_office_off", INT_COM_OUT_OF_OFFICE_OFF),
                new Enum("com_out_of_office_period", INT_COM_OUT_OF_OFFICE_PERIOD),
            }
        );
        /**
         * A fixed value that keeps serialized Enum objects readable by this class while it stays
         * the same.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces the copy that deserialization creates with the table's object for the same
         * code, so a deserialized value with code 2 turns back into COM_OUT_OF_OFFICE_OFF and
         * stays == to the constant.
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
         * Converts a plain Java object into a value of this simple type by asking the schema type
         * itself, not the context type loader, and casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) type.newValue(obj);
        }
        
        /**
         * Creates an empty instance with the type loader of the current thread's context class
         * loader, using default options since null is passed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Works like the no-argument form but applies the caller's options during creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as XML text and parses it as this type; input that cannot be parsed
          // results in XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string parse with the caller's options in place of the defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException; XML problems in its content give
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The XML is retrieved from the URL first, so a failure to reach or read it shows up as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Accepts undecoded bytes and leaves encoding detection to the XML parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Accepts characters that are already decoded, so the reader's creator has already
          // decided how the bytes were decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads events from a caller-provided StAX reader; the only checked exception declared
            // is XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Starts from a DOM node already held in memory, which is why no IOException is
            // declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans XMLInputStream type, so stream-level errors come back as
          // XMLStreamException as well as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComOutOfOfficeStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so that its events are validated against this type while being
            // read, instead of producing an instance.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same validating wrapper, with the caller's options applied.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
