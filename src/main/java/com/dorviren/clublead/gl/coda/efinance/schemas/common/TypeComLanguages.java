/*
 * Models an XML schema string enumeration of language tokens as an XMLBeans type. The nested Enum
 * builds one shared instance per token in its table, each pairing a lower-case string such as
 * lang_czech with an int code from 1 to 22. The interface's LANG_ constants are fetched from that
 * table by string when the interface initializes, and the INT_ fields copy the codes so callers
 * can switch on intValue(). Factory creates or parses values bound to the schema type held in
 * type; all of its methods except newValue go through the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * <p>
 * The language enumeration.
 */
public interface TypeComLanguages extends TypeBaseEnum {
    /**
     * Looks up this type's SchemaType by its handle in the compiled type system that this
     * interface's class loader can see, once, when the interface initializes; every Factory method
     * passes this object on so created or parsed values are typed as this enumeration.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeComLanguages.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecomlanguages5335type");

    /** The language Czech */
    public static final Enum LANG_CZECH = Enum.forString("lang_czech");

    /** The language Danish */
    public static final Enum LANG_DANISH = Enum.forString("lang_danish");

    /** The language German */
    public static final Enum LANG_GERMAN = Enum.forString("lang_german");

    /** The language Greek */
    public static final Enum LANG_GREEK = Enum.forString("lang_greek");

    /** The language English */
    public static final Enum LANG_ENGLISH = Enum.forString("lang_english");

    /** The language American English */
    public static final Enum LANG_AMERICAN_ENGLISH = Enum.forString("lang_american_english");

    /** The language Spanish */
    public static final Enum LANG_SPANISH = Enum.forString("lang_spanish");

    /** The language American Spanish */
    public static final Enum LANG_AMERICAN_SPANISH = Enum.forString("lang_american_spanish");

    /** The language French */
    public static final Enum LANG_FRENCH = Enum.forString("lang_french");

    /** The language Swiss French */
    public static final Enum LANG_SWISS_FRENCH = Enum.forString("lang_swiss_french");

    /** The language Hungarian */
    public static final Enum LANG_HUNGARIAN = Enum.forString("lang_hungarian");

    /** The language Italian */
    public static final Enum LANG_ITALIAN = Enum.forString("lang_italian");

    /** The language Dutch */
    public static final Enum LANG_DUTCH = Enum.forString("lang_dutch");

    /** The language Norwegian */
    public static final Enum LANG_NORWEGIAN = Enum.forString("lang_norwegian");

    /** The language Portugese */
    public static final Enum LANG_PORTUGESE = Enum.forString("lang_portugese");

    /** The language Swedish */
    public static final Enum LANG_SWEDISH = Enum.forString("lang_swedish");

    /** The language Turkish */
    public static final Enum LANG_TURKISH = Enum.forString("lang_turkish");

    /** The language Brazilian */
    public static final Enum LANG_BRAZILIAN = Enum.forString("lang_brazilian");

    /** The language Simchi */
    public static final Enum LANG_SIMCHI = Enum.forString("lang_simchi");

    /** The language Romanian */
    public static final Enum LANG_ROMANIAN = Enum.forString("lang_romanian");

    /** The language Polish */
    public static final Enum LANG_POLISH = Enum.forString("lang_polish");

    /** The language QaLang */
    public static final Enum LANG_QALANG = Enum.forString("lang_qalang");

    /**
     * Each INT_ field copies the matching Enum code, and since those codes are initialized from
     * int literals these are compile-time constants usable as case labels in a switch on
     * intValue(); INT_LANG_CZECH there matches code 1.
     */
    public static final int INT_LANG_CZECH = Enum.INT_LANG_CZECH;

    public static final int INT_LANG_DANISH = Enum.INT_LANG_DANISH;

    public static final int INT_LANG_GERMAN = Enum.INT_LANG_GERMAN;

    public static final int INT_LANG_GREEK = Enum.INT_LANG_GREEK;

