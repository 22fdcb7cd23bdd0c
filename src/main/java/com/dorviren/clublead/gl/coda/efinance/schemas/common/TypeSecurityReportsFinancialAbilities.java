/*
 * Binds an XML schema string type, whose value is one of forty fixed tokens, to Apache XmlBeans.
 * The nested Enum class holds one shared instance for every token, paired with an int code from 1
 * to 40. The interface re-exports both as constants, so callers can compare instances or switch on
 * codes. The static type field locates the compiled schema type once, and every Factory method
 * hands that handle to an XmlBeans loader to create, convert, parse or validate values. Enum
 * instances come only from forString, forInt or the constants, and deserialization maps back onto
 * those same instances.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * A value of this type holds one token at a time. The interface adds typed access to that token,
 * forty shared Enum constants with matching int codes, and a Factory whose methods all return
 * objects typed as this interface.
 */
public interface TypeSecurityReportsFinancialAbilities extends TypeBaseEnum
{
    /**
     * Schema type handle shared by all Factory methods and by any caller that must name this type
     * to XmlBeans. It is resolved once, when the interface is initialized.
     * XmlBeans.typeSystemForClassLoader finds the named type system through this interface's own
     * class loader, and resolveHandle then selects this type within it. Both strings must match
     * the compiled schema resources visible to that class loader, so moving or renaming those
     * resources breaks every Factory call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSecurityReportsFinancialAbilities.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesecurityreportsfinancialabilities1273type");
    
    /**
     * Declared as the library base class rather than the nested Enum, so a caller who wants the
     * numeric code reads intValue() from the result, which StringEnumAbstractBase provides, and
     * compares it with the INT_ constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass one of the Enum constants below. The parameter type is the library base class, so the
     * compiler does not limit callers to this interface's Enum.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by its exact token. The first access therefore
     * forces Enum's static initializer, which builds the table before forString runs. For example,
     * SEC_REPORTS_TAX_VARIATION_LIMIT resolves to the table entry built with code 37, which is the
     * same object forInt(37) returns, so == comparison between these constants and table lookups
     * holds. A token here must be spelled exactly as in the table to find its entry.
     */
    static final Enum SEC_REPORTS_INP_CAN_CREATE_TEMP_ELM = Enum.forString("sec_reports_inp_can_create_temp_elm");
    static final Enum SEC_REPORTS_INP_CAN_MODIFY_TEMP_ELM = Enum.forString("sec_reports_inp_can_modify_temp_elm");
    static final Enum SEC_REPORTS_INP_CAN_MODIFY_WORKFLOW = Enum.forString("sec_reports_inp_can_modify_workflow");
    static final Enum SEC_REPORTS_INP_CAN_DELETE_INTRAY_DOCS = Enum.forString("sec_reports_inp_can_delete_intray_docs");
    static final Enum SEC_REPORTS_INP_CAN_MODIFY_INTRAY_DOCS = Enum.forString("sec_reports_inp_can_modify_intray_docs");
    static final Enum SEC_REPORTS_INP_CAN_CREATE_INTER_POST = Enum.forString("sec_reports_inp_can_create_inter_post");
    static final Enum SEC_REPORTS_INP_CAN_USE_OUT_OF_PERIOD = Enum.forString("sec_reports_inp_can_use_out_of_period");
    static final Enum SEC_REPORTS_INP_CAN_BREAK_TRIANGULATION = Enum.forString("sec_reports_inp_can_break_triangulation");
    /**
     * Entries ending in limit, grp or disabled sit among the can_ entries but are handled no
     * differently. Each token is only a string with a code, and nothing in this type attaches an
     * amount or a flag to it.
     */
    static final Enum SEC_REPORTS_INP_LINE_VALUE_LIMIT = Enum.forString("sec_reports_inp_line_value_limit");
    static final Enum SEC_REPORTS_PAY_CAN_LOCK_ELMS = Enum.forString("sec_reports_pay_can_lock_elms");
    static final Enum SEC_REPORTS_PAY_CAN_POST_PAYMENTS = Enum.forString("sec_reports_pay_can_post_payments");
    static final Enum SEC_REPORTS_PAY_CAN_SUPPRESS_PAYMENTS = Enum.forString("sec_reports_pay_can_suppress_payments");
    static final Enum SEC_REPORTS_PAY_CAN_MODIFY_PMT_PROPOSALS = Enum.forString("sec_reports_pay_can_modify_pmt_proposals");
    static final Enum SEC_REPORTS_PAY_CAN_PERFORM_DEFERRED_PMTS = Enum.forString("sec_reports_pay_can_perform_deferred_pmts");
    static final Enum SEC_REPORTS_PAY_CAN_RUN_PMTS = Enum.forString("sec_reports_pay_can_run_pmts");
    static final Enum SEC_REPORTS_PAY_CAN_RUN_COLLECTIONS = Enum.forString("sec_reports_pay_can_run_collections");
    static final Enum SEC_REPORTS_BROWSE_CAN_MODIFY_DOC_DESC = Enum.forString("sec_reports_browse_can_modify_doc_desc");
    static final Enum SEC_REPORTS_BROWSE_CAN_MODIFY_VALUE_DATE = Enum.forString("sec_reports_browse_can_modify_value_date");
    static final Enum SEC_REPORTS_BROWSE_CAN_MODIFY_DUE_DATE = Enum.forString("sec_reports_browse_can_modify_due_date");
    static final Enum SEC_REPORTS_BROWSE_CAN_HOLD_LINES = Enum.forString("sec_reports_browse_can_hold_lines");
    static final Enum SEC_REPORTS_BROWSE_CAN_FREE_HELD_LINES = Enum.forString("sec_reports_browse_can_free_held_lines");
    static final Enum SEC_REPORTS_BROWSE_CAN_MODIFY_EXT_REFS = Enum.forString("sec_reports_browse_can_modify_ext_refs");
    static final Enum SEC_REPORTS_BROWSE_CAN_MODIFY_REMINDER_SEV = Enum.forString("sec_reports_browse_can_modify_reminder_sev");
    static final Enum SEC_REPORTS_BROWSE_CAN_MODIFY_RECON_STAT = Enum.forString("sec_reports_browse_can_modify_recon_stat");
    static final Enum SEC_REPORTS_MATCH_CAN_MODIFY_UNDO_MATCH_DATE = Enum.forString("sec_reports_match_can_modify_undo_match_date");
    static final Enum SEC_REPORTS_MATCH_CAN_RECON_INTRAY_DOCS = Enum.forString("sec_reports_match_can_recon_intray_docs");
    static final Enum SEC_REPORTS_MATCH_CAN_MODIFY_WOFF_ACCS = Enum.forString("sec_reports_match_can_modify_woff_accs");
    static final Enum SEC_REPORTS_MATCH_CAN_MODIFY_DISC_ACCS = Enum.forString("sec_reports_match_can_modify_disc_accs");
    static final Enum SEC_REPORTS_MATCH_CAN_MODIFY_CURR_WOFF_ACCS = Enum.forString("sec_reports_match_can_modify_curr_woff_accs");
    static final Enum SEC_REPORTS_DISCOUNT_VARIATION_LIMIT = Enum.forString("sec_reports_discount_variation_limit");
    static final Enum SEC_REPORTS_CURR_CAN_MODIFY_EXCHANGE_RATES = Enum.forString("sec_reports_curr_can_modify_exchange_rates");
    static final Enum SEC_REPORTS_CURR_CAN_MODIFY_DUAL_RATES = Enum.forString("sec_reports_curr_can_modify_dual_rates");
    static final Enum SEC_REPORTS_CURR_RATE_VARIATION_LIMIT = Enum.forString("sec_reports_curr_rate_variation_limit");
    static final Enum SEC_REPORTS_ARCHIVE_CAN_SUPPRESS_ARC_JNLS = Enum.forString("sec_reports_archive_can_suppress_arc_jnls");
    static final Enum SEC_REPORTS_ARCHIVE_CAN_ARC_BALANCES = Enum.forString("sec_reports_archive_can_arc_balances");
    static final Enum SEC_REPORTS_COMPANY_CAN_MODIFY_BAL_ELMS = Enum.forString("sec_reports_company_can_modify_bal_elms");
    static final Enum SEC_REPORTS_TAX_VARIATION_LIMIT = Enum.forString("sec_reports_tax_variation_limit");
    static final Enum SEC_REPORTS_PERIOD_SECURITY_GRP = Enum.forString("sec_reports_period_security_grp");
    static final Enum SEC_REPORTS_PASSWORD_EXPIRY_DISABLED = Enum.forString("sec_reports_password_expiry_disabled");
    /**
     * Last of the forty tokens. Adding a token needs a matching entry in Enum.table with a new
     * code, or forString here has nothing to find.
     */
    static final Enum SEC_REPORTS_WORKFLOW_AUTH_LIMIT = Enum.forString("sec_reports_workflow_auth_limit");
    
