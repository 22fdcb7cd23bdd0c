package se.solvifen.xmlSchemas;

import java.util.Calendar;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

/**
 * An XML CustomerInvoiceTYPE.
 *
 * This is a complex type.
 */
public interface CustomerInvoiceTYPE extends XmlObject
{
    /**
     * Resolves this interface's schema type from the named type system, through the class loader
     * that loaded this interface. Every Factory method below passes this value on, so the type
     * system name and the handle must stay matched to the compiled schema resources on that
     * loader's classpath. As an interface field it is initialised the first time a non-constant
     * member of CustomerInvoiceTYPE is used, so a missing or mismatched resource shows up at that
     * point, not at startup. Elements that have isSetX and unsetX methods are optional in the
     * schema, and elements without them are required. An optional element with a primitive getter,
     * such as getIsCash or getIsEu, cannot report its absence through the boolean result. Callers
     * that must tell "false" apart from "missing" check isSetX first.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CustomerInvoiceTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("customerinvoicetype07d9type");
    
    /**
     * Gets the "InvoiceNumber" element
     */
    java.math.BigInteger getInvoiceNumber();
    
    /**
     * Gets (as xml) the "InvoiceNumber" element
     */
    CustomerInvoiceNumberTYPE xgetInvoiceNumber();
    
    /**
     * Sets the "InvoiceNumber" element
     */
    void setInvoiceNumber(java.math.BigInteger invoiceNumber);
    
    /**
     * Sets (as xml) the "InvoiceNumber" element
     */
    void xsetInvoiceNumber(CustomerInvoiceNumberTYPE invoiceNumber);
    
    /**
     * Gets the "CustomerNumber" element
     */
    java.lang.String getCustomerNumber();
    
    /**
     * Gets (as xml) the "CustomerNumber" element
     */
    ContactNumberTYPE xgetCustomerNumber();
    
    /**
     * Sets the "CustomerNumber" element
     */
    void setCustomerNumber(java.lang.String customerNumber);
    
    /**
     * Sets (as xml) the "CustomerNumber" element
     */
    void xsetCustomerNumber(ContactNumberTYPE customerNumber);
    
    /**
     * Gets the "TotalAmount" element
     */
    java.math.BigDecimal getTotalAmount();
    
    /**
     * Gets (as xml) the "TotalAmount" element
     */
    org.apache.xmlbeans.XmlDecimal xgetTotalAmount();
    
    /**
     * Sets the "TotalAmount" element
     */
    void setTotalAmount(java.math.BigDecimal totalAmount);
    
    /**
     * Sets (as xml) the "TotalAmount" element
     */
    void xsetTotalAmount(org.apache.xmlbeans.XmlDecimal totalAmount);
    
    /**
     * Gets the "Type" element
     */
    Type.Enum getType();
    
    /**
     * Gets (as xml) the "Type" element
     */
    Type xgetType();
    
    /**
     * Sets the "Type" element
     */
    void setType(Type.Enum type);
    
    /**
     * Sets (as xml) the "Type" element
     */
    void xsetType(Type type);
    
    /**
     * Gets the "InvoiceDate" element
     */
    Calendar getInvoiceDate();
    
    /**
     * Gets (as xml) the "InvoiceDate" element
     */
    org.apache.xmlbeans.XmlDate xgetInvoiceDate();
    
    /**
     * Sets the "InvoiceDate" element
     */
    void setInvoiceDate(Calendar invoiceDate);
    
    /**
     * Sets (as xml) the "InvoiceDate" element
     */
    void xsetInvoiceDate(org.apache.xmlbeans.XmlDate invoiceDate);
    
    /**
     * Gets the "DueDate" element
     */
    Calendar getDueDate();
    
    /**
     * Gets (as xml) the "DueDate" element
     */
    org.apache.xmlbeans.XmlDate xgetDueDate();
    
    /**
     * Sets the "DueDate" element
     */
    void setDueDate(Calendar dueDate);
    
    /**
     * Sets (as xml) the "DueDate" element
     */
    void xsetDueDate(org.apache.xmlbeans.XmlDate dueDate);
    
    /**
     * Gets the "Comment" element
     */
    java.lang.String getComment();
    
    /**
     * Gets (as xml) the "Comment" element
     */
    org.apache.xmlbeans.XmlString xgetComment();
    
    /**
     * True if has "Comment" element
     */
    boolean isSetComment();
    
    /**
     * Sets the "Comment" element
     */
    void setComment(java.lang.String comment);
    
    /**
     * Sets (as xml) the "Comment" element
     */
    void xsetComment(org.apache.xmlbeans.XmlString comment);
    
    /**
     * Unsets the "Comment" element
     */
    void unsetComment();
    
    /**
     * Gets the "OurReference" element
     */
    java.lang.String getOurReference();
    
    /**
     * Gets (as xml) the "OurReference" element
     */
    org.apache.xmlbeans.XmlString xgetOurReference();
    
    /**
     * True if has "OurReference" element
     */
    boolean isSetOurReference();
    
    /**
     * Sets the "OurReference" element
     */
    void setOurReference(java.lang.String ourReference);
    
    /**
     * Sets (as xml) the "OurReference" element
     */
    void xsetOurReference(org.apache.xmlbeans.XmlString ourReference);
    
    /**
     * Unsets the "OurReference" element
     */
    void unsetOurReference();
    
    /**
     * Gets the "CurrencyCode" element
     */
    java.lang.String getCurrencyCode();
    
    /**
     * Gets (as xml) the "CurrencyCode" element
     */
    CurrencyCodeTYPE xgetCurrencyCode();
    
    /**
     * True if has "CurrencyCode" element
     */
    boolean isSetCurrencyCode();
    
    /**
     * Sets the "CurrencyCode" element
     */
    void setCurrencyCode(java.lang.String currencyCode);
    
    /**
     * Sets (as xml) the "CurrencyCode" element
     */
    void xsetCurrencyCode(CurrencyCodeTYPE currencyCode);
    
    /**
     * Unsets the "CurrencyCode" element
     */
    void unsetCurrencyCode();
    
    /**
     * Gets the "CurrencyRate" element
     */
    java.math.BigDecimal getCurrencyRate();
    
    /**
     * Gets (as xml) the "CurrencyRate" element
     */
    org.apache.xmlbeans.XmlDecimal xgetCurrencyRate();
    
    /**
     * True if has "CurrencyRate" element
     */
    boolean isSetCurrencyRate();
    
    /**
     * Sets the "CurrencyRate" element
     */
    void setCurrencyRate(java.math.BigDecimal currencyRate);
    
    /**
     * Sets (as xml) the "CurrencyRate" element
     */
    void xsetCurrencyRate(org.apache.xmlbeans.XmlDecimal currencyRate);
    
    /**
     * Unsets the "CurrencyRate" element
     */
    void unsetCurrencyRate();
    
    /**
     * Gets the "IsCash" element
     */
    boolean getIsCash();
    
    /**
     * Gets (as xml) the "IsCash" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsCash();
    
    /**
     * True if has "IsCash" element
     */
    boolean isSetIsCash();
    
    /**
     * Sets the "IsCash" element
     */
    void setIsCash(boolean isCash);
    
    /**
     * Sets (as xml) the "IsCash" element
     */
    void xsetIsCash(org.apache.xmlbeans.XmlBoolean isCash);
    
    /**
     * Unsets the "IsCash" element
     */
    void unsetIsCash();
    
    /**
     * Gets the "CreditAgainstInvoiceNumber" element
     */
    CustomerInvoiceTYPE.CreditAgainstInvoiceNumber getCreditAgainstInvoiceNumber();
    
    /**
     * True if has "CreditAgainstInvoiceNumber" element
     */
    boolean isSetCreditAgainstInvoiceNumber();
    
    /**
     * Sets the "CreditAgainstInvoiceNumber" element
     */
    void setCreditAgainstInvoiceNumber(CustomerInvoiceTYPE.CreditAgainstInvoiceNumber creditAgainstInvoiceNumber);
    
    /**
     * Appends and returns a new empty "CreditAgainstInvoiceNumber" element
     */
    CustomerInvoiceTYPE.CreditAgainstInvoiceNumber addNewCreditAgainstInvoiceNumber();
    
    /**
     * Unsets the "CreditAgainstInvoiceNumber" element
     */
    void unsetCreditAgainstInvoiceNumber();
    
    /**
     * Gets the "VatAmount" element
     */
    java.math.BigDecimal getVatAmount();
    
    /**
     * Gets (as xml) the "VatAmount" element
     */
    org.apache.xmlbeans.XmlDecimal xgetVatAmount();
    
    /**
     * True if has "VatAmount" element
     */
    boolean isSetVatAmount();
    
    /**
     * Sets the "VatAmount" element
     */
    void setVatAmount(java.math.BigDecimal vatAmount);
    
    /**
     * Sets (as xml) the "VatAmount" element
     */
    void xsetVatAmount(org.apache.xmlbeans.XmlDecimal vatAmount);
    
    /**
     * Unsets the "VatAmount" element
     */
    void unsetVatAmount();
    
    /**
     * Gets the "IsTriangulation" element
     */
    boolean getIsTriangulation();
    
    /**
     * Gets (as xml) the "IsTriangulation" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsTriangulation();
    
    /**
     * True if has "IsTriangulation" element
     */
    boolean isSetIsTriangulation();
    
    /**
     * Sets the "IsTriangulation" element
     */
    void setIsTriangulation(boolean isTriangulation);
    
    /**
     * Sets (as xml) the "IsTriangulation" element
     */
    void xsetIsTriangulation(org.apache.xmlbeans.XmlBoolean isTriangulation);
    
    /**
     * Unsets the "IsTriangulation" element
     */
    void unsetIsTriangulation();
    
    /**
     * Gets the "IsEu" element
     */
    boolean getIsEu();
    
    /**
     * Gets (as xml) the "IsEu" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsEu();
    
    /**
     * True if has "IsEu" element
     */
    boolean isSetIsEu();
    
