/*
 * Drives the deduction detail dialog for one customer's payment agreements. The constructor stores
 * the customer key, its center and the given agreements, selects the default agreement and loads
 * its data before building the dialog. Each data load and action is a blocking call to the account
 * receivable facade, keyed on the selected agreement's ID. Actions from the dialog then refresh
 * the model fields they affect.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deduction Detail page <br>
 */
public final class DeductionDetailController extends BaseDialogController<DeductionDetailModel> {
	private static final Logger log = LoggerFactory.getLogger(DeductionDetailController.class);
	
	private final DeductionDetailDialog dialog;

	
	/**
	 * @param parent			The parent shell.
	 * @param customerKey		The customer key.
	 * @param list				The list of active PaymentAgreementDTOs for this customer 
	 */
	public DeductionDetailController(Shell parent, FederatedIntegerKey customerKey, List<PaymentAgreementDTO> list) {
		super(new DeductionDetailModel());
		
		getModel().centerKey.set(customerKey.getCenter());
		getModel().customerKey.set(customerKey);
		
		getModel().activePaymentAgreements.set(list);
		
		// If several agreements are marked default, the last one in list order is selected. If
		// none is, the selection stays null and nothing is loaded.
		for (PaymentAgreementDTO dto : getModel().activePaymentAgreements.get()) {
			if (dto.isDefaultAgreement() == true) {
				getModel().selectedPaymentAgreement.set(dto);
			}
		}

		// Loads the valid-change flag, deduction data and notice state for the initial selection
		// while the controller is being built.
		selectedAgreementChanged();
		
		dialog = new DeductionDetailDialog(parent, this);
		
		initController();
	}
	
	private void selectedAgreementChanged() {
		// Without a selected agreement no facade call is made and the model keeps its earlier
		// values. Every call would otherwise fail when it reads the agreement ID.
		if (getModel().selectedPaymentAgreement.get() != null) {
			getModel().validAgreementChange.set(getModel().selectedPaymentAgreement.get().isValidAgreementChange());
			getModel().deductionFull.set(getDeductionFull());
			
			loadLastAdvanceNotice();
			getModel().hasPendingAdvanceNotices.set(hasPendingAdvanceNotices());
		}
	}
	
	@Override
	protected void initListeners() {
		getModel().selectedPaymentAgreement.addListener((oldValue, newValue) -> selectedAgreementChanged());
	}
	
	@Override
	public DeductionDetailDialog getDialog() {
		return dialog;
	}

	public void ok() {
		close();
	}

	private void loadLastAdvanceNotice() {
		// A null notice clears all five notice fields, so values from a previously selected
		// agreement do not linger in the dialog.
		AdvanceNoticeDTO notice = FacadeClient.blocking(AccountReceivableFacade.class).getLastAdvanceNotice(getSelectedPaymentAgreementKey());
		
		if (notice != null) {
			getModel().noticeStatus.set(notice.getStatus().name());
			getModel().noticeEntryTime.set(notice.getEntryTime());
			getModel().noticeNextDeductionDate.set(notice.getNextDeductionDate());
			getModel().noticeNextDeductionAmount.set(notice.getNextDeductionAmount());
			getModel().noticeNormalDeductionAmount.set(notice.getNormalDeductionAmount());
		} else {
			getModel().noticeStatus.set(null);
			getModel().noticeEntryTime.set(null);
			getModel().noticeNextDeductionDate.set(null);
			getModel().noticeNextDeductionAmount.set(null);
			getModel().noticeNormalDeductionAmount.set(null);
		}
	}

	void setValidAgreementChange() {
		// Sends the flag currently held in the model. The server returns the updated agreement,
		// which replaces the model's copy before the deduction data is fetched again.
		PaymentAgreementDTO paDTO = FacadeClient.blocking(AccountReceivableFacade.class).setValidAgreementChange(getSelectedPaymentAgreementKey(), getModel().validAgreementChange.get());
		
		getModel().selectedPaymentAgreement.set(paDTO);
		getModel().deductionFull.set(getDeductionFull());
	}

	private DeductionFullDTO getDeductionFull() {
		// Optional.of limits the deduction data to the selected agreement, and it requires a
		// non-null agreement ID.
		return FacadeClient.blocking(AccountReceivableFacade.class).getDeductionFull(getModel().customerKey.get(), Optional.of(getSelectedPaymentAgreementKey()));
	}

	void sendNotice() {
		FacadeClient.blocking(AccountReceivableFacade.class).sendAdvanceNotice(getSelectedPaymentAgreementKey());
		// Reloads the latest notice and the pending flag so the dialog shows the notice just sent.
		loadLastAdvanceNotice();
		getModel().hasPendingAdvanceNotices.set(hasPendingAdvanceNotices());
	}
	
	void deletePendingAdvanceNotices() {
		// Clears the pending notices, then refreshes the notice fields and the pending flag the
		// same way sendNotice does.
		FacadeClient.blocking(AccountReceivableFacade.class).deletePendingAdvanceNotices(getSelectedPaymentAgreementKey());
		loadLastAdvanceNotice();
		getModel().hasPendingAdvanceNotices.set(hasPendingAdvanceNotices());
	}
	
	private boolean hasPendingAdvanceNotices() {
		return FacadeClient.blocking(AccountReceivableFacade.class).hasPendingAdvanceNotices(getSelectedPaymentAgreementKey());
	}

	private FederatedIntegerSubKey getSelectedPaymentAgreementKey() {
		// Throws NullPointerException when no agreement is selected, so every caller depends on a
		// selection existing.
		return getModel().selectedPaymentAgreement.get().getID();
	}
	
}
