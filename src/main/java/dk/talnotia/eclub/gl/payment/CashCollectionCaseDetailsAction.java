/*
 * UI action that opens the details dialog for one cash collection case, identified by the key
 * given at construction. run fetches the details through a new CashCollectionCaseDetailsCTR and
 * builds the dialog only when data came back. The action is enabled by a security condition for
 * viewing cash collection cases.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public class CashCollectionCaseDetailsAction extends ClubLeadAction {
	
	private final FederatedIntegerKey caseKey;
	private final Shell shell;
	
	public CashCollectionCaseDetailsAction(Shell shell, FederatedIntegerKey caseKey) {
		super("");
		this.caseKey = caseKey;
		this.shell = shell;
	}

	@Override
	public void run() {
		CashCollectionCaseDetailsCTR cashCollectionCaseDetailsCTR = new CashCollectionCaseDetailsCTR();
		CashCollectionCaseDetailsDTO dto = cashCollectionCaseDetailsCTR.getCashCollectionCaseDetails(caseKey);
		// A null DTO means the fetch failed, and in that case no dialog is created.
		if(dto != null) {
			// create must run before initData, because initData writes into the dialog that create
			// builds.
			cashCollectionCaseDetailsCTR.create(shell);
			cashCollectionCaseDetailsCTR.initData(dto);
			cashCollectionCaseDetailsCTR.openDialog();
		}
	}
	
	@Override
	public Collection<ICondition> getEnablementConditions() {
		// The single condition checks VIEW_CASH_COLLECTION_CASES against the center returned by
		// DataCache.getCenter().
		return Arrays.asList(new ICondition[] {new ActionSecurityCondition(Actions.VIEW_CASH_COLLECTION_CASES, DataCache.getCenter())});
	}

}
