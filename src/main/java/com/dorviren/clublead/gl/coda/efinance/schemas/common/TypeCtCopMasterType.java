/*
 * Represents a schema value limited to thirty-four strings, from "currency" to "write_off_master",
 * through XMLBeans. The type field is resolved from a named type system when the interface is
 * first initialized. Every Factory method passes it on, so instances are created, converted,
 * parsed or validated as this type. Each string is one Enum object in a two-way table, keyed also
 * by an int from 1 to 34 in declaration order. A value can therefore be compared with ==, switched
 * on by intValue(), or found again from its string or int, and the two constant blocks on the
 * outer interface mirror that table one for one and must be kept in step with it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML typeCtCopMasterType.
 *
 * This is an atomic enumeration type based on TypeBaseEnum.
 */
public interface TypeCtCopMasterType extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, through this interface's class loader. The
     * type-system name is the same one TypeCtControlTotals uses, and only the handle string
     * selects this type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtCopMasterType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcopmastertype6524type");
    
    /**
     * Returns the value as its shared enumeration object, comparable with == against the constants
     * below, such as LEDGER or BANK.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enumeration object; using the constants below keeps it among the
     * strings this type lists.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum's table by its exact string. The first lookup triggers
     * building that table, so the constant is the same object forString returns later.
     */
    static final Enum CURRENCY = Enum.forString("currency");
    static final Enum YEAR_PERIOD = Enum.forString("year_period");
    static final Enum ELM_GROUP = Enum.forString("elm_group");
    static final Enum BALANCE = Enum.forString("balance");
    /**
     * The name differs from its string: the value is spelled "ten99", so forString("ten_99") finds
     * nothing and returns null.
     */
    static final Enum TEN_99 = Enum.forString("ten99");
    static final Enum SELECTOR = Enum.forString("selector");
    static final Enum PRESENTER = Enum.forString("presenter");
    static final Enum MEDIA = Enum.forString("media");
    static final Enum ELEMENT = Enum.forString("element");
    static final Enum TAX = Enum.forString("tax");
    static final Enum ELEMENT_TEMPLATE = Enum.forString("element_template");
    static final Enum BANK = Enum.forString("bank");
    static final Enum DOCUMENT = Enum.forString("document");
    static final Enum RECEIVER = Enum.forString("receiver");
    static final Enum DESTINATION = Enum.forString("destination");
    static final Enum BANKREC = Enum.forString("bankrec");
    static final Enum STATEMENT_TYPE = Enum.forString("statement_type");
    static final Enum TRANSACTION_TYPE = Enum.forString("transaction_type");
    static final Enum STATEMENT_POSTING = Enum.forString("statement_posting");
    static final Enum ARCHIVE = Enum.forString("archive");
    static final Enum DISTRIBUTION = Enum.forString("distribution");
    static final Enum RULE = Enum.forString("rule");
    static final Enum PAY = Enum.forString("pay");
    static final Enum LEDGER = Enum.forString("ledger");
    static final Enum INTEREST = Enum.forString("interest");
    static final Enum REMINDER = Enum.forString("reminder");
    static final Enum TAX_TRANSFER = Enum.forString("tax_transfer");
    static final Enum CHAIN = Enum.forString("chain");
    static final Enum INPUT_TEMPLATE = Enum.forString("input_template");
    static final Enum MATCHING = Enum.forString("matching");
    static final Enum UNDO_MATCHING = Enum.forString("undo_matching");
    static final Enum BROWSE_REPORT = Enum.forString("browse_report");
    static final Enum ELEMENT_FILTER_MASTER = Enum.forString("element_filter_master");
    /**
     * Last of the thirty-four strings; its code, 34, is the highest in the table.
     */
    static final Enum WRITE_OFF_MASTER = Enum.forString("write_off_master");
    
    /**
     * Compile-time copies of Enum's codes for use as case labels, for example case INT_LEDGER when
     * LEDGER.intValue() is 24.
     */
    static final int INT_CURRENCY = Enum.INT_CURRENCY;
    static final int INT_YEAR_PERIOD = Enum.INT_YEAR_PERIOD;
    static final int INT_ELM_GROUP = Enum.INT_ELM_GROUP;
    static final int INT_BALANCE = Enum.INT_BALANCE;
    static final int INT_TEN_99 = Enum.INT_TEN_99;
    static final int INT_SELECTOR = Enum.INT_SELECTOR;
    static final int INT_PRESENTER = Enum.INT_PRESENTER;
    static final int INT_MEDIA = Enum.INT_MEDIA;
    static final int INT_ELEMENT = Enum.INT_ELEMENT;
    static final int INT_TAX = Enum.INT_TAX;
    static final int INT_ELEMENT_TEMPLATE = Enum.INT_ELEMENT_TEMPLATE;
    static final int INT_BANK = Enum.INT_BANK;
    static final int INT_DOCUMENT = Enum.INT_DOCUMENT;
    static final int INT_RECEIVER = Enum.INT_RECEIVER;
    static final int INT_DESTINATION = Enum.INT_DESTINATION;
    static final int INT_BANKREC = Enum.INT_BANKREC;
    static final int INT_STATEMENT_TYPE = Enum.INT_STATEMENT_TYPE;
    static final int INT_TRANSACTION_TYPE = Enum.INT_TRANSACTION_TYPE;
    static final int INT_STATEMENT_POSTING = Enum.INT_STATEMENT_POSTING;
    static final int INT_ARCHIVE = Enum.INT_ARCHIVE;
    static final int INT_DISTRIBUTION = Enum.INT_DISTRIBUTION;
    static final int INT_RULE = Enum.INT_RULE;
    static final int INT_PAY = Enum.INT_PAY;
    static final int INT_LEDGER = Enum.INT_LEDGER;
    static final int INT_INTEREST = Enum.INT_INTEREST;
    static final int INT_REMINDER = Enum.INT_REMINDER;
    static final int INT_TAX_TRANSFER = Enum.INT_TAX_TRANSFER;
    static final int INT_CHAIN = Enum.INT_CHAIN;
    static final int INT_INPUT_TEMPLATE = Enum.INT_INPUT_TEMPLATE;
    static final int INT_MATCHING = Enum.INT_MATCHING;
    static final int INT_UNDO_MATCHING = Enum.INT_UNDO_MATCHING;
    static final int INT_BROWSE_REPORT = Enum.INT_BROWSE_REPORT;
    static final int INT_ELEMENT_FILTER_MASTER = Enum.INT_ELEMENT_FILTER_MASTER;
    /**
     * A code above INT_WRITE_OFF_MASTER, such as 35, matches no value, and forInt returns null for
     * it.
     */
    static final int INT_WRITE_OFF_MASTER = Enum.INT_WRITE_OFF_MASTER;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CURRENCY
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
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
         * Private, so the thirty-four objects built in table are the only instances, which is what
         * lets == stand in for equals.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 34 in the same order as the constants and table entries, and none is
         * 0. A new value needs a unique code here, an entry in table, and both an Enum and an int
         * constant on the outer interface.
         */
        static final int INT_CURRENCY = 1;
        static final int INT_YEAR_PERIOD = 2;
        static final int INT_ELM_GROUP = 3;
        static final int INT_BALANCE = 4;
        /**
         * This code belongs to the entry built from "ten99", whose constant name TEN_99 is spelled
         * differently from its string.
         */
        static final int INT_TEN_99 = 5;
        static final int INT_SELECTOR = 6;
        static final int INT_PRESENTER = 7;
        static final int INT_MEDIA = 8;
        static final int INT_ELEMENT = 9;
        static final int INT_TAX = 10;
        static final int INT_ELEMENT_TEMPLATE = 11;
        static final int INT_BANK = 12;
        static final int INT_DOCUMENT = 13;
        static final int INT_RECEIVER = 14;
        static final int INT_DESTINATION = 15;
        static final int INT_BANKREC = 16;
        static final int INT_STATEMENT_TYPE = 17;
        /**
         * Tracing one value: forString("transaction_type") returns the entry built with this code,
         * 18, and forInt(18) returns that same object.
         */
        static final int INT_TRANSACTION_TYPE = 18;
        static final int INT_STATEMENT_POSTING = 19;
        static final int INT_ARCHIVE = 20;
        static final int INT_DISTRIBUTION = 21;
        static final int INT_RULE = 22;
        static final int INT_PAY = 23;
        static final int INT_LEDGER = 24;
        static final int INT_INTEREST = 25;
        static final int INT_REMINDER = 26;
        static final int INT_TAX_TRANSFER = 27;
        static final int INT_CHAIN = 28;
        static final int INT_INPUT_TEMPLATE = 29;
        static final int INT_MATCHING = 30;
        static final int INT_UNDO_MATCHING = 31;
        static final int INT_BROWSE_REPORT = 32;
        static final int INT_ELEMENT_FILTER_MASTER = 33;
        /**
         * Highest code; changing any existing code changes what forInt maps and what intValue()
         * returns to switch statements that use these ints.
         */
        static final int INT_WRITE_OFF_MASTER = 34;
        
        /**
         * Two-way lookup over exactly these entries. Class initialization of Enum builds it before
         * forString or forInt can run, and the outer constants need it complete at that point.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("currency", INT_CURRENCY),
                new Enum("year_period", INT_YEAR_PERIOD),
                new Enum("elm_group", INT_ELM_GROUP),
                new Enum("balance", INT_BALANCE),
                new Enum("ten99", INT_TEN_99),
                new Enum("selector", INT_SELECTOR),
                new Enum("presenter", INT_PRESENTER),
                new Enum("media", INT_MEDIA),
                new Enum("element", INT_ELEMENT),
                new Enum("tax", INT_TAX),
                new Enum("element_template", INT_ELEMENT_TEMPLATE),
                new Enum("bank", INT_BANK),
                new Enum("document", INT_DOCUMENT),
                new Enum("receiver", INT_RECEIVER),
                new Enum("destination", INT_DESTINATION),
                new Enum("bankrec", INT_BANKREC),
                new Enum("statement_type", INT_STATEMENT_TYPE),
                new Enum("transaction_type", INT_TRANSACTION_TYPE),
                new Enum("statement_posting", INT_STATEMENT_POSTING),
                new Enum("archive", INT_ARCHIVE),
                new Enum("distribution", INT_DISTRIBUTION),
                new Enum("rule", INT_RULE),
                new Enum("pay", INT_PAY),
                new Enum("ledger", INT_LEDGER),
                new Enum("interest", INT_INTEREST),
                new Enum("reminder", INT_REMINDER),
                new Enum("tax_transfer", INT_TAX_TRANSFER),
                new Enum("chain", INT_CHAIN),
                new Enum("input_template", INT_INPUT_TEMPLATE),
                new Enum("matching", INT_MATCHING),
                new Enum("undo_matching", INT_UNDO_MATCHING),
                new Enum("browse_report", INT_BROWSE_REPORT),
                new Enum("element_filter_master", INT_ELEMENT_FILTER_MASTER),
                new Enum("write_off_master", INT_WRITE_OFF_MASTER),
            }
        );
        /**
         * Fixed at 1 so serialized values do not depend on an identifier computed from the class's
         * shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps each deserialized copy for the table entry with the same code, so == still holds
         * after a round trip; a code absent from the table would come back as null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType newValue(java.lang.Object obj) {
          // Converts a Java object to this type via the type field directly; the methods after it
          // go through the context type loader instead.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType newInstance() {
          // Creates an instance with no options through the loader bound to the current thread's
          // context class loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // As above with caller-supplied options; the no-argument form is this call with null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML of this type; each single-argument parse passes null options,
          // and its two-argument twin passes the caller's. Input that cannot be parsed raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File reading can fail with IOException, apart from XmlException for content that does
          // not parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns; errors while reaching it surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes from the stream and parses them as XML of this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters, so any byte decoding is already done before parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader; only XmlException is declared for this source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans stream interface, whose read errors surface as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopMasterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so the events passing through are checked against type, without
          // building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same with caller options, which the one-argument form passes as null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
