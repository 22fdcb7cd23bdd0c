/*
 * XML Type:  Cheque11
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09;


/**
 * An XML Cheque11(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public interface Cheque11 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface first initializes, from the pain001v09 type system found
     * through this interface's class loader. The Factory methods pass it to the loader, so new and
     * parsed objects come back as Cheque11 and expose every accessor declared above, from ChqTp
     * through Sgntr. If the type system is missing from that class path, the static initializer
     * fails and first use throws ExceptionInInitializerError.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Cheque11.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain001v09").resolveHandle("cheque116ccetype");
    
    /**
     * Gets the "ChqTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code.Enum getChqTp();
    
    /**
     * Gets (as xml) the "ChqTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code xgetChqTp();
    
    /**
     * True if has "ChqTp" element
     */
    boolean isSetChqTp();
    
    /**
     * Sets the "ChqTp" element
     */
    void setChqTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code.Enum chqTp);
    
    /**
     * Sets (as xml) the "ChqTp" element
     */
    void xsetChqTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code chqTp);
    
    /**
     * Unsets the "ChqTp" element
     */
    void unsetChqTp();
    
    /**
     * Gets the "ChqNb" element
     */
    java.lang.String getChqNb();
    
    /**
     * Gets (as xml) the "ChqNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetChqNb();
    
    /**
     * True if has "ChqNb" element
     */
    boolean isSetChqNb();
    
    /**
     * Sets the "ChqNb" element
     */
    void setChqNb(java.lang.String chqNb);
    
    /**
     * Sets (as xml) the "ChqNb" element
     */
    void xsetChqNb(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text chqNb);
    
    /**
     * Unsets the "ChqNb" element
     */
    void unsetChqNb();
    
    /**
     * Gets the "ChqFr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 getChqFr();
    
    /**
     * True if has "ChqFr" element
     */
    boolean isSetChqFr();
    
    /**
     * Sets the "ChqFr" element
     */
    void setChqFr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 chqFr);
    
    /**
     * Appends and returns a new empty "ChqFr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 addNewChqFr();
    
    /**
     * Unsets the "ChqFr" element
     */
    void unsetChqFr();
    
    /**
     * Gets the "DlvryMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDeliveryMethod1Choice getDlvryMtd();
    
    /**
     * True if has "DlvryMtd" element
     */
    boolean isSetDlvryMtd();
    
    /**
     * Sets the "DlvryMtd" element
     */
    void setDlvryMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDeliveryMethod1Choice dlvryMtd);
    
    /**
     * Appends and returns a new empty "DlvryMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDeliveryMethod1Choice addNewDlvryMtd();
    
    /**
     * Unsets the "DlvryMtd" element
     */
    void unsetDlvryMtd();
    
    /**
     * Gets the "DlvrTo" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 getDlvrTo();
    
    /**
     * True if has "DlvrTo" element
     */
    boolean isSetDlvrTo();
    
    /**
     * Sets the "DlvrTo" element
     */
    void setDlvrTo(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 dlvrTo);
    
    /**
     * Appends and returns a new empty "DlvrTo" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 addNewDlvrTo();
    
    /**
     * Unsets the "DlvrTo" element
     */
    void unsetDlvrTo();
    
    /**
     * Gets the "InstrPrty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code.Enum getInstrPrty();
    
    /**
     * Gets (as xml) the "InstrPrty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code xgetInstrPrty();
    
    /**
     * True if has "InstrPrty" element
     */
    boolean isSetInstrPrty();
    
    /**
     * Sets the "InstrPrty" element
     */
    void setInstrPrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code.Enum instrPrty);
    
    /**
     * Sets (as xml) the "InstrPrty" element
     */
    void xsetInstrPrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code instrPrty);
    
    /**
     * Unsets the "InstrPrty" element
     */
    void unsetInstrPrty();
    
    /**
     * Gets the "ChqMtrtyDt" element
     */
    java.util.Calendar getChqMtrtyDt();
    
    /**
     * Gets (as xml) the "ChqMtrtyDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate xgetChqMtrtyDt();
    
    /**
     * True if has "ChqMtrtyDt" element
     */
    boolean isSetChqMtrtyDt();
    
    /**
     * Sets the "ChqMtrtyDt" element
     */
    void setChqMtrtyDt(java.util.Calendar chqMtrtyDt);
    
    /**
     * Sets (as xml) the "ChqMtrtyDt" element
     */
    void xsetChqMtrtyDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate chqMtrtyDt);
    
    /**
     * Unsets the "ChqMtrtyDt" element
     */
    void unsetChqMtrtyDt();
    
    /**
     * Gets the "FrmsCd" element
     */
    java.lang.String getFrmsCd();
    
    /**
     * Gets (as xml) the "FrmsCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetFrmsCd();
    
    /**
     * True if has "FrmsCd" element
     */
    boolean isSetFrmsCd();
    
    /**
     * Sets the "FrmsCd" element
     */
    void setFrmsCd(java.lang.String frmsCd);
    
    /**
     * Sets (as xml) the "FrmsCd" element
     */
    void xsetFrmsCd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text frmsCd);
    
    /**
     * Unsets the "FrmsCd" element
     */
    void unsetFrmsCd();
    
    /**
     * Gets a List of "MemoFld" elements
     */
    java.util.List<java.lang.String> getMemoFldList();
    
    /**
     * Gets array of all "MemoFld" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getMemoFldArray();
    
    /**
     * Gets ith "MemoFld" element
     */
    java.lang.String getMemoFldArray(int i);
    
    /**
     * Gets (as xml) a List of "MemoFld" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text> xgetMemoFldList();
    
    /**
     * Gets (as xml) array of all "MemoFld" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text[] xgetMemoFldArray();
    
    /**
     * Gets (as xml) ith "MemoFld" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetMemoFldArray(int i);
    
    /**
     * Returns number of "MemoFld" element
     */
    int sizeOfMemoFldArray();
    
    /**
     * Sets array of all "MemoFld" element
     */
    void setMemoFldArray(java.lang.String[] memoFldArray);
    
    /**
     * Sets ith "MemoFld" element
     */
    void setMemoFldArray(int i, java.lang.String memoFld);
    
    /**
     * Sets (as xml) array of all "MemoFld" element
     */
    void xsetMemoFldArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text[] memoFldArray);
    
    /**
     * Sets (as xml) ith "MemoFld" element
     */
    void xsetMemoFldArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text memoFld);
    
    /**
     * Inserts the value as the ith "MemoFld" element
     */
    void insertMemoFld(int i, java.lang.String memoFld);
    
    /**
     * Appends the value as the last "MemoFld" element
     */
    void addMemoFld(java.lang.String memoFld);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "MemoFld" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text insertNewMemoFld(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "MemoFld" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text addNewMemoFld();
    
    /**
     * Removes the ith "MemoFld" element
     */
    void removeMemoFld(int i);
    
    /**
     * Gets the "RgnlClrZone" element
     */
    java.lang.String getRgnlClrZone();
    
    /**
     * Gets (as xml) the "RgnlClrZone" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetRgnlClrZone();
    
    /**
     * True if has "RgnlClrZone" element
     */
    boolean isSetRgnlClrZone();
    
    /**
     * Sets the "RgnlClrZone" element
     */
    void setRgnlClrZone(java.lang.String rgnlClrZone);
    
    /**
     * Sets (as xml) the "RgnlClrZone" element
     */
    void xsetRgnlClrZone(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text rgnlClrZone);
    
    /**
     * Unsets the "RgnlClrZone" element
     */
    void unsetRgnlClrZone();
    
    /**
     * Gets the "PrtLctn" element
     */
    java.lang.String getPrtLctn();
    
    /**
     * Gets (as xml) the "PrtLctn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetPrtLctn();
    
    /**
     * True if has "PrtLctn" element
     */
    boolean isSetPrtLctn();
    
    /**
     * Sets the "PrtLctn" element
     */
    void setPrtLctn(java.lang.String prtLctn);
    
    /**
     * Sets (as xml) the "PrtLctn" element
     */
    void xsetPrtLctn(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text prtLctn);
    
    /**
     * Unsets the "PrtLctn" element
     */
    void unsetPrtLctn();
    
    /**
     * Gets a List of "Sgntr" elements
     */
    java.util.List<java.lang.String> getSgntrList();
    
    /**
     * Gets array of all "Sgntr" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getSgntrArray();
    
    /**
     * Gets ith "Sgntr" element
     */
    java.lang.String getSgntrArray(int i);
    
    /**
     * Gets (as xml) a List of "Sgntr" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text> xgetSgntrList();
    
    /**
     * Gets (as xml) array of all "Sgntr" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text[] xgetSgntrArray();
    
    /**
     * Gets (as xml) ith "Sgntr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text xgetSgntrArray(int i);
    
    /**
     * Returns number of "Sgntr" element
     */
    int sizeOfSgntrArray();
    
    /**
     * Sets array of all "Sgntr" element
     */
    void setSgntrArray(java.lang.String[] sgntrArray);
    
    /**
     * Sets ith "Sgntr" element
     */
    void setSgntrArray(int i, java.lang.String sgntr);
    
    /**
     * Sets (as xml) array of all "Sgntr" element
     */
    void xsetSgntrArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text[] sgntrArray);
    
    /**
     * Sets (as xml) ith "Sgntr" element
     */
    void xsetSgntrArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text sgntr);
    
    /**
     * Inserts the value as the ith "Sgntr" element
     */
    void insertSgntr(int i, java.lang.String sgntr);
    
    /**
     * Appends the value as the last "Sgntr" element
     */
    void addSgntr(java.lang.String sgntr);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Sgntr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text insertNewSgntr(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Sgntr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text addNewSgntr();
    
    /**
     * Removes the ith "Sgntr" element
     */
    void removeSgntr(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * This is the starting point for building a cheque in memory: the result is empty and not
         * attached to any document. Simple elements are filled with setters such as setChqNb or
         * setChqMtrtyDt. Nested ones are created in place with addNewChqFr, addNewDlvryMtd or
         * addNewDlvrTo and then filled through the object each call returns.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 newInstance() {
          // The repeated MemoFld elements keep their order. For example, addMemoFld("A"), then
          // addMemoFld("B"), then insertMemoFld(0, "C") gives C, A, B, and sizeOfMemoFldArray()
          // returns 3. A following removeMemoFld(1) leaves C, B.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options version of newInstance(); the caller's XmlOptions go to the loader unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Sgntr works like MemoFld, except that its XML values are Max70Text rather than
          // Max35Text. setSgntrArray(new String[] {"X", "Y"}) sets the whole list to those two
          // entries.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing only checks that the text is well-formed XML. Malformed input raises
          // XmlException, while schema rules for Cheque11 and its nested types are left to
          // validate() on the result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same as parse(String), with the options passed through for this call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // After parsing, an element such as ChqMtrtyDt can be read as a Java value, because
          // getChqMtrtyDt gives a Calendar. It can also be read as an XML object, because
          // xgetChqMtrtyDt gives an ISODate that keeps the element's schema type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Read problems such as a missing file arrive as IOException and bad XML as
          // XmlException, so the two can be handled separately.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Options variant of parse(File).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Whatever the source, the result is a Cheque11 view of the parsed XML. Calls to its
          // setters, unset methods and add methods change that XML.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens the URL and reads it itself, so a failed connection surfaces as
         * IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // getChqTp and getInstrPrty return Enum singletons of ChequeType2Code and Priority2Code,
          // so results can be compared with == against those types' constants.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Options variant of parse(URL).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The stream holds raw bytes, so the parser works out the encoding from the XML
         * declaration or the byte order mark.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Presence of an optional element follows its setter and unsetter. After
          // setChqNb("123"), isSetChqNb() is true, and unsetChqNb() makes it false again by
          // removing the element.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Options variant of parse(InputStream).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader supplies characters that are already decoded, so an encoding in the XML
         * declaration does not affect them.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // addNewChqFr returns the newly appended child itself, so values written through that
          // NameAndAddress16 land in this cheque. setChqFr instead takes an object the caller
          // already has.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Options variant of parse(Reader).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX reader the caller holds; this form declares only XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // getMemoFldList and getSgntrList return Lists, while the array getters without an index
          // are deprecated. The indexed getters, such as getMemoFldArray(i), read a single entry.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Options variant of the StAX parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the Cheque11 from a DOM node already in memory, with no trip through text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The xset forms take XML-typed values such as Max35Text or ISODate, while the plain set
          // forms take Java values such as String or Calendar.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Options variant of parse(Node).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated entry point for the older XMLInputStream API; the XMLStreamReader forms
          // serve the same purpose.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the deprecated XMLInputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no Cheque11. It returns a stream that checks events against this type while
          // passing them on.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory is final and its constructor is private, so only its static methods can be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