    /**
     * Sets the "IsEu" element
     */
    void setIsEu(boolean isEu);
    
    /**
     * Sets (as xml) the "IsEu" element
     */
    void xsetIsEu(org.apache.xmlbeans.XmlBoolean isEu);
    
    /**
     * Unsets the "IsEu" element
     */
    void unsetIsEu();
    
    /**
     * Gets the "UseReversedVat" element
     */
    boolean getUseReversedVat();
    
    /**
     * Gets (as xml) the "UseReversedVat" element
     */
    org.apache.xmlbeans.XmlBoolean xgetUseReversedVat();
    
    /**
     * True if has "UseReversedVat" element
     */
    boolean isSetUseReversedVat();
    
    /**
     * Sets the "UseReversedVat" element
     */
    void setUseReversedVat(boolean useReversedVat);
    
    /**
     * Sets (as xml) the "UseReversedVat" element
     */
    void xsetUseReversedVat(org.apache.xmlbeans.XmlBoolean useReversedVat);
    
    /**
     * Unsets the "UseReversedVat" element
     */
    void unsetUseReversedVat();
    
    /**
     * Gets the "IsAutoGiro" element
     */
    boolean getIsAutoGiro();
    
    /**
     * Gets (as xml) the "IsAutoGiro" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsAutoGiro();
    
    /**
     * True if has "IsAutoGiro" element
     */
    boolean isSetIsAutoGiro();
    
    /**
     * Sets the "IsAutoGiro" element
     */
    void setIsAutoGiro(boolean isAutoGiro);
    
    /**
     * Sets (as xml) the "IsAutoGiro" element
     */
    void xsetIsAutoGiro(org.apache.xmlbeans.XmlBoolean isAutoGiro);
    
    /**
     * Unsets the "IsAutoGiro" element
     */
    void unsetIsAutoGiro();
    
    /**
     * Gets the "InvoiceLines" element
     */
    InvoiceLineTYPE getInvoiceLines();
    
    /**
     * True if has "InvoiceLines" element
     */
    boolean isSetInvoiceLines();
    
    /**
     * Sets the "InvoiceLines" element
     */
    void setInvoiceLines(InvoiceLineTYPE invoiceLines);
    
    /**
     * Appends and returns a new empty "InvoiceLines" element
     */
    InvoiceLineTYPE addNewInvoiceLines();
    
    /**
     * Unsets the "InvoiceLines" element
     */
    void unsetInvoiceLines();
    
    /**
     * Gets the "ExtendedConvertInfo" element
     */
    CustomerInvoiceTYPE.ExtendedConvertInfo getExtendedConvertInfo();
    
    /**
     * True if has "ExtendedConvertInfo" element
     */
    boolean isSetExtendedConvertInfo();
    
    /**
     * Sets the "ExtendedConvertInfo" element
     */
    void setExtendedConvertInfo(CustomerInvoiceTYPE.ExtendedConvertInfo extendedConvertInfo);
    
    /**
     * Appends and returns a new empty "ExtendedConvertInfo" element
     */
    CustomerInvoiceTYPE.ExtendedConvertInfo addNewExtendedConvertInfo();
    
    /**
     * Unsets the "ExtendedConvertInfo" element
     */
    void unsetExtendedConvertInfo();
    
    /**
     * Gets the "Voucher" element
     */
    CustomerInvoiceTYPE.Voucher getVoucher();
    
    /**
     * True if has "Voucher" element
     */
    boolean isSetVoucher();
    
    /**
     * Sets the "Voucher" element
     */
    void setVoucher(CustomerInvoiceTYPE.Voucher voucher);
    
    /**
     * Appends and returns a new empty "Voucher" element
     */
    CustomerInvoiceTYPE.Voucher addNewVoucher();
    
    /**
     * Unsets the "Voucher" element
     */
    void unsetVoucher();
    
    /**
     * Gets the "UpdateOnlySalesLedger" element
     */
    boolean getUpdateOnlySalesLedger();
    
    /**
     * Gets (as xml) the "UpdateOnlySalesLedger" element
     */
    org.apache.xmlbeans.XmlBoolean xgetUpdateOnlySalesLedger();
    
    /**
     * True if has "UpdateOnlySalesLedger" element
     */
    boolean isSetUpdateOnlySalesLedger();
    
    /**
     * Sets the "UpdateOnlySalesLedger" element
     */
    void setUpdateOnlySalesLedger(boolean updateOnlySalesLedger);
    
    /**
     * Sets (as xml) the "UpdateOnlySalesLedger" element
     */
    void xsetUpdateOnlySalesLedger(org.apache.xmlbeans.XmlBoolean updateOnlySalesLedger);
    
    /**
     * Unsets the "UpdateOnlySalesLedger" element
     */
    void unsetUpdateOnlySalesLedger();
    
    /**
     * An XML Type.
     *
     * This is an atomic type that is a restriction of XmlString.
     */
    public static interface Type extends XmlString
    {
        /**
         * Resolved from the same type system as the outer interface, under its own handle. This
         * field hides the outer CustomerInvoiceTYPE.type inside Type, so the unqualified name in
         * Type.Factory means this one.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("type35c3elemtype");
        
        /**
         * Returns the current value as one of the Enum instances held in the table below, so it
         * can be compared with DEBIT or CREDIT using ==.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Takes an enumeration instance. Pass DEBIT or CREDIT, since Enum has no public
         * constructor to build another.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * forString matches the exact lexical value, so "debit" here must equal the string in the
         * Enum table entry, or DEBIT would be null. Calling forString also forces Enum to
         * initialise, so its table exists before these constants are read.
         */
        static final Enum DEBIT = Enum.forString("debit");
        static final Enum CREDIT = Enum.forString("credit");
        /**
         * Copies of the Enum int codes, so switch statements can use Type.INT_DEBIT directly. They
         * are compile-time constants and get inlined into callers, so callers must be recompiled
         * if the numbers change.
         */
        static final int INT_DEBIT = Enum.INT_DEBIT;
        static final int INT_CREDIT = Enum.INT_CREDIT;
        
        /**
         * Enumeration value class for se.solvifen.xmlSchemas.CustomerInvoiceTYPE$Type.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_DEBIT
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constant declarations
         * in this interface for the valid enum values.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
             * Private, so the only instances are the two created in the table. This is what makes
             * == a valid comparison between Enum values.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * These codes are what intValue() returns and what forInt() accepts. forInt(1) yields
             * the "debit" instance, forInt(2) yields the "credit" one, and any other int yields
             * null. Because they are compile-time constants, the table initialiser below can use
             * them while the class is still initialising.
             */
            static final int INT_DEBIT = 1;
            static final int INT_CREDIT = 2;
            
            /**
             * Maps each string to its int code and back. Adding a value needs a new INT_ constant
             * here, a table entry, and matching constants in Type. Both the string and the int
             * must stay unique, or forString and forInt cannot each find the right instance.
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
             * Kept fixed so that instances serialised by one build of this class can be read by
             * another.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialisation would otherwise create a second object with the same string and int,
             * and == comparisons against DEBIT or CREDIT would fail. Swapping it for the table
             * instance keeps each value a singleton. A serialised int that is not in the table
             * resolves to null.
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
             * Builds a value of this enumeration type from obj, for example from the string
             * "credit". The unqualified type here is Type.type, not the outer
             * CustomerInvoiceTYPE.type, because the nearer declaration wins.
             */
            public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Type newValue(java.lang.Object obj) {
              return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Type) type.newValue( obj ); }
            
