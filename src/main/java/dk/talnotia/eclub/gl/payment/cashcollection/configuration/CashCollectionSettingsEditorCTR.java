/*
 * Controls the editing of one set of cash collection settings: the DTO passed in is kept as the
 * original, and a clone of it is the working copy. open() builds the
 * CashCollectionProcedureEditorDialog, has it load its data and blocks until it closes, then
 * returns the dialog's result. updateProcedure() sends both the original and the working copy to
 * the CashCollectionFacade and reports whether the call went through. Subclasses only choose the
 * dialog title key.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Opens a dialog which allows editing cash collection settings.
 */
public abstract class CashCollectionSettingsEditorCTR extends UIControl {

	private final CashCollectionSettingsDTO original;
	private CashCollectionSettingsDTO editMe;

    /** The UI dialog. */
	private CashCollectionProcedureEditorDialog ui;

	protected CashCollectionSettingsEditorCTR(UIMode mode, CashCollectionSettingsDTO cashCollectionSettingsDTO) {
		super(mode);

		// Only VIEW and EDIT are accepted; any other mode fails here before the DTO is checked.
		if (mode != UIMode.VIEW && mode != UIMode.EDIT) {
			throw new IllegalArgumentException("mode must be view or edit");
		}

		if (cashCollectionSettingsDTO == null) {
			throw new IllegalArgumentException("DTO can not be null");
		}

		original = cashCollectionSettingsDTO;
		try {
			// The working copy is a separate object from original, so the dialog edits it while
			// original stays available to pass as the old settings.
			editMe = (CashCollectionSettingsDTO) original.clone();
		}
		catch (CloneNotSupportedException e) {
			throw new RuntimeException("CashCollectionSettingsDTO must support clone");
		}
	}

	public CashCollectionSettingsDTO getEditMeDTO() {
		return editMe;
	}

	public CashCollectionSettingsDTO getOriginalDTO() {
		return original;
	}

	/**
	 * @return the bundle key of the title on the dialog.
	 */
	protected abstract String getTitleBundleKey();

	/**
	 *
	 * Creates a CashCollectionProcedureEditorDialog.
	 *
	 * @see dk.talnotia.eclub.control.UIControl#create(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void create(Composite composite) {
		ui = new CashCollectionProcedureEditorDialog(this, getMode(), original.getType(), getTitleBundleKey());
	}

	public boolean updateProcedure() {
		return updateProcedure(getOriginalDTO(), getEditMeDTO());
	}

	public static boolean updateProcedure(CashCollectionSettingsDTO oldSettingsDTO, CashCollectionSettingsDTO newSettingsDTO) {
		boolean success = true;

		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try {
			facade.updateCashCollectionSettings(oldSettingsDTO, newSettingsDTO);
		}
		catch (EJBException e) {
			success = false;
            // The exception is handled here and not rethrown, so callers see only a false result.
            SystemExceptionHandler.getSingleton().handle(e);;
		}
        finally {
            FacadeFactory.releaseFacade(facade);
        }

		return success;
	}

	/**
	 * Initialize UI and open the dialog (blocking call).
	 */
	public boolean open() {
		// create does not use its composite argument, so null is passed.
		create(null);
		ui.initData();
		return ui.open();
	}


	protected boolean isAgreement() {
		return original.getType().isAgreement();
	}

}
