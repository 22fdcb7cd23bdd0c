/*
 * Binds a schema string enumeration with three allowed values, docstat_posted, docstat_intray and
 * the literal string null, for use with XMLBeans. The type field resolves the schema type from a
 * compiled type system when the interface is initialized, and the Factory methods pass it to the
 * context type loader so created and parsed objects carry this type. The nested Enum class keeps a
 * table from each string to an int code from 1 to 3, and the interface constants are drawn from
 * that table. Because each value has one instance, kept by readResolve through serialization,
 * values can be compared with ==.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 * Do not modify this file.
 */
public interface TypeBrdDocStatusb extends TypeBaseEnum {
	/**
	 * Resolved once through this interface's own class loader; every Factory method uses it to
	 * tell the context type loader which schema type to create or check against.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeBrdDocStatusb.class
			.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebrddocstatusbac01type");

	/**
	 * Returns the stored value as an enumeration object, which will be the same instance as one of
	 * the constants below, so == comparison works.
	 */
	public StringEnumAbstractBase enumValue();

	/**
	 * Accepts any StringEnumAbstractBase at compile time; pass DOCSTAT_POSTED, DOCSTAT_INTRAY or
	 * NULL to store a value of this type.
	 */
	public void set(StringEnumAbstractBase e);

	/**
	 * Each call to Enum.forString triggers initialization of the nested Enum class first, so the
	 * table exists before these lookups run.
	 */
	public static final Enum DOCSTAT_POSTED = Enum.forString("docstat_posted");
	public static final Enum DOCSTAT_INTRAY = Enum.forString("docstat_intray");
	/**
	 * "null" is an ordinary allowed string with its own constant; it differs from a Java null,
	 * which forString returns for strings not in the table.
	 */
	public static final Enum NULL = Enum.forString("null");

	/**
	 * Copied from Enum compile-time constants, so they may be used as case labels when switching
	 * on intValue().
	 */
	public static final int INT_DOCSTAT_POSTED = Enum.INT_DOCSTAT_POSTED;
	public static final int INT_DOCSTAT_INTRAY = Enum.INT_DOCSTAT_INTRAY;
	public static final int INT_NULL = Enum.INT_NULL;

	/**
	 * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_DOCSTAT_POSTED
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 * Enumeration objects are immutable singleton objects that
	 * can be compared using == object equality. They have no
	 * public constructor. See the constants defined within this
	 * class for all the valid values.
	 */
	static final class Enum extends StringEnumAbstractBase {
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(String s) {
			// Compares the whole string with the table entries; forString("null") returns the NULL
			// constant, whereas an unknown string such as "posted" returns a Java null.
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i) {
			// Codes run 1 to 3 here, so forInt(3) gives NULL and forInt(4) finds no entry.
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the three table entries are the only instances, which keeps == comparison
		 * valid.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * The codes start at 1 and follow table order; they must stay unique because forInt and
		 * readResolve select values by them.
		 */
		static final int INT_DOCSTAT_POSTED = 1;
		static final int INT_DOCSTAT_INTRAY = 2;
		static final int INT_NULL = 3;

		/**
		 * Created once during class initialization; this single table backs forString, forInt and
		 * deserialization.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
				new Enum("docstat_posted", INT_DOCSTAT_POSTED), new Enum("docstat_intray", INT_DOCSTAT_INTRAY),
				new Enum("null", INT_NULL), });
		private static final long serialVersionUID = 1L;

		/**
		 * Maps a deserialized copy back to the table's instance through its int code, e.g. 1 to
		 * DOCSTAT_POSTED, so identity comparison keeps working after serialization.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Converts a plain Java object to this type by asking the schema type directly, without
		 * the context type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb newValue(Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) type.newValue(obj);
		}

		/**
		 * Makes an empty instance with no options; the next overload lets the caller supply
		 * XmlOptions.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb newInstance(XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(String xmlAsString)
				throws XmlException {
			// All parse overloads read their source with the context type loader against type and
			// differ only in source kind and options; failures to read or to fit the type surface
			// as XmlException, and passing null options means defaults.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(File file)
				throws XmlException, IOException {
			// Sources read from outside memory, namely files, URLs, input streams and readers, may
			// also throw IOException while being read.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(File file,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(URL u)
				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(URL u,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(InputStream is)
				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(Reader r)
				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(XMLStreamReader sr)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans.getContextTypeLoader()
					.parse(sr, type, null);
		}

		@SuppressWarnings("deprecation")
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans.getContextTypeLoader()
					.parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(Node node)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans.getContextTypeLoader()
					.parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(Node node,
				XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans.getContextTypeLoader()
					.parse(node, type, options);
		}

		/**
		 * {@link XMLInputStream} is deprecated in favor of {@link
		 * javax.xml.stream.XMLStreamReader}.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans.getContextTypeLoader()
					.parse(xis, type, null);
		}

		/**
		 * {@link XMLInputStream} is deprecated in favor of {@link
		 * javax.xml.stream.XMLStreamReader}.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrdDocStatusb) XmlBeans.getContextTypeLoader()
					.parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			// Returns a stream that checks its events against this type while they are consumed,
			// so errors show up during reading.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance
	}
}
