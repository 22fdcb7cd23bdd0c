/*
 * Represents an XML Schema string enumeration with three allowed values as an XMLBeans typed
 * value. The interface constant `type` finds the compiled schema type through this interface's own
 * class loader. The nested Enum class holds one shared instance per allowed string, in a table
 * that can be searched by string or by int code. The nested Factory creates, parses or validates
 * data by handing `type` to the context type loader. Using any of the Enum-valued constants loads
 * Enum and builds its table first, so those constants resolve to the instances stored in that
 * table.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtHimGrpType extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
	/**
	 * Resolved once, when the interface is initialized: the type system is looked up by name
	 * through this interface's class loader, and the handle picks this one type out of it. Every
	 * Factory method passes this value on, so everything it creates or parses is tied to this
	 * schema type.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecthimgrptype8c7ftype");

	/**
	 * Gives the current value as one of the Enum instances below, typed as the shared base class,
	 * so callers cast it or compare it with the constants declared here.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Takes an enumeration instance rather than a raw string, so a value obtained from the
	 * constants or from forString and forInt is always one of the three table entries.
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Each constant is fetched from the table by its exact string, so the spelling here must match
	 * the entry built in table. The object returned is the same one forString and forInt return,
	 * which lets callers compare values with ==.
	 */
	static final Enum HIM_GRPTYPE_ACCGRP = Enum.forString("him_grptype_accgrp");
	static final Enum HIM_GRPTYPE_ELMGRP = Enum.forString("him_grptype_elmgrp");
	static final Enum HIM_ELM = Enum.forString("him_elm");

	/**
	 * These copy the Enum int codes as compile-time constants, so they can serve as case labels
	 * when switching on enumValue().intValue(); for example, the element group value reports 2.
	 */
	static final int INT_HIM_GRPTYPE_ACCGRP = Enum.INT_HIM_GRPTYPE_ACCGRP;
	static final int INT_HIM_GRPTYPE_ELMGRP = Enum.INT_HIM_GRPTYPE_ELMGRP;
	static final int INT_HIM_ELM = Enum.INT_HIM_ELM;

	public static final class Enum
			extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Codes 1 to 3 give each table entry its own int, and forInt and readResolve depend on
		 * these staying unique and matching the entries built in table.
		 */
		static final int INT_HIM_GRPTYPE_ACCGRP = 1;
		static final int INT_HIM_GRPTYPE_ELMGRP = 2;
		static final int INT_HIM_ELM = 3;

		/**
		 * Looks the string up in the shared table and casts the stored entry back to Enum. The
		 * match is on the exact string, so "him_elm" finds HIM_ELM.
		 */
		public static Enum forString(java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Maps an int code back to its instance through the same table, so forInt(1) gives
		 * HIM_GRPTYPE_ACCGRP.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the only instances are the three created in table, and that is what makes
		 * identity comparison between values reliable.
		 */
		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Builds the single set of instances, each pairing its string with its int code. Both
		 * lookups above read from this table.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("him_grptype_accgrp", INT_HIM_GRPTYPE_ACCGRP),
						new Enum("him_grptype_elmgrp", INT_HIM_GRPTYPE_ELMGRP),
						new Enum("him_elm", INT_HIM_ELM), });
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization would otherwise produce a fresh Enum object. Swapping it for the table
		 * entry with the same int code keeps one instance per value, so a stream carrying code 3
		 * resolves to HIM_ELM.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Every method here forwards to the context type loader, or to `type` itself, using the schema
	 * type above with either null options or the caller's options, and casts the result to this
	 * interface.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object into a value of this schema type through the type itself
		 * rather than through the loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType newValue(java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the whole string as a document of this type; malformed XML raises
			// XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads and parses the file in one call, so I/O failures surface as IOException and
			// parse failures as XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * The stream is consumed by the parse; this method does not close it.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parses from the current position of a StAX reader, so the reader must already sit where
		 * the value begins.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the typed value from an existing DOM node instead of from text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimGrpType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the given stream so that the events read through it are checked against this
		 * schema type as they pass.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