    /**
     * These int mirrors copy Enum's codes, which are compile-time constants, so they are constants
     * too and can serve as case labels. For example, case INT_SEC_REPORTS_PAY_CAN_RUN_PMTS matches
     * an intValue() of 15. Java inlines such constants into the classes that use them, so
     * renumbering Enum's codes requires recompiling every caller that switches on them.
     */
    static final int INT_SEC_REPORTS_INP_CAN_CREATE_TEMP_ELM = Enum.INT_SEC_REPORTS_INP_CAN_CREATE_TEMP_ELM;
    static final int INT_SEC_REPORTS_INP_CAN_MODIFY_TEMP_ELM = Enum.INT_SEC_REPORTS_INP_CAN_MODIFY_TEMP_ELM;
    static final int INT_SEC_REPORTS_INP_CAN_MODIFY_WORKFLOW = Enum.INT_SEC_REPORTS_INP_CAN_MODIFY_WORKFLOW;
    static final int INT_SEC_REPORTS_INP_CAN_DELETE_INTRAY_DOCS = Enum.INT_SEC_REPORTS_INP_CAN_DELETE_INTRAY_DOCS;
    static final int INT_SEC_REPORTS_INP_CAN_MODIFY_INTRAY_DOCS = Enum.INT_SEC_REPORTS_INP_CAN_MODIFY_INTRAY_DOCS;
    static final int INT_SEC_REPORTS_INP_CAN_CREATE_INTER_POST = Enum.INT_SEC_REPORTS_INP_CAN_CREATE_INTER_POST;
    static final int INT_SEC_REPORTS_INP_CAN_USE_OUT_OF_PERIOD = Enum.INT_SEC_REPORTS_INP_CAN_USE_OUT_OF_PERIOD;
    static final int INT_SEC_REPORTS_INP_CAN_BREAK_TRIANGULATION = Enum.INT_SEC_REPORTS_INP_CAN_BREAK_TRIANGULATION;
    static final int INT_SEC_REPORTS_INP_LINE_VALUE_LIMIT = Enum.INT_SEC_REPORTS_INP_LINE_VALUE_LIMIT;
    static final int INT_SEC_REPORTS_PAY_CAN_LOCK_ELMS = Enum.INT_SEC_REPORTS_PAY_CAN_LOCK_ELMS;
    static final int INT_SEC_REPORTS_PAY_CAN_POST_PAYMENTS = Enum.INT_SEC_REPORTS_PAY_CAN_POST_PAYMENTS;
    static final int INT_SEC_REPORTS_PAY_CAN_SUPPRESS_PAYMENTS = Enum.INT_SEC_REPORTS_PAY_CAN_SUPPRESS_PAYMENTS;
    static final int INT_SEC_REPORTS_PAY_CAN_MODIFY_PMT_PROPOSALS = Enum.INT_SEC_REPORTS_PAY_CAN_MODIFY_PMT_PROPOSALS;
    static final int INT_SEC_REPORTS_PAY_CAN_PERFORM_DEFERRED_PMTS = Enum.INT_SEC_REPORTS_PAY_CAN_PERFORM_DEFERRED_PMTS;
    static final int INT_SEC_REPORTS_PAY_CAN_RUN_PMTS = Enum.INT_SEC_REPORTS_PAY_CAN_RUN_PMTS;
    static final int INT_SEC_REPORTS_PAY_CAN_RUN_COLLECTIONS = Enum.INT_SEC_REPORTS_PAY_CAN_RUN_COLLECTIONS;
    static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_DOC_DESC = Enum.INT_SEC_REPORTS_BROWSE_CAN_MODIFY_DOC_DESC;
    static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_VALUE_DATE = Enum.INT_SEC_REPORTS_BROWSE_CAN_MODIFY_VALUE_DATE;
    static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_DUE_DATE = Enum.INT_SEC_REPORTS_BROWSE_CAN_MODIFY_DUE_DATE;
    static final int INT_SEC_REPORTS_BROWSE_CAN_HOLD_LINES = Enum.INT_SEC_REPORTS_BROWSE_CAN_HOLD_LINES;
    static final int INT_SEC_REPORTS_BROWSE_CAN_FREE_HELD_LINES = Enum.INT_SEC_REPORTS_BROWSE_CAN_FREE_HELD_LINES;
    static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_EXT_REFS = Enum.INT_SEC_REPORTS_BROWSE_CAN_MODIFY_EXT_REFS;
    static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_REMINDER_SEV = Enum.INT_SEC_REPORTS_BROWSE_CAN_MODIFY_REMINDER_SEV;
    static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_RECON_STAT = Enum.INT_SEC_REPORTS_BROWSE_CAN_MODIFY_RECON_STAT;
    static final int INT_SEC_REPORTS_MATCH_CAN_MODIFY_UNDO_MATCH_DATE = Enum.INT_SEC_REPORTS_MATCH_CAN_MODIFY_UNDO_MATCH_DATE;
    static final int INT_SEC_REPORTS_MATCH_CAN_RECON_INTRAY_DOCS = Enum.INT_SEC_REPORTS_MATCH_CAN_RECON_INTRAY_DOCS;
    static final int INT_SEC_REPORTS_MATCH_CAN_MODIFY_WOFF_ACCS = Enum.INT_SEC_REPORTS_MATCH_CAN_MODIFY_WOFF_ACCS;
    static final int INT_SEC_REPORTS_MATCH_CAN_MODIFY_DISC_ACCS = Enum.INT_SEC_REPORTS_MATCH_CAN_MODIFY_DISC_ACCS;
    static final int INT_SEC_REPORTS_MATCH_CAN_MODIFY_CURR_WOFF_ACCS = Enum.INT_SEC_REPORTS_MATCH_CAN_MODIFY_CURR_WOFF_ACCS;
    static final int INT_SEC_REPORTS_DISCOUNT_VARIATION_LIMIT = Enum.INT_SEC_REPORTS_DISCOUNT_VARIATION_LIMIT;
    static final int INT_SEC_REPORTS_CURR_CAN_MODIFY_EXCHANGE_RATES = Enum.INT_SEC_REPORTS_CURR_CAN_MODIFY_EXCHANGE_RATES;
    static final int INT_SEC_REPORTS_CURR_CAN_MODIFY_DUAL_RATES = Enum.INT_SEC_REPORTS_CURR_CAN_MODIFY_DUAL_RATES;
    static final int INT_SEC_REPORTS_CURR_RATE_VARIATION_LIMIT = Enum.INT_SEC_REPORTS_CURR_RATE_VARIATION_LIMIT;
    static final int INT_SEC_REPORTS_ARCHIVE_CAN_SUPPRESS_ARC_JNLS = Enum.INT_SEC_REPORTS_ARCHIVE_CAN_SUPPRESS_ARC_JNLS;
    static final int INT_SEC_REPORTS_ARCHIVE_CAN_ARC_BALANCES = Enum.INT_SEC_REPORTS_ARCHIVE_CAN_ARC_BALANCES;
    static final int INT_SEC_REPORTS_COMPANY_CAN_MODIFY_BAL_ELMS = Enum.INT_SEC_REPORTS_COMPANY_CAN_MODIFY_BAL_ELMS;
    static final int INT_SEC_REPORTS_TAX_VARIATION_LIMIT = Enum.INT_SEC_REPORTS_TAX_VARIATION_LIMIT;
    static final int INT_SEC_REPORTS_PERIOD_SECURITY_GRP = Enum.INT_SEC_REPORTS_PERIOD_SECURITY_GRP;
    static final int INT_SEC_REPORTS_PASSWORD_EXPIRY_DISABLED = Enum.INT_SEC_REPORTS_PASSWORD_EXPIRY_DISABLED;
    /**
     * Highest code, 40. The codes run from 1 through 40 without gaps, in the same order as the
     * Enum constants above.
     */
    static final int INT_SEC_REPORTS_WORKFLOW_AUTH_LIMIT = Enum.INT_SEC_REPORTS_WORKFLOW_AUTH_LIMIT;
    
