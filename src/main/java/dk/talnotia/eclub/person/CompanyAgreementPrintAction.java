/*
 * Prints a company agreement for a company and a person. The template DTO is built once, when the
 * action is constructed. Each run prints it as a COMPANY_AGREEMENT template through DocumentUtil,
 * using the centre from the company's key.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.general.DocumentUtil;

import org.eclipse.jface.action.Action;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Print company agreement.
 */
public final class CompanyAgreementPrintAction extends Action {

	private static final Logger log = LoggerFactory.getLogger(CompanyAgreementPrintAction.class);

	private final CompanyAgreementTemplateDTO templateDTO;

	public CompanyAgreementPrintAction(CompanyDTO company, PersonDTO person) {
		templateDTO = new CompanyAgreementTemplateDTO(company, person);
	}

	public void run() {
		DocumentUtil.print(templateDTO.getCompany().getPk().getCenter(), TemplateType.COMPANY_AGREEMENT, templateDTO);
	}
}
