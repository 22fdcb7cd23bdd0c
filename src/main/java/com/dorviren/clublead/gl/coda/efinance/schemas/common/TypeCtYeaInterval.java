/*
 * Holds one XML simple-type value limited to six strings, period_months, period_monthend,
 * period_days, period_454, period_445 and period_544, as an XMLBeans type. The nested Enum creates
 * one immutable instance per allowed string, numbered 1 to 6 in that order, and stores them in a
 * table that the interface constants read during initialization. The type field binds the
 * interface to its schema definition. The Factory passes that schema type into each XMLBeans call,
 * so created, parsed or validated data is treated as this type. Values are read and replaced
 * through enumValue and set with Enum instances.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An enumerated XML simple type based on TypeBaseEnum.
 */
public interface TypeCtYeaInterval extends TypeBaseEnum {
    /**
     * Resolved once, during interface initialization, from the schema type system visible to this
     * interface's class loader, and then reused by all Factory methods.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtYeaInterval.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectyeaintervalb27etype");
    
    /**
     * The returned object is one of the six Enum instances, so == against PERIOD_DAYS and the
     * others is a valid test.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass an Enum constant of this type, such as PERIOD_MONTHEND, so the stored string stays one
     * the schema permits.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table by its string, which triggers Enum's
     * initialization and table construction first. The strings must equal the table entries
     * exactly, or the constant ends up null without any error.
     */
    static final Enum PERIOD_MONTHS = Enum.forString("period_months");
    static final Enum PERIOD_MONTHEND = Enum.forString("period_monthend");
    static final Enum PERIOD_DAYS = Enum.forString("period_days");
    static final Enum PERIOD_454 = Enum.forString("period_454");
    static final Enum PERIOD_445 = Enum.forString("period_445");
    static final Enum PERIOD_544 = Enum.forString("period_544");
    
    /**
     * Compile-time copies of Enum's ints, which let a switch on enumValue().intValue() use labels
     * such as INT_PERIOD_DAYS; PERIOD_445.intValue() is 5.
     */
    static final int INT_PERIOD_MONTHS = Enum.INT_PERIOD_MONTHS;
    static final int INT_PERIOD_MONTHEND = Enum.INT_PERIOD_MONTHEND;
    static final int INT_PERIOD_DAYS = Enum.INT_PERIOD_DAYS;
    static final int INT_PERIOD_454 = Enum.INT_PERIOD_454;
    static final int INT_PERIOD_445 = Enum.INT_PERIOD_445;
    static final int INT_PERIOD_544 = Enum.INT_PERIOD_544;
    
    /**
     * Enumeration value class for TypeCtYeaInterval.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PERIOD_MONTHS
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
         * The private constructor limits the instances to the six table entries, which is why ==
         * comparison holds. The superclass stores the string and the int returned by toString and
         * intValue.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The numbers run from 1 to 6 without gaps or repeats, so forInt(0) returns null.
         * Renumbering an entry also shifts the matching interface constant and any switch label
         * compiled from it.
         */
        static final int INT_PERIOD_MONTHS = 1;
        static final int INT_PERIOD_MONTHEND = 2;
        static final int INT_PERIOD_DAYS = 3;
        static final int INT_PERIOD_454 = 4;
        static final int INT_PERIOD_445 = 5;
        static final int INT_PERIOD_544 = 6;
        
        /**
         * Each instance is reachable by string and by int: forString("period_544") and forInt(6)
         * yield the same object, and a string not listed, such as "period_weeks", yields null.
         * Adding a value means adding an entry here, an INT_ constant and an interface constant to
         * match.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("period_months", Enum.INT_PERIOD_MONTHS),
            new Enum("period_monthend", Enum.INT_PERIOD_MONTHEND),
            new Enum("period_days", Enum.INT_PERIOD_DAYS),
            new Enum("period_454", Enum.INT_PERIOD_454),
            new Enum("period_445", Enum.INT_PERIOD_445),
            new Enum("period_544", Enum.INT_PERIOD_544),
            }
        );
        /**
         * A fixed value, so previously serialized Enum values keep deserializing against this
         * class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After Java deserialization reads an Enum, this replaces the new copy with the table
         * instance of the same int, so == still identifies it; an int that is not listed, for
         * example 9, turns into null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Converts a plain Java value through the schema type directly, not through a loader, and
         * casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) type.newValue( obj ); }
        
        /**
         * Uses the context type loader, which follows the current thread's context class loader
         * rather than the class loader that resolved type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creation is steered by the supplied XmlOptions; the no-argument version above passes
         * null instead.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The parse overloads come in pairs: without options they pass null, and with options
          // they pass the caller's. The loader reads the input as this schema type, the XmlObject
          // it returns is cast to this interface, and malformed XML ends in XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // When the file cannot be opened or read, IOException is raised alongside the possible
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The URL's content is fetched, so failures to reach or read it come back as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Bytes are read here, and decoding characters is left to the XML parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The characters have already been decoded by the Reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads events from a StAX reader that the caller provides and declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Starts from an existing DOM node, not text, so no I/O exception is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * The XMLBeans XMLInputStream variant, which reports stream read errors as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYeaInterval) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps xis in a stream that checks its events against this schema type as they pass,
         * rather than building an instance. The options overload forwards the caller's options,
         * and this one forwards null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
