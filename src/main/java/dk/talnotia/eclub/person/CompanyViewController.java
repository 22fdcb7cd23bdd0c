/*
 * Opens a read-only company view. The constructor stores the company in the model, builds the
 * dialog and runs initController. postInitController then fills the dialog's details area with a
 * company details component in VIEW mode.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller of the company view dialog.
 */
public final class CompanyViewController extends BaseDialogController<CompanyViewModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(CompanyViewController.class);

	private final CompanyViewDialog dialog;

    public CompanyViewController(Shell parent, final CompanyDTO companyDTO) {
        super(new CompanyViewModel());

        getModel().company.set(companyDTO);

        dialog = new CompanyViewDialog(parent, this);
        initController();
    }

    @Override
    protected void postInitController() {
        super.postInitController();

        // Relies on the company set in the model by the constructor, because a null company would
        // fail at getPk.
        CompanyDetailsComponentController detailsController = new CompanyDetailsComponentController(getDialog().getDetailsComposite(), getView(), ViewMode.VIEW);
        detailsController.init(getModel().company.get().getPk());
    }

	@Override
	public CompanyViewDialog getDialog() {
		return dialog;
	}

    public void ok() {
    	close();
    }
}
