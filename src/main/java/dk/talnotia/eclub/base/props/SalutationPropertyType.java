/*
 * Stores a list of salutations, each a text with a gender, as an XML document. format writes one
 * attribute element per salutation under an attributes root and wraps the result as a MIME
 * document. parse reads the document's root back into a new list in element order. There is no
 * default value.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;
import org.jdom.Namespace;

public class SalutationPropertyType implements PropertyType<List<Salutation>> {

	private static final long serialVersionUID = -3289548822754838476L;

	private static final String ATTRIBUTES = "attributes";
	private static final String ATTRIBUTE = "attribute";
	private static final String SALUTE = "salutation";
	private static final String GENDER = "gender";

	@Override
	public boolean useDocument() {
		return true;
	}

	@Override
	public List<Salutation> getDefaultValue() {
		return null;
	}

	@Override
	public PropertyValue format(final List<Salutation> value) {
		if (value == null) {
			return null;
		}
		// The root carries an xsi-namespaced SYSTEM attribute pointing at the schema file, and
		// parse does not read it.
		final Element root = new Element(ATTRIBUTES);
		root.setAttribute("SYSTEM", "file:schema_extended_attributes.xsd",
				Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance"));
		for (final Salutation salutation : value) {
			final Element e = new Element(ATTRIBUTE);
			e.setAttribute(SALUTE, salutation.getSalute());
			final Gender gender = salutation.getGender();
			// A null gender is written as UNDEFINED, so after a round trip it comes back as
			// Gender.UNDEFINED rather than null.
			e.setAttribute(GENDER, gender == null ? Gender.UNDEFINED.name()
					: gender.name());
			root.addContent(e);
		}
		return new PropertyValue(XmlUtil.toMIMEDocument(root));
	}

	@Override
	public List<Salutation> parse(final PropertyValue value) throws PropertyParseException {
		if (value == null || value.getMimeDocument() == null) {
			return null;
		}
		final ByteArrayInputStream xmlDoc = new ByteArrayInputStream(value.getMimeDocument()
				.getValue());
		final Element rootElement = XmlUtil.getRootElement(xmlDoc);
		final List<Element> children = rootElement.getChildren(ATTRIBUTE);
		final List<Salutation> salutations = new ArrayList<Salutation>();
		for (final Element attribute : children) {
			// Each child must carry both attributes, and its gender must be an exact Gender
			// constant name, or this throws.
			final String salut = attribute.getAttribute(SALUTE).getValue();
			final Gender gender = Gender.valueOf(attribute.getAttribute(GENDER).getValue());
			salutations.add(new Salutation(salut, gender));
		}
		return salutations;
	}

	@Override
	public String toDisplayString(final List<Salutation> value, final BundleHandle bundle) {
		final StringBuilder sb = new StringBuilder();
		// Each salutation ends with a newline, so two salutations give two lines and the last also
		// ends in a line break.
		for (final Salutation salutation : value) {
			sb.append(salutation.toString());
			sb.append("\n");
		}
		return sb.toString();
	}

}
