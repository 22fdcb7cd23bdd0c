/*
 * Defines an XML schema string type whose value can only be one of five strings: "resp_elm",
 * "resp_elm_grp", "resp_elm_flt", "resp_acc_grp" and "company". Each string has an int code from 1
 * to 5 for use in switch statements. The static type handle links the interface to its schema type
 * in the Apache XMLBeans type system. The Factory methods pass that handle when creating,
 * converting or parsing values. An instance exposes its value as one of the Enum singletons
 * through enumValue and changes it through set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtResponsibilityType extends TypeBaseEnum
{
    /**
     * Looked up once, when the interface initializes, from the type system reachable through this
     * interface's class loader. Every Factory method uses it, so created and parsed values are
     * tied to this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtResponsibilityType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectresponsibilitytype5ed4type");
    
    /**
     * Returns the library base class, so cast the result to Enum, or compare it with == against
     * RESP_ELM, RESP_ELM_GRP, RESP_ELM_FLT, RESP_ACC_GRP or COMPANY. Comparing with == works
     * because each string has exactly one Enum object.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass one of the five constants below so the stored string is an entry of Enum.table.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is found by string in Enum.table, so it is the same object the table holds. A
     * spelling that differs from the table entry makes forString return null and leaves the
     * constant null.
     */
    static final Enum RESP_ELM = Enum.forString("resp_elm");
    static final Enum RESP_ELM_GRP = Enum.forString("resp_elm_grp");
    static final Enum RESP_ELM_FLT = Enum.forString("resp_elm_flt");
    static final Enum RESP_ACC_GRP = Enum.forString("resp_acc_grp");
    static final Enum COMPANY = Enum.forString("company");
    
    /**
     * Copies the Enum codes to interface level for switch statements; for example,
     * enumValue().intValue() returns 4 for RESP_ACC_GRP, so case INT_RESP_ACC_GRP matches it.
     */
    static final int INT_RESP_ELM = Enum.INT_RESP_ELM;
    static final int INT_RESP_ELM_GRP = Enum.INT_RESP_ELM_GRP;
    static final int INT_RESP_ELM_FLT = Enum.INT_RESP_ELM_FLT;
    static final int INT_RESP_ACC_GRP = Enum.INT_RESP_ACC_GRP;
    static final int INT_COMPANY = Enum.INT_COMPANY;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_RESP_ELM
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
         * The constructor is private, so the only instances are the five built into the table,
         * which keeps == comparison sound.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 5 in the same order as the table entries; forInt with 0, 6 or any
         * other number returns null.
         */
        static final int INT_RESP_ELM = 1;
        static final int INT_RESP_ELM_GRP = 2;
        static final int INT_RESP_ELM_FLT = 3;
        static final int INT_RESP_ACC_GRP = 4;
        static final int INT_COMPANY = 5;
        
        /**
         * The single store of allowed values, searched by both forString and forInt. To add a
         * value, add an entry here plus a matching INT_ code, an interface constant and an INT_
         * copy, or the new string cannot be reached by name or code.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("resp_elm", INT_RESP_ELM),
                new Enum("resp_elm_grp", INT_RESP_ELM_GRP),
                new Enum("resp_elm_flt", INT_RESP_ELM_FLT),
                new Enum("resp_acc_grp", INT_RESP_ACC_GRP),
                new Enum("company", INT_COMPANY),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * During deserialization this replaces the copy that was read with the table's object for
         * the same code; for example, code 5 resolves to COMPANY, so == comparison still works
         * after a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType newValue(java.lang.Object obj) {
          // Converts obj through the schema type's own newValue instead of through the context
          // type loader, then casts the result to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType newInstance() {
          // Creates a new instance of this type through the context type loader, with no options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Like newInstance() but forwards options to the loader; the no-argument form passes
          // null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type; malformed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(String) with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; a read failure raises IOException, which is kept apart from
          // XmlException for bad XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL, so connection or file errors surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from a stream the caller supplies and manages.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters, so the text encoding has already been handled by the Reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader at its current position.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the XMLBeans XMLInputStream form, which may also raise that library's
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events passing through from xis against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the one-argument form, with options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory with static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
