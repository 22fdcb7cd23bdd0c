package se.solvifen.xmlSchemas;

/**
 * An XML accountTYPE.
 *
 * This is a complex type.
 */
public interface AccountTYPE extends org.apache.xmlbeans.XmlObject {
    /**
     * This follows the same type system and class loader rule as AccountSubStructureTYPE, under
     * its own handle. The int and boolean getters, such as those for Account, VatCode and the
     * flags, cannot show absence in their return value, so callers should test the matching isSet
     * first. FiscalYear has no isSet or unset, so through this interface it can only be read or
     * replaced.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AccountTYPE.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("accounttype935btype");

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
    void setAccount(int account);

    /**
     * Sets (as xml) the "Account" element
     */
    void xsetAccount(se.solvifen.xmlSchemas.AccountNumberTYPE account);

    /**
     * Unsets the "Account" element
     */
    void unsetAccount();

    /**
     * Gets the "ShortNo" element
     */
    java.lang.String getShortNo();

    /**
     * Gets (as xml) the "ShortNo" element
     */
    org.apache.xmlbeans.XmlString xgetShortNo();

    /**
     * True if has "ShortNo" element
     */
    boolean isSetShortNo();

    /**
     * Sets the "ShortNo" element
     */
    void setShortNo(java.lang.String shortNo);

    /**
     * Sets (as xml) the "ShortNo" element
     */
    void xsetShortNo(org.apache.xmlbeans.XmlString shortNo);

    /**
     * Unsets the "ShortNo" element
     */
    void unsetShortNo();

    /**
     * Gets the "AccountName" element
     */
    java.lang.String getAccountName();

    /**
     * Gets (as xml) the "AccountName" element
     */
    org.apache.xmlbeans.XmlString xgetAccountName();

    /**
     * True if has "AccountName" element
     */
    boolean isSetAccountName();

    /**
     * Sets the "AccountName" element
     */
    void setAccountName(java.lang.String accountName);

    /**
     * Sets (as xml) the "AccountName" element
     */
    void xsetAccountName(org.apache.xmlbeans.XmlString accountName);

    /**
     * Unsets the "AccountName" element
     */
    void unsetAccountName();

    /**
     * Gets the "FiscalYear" element
     */
    java.util.Calendar getFiscalYear();

    /**
     * Gets (as xml) the "FiscalYear" element
     */
    se.solvifen.xmlSchemas.FiscalYearTYPE xgetFiscalYear();

    /**
     * Sets the "FiscalYear" element
     */
    void setFiscalYear(java.util.Calendar fiscalYear);

    /**
     * Sets (as xml) the "FiscalYear" element
     */
    void xsetFiscalYear(se.solvifen.xmlSchemas.FiscalYearTYPE fiscalYear);

    /**
     * Gets the "IsSpec" element
     */
    boolean getIsSpec();

    /**
     * Gets (as xml) the "IsSpec" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsSpec();

    /**
     * True if has "IsSpec" element
     */
    boolean isSetIsSpec();

    /**
     * Sets the "IsSpec" element
     */
    void setIsSpec(boolean isSpec);

    /**
     * Sets (as xml) the "IsSpec" element
     */
    void xsetIsSpec(org.apache.xmlbeans.XmlBoolean isSpec);

    /**
     * Unsets the "IsSpec" element
     */
    void unsetIsSpec();

    /**
     * Gets the "IsText" element
     */
    boolean getIsText();

    /**
     * Gets (as xml) the "IsText" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsText();

    /**
     * True if has "IsText" element
     */
    boolean isSetIsText();

    /**
     * Sets the "IsText" element
     */
    void setIsText(boolean isText);

    /**
     * Sets (as xml) the "IsText" element
     */
    void xsetIsText(org.apache.xmlbeans.XmlBoolean isText);

    /**
     * Unsets the "IsText" element
     */
    void unsetIsText();

    /**
     * Gets the "IsProject" element
     */
    boolean getIsProject();

    /**
     * Gets (as xml) the "IsProject" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsProject();

    /**
     * True if has "IsProject" element
     */
    boolean isSetIsProject();

    /**
     * Sets the "IsProject" element
     */
    void setIsProject(boolean isProject);

    /**
     * Sets (as xml) the "IsProject" element
     */
    void xsetIsProject(org.apache.xmlbeans.XmlBoolean isProject);

    /**
     * Unsets the "IsProject" element
     */
    void unsetIsProject();

    /**
     * Gets the "IsQuantity" element
     */
    boolean getIsQuantity();

    /**
     * Gets (as xml) the "IsQuantity" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsQuantity();

    /**
     * True if has "IsQuantity" element
     */
    boolean isSetIsQuantity();

