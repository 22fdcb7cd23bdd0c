/*
 * Runs a partner-benefit lookup for one given agreement. It seeds the lookup with the center,
 * company and agreement, shows the lookup dialog, and on OK writes the resulting benefit status
 * onto the person and the person cache. The action result is the final lookup, or null if the user
 * cancelled.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import org.eclipse.swt.widgets.Shell;

public final class PartnerBenefitLookupForAgreementAction extends
		ClubLeadListenerAction<PartnerBenefitLookup> {
	
	private final Shell parent;
	private final CompanyDTO company;
	private final CompanyAgreementDTO agreement;
	private final PersonDTO person;
	private final CenterInfo center;

	public PartnerBenefitLookupForAgreementAction(Shell parent,
			CompanyDTO company, CompanyAgreementDTO agreement,
			PersonDTO person, CenterInfo center) {
		this.parent = parent;
		this.company = company;
		this.agreement = agreement;
		this.person = person;
		this.center = center;
	}

	@Override
	public void run() {
		PartnerBenefitLookupForAgreementModel model = new PartnerBenefitLookupForAgreementModel();
		model.partnerBenefitLookup.set(new PartnerBenefitLookup(center)
				.withCompany(company)
				.withCompanyAgreement(agreement));
		
		PartnerBenefitLookupForAgreementController controller = new PartnerBenefitLookupForAgreementController(
				parent, model);
		controller.open();
		
		// Reading the model right after open() relies on open() returning only once the dialog has
		// closed.
		PartnerBenefitLookup lookup = model.partnerBenefitLookup.get();
		// On OK the person object is updated before it goes to PersonDataCache, so the cache gets
		// the new status.
		if (!controller.wasCancelled()) {
			lookup.updatePartnerBenefitStatusOnPerson(person);
			// add the new information to the cache
			PersonDataCache.getInstance().updatePerson(person);
			setActionResult(lookup);
		} else {
			// A cancelled dialog gives a null result and leaves the person and the cache
			// untouched.
			setActionResult(null);
		}
	}
	
	@Override
	public String toString() {
		// Only non-null fields are listed. With just a company set, for example, the text reads
		// PartnerBenefitLookupForAgreementAction [company=..., ].
		return "PartnerBenefitLookupForAgreementAction ["
				+ (parent != null ? "parent=" + parent + ", " : "")
				+ (company != null ? "company=" + company + ", " : "")
				+ (agreement != null ? "agreement=" + agreement + ", " : "")
				+ (person != null ? "person=" + person + ", " : "")
				+ (center != null ? "center=" + center : "") + "]";
	}
}
