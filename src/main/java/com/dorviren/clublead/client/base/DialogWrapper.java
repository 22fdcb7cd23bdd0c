/*
 * Shows a controller's view in a modal dialog with OK and Cancel buttons and returns the
 * controller with the chosen status. show runs its steps in a fixed order: shell, controller and
 * view, buttons, layout, placement, then a blocking event loop that ends only when the shell is
 * disposed. The OK button is enabled by validity conditions taken from the controller, else from
 * its view, else from an empty provider. The dialog resizes and recenters whenever the view
 * reports a visibility layout change.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NoValidityConditionsProvider;
import com.dorviren.clublead.client.base.cond.ValidityConditionsProvider;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public abstract class DialogWrapper<C extends BaseController<?>> extends Dialog {

	private final Optional<Point> size;
	private C controller;
	private ValidityConditionsProvider validityConditionProvider;

	/**
	 * Starts as NOT_OK, so closing the shell any way other than through the OK action yields
	 * NOT_OK.
	 */
	private DialogStatus status = DialogStatus.NOT_OK;
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			status = DialogStatus.NOT_OK;
			dialogShell.close();
		}
	};

	private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			status = DialogStatus.OK;
			dialogShell.close();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return validityConditionProvider.getValidityConditions();
		}
	};
	private Shell dialogShell;
	private String title;
	private ButtonComposite buttonComposite;

	/**
	 * When size is absent the dialog is packed to its preferred size; otherwise size serves as a
	 * hint in calculateSize.
	 */
	public DialogWrapper(final Shell parent, final int style, final String title, final Optional<Point> size) {
		super(parent, style);
		this.title = title;
		this.size = size;
	}

	public enum DialogStatus {
		OK, NOT_OK;
	}

	public static class Result<C extends BaseController<?>> {
		private final C controller;
		private final DialogWrapper.DialogStatus status;

		public Result(final C controller, final DialogWrapper.DialogStatus status) {
			this.controller = controller;
			this.status = status;
		}

		public boolean isOK() {
			return status == DialogStatus.OK;
		}

		public C getController() {
			return controller;
		}

		public DialogStatus getStatus() {
			return status;
		}
	}

	public final Result<C> show() {
		createShell();
		createView();
		createButtons();
		applyLayout();
		placeDialog();
		eventLoopUntilClosed();
		// Reached only once the event loop ends, that is, after the shell is disposed.
		return new Result<C>(controller, status);
	}

	private void createShell() {
		dialogShell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.BORDER | SWT.CLOSE);
		dialogShell.setText(title);

		dialogShell.setBackground(Colors.dialogBackground());
		// INHERIT_FORCE makes child controls inherit the dialog background.
		dialogShell.setBackgroundMode(SWT.INHERIT_FORCE);
	}

	private void createView() {
		controller = createController(dialogShell);
		signUpForHandlingLayoutChanges();
		findProviderForValidityConditions();
	}

	protected abstract C createController(Composite parent);

	private void signUpForHandlingLayoutChanges() {
		// Each visibility layout change resizes and recenters the whole dialog through
		// placeDialog.
		controller.getView().setLayoutChangeHandler(Optional.of(new VisibilityLayoutChangeHandler() {
			@Override
			public void layoutChanged(final Control control) {
				placeDialog();
			}
		}));
	}

	private void findProviderForValidityConditions() {
		// If both the controller and its view provide conditions, the controller wins; with
		// neither, NoValidityConditionsProvider is used.
		if (controller instanceof ValidityConditionsProvider) {
			validityConditionProvider = (ValidityConditionsProvider) controller;
		} else if (controller.getView() instanceof ValidityConditionsProvider) {
			validityConditionProvider = (ValidityConditionsProvider) controller.getView();
		} else {
			validityConditionProvider = new NoValidityConditionsProvider();
		}
	}

	private void createButtons() {
		buttonComposite = new ButtonComposite(dialogShell);
		buttonComposite.addRightAsDefault(actionOK);
		buttonComposite.addRight(actionCancel);
	}

	private void applyLayout() {
		Layouts.applyGridLayout(dialogShell).numColumns(1).defaultDialogMargins();
		// The view grabs space in both directions but the button row grabs only horizontal space,
		// so extra height goes to the view.
		Layouts.applyGridData(controller.getView()).grab(true, true).fill();
		Layouts.applyGridData(buttonComposite).grab(true, false).fill();
	}

	private void placeDialog() {
		if (this.size.isPresent()) {
			Point size = calculateSize();
			dialogShell.setSize(size);
		} else {
			dialogShell.pack();
		}
		DialogHelper.placeDialogInCenter(getParent(), dialogShell);
	}

	private Point calculateSize() {
		// Each dimension takes the larger of the unhinted and hinted sizes. Example: 300x200
		// unhinted and 400x150 hinted give 400x200. If one computation is null, the other is
		// returned as is.
		Point minSize = DialogHelper.computeSize(dialogShell, null);
		Point hintedSize = DialogHelper.computeSize(dialogShell, this.size.get());
		if (minSize == null) {
			return hintedSize;
		} else if (hintedSize == null) {
			return minSize;
		} else {
			return new Point(Math.max(minSize.x, hintedSize.x), Math.max(minSize.y, hintedSize.y));
		}
	}

	private void eventLoopUntilClosed() {
		dialogShell.open();
		Display display = getParent().getDisplay();
		// Standard SWT loop: it dispatches pending events and sleeps when none are left, until the
		// shell is disposed.
		while (!dialogShell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	private String getGeneralText(final String bundleKey, final Object... parameters) {
		return CommonBundleHandleFactory.getGeneral().getText(bundleKey, parameters);
	}
}