            /**
             * Creates an empty instance through the context type loader, not attached to any
             * invoice. A null options argument means default options.
             */
            public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Type newInstance() {
              return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Type) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as newInstance(), with the caller's XmlOptions applied to the new instance.
             */
            public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Type) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML CreditAgainstInvoiceNumber.
     *
     * This is a complex type.
     */
    public static interface CreditAgainstInvoiceNumber extends CustomerInvoiceNumberTYPE
    {
        /**
         * Element-local type for the CreditAgainstInvoiceNumber element of the invoice. It keeps
         * the invoice-number content of CustomerInvoiceNumberTYPE and adds the optional IsSetOff
         * attribute. The CreditAgainstInvoiceNumber element inside ExtendedConvertInfo has a
         * different shape: a plain BigInteger with no attribute.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(CreditAgainstInvoiceNumber.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("creditagainstinvoicenumber924felemtype");
        
        /**
         * Gets the "IsSetOff" attribute
         */
        boolean getIsSetOff();
        
        /**
         * Gets (as xml) the "IsSetOff" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetIsSetOff();
        
        /**
         * True if has "IsSetOff" attribute
         */
        boolean isSetIsSetOff();
        
        /**
         * Sets the "IsSetOff" attribute
         */
        void setIsSetOff(boolean isSetOff);
        
        /**
         * Sets (as xml) the "IsSetOff" attribute
         */
        void xsetIsSetOff(org.apache.xmlbeans.XmlBoolean isSetOff);
        
        /**
         * Unsets the "IsSetOff" attribute
         */
        void unsetIsSetOff();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Builds a CreditAgainstInvoiceNumber that is not part of any invoice.
             * addNewCreditAgainstInvoiceNumber() on the parent creates one already in place.
             */
            public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.CreditAgainstInvoiceNumber newInstance() {
              return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.CreditAgainstInvoiceNumber) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.CreditAgainstInvoiceNumber.type, null ); }
            
            /**
             * Same as newInstance(), with the caller's XmlOptions applied.
             */
            public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.CreditAgainstInvoiceNumber newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.CreditAgainstInvoiceNumber) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.CreditAgainstInvoiceNumber.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML ExtendedConvertInfo.
     *
     * This is a complex type.
     */
    public static interface ExtendedConvertInfo extends XmlObject
    {
        /**
         * Holds the extended invoice details. Its own IsAutoGiro, CreditAgainstInvoiceNumber and
         * VoucherNumber elements are separate elements from the similarly named ones on the
         * invoice itself or on its Voucher, so each must be set where it is wanted.
         * IsTemporaryInvoice, RemainingAmountToPay, TotalVATAmount and InvoiceCode have no isSet
         * or unset methods. Once ExtendedConvertInfo is present, all four are required.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ExtendedConvertInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("extendedconvertinfofa05elemtype");
        
        /**
         * Gets the "IsTemporaryInvoice" element
         */
        boolean getIsTemporaryInvoice();
        
        /**
         * Gets (as xml) the "IsTemporaryInvoice" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsTemporaryInvoice();
        
        /**
         * Sets the "IsTemporaryInvoice" element
         */
        void setIsTemporaryInvoice(boolean isTemporaryInvoice);
        
        /**
         * Sets (as xml) the "IsTemporaryInvoice" element
         */
        void xsetIsTemporaryInvoice(org.apache.xmlbeans.XmlBoolean isTemporaryInvoice);
        
        /**
         * Gets the "VoucherNumber" element
         */
        java.math.BigInteger getVoucherNumber();
        
        /**
         * Gets (as xml) the "VoucherNumber" element
         */
        VoucherNumberTYPE xgetVoucherNumber();
        
        /**
         * True if has "VoucherNumber" element
         */
        boolean isSetVoucherNumber();
        
        /**
         * Sets the "VoucherNumber" element
         */
        void setVoucherNumber(java.math.BigInteger voucherNumber);
        
        /**
         * Sets (as xml) the "VoucherNumber" element
         */
        void xsetVoucherNumber(VoucherNumberTYPE voucherNumber);
        
        /**
         * Unsets the "VoucherNumber" element
         */
        void unsetVoucherNumber();
        
        /**
         * Gets the "VoucherSeries" element
         */
        java.lang.String getVoucherSeries();
        
        /**
         * Gets (as xml) the "VoucherSeries" element
         */
        VoucherSeriesCodeTYPE xgetVoucherSeries();
        
        /**
         * True if has "VoucherSeries" element
         */
        boolean isSetVoucherSeries();
        
        /**
         * Sets the "VoucherSeries" element
         */
        void setVoucherSeries(java.lang.String voucherSeries);
        
        /**
         * Sets (as xml) the "VoucherSeries" element
         */
        void xsetVoucherSeries(VoucherSeriesCodeTYPE voucherSeries);
        
        /**
         * Unsets the "VoucherSeries" element
         */
        void unsetVoucherSeries();
        
        /**
         * Gets the "VoucherDate" element
         */
        Calendar getVoucherDate();
        
        /**
         * Gets (as xml) the "VoucherDate" element
         */
        org.apache.xmlbeans.XmlDate xgetVoucherDate();
        
        /**
         * True if has "VoucherDate" element
         */
        boolean isSetVoucherDate();
        
        /**
         * Sets the "VoucherDate" element
         */
        void setVoucherDate(Calendar voucherDate);
        
        /**
         * Sets (as xml) the "VoucherDate" element
         */
        void xsetVoucherDate(org.apache.xmlbeans.XmlDate voucherDate);
        
        /**
         * Unsets the "VoucherDate" element
         */
        void unsetVoucherDate();
        
        /**
         * Gets the "Account" element
         */
        int getAccount();
        
        /**
         * Gets (as xml) the "Account" element
         */
        AccountNumberTYPE xgetAccount();
        
        /**
         * True if has "Account" element
         */
        boolean isSetAccount();
        
        /**
         * Sets the "Account" element
         */
        void setAccount(int account);
        
        /**
         * Sets (as xml) the "Account" element
         */
        void xsetAccount(AccountNumberTYPE account);
        
        /**
         * Unsets the "Account" element
         */
        void unsetAccount();
        
        /**
         * Gets the "CostCentre" element
         */
        java.math.BigInteger getCostCentre();
        
        /**
         * Gets (as xml) the "CostCentre" element
         */
        CostCentreNumberTYPE xgetCostCentre();
        
        /**
         * True if has "CostCentre" element
         */
        boolean isSetCostCentre();
        
        /**
         * Sets the "CostCentre" element
         */
        void setCostCentre(java.math.BigInteger costCentre);
        
        /**
         * Sets (as xml) the "CostCentre" element
         */
        void xsetCostCentre(CostCentreNumberTYPE costCentre);
        
        /**
         * Unsets the "CostCentre" element
         */
        void unsetCostCentre();
        
        /**
         * Gets the "CostUnit" element
         */
        java.math.BigInteger getCostUnit();
        
        /**
         * Gets (as xml) the "CostUnit" element
         */
        CostUnitNumberTYPE xgetCostUnit();
        
        /**
         * True if has "CostUnit" element
         */
        boolean isSetCostUnit();
        
        /**
         * Sets the "CostUnit" element
         */
        void setCostUnit(java.math.BigInteger costUnit);
        
        /**
         * Sets (as xml) the "CostUnit" element
         */
        void xsetCostUnit(CostUnitNumberTYPE costUnit);
        
        /**
         * Unsets the "CostUnit" element
         */
        void unsetCostUnit();
        
        /**
         * Gets the "Project" element
         */
        java.math.BigInteger getProject();
        
        /**
         * Gets (as xml) the "Project" element
         */
        ProjectNumberTYPE xgetProject();
        
        /**
         * True if has "Project" element
         */
        boolean isSetProject();
        
        /**
         * Sets the "Project" element
         */
        void setProject(java.math.BigInteger project);
        
        /**
         * Sets (as xml) the "Project" element
         */
        void xsetProject(ProjectNumberTYPE project);
        
        /**
         * Unsets the "Project" element
         */
        void unsetProject();
        
        /**
         * Gets the "RemainingAmountToPay" element
         */
        java.math.BigDecimal getRemainingAmountToPay();
        
        /**
         * Gets (as xml) the "RemainingAmountToPay" element
         */
        org.apache.xmlbeans.XmlDecimal xgetRemainingAmountToPay();
        
        /**
         * Sets the "RemainingAmountToPay" element
         */
        void setRemainingAmountToPay(java.math.BigDecimal remainingAmountToPay);
        
        /**
         * Sets (as xml) the "RemainingAmountToPay" element
         */
        void xsetRemainingAmountToPay(org.apache.xmlbeans.XmlDecimal remainingAmountToPay);
        
        /**
         * Gets the "TotalVATAmount" element
         */
        java.math.BigDecimal getTotalVATAmount();
        
        /**
         * Gets (as xml) the "TotalVATAmount" element
         */
        org.apache.xmlbeans.XmlDecimal xgetTotalVATAmount();
        
        /**
         * Sets the "TotalVATAmount" element
         */
        void setTotalVATAmount(java.math.BigDecimal totalVATAmount);
        
        /**
         * Sets (as xml) the "TotalVATAmount" element
         */
        void xsetTotalVATAmount(org.apache.xmlbeans.XmlDecimal totalVATAmount);
        
        /**
         * Gets the "TermsOfPayment" element
         */
        java.lang.String getTermsOfPayment();
        
        /**
         * Gets (as xml) the "TermsOfPayment" element
         */
        org.apache.xmlbeans.XmlString xgetTermsOfPayment();
        
        /**
         * True if has "TermsOfPayment" element
         */
        boolean isSetTermsOfPayment();
        
        /**
         * Sets the "TermsOfPayment" element
         */
        void setTermsOfPayment(java.lang.String termsOfPayment);
        
        /**
         * Sets (as xml) the "TermsOfPayment" element
         */
        void xsetTermsOfPayment(org.apache.xmlbeans.XmlString termsOfPayment);
        
        /**
         * Unsets the "TermsOfPayment" element
         */
        void unsetTermsOfPayment();
        
        /**
         * Gets the "Status" element
         */
        int getStatus();
        
        /**
         * Gets (as xml) the "Status" element
         */
        CustomerInvoiceTYPE.ExtendedConvertInfo.Status xgetStatus();
        
        /**
         * True if has "Status" element
         */
        boolean isSetStatus();
        
        /**
         * Sets the "Status" element
         */
        void setStatus(int status);
        
        /**
         * Sets (as xml) the "Status" element
         */
        void xsetStatus(CustomerInvoiceTYPE.ExtendedConvertInfo.Status status);
        
        /**
         * Unsets the "Status" element
         */
        void unsetStatus();
        
        /**
         * Gets the "IsCreditAgainst" element
         */
        boolean getIsCreditAgainst();
        
        /**
         * Gets (as xml) the "IsCreditAgainst" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsCreditAgainst();
        
        /**
         * True if has "IsCreditAgainst" element
         */
        boolean isSetIsCreditAgainst();
        
        /**
         * Sets the "IsCreditAgainst" element
         */
        void setIsCreditAgainst(boolean isCreditAgainst);
        
        /**
         * Sets (as xml) the "IsCreditAgainst" element
         */
        void xsetIsCreditAgainst(org.apache.xmlbeans.XmlBoolean isCreditAgainst);
        
        /**
         * Unsets the "IsCreditAgainst" element
         */
        void unsetIsCreditAgainst();
        
        /**
         * Gets the "CreditAgainstInvoiceNumber" element
         */
        java.math.BigInteger getCreditAgainstInvoiceNumber();
        
        /**
         * Gets (as xml) the "CreditAgainstInvoiceNumber" element
         */
        CustomerInvoiceNumberTYPE xgetCreditAgainstInvoiceNumber();
        
        /**
         * True if has "CreditAgainstInvoiceNumber" element
         */
        boolean isSetCreditAgainstInvoiceNumber();
        
        /**
         * Sets the "CreditAgainstInvoiceNumber" element
         */
        void setCreditAgainstInvoiceNumber(java.math.BigInteger creditAgainstInvoiceNumber);
        
        /**
         * Sets (as xml) the "CreditAgainstInvoiceNumber" element
         */
        void xsetCreditAgainstInvoiceNumber(CustomerInvoiceNumberTYPE creditAgainstInvoiceNumber);
        
        /**
         * Unsets the "CreditAgainstInvoiceNumber" element
         */
        void unsetCreditAgainstInvoiceNumber();
        
        /**
         * Gets the "TotalInterestAmount" element
         */
        java.math.BigDecimal getTotalInterestAmount();
        
        /**
         * Gets (as xml) the "TotalInterestAmount" element
         */
        org.apache.xmlbeans.XmlDecimal xgetTotalInterestAmount();
        
        /**
         * True if has "TotalInterestAmount" element
         */
        boolean isSetTotalInterestAmount();
        
        /**
         * Sets the "TotalInterestAmount" element
         */
        void setTotalInterestAmount(java.math.BigDecimal totalInterestAmount);
        
        /**
         * Sets (as xml) the "TotalInterestAmount" element
         */
        void xsetTotalInterestAmount(org.apache.xmlbeans.XmlDecimal totalInterestAmount);
        
        /**
         * Unsets the "TotalInterestAmount" element
         */
        void unsetTotalInterestAmount();
        
        /**
         * Gets the "TotalDemands" element
         */
        java.math.BigInteger getTotalDemands();
        
        /**
         * Gets (as xml) the "TotalDemands" element
         */
        org.apache.xmlbeans.XmlInteger xgetTotalDemands();
        
        /**
         * True if has "TotalDemands" element
         */
        boolean isSetTotalDemands();
        
        /**
         * Sets the "TotalDemands" element
         */
        void setTotalDemands(java.math.BigInteger totalDemands);
        
        /**
         * Sets (as xml) the "TotalDemands" element
         */
        void xsetTotalDemands(org.apache.xmlbeans.XmlInteger totalDemands);
        
        /**
         * Unsets the "TotalDemands" element
         */
        void unsetTotalDemands();
        
        /**
         * Gets the "InvoiceCode" element
         */
        int getInvoiceCode();
        
        /**
         * Gets (as xml) the "InvoiceCode" element
         */
        CustomerInvoiceTYPE.ExtendedConvertInfo.InvoiceCode xgetInvoiceCode();
        
        /**
         * Sets the "InvoiceCode" element
         */
        void setInvoiceCode(int invoiceCode);
        
        /**
         * Sets (as xml) the "InvoiceCode" element
         */
        void xsetInvoiceCode(CustomerInvoiceTYPE.ExtendedConvertInfo.InvoiceCode invoiceCode);
        
        /**
         * Gets the "Form" element
         */
        java.lang.String getForm();
        
        /**
         * Gets (as xml) the "Form" element
         */
        org.apache.xmlbeans.XmlString xgetForm();
        
        /**
         * True if has "Form" element
         */
        boolean isSetForm();
        
        /**
         * Sets the "Form" element
         */
        void setForm(java.lang.String form);
        
        /**
         * Sets (as xml) the "Form" element
         */
        void xsetForm(org.apache.xmlbeans.XmlString form);
        
        /**
         * Unsets the "Form" element
         */
        void unsetForm();
        
        /**
         * Gets the "MainText" element
         */
        java.lang.String getMainText();
        
        /**
         * Gets (as xml) the "MainText" element
         */
        org.apache.xmlbeans.XmlString xgetMainText();
        
        /**
         * True if has "MainText" element
         */
        boolean isSetMainText();
        
        /**
         * Sets the "MainText" element
         */
        void setMainText(java.lang.String mainText);
        
        /**
         * Sets (as xml) the "MainText" element
         */
        void xsetMainText(org.apache.xmlbeans.XmlString mainText);
        
        /**
         * Unsets the "MainText" element
         */
        void unsetMainText();
        
        /**
         * Gets the "CustomersReference" element
         */
        java.lang.String getCustomersReference();
        
        /**
         * Gets (as xml) the "CustomersReference" element
         */
        org.apache.xmlbeans.XmlString xgetCustomersReference();
        
        /**
         * True if has "CustomersReference" element
         */
        boolean isSetCustomersReference();
        
        /**
         * Sets the "CustomersReference" element
         */
        void setCustomersReference(java.lang.String customersReference);
        
        /**
         * Sets (as xml) the "CustomersReference" element
         */
        void xsetCustomersReference(org.apache.xmlbeans.XmlString customersReference);
        
        /**
         * Unsets the "CustomersReference" element
         */
        void unsetCustomersReference();
        
        /**
         * Gets the "Seller" element
         */
        java.lang.String getSeller();
        
        /**
         * Gets (as xml) the "Seller" element
         */
        org.apache.xmlbeans.XmlString xgetSeller();
        
        /**
         * True if has "Seller" element
         */
        boolean isSetSeller();
        
        /**
         * Sets the "Seller" element
         */
        void setSeller(java.lang.String seller);
        
        /**
         * Sets (as xml) the "Seller" element
         */
        void xsetSeller(org.apache.xmlbeans.XmlString seller);
        
        /**
         * Unsets the "Seller" element
         */
        void unsetSeller();
        
        /**
         * Gets the "IsIncludingVAT" element
         */
        boolean getIsIncludingVAT();
        
        /**
         * Gets (as xml) the "IsIncludingVAT" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsIncludingVAT();
        
        /**
         * True if has "IsIncludingVAT" element
         */
        boolean isSetIsIncludingVAT();
        
        /**
         * Sets the "IsIncludingVAT" element
         */
        void setIsIncludingVAT(boolean isIncludingVAT);
        
        /**
         * Sets (as xml) the "IsIncludingVAT" element
         */
        void xsetIsIncludingVAT(org.apache.xmlbeans.XmlBoolean isIncludingVAT);
        
        /**
         * Unsets the "IsIncludingVAT" element
         */
        void unsetIsIncludingVAT();
        
        /**
         * Gets the "IsInvoiceFee" element
         */
        boolean getIsInvoiceFee();
        
        /**
         * Gets (as xml) the "IsInvoiceFee" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsInvoiceFee();
        
        /**
         * True if has "IsInvoiceFee" element
         */
        boolean isSetIsInvoiceFee();
        
        /**
         * Sets the "IsInvoiceFee" element
         */
        void setIsInvoiceFee(boolean isInvoiceFee);
        
        /**
         * Sets (as xml) the "IsInvoiceFee" element
         */
        void xsetIsInvoiceFee(org.apache.xmlbeans.XmlBoolean isInvoiceFee);
        
        /**
         * Unsets the "IsInvoiceFee" element
         */
        void unsetIsInvoiceFee();
        
        /**
         * Gets the "IsExportInvoice" element
         */
        boolean getIsExportInvoice();
        
        /**
         * Gets (as xml) the "IsExportInvoice" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsExportInvoice();
        
        /**
         * True if has "IsExportInvoice" element
         */
        boolean isSetIsExportInvoice();
        
        /**
         * Sets the "IsExportInvoice" element
         */
        void setIsExportInvoice(boolean isExportInvoice);
        
        /**
         * Sets (as xml) the "IsExportInvoice" element
         */
        void xsetIsExportInvoice(org.apache.xmlbeans.XmlBoolean isExportInvoice);
        
        /**
         * Unsets the "IsExportInvoice" element
         */
        void unsetIsExportInvoice();
        
        /**
         * Gets the "IsEUInvoice" element
         */
        boolean getIsEUInvoice();
        
        /**
         * Gets (as xml) the "IsEUInvoice" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsEUInvoice();
        
        /**
         * True if has "IsEUInvoice" element
         */
        boolean isSetIsEUInvoice();
        
        /**
         * Sets the "IsEUInvoice" element
         */
        void setIsEUInvoice(boolean isEUInvoice);
        
        /**
         * Sets (as xml) the "IsEUInvoice" element
         */
        void xsetIsEUInvoice(org.apache.xmlbeans.XmlBoolean isEUInvoice);
        
        /**
         * Unsets the "IsEUInvoice" element
         */
        void unsetIsEUInvoice();
        
        /**
         * Gets the "IsThirdParty" element
         */
        boolean getIsThirdParty();
        
        /**
         * Gets (as xml) the "IsThirdParty" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsThirdParty();
        
        /**
         * True if has "IsThirdParty" element
         */
        boolean isSetIsThirdParty();
        
        /**
         * Sets the "IsThirdParty" element
         */
        void setIsThirdParty(boolean isThirdParty);
        
        /**
         * Sets (as xml) the "IsThirdParty" element
         */
        void xsetIsThirdParty(org.apache.xmlbeans.XmlBoolean isThirdParty);
        
        /**
         * Unsets the "IsThirdParty" element
         */
        void unsetIsThirdParty();
        
        /**
         * Gets the "PriceListProducts" element
         */
        int getPriceListProducts();
        
        /**
         * Gets (as xml) the "PriceListProducts" element
         */
        PriceListNumberTYPE xgetPriceListProducts();
        
        /**
         * True if has "PriceListProducts" element
         */
        boolean isSetPriceListProducts();
        
        /**
         * Sets the "PriceListProducts" element
         */
        void setPriceListProducts(int priceListProducts);
        
        /**
         * Sets (as xml) the "PriceListProducts" element
         */
        void xsetPriceListProducts(PriceListNumberTYPE priceListProducts);
        
        /**
         * Unsets the "PriceListProducts" element
         */
        void unsetPriceListProducts();
        
        /**
         * Gets the "PriceListServices" element
         */
        int getPriceListServices();
        
        /**
         * Gets (as xml) the "PriceListServices" element
         */
        PriceListNumberTYPE xgetPriceListServices();
        
        /**
         * True if has "PriceListServices" element
         */
        boolean isSetPriceListServices();
        
        /**
         * Sets the "PriceListServices" element
         */
        void setPriceListServices(int priceListServices);
        
        /**
         * Sets (as xml) the "PriceListServices" element
         */
        void xsetPriceListServices(PriceListNumberTYPE priceListServices);
        
        /**
         * Unsets the "PriceListServices" element
         */
        void unsetPriceListServices();
        
        /**
         * Gets the "Origin" element
         */
        int getOrigin();
        
        /**
         * Gets (as xml) the "Origin" element
         */
        CustomerInvoiceTYPE.ExtendedConvertInfo.Origin xgetOrigin();
        
        /**
         * True if has "Origin" element
         */
        boolean isSetOrigin();
        
        /**
         * Sets the "Origin" element
         */
        void setOrigin(int origin);
        
        /**
         * Sets (as xml) the "Origin" element
         */
        void xsetOrigin(CustomerInvoiceTYPE.ExtendedConvertInfo.Origin origin);
        
        /**
         * Unsets the "Origin" element
         */
        void unsetOrigin();
        
        /**
         * Gets the "RoundingAmount" element
         */
        java.math.BigDecimal getRoundingAmount();
        
        /**
         * Gets (as xml) the "RoundingAmount" element
         */
        org.apache.xmlbeans.XmlDecimal xgetRoundingAmount();
        
        /**
         * True if has "RoundingAmount" element
         */
        boolean isSetRoundingAmount();
        
        /**
         * Sets the "RoundingAmount" element
         */
        void setRoundingAmount(java.math.BigDecimal roundingAmount);
        
        /**
         * Sets (as xml) the "RoundingAmount" element
         */
        void xsetRoundingAmount(org.apache.xmlbeans.XmlDecimal roundingAmount);
        
        /**
         * Unsets the "RoundingAmount" element
         */
        void unsetRoundingAmount();
        
        /**
         * Gets the "SuppliersOrderNumber" element
         */
        java.lang.String getSuppliersOrderNumber();
        
        /**
         * Gets (as xml) the "SuppliersOrderNumber" element
         */
        org.apache.xmlbeans.XmlString xgetSuppliersOrderNumber();
        
        /**
         * True if has "SuppliersOrderNumber" element
         */
        boolean isSetSuppliersOrderNumber();
        
        /**
         * Sets the "SuppliersOrderNumber" element
         */
        void setSuppliersOrderNumber(java.lang.String suppliersOrderNumber);
        
        /**
         * Sets (as xml) the "SuppliersOrderNumber" element
         */
        void xsetSuppliersOrderNumber(org.apache.xmlbeans.XmlString suppliersOrderNumber);
        
        /**
         * Unsets the "SuppliersOrderNumber" element
         */
        void unsetSuppliersOrderNumber();
        
        /**
         * Gets the "CustomersOrderNumber" element
         */
        java.lang.String getCustomersOrderNumber();
        
        /**
         * Gets (as xml) the "CustomersOrderNumber" element
         */
        org.apache.xmlbeans.XmlString xgetCustomersOrderNumber();
        
        /**
         * True if has "CustomersOrderNumber" element
         */
        boolean isSetCustomersOrderNumber();
        
        /**
         * Sets the "CustomersOrderNumber" element
         */
        void setCustomersOrderNumber(java.lang.String customersOrderNumber);
        
        /**
         * Sets (as xml) the "CustomersOrderNumber" element
         */
        void xsetCustomersOrderNumber(org.apache.xmlbeans.XmlString customersOrderNumber);
        
        /**
         * Unsets the "CustomersOrderNumber" element
         */
        void unsetCustomersOrderNumber();
        
        /**
         * Gets the "CustomersName" element
         */
        java.lang.String getCustomersName();
        
        /**
         * Gets (as xml) the "CustomersName" element
         */
        org.apache.xmlbeans.XmlString xgetCustomersName();
        
        /**
         * True if has "CustomersName" element
         */
        boolean isSetCustomersName();
        
        /**
         * Sets the "CustomersName" element
         */
        void setCustomersName(java.lang.String customersName);
        
        /**
         * Sets (as xml) the "CustomersName" element
         */
        void xsetCustomersName(org.apache.xmlbeans.XmlString customersName);
        
        /**
         * Unsets the "CustomersName" element
         */
        void unsetCustomersName();
        
        /**
         * Gets the "InvoiceAddress" element
         */
        AddressTYPE getInvoiceAddress();
        
        /**
         * True if has "InvoiceAddress" element
         */
        boolean isSetInvoiceAddress();
        
        /**
         * Sets the "InvoiceAddress" element
         */
        void setInvoiceAddress(AddressTYPE invoiceAddress);
        
        /**
         * Appends and returns a new empty "InvoiceAddress" element
         */
        AddressTYPE addNewInvoiceAddress();
        
        /**
         * Unsets the "InvoiceAddress" element
         */
        void unsetInvoiceAddress();
        
        /**
         * Gets the "DeliveryAddress" element
         */
        AddressTYPE getDeliveryAddress();
        
        /**
         * True if has "DeliveryAddress" element
         */
        boolean isSetDeliveryAddress();
        
        /**
         * Sets the "DeliveryAddress" element
         */
        void setDeliveryAddress(AddressTYPE deliveryAddress);
        
        /**
         * Appends and returns a new empty "DeliveryAddress" element
         */
        AddressTYPE addNewDeliveryAddress();
        
        /**
         * Unsets the "DeliveryAddress" element
         */
        void unsetDeliveryAddress();
        
        /**
         * Gets the "DeliveryDate" element
         */
        Calendar getDeliveryDate();
        
        /**
         * Gets (as xml) the "DeliveryDate" element
         */
        org.apache.xmlbeans.XmlDate xgetDeliveryDate();
        
        /**
         * True if has "DeliveryDate" element
         */
        boolean isSetDeliveryDate();
        
        /**
         * Sets the "DeliveryDate" element
         */
        void setDeliveryDate(Calendar deliveryDate);
        
        /**
         * Sets (as xml) the "DeliveryDate" element
         */
        void xsetDeliveryDate(org.apache.xmlbeans.XmlDate deliveryDate);
        
        /**
         * Unsets the "DeliveryDate" element
         */
        void unsetDeliveryDate();
        
        /**
         * Gets the "DeliveryMethod" element
         */
        java.lang.String getDeliveryMethod();
        
        /**
         * Gets (as xml) the "DeliveryMethod" element
         */
        org.apache.xmlbeans.XmlString xgetDeliveryMethod();
        
        /**
         * True if has "DeliveryMethod" element
         */
        boolean isSetDeliveryMethod();
        
        /**
         * Sets the "DeliveryMethod" element
         */
        void setDeliveryMethod(java.lang.String deliveryMethod);
        
        /**
         * Sets (as xml) the "DeliveryMethod" element
         */
        void xsetDeliveryMethod(org.apache.xmlbeans.XmlString deliveryMethod);
        
        /**
         * Unsets the "DeliveryMethod" element
         */
        void unsetDeliveryMethod();
        
        /**
         * Gets the "TermsOfDelivery" element
         */
        java.lang.String getTermsOfDelivery();
        
        /**
         * Gets (as xml) the "TermsOfDelivery" element
         */
        org.apache.xmlbeans.XmlString xgetTermsOfDelivery();
        
        /**
         * True if has "TermsOfDelivery" element
         */
        boolean isSetTermsOfDelivery();
        
        /**
         * Sets the "TermsOfDelivery" element
         */
        void setTermsOfDelivery(java.lang.String termsOfDelivery);
        
        /**
         * Sets (as xml) the "TermsOfDelivery" element
         */
        void xsetTermsOfDelivery(org.apache.xmlbeans.XmlString termsOfDelivery);
        
        /**
         * Unsets the "TermsOfDelivery" element
         */
        void unsetTermsOfDelivery();
        
        /**
         * Gets the "ExtraComment1" element
         */
        java.lang.String getExtraComment1();
        
        /**
         * Gets (as xml) the "ExtraComment1" element
         */
        org.apache.xmlbeans.XmlString xgetExtraComment1();
        
        /**
         * True if has "ExtraComment1" element
         */
        boolean isSetExtraComment1();
        
        /**
         * Sets the "ExtraComment1" element
         */
        void setExtraComment1(java.lang.String extraComment1);
        
        /**
         * Sets (as xml) the "ExtraComment1" element
         */
        void xsetExtraComment1(org.apache.xmlbeans.XmlString extraComment1);
        
        /**
         * Unsets the "ExtraComment1" element
         */
        void unsetExtraComment1();
        
        /**
         * Gets the "ExtraComment2" element
         */
        java.lang.String getExtraComment2();
        
        /**
         * Gets (as xml) the "ExtraComment2" element
         */
        org.apache.xmlbeans.XmlString xgetExtraComment2();
        
        /**
         * True if has "ExtraComment2" element
         */
        boolean isSetExtraComment2();
        
        /**
         * Sets the "ExtraComment2" element
         */
        void setExtraComment2(java.lang.String extraComment2);
        
        /**
         * Sets (as xml) the "ExtraComment2" element
         */
        void xsetExtraComment2(org.apache.xmlbeans.XmlString extraComment2);
        
        /**
         * Unsets the "ExtraComment2" element
         */
        void unsetExtraComment2();
        
        /**
         * Gets the "IsAutoGiro" element
         */
        boolean getIsAutoGiro();
        
        /**
         * Gets (as xml) the "IsAutoGiro" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsAutoGiro();
        
        /**
         * True if has "IsAutoGiro" element
         */
        boolean isSetIsAutoGiro();
        
        /**
         * Sets the "IsAutoGiro" element
         */
        void setIsAutoGiro(boolean isAutoGiro);
        
        /**
         * Sets (as xml) the "IsAutoGiro" element
         */
        void xsetIsAutoGiro(org.apache.xmlbeans.XmlBoolean isAutoGiro);
        
        /**
         * Unsets the "IsAutoGiro" element
         */
        void unsetIsAutoGiro();
        
        /**
         * Gets the "AutoGiroStatus" element
         */
        java.math.BigInteger getAutoGiroStatus();
        
        /**
         * Gets (as xml) the "AutoGiroStatus" element
         */
        org.apache.xmlbeans.XmlInteger xgetAutoGiroStatus();
        
        /**
         * True if has "AutoGiroStatus" element
         */
        boolean isSetAutoGiroStatus();
        
        /**
         * Sets the "AutoGiroStatus" element
         */
        void setAutoGiroStatus(java.math.BigInteger autoGiroStatus);
        
        /**
         * Sets (as xml) the "AutoGiroStatus" element
         */
        void xsetAutoGiroStatus(org.apache.xmlbeans.XmlInteger autoGiroStatus);
        
        /**
         * Unsets the "AutoGiroStatus" element
         */
        void unsetAutoGiroStatus();
        
        /**
         * Gets the "EInvoiceStatus" element
         */
        boolean getEInvoiceStatus();
        
        /**
         * Gets (as xml) the "EInvoiceStatus" element
         */
        org.apache.xmlbeans.XmlBoolean xgetEInvoiceStatus();
        
        /**
         * True if has "EInvoiceStatus" element
         */
        boolean isSetEInvoiceStatus();
        
        /**
         * Sets the "EInvoiceStatus" element
         */
        void setEInvoiceStatus(boolean eInvoiceStatus);
        
        /**
         * Sets (as xml) the "EInvoiceStatus" element
         */
        void xsetEInvoiceStatus(org.apache.xmlbeans.XmlBoolean eInvoiceStatus);
        
        /**
         * Unsets the "EInvoiceStatus" element
         */
        void unsetEInvoiceStatus();
        
        /**
         * Gets the "Events" element
         */
        CustomerInvoiceTYPE.ExtendedConvertInfo.Events getEvents();
        
        /**
         * True if has "Events" element
         */
        boolean isSetEvents();
        
        /**
         * Sets the "Events" element
         */
        void setEvents(CustomerInvoiceTYPE.ExtendedConvertInfo.Events events);
        
        /**
         * Appends and returns a new empty "Events" element
         */
        CustomerInvoiceTYPE.ExtendedConvertInfo.Events addNewEvents();
        
        /**
         * Unsets the "Events" element
         */
        void unsetEvents();
        
        /**
         * Gets the "Transactions" element
         */
        CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions getTransactions();
        
        /**
         * True if has "Transactions" element
         */
        boolean isSetTransactions();
        
        /**
         * Sets the "Transactions" element
         */
        void setTransactions(CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions transactions);
        
        /**
         * Appends and returns a new empty "Transactions" element
         */
        CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions addNewTransactions();
        
        /**
         * Unsets the "Transactions" element
         */
        void unsetTransactions();
        
        /**
         * An XML Status.
         *
         * This is an atomic type that is a restriction of XmlInteger.
         */
        public static interface Status extends XmlInteger
        {
            /**
             * Restriction of XmlInteger that ExtendedConvertInfo exposes as an int through
             * getStatus and setStatus. This interface lists no permitted values; any narrowing
             * lives in the schema restriction. The unqualified type in Status.Factory refers to
             * this field.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Status.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("status5eb7elemtype");
            
            /**
             * Int accessors in two naming styles. Both read or write the value as an int rather
             * than as the BigInteger of XmlInteger.
             */
            int getIntValue();
            void setIntValue(int i);
            int intValue();
            void set(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Builds a Status value from obj. The unqualified type resolves to Status.type,
                 * the nearest enclosing declaration.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Status newValue(java.lang.Object obj) {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Status) type.newValue( obj ); }
                
                /**
                 * Creates an empty Status through the context type loader. A null options argument
                 * means defaults.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Status newInstance() {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Status) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as newInstance(), with the caller's XmlOptions applied.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Status newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Status) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML InvoiceCode.
         *
         * This is an atomic type that is a restriction of XmlInteger.
         */
        public static interface InvoiceCode extends XmlInteger
        {
            /**
             * Restriction of XmlInteger used by the InvoiceCode element. ExtendedConvertInfo has
             * no isSet or unset method for that element, so a valid ExtendedConvertInfo always
             * carries one.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(InvoiceCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("invoicecode271felemtype");
            
            /**
             * Int accessors in two naming styles. Both read or write the code as an int.
             */
            int getIntValue();
            void setIntValue(int i);
            int intValue();
            void set(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Builds an InvoiceCode value from obj. The unqualified type is InvoiceCode.type
                 * here.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.InvoiceCode newValue(java.lang.Object obj) {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.InvoiceCode) type.newValue( obj ); }
                
                /**
                 * Creates an empty InvoiceCode through the context type loader. A null options
                 * argument means defaults.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.InvoiceCode newInstance() {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.InvoiceCode) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as newInstance(), with the caller's XmlOptions applied.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.InvoiceCode newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.InvoiceCode) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Origin.
         *
         * This is an atomic type that is a restriction of XmlInteger.
         */
        public static interface Origin extends XmlInteger
        {
            /**
             * Restriction of XmlInteger used by the optional Origin element. ExtendedConvertInfo
             * reads it as an int, so check isSetOrigin() before trusting getOrigin().
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Origin.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("origin5703elemtype");
            
            /**
             * Int accessors in two naming styles. Both read or write the value as an int.
             */
            int getIntValue();
            void setIntValue(int i);
            int intValue();
            void set(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Builds an Origin value from obj. The unqualified type is Origin.type here.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Origin newValue(java.lang.Object obj) {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Origin) type.newValue( obj ); }
                
                /**
                 * Creates an empty Origin through the context type loader. A null options argument
                 * means defaults.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Origin newInstance() {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Origin) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as newInstance(), with the caller's XmlOptions applied.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Origin newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Origin) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Events.
         *
         * This is a complex type.
         */
        public static interface Events extends XmlObject
        {
            /**
             * Wrapper around a repeated list of Event elements, indexed from zero in document
             * order. insertNewEvent(i) pushes the element at i and every later one up by one, and
             * removeEvent(i) pulls them down by one. With three events, removeEvent(0) leaves two,
             * and the former index 1 becomes index 0. A loop that removes while counting upward
             * therefore skips elements, so remove from the highest index downward.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Events.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("eventsd710elemtype");
            
            /**
             * Gets a List of "Event" elements
             */
            java.util.List<CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event> getEventList();
            
            /**
             * Gets array of all "Event" elements
             */
            CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event[] getEventArray();
            
            /**
             * Gets ith "Event" element
             */
            CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event getEventArray(int i);
            
            /**
             * Returns number of "Event" element
             */
            int sizeOfEventArray();
            
            /**
             * Sets array of all "Event" element
             */
            void setEventArray(CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event[] eventArray);
            
            /**
             * Sets ith "Event" element
             */
            void setEventArray(int i, CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event event);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Event" element
             */
            CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event insertNewEvent(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Event" element
             */
            CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event addNewEvent();
            
            /**
             * Removes the ith "Event" element
             */
            void removeEvent(int i);
            
            /**
             * An XML Event.
             *
             * This is a complex type.
             */
            public static interface Event extends XmlObject
            {
                /**
                 * A single Event. Date and Type are required, because they have no isSet or unset
                 * methods, and everything else is optional. CurrencyDifference, InterestAmount,
                 * InterestRate and InterestAmountInCurrency are plain XmlObject, so they have no
                 * typed value getter, and their content has to be read through the XmlObject
                 * itself. Type here is a BigInteger and is unrelated to the debit/credit Type
                 * enumeration of the invoice.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Event.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("event50f6elemtype");
                
                /**
                 * Gets the "Date" element
                 */
                Calendar getDate();
                
                /**
                 * Gets (as xml) the "Date" element
                 */
                org.apache.xmlbeans.XmlDate xgetDate();
                
                /**
                 * Sets the "Date" element
                 */
                void setDate(Calendar date);
                
                /**
                 * Sets (as xml) the "Date" element
                 */
                void xsetDate(org.apache.xmlbeans.XmlDate date);
                
                /**
                 * Gets the "Type" element
                 */
                java.math.BigInteger getType();
                
                /**
                 * Gets (as xml) the "Type" element
                 */
                org.apache.xmlbeans.XmlInteger xgetType();
                
                /**
                 * Sets the "Type" element
                 */
                void setType(java.math.BigInteger type);
                
                /**
                 * Sets (as xml) the "Type" element
                 */
                void xsetType(org.apache.xmlbeans.XmlInteger type);
                
                /**
                 * Gets the "VoucherSeries" element
                 */
                java.lang.String getVoucherSeries();
                
                /**
                 * Gets (as xml) the "VoucherSeries" element
                 */
                VoucherSeriesCodeTYPE xgetVoucherSeries();
                
                /**
                 * True if has "VoucherSeries" element
                 */
                boolean isSetVoucherSeries();
                
                /**
                 * Sets the "VoucherSeries" element
                 */
                void setVoucherSeries(java.lang.String voucherSeries);
                
                /**
                 * Sets (as xml) the "VoucherSeries" element
                 */
                void xsetVoucherSeries(VoucherSeriesCodeTYPE voucherSeries);
                
                /**
                 * Unsets the "VoucherSeries" element
                 */
                void unsetVoucherSeries();
                
                /**
                 * Gets the "VoucherNumber" element
                 */
                java.math.BigInteger getVoucherNumber();
                
                /**
                 * Gets (as xml) the "VoucherNumber" element
                 */
                VoucherNumberTYPE xgetVoucherNumber();
                
                /**
                 * True if has "VoucherNumber" element
                 */
                boolean isSetVoucherNumber();
                
                /**
                 * Sets the "VoucherNumber" element
                 */
                void setVoucherNumber(java.math.BigInteger voucherNumber);
                
                /**
                 * Sets (as xml) the "VoucherNumber" element
                 */
                void xsetVoucherNumber(VoucherNumberTYPE voucherNumber);
                
                /**
                 * Unsets the "VoucherNumber" element
                 */
                void unsetVoucherNumber();
                
                /**
                 * Gets the "VoucherDate" element
                 */
                Calendar getVoucherDate();
                
                /**
                 * Gets (as xml) the "VoucherDate" element
                 */
                org.apache.xmlbeans.XmlDate xgetVoucherDate();
                
                /**
                 * True if has "VoucherDate" element
                 */
                boolean isSetVoucherDate();
                
                /**
                 * Sets the "VoucherDate" element
                 */
                void setVoucherDate(Calendar voucherDate);
                
                /**
                 * Sets (as xml) the "VoucherDate" element
                 */
                void xsetVoucherDate(org.apache.xmlbeans.XmlDate voucherDate);
                
                /**
                 * Unsets the "VoucherDate" element
                 */
                void unsetVoucherDate();
                
                /**
                 * Gets the "Amount" element
                 */
                java.math.BigDecimal getAmount();
                
                /**
                 * Gets (as xml) the "Amount" element
                 */
                org.apache.xmlbeans.XmlDecimal xgetAmount();
                
                /**
                 * True if has "Amount" element
                 */
                boolean isSetAmount();
                
                /**
                 * Sets the "Amount" element
                 */
                void setAmount(java.math.BigDecimal amount);
                
                /**
                 * Sets (as xml) the "Amount" element
                 */
                void xsetAmount(org.apache.xmlbeans.XmlDecimal amount);
                
                /**
                 * Unsets the "Amount" element
                 */
                void unsetAmount();
                
                /**
                 * Gets the "AmountInCurrency" element
                 */
                java.math.BigDecimal getAmountInCurrency();
                
                /**
                 * Gets (as xml) the "AmountInCurrency" element
                 */
                org.apache.xmlbeans.XmlDecimal xgetAmountInCurrency();
                
                /**
                 * True if has "AmountInCurrency" element
                 */
                boolean isSetAmountInCurrency();
                
                /**
                 * Sets the "AmountInCurrency" element
                 */
                void setAmountInCurrency(java.math.BigDecimal amountInCurrency);
                
                /**
                 * Sets (as xml) the "AmountInCurrency" element
                 */
                void xsetAmountInCurrency(org.apache.xmlbeans.XmlDecimal amountInCurrency);
                
                /**
                 * Unsets the "AmountInCurrency" element
                 */
                void unsetAmountInCurrency();
                
                /**
                 * Gets the "CurrencyCode" element
                 */
                java.lang.String getCurrencyCode();
                
                /**
                 * Gets (as xml) the "CurrencyCode" element
                 */
                CurrencyCodeTYPE xgetCurrencyCode();
                
                /**
                 * True if has "CurrencyCode" element
                 */
                boolean isSetCurrencyCode();
                
                /**
                 * Sets the "CurrencyCode" element
                 */
                void setCurrencyCode(java.lang.String currencyCode);
                
                /**
                 * Sets (as xml) the "CurrencyCode" element
                 */
                void xsetCurrencyCode(CurrencyCodeTYPE currencyCode);
                
                /**
                 * Unsets the "CurrencyCode" element
                 */
                void unsetCurrencyCode();
                
                /**
                 * Gets the "CurrencyRate" element
                 */
                java.math.BigDecimal getCurrencyRate();
                
                /**
                 * Gets (as xml) the "CurrencyRate" element
                 */
                org.apache.xmlbeans.XmlDecimal xgetCurrencyRate();
                
                /**
                 * True if has "CurrencyRate" element
                 */
                boolean isSetCurrencyRate();
                
                /**
                 * Sets the "CurrencyRate" element
                 */
                void setCurrencyRate(java.math.BigDecimal currencyRate);
                
                /**
                 * Sets (as xml) the "CurrencyRate" element
                 */
                void xsetCurrencyRate(org.apache.xmlbeans.XmlDecimal currencyRate);
                
                /**
                 * Unsets the "CurrencyRate" element
                 */
                void unsetCurrencyRate();
                
                /**
                 * Gets the "CurrencyDifference" element
                 */
                org.apache.xmlbeans.XmlObject getCurrencyDifference();
                
                /**
                 * True if has "CurrencyDifference" element
                 */
                boolean isSetCurrencyDifference();
                
                /**
                 * Sets the "CurrencyDifference" element
                 */
                void setCurrencyDifference(org.apache.xmlbeans.XmlObject currencyDifference);
                
                /**
                 * Appends and returns a new empty "CurrencyDifference" element
                 */
                org.apache.xmlbeans.XmlObject addNewCurrencyDifference();
                
                /**
                 * Unsets the "CurrencyDifference" element
                 */
                void unsetCurrencyDifference();
                
                /**
                 * Gets the "CauseAndResponsible" element
                 */
                java.lang.String getCauseAndResponsible();
                
                /**
                 * Gets (as xml) the "CauseAndResponsible" element
                 */
                org.apache.xmlbeans.XmlString xgetCauseAndResponsible();
                
                /**
                 * True if has "CauseAndResponsible" element
                 */
                boolean isSetCauseAndResponsible();
                
                /**
                 * Sets the "CauseAndResponsible" element
                 */
                void setCauseAndResponsible(java.lang.String causeAndResponsible);
                
                /**
                 * Sets (as xml) the "CauseAndResponsible" element
                 */
                void xsetCauseAndResponsible(org.apache.xmlbeans.XmlString causeAndResponsible);
                
                /**
                 * Unsets the "CauseAndResponsible" element
                 */
                void unsetCauseAndResponsible();
                
                /**
                 * Gets the "InterestAmount" element
                 */
                org.apache.xmlbeans.XmlObject getInterestAmount();
                
                /**
                 * True if has "InterestAmount" element
                 */
                boolean isSetInterestAmount();
                
                /**
                 * Sets the "InterestAmount" element
                 */
                void setInterestAmount(org.apache.xmlbeans.XmlObject interestAmount);
                
                /**
                 * Appends and returns a new empty "InterestAmount" element
                 */
                org.apache.xmlbeans.XmlObject addNewInterestAmount();
                
                /**
                 * Unsets the "InterestAmount" element
                 */
                void unsetInterestAmount();
                
                /**
                 * Gets the "InterestRate" element
                 */
                org.apache.xmlbeans.XmlObject getInterestRate();
                
                /**
                 * True if has "InterestRate" element
                 */
                boolean isSetInterestRate();
                
                /**
                 * Sets the "InterestRate" element
                 */
                void setInterestRate(org.apache.xmlbeans.XmlObject interestRate);
                
                /**
                 * Appends and returns a new empty "InterestRate" element
                 */
                org.apache.xmlbeans.XmlObject addNewInterestRate();
                
                /**
                 * Unsets the "InterestRate" element
                 */
                void unsetInterestRate();
                
                /**
                 * Gets the "InterestAmountInCurrency" element
                 */
                org.apache.xmlbeans.XmlObject getInterestAmountInCurrency();
                
                /**
                 * True if has "InterestAmountInCurrency" element
                 */
                boolean isSetInterestAmountInCurrency();
                
                /**
                 * Sets the "InterestAmountInCurrency" element
                 */
                void setInterestAmountInCurrency(org.apache.xmlbeans.XmlObject interestAmountInCurrency);
                
                /**
                 * Appends and returns a new empty "InterestAmountInCurrency" element
                 */
                org.apache.xmlbeans.XmlObject addNewInterestAmountInCurrency();
                
                /**
                 * Unsets the "InterestAmountInCurrency" element
                 */
                void unsetInterestAmountInCurrency();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    /**
                     * Builds an Event that belongs to no Events list. addNewEvent() or
                     * insertNewEvent(i) on Events creates one already in position.
                     */
                    public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event newInstance() {
                      return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event.type, null ); }
                    
                    /**
                     * Same as newInstance(), with the caller's XmlOptions applied.
                     */
                    public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events.Event.type, options ); }
                    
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
                 * Builds an empty Events wrapper that has zero Event elements until some are
                 * added.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events newInstance() {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events.type, null ); }
                
                /**
                 * Same as newInstance(), with the caller's XmlOptions applied.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Events.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Transactions.
         *
         * This is a complex type.
         */
        public static interface Transactions extends XmlObject
        {
            /**
             * Wrapper around a repeated list of Transaction elements, with the same index rules as
             * Events. Indexes start at zero in document order, and insertNewTransaction(i) and
             * removeTransaction(i) shift every later element by one. Removing from the highest
             * index downward avoids skipping entries.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Transactions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("transactionsfb54elemtype");
            
            /**
             * Gets a List of "Transaction" elements
             */
            java.util.List<CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction> getTransactionList();
            
            /**
             * Gets array of all "Transaction" elements
             */
            CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction[] getTransactionArray();
            
            /**
             * Gets ith "Transaction" element
             */
            CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction getTransactionArray(int i);
            
            /**
             * Returns number of "Transaction" element
             */
            int sizeOfTransactionArray();
            
            /**
             * Sets array of all "Transaction" element
             */
            void setTransactionArray(CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction[] transactionArray);
            
            /**
             * Sets ith "Transaction" element
             */
            void setTransactionArray(int i, CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction transaction);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Transaction" element
             */
            CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction insertNewTransaction(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Transaction" element
             */
            CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction addNewTransaction();
            
            /**
             * Removes the ith "Transaction" element
             */
            void removeTransaction(int i);
            
            /**
             * An XML Transaction.
             *
             * This is a complex type.
             */
            public static interface Transaction extends XmlObject
            {
                /**
                 * A single Transaction. VoucherNumber, VoucherSeries, VoucherDate, Account and
                 * Amount have no isSet or unset methods, so every transaction needs all five.
                 * Quantity is a double rather than a BigDecimal like Amount. A quantity such as
                 * 0.1 is therefore held only approximately in binary floating point, while an
                 * amount of 0.10 stays exact.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Transaction.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("transaction4dfeelemtype");
                
                /**
                 * Gets the "VoucherNumber" element
                 */
                java.math.BigInteger getVoucherNumber();
                
                /**
                 * Gets (as xml) the "VoucherNumber" element
                 */
                VoucherNumberTYPE xgetVoucherNumber();
                
                /**
                 * Sets the "VoucherNumber" element
                 */
                void setVoucherNumber(java.math.BigInteger voucherNumber);
                
                /**
                 * Sets (as xml) the "VoucherNumber" element
                 */
                void xsetVoucherNumber(VoucherNumberTYPE voucherNumber);
                
                /**
                 * Gets the "VoucherSeries" element
                 */
                java.lang.String getVoucherSeries();
                
                /**
                 * Gets (as xml) the "VoucherSeries" element
                 */
                VoucherSeriesCodeTYPE xgetVoucherSeries();
                
                /**
                 * Sets the "VoucherSeries" element
                 */
                void setVoucherSeries(java.lang.String voucherSeries);
                
                /**
                 * Sets (as xml) the "VoucherSeries" element
                 */
                void xsetVoucherSeries(VoucherSeriesCodeTYPE voucherSeries);
                
                /**
                 * Gets the "VoucherDate" element
                 */
                Calendar getVoucherDate();
                
                /**
                 * Gets (as xml) the "VoucherDate" element
                 */
                org.apache.xmlbeans.XmlDate xgetVoucherDate();
                
                /**
                 * Sets the "VoucherDate" element
                 */
                void setVoucherDate(Calendar voucherDate);
                
                /**
                 * Sets (as xml) the "VoucherDate" element
                 */
                void xsetVoucherDate(org.apache.xmlbeans.XmlDate voucherDate);
                
                /**
                 * Gets the "Account" element
                 */
                int getAccount();
                
                /**
                 * Gets (as xml) the "Account" element
                 */
                AccountNumberTYPE xgetAccount();
                
                /**
                 * Sets the "Account" element
                 */
                void setAccount(int account);
                
                /**
                 * Sets (as xml) the "Account" element
                 */
                void xsetAccount(AccountNumberTYPE account);
                
                /**
                 * Gets the "Amount" element
                 */
                java.math.BigDecimal getAmount();
                
                /**
                 * Gets (as xml) the "Amount" element
                 */
                org.apache.xmlbeans.XmlDecimal xgetAmount();
                
                /**
                 * Sets the "Amount" element
                 */
                void setAmount(java.math.BigDecimal amount);
                
                /**
                 * Sets (as xml) the "Amount" element
                 */
                void xsetAmount(org.apache.xmlbeans.XmlDecimal amount);
                
                /**
                 * Gets the "Quantity" element
                 */
                double getQuantity();
                
                /**
                 * Gets (as xml) the "Quantity" element
                 */
                org.apache.xmlbeans.XmlDouble xgetQuantity();
                
                /**
                 * True if has "Quantity" element
                 */
                boolean isSetQuantity();
                
                /**
                 * Sets the "Quantity" element
                 */
                void setQuantity(double quantity);
                
                /**
                 * Sets (as xml) the "Quantity" element
                 */
                void xsetQuantity(org.apache.xmlbeans.XmlDouble quantity);
                
                /**
                 * Unsets the "Quantity" element
                 */
                void unsetQuantity();
                
                /**
                 * Gets the "CostCentre" element
                 */
                java.math.BigInteger getCostCentre();
                
                /**
                 * Gets (as xml) the "CostCentre" element
                 */
                CostCentreNumberTYPE xgetCostCentre();
                
                /**
                 * True if has "CostCentre" element
                 */
                boolean isSetCostCentre();
                
                /**
                 * Sets the "CostCentre" element
                 */
                void setCostCentre(java.math.BigInteger costCentre);
                
                /**
                 * Sets (as xml) the "CostCentre" element
                 */
                void xsetCostCentre(CostCentreNumberTYPE costCentre);
                
                /**
                 * Unsets the "CostCentre" element
                 */
                void unsetCostCentre();
                
                /**
                 * Gets the "CostUnit" element
                 */
                java.math.BigInteger getCostUnit();
                
                /**
                 * Gets (as xml) the "CostUnit" element
                 */
                CostUnitNumberTYPE xgetCostUnit();
                
                /**
                 * True if has "CostUnit" element
                 */
                boolean isSetCostUnit();
                
                /**
                 * Sets the "CostUnit" element
                 */
                void setCostUnit(java.math.BigInteger costUnit);
                
                /**
                 * Sets (as xml) the "CostUnit" element
                 */
                void xsetCostUnit(CostUnitNumberTYPE costUnit);
                
                /**
                 * Unsets the "CostUnit" element
                 */
                void unsetCostUnit();
                
                /**
                 * Gets the "Specifikation" element
                 */
                java.lang.String getSpecifikation();
                
                /**
                 * Gets (as xml) the "Specifikation" element
                 */
                SpecificationNumberTYPE xgetSpecifikation();
                
                /**
                 * True if has "Specifikation" element
                 */
                boolean isSetSpecifikation();
                
                /**
                 * Sets the "Specifikation" element
                 */
                void setSpecifikation(java.lang.String specifikation);
                
                /**
                 * Sets (as xml) the "Specifikation" element
                 */
                void xsetSpecifikation(SpecificationNumberTYPE specifikation);
                
                /**
                 * Unsets the "Specifikation" element
                 */
                void unsetSpecifikation();
                
                /**
                 * Gets the "Project" element
                 */
                java.math.BigInteger getProject();
                
                /**
                 * Gets (as xml) the "Project" element
                 */
                ProjectNumberTYPE xgetProject();
                
                /**
                 * True if has "Project" element
                 */
                boolean isSetProject();
                
                /**
                 * Sets the "Project" element
                 */
                void setProject(java.math.BigInteger project);
                
                /**
                 * Sets (as xml) the "Project" element
                 */
                void xsetProject(ProjectNumberTYPE project);
                
                /**
                 * Unsets the "Project" element
                 */
                void unsetProject();
                
                /**
                 * Gets the "VatCode" element
                 */
                int getVatCode();
                
                /**
                 * Gets (as xml) the "VatCode" element
                 */
                VatCodeTYPE xgetVatCode();
                
                /**
                 * True if has "VatCode" element
                 */
                boolean isSetVatCode();
                
                /**
                 * Sets the "VatCode" element
                 */
                void setVatCode(int vatCode);
                
                /**
                 * Sets (as xml) the "VatCode" element
                 */
                void xsetVatCode(VatCodeTYPE vatCode);
                
                /**
                 * Unsets the "VatCode" element
                 */
                void unsetVatCode();
                
                /**
                 * Gets the "Text" element
                 */
                java.lang.String getText();
                
                /**
                 * Gets (as xml) the "Text" element
                 */
                org.apache.xmlbeans.XmlString xgetText();
                
                /**
                 * True if has "Text" element
                 */
                boolean isSetText();
                
                /**
                 * Sets the "Text" element
                 */
                void setText(java.lang.String text);
                
                /**
                 * Sets (as xml) the "Text" element
                 */
                void xsetText(org.apache.xmlbeans.XmlString text);
                
                /**
                 * Unsets the "Text" element
                 */
                void unsetText();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    /**
                     * Builds a Transaction that belongs to no Transactions list.
                     * addNewTransaction() on the wrapper creates one already in position.
                     */
                    public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction newInstance() {
                      return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction.type, null ); }
                    
                    /**
                     * Same as newInstance(), with the caller's XmlOptions applied.
                     */
                    public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.Transaction.type, options ); }
                    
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
                 * Builds an empty Transactions wrapper that has zero Transaction elements until
                 * some are added.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions newInstance() {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.type, null ); }
                
                /**
                 * Same as newInstance(), with the caller's XmlOptions applied.
                 */
                public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.Transactions.type, options ); }
                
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
             * Builds an empty ExtendedConvertInfo. Its four required elements are unset until the
             * caller fills them in.
             */
            public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo newInstance() {
              return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.type, null ); }
            
            /**
             * Same as newInstance(), with the caller's XmlOptions applied.
             */
            public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.ExtendedConvertInfo.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML Voucher.
     *
     * This is a complex type.
     */
    public static interface Voucher extends VoucherTYPE
    {
        /**
         * Element-local type derived from VoucherTYPE. It declares no members of its own, so all
         * its accessors come from VoucherTYPE, but its instances carry this schema type rather
         * than VoucherTYPE.type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Voucher.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("voucher2d1felemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Builds an instance typed as this Voucher element type, which differs from an
             * instance built from VoucherTYPE's own factory.
             */
            public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Voucher newInstance() {
              return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Voucher) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Voucher.type, null ); }
            
            /**
             * Same as newInstance(), with the caller's XmlOptions applied.
             */
            public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Voucher newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Voucher) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.Voucher.type, options ); }
            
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
         * Builds an empty invoice. Required elements such as InvoiceNumber, CustomerNumber,
         * TotalAmount, Type, InvoiceDate and DueDate stay unset until the caller fills them in.
         */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE newInstance() {
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, null ); }
        
        /**
         * Same as newInstance(), with the caller's XmlOptions applied.
         */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as an invoice. Malformed XML raises XmlException, but the content is
          // not checked against the schema, so call validate() on the result when conformance
          // matters. The cast holds because this type is passed to the loader.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(String), with the caller's XmlOptions applied while parsing.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it as an invoice. Read failures raise IOException, and
          // malformed XML raises XmlException.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(File), with the caller's XmlOptions applied.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns, so a network or resource failure arrives as
          // IOException.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(URL), with the caller's XmlOptions applied.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the character encoding is taken from the document itself.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(InputStream), with the caller's XmlOptions applied.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded, so the caller's Reader decides
          // the encoding.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(Reader), with the caller's XmlOptions applied.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the invoice from StAX events. No IOException is declared, so problems are
          // reported as XmlException.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(XMLStreamReader), with the caller's XmlOptions applied.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the invoice from a DOM node, so the input is already parsed and only
          // XmlException is declared.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(Node), with the caller's XmlOptions applied.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the invoice from the XMLBeans XMLInputStream API. Stream errors arrive as
          // XMLStreamException, separate from XmlException.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as parse(XMLInputStream), with the caller's XmlOptions applied.
          return (se.solvifen.xmlSchemas.CustomerInvoiceTYPE) XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, options ); }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates the events read through it against this invoice type,
          // instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, null ); }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as newValidatingXMLInputStream(XMLInputStream), with the caller's XmlOptions
          // applied to the validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.CustomerInvoiceTYPE.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
