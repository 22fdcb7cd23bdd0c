/*
 * Drives a dialog that changes a clipcard's valid-until date. The constructor copies the card's
 * current date into both model date fields, one edited by the user and one kept as the original,
 * and sets the center. It does this before creating the dialog, because the dialog reads these
 * fields while it is being built. OK sends the edited date to ClipcardFacade and then closes.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EditClipcardExpiryDateController extends BaseDialogController<EditClipcardExpiryDateModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(EditClipcardExpiryDateController.class);

	private final EditClipcardExpiryDateDialog dialog;
	private final ClipcardInfo clipcardInfo;

	public EditClipcardExpiryDateController(Shell parent, ClipcardInfo clipcardInfo) {
		super(new EditClipcardExpiryDateModel());

		this.clipcardInfo = Preconditions.checkNotNull(clipcardInfo);

		// A card without a valid-until date leaves both fields null, so the dialog starts with an
		// empty date.
		getModel().selectedValidUntilDate
				.set(clipcardInfo.getValidUntil() != null ? clipcardInfo.getValidUntil().getDate() : null);
		getModel().validUntilDate
				.set(clipcardInfo.getValidUntil() != null ? clipcardInfo.getValidUntil().getDate() : null);
		getModel().center.set(clipcardInfo.getCenter());

		this.dialog = new EditClipcardExpiryDateDialog(parent, this);
		initController();
	}

	@Override
	public EditClipcardExpiryDateDialog getDialog() {
		return dialog;
	}

	public void ok() {
		// The facade call runs before close(), so the dialog stays open while the adjustment is
		// made.
		adjustClipcardValidUntilDate();
		close();
	}

	private void adjustClipcardValidUntilDate() {
		FacadeCaller.callFacade(ClipcardFacade.class, "Adjusting clipcard valid until date",
				new IFacadeCaller<ClipcardFacade>() {
					@Override
					public void callFacade(ClipcardFacade clipcardFacade)
							throws EJBException, ClientException {
						// A cleared date is sent as Optional.absent() rather than null.
						clipcardFacade.adjustClipcardValidUntilDate(clipcardInfo, Optional.fromNullable(
								getModel().selectedValidUntilDate.get()));
					}

				});
	}
}
