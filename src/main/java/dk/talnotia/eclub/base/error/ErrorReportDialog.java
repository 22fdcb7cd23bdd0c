/*
 * Modeless, resizable dialog for one error report, with a tab folder above a button bar. Save and
 * Close sit on the right of the bar, and the issue tracker View and Export buttons on the left.
 * Each button's enablement and tooltip are bound to conditions that ask ErrorReportCTR for the
 * current state. The conditions are signaled through changed() when the controller calls
 * notifyErrorReportChanged or notifyIssueTrackerIdChanged. The Save action runs a Runnable
 * supplied through setRunAction, and create must run before the tab folder, main composite or
 * buttons are used.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.AbstractExternallyControlledCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ErrorReportDialog extends UIDialog {

	private final ErrorReportCTR control;
	private DorvirenTabFolder tabFolder;
	private ClubLeadButton btClose;
	private ClubLeadButton btSave;
	private ClubLeadButton btViewInIssueTracker;
	private ClubLeadButton btExportToIssueTracker;
	private Composite mainComposite;

	private ButtonComposite buttonComposite;

	/**
	 * Valid when the report has a non-blank issue tracker id; its message key is shared with the
	 * export condition.
	 */
	private AbstractExternallyControlledCondition viewInIssueTrackerCondition = new AbstractExternallyControlledCondition() {
		protected boolean isValid() {
			return control.isViewInIssueTrackerEnabled();
		}

		protected String getMessage() {
			return getCustomText("condIssueTrackerIdRequired");
		}
	};

	/**
	 * Valid for Dorviren users or when an id exists, per isExportToIssueTrackerEnabled.
	 */
	private AbstractExternallyControlledCondition exportToIssueTrackerCondition = new AbstractExternallyControlledCondition() {
		protected boolean isValid() {
			return control.isExportToIssueTrackerEnabled();
		}

		protected String getMessage() {
			return getCustomText("condIssueTrackerIdRequired");
		}
	};
	
	/**
	 * Valid only while there are no unsaved changes, so Export waits for a save.
	 */
	private AbstractExternallyControlledCondition saveBeforeExportCondition = new AbstractExternallyControlledCondition() {
		protected boolean isValid() {
			return !control.isErrorReportChanged();
		}

		protected String getMessage() {
			return getCustomText("condSaveErrorReportBeforeExporting");
		}
	};

	/**
	 * The opposite of saveBeforeExportCondition: Save is valid only after something has changed.
	 */
	private AbstractExternallyControlledCondition saveCondition = new AbstractExternallyControlledCondition() {
		protected boolean isValid() {
			return control.isErrorReportChanged();
		}

		protected String getMessage() {
			return getCustomText("condErrorReportIsNotChanged");
		}
	};

	private ClubLeadAction actionClose = new ClubLeadAction(ClientBundleHandleFactory.getGeneral()
			.getText("_eClub_CLOSE")) {
		@Override
		public void run() {
			boolean close = true;
			// Confirmation is asked only when there are unsaved changes, and declining keeps the
			// dialog open.
			if (control.isErrorReportChanged()) {
				close = DialogFactory
						.getConfirmDialogStandardChangesWillBeLost(mainComposite.getShell());
			}
			if (close) {
				ErrorReportDialog.this.close();
			}
		}
	};

	private final ClubLeadAction actionViewIssueTracker = new ClubLeadAction("",
			ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			control.viewInIssueTracker();
		}
	};
	private final ClubLeadAction actionExportIssueTracker = new ClubLeadAction("",
			ShockIconsImageDescriptor.FILE_TRANSFER_16) {
		@Override
		public void run() {
			control.exportToIssueTracker();
		}
	};

	public static class ErrorReportSaveAction extends ClubLeadAction {

		Runnable runAction;

		ErrorReportSaveAction() {
			super(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"),
					ShockIconsImageDescriptor.DISKETTE_16);
		}

		void setRunAction(Runnable runAction) {
			this.runAction = runAction;
		}

		@Override
		public void run() {
			// setRunAction must be called before the action runs, since runAction is null until
			// then.
			runAction.run();
		}
	}

	private ErrorReportSaveAction actionSave = new ErrorReportSaveAction();

	ErrorReportDialog(Shell parent, final ErrorReportCTR control) {
		super(parent, SWT.RESIZE | SWT.MODELESS | SWT.DIALOG_TRIM);
		this.control = control;
	}

	protected void create() {
		// The base size of 700 by 500 is scaled for the display.
		shell.setSize(ScalingTools.scalePixel(700), ScalingTools.scalePixel(500));
		shell.setText(getCustomText("titleErrorReport"));

		FormComposer formComposer = new FormComposer(shell);
		formComposer.addHeaderLabel(getCustomText("titleErrorReport"));
		formComposer.initComponents();

		mainComposite = formComposer.getMainComposite();
		mainComposite.setLayout(UITools.getFormLayout(0, 0));

		buttonComposite = new ButtonComposite(mainComposite);
		btSave = buttonComposite.addRight(actionSave);
		btClose = buttonComposite.addRight(actionClose);

		btViewInIssueTracker = buttonComposite.addLeft(actionViewIssueTracker);
		btViewInIssueTracker.setText(getCustomText("btIssueTrackerView"));

		btExportToIssueTracker = buttonComposite.addLeft(actionExportIssueTracker);
		btExportToIssueTracker.setText(getCustomText("btIssueTrackerExport"));

		tabFolder = new DorvirenTabFolder(mainComposite, SWT.NONE);
		// The tab folder spans from 5 pixels below the top down to 10 pixels above the button bar.
		tabFolder.setLayoutData(UITools.getFormData(new FormAttachment(0, 5), new FormAttachment(
				buttonComposite, -10)));
		doBinding();
	}

	private void doBinding() {
		ConditionBinder binder = new ConditionBinder();
		binder.bindEnablement(btViewInIssueTracker, new ICondition[] {viewInIssueTrackerCondition});
		binder.bindTooltip(btViewInIssueTracker.getControl(), new ICondition[] {viewInIssueTrackerCondition});
		// Export binds the plain export condition and a GateCondition built from it and the
		// save-before-export condition, so its state depends on both whether exporting is allowed
		// and whether changes are unsaved.
		GateCondition gateExportCond = new GateCondition(exportToIssueTrackerCondition, saveBeforeExportCondition);
		binder.bindEnablement(btExportToIssueTracker, new ICondition[] {exportToIssueTrackerCondition, gateExportCond});
		binder.bindTooltip(btExportToIssueTracker.getControl(), new ICondition[] {exportToIssueTrackerCondition, gateExportCond});
		binder.bindEnablement(btSave, new ICondition[] {saveCondition});
		binder.bindTooltip(btSave.getControl(), new ICondition[] {saveCondition});
	}

	ErrorReportSaveAction getSaveAction() {
		return actionSave;
	}

	ClubLeadButton getSaveButton() {
		return btSave;
	}

	void notifyErrorReportChanged() {
		// Save and export conditions both read the changed flag, so both are signaled whenever it
		// is set.
		saveCondition.changed();
		exportToIssueTrackerCondition.changed();
	}

	void notifyIssueTrackerIdChanged() {
		// View and export both depend on the issue tracker id, so both are signaled when it
		// changes.
		viewInIssueTrackerCondition.changed();
		exportToIssueTrackerCondition.changed();
	}

	public Composite getMainComposite() {
		return mainComposite;
	}

	protected void init() {
	}

	protected DorvirenTabFolder getTabFolder() {
		return tabFolder;
	}
}
