/*
 * Persists one template row and turns it into a TemplateTO for everything else. getData picks the
 * stored or the standard document and collects the signature rows. format and getTemplateEngine
 * build a TemplateEngine from that transfer object. Creation and document updates are written to
 * the change log, and type, layout and method are stored as ids and mapped back through their get
 * methods.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.change.ChangeLogController;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.TemplateSignature;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOption;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionEntity;
import dk.talnotia.eclub.templates.standard.TemplateResourceLoader;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A template of a scope (TEMPLATES): what it is for (type and layout), how it is applied (method and output mime
 * type), its description and its document. A template that uses the default takes its document from the standard
 * templates on the class path ({@link TemplateResourceLoader}) instead of the stored one. Its signature fields
 * are the {@link TemplateSignature} rows of the template, in rank order.
 */
@NamedQueries({
		// Parameters are positional: ?1 is the scope type id, ?2 the scope id and ?3 the template
		// type id, as set in TemplateEntityServiceBean.
		@NamedQuery(name = TemplateEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(t) FROM Template AS t WHERE t.scopeKey.scopeType = ?1 AND t.scopeKey.scopeId = ?2"),
		@NamedQuery(name = TemplateEntity.FIND_BY_SCOPE_AND_TYPE, query = "SELECT OBJECT(t) FROM Template AS t WHERE t.scopeKey.scopeType = ?1 AND t.scopeKey.scopeId = ?2 AND t.cmpType = ?3"),
		@NamedQuery(name = TemplateEntity.FIND_ALL, query = "SELECT OBJECT(t) FROM Template AS t"),
})
@Entity(name = "Template")
@Table(name = "TEMPLATES")
public class TemplateEntity extends IntegerScopeBaseEntity implements Template {

	// Package visible so the entity service can name these queries.
	static final String FIND_BY_SCOPE = "Template.findByScope";
	static final String FIND_BY_SCOPE_AND_TYPE = "Template.findByScopeAndType";
	static final String FIND_ALL = "Template.findAll";

	// These hold the ids of TemplateType, TemplateLayout and TemplateMethod; only the ids are
	// stored.
	private int type;
	private int layout;
	private int method;
	// A MIMEType id, or null when the method's default output is to be used.
	private String outputMimeType;
	private String description;
	// When set, getData with defaultCheck returns the class-path document, and the stored document
	// is ignored though still kept.
	private boolean usingDefault;
	private boolean sign;
	private String documentMimeType;
	// Stored together with documentMimeType. Both are null when there is no document.
	private byte[] document;
	private Collection<TemplateSignature> signatures;
	private Collection<MessageTypeConfigurationOptionEntity> messageTypeConfigurationOptions;

	public Integer ejbCreate(Scope scope, TemplateType templateType, TemplateLayout templateLayout, TemplateMethod templateMethod,
			MIMEType mimeType, String description, boolean usingDefault, MIMEDocument template) {
		// Runs before the setters and before getPk is read at the end.
		commonCreate();
		setScope(scope);
		setCmpType(templateType.getId());
		setCmpLayout(templateLayout.getId());
		setCmpMethod(templateMethod.getId());
		// A null keeps the column empty, so the engine falls back to the method's default output.
		setCmpOutputMimeType(mimeType == null ? null : mimeType.getId());
		setCmpDescription(description);
		setCmpUsingDefault(usingDefault);
		// The sign flag is not set on creation and stays false until update.
		setDocument(template);
		// the history of a type's templates (TemplateChangeLogService: type, scope, document)
		ChangeLogController.logAddition(new TemplateChangeLogService(), templateType, scope, template);
		return getPk();
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		// Keys of new templates are drawn from the TEMPLATE_ID sequence type.
		return IntegerSequenceType.TEMPLATE_ID;
	}

	@Column(name = "TYPE")
	protected int getCmpType() {
		return type;
	}

	protected void setCmpType(int type) {
		this.type = type;
	}

	@Column(name = "LAYOUT")
	protected int getCmpLayout() {
		return layout;
	}

	protected void setCmpLayout(int layout) {
		this.layout = layout;
	}

	@Column(name = "METHOD")
	protected int getCmpMethod() {
		return method;
	}

	protected void setCmpMethod(int method) {
		this.method = method;
	}

	@Column(name = "OUTPUT_MIME_TYPE")
	protected String getCmpOutputMimeType() {
		return outputMimeType;
	}

	protected void setCmpOutputMimeType(String outputMimeType) {
		this.outputMimeType = outputMimeType;
	}

	@Column(name = "DESCRIPTION")
	protected String getCmpDescription() {
		return description;
	}

	protected void setCmpDescription(String description) {
		this.description = description;
	}

	@Column(name = "USING_DEFAULT")
	protected boolean getCmpUsingDefault() {
		return usingDefault;
	}

	protected void setCmpUsingDefault(boolean usingDefault) {
		this.usingDefault = usingDefault;
	}

	@Column(name = "SIGN")
	protected boolean getCmpSign() {
		return sign;
	}

	protected void setCmpSign(boolean sign) {
		this.sign = sign;
	}

	@Column(name = "DOCUMENT_MIMETYPE")
	protected String getCmpDocumentMimeType() {
		return documentMimeType;
	}

	protected void setCmpDocumentMimeType(String documentMimeType) {
		this.documentMimeType = documentMimeType;
	}

	@Column(name = "DOCUMENT")
	protected byte[] getCmpDocument() {
		return document;
	}

	protected void setCmpDocument(byte[] document) {
		this.document = document;
	}

	// insertable and updatable are false, so this mapping never writes TEMPLATE_ID. It only reads
	// the rows, ordered by rank.
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "TEMPLATE_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	@OrderBy("rank")
	protected Collection<TemplateSignature> getCmrSignatures() {
		return signatures;
	}

	protected void setCmrSignatures(Collection<TemplateSignature> signatures) {
		this.signatures = signatures;
	}

	// The same read-only join on TEMPLATE_ID, with no defined order.
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "TEMPLATE_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	protected Collection<MessageTypeConfigurationOptionEntity> getCmrMessageTypeConfigurationOptions() {
		return messageTypeConfigurationOptions;
	}

	protected void setCmrMessageTypeConfigurationOptions(Collection<MessageTypeConfigurationOptionEntity> options) {
		this.messageTypeConfigurationOptions = options;
	}

	@Transient
	private void setDocument(MIMEDocument template) {
		// A null clears both columns together, keeping the type and the bytes in step.
		setCmpDocumentMimeType(template == null ? null : template.getType().getId());
		setCmpDocument(template == null ? null : template.getValue());
	}

	@Transient
	private MIMEDocument getStoredDocument() {
		// A missing type or missing bytes both count as no document.
		return getCmpDocumentMimeType() == null || getCmpDocument() == null ? null
				: MIMEDocument.getFromBytes(MIMEType.get(getCmpDocumentMimeType()), getCmpDocument());
	}

	@Override
	@Transient
	public TemplateTO getData(boolean includeDocument) {
		return getData(includeDocument, true);
	}

	/**
	 * @param defaultCheck whether a template that uses the default gets the standard document (see
	 *            TemplateFacadeBean.getTemplateWithNoDefaultCheck, which asks for the stored one)
	 */
	@Override
	@Transient
	public TemplateTO getData(boolean includeDocument, boolean defaultCheck) {
		MIMEDocument template = null;
		if (includeDocument) {
			// A document is loaded only when includeDocument is set. Then usingDefault together
			// with defaultCheck chooses the class-path document; otherwise the stored one is used,
			// which may be null.
			template = getCmpUsingDefault() && defaultCheck ? getDefaultDocument() : getStoredDocument();
		}
		// Always a list, and empty when there are no signature rows; it is never null.
		List<SignatureConfigurationData> signatureData = new ArrayList<>();
		if (getCmrSignatures() != null) {
			for (TemplateSignature signature : getCmrSignatures()) {
				signatureData.add(signature.getData());
			}
		}
		// The output mime type stays null when none is stored, and the engine then uses the
		// method's default.
		return new TemplateTO(getPk(), getScope(), getType(), getTemplateLayout(), getCmpDescription(), TemplateMethod.get(getCmpMethod()),
				getCmpOutputMimeType() == null ? null : MIMEType.get(getCmpOutputMimeType()), template, getCmpUsingDefault(), getCmpSign(),
				signatureData);
	}

	@Transient
	private MIMEDocument getDefaultDocument() {
		try {
			// A missing standard template becomes an EJBException, which is unchecked, so getData
			// and getTemplateEngine declare nothing for it.
			return TemplateResourceLoader.loadTemplate(getType(), getTemplateLayout(), TemplateMethod.get(getCmpMethod()));
		} catch (TemplateMissingException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Called by TemplateFacadeBean.updateTemplate with the description, whether the default is used, whether the
	 * document is signed and the document.
	 */
	@Override
	public void update(String description, boolean usingDefault, boolean sign, MIMEDocument document) {
		setCmpDescription(description);
		setCmpUsingDefault(usingDefault);
		setCmpSign(sign);
		// Read before setDocument overwrites the columns, so the change log gets both the old and
		// the new document.
		MIMEDocument before = getStoredDocument();
		setDocument(document);
		ChangeLogController.logUpdate(new TemplateChangeLogService(), getType(), getScope(), before, document);
	}

	@Override
	public FormattedDocument format(MIMEDocument template) throws BadDataFormatException {
		// Each call builds a new engine, so an XSL style sheet is compiled again every time.
		return getTemplateEngine().format(template);
	}

	@Override
	public FormattedDocument format(Formattable formattable) throws BadDataFormatException {
		return getTemplateEngine().format(formattable);
	}

	@Override
	@Transient
	public TemplateType getType() {
		return TemplateType.get(getCmpType());
	}

	@Override
	@Transient
	public Collection<MessageTypeConfigurationOption> getMessageTypeConfigurationOptions() {
		// Returns a new list each time, empty when the relation is null, so callers cannot change
		// the relation through it.
		return getCmrMessageTypeConfigurationOptions() == null ? new ArrayList<>()
				: new ArrayList<>(getCmrMessageTypeConfigurationOptions());
	}

	@Override
	public boolean sign() {
		return getCmpSign();
	}

	@Override
	@Transient
	public TemplateLayout getTemplateLayout() {
		return TemplateLayout.get(getCmpLayout());
	}

	@Override
	@Transient
	public TemplateEngine getTemplateEngine() {
		try {
			// Uses getData with the default check, so a template that uses the default is
			// formatted with the standard document. A template with no document fails here with an
			// EJBException.
			return new TemplateEngine(getData(true));
		} catch (BadTemplateFormatException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Templates are removed (see TemplateFacadeBean.deleteTemplate); the engine cached for the template's scope,
	 * type and layout goes with it.
	 */
	@Override
	@PreRemove
	public void ejbRemove() {
		// The scope, type and layout passed are the three values a TemplateCacheKey is made of.
		TemplateEngineCache.getInstance().flush(getScope(), getType(), getTemplateLayout());
	}
}
