/*
 * Drives a modal dialog that shows a chosen set of page lists and records the person the user
 * picks. The set of lists is a bit mask, defaulting to all three lists, and a list is added during
 * post-initialisation for each bit that is set. The dialog writes the chosen key into the shared
 * model, and getSelectedPerson reads it back after the dialog closes.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectFromCentralPageController extends
		BaseDialogController<SelectFromCentralPageModel> {
	private static final Logger log = LoggerFactory
			.getLogger(SelectFromCentralPageController.class);

	private final SelectFromCentralPageDialog dialog;

	public static final int PCLIST = 0x0001;
	public static final int USAGE = 0x0002;
	public static final int CHECKIN = 0x0004;
	/**
	 * The flags use separate bits, so adding them equals OR-ing them: 1 + 2 + 4 = 7 selects all
	 * three lists.
	 */
	private static final int DEFAULT_LISTS = PCLIST + USAGE + CHECKIN;
	private final int listsDisplayed;

	public SelectFromCentralPageController(final Shell parent) {
		this(parent, SelectFromCentralPageController.DEFAULT_LISTS);
	}

	public SelectFromCentralPageController(final Shell parent,
			int listDisplayed) {
		super(new SelectFromCentralPageModel());
		this.dialog = new SelectFromCentralPageDialog(parent, this);
		// Zero would show no list at all, so it falls back to all three; for example USAGE |
		// CHECKIN = 6 shows only those two.
		this.listsDisplayed = listDisplayed == 0 ? SelectFromCentralPageController.DEFAULT_LISTS
				: listDisplayed;
		// postInitController reads listsDisplayed, so it is assigned before initController is
		// called.
		SelectFromCentralPageController.this.initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		// Lists are added in a fixed order, PC list, usage, check-in, whatever order the bits were
		// combined in.
		if ((SelectFromCentralPageController.PCLIST & listsDisplayed) != 0) {
			getDialog().getPageComponent().addList(PCList.getInstance());
		}
		if ((SelectFromCentralPageController.USAGE & listsDisplayed) != 0) {
			getDialog().getPageComponent().addList(UsageResultList.getInstance());
		}
		if ((SelectFromCentralPageController.CHECKIN & listsDisplayed) != 0) {
			getDialog().getPageComponent().addList(CheckInList.getInstance());
		}
	}

	@Override
	public SelectFromCentralPageDialog getDialog() {
		return dialog;
	}

	@Override
	protected void preClose() {
		super.preClose();
		// Removes the page component's listeners before closing, so a late selection cannot write
		// to the model or close the dialog again.
		getDialog().getPageComponent().clearListeners();
	}

	protected Point getSizeHint() {
		return new Point(300, 500);

	}

	public void ok() {
		close();
	}

	public FederatedIntegerKey getSelectedPerson() {
		// Null unless a selection was made before the dialog closed.
		return getModel().selectedPerson.get();
	}
}
