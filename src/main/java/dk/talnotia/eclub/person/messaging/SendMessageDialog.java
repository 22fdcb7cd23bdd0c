/*
 * Builds the compose-message dialog: a subject, a channel combo of delivery details, the sender's
 * name, an optional work-email checkbox, the creation date and a free details text. Widgets are
 * created in fillMainComposite, tied to model fields in bindModel, and tied to validity conditions
 * in bindConditions; the later methods use those widget fields, so they depend on
 * fillMainComposite having run first. The send and preview buttons are enabled only while the
 * subject condition holds, and all three buttons hand off to the controller. When SMS is the
 * selected channel and the maximum SMS length is non-negative, the details text is capped at that
 * length and its label shows a running count against the maximum.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public final class SendMessageDialog extends BaseDialogView<SendMessageModel, SendMessageController> {

	private static final Logger log = LoggerFactory.getLogger(SendMessageDialog.class);

	// Component declarations
	private ComboViewer cbDeliveryDetail;
	private ClubLeadText txDetails;
	private ClubLeadButton btWorkEmail;
	private ClubLeadLabel lbWorkEmail;
	private ClubLeadText txSubject;
	private ClubLeadLabel lbDetails;

	// Conditions
	private final ICondition condSubjectNotEmpty = new FieldNotNullCondition(getModel().subject,
			ClientBundleHandleFactory.getDialogs().getText("subjectNotNull")); //$NON-NLS-1$
	/**
	 * Valid only when a delivery detail is selected and its method is EMAIL; a null selection
	 * counts as invalid, so the work-email widgets bound to this condition are shown only for an
	 * email channel.
	 */
	private final ICondition condEmailSelected = new FieldCondition<MessageDeliveryDetails>(getModel().selectedDeliveryDetail, "") { //$NON-NLS-1$
		@Override
		protected boolean isValid(MessageDeliveryDetails value) {
			if (value != null) {
				return value.getMethod().equals(MessageDeliveryMethod.EMAIL);
			}
			return false;
		}
	};

	// Actions
	private final ClubLeadAction actionSend = new ClubLeadAction(getCustomText("send")) { //$NON-NLS-1$
		public void run() {
			getController().send();
		}

		// Only the subject is required; an empty details text does not disable sending.
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSubjectNotEmpty);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) { //$NON-NLS-1$
		public void run() {
			getController().cancel();
		}
	};

	private final ClubLeadAction actionPreview = new ClubLeadAction(getGeneralText("_eClub_PREVIEW")) { //$NON-NLS-1$
		public void run() {

			getController().preview();
		}

		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSubjectNotEmpty);
		}
	};

	public SendMessageDialog(Shell parent, SendMessageController controller) {
		super(parent, controller);
	}

	// Layout
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		// Subject
		new ClubLeadLabel(mainComposite, getCustomText("subject")); //$NON-NLS-1$
		txSubject = new ClubLeadText(mainComposite, Integer.valueOf(79));
		txSubject.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Channel - delivery details combo
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CHANNEL")); //$NON-NLS-1$
		cbDeliveryDetail = ComponentFactory.getTypeCombo(mainComposite);
		cbDeliveryDetail.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				MessageDeliveryDetails dto = (MessageDeliveryDetails) element;
				// The label text is a general-bundle lookup keyed by the delivery method, so two
				// details with the same method show the same text.
				return ClientBundleHandleFactory.getGeneral().getText(dto.getMethod());
			}
		});

		// FROM
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_FROM")); //$NON-NLS-1$
		new ClubLeadLabel(mainComposite, SessionHandler.getInstance().getActiveSession().getPerson().getFullName());

		// The checkbox and its label are created only when the employee email is non-blank and the
		// staff-address flag is set. Otherwise btWorkEmail and lbWorkEmail stay null, which is why
		// bindConditions and bindModel test btWorkEmail before using them.
		if (!StringUtils.isBlank(getModel().employeeEmail.get()) && getModel().useStaffEmailAddressAsSender.get()) {
			getModel().workEmailEnabled.set(true);
			
			// Use staff email address checkbox
			lbWorkEmail = new ClubLeadLabel(mainComposite, getCustomText("_eClub_USE_PROF_EMAIL")); //$NON-NLS-1$
			btWorkEmail = new ClubLeadButton(mainComposite, SWT.CHECK);

		} else {
			getModel().workEmailEnabled.set(false);
		}

		// CREATE DATE
		new ClubLeadLabel(mainComposite, getCustomText("createDate")); //$NON-NLS-1$
		new ClubLeadLabel(mainComposite, DateTools.currentDateAsString());

		// DETAILS
		lbDetails = new ClubLeadLabel(mainComposite, SWT.NONE);
		lbDetails.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		txDetails = new ClubLeadText(mainComposite, 4000, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);

		// Spans both grid columns and takes the spare space in both directions, with a preferred
		// size of 550 by 200.
		GridData gridData = GridDataFactory.fillDefaults().grab(true, true).span(2, 1).hint(550, 200).create();
		txDetails.setLayoutData(gridData);
	}

	/**
	 * Loads the maximum SMS length and sets the initial details label text.
	 */
	protected void initDetailsLabelText() {
		
		// The configured length is stored in the model first because the check below and the later
		// update methods read it from there.
		getModel().maxSmsLength.set(DataCache.getSystemConfiguration().getSMSMaxLength());
		
		lbDetails.setText(getCustomText("details") + " (" + getCustomText("empty") + ")"); //$NON-NLS-1$

		// A negative maximum means no limit is shown. For example, with a maximum of 160 and SMS
		// selected, the label reads "details (empty/160)".
		if (getModel().maxSmsLength.get() >= 0) {
			MessageDeliveryDetails deliveryDetail = getModel().selectedDeliveryDetail.get();
			if (deliveryDetail != null && deliveryDetail.getMethod() == MessageDeliveryMethod.SMS) {
				lbDetails.setText(getCustomText("details") + " (" + getCustomText("empty") + "/" + getModel().maxSmsLength.get() + ")");
			}
		}
	}

	private void updateTextLengthMessage() {
		// A blank text counts as 0, so a text of only three spaces is reported as length 0 rather
		// than 3.
		int length = StringUtils.isBlank(txDetails.getText()) ? 0 : txDetails.getText().length();

		// The count is shown against the maximum only for SMS with a non-negative maximum, as in
		// "(12/160)". Every other case falls through to the plain count, as in "(12)".
		if (getModel().maxSmsLength.get() != null && getModel().maxSmsLength.get() >= 0) {
			MessageDeliveryDetails deliveryDetail = getModel().selectedDeliveryDetail.get();
			if (deliveryDetail != null && deliveryDetail.getMethod() == MessageDeliveryMethod.SMS) {
				lbDetails.setText(getCustomText("details") + " (" + length + "/" + getModel().maxSmsLength.get() + ")");
				return;
			}
		}

		lbDetails.setText(getCustomText("details") + " (" + length + ")");
	}

	/**
	 * Limits the details text to the maximum SMS length when SMS is selected; otherwise no limit (0) is set.
	 */
	protected void updateDetailsTextLimit() {

		int length = StringUtils.isBlank(txDetails.getText()) ? 0 : txDetails.getText().length();

		if (getModel().maxSmsLength.get() != null && getModel().maxSmsLength.get() >= 0) {
			MessageDeliveryDetails deliveryDetail = getModel().selectedDeliveryDetail.get();
			if (deliveryDetail != null && deliveryDetail.getMethod() == MessageDeliveryMethod.SMS) {
				
				// The cap alone does not shorten text that is already present, so longer text is
				// cut below. For example, with a maximum of 160, a 200-character text keeps its
				// first 160 characters.
				txDetails.setTextLimit(getModel().maxSmsLength.get());
				
				if (length > getModel().maxSmsLength.get()) {
					txDetails.setText(txDetails.getText().substring(0, getModel().maxSmsLength.get()));
				}

				// The return skips the reset below, so the SMS cap stays in place.
				return;
			}
		}

		txDetails.setTextLimit(0);
	}

	/**
	 * Preview and send go on the right in that order; cancel goes on the left.
	 */
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionPreview);
		buttonComposite.addRight(actionSend);
		buttonComposite.addLeft(actionCancel);
	}

	// Conditions
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Marks the subject field while its not-null condition fails, matching the condition that
		// disables send and preview.
		binder.bindDecoration(txSubject.getControl(), condSubjectNotEmpty);

		if (btWorkEmail != null) {
			// bindVisibility ties both the checkbox and its label to condEmailSelected, so they
			// follow the selected channel.
			binder.bindVisibility(btWorkEmail, this, condEmailSelected);
			binder.bindVisibility(lbWorkEmail, this, condEmailSelected);
		}
	}

	// Model
	@Override
	protected void bindModel(ModelBinder binder) {
		// The combo lists possibileDeliveryDetails, and its single selection is kept in
		// selectedDeliveryDetail, which condEmailSelected and the SMS checks read.
		binder.bindInputAndSingleSelection(cbDeliveryDetail, getModel().possibileDeliveryDetails, getModel().selectedDeliveryDetail);
		binder.bindText(txSubject, getModel().subject);
		binder.bindText(txDetails, getModel().details);

		if (btWorkEmail != null) {
			binder.bindCheck(btWorkEmail, getModel().useWorkEmail);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Any edit to the details text refreshes the length label.
		txDetails.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent event) {
				updateTextLengthMessage();
			}
		});
		cbDeliveryDetail.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// The limit is applied and the text trimmed before the label is recomputed, so the
				// count reflects the trimmed text.
				updateDetailsTextLimit();
				updateTextLengthMessage();
			}
		});
	}
}