    /**
     * Static entry points for obtaining instances. Every method casts the loader's result to this
     * interface. Each pair of overloads differs only in passing null or the caller's XmlOptions.
     */
    public static final class Factory
    {
        /**
         * Converts an arbitrary object into a value of this type by calling newValue on the schema
         * type itself rather than on the context type loader. Which objects are accepted, and how
         * a rejected one fails, is decided by that SchemaType.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) type.newValue( obj ); }
        
        /**
         * Creates a new instance through the type loader tied to the current thread's context
         * class loader, passing null for options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, null ); }
        
        /**
         * Same as the no-argument form but forwards the caller's XmlOptions. Passing null here
         * behaves like newInstance(), since that form passes null as well.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is full XML text, not a bare token. The loader parses it against this type
          // and reports content it cannot accept as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, null ); }
        
        /**
         * Options-taking form of the string parse; null options match the single-argument overload
         * exactly.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Failure to read surfaces as IOException, kept apart from
          // XmlException for content the loader rejects.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, null ); }
        
        /**
         * Options-taking file form; otherwise identical to the overload above, including its two
         * declared exceptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL through the loader, so any failure to fetch the
          // resource arrives as IOException rather than XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, null ); }
        
        /**
         * Options-taking URL form, delegating to the same loader call with the caller's options
         * instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving detection of the character encoding to the XML parser, as
          // with the file and URL forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, so an encoding declared in the XML text is
          // not used to decode them.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX XMLStreamReader positioned by the caller. Unlike the byte
          // and character forms, it declares no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of text, so no reading takes place
          // and only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XmlBeans' own XMLInputStream API, which adds XMLStreamException to the declared
          // failures alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream whose events the loader checks against this schema type as
          // they are read, instead of building an instance. Problems surface through the declared
          // XmlException or XMLStreamException.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, null ); }
        
        /**
         * Options-taking form of the validating wrapper; with null options it matches the overload
         * above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsFinancialAbilities.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * One object per token, each pairing the string with its int code. The private constructor
     * makes the forty objects in table the only instances, so identity comparison works between
     * any values taken from forString, forInt or the constants.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Looks the token up in table by its exact, case-sensitive string. For example,
         * forString("sec_reports_pay_can_run_pmts") returns the entry whose intValue() is 15.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Looks an instance up by code. forInt(1) gives the create_temp_elm entry and forInt(40)
         * the workflow_auth_limit entry, matching the numbering below.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
    
        /**
         * Private, so only table's array initializer creates instances. super stores the token and
         * code that StringEnumAbstractBase later returns from toString and intValue.
         */
        private Enum(java.lang.String s, int i) {
          super(s, i);
        }
    