    public static final int INT_LANG_ENGLISH = Enum.INT_LANG_ENGLISH;

    /**
     * American English is a separate value with code 6, distinct from LANG_ENGLISH at 5, so the
     * two never compare equal or hit the same case label.
     */
    public static final int INT_LANG_AMERICAN_ENGLISH = Enum.INT_LANG_AMERICAN_ENGLISH;

    public static final int INT_LANG_SPANISH = Enum.INT_LANG_SPANISH;

    public static final int INT_LANG_AMERICAN_SPANISH = Enum.INT_LANG_AMERICAN_SPANISH;

    public static final int INT_LANG_FRENCH = Enum.INT_LANG_FRENCH;

    public static final int INT_LANG_SWISS_FRENCH = Enum.INT_LANG_SWISS_FRENCH;

    public static final int INT_LANG_HUNGARIAN = Enum.INT_LANG_HUNGARIAN;

    public static final int INT_LANG_ITALIAN = Enum.INT_LANG_ITALIAN;

    public static final int INT_LANG_DUTCH = Enum.INT_LANG_DUTCH;

    public static final int INT_LANG_NORWEGIAN = Enum.INT_LANG_NORWEGIAN;

    public static final int INT_LANG_PORTUGESE = Enum.INT_LANG_PORTUGESE;

    public static final int INT_LANG_SWEDISH = Enum.INT_LANG_SWEDISH;

    public static final int INT_LANG_TURKISH = Enum.INT_LANG_TURKISH;

    /**
     * Brazilian has its own code, 18, separate from Portuguese at 15.
     */
    public static final int INT_LANG_BRAZILIAN = Enum.INT_LANG_BRAZILIAN;

    public static final int INT_LANG_SIMCHI = Enum.INT_LANG_SIMCHI;

    public static final int INT_LANG_ROMANIAN = Enum.INT_LANG_ROMANIAN;

    public static final int INT_LANG_POLISH = Enum.INT_LANG_POLISH;

