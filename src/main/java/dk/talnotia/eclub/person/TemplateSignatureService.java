/*
 * Local interface for replacing a template's signature fields, called in the order delete, flush,
 * then create.
 */
package dk.talnotia.eclub.person;

import java.util.List;

import javax.ejb.Local;

import dk.talnotia.eclub.templates.SignatureConfigurationData;

/**
 * Stores the signature fields configured for templates.
 */
@Local
public interface TemplateSignatureService {

	void deleteAllSignaturesForTemplate(int templateId);

	/**
	 * Writes pending changes to the database, so that deleted signatures are gone before new ones are created.
	 */
	void flush();

	/**
	 * Adds one row per entry and removes none.
	 */
	void createSignatures(int templateId, List<SignatureConfigurationData> signatures);
}
