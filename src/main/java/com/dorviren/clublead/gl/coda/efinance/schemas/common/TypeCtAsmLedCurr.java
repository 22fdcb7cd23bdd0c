/*
 * Models a schema simple type limited to thirteen strings (curr_el1 through curr_el8, curr_home,
 * curr_dual, stat_item_count, curr_ruling and curr_account), each tied to an int code from 1 to
 * 13. The nested Enum owns a single table that maps each string and each code to one shared
 * instance. The interface constants are looked up in that table, and readResolve maps back to it
 * after deserialization, so identity comparison holds throughout. Factory sends every creation,
 * parse and validating-stream call through the context type loader together with the SchemaType
 * held in `type`.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type derived from TypeBaseEnum.
 */
public interface TypeCtAsmLedCurr extends TypeBaseEnum
{
    /**
     * Resolved when the interface initializes, from the named type system and through this
     * interface's own class loader, then narrowed to this type by its handle. The type system name
     * is the same one used by TypeCtAsmJustification, so both types come from one system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAsmLedCurr.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectasmledcurr954etype");
    
    /**
     * Reads the value typed as the enumeration base class; intValue() on a table instance yields
     * one of the codes 1 to 13 below, which suits a switch.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes the base class, so nothing at compile time ties the argument to this type's Enum;
     * passing one of the constants below keeps to the values the table defines.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up by exact string, and the string must match its table entry even
     * though it is spelled differently from the constant name; for example, "curr_el1" backs
     * CURR_EL_1. A mismatch would leave the constant null instead of failing.
     */
    static final Enum CURR_EL_1 = Enum.forString("curr_el1");
    static final Enum CURR_EL_2 = Enum.forString("curr_el2");
    static final Enum CURR_EL_3 = Enum.forString("curr_el3");
    static final Enum CURR_EL_4 = Enum.forString("curr_el4");
    static final Enum CURR_EL_5 = Enum.forString("curr_el5");
    static final Enum CURR_EL_6 = Enum.forString("curr_el6");
    static final Enum CURR_EL_7 = Enum.forString("curr_el7");
    static final Enum CURR_EL_8 = Enum.forString("curr_el8");
    static final Enum CURR_HOME = Enum.forString("curr_home");
    static final Enum CURR_DUAL = Enum.forString("curr_dual");
    static final Enum STAT_ITEM_COUNT = Enum.forString("stat_item_count");
    static final Enum CURR_RULING = Enum.forString("curr_ruling");
    static final Enum CURR_ACCOUNT = Enum.forString("curr_account");
    
    /**
     * These mirror Enum's codes as compile-time constants, so a switch on intValue() can use these
     * names without referring to the nested class.
     */
    static final int INT_CURR_EL_1 = Enum.INT_CURR_EL_1;
    static final int INT_CURR_EL_2 = Enum.INT_CURR_EL_2;
    static final int INT_CURR_EL_3 = Enum.INT_CURR_EL_3;
    static final int INT_CURR_EL_4 = Enum.INT_CURR_EL_4;
    static final int INT_CURR_EL_5 = Enum.INT_CURR_EL_5;
    static final int INT_CURR_EL_6 = Enum.INT_CURR_EL_6;
    static final int INT_CURR_EL_7 = Enum.INT_CURR_EL_7;
    static final int INT_CURR_EL_8 = Enum.INT_CURR_EL_8;
    static final int INT_CURR_HOME = Enum.INT_CURR_HOME;
    static final int INT_CURR_DUAL = Enum.INT_CURR_DUAL;
    static final int INT_STAT_ITEM_COUNT = Enum.INT_STAT_ITEM_COUNT;
    static final int INT_CURR_RULING = Enum.INT_CURR_RULING;
    static final int INT_CURR_ACCOUNT = Enum.INT_CURR_ACCOUNT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CURR_EL_1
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
         * Private, so instances arise only from the table below and from deserialization, which
         * readResolve redirects to the table entries.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Numbered consecutively in table order from 1, so 0 is unused and both forInt(0) and
         * forInt(14) find no entry.
         */
        static final int INT_CURR_EL_1 = 1;
        static final int INT_CURR_EL_2 = 2;
        static final int INT_CURR_EL_3 = 3;
        static final int INT_CURR_EL_4 = 4;
        static final int INT_CURR_EL_5 = 5;
        static final int INT_CURR_EL_6 = 6;
        static final int INT_CURR_EL_7 = 7;
        static final int INT_CURR_EL_8 = 8;
        /**
         * Codes 9 to 13 continue directly after the eighth numbered element. Renumbering any code
         * would change which value a serialized Enum resolves to, because readResolve maps by
         * code.
         */
        static final int INT_CURR_HOME = 9;
        static final int INT_CURR_DUAL = 10;
        static final int INT_STAT_ITEM_COUNT = 11;
        static final int INT_CURR_RULING = 12;
        static final int INT_CURR_ACCOUNT = 13;
        
        /**
         * Created once when Enum initializes, which happens before forString or forInt can run
         * because both are static members of Enum. Each entry is reachable by string and by code,
         * so forInt(9) and forString("curr_home") return the same CURR_HOME object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("curr_el1", INT_CURR_EL_1),
                new Enum("curr_el2", INT_CURR_EL_2),
                new Enum("curr_el3", INT_CURR_EL_3),
                new Enum("curr_el4", INT_CURR_EL_4),
                new Enum("curr_el5", INT_CURR_EL_5),
                new Enum("curr_el6", INT_CURR_EL_6),
                new Enum("curr_el7", INT_CURR_EL_7),
                new Enum("curr_el8", INT_CURR_EL_8),
                new Enum("curr_home", INT_CURR_HOME),
                new Enum("curr_dual", INT_CURR_DUAL),
                new Enum("stat_item_count", INT_STAT_ITEM_COUNT),
                new Enum("curr_ruling", INT_CURR_RULING),
                new Enum("curr_account", INT_CURR_ACCOUNT),
            }
        );
        /**
         * Held at 1 so the serialized class identity of Enum stays stable; a different value would
         * reject streams written with this one.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Invoked by Java serialization after an Enum is read. The code from the stream is mapped
         * back to the table instance, so code 13 returns the CURR_ACCOUNT object and a
         * deserialized value is == to the constant.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    static final class Factory
    {
        /**
         * Builds a value from an arbitrary Java object by asking the SchemaType directly; this is
         * the only factory path that does not go through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) type.newValue( obj ); }
        
        /**
         * Creates a new instance of `type` through the current thread's context type loader, which
         * may differ from the class loader that resolved `type`.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against `type` with null options, leaving the loader's defaults in
          // effect; the cast to this interface relies on the loader producing an instance of that
          // type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading a file can fail with IOException before parsing starts, which is why this
          // overload and the URL, stream and reader overloads declare it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same delegation as the file overload, with the document taken from the given URL.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream and reader overloads differ only in their source, bytes for InputStream and
          // characters for Reader; options, when given, go to the loader unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from an existing StAX reader; no IOException is declared for this source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses an existing DOM node instead of serialized text, still against `type`.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream rather than StAX, so its XMLStreamException is
          // declared alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmLedCurr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that checks events against `type` while the caller reads it,
          // rather than a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Differs from the overload above only in passing the given XmlOptions to the loader
          // instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