    /**
     * QaLang carries the highest code, 22, so the valid codes run from 1 to 22 with no gaps.
     */
    public static final int INT_LANG_QALANG = Enum.INT_LANG_QALANG;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages. A enumeration
     * class holding the simple value as enumeration values.
     *
     * The string enum value is the {@link #toString} value and the int enum value is the {@link #intValue} value of the
     * enum value. The {@link #forString}, {@link #forInt} methods are used to convert from the string value or int value
     * to the enum value.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum forString(String s) {
            // Looks the string up among the tokens in table, whose keys are the lower-case tokens,
            // so forString("lang_czech") returns the very instance held in LANG_CZECH, while a
            // display name such as Czech matches no entry.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum) table.forString(s);
        }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum forInt(int i) {
            // Looks the code up in table: forInt(5) returns LANG_ENGLISH and forInt(22) returns
            // LANG_QALANG, while no instance holds 0 or any code above 22.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum) table.forInt(i);
        }

        /**
         * Private, so the only instances are the 22 built in table; with one object per value,
         * Enum values can be compared with == as well as equals.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes follow the table order starting at 1. readResolve maps a deserialized value back
         * by this code, so renumbering an entry makes previously serialized values resolve to a
         * different language.
         */
        static final int INT_LANG_CZECH = 1;
        static final int INT_LANG_DANISH = 2;
        static final int INT_LANG_GERMAN = 3;
        static final int INT_LANG_GREEK = 4;
        static final int INT_LANG_ENGLISH = 5;
        static final int INT_LANG_AMERICAN_ENGLISH = 6;
        static final int INT_LANG_SPANISH = 7;
        static final int INT_LANG_AMERICAN_SPANISH = 8;
        static final int INT_LANG_FRENCH = 9;
        static final int INT_LANG_SWISS_FRENCH = 10;
        static final int INT_LANG_HUNGARIAN = 11;
        static final int INT_LANG_ITALIAN = 12;
        static final int INT_LANG_DUTCH = 13;
        static final int INT_LANG_NORWEGIAN = 14;
        static final int INT_LANG_PORTUGESE = 15;
        static final int INT_LANG_SWEDISH = 16;
        static final int INT_LANG_TURKISH = 17;
        static final int INT_LANG_BRAZILIAN = 18;
        static final int INT_LANG_SIMCHI = 19;
        static final int INT_LANG_ROMANIAN = 20;
        static final int INT_LANG_POLISH = 21;
        static final int INT_LANG_QALANG = 22;

        /**
         * Holds one instance per token, in code order. The interface's LANG_ constants are
         * obtained by forString on these exact strings, so a token changed here but not there
         * would leave that constant null. The first such lookup initializes this class, which
         * builds the table before forString returns, so the constants always see a filled table.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum[] {
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_czech", INT_LANG_CZECH),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_danish", INT_LANG_DANISH),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_german", INT_LANG_GERMAN),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_greek", INT_LANG_GREEK),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_english", INT_LANG_ENGLISH), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum(
                                "lang_american_english", INT_LANG_AMERICAN_ENGLISH
                        ), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_spanish", INT_LANG_SPANISH), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_american_spanish", INT_LANG_AMERICAN_SPANISH),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_french", INT_LANG_FRENCH), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_swiss_french", INT_LANG_SWISS_FRENCH),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_hungarian", INT_LANG_HUNGARIAN), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_italian", INT_LANG_ITALIAN), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_dutch", INT_LANG_DUTCH),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_norwegian", INT_LANG_NORWEGIAN), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_portugese", INT_LANG_PORTUGESE), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_swedish", INT_LANG_SWEDISH),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_turkish", INT_LANG_TURKISH), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_brazilian", INT_LANG_BRAZILIAN), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_simchi", INT_LANG_SIMCHI),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_romanian", INT_LANG_ROMANIAN), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_polish", INT_LANG_POLISH), new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages.Enum("lang_qalang", INT_LANG_QALANG)
                });
        /**
         * Fixed serial version for Enum; which object a deserialized value becomes is decided by
         * readResolve below, not by this number.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading an Enum and uses the returned object
         * instead, so a deserialized LANG_FRENCH with code 9 becomes the table instance
         * LANG_FRENCH itself and == keeps working.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * The return type is the library base class; its intValue() can be compared with the INT_
     * codes above, e.g. 12 for Italian, or the object itself with the LANG_ constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Accepts the library base type; the values defined for this enumeration are the Enum
     * constants above, e.g. set(LANG_DUTCH).
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Unlike the other factory methods, this goes straight to the schema type rather than the
         * context type loader, turning obj into a value of this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the thread's context type loader, passing null
         * options; the result is cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(type, null);
        }

        /**
         * Same as newInstance() but forwards the caller's XmlOptions where the no-argument form
         * passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML of this type with default options; malformed or
            // mismatched input is reported as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Reads and parses the file with default options; read failures come out as
            // IOException and parse failures as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, type, options);
        }

        /**
         * Fetches the document from the URL, then parses it as this type, so like the File form it
         * can fail with IOException as well as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(u, type, options);
        }

        /**
         * Parses from a byte stream, leaving character decoding to the parser, whereas the Reader
         * overloads below take already-decoded characters.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(is, type, options);
        }

        /**
         * Character-based counterpart of the InputStream overloads; options are null here and
         * caller-supplied in the next overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, type, options);
        }

        /**
         * Reads the value from a javax.xml.stream XMLStreamReader; unlike the byte and character
         * overloads it declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(sr, type, options);
        }

        /**
         * Builds the value from an existing DOM node instead of raw text, bound to type with
         * default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream, so failures of that stream surface as
         * XMLStreamException alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLanguages) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, type, options);
        }

        /**
         * Returns a wrapper around xis that validates the events it passes on against type; no
         * TypeComLanguages value is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Null options here; the overload below forwards the caller's options to the same
            // loader call.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
