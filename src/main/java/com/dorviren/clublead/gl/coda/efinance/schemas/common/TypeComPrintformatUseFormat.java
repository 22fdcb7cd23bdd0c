/*
 * Maps the three strings allowed by one XML schema simple type (yes, no and
 * com_printformat_inherit) to typed constants and integer codes, and builds, parses and validates
 * values of that type through XMLBeans. The static type field looks up the schema type once, when
 * the interface initialises, and every Factory method passes that handle to the library. The
 * nested Enum keeps the one table that forString, forInt and deserialization share. The interface
 * constants are fetched from that table, so reading them forces the table to be built first.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComPrintformatUseFormat extends TypeBaseEnum {
	
	/**
	 * Resolved once through this interface's class loader. The handle must match an entry in that
	 * compiled type system, since each Factory method gives this value to the library as the
	 * expected type.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					TypeComPrintformatUseFormat.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecomprintformatuseformatbcb0type");

	/**
	 * Returns the held value as an enumeration constant. Because each string has a single shared
	 * instance, the result can be compared with YES, NO or COM_PRINTFORMAT_INHERIT using ==.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Any XMLBeans string enum fits the parameter type, so callers should hand in one of this
	 * type's own Enum constants.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Fetching these by string triggers Enum's initialisation, which fills the table before the
	 * lookup runs, so these fields are the same objects that forString returns later.
	 */
	static final Enum YES = Enum.forString("yes");
	static final Enum NO = Enum.forString("no");
	static final Enum COM_PRINTFORMAT_INHERIT = Enum
			.forString("com_printformat_inherit");
	/**
	 * These copy compile-time constant codes from Enum, so they work as switch labels on
	 * intValue(): yes is 1, no is 2 and inherit is 3.
	 */
	static final int INT_YES = Enum.INT_YES;
	static final int INT_NO = Enum.INT_NO;
	static final int INT_COM_PRINTFORMAT_INHERIT = Enum.INT_COM_PRINTFORMAT_INHERIT;

	/**
	 * Pairs each schema string with an int code. Only this class can construct instances, so the
	 * three table entries are the only ones in circulation once readResolve has replaced any
	 * deserialized copy.
	 */
	public static final class Enum extends
			org.apache.xmlbeans.StringEnumAbstractBase {

		/**
		 * Finds the table entry whose string matches exactly; for example forString("no") returns
		 * the instance with code 2, the same object as NO.
		 */
		public static Enum forString(java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Finds the entry by its code, so forInt(3) returns the same object as
		 * COM_PRINTFORMAT_INHERIT.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Codes must stay unique, because forInt and readResolve rely on them alone to find an
		 * instance. A new value needs a new code here, an entry in the table and matching
		 * interface constants.
		 */
		static final int INT_YES = 1;
		static final int INT_NO = 2;
		static final int INT_COM_PRINTFORMAT_INHERIT = 3;

		/**
		 * The one registry shared by forString, forInt and readResolve. It is built once, when
		 * Enum initialises, from the three instances listed in code order.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("yes", INT_YES),
						new Enum("no", INT_NO),
						new Enum("com_printformat_inherit",
								INT_COM_PRINTFORMAT_INHERIT), });
		private static final long serialVersionUID = 1L;

		/**
		 * A deserialized Enum is a new object; returning the table entry with the same code keeps
		 * identity comparisons against the shared constants valid.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Turns a plain Java object into a value of this schema type through the resolved type
		 * itself rather than the context type loader, then casts the result to this interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) type
					.newValue(obj);
		}

		/**
		 * Builds a value of this type using the thread's context type loader; passing null options
		 * keeps that loader's defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Behaves like newInstance(), but forwards the caller's XmlOptions to the loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// All parse overloads share this shape: the context type loader reads the source with
			// this schema type as the expected type, XmlException signals input it cannot read
			// that way, and the result is cast to this interface.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Variants with options forward the caller's XmlOptions; the single-argument variants pass
		 * null.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Sources read from files, URLs, streams or readers can also hit I/O failures, so
			// these variants declare IOException too.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Accepts the XMLBeans XMLInputStream, a separate stream type from the StAX reader handled
		 * above.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUseFormat) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapper that checks the events flowing through the stream against this schema
		 * type, without building a value.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
