package se.solvifen.xmlSchemas;

/**
 * An XML SupplierInvoiceTYPE.
 *
 * This is a complex type.
 */
public interface SupplierInvoiceTYPE extends org.apache.xmlbeans.XmlObject
{
    /**
     * This is resolved once, when the interface is first initialized, by looking up the handle in
     * the named type system through this interface's own class loader. If the lookup throws, the
     * interface fails to initialize and any later use of it raises an initialization error. Every
     * nested type in this file names the same type system, so they must all come from one type
     * system set. The factories create objects through the context type loader, but they always
     * pass this field, so this line fixes the schema type. The boolean and int getters of this
     * interface cannot return null. For IsPaymentBlocked, EInvoiceStatus, IsAutoGiro and
     * DormantVat, isSet is therefore the only way to tell an absent attribute from one holding
     * false or 0.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SupplierInvoiceTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("supplierinvoicetype3847type");
    
    /**
     * Gets the "Id" attribute.
     */
    int getId();
    
    /**
     * Gets (as xml) the "Id" attribute.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE xgetId();
    
    /**
     * Sets the "Id" attribute.
     */
    void setId(int id);
    
    /**
     * Sets (as xml) the "Id" attribute.
     */
    void xsetId(se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE id);
    
    /**
     * Gets the "InvoiceNumber" attribute.
     */
    java.lang.String getInvoiceNumber();
    
    /**
     * Gets (as xml) the "InvoiceNumber" attribute.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE xgetInvoiceNumber();
    
    /**
     * Sets the "InvoiceNumber" attribute.
     */
    void setInvoiceNumber(java.lang.String invoiceNumber);
    
    /**
     * Sets (as xml) the "InvoiceNumber" attribute.
     */
    void xsetInvoiceNumber(se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE invoiceNumber);
    
    /**
     * Gets the "SupplierNumber" attribute.
     */
    java.lang.String getSupplierNumber();
    
    /**
     * Gets (as xml) the "SupplierNumber" attribute.
     */
    se.solvifen.xmlSchemas.ContactNumberTYPE xgetSupplierNumber();
    
    /**
     * Sets the "SupplierNumber" attribute.
     */
    void setSupplierNumber(java.lang.String supplierNumber);
    
    /**
     * Sets (as xml) the "SupplierNumber" attribute.
     */
    void xsetSupplierNumber(se.solvifen.xmlSchemas.ContactNumberTYPE supplierNumber);
    
    /**
     * Gets the "TotalAmount" attribute.
     */
    java.math.BigDecimal getTotalAmount();
    
    /**
     * Gets (as xml) the "TotalAmount" attribute.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceTYPE.TotalAmount xgetTotalAmount();
    
    /**
     * Sets the "TotalAmount" attribute.
     */
    void setTotalAmount(java.math.BigDecimal totalAmount);
    
    /**
     * Sets (as xml) the "TotalAmount" attribute.
     */
    void xsetTotalAmount(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.TotalAmount totalAmount);
    
    /**
     * Gets the "VatAmount" attribute.
     */
    java.math.BigDecimal getVatAmount();
    
    /**
     * Gets (as xml) the "VatAmount" attribute.
     */
    org.apache.xmlbeans.XmlDecimal xgetVatAmount();
    
    /**
     * Sets the "VatAmount" attribute.
     */
    void setVatAmount(java.math.BigDecimal vatAmount);
    
    /**
     * Sets (as xml) the "VatAmount" attribute.
     */
    void xsetVatAmount(org.apache.xmlbeans.XmlDecimal vatAmount);
    
    /**
     * Gets the "Type" attribute.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Type.Enum getType();
    
    /**
     * Gets (as xml) the "Type" attribute.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Type xgetType();
    
    /**
     * Sets the "Type" attribute.
     */
    void setType(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Type.Enum type);
    
    /**
     * Sets (as xml) the "Type" attribute.
     */
    void xsetType(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Type type);
    
    /**
     * Gets the "CertificateBy" attribute.
     */
    java.lang.String getCertificateBy();
    
    /**
     * Gets (as xml) the "CertificateBy" attribute.
     */
    org.apache.xmlbeans.XmlString xgetCertificateBy();
    
    /**
     * True if has "CertificateBy" attribute.
     */
    boolean isSetCertificateBy();
    
    /**
     * Sets the "CertificateBy" attribute.
     */
    void setCertificateBy(java.lang.String certificateBy);
    
    /**
     * Sets (as xml) the "CertificateBy" attribute.
     */
    void xsetCertificateBy(org.apache.xmlbeans.XmlString certificateBy);
    
    /**
     * Unsets the "CertificateBy" attribute.
     */
    void unsetCertificateBy();
    
    /**
     * Gets the "InvoiceDate" attribute.
     */
    java.util.Calendar getInvoiceDate();
    
    /**
     * Gets (as xml) the "InvoiceDate" attribute.
     */
    org.apache.xmlbeans.XmlDate xgetInvoiceDate();
    
    /**
     * Sets the "InvoiceDate" attribute.
     */
    void setInvoiceDate(java.util.Calendar invoiceDate);
    
    /**
     * Sets (as xml) the "InvoiceDate" attribute.
     */
    void xsetInvoiceDate(org.apache.xmlbeans.XmlDate invoiceDate);
    
    /**
     * Gets the "DueDate" attribute.
     */
    java.util.Calendar getDueDate();
    
    /**
     * Gets (as xml) the "DueDate" attribute.
     */
    org.apache.xmlbeans.XmlDate xgetDueDate();
    
    /**
     * Sets the "DueDate" attribute.
     */
    void setDueDate(java.util.Calendar dueDate);
    
    /**
     * Sets (as xml) the "DueDate" attribute.
     */
    void xsetDueDate(org.apache.xmlbeans.XmlDate dueDate);
    
    /**
     * Gets the "IsPaymentBlocked" attribute.
     */
    boolean getIsPaymentBlocked();
    
    /**
     * Gets (as xml) the "IsPaymentBlocked" attribute.
     */
    org.apache.xmlbeans.XmlBoolean xgetIsPaymentBlocked();
    
    /**
     * True if has "IsPaymentBlocked" attribute.
     */
    boolean isSetIsPaymentBlocked();
    
    /**
     * Sets the "IsPaymentBlocked" attribute.
     */
    void setIsPaymentBlocked(boolean isPaymentBlocked);
    
    /**
     * Sets (as xml) the "IsPaymentBlocked" attribute.
     */
    void xsetIsPaymentBlocked(org.apache.xmlbeans.XmlBoolean isPaymentBlocked);
    
    /**
     * Unsets the "IsPaymentBlocked" attribute.
     */
    void unsetIsPaymentBlocked();
    
    /**
     * Gets the "Comment" attribute.
     */
    java.lang.String getComment();
    
    /**
     * Gets (as xml) the "Comment" attribute.
     */
    org.apache.xmlbeans.XmlString xgetComment();
    
    /**
     * True if has "Comment" attribute.
     */
    boolean isSetComment();
    
    /**
     * Sets the "Comment" attribute.
     */
    void setComment(java.lang.String comment);
    
    /**
     * Sets (as xml) the "Comment" attribute.
     */
    void xsetComment(org.apache.xmlbeans.XmlString comment);
    
    /**
     * Unsets the "Comment" attribute.
     */
    void unsetComment();
    
    /**
     * Gets the "Message" element.
     */
    org.apache.xmlbeans.XmlObject getMessage();
    
    /**
     * True if has "Message" element.
     */
    boolean isSetMessage();
    
    /**
     * Sets the "Message" element.
     */
    void setMessage(org.apache.xmlbeans.XmlObject message);
    
    /**
     * Appends and returns a new empty "Message" element.
     */
    org.apache.xmlbeans.XmlObject addNewMessage();
    
