/*
 * Immutable, serializable selection entry built from a TemplateTO, keeping only the template id
 * and name. Identity is the id alone, so equals and hashCode ignore the name. toString gives the
 * name, so lists that render entries through toString show the template's name.
 */
package dk.talnotia.eclub.templates;

import java.io.Serializable;

/**
 * A customer contract template a subscription can be set to use, as offered for selection: its id and the
 * text it is listed under.
 */
public final class CustomerContractTemplateDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int templateID;
	private final String name;

	private CustomerContractTemplateDTO(final int templateID, final String name) {
		this.templateID = templateID;
		this.name = name;
	}

	public static CustomerContractTemplateDTO of(final TemplateTO template) {
		return new CustomerContractTemplateDTO(template.getId(), template.getName());
	}

	public int getTemplateID() {
		return templateID;
	}

	@Override
	public boolean equals(final Object obj) {
		// Two entries with the same id and different names are equal, so sets and selections treat
		// them as one template.
		return obj instanceof CustomerContractTemplateDTO && templateID == ((CustomerContractTemplateDTO) obj).templateID;
	}

	@Override
	public int hashCode() {
		// The id itself, consistent with the id-only equals.
		return templateID;
	}

	/**
	 * @return the name the template is listed under
	 */
	@Override
	public String toString() {
		return name;
	}
}
