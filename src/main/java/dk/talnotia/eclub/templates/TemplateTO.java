/*
 * Holds one template as an immutable value passed between server and client. Every field is final
 * and set once in the main constructor, which all other constructors call. The copy constructors
 * take every field from another instance and replace only the template document, the usingDefault
 * flag, or both, so a client can drop or swap the document while keeping the stored settings. The
 * signature list is copied on the way in.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A template as it travels between server and client: what it is for (type and layout), how it
 * is applied (method and output), the template document itself and its signature settings. A
 * template that uses the default has its document from the system's resources rather than from
 * the database.
 */
public class TemplateTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int id;

	private final Scope scope;

	private final TemplateType type;

	private final TemplateLayout layout;

	private final String description;

	private final TemplateMethod method;

	private final MIMEType outputMimeType;

	private final MIMEDocument template;

	private final boolean usingDefault;

	private final boolean sign;

	private final List<SignatureConfigurationData> signatures;

	public TemplateTO(final int id, final Scope scope, final TemplateType type, final TemplateLayout layout,
			final String description, final TemplateMethod method, final MIMEType outputMimeType, final MIMEDocument template,
			final boolean usingDefault, final boolean sign, final List<SignatureConfigurationData> signatures) {
		this.id = id;
		this.scope = scope;
		this.type = type;
		this.layout = layout;
		this.description = description;
		this.method = method;
		this.outputMimeType = outputMimeType;
		this.template = template;
		this.usingDefault = usingDefault;
		this.sign = sign;
		// Copying keeps later changes to the caller's list out of this object; a null list stays
		// null, so getSignatures can return null, as it does for the unstored-template
		// constructor.
		this.signatures = signatures == null ? null : new ArrayList<>(signatures);
	}

	/**
	 * A template that is not stored: no id, no description, not signed.
	 */
	public TemplateTO(final Scope scope, final TemplateType type, final TemplateLayout layout, final TemplateMethod method,
			final MIMEType outputMimeType, final MIMEDocument template) {
		// The description is the empty string rather than null, so getName and
		// getSelectionDescription still return text for an unstored template.
		this(0, scope, type, layout, "", method, outputMimeType, template, false, false, null);
	}

	/**
	 * A copy.
	 */
	public TemplateTO(final TemplateTO other) {
		this(other, other.template, other.usingDefault);
	}

	/**
	 * A copy with another template document.
	 */
	public TemplateTO(final TemplateTO other, final MIMEDocument template) {
		this(other, template, other.usingDefault);
	}

	/**
	 * A copy that does or does not use the default.
	 */
	public TemplateTO(final TemplateTO other, final boolean usingDefault) {
		this(other, other.template, usingDefault);
	}

	/**
	 * A copy with another template document, that does or does not use the default.
	 */
	public TemplateTO(final TemplateTO other, final MIMEDocument template, final boolean usingDefault) {
		// Every copy path ends here, so each copy builds its own signature list through the main
		// constructor rather than sharing the other instance's list.
		this(other.id, other.scope, other.type, other.layout, other.description, other.method, other.outputMimeType, template,
				usingDefault, other.sign, other.signatures);
	}

	public int getId() {
		return id;
	}

	public Scope getScope() {
		return scope;
	}

	public TemplateType getType() {
		return type;
	}

	public TemplateLayout getLayout() {
		return layout;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * @return the name the template is listed under: its description
	 */
	public String getName() {
		// Same value as getDescription, so changing the description also changes how the template
		// is listed.
		return description;
	}

	/**
	 * @return the description followed by the name of the scope the template is defined in, to
	 *         tell apart templates of the same description in a selection list
	 */
	public String getSelectionDescription() {
		// A description "Standard" in a scope named "Club A" gives "Standard (Club A)"; with no
		// scope only the description is returned.
		return scope == null ? description : description + " (" + scope.getName() + ")";
	}

	public TemplateMethod getMethod() {
		return method;
	}

	public MIMEType getOutputMimeType() {
		return outputMimeType;
	}

	/**
	 * @return the template document, or null when it was not included
	 */
	public MIMEDocument getTemplate() {
		return template;
	}

	public boolean isUsingDefault() {
		return usingDefault;
	}

	/**
	 * @return true if documents made from the template are to be signed
	 */
	public boolean isSign() {
		return sign;
	}

	public List<SignatureConfigurationData> getSignatures() {
		return signatures;
	}

	@Override
	public String toString() {
		// Only identifying fields are printed; the template document, scope and signature settings
		// are left out.
		return "[TemplateTO: id=" + id + " type=" + type + " layout=" + layout + " description=" + description + "]";
	}
}
