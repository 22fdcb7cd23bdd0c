/*
 * Defines an XML string enumeration with two allowed values, "logical_and" and "logical_or", bound
 * to a schema type through Apache XMLBeans. The interface looks up its SchemaType once from the
 * type system reachable through its own class loader. The nested Enum holds the single table that
 * maps each string to its int code, and the interface constants are read from that table. Factory
 * sends every create, parse and validating-stream call to the context type loader together with
 * that same type, then casts the result back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeLogicalOperatorf extends TypeBaseEnum {
	/**
	 * Resolved once, when the interface is initialised, by looking up the handle in the type
	 * system for this interface's class loader. Every Factory method passes this object, so parsed
	 * and created values are typed as this enumeration.
	 */
	static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeLogicalOperatorf.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typelogicaloperatorf99d4type");

	/**
	 * Returns the current value as one of the shared table entries, so it can be compared directly
	 * with LOGICAL_AND or LOGICAL_OR.
	 */
	StringEnumAbstractBase enumValue();

	void set(StringEnumAbstractBase e);

	/**
	 * Both constants come from Enum.table through forString, so each holds the very instance
	 * stored in the table, not a copy.
	 */
	static final Enum LOGICAL_AND = Enum.forString("logical_and");
	static final Enum LOGICAL_OR = Enum.forString("logical_or");

	/**
	 * Int codes are copied from Enum so callers can switch on intValue(): LOGICAL_AND is 1 and
	 * LOGICAL_OR is 2.
	 */
	static final int INT_LOGICAL_AND = Enum.INT_LOGICAL_AND;
	static final int INT_LOGICAL_OR = Enum.INT_LOGICAL_OR;

	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * Looks up the table entry whose string matches s exactly; for example, "logical_or" gives
		 * the entry with code 2.
		 */
		public static Enum forString(final java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Looks up by int code; for example, forInt(1) gives the same object as LOGICAL_AND.
		 */
		public static Enum forInt(final int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the only instances are the two built in the table below. This keeps
		 * forString, forInt and the constants pointing at the same objects.
		 */
		private Enum(final java.lang.String s, final int i) {
			super(s, i);
		}

		static final int INT_LOGICAL_AND = 1;
		static final int INT_LOGICAL_OR = 2;

		/**
		 * The single source for both the string-to-entry and the int-to-entry mappings. A new
		 * value needs an entry here, a matching INT constant above, and interface constants that
		 * mirror it.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("logical_and", INT_LOGICAL_AND),
						new Enum("logical_or", INT_LOGICAL_OR) });
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialisation would otherwise create a fresh object. Swapping it for the table entry
		 * with the same int code keeps a deserialised value identical to LOGICAL_AND or
		 * LOGICAL_OR.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	public static final class Factory {
		/**
		 * Converts an arbitrary object into this type through the SchemaType itself, not through
		 * the context type loader used by the other methods.
		 */
		public static TypeLogicalOperatorf newValue(final java.lang.Object v) {
			return (TypeLogicalOperatorf) type.newValue(v);
		}

		/**
		 * The overloads without options pass null, which gives the loader's default behaviour.
		 */
		public static TypeLogicalOperatorf newInstance() {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static TypeLogicalOperatorf newInstance(final XmlOptions options) {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/**
		 * Each parse overload reads its source with the context type loader against this type and
		 * casts the result. Content that cannot be read as this type raises XmlException. Sources
		 * backed by files, URLs or streams can also raise IOException.
		 */
		public static TypeLogicalOperatorf parse(
				final java.lang.String xmlAsString) throws XmlException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, null);
		}

		public static TypeLogicalOperatorf parse(
				final java.lang.String xmlAsString, final XmlOptions options)
				throws XmlException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, options);
		}

		public static TypeLogicalOperatorf parse(final java.io.File file)
				throws XmlException, java.io.IOException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(file, type, null);
		}

		public static TypeLogicalOperatorf parse(final java.io.File file,
				final XmlOptions options) throws XmlException,
				java.io.IOException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(file, type, options);
		}

		public static TypeLogicalOperatorf parse(final java.net.URL u)
				throws XmlException, java.io.IOException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(u, type, null);
		}

		public static TypeLogicalOperatorf parse(final java.net.URL u,
				final XmlOptions options) throws XmlException,
				java.io.IOException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(u, type, options);
		}

		public static TypeLogicalOperatorf parse(final java.io.InputStream is)
				throws XmlException, java.io.IOException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(is, type, null);
		}

		public static TypeLogicalOperatorf parse(final java.io.InputStream is,
				final XmlOptions options) throws XmlException,
				java.io.IOException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(is, type, options);
		}

		public static TypeLogicalOperatorf parse(final java.io.Reader r)
				throws XmlException, java.io.IOException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(r, type, null);
		}

		public static TypeLogicalOperatorf parse(final java.io.Reader r,
				final XmlOptions options) throws XmlException,
				java.io.IOException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(r, type, options);
		}

		public static TypeLogicalOperatorf parse(final XMLStreamReader sr)
				throws XmlException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(sr, type, null);
		}

		public static TypeLogicalOperatorf parse(final XMLStreamReader sr,
				final XmlOptions options) throws XmlException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(sr, type, options);
		}

		public static TypeLogicalOperatorf parse(final org.w3c.dom.Node node)
				throws XmlException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(node, type, null);
		}

		public static TypeLogicalOperatorf parse(final org.w3c.dom.Node node,
				final XmlOptions options) throws XmlException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader()
					.parse(node, type, options);
		}

		public static TypeLogicalOperatorf parse(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader().parse(
					xis, type, null);
		}

		public static TypeLogicalOperatorf parse(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				final XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeLogicalOperatorf) XmlBeans.getContextTypeLoader().parse(
					xis, type, options);
		}

		/**
		 * Wraps the given stream so that its events are checked against this type as they are
		 * read, instead of after a full parse.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				final XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