    /**
     * Unsets the "Message" element.
     */
    void unsetMessage();
    
    /**
     * Gets the "CurrencyCode" attribute.
     */
    java.lang.String getCurrencyCode();
    
    /**
     * Gets (as xml) the "CurrencyCode" attribute.
     */
    se.solvifen.xmlSchemas.CurrencyCodeTYPE xgetCurrencyCode();
    
    /**
     * True if has "CurrencyCode" attribute.
     */
    boolean isSetCurrencyCode();
    
    /**
     * Sets the "CurrencyCode" attribute.
     */
    void setCurrencyCode(java.lang.String currencyCode);
    
    /**
     * Sets (as xml) the "CurrencyCode" attribute.
     */
    void xsetCurrencyCode(se.solvifen.xmlSchemas.CurrencyCodeTYPE currencyCode);
    
    /**
     * Unsets the "CurrencyCode" attribute.
     */
    void unsetCurrencyCode();
    
    /**
     * Gets the "CurrencyRate" attribute.
     */
    java.math.BigDecimal getCurrencyRate();
    
    /**
     * Gets (as xml) the "CurrencyRate" attribute.
     */
    org.apache.xmlbeans.XmlDecimal xgetCurrencyRate();
    
    /**
     * True if has "CurrencyRate" attribute.
     */
    boolean isSetCurrencyRate();
    
    /**
     * Sets the "CurrencyRate" attribute.
     */
    void setCurrencyRate(java.math.BigDecimal currencyRate);
    
    /**
     * Sets (as xml) the "CurrencyRate" attribute.
     */
    void xsetCurrencyRate(org.apache.xmlbeans.XmlDecimal currencyRate);
    
    /**
     * Unsets the "CurrencyRate" attribute.
     */
    void unsetCurrencyRate();
    
    /**
     * Gets the "ForwardRateId" attribute.
     */
    java.lang.String getForwardRateId();
    
    /**
     * Gets (as xml) the "ForwardRateId" attribute.
     */
    org.apache.xmlbeans.XmlString xgetForwardRateId();
    
    /**
     * True if has "ForwardRateId" attribute.
     */
    boolean isSetForwardRateId();
    
    /**
     * Sets the "ForwardRateId" attribute.
     */
    void setForwardRateId(java.lang.String forwardRateId);
    
    /**
     * Sets (as xml) the "ForwardRateId" attribute.
     */
    void xsetForwardRateId(org.apache.xmlbeans.XmlString forwardRateId);
    
    /**
     * Unsets the "ForwardRateId" attribute.
     */
    void unsetForwardRateId();
    
    /**
     * Gets the "NationalBankCode" attribute.
     */
    java.lang.String getNationalBankCode();
    
    /**
     * Gets (as xml) the "NationalBankCode" attribute.
     */
    org.apache.xmlbeans.XmlString xgetNationalBankCode();
    
    /**
     * True if has "NationalBankCode" attribute.
     */
    boolean isSetNationalBankCode();
    
    /**
     * Sets the "NationalBankCode" attribute.
     */
    void setNationalBankCode(java.lang.String nationalBankCode);
    
    /**
     * Sets (as xml) the "NationalBankCode" attribute.
     */
    void xsetNationalBankCode(org.apache.xmlbeans.XmlString nationalBankCode);
    
    /**
     * Unsets the "NationalBankCode" attribute.
     */
    void unsetNationalBankCode();
    
    /**
     * Gets the "NationalBankReferenceNumber" attribute.
     */
    java.lang.String getNationalBankReferenceNumber();
    
    /**
     * Gets (as xml) the "NationalBankReferenceNumber" attribute.
     */
    org.apache.xmlbeans.XmlString xgetNationalBankReferenceNumber();
    
    /**
     * True if has "NationalBankReferenceNumber" attribute.
     */
    boolean isSetNationalBankReferenceNumber();
    
    /**
     * Sets the "NationalBankReferenceNumber" attribute.
     */
    void setNationalBankReferenceNumber(java.lang.String nationalBankReferenceNumber);
    
    /**
     * Sets (as xml) the "NationalBankReferenceNumber" attribute.
     */
    void xsetNationalBankReferenceNumber(org.apache.xmlbeans.XmlString nationalBankReferenceNumber);
    
    /**
     * Unsets the "NationalBankReferenceNumber" attribute.
     */
    void unsetNationalBankReferenceNumber();
    
    /**
     * Gets the "EInvoiceStatus" attribute.
     */
    boolean getEInvoiceStatus();
    
    /**
     * Gets (as xml) the "EInvoiceStatus" attribute.
     */
    org.apache.xmlbeans.XmlBoolean xgetEInvoiceStatus();
    
    /**
     * True if has "EInvoiceStatus" attribute.
     */
    boolean isSetEInvoiceStatus();
    
    /**
     * Sets the "EInvoiceStatus" attribute.
     */
    void setEInvoiceStatus(boolean eInvoiceStatus);
    
    /**
     * Sets (as xml) the "EInvoiceStatus" attribute.
     */
    void xsetEInvoiceStatus(org.apache.xmlbeans.XmlBoolean eInvoiceStatus);
    
    /**
     * Unsets the "EInvoiceStatus" attribute.
     */
    void unsetEInvoiceStatus();
    
    /**
     * Gets the "EInvoiceXMLDoc" attribute.
     */
    java.lang.String getEInvoiceXMLDoc();
    
    /**
     * Gets (as xml) the "EInvoiceXMLDoc" attribute.
     */
    org.apache.xmlbeans.XmlString xgetEInvoiceXMLDoc();
    
    /**
     * True if has "EInvoiceXMLDoc" attribute.
     */
    boolean isSetEInvoiceXMLDoc();
    
    /**
     * Sets the "EInvoiceXMLDoc" attribute.
     */
    void setEInvoiceXMLDoc(java.lang.String eInvoiceXMLDoc);
    
    /**
     * Sets (as xml) the "EInvoiceXMLDoc" attribute.
     */
    void xsetEInvoiceXMLDoc(org.apache.xmlbeans.XmlString eInvoiceXMLDoc);
    
    /**
     * Unsets the "EInvoiceXMLDoc" attribute.
     */
    void unsetEInvoiceXMLDoc();
    
    /**
     * Gets the "ScannedInvoiceFileName" attribute.
     */
    java.lang.String getScannedInvoiceFileName();
    
    /**
     * Gets (as xml) the "ScannedInvoiceFileName" attribute.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ScannedInvoiceFileName xgetScannedInvoiceFileName();
    
    /**
     * True if has "ScannedInvoiceFileName" attribute.
     */
    boolean isSetScannedInvoiceFileName();
    
    /**
     * Sets the "ScannedInvoiceFileName" attribute.
     */
    void setScannedInvoiceFileName(java.lang.String scannedInvoiceFileName);
    
    /**
     * Sets (as xml) the "ScannedInvoiceFileName" attribute.
     */
    void xsetScannedInvoiceFileName(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ScannedInvoiceFileName scannedInvoiceFileName);
    
    /**
     * Unsets the "ScannedInvoiceFileName" attribute.
     */
    void unsetScannedInvoiceFileName();
    
    /**
     * Gets the "DormantVat" attribute.
     */
    int getDormantVat();
    
    /**
     * Gets (as xml) the "DormantVat" attribute.
     */
    se.solvifen.xmlSchemas.AccountNumberTYPE xgetDormantVat();
    
    /**
     * True if has "DormantVat" attribute.
     */
    boolean isSetDormantVat();
    
    /**
     * Sets the "DormantVat" attribute.
     */
    void setDormantVat(int dormantVat);
    
    /**
     * Sets (as xml) the "DormantVat" attribute.
     */
    void xsetDormantVat(se.solvifen.xmlSchemas.AccountNumberTYPE dormantVat);
    
