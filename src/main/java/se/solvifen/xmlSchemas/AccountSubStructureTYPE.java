package se.solvifen.xmlSchemas;

/**
 * An XML accountsubstructureTYPE.
 *
 * This is a complex type.
 */
public interface AccountSubStructureTYPE extends org.apache.xmlbeans.XmlObject {
    /**
     * This is resolved once, when the interface is first initialized, using the class loader that
     * loaded this interface rather than the thread context loader. The type system name and the
     * handle must both match compiled schema resources reachable from that loader. If the lookup
     * throws, the static initializer fails, and every later use of the interface fails with it.
     * The cast is needed because resolveHandle returns a general schema component.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AccountSubStructureTYPE.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("accountsubstructuretypee948type");

    /**
     * Gets the "No" element
     */
    java.math.BigInteger getNo();

    /**
     * Gets (as xml) the "No" element
     */
    org.apache.xmlbeans.XmlInteger xgetNo();

    /**
     * True if has "No" element
     */
    boolean isSetNo();

    /**
     * Sets the "No" element
     */
    void setNo(java.math.BigInteger no);

    /**
     * Sets (as xml) the "No" element
     */
    void xsetNo(org.apache.xmlbeans.XmlInteger no);

    /**
     * Unsets the "No" element
     */
    void unsetNo();

    /**
     * Gets the "Name1" element
     */
    java.lang.String getName1();

    /**
     * Gets (as xml) the "Name1" element
     */
    org.apache.xmlbeans.XmlString xgetName1();

    /**
     * True if has "Name1" element
     */
    boolean isSetName1();

    /**
     * Sets the "Name1" element
     */
    void setName1(java.lang.String name1);

    /**
     * Sets (as xml) the "Name1" element
     */
    void xsetName1(org.apache.xmlbeans.XmlString name1);

    /**
     * Unsets the "Name1" element
     */
    void unsetName1();

    /**
     * Gets the "Name2" element
     */
    java.lang.String getName2();

    /**
     * Gets (as xml) the "Name2" element
     */
    org.apache.xmlbeans.XmlString xgetName2();

    /**
     * True if has "Name2" element
     */
    boolean isSetName2();

    /**
     * Sets the "Name2" element
     */
    void setName2(java.lang.String name2);

    /**
     * Sets (as xml) the "Name2" element
     */
    void xsetName2(org.apache.xmlbeans.XmlString name2);

    /**
     * Unsets the "Name2" element
     */
    void unsetName2();

    /**
     * Gets the "SumText" element
     */
    java.lang.String getSumText();

    /**
     * Gets (as xml) the "SumText" element
     */
    org.apache.xmlbeans.XmlString xgetSumText();

    /**
     * True if has "SumText" element
     */
    boolean isSetSumText();

    /**
     * Sets the "SumText" element
     */
    void setSumText(java.lang.String sumText);

    /**
     * Sets (as xml) the "SumText" element
     */
    void xsetSumText(org.apache.xmlbeans.XmlString sumText);

    /**
     * Unsets the "SumText" element
     */
    void unsetSumText();

    /**
     * Gets the "Type" element
     */
    int getType();

    /**
     * Gets (as xml) the "Type" element
     */
    se.solvifen.xmlSchemas.AccountSubStructureTYPE.Type xgetType();

    /**
     * True if has "Type" element
     */
    boolean isSetType();

    /**
     * Sets the "Type" element
     */
    void setType(int type);

    /**
     * Sets (as xml) the "Type" element
     */
    void xsetType(se.solvifen.xmlSchemas.AccountSubStructureTYPE.Type type);

    /**
     * Unsets the "Type" element
     */
    void unsetType();

    /**
     * Gets the "PrintHeading" element
     */
    boolean getPrintHeading();

    /**
     * Gets (as xml) the "PrintHeading" element
     */
    org.apache.xmlbeans.XmlBoolean xgetPrintHeading();

    /**
     * True if has "PrintHeading" element
     */
    boolean isSetPrintHeading();

    /**
     * Sets the "PrintHeading" element
     */
    void setPrintHeading(boolean printHeading);

    /**
     * Sets (as xml) the "PrintHeading" element
     */
    void xsetPrintHeading(org.apache.xmlbeans.XmlBoolean printHeading);

    /**
     * Unsets the "PrintHeading" element
     */
    void unsetPrintHeading();

    /**
     * Gets the "PrintLineAfterHeading" element
     */
    boolean getPrintLineAfterHeading();

    /**
     * Gets (as xml) the "PrintLineAfterHeading" element
     */
    org.apache.xmlbeans.XmlBoolean xgetPrintLineAfterHeading();

    /**
     * True if has "PrintLineAfterHeading" element
     */
    boolean isSetPrintLineAfterHeading();

    /**
     * Sets the "PrintLineAfterHeading" element
     */
    void setPrintLineAfterHeading(boolean printLineAfterHeading);

    /**
     * Sets (as xml) the "PrintLineAfterHeading" element
     */
    void xsetPrintLineAfterHeading(org.apache.xmlbeans.XmlBoolean printLineAfterHeading);

    /**
     * Unsets the "PrintLineAfterHeading" element
     */
    void unsetPrintLineAfterHeading();

    /**
     * Gets the "PrintSum" element
     */
    boolean getPrintSum();

    /**
     * Gets (as xml) the "PrintSum" element
     */
    org.apache.xmlbeans.XmlBoolean xgetPrintSum();

    /**
     * True if has "PrintSum" element
     */
    boolean isSetPrintSum();

    /**
     * Sets the "PrintSum" element
     */
    void setPrintSum(boolean printSum);

    /**
     * Sets (as xml) the "PrintSum" element
     */
    void xsetPrintSum(org.apache.xmlbeans.XmlBoolean printSum);