    /**
     * Sets the "IsQuantity" element
     */
    void setIsQuantity(boolean isQuantity);

    /**
     * Sets (as xml) the "IsQuantity" element
     */
    void xsetIsQuantity(org.apache.xmlbeans.XmlBoolean isQuantity);

    /**
     * Unsets the "IsQuantity" element
     */
    void unsetIsQuantity();

    /**
     * Gets the "WarnWhenDebit" element
     */
    boolean getWarnWhenDebit();

    /**
     * Gets (as xml) the "WarnWhenDebit" element
     */
    org.apache.xmlbeans.XmlBoolean xgetWarnWhenDebit();

    /**
     * True if has "WarnWhenDebit" element
     */
    boolean isSetWarnWhenDebit();

    /**
     * Sets the "WarnWhenDebit" element
     */
    void setWarnWhenDebit(boolean warnWhenDebit);

    /**
     * Sets (as xml) the "WarnWhenDebit" element
     */
    void xsetWarnWhenDebit(org.apache.xmlbeans.XmlBoolean warnWhenDebit);

    /**
     * Unsets the "WarnWhenDebit" element
     */
    void unsetWarnWhenDebit();

    /**
     * Gets the "WarnWhenCredit" element
     */
    boolean getWarnWhenCredit();

    /**
     * Gets (as xml) the "WarnWhenCredit" element
     */
    org.apache.xmlbeans.XmlBoolean xgetWarnWhenCredit();

    /**
     * True if has "WarnWhenCredit" element
     */
    boolean isSetWarnWhenCredit();

    /**
     * Sets the "WarnWhenCredit" element
     */
    void setWarnWhenCredit(boolean warnWhenCredit);

    /**
     * Sets (as xml) the "WarnWhenCredit" element
     */
    void xsetWarnWhenCredit(org.apache.xmlbeans.XmlBoolean warnWhenCredit);

    /**
     * Unsets the "WarnWhenCredit" element
     */
    void unsetWarnWhenCredit();

    /**
     * Gets the "AccountType" element
     */
    se.solvifen.xmlSchemas.AccountTYPE.AccountType.Enum getAccountType();

    /**
     * Gets (as xml) the "AccountType" element
     */
    se.solvifen.xmlSchemas.AccountTYPE.AccountType xgetAccountType();

    /**
     * True if has "AccountType" element
     */
    boolean isSetAccountType();

    /**
     * Sets the "AccountType" element
     */
    void setAccountType(se.solvifen.xmlSchemas.AccountTYPE.AccountType.Enum accountType);

    /**
     * Sets (as xml) the "AccountType" element
     */
    void xsetAccountType(se.solvifen.xmlSchemas.AccountTYPE.AccountType accountType);

    /**
     * Unsets the "AccountType" element
     */
    void unsetAccountType();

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
    void setVatCode(int vatCode);

    /**
     * Sets (as xml) the "VatCode" element
     */
    void xsetVatCode(se.solvifen.xmlSchemas.VatCodeTYPE vatCode);

    /**
     * Unsets the "VatCode" element
     */
    void unsetVatCode();

    /**
     * Gets the "ItemGroupNumber" element
     */
    java.math.BigInteger getItemGroupNumber();

    /**
     * Gets (as xml) the "ItemGroupNumber" element
     */
    se.solvifen.xmlSchemas.ItemGroupNumber xgetItemGroupNumber();

    /**
     * True if has "ItemGroupNumber" element
     */
    boolean isSetItemGroupNumber();

    /**
     * Sets the "ItemGroupNumber" element
     */
    void setItemGroupNumber(java.math.BigInteger itemGroupNumber);

    /**
     * Sets (as xml) the "ItemGroupNumber" element
     */
    void xsetItemGroupNumber(se.solvifen.xmlSchemas.ItemGroupNumber itemGroupNumber);

    /**
     * Unsets the "ItemGroupNumber" element
     */
    void unsetItemGroupNumber();

    /**
     * Gets a List of all "SruCode" elements
     */
    java.util.List<java.lang.Integer> getSruCodeList();

    /**
     * Gets array of all "SruCode" elements
     */
    int[] getSruCodeArray();

    /**
     * Gets ith "SruCode" element
     */
    int getSruCodeArray(int i);

    /**
     * Gets (as xml) a List of all "SruCode" elements
     */
    java.util.List<se.solvifen.xmlSchemas.AccountTYPE.SruCode> xgetSruCodeList();

    /**
     * Gets (as xml) array of all "SruCode" elements
     */
    se.solvifen.xmlSchemas.AccountTYPE.SruCode[] xgetSruCodeArray();

