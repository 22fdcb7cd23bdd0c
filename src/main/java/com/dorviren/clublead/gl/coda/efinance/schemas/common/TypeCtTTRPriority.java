/*
 * Maps an XML Schema enumeration of two priority codes to Java, giving each code one shared Enum
 * instance and an int that can be used in switch statements. The schema type is looked up once
 * from the class loader's compiled type system. Every Factory method passes that same type to the
 * XmlBeans context type loader, so each created or parsed value is tied to it. The interface
 * constants are found through Enum.forString, which first makes the nested Enum class build its
 * lookup table.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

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
 * The enumeration of all the priority types.
 */
public interface TypeCtTTRPriority extends TypeBaseEnum {
	/**
	 * Resolved when the interface is initialized, from the type system compiled for this class
	 * loader. The handle must name an entry in that system, because every Factory method depends
	 * on this type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(TypeCtTTRPriority.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectttrpriority1b5dtype");
	/**
	 * Looked up rather than constructed, so this constant is the same object held in the table and
	 * can be compared with ==.
	 */
	public static final Enum TTR_DEFERRED_PRIORITY = Enum.forString("ttr_deferred_priority");
	public static final Enum TTR_NORMAL_PRIORITY = Enum.forString("ttr_normal_priority");
	/**
	 * Public copies of the Enum's package-private codes, so code outside the package can switch on
	 * enumValue().intValue().
	 */
	public static final int INT_TTR_DEFERRED_PRIORITY = Enum.INT_TTR_DEFERRED_PRIORITY;
	public static final int INT_TTR_NORMAL_PRIORITY = Enum.INT_TTR_NORMAL_PRIORITY;

	/**
	 * Returns the held value as the shared base type; callers cast it to Enum or compare it by
	 * identity with the constants above.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Sets the value of this enumeration from the given enum value.
	 */
	void set(StringEnumAbstractBase value);

	/**
	 * Enum class containing the possible values of this enumeration.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * Codes start at 1 and must stay distinct, since the table maps each int back to a single
		 * instance: ttr_deferred_priority is 1 and ttr_normal_priority is 2.
		 */
		static final int INT_TTR_DEFERRED_PRIORITY = 1;
		static final int INT_TTR_NORMAL_PRIORITY = 2;

		/**
		 * Maps an XML literal such as "ttr_normal_priority" to its shared instance through the
		 * table, matching on the exact string.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * The reverse of forString: forInt(2) returns the same object as TTR_NORMAL_PRIORITY.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the two entries built into the table are the only instances.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Indexes each instance under both its string and its int. A new code needs an entry here
		 * with an unused int, plus matching constants on the interface.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("ttr_deferred_priority", INT_TTR_DEFERRED_PRIORITY), new Enum("ttr_normal_priority", INT_TTR_NORMAL_PRIORITY), });

		private static final long serialVersionUID = 1L;

		/**
		 * Called by Java deserialization to replace the fresh copy with the table's instance for
		 * the same int, so identity comparisons still hold after a round trip.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Static entry points for creating and reading values of this schema type. Each one-argument
	 * overload passes null options to the context type loader.
	 */
	final class Factory {
		/**
		 * Converts a plain Java object into a value of this schema type through the type itself,
		 * not through the context loader.
		 */
		public static TypeCtTTRPriority newValue(java.lang.Object obj) {
			return (TypeCtTTRPriority) type.newValue(obj);
		}

		/**
		 * Creates a value with no enumeration literal chosen yet.
		 */
		public static TypeCtTTRPriority newInstance() {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeCtTTRPriority newInstance(XmlOptions options) {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parse from a string using the Apache XML Beans parser
		 */
		public static TypeCtTTRPriority parse(java.lang.String xmlAsString) throws XmlException {
			// Uses default options; the next overload takes parser and validation settings.
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeCtTTRPriority parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Parse from a File using the Apache XML Beans parser
		 */
		public static TypeCtTTRPriority parse(File file) throws XmlException, IOException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeCtTTRPriority parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Parse from a URL using the Apache XML Beans parser
		 */
		public static TypeCtTTRPriority parse(java.net.URL u) throws XmlException, IOException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeCtTTRPriority parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Parse from an InputStream using the Apache XML Beans parser
		 */
		public static TypeCtTTRPriority parse(java.io.InputStream is) throws XmlException, IOException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeCtTTRPriority parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Parse from a Reader using the Apache XML Beans parser
		 */
		public static TypeCtTTRPriority parse(java.io.Reader r) throws XmlException, IOException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeCtTTRPriority parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parse from an XMLStreamReader using the Apache XML Beans parser
		 */
		public static TypeCtTTRPriority parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeCtTTRPriority parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Parse from a DOM Node using the Apache XML Beans parser
		 */
		public static TypeCtTTRPriority parse(Node node) throws XmlException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeCtTTRPriority parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Parse from an XMLInputStream using the Apache XML Beans parser
		 */
		public static TypeCtTTRPriority parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeCtTTRPriority parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeCtTTRPriority) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps an existing event stream so that events read through it are validated against this
		 * schema type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private constructor, because the class only groups static methods.
		 */
		private Factory() {
		} // No instance
	}
}
