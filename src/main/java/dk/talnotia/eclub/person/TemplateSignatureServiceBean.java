/*
 * Stateless bean that stores template signature fields through the shared persistence unit:
 * deletion loads a template's rows with the named query and removes each one, and creation
 * persists one new row per configuration.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.templates.SignatureConfigurationData;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The signature fields of templates, as {@link TemplateSignature} rows.
 */
@Stateless
public class TemplateSignatureServiceBean implements TemplateSignatureService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public void deleteAllSignaturesForTemplate(int templateId) {
		List<TemplateSignature> signatures = em
				.createNamedQuery(TemplateSignature.QUERY_FIND_SIGNATURES_BY_TEMPLATE, TemplateSignature.class)
				.setParameter("templateId", templateId).getResultList();
		for (TemplateSignature signature : signatures) {
			// Removal is only scheduled here; the rows leave the database at flush or commit,
			// which is why callers flush before creating replacements.
			em.remove(signature);
		}
	}

	@Override
	public void flush() {
		em.flush();
	}

	@Override
	public void createSignatures(int templateId, List<SignatureConfigurationData> signatures) {
		for (SignatureConfigurationData data : signatures) {
			// A new entity per entry, whose id the table generator assigns on persist; an empty
			// list creates nothing.
			TemplateSignature signature = new TemplateSignature();
			signature.setTemplateId(templateId);
			signature.setData(data);
			em.persist(signature);
		}
	}
}