    /**
     * Gets (as xml) ith "SruCode" element
     */
    se.solvifen.xmlSchemas.AccountTYPE.SruCode xgetSruCodeArray(int i);

    /**
     * Returns number of "SruCode" element
     */
    int sizeOfSruCodeArray();

    /**
     * Sets array of all "SruCode" element
     */
    void setSruCodeArray(int[] sruCodeArray);

    /**
     * Sets ith "SruCode" element
     */
    void setSruCodeArray(int i, int sruCode);

    /**
     * Sets (as xml) array of all "SruCode" element
     */
    void xsetSruCodeArray(se.solvifen.xmlSchemas.AccountTYPE.SruCode[] sruCodeArray);

    /**
     * Sets (as xml) ith "SruCode" element
     */
    void xsetSruCodeArray(int i, se.solvifen.xmlSchemas.AccountTYPE.SruCode sruCode);

    /**
     * Inserts the value as the ith "SruCode" element
     */
    void insertSruCode(int i, int sruCode);

    /**
     * Appends the value as the last "SruCode" element
     */
    void addSruCode(int sruCode);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "SruCode" element
     */
    se.solvifen.xmlSchemas.AccountTYPE.SruCode insertNewSruCode(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "SruCode" element
     */
    se.solvifen.xmlSchemas.AccountTYPE.SruCode addNewSruCode();

    /**
     * Removes the ith "SruCode" element
     */
    void removeSruCode(int i);

    /**
     * An XML AccountType.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface AccountType extends org.apache.xmlbeans.XmlString {
        /**
         * This restricted string backs xgetAccountType and xsetAccountType. Only the four strings
         * listed in the Enum table map to enum values.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AccountType.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("accounttypebac8elemtype");

        /**
         * Gets the enum value
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();

        /**
         * Sets the enum value
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Each constant is found by string lookup when the interface initializes, which first
         * forces the nested Enum class and its table to initialize. The strings here must match
         * the table spellings exactly, or the constant would be null.
         */
        static final Enum NORMAL = Enum.forString("normal");
        static final Enum LEDGER = Enum.forString("ledger");
        static final Enum PERIOD = Enum.forString("period");
        static final Enum INVENTORY = Enum.forString("inventory");

        /**
         * These copy compile-time constants, so the compiler inlines the numbers into callers. If
         * a number in Enum changes, callers must be recompiled to see it.
         */
        static final int INT_NORMAL = Enum.INT_NORMAL;
        static final int INT_LEDGER = Enum.INT_LEDGER;
        static final int INT_PERIOD = Enum.INT_PERIOD;
        static final int INT_INVENTORY = Enum.INT_INVENTORY;

        /**
         * Enumeration value class for se.solvifen.xmlSchemas.AccountTYPE$AccountType.
         * These enum values can be used as follows:
         *
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_NORMAL
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         *
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static se.solvifen.xmlSchemas.AccountTYPE.AccountType.Enum forString(java.lang.String s) {
                // The lookup matches the exact string, so forString("Normal") returns null while
                // forString("normal") returns NORMAL.
                return (se.solvifen.xmlSchemas.AccountTYPE.AccountType.Enum) table.forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static se.solvifen.xmlSchemas.AccountTYPE.AccountType.Enum forInt(int i) {
                // Only 1 to 4 are valid; 0, negative numbers and anything above 4 give null.
                return (se.solvifen.xmlSchemas.AccountTYPE.AccountType.Enum) table.forInt(i);
            }

            /**
             * The constructor is private so that the four table entries are the only instances,
             * which is what reference comparison and readResolve rely on.
             */
            private Enum(java.lang.String s, int i) {
                super(s, i);
            }

            /**
             * Numbering starts at 1, not 0. These are the values intValue returns for switches.
             * readResolve also maps serialized values back through them, so renumbering changes
             * which constant an earlier serialized value becomes.
             */
            static final int INT_NORMAL = 1;
            static final int INT_LEDGER = 2;
            static final int INT_PERIOD = 3;
            static final int INT_INVENTORY = 4;

            /**
             * Each entry pairs one string with one number, and both must stay unique, because
             * forString and forInt look entries up by them. The trailing comma in the array
             * initializer is legal Java.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table
                    = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {new Enum("normal", INT_NORMAL),
                        new Enum("ledger", INT_LEDGER), new Enum("period", INT_PERIOD), new Enum("inventory", INT_INVENTORY),});
            /**
             * This is kept fixed so earlier serialized enum values stay readable. Changing it
             * makes those serialized forms fail to load.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Java serialization calls this after reading an Enum and swaps the fresh copy for the
             * table instance with the same number, so == and switch comparisons keep working on
             * deserialized values. It must keep this exact signature, taking no arguments and
             * returning Object, or serialization ignores it.
             */
            private java.lang.Object readResolve() {
                // If the serialized number has no table entry, forInt returns null and
                // deserialization yields null instead of a constant.
                return forInt(intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            public static se.solvifen.xmlSchemas.AccountTYPE.AccountType newValue(Object obj) {
                // The object is converted by the schema type. The cast assumes the result belongs
                // to this restricted string type.
                return (se.solvifen.xmlSchemas.AccountTYPE.AccountType) type.newValue(obj);
            }

            /**
             * This creates a detached, empty value. It can be filled with set and then passed to
             * xsetAccountType.
             */
            public static se.solvifen.xmlSchemas.AccountTYPE.AccountType newInstance() {
                return (se.solvifen.xmlSchemas.AccountTYPE.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, null);
            }

            public static se.solvifen.xmlSchemas.AccountTYPE.AccountType newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (se.solvifen.xmlSchemas.AccountTYPE.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, options);
            }

            /**
             * The constructor is private so the class serves only as a holder for static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML SruCode.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlInteger.
     */
    public interface SruCode extends org.apache.xmlbeans.XmlInteger {
        /**
         * This restricted integer backs the x-accessors for SruCode, while the plain accessors use
         * int. The element may repeat, and index i counts the occurrences in document order.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SruCode.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("srucode0a4celemtype");

        /**
         * Gets the int value
         */
        int getIntValue();

        /**
         * Sets the int value
         */
        void setIntValue(int i);

        /**
         * Gets the int value
         */
        int intValue();

        /**
         * Sets the int value
         */
        void set(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            public static se.solvifen.xmlSchemas.AccountTYPE.SruCode newValue(Object obj) {
                // The object is converted by the schema type. The cast assumes the result is a
                // value of this restricted integer type.
                return (se.solvifen.xmlSchemas.AccountTYPE.SruCode) type.newValue(obj);
            }

            public static se.solvifen.xmlSchemas.AccountTYPE.SruCode newInstance() {
                return (se.solvifen.xmlSchemas.AccountTYPE.SruCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, null);
            }

            public static se.solvifen.xmlSchemas.AccountTYPE.SruCode newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (se.solvifen.xmlSchemas.AccountTYPE.SruCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, options);
            }

            /**
             * The constructor is private so the class serves only as a holder for static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * The new account has no child elements, so FiscalYear, despite having no isSet, holds no
         * value until setFiscalYear is called.
         */
        public static se.solvifen.xmlSchemas.AccountTYPE newInstance() {
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        /**
         * The options are passed through unchanged; null behaves like the no-argument form.
         */
        public static se.solvifen.xmlSchemas.AccountTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.AccountTYPE parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Text that is not well-formed XML raises XmlException, and no object is returned.
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        public static se.solvifen.xmlSchemas.AccountTYPE parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.AccountTYPE parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file can fail with IOException, in addition to XmlException for bad
            // content.
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
                    null);
        }

        public static se.solvifen.xmlSchemas.AccountTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
                    options);
        }

        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.AccountTYPE parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Network or access failures on the URL surface as IOException.
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type,
                    null);
        }

        public static se.solvifen.xmlSchemas.AccountTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type,
                    options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.AccountTYPE parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Bytes are decoded by the parser according to the XML declaration or the parser
            // default.
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type,
                    null);
        }

        public static se.solvifen.xmlSchemas.AccountTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type,
                    options);
        }

        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.AccountTYPE parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader's characters are already decoded, so the declared encoding is not applied
            // again.
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
                    null);
        }

        public static se.solvifen.xmlSchemas.AccountTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
                    options);
        }

        /** @param sr an XMLStreamReader to use as the source of events for parsing */
        public static se.solvifen.xmlSchemas.AccountTYPE parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // No IOException is declared here; the caller opened the reader's source already.
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
                    null);
        }

        public static se.solvifen.xmlSchemas.AccountTYPE parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
                    options);
        }

        /** @param node the Node to use as the source of events for parsing */
        public static se.solvifen.xmlSchemas.AccountTYPE parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // The content comes from a DOM node, so no text parsing or decoding takes place.
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
                    null);
        }

        public static se.solvifen.xmlSchemas.AccountTYPE parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
                    options);
        }

        public static se.solvifen.xmlSchemas.AccountTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Read failures on the library event stream surface as XMLStreamException.
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
                    null);
        }

        public static se.solvifen.xmlSchemas.AccountTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (se.solvifen.xmlSchemas.AccountTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
                    options);
        }

        /**
         * This validates events against the account type as they pass through, instead of building
         * an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * This class cannot be instantiated; each method only forwards to the context type loader
         * with this type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