    /**
     * Unsets the "DormantVat" attribute.
     */
    void unsetDormantVat();
    
    /**
     * Gets the "CashDiscountAmount" attribute.
     */
    java.math.BigDecimal getCashDiscountAmount();
    
    /**
     * Gets (as xml) the "CashDiscountAmount" attribute.
     */
    org.apache.xmlbeans.XmlDecimal xgetCashDiscountAmount();
    
    /**
     * True if has "CashDiscountAmount" attribute.
     */
    boolean isSetCashDiscountAmount();
    
    /**
     * Sets the "CashDiscountAmount" attribute.
     */
    void setCashDiscountAmount(java.math.BigDecimal cashDiscountAmount);
    
    /**
     * Sets (as xml) the "CashDiscountAmount" attribute.
     */
    void xsetCashDiscountAmount(org.apache.xmlbeans.XmlDecimal cashDiscountAmount);
    
    /**
     * Unsets the "CashDiscountAmount" attribute.
     */
    void unsetCashDiscountAmount();
    
    /**
     * Gets the "CashDiscountVatAmount" attribute.
     */
    java.math.BigDecimal getCashDiscountVatAmount();
    
    /**
     * Gets (as xml) the "CashDiscountVatAmount" attribute.
     */
    org.apache.xmlbeans.XmlDecimal xgetCashDiscountVatAmount();
    
    /**
     * True if has "CashDiscountVatAmount" attribute.
     */
    boolean isSetCashDiscountVatAmount();
    
    /**
     * Sets the "CashDiscountVatAmount" attribute.
     */
    void setCashDiscountVatAmount(java.math.BigDecimal cashDiscountVatAmount);
    
    /**
     * Sets (as xml) the "CashDiscountVatAmount" attribute.
     */
    void xsetCashDiscountVatAmount(org.apache.xmlbeans.XmlDecimal cashDiscountVatAmount);
    
    /**
     * Unsets the "CashDiscountVatAmount" attribute.
     */
    void unsetCashDiscountVatAmount();
    
    /**
     * Gets the "OcrReference" attribute.
     */
    java.lang.String getOcrReference();
    
    /**
     * Gets (as xml) the "OcrReference" attribute.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceTYPE.OcrReference xgetOcrReference();
    
    /**
     * True if has "OcrReference" attribute.
     */
    boolean isSetOcrReference();
    
    /**
     * Sets the "OcrReference" attribute.
     */
    void setOcrReference(java.lang.String ocrReference);
    
    /**
     * Sets (as xml) the "OcrReference" attribute.
     */
    void xsetOcrReference(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.OcrReference ocrReference);
    
    /**
     * Unsets the "OcrReference" attribute.
     */
    void unsetOcrReference();
    
    /**
     * Gets the "IsAutoGiro" attribute.
     */
    boolean getIsAutoGiro();
    
    /**
     * Gets (as xml) the "IsAutoGiro" attribute.
     */
    org.apache.xmlbeans.XmlBoolean xgetIsAutoGiro();
    
    /**
     * True if has "IsAutoGiro" attribute.
     */
    boolean isSetIsAutoGiro();
    
    /**
     * Sets the "IsAutoGiro" attribute.
     */
    void setIsAutoGiro(boolean isAutoGiro);
    
    /**
     * Sets (as xml) the "IsAutoGiro" attribute.
     */
    void xsetIsAutoGiro(org.apache.xmlbeans.XmlBoolean isAutoGiro);
    
    /**
     * Unsets the "IsAutoGiro" attribute.
     */
    void unsetIsAutoGiro();
    
    /**
     * Gets the "Voucher" element.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Voucher getVoucher();
    
    /**
     * True if has "Voucher" element.
     */
    boolean isSetVoucher();
    
    /**
     * Sets the "Voucher" element.
     */
    void setVoucher(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Voucher voucher);
    
    /**
     * Appends and returns a new empty "Voucher" element.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Voucher addNewVoucher();
    
    /**
     * Unsets the "Voucher" element.
     */
    void unsetVoucher();
    
    /**
     * Gets the "ExtendedConvertInfo" element.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo getExtendedConvertInfo();
    
    /**
     * True if has "ExtendedConvertInfo" element.
     */
    boolean isSetExtendedConvertInfo();
    
    /**
     * Sets the "ExtendedConvertInfo" element.
     */
    void setExtendedConvertInfo(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo extendedConvertInfo);
    
    /**
     * Appends and returns a new empty "ExtendedConvertInfo" element.
     */
    se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo addNewExtendedConvertInfo();
    
    /**
     * Unsets the "ExtendedConvertInfo" element.
     */
    void unsetExtendedConvertInfo();
    
    /**
     * An XML TotalAmount.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlDecimal.
     */
    public interface TotalAmount extends org.apache.xmlbeans.XmlDecimal
    {
        /**
         * This field hides XmlDecimal.type from the supertype. Code that names TotalAmount.type,
         * including this interface's Factory, therefore gets this element's restricted decimal
         * instead of plain xs:decimal. The handle string must match an entry in the named type
         * system exactly; it is looked up, not parsed.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TotalAmount.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("totalamount641felemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.TotalAmount newValue(java.lang.Object obj) {
              // The unqualified type here is TotalAmount.type, the nearest enclosing declaration.
              // It is not SupplierInvoiceTYPE.type, and not the decimal type inherited from
              // XmlDecimal. If this factory were moved, or that field removed, the name would
              // silently bind to another declaration and produce values of a different schema
              // type. The same binding rule holds for every Factory in this file. Only the four
              // atomic types nested here (TotalAmount, Type, ScannedInvoiceFileName, OcrReference)
              // offer newValue; the complex ones offer newInstance only.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.TotalAmount) type.newValue( obj ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.TotalAmount newInstance() {
              // Creates an empty TotalAmount that is not attached to any document and has no value
              // until one is set. Its null options are the library defaults.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.TotalAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.TotalAmount newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Passing null for options is exactly the no-argument form above.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.TotalAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML Type.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface Type extends org.apache.xmlbeans.XmlString
    {
        /**
         * This field hides XmlString.type from the supertype. Type.Factory and code naming
         * Type.type therefore use this element's restricted string, limited to the enumeration in
         * Enum.table, not plain xs:string.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("type6631elemtype");
        
        /**
         * The declared return type is the base class, so callers cast it to Type.Enum or call
         * getType on the owning invoice, which already returns Type.Enum. The result is one of the
         * two shared instances, so == against DEBIT and CREDIT works.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Only DEBIT and CREDIT belong to this type. The parameter's declared type alone does not
         * stop a caller from passing a value of another enumeration, so pass one of these two
         * constants.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * forString returns null for any string not in Enum.table. These two literals must
         * therefore match the table entries character for character, or the constant becomes null
         * with no error when the class loads. Calling forString here also forces Enum to
         * initialize first, so table exists before it is read.
         */
        static final Enum DEBIT = Enum.forString("debit");
        static final Enum CREDIT = Enum.forString("credit");
        
        /**
         * These mirror Enum's codes. Enum.INT_DEBIT is itself a constant, so these are
         * compile-time constants and can label switch cases on intValue(): DEBIT.intValue() is 1
         * and CREDIT.intValue() is 2.
         */
        static final int INT_DEBIT = Enum.INT_DEBIT;
        static final int INT_CREDIT = Enum.INT_CREDIT;
        
        /**
         * Enumeration value class for se.solvifen.xmlSchemas.SupplierInvoiceTYPE$Type.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_THE_STRING_VALUE_OF_THIS_ENUM;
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
             * The constructor is private, so the two table entries are the only Enum instances
             * that exist. This is what makes == comparison with DEBIT and CREDIT reliable.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * forInt, intValue and readResolve all go through these codes. Renumbering them
             * changes what every switch case means and what every serialized value resolves to.
             * Currently forInt(1) gives DEBIT and forInt(2) gives CREDIT; forInt(0) and forInt(3)
             * give null.
             */
            static final int INT_DEBIT = 1;
            static final int INT_CREDIT = 2;
            