        /**
         * Codes start at 1, not 0, and rise by one in declaration order up to 40. They must stay
         * unique, because table maps each code back to a single instance.
         */
        static final int INT_SEC_REPORTS_INP_CAN_CREATE_TEMP_ELM = 1;
        static final int INT_SEC_REPORTS_INP_CAN_MODIFY_TEMP_ELM = 2;
        static final int INT_SEC_REPORTS_INP_CAN_MODIFY_WORKFLOW = 3;
        static final int INT_SEC_REPORTS_INP_CAN_DELETE_INTRAY_DOCS = 4;
        static final int INT_SEC_REPORTS_INP_CAN_MODIFY_INTRAY_DOCS = 5;
        static final int INT_SEC_REPORTS_INP_CAN_CREATE_INTER_POST = 6;
        static final int INT_SEC_REPORTS_INP_CAN_USE_OUT_OF_PERIOD = 7;
        static final int INT_SEC_REPORTS_INP_CAN_BREAK_TRIANGULATION = 8;
        static final int INT_SEC_REPORTS_INP_LINE_VALUE_LIMIT = 9;
        static final int INT_SEC_REPORTS_PAY_CAN_LOCK_ELMS = 10;
        static final int INT_SEC_REPORTS_PAY_CAN_POST_PAYMENTS = 11;
        static final int INT_SEC_REPORTS_PAY_CAN_SUPPRESS_PAYMENTS = 12;
        static final int INT_SEC_REPORTS_PAY_CAN_MODIFY_PMT_PROPOSALS = 13;
        static final int INT_SEC_REPORTS_PAY_CAN_PERFORM_DEFERRED_PMTS = 14;
        static final int INT_SEC_REPORTS_PAY_CAN_RUN_PMTS = 15;
        static final int INT_SEC_REPORTS_PAY_CAN_RUN_COLLECTIONS = 16;
        static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_DOC_DESC = 17;
        static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_VALUE_DATE = 18;
        static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_DUE_DATE = 19;
        static final int INT_SEC_REPORTS_BROWSE_CAN_HOLD_LINES = 20;
        static final int INT_SEC_REPORTS_BROWSE_CAN_FREE_HELD_LINES = 21;
        static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_EXT_REFS = 22;
        static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_REMINDER_SEV = 23;
        static final int INT_SEC_REPORTS_BROWSE_CAN_MODIFY_RECON_STAT = 24;
        static final int INT_SEC_REPORTS_MATCH_CAN_MODIFY_UNDO_MATCH_DATE = 25;
        static final int INT_SEC_REPORTS_MATCH_CAN_RECON_INTRAY_DOCS = 26;
        static final int INT_SEC_REPORTS_MATCH_CAN_MODIFY_WOFF_ACCS = 27;
        static final int INT_SEC_REPORTS_MATCH_CAN_MODIFY_DISC_ACCS = 28;
        static final int INT_SEC_REPORTS_MATCH_CAN_MODIFY_CURR_WOFF_ACCS = 29;
        static final int INT_SEC_REPORTS_DISCOUNT_VARIATION_LIMIT = 30;
        static final int INT_SEC_REPORTS_CURR_CAN_MODIFY_EXCHANGE_RATES = 31;
        static final int INT_SEC_REPORTS_CURR_CAN_MODIFY_DUAL_RATES = 32;
        static final int INT_SEC_REPORTS_CURR_RATE_VARIATION_LIMIT = 33;
        static final int INT_SEC_REPORTS_ARCHIVE_CAN_SUPPRESS_ARC_JNLS = 34;
        static final int INT_SEC_REPORTS_ARCHIVE_CAN_ARC_BALANCES = 35;
        static final int INT_SEC_REPORTS_COMPANY_CAN_MODIFY_BAL_ELMS = 36;
        static final int INT_SEC_REPORTS_TAX_VARIATION_LIMIT = 37;
        static final int INT_SEC_REPORTS_PERIOD_SECURITY_GRP = 38;
        static final int INT_SEC_REPORTS_PASSWORD_EXPIRY_DISABLED = 39;
        /**
         * Last code. Any new entry would take 41 and needs matching lines in the interface
         * constants and in the table array.
         */
        static final int INT_SEC_REPORTS_WORKFLOW_AUTH_LIMIT = 40;
    
