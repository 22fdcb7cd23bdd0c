/*
 * Drives the write-off dialog: it wraps the given cash collection case in a new model, creates the
 * dialog bound to itself, and on confirmation sends the model's values to the cash collection
 * facade. The case the facade returns replaces the one in the model, so callers read the updated
 * case through getCashCollectionCaseDetails once the dialog has closed.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.util.ClientException;


import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WriteOffDebtAmountController extends BaseDialogController<WriteOffDebtAmountModel> {
	private static final Logger log = LoggerFactory.getLogger(WriteOffDebtAmountController.class);
	
	private final WriteOffDebtAmountDialog dialog;
	
	public WriteOffDebtAmountController(Shell parent, CashCollectionCaseDetailsDTO dto) {
		super(new WriteOffDebtAmountModel(dto));
		dialog = new WriteOffDebtAmountDialog(parent, this);
		
		initController();
	}
	
	@Override
	public WriteOffDebtAmountDialog getDialog() {
		return dialog;
	}
	
	private WriteOffDebtDTO getDto() {
		// Reads the model fields at the moment OK runs; the case key comes from the case DTO held
		// in the model.
		return new WriteOffDebtDTO(getModel().caseDto.get().getPk(), getModel().text.get(), getModel().amount.get(), getModel().markAsSent.get(), getModel().comment.get());
	}
	
	public void ok() {
		CashCollectionCaseDetailsDTO updatedDto = FacadeCaller.callFacade(CashCollectionFacade.class, "Doing write off", new IFacadeCallerProvider<CashCollectionFacade, CashCollectionCaseDetailsDTO>() {
			
			@Override
			public CashCollectionCaseDetailsDTO callFacade(CashCollectionFacade facade) throws EJBException, ClientException {
				return facade.writeOffDebtOnCashCollectionCase(getDto());
			}
		});
		
		// The result is stored before closing, so getCashCollectionCaseDetails returns the case as
		// the facade returned it.
		getModel().caseDto.set(updatedDto);
		close();
	}
	
	/**
	 * @return the cash collection case details, updated after a write off
	 */
	public CashCollectionCaseDetailsDTO getCashCollectionCaseDetails() {
		return getModel().caseDto.get();
	}
}
