/*
 * Holds one XML simple-type value limited to three strings, discount_old, no_discount and
 * discount_priority, as an XMLBeans type. The nested Enum creates one immutable instance per
 * allowed string, pairs each with an int, and keeps them in a lookup table that the interface
 * constants read when the interface is initialized. The type field ties the interface to its
 * schema definition. Every Factory method hands that schema type to XMLBeans, so created or parsed
 * values come back as this interface. Callers read or replace the stored value through enumValue
 * and set, using Enum instances.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An enumerated XML simple type based on TypeBaseEnum.
 */
public interface TypeCtXMLDiscountControl extends TypeBaseEnum {
    /**
     * Resolved once, at interface initialization, from the schema type system found through this
     * interface's own class loader; the handle selects this definition inside that system. All
     * Factory methods below depend on this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtXMLDiscountControl.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectxmldiscountcontrol94b1type");
    
    /**
     * Callers can compare the result with == against the constants below, because each allowed
     * string has a single Enum instance.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass one of this type's Enum constants, such as NO_DISCOUNT, so the stored string is one the
     * schema allows.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum's table by its string, and that lookup first initializes
     * Enum and builds the table. The strings here must match the table entries exactly, because a
     * mismatch leaves the constant null instead of failing.
     */
    static final Enum DISCOUNT_OLD = Enum.forString("discount_old");
    static final Enum NO_DISCOUNT = Enum.forString("no_discount");
    static final Enum DISCOUNT_PRIORITY = Enum.forString("discount_priority");
    
    /**
     * These copy Enum's compile-time ints, so code can switch on enumValue().intValue() with
     * labels such as INT_NO_DISCOUNT without naming the nested class; NO_DISCOUNT.intValue() is 2.
     */
    static final int INT_DISCOUNT_OLD = Enum.INT_DISCOUNT_OLD;
    static final int INT_NO_DISCOUNT = Enum.INT_NO_DISCOUNT;
    static final int INT_DISCOUNT_PRIORITY = Enum.INT_DISCOUNT_PRIORITY;
    
    /**
     * Enumeration value class for TypeCtXMLDiscountControl.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DISCOUNT_OLD
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions
     * within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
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
         * The constructor is private, so the table entries below are the only instances handed
         * out, and that is what makes == comparison valid. The superclass keeps the string and the
         * int that toString and intValue return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The ints start at 1 and are distinct, so forInt(0) finds no entry and returns null.
         * Changing a number here also changes the interface's INT_ constants and every switch
         * label built on them.
         */
        static final int INT_DISCOUNT_OLD = 1;
        static final int INT_NO_DISCOUNT = 2;
        static final int INT_DISCOUNT_PRIORITY = 3;
        
        /**
         * The table indexes each instance both by string and by int, so
         * forString("discount_priority") and forInt(3) return the same object, while an unlisted
         * string such as "discount_new" gives null. A new allowed value needs an entry here, its
         * own INT_ constant and a matching interface constant.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("discount_old", Enum.INT_DISCOUNT_OLD),
            new Enum("no_discount", Enum.INT_NO_DISCOUNT),
            new Enum("discount_priority", Enum.INT_DISCOUNT_PRIORITY),
            }
        );
        /**
         * Fixed, so an Enum value serialized earlier can still be read back by this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Serialization calls this after reading an Enum. It swaps the copy just read for the
         * table instance with the same int, so == keeps working; an int absent from the table,
         * such as 7, resolves to null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Builds an instance from a plain Java value through the schema type itself rather than
         * through a loader, then narrows the result by cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) type.newValue( obj ); }
        
        /**
         * The context type loader comes from the calling thread's context class loader, whereas
         * type was resolved through this interface's class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like newInstance(), except that the given XmlOptions steer creation; the
         * no-argument form passes null here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // All parse pairs follow one shape: the one-argument form passes null options and the
          // two-argument form passes the caller's. The loader reads the XML as this schema type,
          // and the XmlObject it returns is narrowed by cast. Malformed input surfaces as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException is raised in addition to XmlException when the file cannot be opened or
          // read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The content is fetched from the URL, so access or network failures appear as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes are read, and the XML parser does the character decoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The characters arrive already decoded by the Reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The value is built from events of a StAX reader that the caller supplies; only
         * XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * The value is built from an existing DOM node rather than from text, so no I/O exception
         * is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Same pattern for the XMLBeans XMLInputStream type, whose read errors arrive as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtXMLDiscountControl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Instead of building an instance, this returns a stream that checks the events of xis
         * against this schema type as they are read. The options overload passes the caller's
         * options, and this one passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
