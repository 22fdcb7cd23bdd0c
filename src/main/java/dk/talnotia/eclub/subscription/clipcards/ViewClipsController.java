/*
 * Shows a read-only view of one clipcard's details. The constructor builds the dialog, copies the
 * parameter's values into the model and initializes the controller. ok() simply closes the dialog.
 */
package dk.talnotia.eclub.subscription.clipcards;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.subscription.ClipcardInfoDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ViewClipsController extends BaseDialogController<ViewClipsModel> {

	private static final Logger log = LoggerFactory.getLogger(ViewClipsController.class);
	
	private final ViewClipsDialog dialog;

	public ViewClipsController(ViewClipsParameter parameter) {
		super(new ViewClipsModel());
		dialog = new ViewClipsDialog(parameter.getParent(), this);
		initData(parameter);
		initController();
		
	}

	/**
	 * Fills the model only when the info is a ClipcardInfoDTO, since the invoice line and comment
	 * come only from that type; otherwise every field stays unset. Numeric values are stored as
	 * text.
	 */
	private void initData(ViewClipsParameter parameter){
		if(parameter.getClipCardInfo() instanceof ClipcardInfoDTO){
			ClipcardInfoDTO clipCardInfo = (ClipcardInfoDTO) parameter.getClipCardInfo();
			getModel().id.set(parameter.getClipCardInfo().getClipcardKey().toString());
			getModel().name.set(parameter.getClipCardInfo().getProductName());
			getModel().initialClips.set(String.valueOf(parameter.getClipCardInfo().getClipsInitial()));
			getModel().clipsLeft.set(String.valueOf(parameter.getClipCardInfo().getClipsLeft()));
			getModel().customerKey.set(parameter.getCustomerKey());
			getModel().assignedStaffKey.set(parameter.getClipCardInfo().getAssignedStaff());
			getModel().invoiceInlineKey.set(clipCardInfo.getInvoiceLineKey());
			getModel().comment.set(clipCardInfo.getComment());
		}

	}
	
	@Override
	public ViewClipsDialog getDialog() {
		return this.dialog;
	}
	
	public void ok() {
		this.close();
	}
	
}
