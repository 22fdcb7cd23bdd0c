/*
 * Shows the sign-up and sign-off timestamps of a data cleaning status held in
 * DataCleaningStatusModel, or a no-information message when the model has no status. The
 * constructor builds three conditions on model fields and the close action. fillMainComposite then
 * creates both panels. bindConditions and bindModel tie panel visibility and the six date labels
 * to the model, and they use widgets that only fillMainComposite creates, so they rely on it
 * running first. Only one panel shows at a time, because the two panel conditions test the same
 * boolean for opposite values.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateTimeToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;

/**
 * The dialog is displayed as viewer of the status of some running or passed data cleaning.
 */
public final class DataCleaningStatusDialog extends BaseDialogView<DataCleaningStatusModel, DataCleaningStatusController> {

	/**
	 * Used only by the close action. It is assigned last in the constructor, and that works
	 * because the action's run method executes only after construction has finished.
	 */
	private final DataCleaningStatusController controller;
	
	/**
	 * Holds just the no-information label. It sits at the same top-left spot as cpStatus, and the
	 * visibility conditions keep the two from showing together.
	 */
	private Composite cpNoInfo;
	private Label lbNoInfoFound;
	
	private Composite cpStatus;

	/**
	 * Caption labels. The Sent and Confirmed captions are hidden for one-time monitoring, while
	 * the Requested captions always stay visible.
	 */
	private Label lbSignUpRequest;
	private Label lbSignUpSent;
	private Label lbSignUpConfirmed;

	private Label lbSignOffRequest;
	private Label lbSignOffSent;
	private Label lbSignOffConfirmed;
	
	/**
	 * Value labels, each filled by bindModel from one SimpleDateTime field through a text
	 * converter.
	 */
	private Label lbSignUpRequestData;
	private Label lbSignUpSentData;
	private Label lbSignUpConfirmedData;
	private Label lbSignOffRequestData;
	private Label lbSignOffSentData;
	private Label lbSignOffConfirmedData;
	
	private ICondition condDataExistCondition;
	private ICondition condDataDontExistCondition;
	private ICondition condNotOneTimeMonitoring;

	private ClubLeadAction actionClose;
	
	/**
	 * Create a dialog.
	 * 
	 * @param parent
	 *            parent window
	 * @param controller
	 *            controller
	 */
	public DataCleaningStatusDialog(final Shell parent, final DataCleaningStatusController controller) {
		super(parent, controller);
		// Holds when statusFound equals true, which makes the status panel visible.
		condDataExistCondition = new FieldEqualsCondition<>(getModel().statusFound, null, true);
		// The opposite test on the same field, so exactly one of the two panels matches at any
		// time.
		condDataDontExistCondition = new FieldEqualsCondition<>(getModel().statusFound, null, false);
		// Holds when oneTimeMonitoring equals false. It drives the visibility of the Sent and
		// Confirmed rows.
		condNotOneTimeMonitoring = new FieldEqualsCondition<>(getModel().oneTimeMonitoring, null, false);
		this.actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
			@Override
			public void run() {
				DataCleaningStatusDialog.this.controller.close();
			}
		};
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		Layout formLayout = UITools.getFormLayout(5);
		mainComposite.setLayout(formLayout);
	
		cpNoInfo = new Composite(mainComposite, SWT.NONE);
		cpNoInfo.setLayout(new FormLayout());
		// Pinned at left and top offset zero, the same anchor that cpStatus uses. The two panels
		// therefore overlap, and visibility decides which one is seen.
		cpNoInfo.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
	
		lbNoInfoFound = new Label(cpNoInfo, SWT.NONE);
		lbNoInfoFound.setText(getCustomText("lbNoInfoFound"));
		lbNoInfoFound.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
	