            /**
             * This is the lookup table behind forString, forInt, DEBIT and CREDIT. Each entry
             * pairs the exact schema string with its code, and both must be unique across entries.
             * The code comes from the second constructor argument, not from the position in the
             * array. Because the INT_ fields are compile-time constants, they already hold 1 and 2
             * when this array is built.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("debit", INT_DEBIT),
                    new Enum("credit", INT_CREDIT),
                }
            );
            /**
             * A fixed value keeps Java from computing a serialVersionUID from the class shape.
             * Adding members to Enum therefore does not by itself make earlier serialized values
             * unreadable.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a fresh Enum object that is never == to DEBIT
             * or CREDIT. This method swaps it for the table's instance by looking up its int code.
             * A serialized value whose code is no longer in the table deserializes as null.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Type newValue(java.lang.Object obj) {
              // Builds a standalone Type value from obj. To store it on an invoice, pass it to
              // xsetType. Calling setType with DEBIT or CREDIT reaches the same result without
              // building an intermediate value.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Type) type.newValue( obj ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Type newInstance() {
              // Creates an empty Type with no enumeration value. enumValue() has nothing to return
              // until set() or a setter stores DEBIT or CREDIT.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Passing null for options is exactly the no-argument form above.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML ScannedInvoiceFileName.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface ScannedInvoiceFileName extends org.apache.xmlbeans.XmlString
    {
        /**
         * This field hides XmlString.type, so ScannedInvoiceFileName.Factory builds this element's
         * own restricted string rather than an unrestricted one.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ScannedInvoiceFileName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("scannedinvoicefilenamefd47elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ScannedInvoiceFileName newValue(java.lang.Object obj) {
              // Builds a standalone ScannedInvoiceFileName value; store it on an invoice with
              // xsetScannedInvoiceFileName, or pass the plain string to setScannedInvoiceFileName
              // instead.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ScannedInvoiceFileName) type.newValue( obj ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ScannedInvoiceFileName newInstance() {
              // Creates an empty ScannedInvoiceFileName that is not attached to any document; set
              // its string before storing it with xsetScannedInvoiceFileName.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ScannedInvoiceFileName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ScannedInvoiceFileName newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ScannedInvoiceFileName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML OcrReference.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface OcrReference extends org.apache.xmlbeans.XmlString
    {
        /**
         * This field hides XmlString.type, so OcrReference.Factory builds this element's own
         * restricted string rather than an unrestricted one.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OcrReference.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("ocrreferenceaf7eelemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.OcrReference newValue(java.lang.Object obj) {
              // Builds a standalone OcrReference value; store it on an invoice with
              // xsetOcrReference, or pass the plain string to setOcrReference instead.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.OcrReference) type.newValue( obj ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.OcrReference newInstance() {
              // Creates an empty OcrReference that is not attached to any document; set its string
              // before storing it with xsetOcrReference.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.OcrReference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.OcrReference newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.OcrReference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML Voucher.
     *
     * This is a complex type.
     */
    public interface Voucher extends se.solvifen.xmlSchemas.VoucherTYPE
    {
        /**
         * This declaration hides any type field inherited from VoucherTYPE. Voucher.Factory
         * therefore builds this element's own type rather than the base VoucherTYPE. Java looks up
         * inherited members before lexically enclosing ones, so without this line the factory's
         * type would resolve to the inherited field, not to SupplierInvoiceTYPE.type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Voucher.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("voucher5d8delemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Voucher newInstance() {
              // Creates a detached, empty Voucher. On an invoice, addNewVoucher creates one in
              // place, and setVoucher stores one built here.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Voucher) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Voucher newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Passing null for options is exactly the no-argument form above.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.Voucher) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML ExtendedConvertInfo.
     *
     * This is a complex type.
     */
    public interface ExtendedConvertInfo extends org.apache.xmlbeans.XmlObject
    {
        /**
         * RemainingAmountToPay is the only member here with no isSet or unset. Everything else may
         * be absent, including the Events and Transactions wrappers. getAccount returns a Java
         * int, so check isSetAccount to tell an absent account from 0. Number, series and date
         * each exist twice, plain and Preliminary, as independent elements; nothing here keeps the
         * two of a pair in step. This field hides XmlObject.type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ExtendedConvertInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("extendedconvertinfo2a73elemtype");
        
        /**
         * Gets the "VoucherNumber" element.
         */
        java.math.BigInteger getVoucherNumber();
        
        /**
         * Gets (as xml) the "VoucherNumber" element.
         */
        se.solvifen.xmlSchemas.VoucherNumberTYPE xgetVoucherNumber();
        
        /**
         * True if has "VoucherNumber" element.
         */
        boolean isSetVoucherNumber();
        
        /**
         * Sets the "VoucherNumber" element.
         */
        void setVoucherNumber(java.math.BigInteger voucherNumber);
        
        /**
         * Sets (as xml) the "VoucherNumber" element.
         */
        void xsetVoucherNumber(se.solvifen.xmlSchemas.VoucherNumberTYPE voucherNumber);
        
        /**
         * Unsets the "VoucherNumber" element.
         */
        void unsetVoucherNumber();
        
        /**
         * Gets the "VoucherNumberPreliminary" element.
         */
        java.math.BigInteger getVoucherNumberPreliminary();
        
        /**
         * Gets (as xml) the "VoucherNumberPreliminary" element.
         */
        se.solvifen.xmlSchemas.VoucherNumberTYPE xgetVoucherNumberPreliminary();
        
        /**
         * True if has "VoucherNumberPreliminary" element.
         */
        boolean isSetVoucherNumberPreliminary();
        
        /**
         * Sets the "VoucherNumberPreliminary" element.
         */
        void setVoucherNumberPreliminary(java.math.BigInteger voucherNumberPreliminary);
        
        /**
         * Sets (as xml) the "VoucherNumberPreliminary" element.
         */
        void xsetVoucherNumberPreliminary(se.solvifen.xmlSchemas.VoucherNumberTYPE voucherNumberPreliminary);
        
        /**
         * Unsets the "VoucherNumberPreliminary" element.
         */
        void unsetVoucherNumberPreliminary();
        
        /**
         * Gets the "VoucherSeries" element.
         */
        java.lang.String getVoucherSeries();
        
        /**
         * Gets (as xml) the "VoucherSeries" element.
         */
        se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE xgetVoucherSeries();
        
        /**
         * True if has "VoucherSeries" element.
         */
        boolean isSetVoucherSeries();
        
        /**
         * Sets the "VoucherSeries" element.
         */
        void setVoucherSeries(java.lang.String voucherSeries);
        
        /**
         * Sets (as xml) the "VoucherSeries" element.
         */
        void xsetVoucherSeries(se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE voucherSeries);
        
        /**
         * Unsets the "VoucherSeries" element.
         */
        void unsetVoucherSeries();
        
        /**
         * Gets the "VoucherSeriesPreliminary" element.
         */
        java.lang.String getVoucherSeriesPreliminary();
        
        /**
         * Gets (as xml) the "VoucherSeriesPreliminary" element.
         */
        se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE xgetVoucherSeriesPreliminary();
        
        /**
         * True if has "VoucherSeriesPreliminary" element.
         */
        boolean isSetVoucherSeriesPreliminary();
        
        /**
         * Sets the "VoucherSeriesPreliminary" element.
         */
        void setVoucherSeriesPreliminary(java.lang.String voucherSeriesPreliminary);
        
        /**
         * Sets (as xml) the "VoucherSeriesPreliminary" element.
         */
        void xsetVoucherSeriesPreliminary(se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE voucherSeriesPreliminary);
        
