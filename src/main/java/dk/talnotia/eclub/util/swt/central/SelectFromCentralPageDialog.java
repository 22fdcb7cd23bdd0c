/*
 * The view of the select-from-central dialog: a resizable application-modal shell holding a single
 * page central component that fills it. When an item is selected, its key goes into the model and
 * the controller closes the dialog, so one selection ends the dialog.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.AppStyle;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.main.IItemSelectionListener;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.client.main.PageCentralFactory;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectFromCentralPageDialog extends
		BaseDialogView<SelectFromCentralPageModel, SelectFromCentralPageController> {
	private static final Logger log = LoggerFactory
			.getLogger(SelectFromCentralPageDialog.class);

	private final ClubLeadAction actionOk = new ClubLeadAction(
			getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private PageCentralComponent pageCentral;

	public SelectFromCentralPageDialog(final Shell parent,
			final SelectFromCentralPageController controller) {
		super(parent, controller, SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL,
				AppStyle.FULL);
	}

	protected void fillMainComposite(final Composite mainComposite) {
		// A single column whose only child grabs all the space, so the lists resize with the
		// shell.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1)
				.create());

		pageCentral = PageCentralFactory.getInstance().createComponent(
				PageCentralFactory.CentralListType.NORMAL, mainComposite, 0);
		pageCentral.setLayoutData(GridDataFactory.fillDefaults().grab(true,
				true).create());
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// This relies on pageCentral having been created in fillMainComposite.
		pageCentral.addSelectionListener(new IItemSelectionListener() {

			@Override
			public void selectionChanged(final PageCentralInfo centralInfo) {
				// Selections that arrive after disposal are ignored, so a disposed view is never
				// written to or closed again.
				if (!isDisposed()) {
					// The model is set before closing, so getSelectedPerson sees the key once the
					// dialog is gone.
					getModel().selectedPerson.set(centralInfo.getKey());
					// syncExec runs the close on the UI thread and waits for it to finish.
					getShell().getDisplay().syncExec(new Runnable() {
						@Override
						public void run() {
							getController().close();
						}
					});
				}
			}
		});
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
	}

	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
	}

	public PageCentralComponent getPageComponent() {
		return pageCentral;
	}
}
