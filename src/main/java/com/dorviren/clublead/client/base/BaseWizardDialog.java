/*
 * Frames a wizard as a modal, resizable dialog with Previous, Next and Cancel buttons, and each
 * button's action calls into the controller. Shared conditions drive the buttons.
 * condPreviousPages is the visibility condition of Previous, and condNext enables Next and also
 * feeds the header together with condHeader. condNextPages switches the Next label between Next
 * and Finish. fillMainComposite sets the title and creates parentComposite, which the package
 * reaches through getParentComposite. The label listener added in initListeners writes to btNext,
 * which fillButtonComposite assigns.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IConditionChangeListener;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseWizardDialog<M extends BaseWizardModel, C extends BaseWizardController<M>> extends BaseDialogView<M, C> {
	private static final Logger log = LoggerFactory.getLogger(BaseWizardDialog.class);

	private Composite parentComposite;
	/**
	 * Package-private, so other classes in this package can reach the conditions. This one is
	 * returned as the visibility condition of the Previous action.
	 */
	final DelegateCondition condPreviousPages = new DelegateCondition();
	/**
	 * Its validation result picks the Next button label in initListeners.
	 */
	final DelegateCondition condNextPages = new DelegateCondition();
	/**
	 * Used both as the enablement condition of Next and as one of the header conditions.
	 */
	final MergeCondition condNext = new MergeCondition();
	final MergeCondition condHeader = new MergeCondition();

	 /**
	  * Field initializers run after the superclass constructor, so getShell() here is evaluated
	  * only once that constructor has finished. The arrow icon is chosen from the shell
	  * orientation.
	  */
	 private final ClubLeadAction actionPrevious = new ClubLeadAction(
	 getGeneralText("_eClub_PREVIOUS"), ShockIconsImageDescriptor.arrowLeft(getShell().getOrientation())) {
	 	public void run() {
	 		getController().actionPrevious();
	 	}
	 	// Navigation and cancel actions do not ask for a login.
	 	protected boolean requiresLogin() {
	 		return false;
	 	}
	 	public Collection<ICondition> getVisibilityConditions() {
	 		return Arrays.asList((ICondition)condPreviousPages);
	 	}
	 };
	
	 private final ClubLeadAction actionNext = new ClubLeadAction(
	 getGeneralText("_eClub_NEXT"), ShockIconsImageDescriptor.arrowRight(getShell().getOrientation())) {
	 	public void run() {
	 		getController().actionNext();
	 	}
	 	protected boolean requiresLogin() {
	 		return false;
	 	}
	 	public Collection<ICondition> getEnablementConditions() {
	 		return Arrays.asList((ICondition)condNext);
	 	}
	 };
	
	 private final ClubLeadAction actionCancel = new ClubLeadAction(
	 getGeneralText("_eClub_CANCEL")) {
	 	public void run() {
	 		getController().cancel();
	 	}
	 	protected boolean requiresLogin() {
	 		return false;
	 	}
	 };


	private ClubLeadButton btPrevious;
	private ClubLeadButton btNext;
	
	private String titleKey;

	/**
	 * The optional titleKey is appended to the base title key. Passing null, as the two-argument
	 * constructor does, leaves the base key unchanged.
	 */
	public BaseWizardDialog(final Shell parent, final C controller, String titleKey) {
		super(parent, controller, SWT.APPLICATION_MODAL | SWT.TITLE | SWT.BORDER | SWT.CLOSE | SWT.RESIZE);
		
		this.titleKey = titleKey;
	}
	
	public BaseWizardDialog(final Shell parent, final C controller ) {
		this(parent, controller, null);
	}

	@Override
	protected final void fillMainComposite(final Composite mainComposite) {
		// The text is looked up in the bundle tied to the concrete controller class. It becomes
		// both the shell caption and the view builder title, which setHeader may later overwrite.
		String title = FrontControl.getApplicationResources().getCustomBundleHandle(getController().getClass()).getText(getTitleKey());
		getShell().setText(title);
		getViewBuilder().setTitle(title);

		// layer between main composite and real content
		parentComposite = new Composite(mainComposite, SWT.NONE);
		parentComposite.setLayoutData(UITools.getFormData());
		parentComposite.setLayout(UITools.getFormLayout());
	}

	@Override
	protected String getTitleKey() {
		// Example: with a base key K and titleKey "step" the lookup key is "K.step"; with a null
		// titleKey it is just K.
		return super.getTitleKey() + (titleKey != null ? "." + titleKey : ""); 
	}

	@Override
	protected final void fillButtonComposite(final ButtonComposite buttonComposite) {
		// Buttons are added in the order Previous, Next, Cancel. Next is the default button, and
		// its reference is kept so its label can be changed.
		btPrevious = buttonComposite.addRight(actionPrevious);
		btNext = buttonComposite.addRightAsDefault(actionNext);
		// A supplier is passed, so btNext is read when the supplier is called, not at this point.
		TestAutomationIDs.setAutomationID(() -> btNext, "Next");
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected String getTitle() {
		// Returns null; the caption is set by fillMainComposite instead.
		return null;
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The header depends on condNext plus whatever condHeader merges in.
		return Arrays.asList((ICondition)condNext, condHeader);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		IConditionChangeListener conditionChangeListener = new IConditionChangeListener() {
			@Override
			public void conditionChanged(ICondition condition) {
				// An OK validation keeps the Next label; any other status relabels the button
				// Finish.
				if (condition.validate().isOK()) {
					btNext.setText(getGeneralText("_eClub_NEXT"));
				} else {
					btNext.setText(getGeneralText("_eClub_FINISH"));
				}
			}
		};
		condNextPages.addListener(conditionChangeListener);
		// Removing the listener on dispose stops condNextPages from writing to this dialog's
		// disposed button.
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				condNextPages.removeListener(conditionChangeListener);
			}
		});

		// Every shell resize calls refreshLayout, so layout is recomputed for the new size.
		getShell().addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event event) {
				refreshLayout();
			}
		});
	}

	/**
	 * Returns null until fillMainComposite has created the composite.
	 */
	final Composite getParentComposite() {
		return parentComposite;
	}

	final void setHeader(String header) {
		// Overwrites the view builder title that fillMainComposite set from the bundle.
		getViewBuilder().setTitle(header);
	}

	@Override
	protected boolean useScrollbar() {
		// Turns on the superclass scrollbar option for every wizard dialog.
		return true;
	}

}
