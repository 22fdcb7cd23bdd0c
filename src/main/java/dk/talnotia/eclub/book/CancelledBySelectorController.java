package dk.talnotia.eclub.book;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;

import java.util.Arrays;
import java.util.Objects;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for {@link CancelledBySelectorDialog}.
 */
public final class CancelledBySelectorController extends BaseDialogController<CancelledBySelectorModel> {

	private static final Logger log = LoggerFactory.getLogger(CancelledBySelectorController.class);

	/** Which label to use on the dialog */
	public enum Label {
		NONE, EDITING_CAMP
	}

	private final CancelledBySelectorDialog dialog;

	/**
	 * Constructor. Handles default reasons declared below
	 * @param parent The parent shell.
	 * @param label  Which label to use on the dialog.
	 */
	public CancelledBySelectorController(Shell parent, Label label) {
		super(new CancelledBySelectorModel());
		// A null label is rejected with a NullPointerException before the dialog is built.
		Objects.requireNonNull(label);
		this.dialog = new CancelledBySelectorDialog(parent, this, label);

		// Default reasons
		getModel().reasons.set(Arrays.<ParticipationCancelationReason>asList(
				ParticipationCancelationReason.CENTER,
				ParticipationCancelationReason.USER)
		);

		// Default reason
		getModel().selectedReason.set(ParticipationCancelationReason.CENTER);

		initController();
	}

	@Override
	public CancelledBySelectorDialog getDialog() {
		return dialog;
	}

	/**
	 * The user clicks OK.
	 */
	public void ok() {
		// OK only closes the dialog. The caller then reads the choice through
		// getCancellationReason.
		close();
	}

	/**
	 * Returns CENTER unless the user picked another reason in the combo.
	 */
	public ParticipationCancelationReason getCancellationReason() {
		return getModel().selectedReason.get();
	}
}