        /**
         * Unsets the "VoucherSeriesPreliminary" element.
         */
        void unsetVoucherSeriesPreliminary();
        
        /**
         * Gets the "VoucherDate" element.
         */
        java.util.Calendar getVoucherDate();
        
        /**
         * Gets (as xml) the "VoucherDate" element.
         */
        org.apache.xmlbeans.XmlDate xgetVoucherDate();
        
        /**
         * True if has "VoucherDate" element.
         */
        boolean isSetVoucherDate();
        
        /**
         * Sets the "VoucherDate" element.
         */
        void setVoucherDate(java.util.Calendar voucherDate);
        
        /**
         * Sets (as xml) the "VoucherDate" element.
         */
        void xsetVoucherDate(org.apache.xmlbeans.XmlDate voucherDate);
        
        /**
         * Unsets the "VoucherDate" element.
         */
        void unsetVoucherDate();
        
        /**
         * Gets the "VoucherDatePreliminary" element.
         */
        java.util.Calendar getVoucherDatePreliminary();
        
        /**
         * Gets (as xml) the "VoucherDatePreliminary" element.
         */
        org.apache.xmlbeans.XmlDate xgetVoucherDatePreliminary();
        
        /**
         * True if has "VoucherDatePreliminary" element.
         */
        boolean isSetVoucherDatePreliminary();
        
        /**
         * Sets the "VoucherDatePreliminary" element.
         */
        void setVoucherDatePreliminary(java.util.Calendar voucherDatePreliminary);
        
        /**
         * Sets (as xml) the "VoucherDatePreliminary" element.
         */
        void xsetVoucherDatePreliminary(org.apache.xmlbeans.XmlDate voucherDatePreliminary);
        
        /**
         * Unsets the "VoucherDatePreliminary" element.
         */
        void unsetVoucherDatePreliminary();
        
        /**
         * Gets the "RemainingAmountToPay" element.
         */
        java.math.BigDecimal getRemainingAmountToPay();
        
        /**
         * Gets (as xml) the "RemainingAmountToPay" element.
         */
        org.apache.xmlbeans.XmlDecimal xgetRemainingAmountToPay();
        
        /**
         * Sets the "RemainingAmountToPay" element.
         */
        void setRemainingAmountToPay(java.math.BigDecimal remainingAmountToPay);
        
        /**
         * Sets (as xml) the "RemainingAmountToPay" element.
         */
        void xsetRemainingAmountToPay(org.apache.xmlbeans.XmlDecimal remainingAmountToPay);
        
        /**
         * Gets the "Account" element.
         */
        int getAccount();
        
        /**
         * Gets (as xml) the "Account" element.
         */
        se.solvifen.xmlSchemas.AccountNumberTYPE xgetAccount();
        
        /**
         * True if has "Account" element.
         */
        boolean isSetAccount();
        
        /**
         * Sets the "Account" element.
         */
        void setAccount(int account);
        
        /**
         * Sets (as xml) the "Account" element.
         */
        void xsetAccount(se.solvifen.xmlSchemas.AccountNumberTYPE account);
        
        /**
         * Unsets the "Account" element.
         */
        void unsetAccount();
        
        /**
         * Gets the "CostCentre" element.
         */
        java.math.BigInteger getCostCentre();
        
        /**
         * Gets (as xml) the "CostCentre" element.
         */
        se.solvifen.xmlSchemas.CostCentreNumberTYPE xgetCostCentre();
        
        /**
         * True if has "CostCentre" element.
         */
        boolean isSetCostCentre();
        
        /**
         * Sets the "CostCentre" element.
         */
        void setCostCentre(java.math.BigInteger costCentre);
        
        /**
         * Sets (as xml) the "CostCentre" element.
         */
        void xsetCostCentre(se.solvifen.xmlSchemas.CostCentreNumberTYPE costCentre);
        
        /**
         * Unsets the "CostCentre" element.
         */
        void unsetCostCentre();
        
        /**
         * Gets the "CostUnit" element.
         */
        java.math.BigInteger getCostUnit();
        
        /**
         * Gets (as xml) the "CostUnit" element.
         */
        se.solvifen.xmlSchemas.CostUnitNumberTYPE xgetCostUnit();
        
        /**
         * True if has "CostUnit" element.
         */
        boolean isSetCostUnit();
        
        /**
         * Sets the "CostUnit" element.
         */
        void setCostUnit(java.math.BigInteger costUnit);
        
        /**
         * Sets (as xml) the "CostUnit" element.
         */
        void xsetCostUnit(se.solvifen.xmlSchemas.CostUnitNumberTYPE costUnit);
        
        /**
         * Unsets the "CostUnit" element.
         */
        void unsetCostUnit();
        
        /**
         * Gets the "Project" element.
         */
        java.math.BigInteger getProject();
        
        /**
         * Gets (as xml) the "Project" element.
         */
        se.solvifen.xmlSchemas.ProjectNumberTYPE xgetProject();
        
        /**
         * True if has "Project" element.
         */
        boolean isSetProject();
        
        /**
         * Sets the "Project" element.
         */
        void setProject(java.math.BigInteger project);
        
        /**
         * Sets (as xml) the "Project" element.
         */
        void xsetProject(se.solvifen.xmlSchemas.ProjectNumberTYPE project);
        
        /**
         * Unsets the "Project" element.
         */
        void unsetProject();
        
        /**
         * Gets the "Events" element.
         */
        se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events getEvents();
        
        /**
         * True if has "Events" element.
         */
        boolean isSetEvents();
        
        /**
         * Sets the "Events" element.
         */
        void setEvents(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events events);
        
        /**
         * Appends and returns a new empty "Events" element.
         */
        se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events addNewEvents();
        
        /**
         * Unsets the "Events" element.
         */
        void unsetEvents();
        
        /**
         * Gets the "Transactions" element.
         */
        se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions getTransactions();
        
        /**
         * True if has "Transactions" element.
         */
        boolean isSetTransactions();
        
        /**
         * Sets the "Transactions" element.
         */
        void setTransactions(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions transactions);
        
        /**
         * Appends and returns a new empty "Transactions" element.
         */
        se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions addNewTransactions();
        
        /**
         * Unsets the "Transactions" element.
         */
        void unsetTransactions();
        
        /**
         * An XML Events.
         *
         * This is a complex type.
         */
        public interface Events extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This wrapper holds the repeated Event elements in document order. Indices are
             * zero-based and shift on every insert and remove. With three events, removeEvent(0)
             * followed by removeEvent(1) removes the original first and third, so delete several
             * entries from the highest index down. insertNewEvent(i) puts the new element in front
             * of the one currently at i. sizeOfEventArray reflects the current count, so a loop
             * bound read before removals goes stale. This field hides XmlObject.type, so
             * Events.Factory builds this element's own type.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Events.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("events077eelemtype");
            
            /**
             * Gets a list of all "Event" elements
             */
            java.util.List<se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event> getEventList();
            
            /**
             * Gets array of all "Event" elements
             */
            se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event[] getEventArray();
            
            /**
             * Gets ith "Event" element
             */
            se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event getEventArray(int i);
            
            /**
             * Returns number of "Event" element
             */
            int sizeOfEventArray();
            
            /**
             * Sets array of all "Event" element
             */
            void setEventArray(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event[] arg0);
            