        /**
         * Built once during Enum's static initialization from the array below. It indexes every
         * instance both by token and by code, which is what forString and forInt read. Each array
         * entry must pair a token with its own code, such as the tax_variation_limit token with
         * 37. Swapping codes between two entries would make forInt and the interface's INT_
         * constants refer to the wrong tokens.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
              new Enum("sec_reports_inp_can_create_temp_elm", INT_SEC_REPORTS_INP_CAN_CREATE_TEMP_ELM),
              new Enum("sec_reports_inp_can_modify_temp_elm", INT_SEC_REPORTS_INP_CAN_MODIFY_TEMP_ELM),
              new Enum("sec_reports_inp_can_modify_workflow", INT_SEC_REPORTS_INP_CAN_MODIFY_WORKFLOW),
              new Enum("sec_reports_inp_can_delete_intray_docs", INT_SEC_REPORTS_INP_CAN_DELETE_INTRAY_DOCS),
              new Enum("sec_reports_inp_can_modify_intray_docs", INT_SEC_REPORTS_INP_CAN_MODIFY_INTRAY_DOCS),
              new Enum("sec_reports_inp_can_create_inter_post", INT_SEC_REPORTS_INP_CAN_CREATE_INTER_POST),
              new Enum("sec_reports_inp_can_use_out_of_period", INT_SEC_REPORTS_INP_CAN_USE_OUT_OF_PERIOD),
              new Enum("sec_reports_inp_can_break_triangulation", INT_SEC_REPORTS_INP_CAN_BREAK_TRIANGULATION),
              new Enum("sec_reports_inp_line_value_limit", INT_SEC_REPORTS_INP_LINE_VALUE_LIMIT),
              new Enum("sec_reports_pay_can_lock_elms", INT_SEC_REPORTS_PAY_CAN_LOCK_ELMS),
              new Enum("sec_reports_pay_can_post_payments", INT_SEC_REPORTS_PAY_CAN_POST_PAYMENTS),
              new Enum("sec_reports_pay_can_suppress_payments", INT_SEC_REPORTS_PAY_CAN_SUPPRESS_PAYMENTS),
              new Enum("sec_reports_pay_can_modify_pmt_proposals", INT_SEC_REPORTS_PAY_CAN_MODIFY_PMT_PROPOSALS),
              new Enum("sec_reports_pay_can_perform_deferred_pmts", INT_SEC_REPORTS_PAY_CAN_PERFORM_DEFERRED_PMTS),
              new Enum("sec_reports_pay_can_run_pmts", INT_SEC_REPORTS_PAY_CAN_RUN_PMTS),
              new Enum("sec_reports_pay_can_run_collections", INT_SEC_REPORTS_PAY_CAN_RUN_COLLECTIONS),
              new Enum("sec_reports_browse_can_modify_doc_desc", INT_SEC_REPORTS_BROWSE_CAN_MODIFY_DOC_DESC),
              new Enum("sec_reports_browse_can_modify_value_date", INT_SEC_REPORTS_BROWSE_CAN_MODIFY_VALUE_DATE),
              new Enum("sec_reports_browse_can_modify_due_date", INT_SEC_REPORTS_BROWSE_CAN_MODIFY_DUE_DATE),
              new Enum("sec_reports_browse_can_hold_lines", INT_SEC_REPORTS_BROWSE_CAN_HOLD_LINES),
              new Enum("sec_reports_browse_can_free_held_lines", INT_SEC_REPORTS_BROWSE_CAN_FREE_HELD_LINES),
              new Enum("sec_reports_browse_can_modify_ext_refs", INT_SEC_REPORTS_BROWSE_CAN_MODIFY_EXT_REFS),
              new Enum("sec_reports_browse_can_modify_reminder_sev", INT_SEC_REPORTS_BROWSE_CAN_MODIFY_REMINDER_SEV),
              new Enum("sec_reports_browse_can_modify_recon_stat", INT_SEC_REPORTS_BROWSE_CAN_MODIFY_RECON_STAT),
              new Enum("sec_reports_match_can_modify_undo_match_date", INT_SEC_REPORTS_MATCH_CAN_MODIFY_UNDO_MATCH_DATE),
              new Enum("sec_reports_match_can_recon_intray_docs", INT_SEC_REPORTS_MATCH_CAN_RECON_INTRAY_DOCS),
              new Enum("sec_reports_match_can_modify_woff_accs", INT_SEC_REPORTS_MATCH_CAN_MODIFY_WOFF_ACCS),
              new Enum("sec_reports_match_can_modify_disc_accs", INT_SEC_REPORTS_MATCH_CAN_MODIFY_DISC_ACCS),
              new Enum("sec_reports_match_can_modify_curr_woff_accs", INT_SEC_REPORTS_MATCH_CAN_MODIFY_CURR_WOFF_ACCS),
              new Enum("sec_reports_discount_variation_limit", INT_SEC_REPORTS_DISCOUNT_VARIATION_LIMIT),
              new Enum("sec_reports_curr_can_modify_exchange_rates", INT_SEC_REPORTS_CURR_CAN_MODIFY_EXCHANGE_RATES),
              new Enum("sec_reports_curr_can_modify_dual_rates", INT_SEC_REPORTS_CURR_CAN_MODIFY_DUAL_RATES),
              new Enum("sec_reports_curr_rate_variation_limit", INT_SEC_REPORTS_CURR_RATE_VARIATION_LIMIT),
              new Enum("sec_reports_archive_can_suppress_arc_jnls", INT_SEC_REPORTS_ARCHIVE_CAN_SUPPRESS_ARC_JNLS),
              new Enum("sec_reports_archive_can_arc_balances", INT_SEC_REPORTS_ARCHIVE_CAN_ARC_BALANCES),
              new Enum("sec_reports_company_can_modify_bal_elms", INT_SEC_REPORTS_COMPANY_CAN_MODIFY_BAL_ELMS),
              new Enum("sec_reports_tax_variation_limit", INT_SEC_REPORTS_TAX_VARIATION_LIMIT),
              new Enum("sec_reports_period_security_grp", INT_SEC_REPORTS_PERIOD_SECURITY_GRP),
              new Enum("sec_reports_password_expiry_disabled", INT_SEC_REPORTS_PASSWORD_EXPIRY_DISABLED),
              new Enum("sec_reports_workflow_auth_limit", INT_SEC_REPORTS_WORKFLOW_AUTH_LIMIT),
            }
        );
        /**
         * Fixed serialization version for Enum. Changing it makes Java serialization reject
         * streams written with the old value.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after reading an Enum, replacing the freshly built copy
         * with the table instance that has the same code. For example, a stream holding code 11
         * yields the very object SEC_REPORTS_PAY_CAN_POST_PAYMENTS, so == comparisons keep working
         * after deserialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
}
