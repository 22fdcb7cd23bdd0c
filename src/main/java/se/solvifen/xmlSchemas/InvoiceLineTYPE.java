package se.solvifen.xmlSchemas;

public interface InvoiceLineTYPE extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, through this interface's own class
     * loader rather than the thread context loader. The compiled schema resources must sit where
     * that loader can see them. The type-system name and the handle must both match those
     * resources. If either is edited by hand, the failure shows up at run time on first use, not
     * at compile time. Every nested type, every Factory and every parse overload below passes this
     * field, so all of them depend on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
	    InvoiceLineTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle
	("invoicelinetype1fc7type");
    
    /**
     * Gets a List of "Product" elements
     */
    java.util.List<Product> getProductList();
    
    /**
     * Gets array of all "Product" elements
     */
    Product[] getProductArray();
    
    /**
     * Gets ith "Product" element
     */
    Product getProductArray(
	int i);
    
    /**
     * Returns number of "Product" element
     */
    int sizeOfProductArray();
    
    /**
     * Sets array of all "Product" element
     */
    void setProductArray(
	Product[] ProductArray);
    
    /**
     * Sets ith "Product" element
     */
    void setProductArray(
	int i, Product Product);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Product" element
     */
    Product insertNewProduct(
	int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Product" element
     */
    Product addNewProduct();
    
    /**
     * Removes the ith "Product" element
     */
    void removeProduct(
	int i);
    
    /**
     * Gets a List of "Temporary" elements
     */
    java.util.List<Temporary> getTemporaryList();
    
    /**
     * Gets array of all "Temporary" elements
     */
    Temporary[] getTemporaryArray();
    
    /**
     * Gets ith "Temporary" element
     */
    Temporary getTemporaryArray(
	int i);
    
    /**
     * Returns number of "Temporary" element
     */
    int sizeOfTemporaryArray();
    
    /**
     * Sets array of all "Temporary" element
     */
    void setTemporaryArray(
	Temporary[] TemporaryArray);
    
    /**
     * Sets ith "Temporary" element
     */
    void setTemporaryArray(
	int i, Temporary Temporary);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Temporary" element
     */
    Temporary insertNewTemporary(
	int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Temporary" element
     */
    Temporary addNewTemporary();
    
    /**
     * Removes the ith "Temporary" element
     */
    void removeTemporary(
	int i);
    
    /**
     * Gets a List of "TextAmount" elements
     */
    java.util.List<TextAmount> getTextAmountList();
    
    /**
     * Gets array of all "TextAmount" elements
     */
    TextAmount[] getTextAmountArray();
    
    /**
     * Gets ith "TextAmount" element
     */
    TextAmount getTextAmountArray(
	int i);
    
    /**
     * Returns number of "TextAmount" element
     */
    int sizeOfTextAmountArray();
    
    /**
     * Sets array of all "TextAmount" element
     */
    void setTextAmountArray(
	TextAmount[] TextAmountArray);
    
    /**
     * Sets ith "TextAmount" element
     */
    void setTextAmountArray(
	int i, TextAmount TextAmount);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TextAmount" element
     */
    TextAmount insertNewTextAmount(
	int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TextAmount" element
     */
    TextAmount addNewTextAmount();
    
    /**
     * Removes the ith "TextAmount" element
     */
    void removeTextAmount(
	int i);
    
    /**
     * Gets a List of "Text" elements
     */
    java.util.List<Text> getTextList();
    
    /**
     * Gets array of all "Text" elements
     */
    Text[] getTextArray();
    
    /**
     * Gets ith "Text" element
     */
    Text getTextArray(
	int i);
    
    /**
     * Returns number of "Text" element
     */
    int sizeOfTextArray();
    
    /**
     * Sets array of all "Text" element
     */
    void setTextArray(
	Text[] TextArray);
    
    /**
     * Sets ith "Text" element
     */
    void setTextArray(
	int i, Text Text);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Text" element
     */
    Text insertNewText(
	int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Text" element
     */
    Text addNewText();
    
    /**
     * Removes the ith "Text" element
     */
    void removeText(
	int i);
    
    /**
     * Gets a List of "Sum" elements
     */
    java.util.List<Sum> getSumList();
    
    /**
     * Gets array of all "Sum" elements
     */
    Sum[] getSumArray();
    
    /**
     * Gets ith "Sum" element
     */
    Sum getSumArray(
	int i);
    
    /**
     * Returns number of "Sum" element
     */
    int sizeOfSumArray();
    
    /**
     * Sets array of all "Sum" element
     */
    void setSumArray(
	Sum[] SumArray);
    
    /**
     * Sets ith "Sum" element
     */
    void setSumArray(
	int i, Sum Sum);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Sum" element
     */
    Sum insertNewSum(
	int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Sum" element
     */
    Sum addNewSum();
    
    /**
     * Removes the ith "Sum" element
     */
    void removeSum(
	int i);
    
    /**
     * An XML Product.
     *
     * This is a complex type.
     */
    public interface Product extends org.apache.xmlbeans.XmlObject
    {
        /**
         * ProductNumber and Amount have no isSet or unset methods, so they are required children.
         * The other elements and the LineNumber attribute are optional. Account and VatCode are
         * read as int and IsInvoiceFee as boolean, so an absent value comes back as 0 or false and
         * looks the same as a stored 0 or false. Check isSetAccount, isSetVatCode or
         * isSetIsInvoiceFee before trusting those values. Object-valued getters such as
         * getVatRate, getCostCentre or getQuantity return null when the element is absent. Nothing
         * in this interface relates Amount to Quantity, UnitPrice, Discount or VatAmount, or
         * GrossProfit to PurchasePrice. Any arithmetic between them is the caller's job, and a
         * change to one field leaves the others as they were. The xset forms take schema-typed
         * values such as AccountNumberTYPE or EmployeeNumberTYPE. Any restriction those types
         * carry is reported by validate(), not enforced by the plain setter.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
		Product.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle
	    ("product87ecelemtype");
        
        /**
         * Gets the "ProductNumber" element
         */
        java.lang.String getProductNumber();
        
        /**
         * Gets (as xml) the "ProductNumber" element
         */
        se.solvifen.xmlSchemas.ProductNumberTYPE xgetProductNumber();
        
        /**
         * Sets the "ProductNumber" element
         */
        void setProductNumber(
	    java.lang.String ProductNumber);
        
        /**
         * Sets (as xml) the "ProductNumber" element
         */
        void xsetProductNumber(
	    se.solvifen.xmlSchemas.ProductNumberTYPE ProductNumber);
        
        /**
         * Gets the "ProductName" element
         */
        java.lang.String getProductName();
        
        /**
         * Gets (as xml) the "ProductName" element
         */
        org.apache.xmlbeans.XmlString xgetProductName();
        
        /**
         * True if has "ProductName" element
         */
        boolean isSetProductName();
        
        /**
         * Sets the "ProductName" element
         */
        void setProductName(
	    java.lang.String ProductName);
        
        /**
         * Sets (as xml) the "ProductName" element
         */
        void xsetProductName(
	    org.apache.xmlbeans.XmlString ProductName);
        
        /**
         * Unsets the "ProductName" element
         */
        void unsetProductName();
        
        /**
         * Gets the "CoWorker" element
         */
        java.math.BigInteger getCoWorker();
        
        /**
         * Gets (as xml) the "CoWorker" element
         */
        se.solvifen.xmlSchemas.EmployeeNumberTYPE xgetCoWorker();
        
        /**
         * True if has "CoWorker" element
         */
        boolean isSetCoWorker();
        
        /**
         * Sets the "CoWorker" element
         */
        void setCoWorker(
	    java.math.BigInteger CoWorker);
        
        /**
         * Sets (as xml) the "CoWorker" element
         */
        void xsetCoWorker(
	    se.solvifen.xmlSchemas.EmployeeNumberTYPE CoWorker);
        
        /**
         * Unsets the "CoWorker" element
         */
        void unsetCoWorker();
        
        /**
         * Gets the "Account" element
         */
        int getAccount();
        
        /**
         * Gets (as xml) the "Account" element
         */
        se.solvifen.xmlSchemas.AccountNumberTYPE xgetAccount();
        
        /**
         * True if has "Account" element
         */
        boolean isSetAccount();
        
        /**
         * Sets the "Account" element
         */
        void setAccount(
	    int Account);
        
        /**
         * Sets (as xml) the "Account" element
         */
        void xsetAccount(
	    se.solvifen.xmlSchemas.AccountNumberTYPE Account);
        
        /**
         * Unsets the "Account" element
         */
        void unsetAccount();
        
        /**
         * Gets the "VatCode" element
         */
        int getVatCode();
        
        /**
         * Gets (as xml) the "VatCode" element
         */
        se.solvifen.xmlSchemas.VatCodeTYPE xgetVatCode();
        
        /**
         * True if has "VatCode" element
         */
        boolean isSetVatCode();
        
        /**
         * Sets the "VatCode" element
         */
        void setVatCode(
	    int VatCode);
        
        /**
         * Sets (as xml) the "VatCode" element
         */
        void xsetVatCode(
	    se.solvifen.xmlSchemas.VatCodeTYPE VatCode);
        
        /**
         * Unsets the "VatCode" element
         */
        void unsetVatCode();
        
        /**
         * Gets the "VatRate" element
         */
        java.math.BigDecimal getVatRate();
        
        /**
         * Gets (as xml) the "VatRate" element
         */
        org.apache.xmlbeans.XmlDecimal xgetVatRate();
        
        /**
         * True if has "VatRate" element
         */
        boolean isSetVatRate();
        
        /**
         * Sets the "VatRate" element
         */
        void setVatRate(
	    java.math.BigDecimal VatRate);
        
        /**
         * Sets (as xml) the "VatRate" element
         */
        void xsetVatRate(
	    org.apache.xmlbeans.XmlDecimal VatRate);
        
        /**
         * Unsets the "VatRate" element
         */
        void unsetVatRate();
        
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
        void setVatAmount(
	    java.math.BigDecimal VatAmount);
        
        /**
         * Sets (as xml) the "VatAmount" element
         */
        void xsetVatAmount(
	    org.apache.xmlbeans.XmlDecimal VatAmount);
        
        /**
         * Unsets the "VatAmount" element
         */
        void unsetVatAmount();
        
        /**
         * Gets the "CostCentre" element
         */
        java.math.BigInteger getCostCentre();
        
        /**
         * Gets (as xml) the "CostCentre" element
         */
        se.solvifen.xmlSchemas.CostCentreNumberTYPE xgetCostCentre();
        
        /**
         * True if has "CostCentre" element
         */
        boolean isSetCostCentre();
        
        /**
         * Sets the "CostCentre" element
         */
        void setCostCentre(
	    java.math.BigInteger CostCentre);
        
        /**
         * Sets (as xml) the "CostCentre" element
         */
        void xsetCostCentre(
	    se.solvifen.xmlSchemas.CostCentreNumberTYPE CostCentre);
        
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
        se.solvifen.xmlSchemas.CostUnitNumberTYPE xgetCostUnit();
        
        /**
         * True if has "CostUnit" element
         */
        boolean isSetCostUnit();
        
        /**
         * Sets the "CostUnit" element
         */
        void setCostUnit(
	    java.math.BigInteger CostUnit);
        
        /**
         * Sets (as xml) the "CostUnit" element
         */
        void xsetCostUnit(
	    se.solvifen.xmlSchemas.CostUnitNumberTYPE CostUnit);
        
        /**
         * Unsets the "CostUnit" element
         */
        void unsetCostUnit();
        
        /**
         * Gets the "ProjectNumber" element
         */
        java.math.BigInteger getProjectNumber();
        
        /**
         * Gets (as xml) the "ProjectNumber" element
         */
        se.solvifen.xmlSchemas.ProjectNumberTYPE xgetProjectNumber();
        
        /**
         * True if has "ProjectNumber" element
         */
        boolean isSetProjectNumber();
        
        /**
         * Sets the "ProjectNumber" element
         */
        void setProjectNumber(
	    java.math.BigInteger ProjectNumber);
        
        /**
         * Sets (as xml) the "ProjectNumber" element
         */
        void xsetProjectNumber(
	    se.solvifen.xmlSchemas.ProjectNumberTYPE ProjectNumber);
        
        /**
         * Unsets the "ProjectNumber" element
         */
        void unsetProjectNumber();
        
        /**
         * Gets the "Quantity" element
         */
        java.math.BigDecimal getQuantity();
        
        /**
         * Gets (as xml) the "Quantity" element
         */
        org.apache.xmlbeans.XmlDecimal xgetQuantity();
        
        /**
         * True if has "Quantity" element
         */
        boolean isSetQuantity();
        
        /**
         * Sets the "Quantity" element
         */
        void setQuantity(
	    java.math.BigDecimal Quantity);
        
        /**
         * Sets (as xml) the "Quantity" element
         */
        void xsetQuantity(
	    org.apache.xmlbeans.XmlDecimal Quantity);
        
        /**
         * Unsets the "Quantity" element
         */
        void unsetQuantity();
        
        /**
         * Gets the "Unit" element
         */
        java.lang.String getUnit();
        
        /**
         * Gets (as xml) the "Unit" element
         */
        se.solvifen.xmlSchemas.UnitCodeTYPE xgetUnit();
        
        /**
         * True if has "Unit" element
         */
        boolean isSetUnit();
        
        /**
         * Sets the "Unit" element
         */
        void setUnit(
	    java.lang.String Unit);
        
        /**
         * Sets (as xml) the "Unit" element
         */
        void xsetUnit(
	    se.solvifen.xmlSchemas.UnitCodeTYPE Unit);
        
        /**
         * Unsets the "Unit" element
         */
        void unsetUnit();
        
        /**
         * Gets the "UnitPrice" element
         */
        java.math.BigDecimal getUnitPrice();
        
        /**
         * Gets (as xml) the "UnitPrice" element
         */
        org.apache.xmlbeans.XmlDecimal xgetUnitPrice();
        
        /**
         * True if has "UnitPrice" element
         */
        boolean isSetUnitPrice();
        
        /**
         * Sets the "UnitPrice" element
         */
        void setUnitPrice(
	    java.math.BigDecimal UnitPrice);
        
        /**
         * Sets (as xml) the "UnitPrice" element
         */
        void xsetUnitPrice(
	    org.apache.xmlbeans.XmlDecimal UnitPrice);
        
        /**
         * Unsets the "UnitPrice" element
         */
        void unsetUnitPrice();
        
        /**
         * Gets the "Discount" element
         */
        java.math.BigDecimal getDiscount();
        
        /**
         * Gets (as xml) the "Discount" element
         */
        org.apache.xmlbeans.XmlDecimal xgetDiscount();
        
        /**
         * True if has "Discount" element
         */
        boolean isSetDiscount();
        
        /**
         * Sets the "Discount" element
         */
        void setDiscount(
	    java.math.BigDecimal Discount);
        
        /**
         * Sets (as xml) the "Discount" element
         */
        void xsetDiscount(
	    org.apache.xmlbeans.XmlDecimal Discount);
        
        /**
         * Unsets the "Discount" element
         */
        void unsetDiscount();
        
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
        void setAmount(
	    java.math.BigDecimal Amount);
        
        /**
         * Sets (as xml) the "Amount" element
         */
        void xsetAmount(
	    org.apache.xmlbeans.XmlDecimal Amount);
        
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
        void setComment(
	    java.lang.String Comment);
        
        /**
         * Sets (as xml) the "Comment" element
         */
        void xsetComment(
	    org.apache.xmlbeans.XmlString Comment);
        
        /**
         * Unsets the "Comment" element
         */
        void unsetComment();
        
        /**
         * Gets the "ExtraText" element
         */
        java.lang.String getExtraText();
        
        /**
         * Gets (as xml) the "ExtraText" element
         */
        org.apache.xmlbeans.XmlString xgetExtraText();
        
        /**
         * True if has "ExtraText" element
         */
        boolean isSetExtraText();
        
        /**
         * Sets the "ExtraText" element
         */
        void setExtraText(
	    java.lang.String ExtraText);
        
        /**
         * Sets (as xml) the "ExtraText" element
         */
        void xsetExtraText(
	    org.apache.xmlbeans.XmlString ExtraText);
        
        /**
         * Unsets the "ExtraText" element
         */
        void unsetExtraText();
        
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
        void setIsInvoiceFee(
	    boolean IsInvoiceFee);
        
        /**
         * Sets (as xml) the "IsInvoiceFee" element
         */
        void xsetIsInvoiceFee(
	    org.apache.xmlbeans.XmlBoolean IsInvoiceFee);
        
        /**
         * Unsets the "IsInvoiceFee" element
         */
        void unsetIsInvoiceFee();
        
        /**
         * Gets the "PurchasePrice" element
         */
        java.math.BigDecimal getPurchasePrice();
        
        /**
         * Gets (as xml) the "PurchasePrice" element
         */
        org.apache.xmlbeans.XmlDecimal xgetPurchasePrice();
        
        /**
         * True if has "PurchasePrice" element
         */
        boolean isSetPurchasePrice();
        
        /**
         * Sets the "PurchasePrice" element
         */
        void setPurchasePrice(
	    java.math.BigDecimal PurchasePrice);
        
        /**
         * Sets (as xml) the "PurchasePrice" element
         */
        void xsetPurchasePrice(
	    org.apache.xmlbeans.XmlDecimal PurchasePrice);
        
        /**
         * Unsets the "PurchasePrice" element
         */
        void unsetPurchasePrice();
        
        /**
         * Gets the "GrossProfit" element
         */
        java.math.BigDecimal getGrossProfit();
        
        /**
         * Gets (as xml) the "GrossProfit" element
         */
        org.apache.xmlbeans.XmlDecimal xgetGrossProfit();
        
        /**
         * True if has "GrossProfit" element
         */
        boolean isSetGrossProfit();
        
        /**
         * Sets the "GrossProfit" element
         */
        void setGrossProfit(
	    java.math.BigDecimal GrossProfit);
        
        /**
         * Sets (as xml) the "GrossProfit" element
         */
        void xsetGrossProfit(
	    org.apache.xmlbeans.XmlDecimal GrossProfit);
        
        /**
         * Unsets the "GrossProfit" element
         */
        void unsetGrossProfit();
        
        /**
         * Gets the "LineNumber" attribute
         */
        java.math.BigInteger getLineNumber();
        
        /**
         * Gets (as xml) the "LineNumber" attribute
         */
        org.apache.xmlbeans.XmlInteger xgetLineNumber();
        
        /**
         * True if has "LineNumber" attribute
         */
        boolean isSetLineNumber();
        
        /**
         * Sets the "LineNumber" attribute
         */
        void setLineNumber(
	    java.math.BigInteger LineNumber);
        
        /**
         * Sets (as xml) the "LineNumber" attribute
         */
        void xsetLineNumber(
	    org.apache.xmlbeans.XmlInteger LineNumber);
        
        /**
         * Unsets the "LineNumber" attribute
         */
        void unsetLineNumber();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty Product attached to no invoice line. To add a Product to a line,
             * use addNewProduct or insertNewProduct on the parent, which return one already in
             * place. The instance comes from the thread's context type loader, not from the loader
             * that resolved type. The explicit type argument is what makes the cast hold.
             */
            public static se.solvifen.xmlSchemas.InvoiceLineTYPE.Product newInstance() {
              return (se.solvifen.xmlSchemas.InvoiceLineTYPE.Product) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.Product.type, null );
            }
            
            /**
             * Same as the no-argument form, with caller-supplied XmlOptions. Passing null gives
             * the default behaviour, exactly as the no-argument form does.
             */
            public static se.solvifen.xmlSchemas.InvoiceLineTYPE.Product newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.InvoiceLineTYPE.Product) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.Product.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML Temporary.
     *
     * This is a complex type.
     */
    public interface Temporary extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Temporary has the same fields as Product except ProductNumber, IsInvoiceFee,
         * PurchasePrice and GrossProfit. Here ProductName and Amount are the required children,
         * since neither has isSet or unset. getProductName can be relied on for a present element,
         * while on Product it may be null. Account and VatCode follow the same rule as on Product:
         * an absent value reads as 0, so call isSet first. As with Product, nothing here links
         * Amount to Quantity, UnitPrice or Discount.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
		Temporary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle
	    ("temporary40caelemtype");
        
        /**
         * Gets the "ProductName" element
         */
        java.lang.String getProductName();
        
        /**
         * Gets (as xml) the "ProductName" element
         */
        org.apache.xmlbeans.XmlString xgetProductName();
        
        /**
         * Sets the "ProductName" element
         */
        void setProductName(
	    java.lang.String ProductName);
        
        /**
         * Sets (as xml) the "ProductName" element
         */
        void xsetProductName(
	    org.apache.xmlbeans.XmlString ProductName);
        
        /**
         * Gets the "CoWorker" element
         */
        java.math.BigInteger getCoWorker();
        
        /**
         * Gets (as xml) the "CoWorker" element
         */
        se.solvifen.xmlSchemas.EmployeeNumberTYPE xgetCoWorker();
        
        /**
         * True if has "CoWorker" element
         */
        boolean isSetCoWorker();
        
        /**
         * Sets the "CoWorker" element
         */
        void setCoWorker(
	    java.math.BigInteger CoWorker);
        
        /**
         * Sets (as xml) the "CoWorker" element
         */
        void xsetCoWorker(
	    se.solvifen.xmlSchemas.EmployeeNumberTYPE CoWorker);
        
        /**
         * Unsets the "CoWorker" element
         */
        void unsetCoWorker();
        
        /**
         * Gets the "Account" element
         */
        int getAccount();
        
        /**
         * Gets (as xml) the "Account" element
         */
        se.solvifen.xmlSchemas.AccountNumberTYPE xgetAccount();
        
        /**
         * True if has "Account" element
         */
        boolean isSetAccount();
        
        /**
         * Sets the "Account" element
         */
        void setAccount(
	    int Account);
        
        /**
         * Sets (as xml) the "Account" element
         */
        void xsetAccount(
	    se.solvifen.xmlSchemas.AccountNumberTYPE Account);
        
        /**
         * Unsets the "Account" element
         */
        void unsetAccount();
        
        /**
         * Gets the "VatCode" element
         */
        int getVatCode();
        
        /**
         * Gets (as xml) the "VatCode" element
         */
        se.solvifen.xmlSchemas.VatCodeTYPE xgetVatCode();
        
        /**
         * True if has "VatCode" element
         */
        boolean isSetVatCode();
        
        /**
         * Sets the "VatCode" element
         */
        void setVatCode(
	    int VatCode);
        
        /**
         * Sets (as xml) the "VatCode" element
         */
        void xsetVatCode(
	    se.solvifen.xmlSchemas.VatCodeTYPE VatCode);
        
        /**
         * Unsets the "VatCode" element
         */
        void unsetVatCode();
        
        /**
         * Gets the "VatRate" element
         */
        java.math.BigDecimal getVatRate();
        
        /**
         * Gets (as xml) the "VatRate" element
         */
        org.apache.xmlbeans.XmlDecimal xgetVatRate();
        
        /**
         * True if has "VatRate" element
         */
        boolean isSetVatRate();
        
        /**
         * Sets the "VatRate" element
         */
        void setVatRate(
	    java.math.BigDecimal VatRate);
        
        /**
         * Sets (as xml) the "VatRate" element
         */
        void xsetVatRate(
	    org.apache.xmlbeans.XmlDecimal VatRate);
        
        /**
         * Unsets the "VatRate" element
         */
        void unsetVatRate();
        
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
        void setVatAmount(
	    java.math.BigDecimal VatAmount);
        
        /**
         * Sets (as xml) the "VatAmount" element
         */
        void xsetVatAmount(
	    org.apache.xmlbeans.XmlDecimal VatAmount);
        
        /**
         * Unsets the "VatAmount" element
         */
        void unsetVatAmount();
        
        /**
         * Gets the "CostCentre" element
         */
        java.math.BigInteger getCostCentre();
        
        /**
         * Gets (as xml) the "CostCentre" element
         */
        se.solvifen.xmlSchemas.CostCentreNumberTYPE xgetCostCentre();
        
        /**
         * True if has "CostCentre" element
         */
        boolean isSetCostCentre();
        
        /**
         * Sets the "CostCentre" element
         */
        void setCostCentre(
	    java.math.BigInteger CostCentre);
        
        /**
         * Sets (as xml) the "CostCentre" element
         */
        void xsetCostCentre(
	    se.solvifen.xmlSchemas.CostCentreNumberTYPE CostCentre);
        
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
        se.solvifen.xmlSchemas.CostUnitNumberTYPE xgetCostUnit();
        
        /**
         * True if has "CostUnit" element
         */
        boolean isSetCostUnit();
        
        /**
         * Sets the "CostUnit" element
         */
        void setCostUnit(
	    java.math.BigInteger CostUnit);
        
        /**
         * Sets (as xml) the "CostUnit" element
         */
        void xsetCostUnit(
	    se.solvifen.xmlSchemas.CostUnitNumberTYPE CostUnit);
        
        /**
         * Unsets the "CostUnit" element
         */
        void unsetCostUnit();
        
        /**
         * Gets the "ProjectNumber" element
         */
        java.math.BigInteger getProjectNumber();
        
        /**
         * Gets (as xml) the "ProjectNumber" element
         */
        se.solvifen.xmlSchemas.ProjectNumberTYPE xgetProjectNumber();
        
        /**
         * True if has "ProjectNumber" element
         */
        boolean isSetProjectNumber();
        
        /**
         * Sets the "ProjectNumber" element
         */
        void setProjectNumber(
	    java.math.BigInteger ProjectNumber);
        
        /**
         * Sets (as xml) the "ProjectNumber" element
         */
        void xsetProjectNumber(
	    se.solvifen.xmlSchemas.ProjectNumberTYPE ProjectNumber);
        
        /**
         * Unsets the "ProjectNumber" element
         */
        void unsetProjectNumber();
        
        /**
         * Gets the "Quantity" element
         */
        java.math.BigDecimal getQuantity();
        
        /**
         * Gets (as xml) the "Quantity" element
         */
        org.apache.xmlbeans.XmlDecimal xgetQuantity();
        
        /**
         * True if has "Quantity" element
         */
        boolean isSetQuantity();
        
        /**
         * Sets the "Quantity" element
         */
        void setQuantity(
	    java.math.BigDecimal Quantity);
        
        /**
         * Sets (as xml) the "Quantity" element
         */
        void xsetQuantity(
	    org.apache.xmlbeans.XmlDecimal Quantity);
        
        /**
         * Unsets the "Quantity" element
         */
        void unsetQuantity();
        
        /**
         * Gets the "Unit" element
         */
        java.lang.String getUnit();
        
        /**
         * Gets (as xml) the "Unit" element
         */
        se.solvifen.xmlSchemas.UnitCodeTYPE xgetUnit();
        
        /**
         * True if has "Unit" element
         */
        boolean isSetUnit();
        
        /**
         * Sets the "Unit" element
         */
        void setUnit(
	    java.lang.String Unit);
        
        /**
         * Sets (as xml) the "Unit" element
         */
        void xsetUnit(
	    se.solvifen.xmlSchemas.UnitCodeTYPE Unit);
        
        /**
         * Unsets the "Unit" element
         */
        void unsetUnit();
        
        /**
         * Gets the "UnitPrice" element
         */
        java.math.BigDecimal getUnitPrice();
        
        /**
         * Gets (as xml) the "UnitPrice" element
         */
        org.apache.xmlbeans.XmlDecimal xgetUnitPrice();
        
        /**
         * True if has "UnitPrice" element
         */
        boolean isSetUnitPrice();
        
        /**
         * Sets the "UnitPrice" element
         */
        void setUnitPrice(
	    java.math.BigDecimal UnitPrice);
        
        /**
         * Sets (as xml) the "UnitPrice" element
         */
        void xsetUnitPrice(
	    org.apache.xmlbeans.XmlDecimal UnitPrice);
        
        /**
         * Unsets the "UnitPrice" element
         */
        void unsetUnitPrice();
        
        /**
         * Gets the "Discount" element
         */
        java.math.BigDecimal getDiscount();
        
        /**
         * Gets (as xml) the "Discount" element
         */
        org.apache.xmlbeans.XmlDecimal xgetDiscount();
        
        /**
         * True if has "Discount" element
         */
        boolean isSetDiscount();
        
        /**
         * Sets the "Discount" element
         */
        void setDiscount(
	    java.math.BigDecimal Discount);
        
        /**
         * Sets (as xml) the "Discount" element
         */
        void xsetDiscount(
	    org.apache.xmlbeans.XmlDecimal Discount);
        
        /**
         * Unsets the "Discount" element
         */
        void unsetDiscount();
        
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
        void setAmount(
	    java.math.BigDecimal Amount);
        
        /**
         * Sets (as xml) the "Amount" element
         */
        void xsetAmount(
	    org.apache.xmlbeans.XmlDecimal Amount);
        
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
        void setComment(
	    java.lang.String Comment);
        
        /**
         * Sets (as xml) the "Comment" element
         */
        void xsetComment(
	    org.apache.xmlbeans.XmlString Comment);
        
        /**
         * Unsets the "Comment" element
         */
        void unsetComment();
        
        /**
         * Gets the "ExtraText" element
         */
        java.lang.String getExtraText();
        
        /**
         * Gets (as xml) the "ExtraText" element
         */
        org.apache.xmlbeans.XmlString xgetExtraText();
        
        /**
         * True if has "ExtraText" element
         */
        boolean isSetExtraText();
        
        /**
         * Sets the "ExtraText" element
         */
        void setExtraText(
	    java.lang.String ExtraText);
        
        /**
         * Sets (as xml) the "ExtraText" element
         */
        void xsetExtraText(
	    org.apache.xmlbeans.XmlString ExtraText);
        
        /**
         * Unsets the "ExtraText" element
         */
        void unsetExtraText();
        
        /**
         * Gets the "LineNumber" attribute
         */
        java.math.BigInteger getLineNumber();
        
        /**
         * Gets (as xml) the "LineNumber" attribute
         */
        org.apache.xmlbeans.XmlInteger xgetLineNumber();
        
        /**
         * True if has "LineNumber" attribute
         */
        boolean isSetLineNumber();
        
        /**
         * Sets the "LineNumber" attribute
         */
        void setLineNumber(
	    java.math.BigInteger LineNumber);
        
        /**
         * Sets (as xml) the "LineNumber" attribute
         */
        void xsetLineNumber(
	    org.apache.xmlbeans.XmlInteger LineNumber);
        
        /**
         * Unsets the "LineNumber" attribute
         */
        void unsetLineNumber();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty Temporary attached to no parent. addNewTemporary or
             * insertNewTemporary on InvoiceLineTYPE create one already placed in the line.
             */
            public static se.solvifen.xmlSchemas.InvoiceLineTYPE.Temporary newInstance() {
              return (se.solvifen.xmlSchemas.InvoiceLineTYPE.Temporary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.Temporary.type, null );
            }
            
            /**
             * Options form of newInstance. Null means defaults.
             */
            public static se.solvifen.xmlSchemas.InvoiceLineTYPE.Temporary newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.InvoiceLineTYPE.Temporary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.Temporary.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML TextAmount.
     *
     * This is a complex type.
     */
    public interface TextAmount extends org.apache.xmlbeans.XmlObject
    {
        /**
         * TextAmount has required Text and Amount children and optional coding fields: CoWorker,
         * Account, VatCode, VatRate, VatAmount, CostCentre, CostUnit and ProjectNumber. It carries
         * no Quantity, UnitPrice or Discount, so Amount is set directly rather than from other
         * fields on the element. getText here reads a child element named Text, unrelated to the
         * Text child kind of InvoiceLineTYPE. Account and VatCode read as 0 when absent, so check
         * isSet first.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
		TextAmount.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle
	    ("textamounta746elemtype");
        
        /**
         * Gets the "Text" element
         */
        java.lang.String getText();
        
        /**
         * Gets (as xml) the "Text" element
         */
        org.apache.xmlbeans.XmlString xgetText();
        
        /**
         * Sets the "Text" element
         */
        void setText(
	    java.lang.String Text);
        
        /**
         * Sets (as xml) the "Text" element
         */
        void xsetText(
	    org.apache.xmlbeans.XmlString Text);
        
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
        void setAmount(
	    java.math.BigDecimal Amount);
        
        /**
         * Sets (as xml) the "Amount" element
         */
        void xsetAmount(
	    org.apache.xmlbeans.XmlDecimal Amount);
        
        /**
         * Gets the "CoWorker" element
         */
        java.math.BigInteger getCoWorker();
        
        /**
         * Gets (as xml) the "CoWorker" element
         */
        se.solvifen.xmlSchemas.EmployeeNumberTYPE xgetCoWorker();
        
        /**
         * True if has "CoWorker" element
         */
        boolean isSetCoWorker();
        
        /**
         * Sets the "CoWorker" element
         */
        void setCoWorker(
	    java.math.BigInteger CoWorker);
        
        /**
         * Sets (as xml) the "CoWorker" element
         */
        void xsetCoWorker(
	    se.solvifen.xmlSchemas.EmployeeNumberTYPE CoWorker);
        
        /**
         * Unsets the "CoWorker" element
         */
        void unsetCoWorker();
        
        /**
         * Gets the "Account" element
         */
        int getAccount();
        
        /**
         * Gets (as xml) the "Account" element
         */
        se.solvifen.xmlSchemas.AccountNumberTYPE xgetAccount();
        
        /**
         * True if has "Account" element
         */
        boolean isSetAccount();
        
        /**
         * Sets the "Account" element
         */
        void setAccount(
	    int Account);
        
        /**
         * Sets (as xml) the "Account" element
         */
        void xsetAccount(
	    se.solvifen.xmlSchemas.AccountNumberTYPE Account);
        
        /**
         * Unsets the "Account" element
         */
        void unsetAccount();
        
        /**
         * Gets the "VatCode" element
         */
        int getVatCode();
        
        /**
         * Gets (as xml) the "VatCode" element
         */
        se.solvifen.xmlSchemas.VatCodeTYPE xgetVatCode();
        
        /**
         * True if has "VatCode" element
         */
        boolean isSetVatCode();
        
        /**
         * Sets the "VatCode" element
         */
        void setVatCode(
	    int VatCode);
        
        /**
         * Sets (as xml) the "VatCode" element
         */
        void xsetVatCode(
	    se.solvifen.xmlSchemas.VatCodeTYPE VatCode);
        
        /**
         * Unsets the "VatCode" element
         */
        void unsetVatCode();
        
        /**
         * Gets the "VatRate" element
         */
        java.math.BigDecimal getVatRate();
        
        /**
         * Gets (as xml) the "VatRate" element
         */
        org.apache.xmlbeans.XmlDecimal xgetVatRate();
        
        /**
         * True if has "VatRate" element
         */
        boolean isSetVatRate();
        
        /**
         * Sets the "VatRate" element
         */
        void setVatRate(
	    java.math.BigDecimal VatRate);
        
        /**
         * Sets (as xml) the "VatRate" element
         */
        void xsetVatRate(
	    org.apache.xmlbeans.XmlDecimal VatRate);
        
        /**
         * Unsets the "VatRate" element
         */
        void unsetVatRate();
        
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
        void setVatAmount(
	    java.math.BigDecimal VatAmount);
        
        /**
         * Sets (as xml) the "VatAmount" element
         */
        void xsetVatAmount(
	    org.apache.xmlbeans.XmlDecimal VatAmount);
        
        /**
         * Unsets the "VatAmount" element
         */
        void unsetVatAmount();
        
        /**
         * Gets the "CostCentre" element
         */
        java.math.BigInteger getCostCentre();
        
        /**
         * Gets (as xml) the "CostCentre" element
         */
        se.solvifen.xmlSchemas.CostCentreNumberTYPE xgetCostCentre();
        
        /**
         * True if has "CostCentre" element
         */
        boolean isSetCostCentre();
        
        /**
         * Sets the "CostCentre" element
         */
        void setCostCentre(
	    java.math.BigInteger CostCentre);
        
        /**
         * Sets (as xml) the "CostCentre" element
         */
        void xsetCostCentre(
	    se.solvifen.xmlSchemas.CostCentreNumberTYPE CostCentre);
        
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
        se.solvifen.xmlSchemas.CostUnitNumberTYPE xgetCostUnit();
        
        /**
         * True if has "CostUnit" element
         */
        boolean isSetCostUnit();
        
        /**
         * Sets the "CostUnit" element
         */
        void setCostUnit(
	    java.math.BigInteger CostUnit);
        
        /**
         * Sets (as xml) the "CostUnit" element
         */
        void xsetCostUnit(
	    se.solvifen.xmlSchemas.CostUnitNumberTYPE CostUnit);
        
        /**
         * Unsets the "CostUnit" element
         */
        void unsetCostUnit();
        
        /**
         * Gets the "ProjectNumber" element
         */
        java.math.BigInteger getProjectNumber();
        
        /**
         * Gets (as xml) the "ProjectNumber" element
         */
        se.solvifen.xmlSchemas.ProjectNumberTYPE xgetProjectNumber();
        
        /**
         * True if has "ProjectNumber" element
         */
        boolean isSetProjectNumber();
        
        /**
         * Sets the "ProjectNumber" element
         */
        void setProjectNumber(
	    java.math.BigInteger ProjectNumber);
        
        /**
         * Sets (as xml) the "ProjectNumber" element
         */
        void xsetProjectNumber(
	    se.solvifen.xmlSchemas.ProjectNumberTYPE ProjectNumber);
        
        /**
         * Unsets the "ProjectNumber" element
         */
        void unsetProjectNumber();
        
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
        void setComment(
	    java.lang.String Comment);
        
        /**
         * Sets (as xml) the "Comment" element
         */
        void xsetComment(
	    org.apache.xmlbeans.XmlString Comment);
        
        /**
         * Unsets the "Comment" element
         */
        void unsetComment();
        
        /**
         * Gets the "ExtraText" element
         */
        java.lang.String getExtraText();
        
        /**
         * Gets (as xml) the "ExtraText" element
         */
        org.apache.xmlbeans.XmlString xgetExtraText();
        
        /**
         * True if has "ExtraText" element
         */
        boolean isSetExtraText();
        
        /**
         * Sets the "ExtraText" element
         */
        void setExtraText(
	    java.lang.String ExtraText);
        
        /**
         * Sets (as xml) the "ExtraText" element
         */
        void xsetExtraText(
	    org.apache.xmlbeans.XmlString ExtraText);
        
        /**
         * Unsets the "ExtraText" element
         */
        void unsetExtraText();
        
        /**
         * Gets the "LineNumber" attribute
         */
        java.math.BigInteger getLineNumber();
        
        /**
         * Gets (as xml) the "LineNumber" attribute
         */
        org.apache.xmlbeans.XmlInteger xgetLineNumber();
        
        /**
         * True if has "LineNumber" attribute
         */
        boolean isSetLineNumber();
        
        /**
         * Sets the "LineNumber" attribute
         */
        void setLineNumber(
	    java.math.BigInteger LineNumber);
        
        /**
         * Sets (as xml) the "LineNumber" attribute
         */
        void xsetLineNumber(
	    org.apache.xmlbeans.XmlInteger LineNumber);
        
        /**
         * Unsets the "LineNumber" attribute
         */
        void unsetLineNumber();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty TextAmount attached to no parent. addNewTextAmount or
             * insertNewTextAmount place one in a line.
             */
            public static se.solvifen.xmlSchemas.InvoiceLineTYPE.TextAmount newInstance() {
              return (se.solvifen.xmlSchemas.InvoiceLineTYPE.TextAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.TextAmount.type, null );
            }
            
            /**
             * Options form of newInstance. Null means defaults.
             */
            public static se.solvifen.xmlSchemas.InvoiceLineTYPE.TextAmount newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.InvoiceLineTYPE.TextAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.TextAmount.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML Text.
     *
     * This is a complex type.
     */
    public interface Text extends org.apache.xmlbeans.XmlString
    {
        /**
         * Text extends XmlString rather than XmlObject, so the line's words are the element's own
         * string content. They are read and written with getStringValue and setStringValue,
         * inherited from XmlString. LineNumber is the only member declared here, and it is
         * optional.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
		Text.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle
	    ("text3cfeelemtype");
        
        /**
         * Gets the "LineNumber" attribute
         */
        java.math.BigInteger getLineNumber();
        
        /**
         * Gets (as xml) the "LineNumber" attribute
         */
        org.apache.xmlbeans.XmlInteger xgetLineNumber();
        
        /**
         * True if has "LineNumber" attribute
         */
        boolean isSetLineNumber();
        
        /**
         * Sets the "LineNumber" attribute
         */
        void setLineNumber(
	    java.math.BigInteger LineNumber);
        
        /**
         * Sets (as xml) the "LineNumber" attribute
         */
        void xsetLineNumber(
	    org.apache.xmlbeans.XmlInteger LineNumber);
        
        /**
         * Unsets the "LineNumber" attribute
         */
        void unsetLineNumber();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty Text attached to no parent. addNewText or insertNewText place one
             * in a line.
             */
            public static se.solvifen.xmlSchemas.InvoiceLineTYPE.Text newInstance() {
              return (se.solvifen.xmlSchemas.InvoiceLineTYPE.Text) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.Text.type, null );
            }
            
            /**
             * Options form of newInstance. Null means defaults.
             */
            public static se.solvifen.xmlSchemas.InvoiceLineTYPE.Text newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.InvoiceLineTYPE.Text) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.Text.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML Sum.
     *
     * This is a complex type.
     */
    public interface Sum extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Sum declares only the optional LineNumber attribute and no content accessors. Nothing in
         * this interface stores or computes a total, so any figure this line shows is not held on
         * the Sum element through these methods.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
		Sum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle
	    ("sum8610elemtype");
        
        /**
         * Gets the "LineNumber" attribute
         */
        java.math.BigInteger getLineNumber();
        
        /**
         * Gets (as xml) the "LineNumber" attribute
         */
        org.apache.xmlbeans.XmlInteger xgetLineNumber();
        
        /**
         * True if has "LineNumber" attribute
         */
        boolean isSetLineNumber();
        
        /**
         * Sets the "LineNumber" attribute
         */
        void setLineNumber(
	    java.math.BigInteger LineNumber);
        
        /**
         * Sets (as xml) the "LineNumber" attribute
         */
        void xsetLineNumber(
	    org.apache.xmlbeans.XmlInteger LineNumber);
        
        /**
         * Unsets the "LineNumber" attribute
         */
        void unsetLineNumber();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty Sum attached to no parent. addNewSum or insertNewSum place one in a
             * line.
             */
            public static se.solvifen.xmlSchemas.InvoiceLineTYPE.Sum newInstance() {
              return (se.solvifen.xmlSchemas.InvoiceLineTYPE.Sum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.Sum.type, null );
            }
            
            /**
             * Options form of newInstance. Null means defaults.
             */
            public static se.solvifen.xmlSchemas.InvoiceLineTYPE.Sum newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.InvoiceLineTYPE.Sum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.Sum.type, options );
            }
            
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
         * Creates an empty invoice line with none of the five child kinds. Children are then added
         * through the addNew and insertNew methods, which return each new child already in place.
         */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE newInstance() {
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.type, null );
        }
        
        /**
         * Options form of newInstance. Null means defaults.
         */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.InvoiceLineTYPE.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into an InvoiceLineTYPE. Malformed input raises XmlException. Parsing
          // alone does not run full schema validation, so content that breaks the schema's rules
          // can still load. Call validate() on the result where that matters, for example to catch
          // a missing ProductNumber.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the String parse. Null means defaults.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file's bytes are decoded using the encoding the XML itself declares. A read
          // failure raises IOException, and malformed content raises XmlException.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the File parse. Null means defaults.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the URL, so the call can block on network or file I/O. It
          // raises the same two exceptions as the File form.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the URL parse. Null means defaults.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded using the encoding found in the stream's XML declaration, as with
          // the File form.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the InputStream parse. Null means defaults.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so an encoding named in the
          // XML declaration has no effect on how the text is read.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the Reader parse. Null means defaults.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, options );
        }
        
        /** @param sr an XMLStreamReader enqueued at the start of the document from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, null );
        }
        
        /** @param sr an XMLStreamReader enqueued at the start of the document from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the XMLStreamReader parse. Null means defaults.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the result from an existing DOM node instead of text, so no character decoding
          // or reading I/O takes place.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the Node parse. Null means defaults.
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, options );
        }
        
        /**
         * XMLInputStream is the library's own streaming interface, not javax.xml.stream. This
         * overload can also raise that package's XMLStreamException on top of XmlException.
         */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, null );
        }
        
        /**
         * Options form of the XMLInputStream parse. Null means defaults.
         */
        public static se.solvifen.xmlSchemas.InvoiceLineTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.InvoiceLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, options );
        }
        
        /**
         * Returns a stream that checks the events read from xis against InvoiceLineTYPE as they
         * pass through. The check happens while the returned stream is consumed, so errors surface
         * during reading, not at this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, null );
        }
        
        /**
         * Options form of the validating stream. Null means defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.InvoiceLineTYPE.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