		cpStatus = new Composite(mainComposite, SWT.NONE);
		// Stretched from 0% to 100% of the width, with its top at zero and no bottom attachment.
		cpStatus.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));
		FormLayout statusLayout = UITools.getFormLayout(5);
		// FormLayout spacing adds 20 pixels between controls attached to each other, such as below
		// the monitoring label and between the sign-up and sign-off sections.
		statusLayout.spacing = 20;
		cpStatus.setLayout(statusLayout);
	
		Label lbMonitoringInfo = new Label(cpStatus, SWT.NONE);
		lbMonitoringInfo.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
		// The model flag is read once, while the widgets are built. The text is not bound, so a
		// later change to oneTimeMonitoring does not update this label.
		if (getModel().oneTimeMonitoring.get()) {
			lbMonitoringInfo.setText(getCustomText("textInfoOneTimeMonitor"));
		} else {
			lbMonitoringInfo.setText(getCustomText("textInfoNotOneTimeMonitor"));
		}

		// A two-column grid fills row by row in creation order. Each caption must therefore be
		// created directly before its data label, or the pairs would shift into the wrong cells.
		SeparatorComponent cpSignup = new SeparatorComponent(cpStatus, GridLayoutFactory.swtDefaults().numColumns(2).spacing(30, 5).create(), getCustomText("cpSignup"));
		cpSignup.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(lbMonitoringInfo, 0, SWT.BOTTOM), null));
	
		lbSignUpRequest = new Label(cpSignup.getInnerComposite(), SWT.NONE);
		lbSignUpRequest.setText(getCustomText("lbRequested"));
		lbSignUpRequestData = new Label(cpSignup.getInnerComposite(), SWT.NONE);
		lbSignUpSent = new Label(cpSignup.getInnerComposite(), SWT.NONE);
		lbSignUpSent.setText(getCustomText("lbSent"));
		lbSignUpSentData = new Label(cpSignup.getInnerComposite(), SWT.NONE);
		lbSignUpConfirmed = new Label(cpSignup.getInnerComposite(), SWT.NONE);
		lbSignUpConfirmed.setText(getCustomText("lbConfirmed"));
		lbSignUpConfirmedData = new Label(cpSignup.getInnerComposite(), SWT.NONE);
	
		SeparatorComponent cpSignoff = new SeparatorComponent(cpStatus, GridLayoutFactory.swtDefaults().numColumns(2).spacing(30, 5).create(), getCustomText("cpSignoff"));
		// Attached to the bottom of the sign-up section, so the sign-off section stacks beneath it
		// with the layout spacing in between.
		cpSignoff.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(cpSignup, 0, SWT.BOTTOM), null));
	
		lbSignOffRequest = new Label(cpSignoff.getInnerComposite(), SWT.NONE);
		lbSignOffRequest.setText(getCustomText("lbRequested"));
		lbSignOffRequestData = new Label(cpSignoff.getInnerComposite(), SWT.NONE);
		lbSignOffSent = new Label(cpSignoff.getInnerComposite(), SWT.NONE);
		lbSignOffSent.setText(getCustomText("lbSent"));
		lbSignOffSentData = new Label(cpSignoff.getInnerComposite(), SWT.NONE);
		lbSignOffConfirmed = new Label(cpSignoff.getInnerComposite(), SWT.NONE);
		lbSignOffConfirmed.setText(getCustomText("lbConfirmed"));
		lbSignOffConfirmedData = new Label(cpSignoff.getInnerComposite(), SWT.NONE);
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// The close action is the only button the dialog adds.
		buttonComposite.addRight(actionClose);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The super call runs first so that any conditions the base dialog binds are kept.
		super.bindConditions(binder);

		binder.bindVisibility(cpStatus, condDataExistCondition);
		binder.bindVisibility(cpNoInfo, condDataDontExistCondition);
		
		// The Requested rows are left out of this binding. With one-time monitoring, only the
		// requested dates stay visible.
		binder.bindVisibility(condNotOneTimeMonitoring, lbSignUpSent, lbSignOffSent, lbSignUpConfirmed, lbSignOffConfirmed,
				lbSignUpSentData, lbSignOffSentData, lbSignUpConfirmedData, lbSignOffConfirmedData);
	}


	@Override
	protected void bindModel(final ModelBinder binder) {
		// The super call keeps any bindings from the base dialog before the six date labels are
		// bound.
		super.bindModel(binder);
	
		binder.bindLabel(lbSignUpSentData, getModel().signUpSent, new SimpleDateTimeToStringConverter());
		binder.bindLabel(lbSignOffSentData, getModel().signOffSent, new SimpleDateTimeToStringConverter());
		binder.bindLabel(lbSignUpConfirmedData, getModel().signUpConfirmed, new SimpleDateTimeToStringConverter());
		binder.bindLabel(lbSignOffConfirmedData, getModel().signOffConfirmed, new SimpleDateTimeToStringConverter());
		binder.bindLabel(lbSignUpRequestData, getModel().signUpRequest, new SimpleDateTimeToStringConverter());
		binder.bindLabel(lbSignOffRequestData, getModel().signOffRequest, new SimpleDateTimeToStringConverter());
	}
}
