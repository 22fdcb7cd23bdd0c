/*
 * Maps the five strings allowed by one XML schema simple type (resp_elm, resp_elm_flt,
 * resp_elm_grp, resp_acc_grp and company) to typed constants and integer codes, and builds, parses
 * and validates values of that type through XMLBeans. The static type field looks up the schema
 * type once, when the interface initialises, and every Factory method gives that handle to the
 * library. The nested Enum keeps the single table that string lookups, code lookups and
 * deserialization all read. The interface constants come from that table, so reading them forces
 * it to be built first.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComResponsibility extends TypeBaseEnum {
	
	/**
	 * Resolved once through this interface's class loader. The handle must name an entry in that
	 * compiled type system, because each Factory method passes this value on as the expected type.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					TypeComResponsibility.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecomresponsibilityaf64type");

	/**
	 * Returns the held value as an enumeration constant. Each string has one shared instance, so
	 * the result can be tested against the constants below with ==.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * The parameter type admits any XMLBeans string enum, so callers should pass one of this
	 * type's own Enum constants.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Fetching a constant by string makes Enum initialise and fill its table before the lookup
	 * runs, so these fields are the same objects that forString returns at any later time.
	 */
	static final Enum RESP_ELM = Enum.forString("resp_elm");
	static final Enum RESP_ELM_FLT = Enum.forString("resp_elm_flt");
	static final Enum RESP_ELM_GRP = Enum.forString("resp_elm_grp");
	static final Enum RESP_ACC_GRP = Enum.forString("resp_acc_grp");
	static final Enum COMPANY = Enum.forString("company");
	/**
	 * These copy compile-time constant codes from Enum, so they can label switch cases on
	 * intValue(); resp_elm is 1, and the codes rise in declaration order up to company at 5.
	 */
	static final int INT_RESP_ELM = Enum.INT_RESP_ELM;
	static final int INT_RESP_ELM_FLT = Enum.INT_RESP_ELM_FLT;
	static final int INT_RESP_ELM_GRP = Enum.INT_RESP_ELM_GRP;
	static final int INT_RESP_ACC_GRP = Enum.INT_RESP_ACC_GRP;
	static final int INT_COMPANY = Enum.INT_COMPANY;

	/**
	 * Pairs each schema string with an int code. The constructor is private, so the five table
	 * entries are the only instances in use once readResolve has replaced any deserialized copy.
	 */
	public static final class Enum extends
			org.apache.xmlbeans.StringEnumAbstractBase {

		/**
		 * Looks up the table by exact string; for example forString("resp_elm_grp") returns the
		 * instance with code 3, the same object as RESP_ELM_GRP.
		 */
		public static Enum forString(java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Looks up by code instead of by string, so forInt(4) returns the same object as
		 * RESP_ACC_GRP.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Each code must stay unique, since forInt and readResolve find instances by code alone.
		 * Adding a value means a new code here, a table entry and matching interface constants.
		 */
		static final int INT_RESP_ELM = 1;
		static final int INT_RESP_ELM_FLT = 2;
		static final int INT_RESP_ELM_GRP = 3;
		static final int INT_RESP_ACC_GRP = 4;
		static final int INT_COMPANY = 5;

		/**
		 * The registry shared by forString, forInt and readResolve. It is built once, when Enum
		 * initialises, from the five instances listed in code order.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("resp_elm", INT_RESP_ELM),
						new Enum("resp_elm_flt", INT_RESP_ELM_FLT),
						new Enum("resp_elm_grp", INT_RESP_ELM_GRP),
						new Enum("resp_acc_grp", INT_RESP_ACC_GRP),
						new Enum("company", INT_COMPANY), });
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization produces a new Enum object; this hands back the table entry with the
		 * same code, so comparisons such as value == COMPANY remain true afterwards.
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
		 * Converts a plain Java object into a value of this schema type by calling the resolved
		 * type directly rather than the context type loader, then casts the result to this
		 * interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) type
					.newValue(obj);
		}

		/**
		 * Creates a value of this type through the thread's context type loader; null options
		 * leaves that loader's defaults in place.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Identical to newInstance() apart from passing the caller's XmlOptions to the loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Every parse overload works this way: the context type loader reads the source with
			// this schema type as the expected type, throws XmlException for input it cannot read
			// that way, and the result is cast to this interface.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Overloads with options hand the caller's XmlOptions to the loader; the ones without
		 * options pass null.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Reading from a file, URL, stream or reader can also fail at the I/O level, so these
			// overloads declare IOException alongside XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Takes the XMLBeans XMLInputStream, which is a different type from the StAX reader
		 * accepted by the overloads above.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComResponsibility) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the stream so that each event passing through is validated against this schema
		 * type; the result is a stream, not a value of the type.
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
