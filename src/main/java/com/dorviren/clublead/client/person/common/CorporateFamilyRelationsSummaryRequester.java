/*
 * Supplies corporate family relation summaries to PersonHasMaxFamilyCondition. It calls
 * CompanyFacade asynchronously for a person key and passes the result to the given callback.
 * Subclasses supply the SWT Display that is handed to the async call.
 */
package com.dorviren.clublead.client.person.common;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;

import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.CorporateFamilyRelationsSummaryDTO;
import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Display;

public abstract class CorporateFamilyRelationsSummaryRequester implements PersonHasMaxFamilyCondition.SummaryRequester {
    @Override
    public void request(final PersonKey personKey, final PersonHasMaxFamilyCondition.SummaryCallback callback) {
        FacadeCaller.callFacadeAsync(CompanyFacade.class, new IASyncFacadeCallerProvider<CompanyFacade, CorporateFamilyRelationsSummaryDTO>() {
            @Override
            public CorporateFamilyRelationsSummaryDTO callFacade(CompanyFacade facade) throws EJBException {
                // Runs as the async work, fetching the summary for the person key captured from
                // request.
                return facade.getCorporateFamilyRelationSummary(personKey);
            }

            @Override
            public void callCompleted(CorporateFamilyRelationsSummaryDTO result) {
                // Forwards the result unchanged; the condition's own callback decides whether the
                // reply is still current.
                callback.updated(result);
            }
        }, getDisplay());
    }

    protected abstract Display getDisplay();
}
