/*
 * Defines an XML schema string type whose value can only be "asset_resid_isvalue" or
 * "asset_resid_ispercent", each paired with an int code (1 and 2) so that code can switch on it.
 * The static type handle ties this interface to its schema type in the Apache XMLBeans type
 * system. Every Factory method hands that handle to the loader. Callers get instances from
 * Factory, either empty, converted from an object, or parsed from a string, file, URL, stream,
 * reader, StAX reader, DOM node or XMLInputStream. They then read or write the value as an Enum
 * singleton through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtResidValueOrPercent extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized: the type system is found through this
     * interface's class loader, and the handle string picks this type out of it. Every Factory
     * method passes this handle, so created and parsed values are tied to this schema type and not
     * to some other type in the same system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtResidValueOrPercent.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectresidvalueorpercentd9d0type");
    
    /**
     * The declared return type is the library base class, so cast the result to Enum, or compare
     * it with == against ASSET_RESID_ISVALUE or ASSET_RESID_ISPERCENT. Comparing with == works
     * because each allowed string has exactly one Enum object.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass one of the constants below so that the stored string is one of the two entries in
     * Enum.table.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Both constants come from a lookup by string in Enum.table, so they are the same objects the
     * table holds. The strings must match the table entries exactly, because forString returns
     * null for an unknown string and the constant would then be null.
     */
    static final Enum ASSET_RESID_ISVALUE = Enum.forString("asset_resid_isvalue");
    static final Enum ASSET_RESID_ISPERCENT = Enum.forString("asset_resid_ispercent");
    
    /**
     * Copies the Enum codes to interface level, so a switch on enumValue().intValue() can use case
     * INT_ASSET_RESID_ISVALUE (1) or INT_ASSET_RESID_ISPERCENT (2).
     */
    static final int INT_ASSET_RESID_ISVALUE = Enum.INT_ASSET_RESID_ISVALUE;
    static final int INT_ASSET_RESID_ISPERCENT = Enum.INT_ASSET_RESID_ISPERCENT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ASSET_RESID_ISVALUE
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
         * The constructor is private, so objects are created only inside this class, and here only
         * for the table entries; that is what keeps == comparison reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1, so forInt(0) or forInt(3) finds no entry and returns null.
         */
        static final int INT_ASSET_RESID_ISVALUE = 1;
        static final int INT_ASSET_RESID_ISPERCENT = 2;
        
        /**
         * Holds the only two instances, and both forString and forInt search it. To add an allowed
         * value, add an entry here together with a matching INT_ code, an interface constant and
         * an INT_ copy.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("asset_resid_isvalue", INT_ASSET_RESID_ISVALUE),
                new Enum("asset_resid_ispercent", INT_ASSET_RESID_ISPERCENT),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * During deserialization this swaps the copy that was read for the table's own object with
         * the same code; for example, a stream holding code 2 resolves to ASSET_RESID_ISPERCENT,
         * so == still holds after a round trip.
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
         * Converts obj through the schema type's own newValue rather than through the context type
         * loader used by the other methods, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) type.newValue( obj ); }
        
        /**
         * Creates a new instance of this type through the context type loader, with no options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but forwards the given options to the loader; the no-argument form
         * passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as XML of this type; malformed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(String) with options forwarded to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; a read failure raises IOException, which is kept separate
          // from XmlException for bad XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL, so network or file errors surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the caller's stream; the stream's opening and lifetime stay with the
          // caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters rather than bytes, so the Reader has already decided the text
          // encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader, starting at the reader's current position.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream form, which can also raise that library's
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResidValueOrPercent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events from xis against this type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the one-argument form, with options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