            /**
             * Sets ith "Event" element
             */
            void setEventArray(int i, se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event arg);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Event" element
             */
            se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event insertNewEvent(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Event" element
             */
            se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event addNewEvent();
            
            /**
             * Removes the ith "Event" element
             */
            void removeEvent(int i);
            
            /**
             * An XML Event.
             *
             * This is a complex type.
             */
            public interface Event extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * Date and Type are the only Event members with no isSet or unset. A new Event
                 * lacks them until the caller sets them, and after that they cannot be removed.
                 * Type here is an integer element returned as BigInteger and is unrelated to the
                 * debit/credit Type of the invoice. Event declares no member named Type, so inside
                 * this interface the simple name Type still refers to SupplierInvoiceTYPE.Type,
                 * the enumeration.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Event.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("event8164elemtype");
                
                /**
                 * Gets the "Date" element.
                 */
                java.util.Calendar getDate();
                
                /**
                 * Gets (as xml) the "Date" element.
                 */
                org.apache.xmlbeans.XmlDate xgetDate();
                
                /**
                 * Sets the "Date" element.
                 */
                void setDate(java.util.Calendar date);
                
                /**
                 * Sets (as xml) the "Date" element.
                 */
                void xsetDate(org.apache.xmlbeans.XmlDate date);
                
                /**
                 * Gets the "Type" element.
                 */
                java.math.BigInteger getType();
                
                /**
                 * Gets (as xml) the "Type" element.
                 */
                org.apache.xmlbeans.XmlInteger xgetType();
                
                /**
                 * Sets the "Type" element.
                 */
                void setType(java.math.BigInteger type);
                
                /**
                 * Sets (as xml) the "Type" element.
                 */
                void xsetType(org.apache.xmlbeans.XmlInteger type);
                
                /**
                 * Gets the "VoucherSeries" element.
                 */
                java.lang.String getVoucherSeries();
                
                /**
                 * Gets (as xml) the "VoucherSeries" element.
                 */
                se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE xgetVoucherSeries();
                
                /**
                 * True if has "VoucherSeries" element.
                 */
                boolean isSetVoucherSeries();
                
                /**
                 * Sets the "VoucherSeries" element.
                 */
                void setVoucherSeries(java.lang.String voucherSeries);
                
                /**
                 * Sets (as xml) the "VoucherSeries" element.
                 */
                void xsetVoucherSeries(se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE voucherSeries);
                
                /**
                 * Unsets the "VoucherSeries" element.
                 */
                void unsetVoucherSeries();
                
                /**
                 * Gets the "VoucherNumber" element.
                 */
                java.math.BigInteger getVoucherNumber();
                
                /**
                 * Gets (as xml) the "VoucherNumber" element.
                 */
                se.solvifen.xmlSchemas.VoucherNumberTYPE xgetVoucherNumber();
                
                /**
                 * True if has "VoucherNumber" element.
                 */
                boolean isSetVoucherNumber();
                
                /**
                 * Sets the "VoucherNumber" element.
                 */
                void setVoucherNumber(java.math.BigInteger voucherNumber);
                
                /**
                 * Sets (as xml) the "VoucherNumber" element.
                 */
                void xsetVoucherNumber(se.solvifen.xmlSchemas.VoucherNumberTYPE voucherNumber);
                
                /**
                 * Unsets the "VoucherNumber" element.
                 */
                void unsetVoucherNumber();
                
                /**
                 * Gets the "VoucherDate" element.
                 */
                java.util.Calendar getVoucherDate();
                
                /**
                 * Gets (as xml) the "VoucherDate" element.
                 */
                org.apache.xmlbeans.XmlDate xgetVoucherDate();
                
                /**
                 * True if has "VoucherDate" element.
                 */
                boolean isSetVoucherDate();
                
                /**
                 * Sets the "VoucherDate" element.
                 */
                void setVoucherDate(java.util.Calendar voucherDate);
                
                /**
                 * Sets (as xml) the "VoucherDate" element.
                 */
                void xsetVoucherDate(org.apache.xmlbeans.XmlDate voucherDate);
                
                /**
                 * Unsets the "VoucherDate" element.
                 */
                void unsetVoucherDate();
                
                /**
                 * Gets the "Amount" element.
                 */
                java.math.BigDecimal getAmount();
                
                /**
                 * Gets (as xml) the "Amount" element.
                 */
                org.apache.xmlbeans.XmlDecimal xgetAmount();
                
                /**
                 * True if has "Amount" element.
                 */
                boolean isSetAmount();
                
                /**
                 * Sets the "Amount" element.
                 */
                void setAmount(java.math.BigDecimal amount);
                
                /**
                 * Sets (as xml) the "Amount" element.
                 */
                void xsetAmount(org.apache.xmlbeans.XmlDecimal amount);
                
                /**
                 * Unsets the "Amount" element.
                 */
                void unsetAmount();
                
                /**
                 * Gets the "AmountInCurrency" element.
                 */
                java.math.BigDecimal getAmountInCurrency();
                
                /**
                 * Gets (as xml) the "AmountInCurrency" element.
                 */
                org.apache.xmlbeans.XmlDecimal xgetAmountInCurrency();
                
                /**
                 * True if has "AmountInCurrency" element.
                 */
                boolean isSetAmountInCurrency();
                
                /**
                 * Sets the "AmountInCurrency" element.
                 */
                void setAmountInCurrency(java.math.BigDecimal amountInCurrency);
                
                /**
                 * Sets (as xml) the "AmountInCurrency" element.
                 */
                void xsetAmountInCurrency(org.apache.xmlbeans.XmlDecimal amountInCurrency);
                
                /**
                 * Unsets the "AmountInCurrency" element.
                 */
                void unsetAmountInCurrency();
                
                /**
                 * Gets the "CurrencyCode" element.
                 */
                java.lang.String getCurrencyCode();
                
                /**
                 * Gets (as xml) the "CurrencyCode" element.
                 */
                se.solvifen.xmlSchemas.CurrencyCodeTYPE xgetCurrencyCode();
                
                /**
                 * True if has "CurrencyCode" element.
                 */
                boolean isSetCurrencyCode();
                
                /**
                 * Sets the "CurrencyCode" element.
                 */
                void setCurrencyCode(java.lang.String currencyCode);
                
                /**
                 * Sets (as xml) the "CurrencyCode" element.
                 */
                void xsetCurrencyCode(se.solvifen.xmlSchemas.CurrencyCodeTYPE currencyCode);
                
                /**
                 * Unsets the "CurrencyCode" element.
                 */
                void unsetCurrencyCode();
                
                /**
                 * Gets the "CurrencyRate" element.
                 */
                java.math.BigDecimal getCurrencyRate();
                
                /**
                 * Gets (as xml) the "CurrencyRate" element.
                 */
                org.apache.xmlbeans.XmlDecimal xgetCurrencyRate();
                
                /**
                 * True if has "CurrencyRate" element.
                 */
                boolean isSetCurrencyRate();
                
                /**
                 * Sets the "CurrencyRate" element.
                 */
                void setCurrencyRate(java.math.BigDecimal currencyRate);
                
                /**
                 * Sets (as xml) the "CurrencyRate" element.
                 */
                void xsetCurrencyRate(org.apache.xmlbeans.XmlDecimal currencyRate);
                
                /**
                 * Unsets the "CurrencyRate" element.
                 */
                void unsetCurrencyRate();
                
                /**
                 * Gets the "ForwardRateId" element.
                 */
                java.lang.String getForwardRateId();
                
                /**
                 * Gets (as xml) the "ForwardRateId" element.
                 */
                org.apache.xmlbeans.XmlString xgetForwardRateId();
                
                /**
                 * True if has "ForwardRateId" element.
                 */
                boolean isSetForwardRateId();
                
                /**
                 * Sets the "ForwardRateId" element.
                 */
                void setForwardRateId(java.lang.String forwardRateId);
                
                /**
                 * Sets (as xml) the "ForwardRateId" element.
                 */
                void xsetForwardRateId(org.apache.xmlbeans.XmlString forwardRateId);
                
                /**
                 * Unsets the "ForwardRateId" element.
                 */
                void unsetForwardRateId();
                
                /**
                 * Gets the "CurrencyDifference" element.
                 */
                java.math.BigDecimal getCurrencyDifference();
                
                /**
                 * Gets (as xml) the "CurrencyDifference" element.
                 */
                org.apache.xmlbeans.XmlDecimal xgetCurrencyDifference();
                
                /**
                 * True if has "CurrencyDifference" element.
                 */
                boolean isSetCurrencyDifference();
                
                /**
                 * Sets the "CurrencyDifference" element.
                 */
                void setCurrencyDifference(java.math.BigDecimal currencyDifference);
                
                /**
                 * Sets (as xml) the "CurrencyDifference" element.
                 */
                void xsetCurrencyDifference(org.apache.xmlbeans.XmlDecimal currencyDifference);
                
                /**
                 * Unsets the "CurrencyDifference" element.
                 */
                void unsetCurrencyDifference();
                
                /**
                 * Gets the "ModeOfPayment" element.
                 */
                se.solvifen.xmlSchemas.ModeOfPaymentTYPE.Enum getModeOfPayment();
                
                /**
                 * Gets (as xml) the "ModeOfPayment" element.
                 */
                se.solvifen.xmlSchemas.ModeOfPaymentTYPE xgetModeOfPayment();
                
                /**
                 * True if has "ModeOfPayment" element.
                 */
                boolean isSetModeOfPayment();
                
                /**
                 * Sets the "ModeOfPayment" element.
                 */
                void setModeOfPayment(se.solvifen.xmlSchemas.ModeOfPaymentTYPE.Enum modeOfPayment);
                
                /**
                 * Sets (as xml) the "ModeOfPayment" element.
                 */
                void xsetModeOfPayment(se.solvifen.xmlSchemas.ModeOfPaymentTYPE modeOfPayment);
                
                /**
                 * Unsets the "ModeOfPayment" element.
                 */
                void unsetModeOfPayment();
                
                /**
                 * Gets the "ExInfo" element.
                 */
                java.lang.String getExInfo();
                
                /**
                 * Gets (as xml) the "ExInfo" element.
                 */
                org.apache.xmlbeans.XmlString xgetExInfo();
                
                /**
                 * True if has "ExInfo" element.
                 */
                boolean isSetExInfo();
                
                /**
                 * Sets the "ExInfo" element.
                 */
                void setExInfo(java.lang.String exInfo);
                
                /**
                 * Sets (as xml) the "ExInfo" element.
                 */
                void xsetExInfo(org.apache.xmlbeans.XmlString exInfo);
                
                /**
                 * Unsets the "ExInfo" element.
                 */
                void unsetExInfo();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event newInstance() {
                      // Creates a detached Event with neither Date nor Type set. To put an Event
                      // inside an Events list, either create it there with addNewEvent or
                      // insertNewEvent, or pass it to setEventArray.
                      return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event newInstance(org.apache.xmlbeans.XmlOptions options) {
                      // Passing null for options is exactly the no-argument form above.
                      return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events newInstance() {
                  // Creates a detached, empty Events wrapper with no Event children;
                  // sizeOfEventArray returns 0 until some are added.
                  return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // Passing null for options is exactly the no-argument form above.
                  return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Events) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Transactions.
         *
         * This is a complex type.
         */
        public interface Transactions extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This wrapper holds the repeated Transaction elements in document order, with the
             * same zero-based shifting as Events. With four transactions, removeTransaction(1)
             * moves the former index 2 to index 1. Capture sizeOfTransactionArray after any change
             * rather than before. This field hides XmlObject.type, so Transactions.Factory builds
             * this element's own type.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Transactions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("transactions2bc2elemtype");
            
            /**
             * Gets a list of all "Transaction" elements
             */
            java.util.List<se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction> getTransactionList();
            
            /**
             * Gets array of all "Transaction" elements
             */
            se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction[] getTransactionArray();
            
            /**
             * Gets ith "Transaction" element
             */
            se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction getTransactionArray(int i);
            
            /**
             * Returns number of "Transaction" element
             */
            int sizeOfTransactionArray();
            
            /**
             * Sets array of all "Transaction" element
             */
            void setTransactionArray(se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction[] arg0);
            
            /**
             * Sets ith "Transaction" element
             */
            void setTransactionArray(int i, se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction arg);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Transaction" element
             */
            se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction insertNewTransaction(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Transaction" element
             */
            se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction addNewTransaction();
            
            /**
             * Removes the ith "Transaction" element
             */
            void removeTransaction(int i);
            
            /**
             * An XML Transaction.
             *
             * This is a complex type.
             */
            public interface Transaction extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * VoucherNumber, VoucherSeries, VoucherDate, Account and Amount have no isSet or
                 * unset; the remaining members do. Account comes back as a Java int and Quantity
                 * as a double. Only isSetQuantity tells an absent Quantity from 0.0, and
                 * setQuantity(0.1) stores the nearest double, not exactly one tenth, unlike the
                 * BigDecimal Amount. VatCode is likewise an int, so isSetVatCode separates absent
                 * from 0.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Transaction.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("transaction7e6celemtype");
                
                /**
                 * Gets the "VoucherNumber" element.
                 */
                java.math.BigInteger getVoucherNumber();
                
                /**
                 * Gets (as xml) the "VoucherNumber" element.
                 */
                se.solvifen.xmlSchemas.VoucherNumberTYPE xgetVoucherNumber();
                
                /**
                 * Sets the "VoucherNumber" element.
                 */
                void setVoucherNumber(java.math.BigInteger voucherNumber);
                
                /**
                 * Sets (as xml) the "VoucherNumber" element.
                 */
                void xsetVoucherNumber(se.solvifen.xmlSchemas.VoucherNumberTYPE voucherNumber);
                
                /**
                 * Gets the "VoucherSeries" element.
                 */
                java.lang.String getVoucherSeries();
                
                /**
                 * Gets (as xml) the "VoucherSeries" element.
                 */
                se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE xgetVoucherSeries();
                
                /**
                 * Sets the "VoucherSeries" element.
                 */
                void setVoucherSeries(java.lang.String voucherSeries);
                
                /**
                 * Sets (as xml) the "VoucherSeries" element.
                 */
                void xsetVoucherSeries(se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE voucherSeries);
                
                /**
                 * Gets the "VoucherDate" element.
                 */
                java.util.Calendar getVoucherDate();
                
                /**
                 * Gets (as xml) the "VoucherDate" element.
                 */
                org.apache.xmlbeans.XmlDate xgetVoucherDate();
                
                /**
                 * Sets the "VoucherDate" element.
                 */
                void setVoucherDate(java.util.Calendar voucherDate);
                
                /**
                 * Sets (as xml) the "VoucherDate" element.
                 */
                void xsetVoucherDate(org.apache.xmlbeans.XmlDate voucherDate);
                
                /**
                 * Gets the "Account" element.
                 */
                int getAccount();
                
                /**
                 * Gets (as xml) the "Account" element.
                 */
                se.solvifen.xmlSchemas.AccountNumberTYPE xgetAccount();
                
                /**
                 * Sets the "Account" element.
                 */
                void setAccount(int account);
                
                /**
                 * Sets (as xml) the "Account" element.
                 */
                void xsetAccount(se.solvifen.xmlSchemas.AccountNumberTYPE account);
                
                /**
                 * Gets the "Amount" element.
                 */
                java.math.BigDecimal getAmount();
                
                /**
                 * Gets (as xml) the "Amount" element.
                 */
                org.apache.xmlbeans.XmlDecimal xgetAmount();
                
                /**
                 * Sets the "Amount" element.
                 */
                void setAmount(java.math.BigDecimal amount);
                
                /**
                 * Sets (as xml) the "Amount" element.
                 */
                void xsetAmount(org.apache.xmlbeans.XmlDecimal amount);
                
                /**
                 * Gets the "Quantity" element.
                 */
                double getQuantity();
                
                /**
                 * Gets (as xml) the "Quantity" element.
                 */
                org.apache.xmlbeans.XmlDouble xgetQuantity();
                
                /**
                 * True if has "Quantity" element.
                 */
                boolean isSetQuantity();
                
                /**
                 * Sets the "Quantity" element.
                 */
                void setQuantity(double quantity);
                
                /**
                 * Sets (as xml) the "Quantity" element.
                 */
                void xsetQuantity(org.apache.xmlbeans.XmlDouble quantity);
                
                /**
                 * Unsets the "Quantity" element.
                 */
                void unsetQuantity();
                
                /**
                 * Gets the "CostCentre" element.
                 */
                java.math.BigInteger getCostCentre();
                
                /**
                 * Gets (as xml) the "CostCentre" element.
                 */
                se.solvifen.xmlSchemas.CostCentreNumberTYPE xgetCostCentre();
                
                /**
                 * True if has "CostCentre" element.
                 */
                boolean isSetCostCentre();
                
                /**
                 * Sets the "CostCentre" element.
                 */
                void setCostCentre(java.math.BigInteger costCentre);
                
                /**
                 * Sets (as xml) the "CostCentre" element.
                 */
                void xsetCostCentre(se.solvifen.xmlSchemas.CostCentreNumberTYPE costCentre);
                
                /**
                 * Unsets the "CostCentre" element.
                 */
                void unsetCostCentre();
                
                /**
                 * Gets the "CostUnit" element.
                 */
                java.math.BigInteger getCostUnit();
                
                /**
                 * Gets (as xml) the "CostUnit" element.
                 */
                se.solvifen.xmlSchemas.CostUnitNumberTYPE xgetCostUnit();
                
                /**
                 * True if has "CostUnit" element.
                 */
                boolean isSetCostUnit();
                
                /**
                 * Sets the "CostUnit" element.
                 */
                void setCostUnit(java.math.BigInteger costUnit);
                
                /**
                 * Sets (as xml) the "CostUnit" element.
                 */
                void xsetCostUnit(se.solvifen.xmlSchemas.CostUnitNumberTYPE costUnit);
                
                /**
                 * Unsets the "CostUnit" element.
                 */
                void unsetCostUnit();
                
                /**
                 * Gets the "Specifikation" element.
                 */
                java.lang.String getSpecifikation();
                
                /**
                 * Gets (as xml) the "Specifikation" element.
                 */
                se.solvifen.xmlSchemas.SpecificationNumberTYPE xgetSpecifikation();
                
                /**
                 * True if has "Specifikation" element.
                 */
                boolean isSetSpecifikation();
                
                /**
                 * Sets the "Specifikation" element.
                 */
                void setSpecifikation(java.lang.String specifikation);
                
                /**
                 * Sets (as xml) the "Specifikation" element.
                 */
                void xsetSpecifikation(se.solvifen.xmlSchemas.SpecificationNumberTYPE specifikation);
                
                /**
                 * Unsets the "Specifikation" element.
                 */
                void unsetSpecifikation();
                
                /**
                 * Gets the "Project" element.
                 */
                java.math.BigInteger getProject();
                
                /**
                 * Gets (as xml) the "Project" element.
                 */
                se.solvifen.xmlSchemas.ProjectNumberTYPE xgetProject();
                
                /**
                 * True if has "Project" element.
                 */
                boolean isSetProject();
                
                /**
                 * Sets the "Project" element.
                 */
                void setProject(java.math.BigInteger project);
                
                /**
                 * Sets (as xml) the "Project" element.
                 */
                void xsetProject(se.solvifen.xmlSchemas.ProjectNumberTYPE project);
                
                /**
                 * Unsets the "Project" element.
                 */
                void unsetProject();
                
                /**
                 * Gets the "VatCode" element.
                 */
                int getVatCode();
                
                /**
                 * Gets (as xml) the "VatCode" element.
                 */
                se.solvifen.xmlSchemas.VatCodeTYPE xgetVatCode();
                
                /**
                 * True if has "VatCode" element.
                 */
                boolean isSetVatCode();
                
                /**
                 * Sets the "VatCode" element.
                 */
                void setVatCode(int vatCode);
                
                /**
                 * Sets (as xml) the "VatCode" element.
                 */
                void xsetVatCode(se.solvifen.xmlSchemas.VatCodeTYPE vatCode);
                
                /**
                 * Unsets the "VatCode" element.
                 */
                void unsetVatCode();
                
                /**
                 * Gets the "Text" element.
                 */
                java.lang.String getText();
                
                /**
                 * Gets (as xml) the "Text" element.
                 */
                org.apache.xmlbeans.XmlString xgetText();
                
                /**
                 * True if has "Text" element.
                 */
                boolean isSetText();
                
                /**
                 * Sets the "Text" element.
                 */
                void setText(java.lang.String text);
                
                /**
                 * Sets (as xml) the "Text" element.
                 */
                void xsetText(org.apache.xmlbeans.XmlString text);
                
                /**
                 * Unsets the "Text" element.
                 */
                void unsetText();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction newInstance() {
                      // Creates a detached Transaction with none of its voucher, account or amount
                      // elements set. To put it inside a Transactions list, either create it there
                      // with addNewTransaction or insertNewTransaction, or pass it to
                      // setTransactionArray.
                      return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction newInstance(org.apache.xmlbeans.XmlOptions options) {
                      // Passing null for options is exactly the no-argument form above.
                      return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions newInstance() {
                  // Creates a detached, empty Transactions wrapper; sizeOfTransactionArray returns
                  // 0 until some are added.
                  return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // Passing null for options is exactly the no-argument form above.
                  return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo.Transactions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo newInstance() {
              // Creates a detached ExtendedConvertInfo with RemainingAmountToPay unset. On an
              // invoice, addNewExtendedConvertInfo creates one in place instead.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Passing null for options is exactly the no-argument form above.
              return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE.ExtendedConvertInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that is not attached to any document. Id, InvoiceNumber,
         * SupplierNumber, TotalAmount, VatAmount, Type, InvoiceDate and DueDate have no isSet or
         * unset here. Nothing in this interface fills them in, and once set they cannot be removed
         * through it. Every other attribute, and the Message, Voucher and ExtendedConvertInfo
         * elements, can be tested with isSet and removed with unset.
         */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE newInstance() {
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passing null for options is exactly the no-argument form above.
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // xmlAsString holds the XML text itself, not a path or a URL. Malformed text surfaces as
          // XmlException. Nothing here validates the result against the schema, so call validate()
          // on it when that matters.
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options control loading, for example an error listener or line numbers. Passing null
          // is exactly the one-argument form.
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk. A missing or unreadable file gives IOException, and
          // malformed XML gives XmlException. The parser takes the character encoding from the
          // document's bytes and declaration, not from the platform default.
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL, which may mean a network fetch. Connection or read failures
          // arrive as IOException, and malformed XML as XmlException.
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser decodes the bytes using the document's own encoding declaration or byte
          // order mark, so the caller does not choose a charset.
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded. An encoding named in the XML
          // declaration therefore does not change how the text is read, so the Reader's own
          // charset must match the source.
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // No IOException is declared, so read failures in the StAX reader reach the caller as
          // XmlException.
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads the content of a DOM node, such as a Document or an Element, as this type. No
          // I/O happens, so only XmlException can arise.
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans streaming interface rather than javax.xml.stream, so stream
          // failures arrive as that interface's XMLStreamException.
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.SupplierInvoiceTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** Wraps the given XMLInputStream in one that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis rather than reading it here. Validation against this type
          // happens as the caller pulls events, so errors appear during reading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** Wraps the given XMLInputStream in one that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Passing null for options is exactly the one-argument form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
