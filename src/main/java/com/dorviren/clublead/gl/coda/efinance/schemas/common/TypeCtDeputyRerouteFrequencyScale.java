/*
 * Models an XML schema enumeration with three lexical values, com_wf_time_resolution_minutes,
 * com_wf_time_resolution_hours and com_wf_time_resolution_days, coded 1, 2 and 3. The nested Enum
 * keeps one object per value in a lookup table keyed both by string and by code, and the interface
 * constants are those same objects and codes. The type field resolves the schema type once, when
 * the interface is initialized. Every Factory method passes that type to XMLBeans, so objects it
 * creates, parses or validates are bound to this enumeration.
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

public interface TypeCtDeputyRerouteFrequencyScale extends TypeBaseEnum {

	/**
	 * Resolves the type through the type system found on this interface's own class loader. The
	 * Factory methods below instead go through the thread context type loader, and all of them
	 * share this one resolved type.
	 */
	SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					TypeCtDeputyRerouteFrequencyScale.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectdeputyreroutefrequencyscale399dtype");

	/**
	 * forString returns the table's own entries. Since only the table initializer creates Enum
	 * objects, these constants are identical to any lookup result and can be compared with ==.
	 */
	Enum COM_WF_TIME_RESOLUTION_MINUTES = Enum
			.forString("com_wf_time_resolution_minutes");
	Enum COM_WF_TIME_RESOLUTION_HOURS = Enum
			.forString("com_wf_time_resolution_hours");
	Enum COM_WF_TIME_RESOLUTION_DAYS = Enum
			.forString("com_wf_time_resolution_days");

	/**
	 * Enum's codes are constant variables, so these copies are constant expressions too and work
	 * as switch case labels. For example, COM_WF_TIME_RESOLUTION_HOURS.intValue() is 2, which
	 * matches INT_COM_WF_TIME_RESOLUTION_HOURS.
	 */
	int INT_COM_WF_TIME_RESOLUTION_MINUTES = Enum.INT_COM_WF_TIME_RESOLUTION_MINUTES;
	int INT_COM_WF_TIME_RESOLUTION_HOURS = Enum.INT_COM_WF_TIME_RESOLUTION_HOURS;
	int INT_COM_WF_TIME_RESOLUTION_DAYS = Enum.INT_COM_WF_TIME_RESOLUTION_DAYS;

	/**
	 * Returns the base enum type. Callers either cast it to Enum or switch on intValue() against
	 * the INT_ codes above.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * The parameter is the shared base type, so the compiler accepts any StringEnumAbstractBase
	 * here. The constants above are the values this type's table defines.
	 */
	void set(StringEnumAbstractBase e);

	/**
	 * Each object pairs one lexical string with one int code. All three are built once, inside the
	 * table initializer below.
	 */
	final class Enum extends StringEnumAbstractBase {

		static final int INT_COM_WF_TIME_RESOLUTION_MINUTES = 1;
		static final int INT_COM_WF_TIME_RESOLUTION_HOURS = 2;
		static final int INT_COM_WF_TIME_RESOLUTION_DAYS = 3;

		/**
		 * Matches the exact lexical form through the table's string map. A string outside the
		 * three listed, including a different letter case, finds no entry and gives null.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Codes 1, 2 and 3 map to minutes, hours and days. Any other code finds no entry.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the table's entries are the only instances and each value stays unique.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * The table files each entry under its int code, so codes must stay distinct. Adding a
		 * value means adding an entry here, a new INT_ code and the matching interface constants.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("com_wf_time_resolution_minutes",
						INT_COM_WF_TIME_RESOLUTION_MINUTES), new Enum(
						"com_wf_time_resolution_hours",
						INT_COM_WF_TIME_RESOLUTION_HOURS), new Enum(
						"com_wf_time_resolution_days",
						INT_COM_WF_TIME_RESOLUTION_DAYS) });
		private static final long serialVersionUID = 1L;

		/**
		 * Java deserialization would otherwise yield a fresh Enum object. Swapping it for the
		 * table entry with the same code keeps == checks against the constants correct after a
		 * serialization round trip.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Static creation and parsing helpers. Each overload without an options argument passes null,
	 * which leaves XMLBeans defaults in effect.
	 */
	public static final class Factory {
		public static TypeCtDeputyRerouteFrequencyScale newValue(Object obj) {
			// Converts a plain Java object into a value of this simple type through the schema
			// type itself, not through the context type loader.
			return (TypeCtDeputyRerouteFrequencyScale) TypeCtDeputyRerouteFrequencyScale.type.newValue(obj);
		}

		public static TypeCtDeputyRerouteFrequencyScale newInstance() {
			// Creates an empty instance of this type from the context type loader, which uses the
			// current thread's context class loader.
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().newInstance(
							TypeCtDeputyRerouteFrequencyScale.type,
							null);
		}

		public static TypeCtDeputyRerouteFrequencyScale newInstance(XmlOptions options) {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().newInstance(
							TypeCtDeputyRerouteFrequencyScale.type,
							options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeCtDeputyRerouteFrequencyScale parse(String xmlAsString)
				throws XmlException {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							TypeCtDeputyRerouteFrequencyScale.type,
							null);
		}

		/**
		 * Same as the single-argument form, but the supplied options control how the text is
		 * loaded.
		 */
		public static TypeCtDeputyRerouteFrequencyScale parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							TypeCtDeputyRerouteFrequencyScale.type,
							options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeCtDeputyRerouteFrequencyScale parse(File file)
				throws XmlException,
				IOException {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(file,
							TypeCtDeputyRerouteFrequencyScale.type,
							null);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(File file, XmlOptions options)
				throws XmlException,
				IOException {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(file,
							TypeCtDeputyRerouteFrequencyScale.type,
							options);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(URL u) throws XmlException,
				IOException {
			// Reads the content at the URL before parsing, so errors reaching the resource surface
			// as IOException and malformed XML as XmlException.
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(u,
							TypeCtDeputyRerouteFrequencyScale.type,
							null);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(URL u, XmlOptions options)
				throws XmlException,
				IOException {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(u,
							TypeCtDeputyRerouteFrequencyScale.type,
							options);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(InputStream is) throws XmlException,
				IOException {
			// Takes raw bytes, so the parser decides the character decoding from the XML content
			// itself.
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(is,
							TypeCtDeputyRerouteFrequencyScale.type,
							null);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(InputStream is, XmlOptions options)
				throws XmlException,
				IOException {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(is,
							TypeCtDeputyRerouteFrequencyScale.type,
							options);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(Reader r) throws XmlException,
				IOException {
			// Takes already decoded characters, so the Reader's decoding is what the parser sees.
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(r,
							TypeCtDeputyRerouteFrequencyScale.type,
							null);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(Reader r, XmlOptions options)
				throws XmlException,
				IOException {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(r,
							TypeCtDeputyRerouteFrequencyScale.type,
							options);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(XMLStreamReader sr) throws XmlException {
			// Builds the instance from the events of a standard StAX reader.
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(sr,
							TypeCtDeputyRerouteFrequencyScale.type,
							null);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(sr,
							TypeCtDeputyRerouteFrequencyScale.type,
							options);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(Node node) throws XmlException {
			// Binds to an already parsed DOM node instead of reading text.
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(node,
							TypeCtDeputyRerouteFrequencyScale.type,
							null);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(node,
							TypeCtDeputyRerouteFrequencyScale.type,
							options);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			// Reads from the XMLBeans stream type, which is why this overload can throw that
			// package's XMLStreamException.
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(xis,
							TypeCtDeputyRerouteFrequencyScale.type,
							null);
		}

		public static TypeCtDeputyRerouteFrequencyScale parse(XMLInputStream xis, XmlOptions options)
				throws XmlException,
				XMLStreamException {
			return (TypeCtDeputyRerouteFrequencyScale) XmlBeans
					.getContextTypeLoader().parse(xis,
							TypeCtDeputyRerouteFrequencyScale.type,
							options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException,
				XMLStreamException {
			// Returns a stream rather than an object: events are checked against this schema type
			// as they are read.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeCtDeputyRerouteFrequencyScale.type,
					null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeCtDeputyRerouteFrequencyScale.type,
					options);
		}

		private Factory() {
		} // No instance of this class allowed
	}

}