    /**
     * Unsets the "PrintSum" element
     */
    void unsetPrintSum();

    /**
     * Gets the "PrintLineBeforeSum" element
     */
    boolean getPrintLineBeforeSum();

    /**
     * Gets (as xml) the "PrintLineBeforeSum" element
     */
    org.apache.xmlbeans.XmlBoolean xgetPrintLineBeforeSum();

    /**
     * True if has "PrintLineBeforeSum" element
     */
    boolean isSetPrintLineBeforeSum();

    /**
     * Sets the "PrintLineBeforeSum" element
     */
    void setPrintLineBeforeSum(boolean printLineBeforeSum);

    /**
     * Sets (as xml) the "PrintLineBeforeSum" element
     */
    void xsetPrintLineBeforeSum(org.apache.xmlbeans.XmlBoolean printLineBeforeSum);

    /**
     * Unsets the "PrintLineBeforeSum" element
     */
    void unsetPrintLineBeforeSum();

    /**
     * Gets the "Level" element
     */
    java.math.BigInteger getLevel();

    /**
     * Gets (as xml) the "Level" element
     */
    org.apache.xmlbeans.XmlInteger xgetLevel();

    /**
     * True if has "Level" element
     */
    boolean isSetLevel();

    /**
     * Sets the "Level" element
     */
    void setLevel(java.math.BigInteger level);

    /**
     * Sets (as xml) the "Level" element
     */
    void xsetLevel(org.apache.xmlbeans.XmlInteger level);

    /**
     * Unsets the "Level" element
     */
    void unsetLevel();

    /**
     * Gets the "BelongToName1" element
     */
    java.lang.String getBelongToName1();

    /**
     * Gets (as xml) the "BelongToName1" element
     */
    org.apache.xmlbeans.XmlString xgetBelongToName1();

    /**
     * True if has "BelongToName1" element
     */
    boolean isSetBelongToName1();

    /**
     * Sets the "BelongToName1" element
     */
    void setBelongToName1(java.lang.String belongToName1);

    /**
     * Sets (as xml) the "BelongToName1" element
     */
    void xsetBelongToName1(org.apache.xmlbeans.XmlString belongToName1);

    /**
     * Unsets the "BelongToName1" element
     */
    void unsetBelongToName1();

    /**
     * Gets the "AccountRange" element
     */
    java.lang.String getAccountRange();

    /**
     * Gets (as xml) the "AccountRange" element
     */
    org.apache.xmlbeans.XmlString xgetAccountRange();

    /**
     * True if has "AccountRange" element
     */
    boolean isSetAccountRange();

    /**
     * Sets the "AccountRange" element
     */
    void setAccountRange(java.lang.String accountRange);

    /**
     * Sets (as xml) the "AccountRange" element
     */
    void xsetAccountRange(org.apache.xmlbeans.XmlString accountRange);

    /**
     * Unsets the "AccountRange" element
     */
    void unsetAccountRange();

    /**
     * An XML Type.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlInteger.
     */
    public interface Type extends org.apache.xmlbeans.XmlInteger {
        /**
         * This is resolved from the same type system as the enclosing type but under its own
         * handle, so renaming the type system means changing every such string together. This
         * restricted integer backs xgetType and xsetType, while getType and setType work with a
         * plain int.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("type1232elemtype");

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
            public static se.solvifen.xmlSchemas.AccountSubStructureTYPE.Type newValue(Object obj) {
                // The object is converted by the schema type itself. The cast assumes the result
                // is a value of this restricted integer type.
                return (se.solvifen.xmlSchemas.AccountSubStructureTYPE.Type) type.newValue(obj);
            }

            /**
             * This creates a detached value that belongs to no document until it is set into one,
             * for example through xsetType.
             */
            public static se.solvifen.xmlSchemas.AccountSubStructureTYPE.Type newInstance() {
                // Null options mean the library defaults apply.
                return (se.solvifen.xmlSchemas.AccountSubStructureTYPE.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, null);
            }

            /**
             * The options are passed through unchanged; null behaves like the no-argument form.
             */
            public static se.solvifen.xmlSchemas.AccountSubStructureTYPE.Type newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (se.solvifen.xmlSchemas.AccountSubStructureTYPE.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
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
         * The new instance has no child elements, so every element of this type, all of which have
         * isSet methods, starts out unset.
         */
        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE newInstance() {
            // The context type loader follows the current thread's context class loader, but the
            // explicit type argument fixes what is created, so the result matches the cast.
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Text that is not well-formed XML raises XmlException, and no object is returned.
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        /**
         * The options are passed through unchanged; null behaves like the one-argument form.
         */
        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file can fail with IOException, in addition to XmlException for bad
            // content.
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // As in the file form, but the document is fetched from the URL, so network failures
            // surface as IOException.
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Bytes are decoded by the parser, so the encoding comes from the XML declaration or
            // the parser default.
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader supplies characters that are already decoded, so an encoding named in the
            // XML declaration does not change how the text is read.
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        /** @param sr an XMLStreamReader to use as the source of events for parsing */
        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // No IOException is declared here; the caller opened the reader's source already.
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        /** @param node the Node to use as the source of events for parsing */
        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // This builds the object from an existing DOM node instead of text, so no character
            // decoding takes place.
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream is the library's own event stream type, and its read failures surface
            // as XMLStreamException alongside XmlException.
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static se.solvifen.xmlSchemas.AccountSubStructureTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (se.solvifen.xmlSchemas.AccountSubStructureTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        /**
         * This returns a stream that validates events against this type as they pass through,
         * rather than building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * The options are passed through unchanged; null behaves like the one-argument form.
         */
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
