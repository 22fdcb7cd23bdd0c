/*
 * Defines an XML enumerated string value whose legal contents are 23 fixed codes, from
 * "lang_czech" to "lang_wildcard", each paired with an int from 1 to 23. The nested Enum class
 * owns a lookup table that holds the only instances. The interface constants are fetched from that
 * table by string, so a constant resolves only if its string matches a table entry. Factory builds
 * instances from strings, files, URLs, streams, readers and DOM nodes by handing the schema type
 * in the type field to the XMLBeans context type loader. Callers read or replace the held choice
 * through enumValue and set, and may switch on the int codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtLanguageInf extends TypeBaseEnum {

	/**
	 * Resolved once, when the interface is first initialized, from a type system found through
	 * this interface's own class loader. Every Factory method passes it on, so it fixes which
	 * schema type is built or parsed.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtLanguageInf.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectlanguageinfdeadtype");
	
	/**
	 * Returns the held choice typed as the library base class. It can be compared by identity with
	 * the constants below, because each code has a single shared instance.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Replaces the held value with the given choice; for example, set(LANG_FRENCH) stores the code
	 * "lang_french".
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Each constant is the table's single instance for its string, looked up while the interface
	 * initializes. forString is a map lookup, so a string here that differs from the table's, even
	 * only in case, would leave the constant null.
	 */
	public static final Enum LANG_CZECH = Enum.forString("lang_czech");
	public static final Enum LANG_DANISH = Enum.forString("lang_danish");
	public static final Enum LANG_GERMAN = Enum.forString("lang_german");
	public static final Enum LANG_GREEK = Enum.forString("lang_greek");
	public static final Enum LANG_ENGLISH = Enum.forString("lang_english");
	public static final Enum LANG_AMERICAN_ENGLISH = Enum.forString("lang_american_english");
	public static final Enum LANG_SPANISH = Enum.forString("lang_spanish");
	public static final Enum LANG_AMERICAN_SPANISH = Enum.forString("lang_american_spanish");
	public static final Enum LANG_FRENCH = Enum.forString("lang_french");
	public static final Enum LANG_SWISS_FRENCH = Enum.forString("lang_swiss_french");
	public static final Enum LANG_HUNGARIAN = Enum.forString("lang_hungarian");
	public static final Enum LANG_ITALIAN = Enum.forString("lang_italian");
	public static final Enum LANG_DUTCH = Enum.forString("lang_dutch");
	public static final Enum LANG_NORWEGIAN = Enum.forString("lang_norwegian");
	public static final Enum LANG_PORTUGESE = Enum.forString("lang_portugese");
	public static final Enum LANG_SWEDISH = Enum.forString("lang_swedish");
	public static final Enum LANG_TURKISH = Enum.forString("lang_turkish");
	public static final Enum LANG_BRAZILIAN = Enum.forString("lang_brazilian");
	public static final Enum LANG_SIMCHI = Enum.forString("lang_simchi");
	public static final Enum LANG_ROMANIAN = Enum.forString("lang_romanian");
	public static final Enum LANG_POLISH = Enum.forString("lang_polish");
	public static final Enum LANG_QALANG = Enum.forString("lang_qalang");
	public static final Enum LANG_WILDCARD = Enum.forString("lang_wildcard");

	/**
	 * Compile-time copies of the Enum codes, so they can serve as switch labels: switch on
	 * v.enumValue().intValue() with case INT_LANG_FRENCH matches code 9. They must equal the
	 * numbers in the table, or a case would pair with another language.
	 */
	public static final int INT_LANG_CZECH = Enum.INT_LANG_CZECH;
	public static final int INT_LANG_DANISH = Enum.INT_LANG_DANISH;
	public static final int INT_LANG_GERMAN = Enum.INT_LANG_GERMAN;
	public static final int INT_LANG_GREEK = Enum.INT_LANG_GREEK;
	public static final int INT_LANG_ENGLISH = Enum.INT_LANG_ENGLISH;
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
	public static final int INT_LANG_BRAZILIAN = Enum.INT_LANG_BRAZILIAN;
	public static final int INT_LANG_SIMCHI = Enum.INT_LANG_SIMCHI;
	public static final int INT_LANG_ROMANIAN = Enum.INT_LANG_ROMANIAN;
	public static final int INT_LANG_POLISH = Enum.INT_LANG_POLISH;
	public static final int INT_LANG_QALANG = Enum.INT_LANG_QALANG;
	public static final int INT_LANG_WILDCARD = Enum.INT_LANG_WILDCARD;

	/**
	 * Static entry points that create or read values of this type. Each one casts the loader's
	 * result to TypeCtLanguageInf, and the overloads without options pass null so the loader's
	 * defaults apply.
	 */
	public static final class Factory {
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf newValue(java.lang.Object obj) {
			// Builds a value from a Java object through the schema type itself, rather than
			// through the context type loader that the other methods use.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf newInstance() {
			// Gives an empty value with no choice set yet.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf newInstance(XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(java.lang.String xmlAsString) throws XmlException {
			// A parse failure surfaces as XmlException. The File, URL, InputStream and Reader
			// forms below can also throw IOException while reading their source.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(java.io.File file) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(java.net.URL u) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(java.io.InputStream is) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(java.io.Reader r) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
			// The StAX, DOM and XMLBeans-stream forms read input the caller has already opened.
			// Their signatures therefore declare no IOException, only XmlException and, for the
			// XMLBeans stream, its XMLStreamException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(org.w3c.dom.Node node) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLanguageInf) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapping stream whose events are checked against this type as they pass.
			// The caller must read from the returned stream, not from the argument.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private so that Factory stays a holder of static methods and is never instantiated.
		 */
		private Factory() {
		}
	}

	/**
	 * Instances exist only inside table because the constructor is private. That is what makes ==
	 * between two values of the same code hold.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Codes 1 through 23 follow the order of the table entries. Each must equal the number
		 * paired with the same string there.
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
		static final int INT_LANG_WILDCARD = 23;

		/**
		 * Returns the shared instance for an exact string, or null when the string is not one of
		 * the 23 codes. For example, forString("lang_polish") gives the instance whose code is 21.
		 */
		public static Enum forString(java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Reverse lookup by code; forInt(5) returns the "lang_english" instance. readResolve
		 * relies on this to map a code back to its shared instance.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(java.lang.String s, int i) {
			// The base class keeps the string and the code, which toString and intValue later
			// return.
			super(s, i);
		}

		/**
		 * Built during Enum's static initialization, which completes before the interface
		 * constants call forString, so those lookups see a populated table.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] { new Enum("lang_czech", 1), new Enum("lang_danish", 2), new Enum("lang_german", 3), new Enum("lang_greek", 4), new Enum("lang_english", 5), new Enum("lang_american_english", 6), new Enum("lang_spanish", 7), new Enum("lang_american_spanish", 8), new Enum("lang_french", 9), new Enum("lang_swiss_french", 10), new Enum("lang_hungarian", 11), new Enum("lang_italian", 12), new Enum("lang_dutch", 13), new Enum("lang_norwegian", 14), new Enum("lang_portugese", 15), new Enum("lang_swedish", 16), new Enum("lang_turkish", 17), new Enum("lang_brazilian", 18), new Enum("lang_simchi", 19), new Enum("lang_romanian", 20), new Enum("lang_polish", 21), new Enum("lang_qalang", 22), new Enum("lang_wildcard", 23) });
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization would otherwise produce a fresh copy. Swapping it for the table instance
		 * with the same code keeps identity comparisons against the constants working.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}
}
