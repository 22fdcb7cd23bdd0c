/*
 * Provides an SWT/JFace dialog where a person's identification cards are managed: a new card of a
 * chosen type can be entered, generated or saved, and existing cards are listed with actions to
 * block, print, resend, unblock or revoke them. Conditions are built from fields of the
 * MemberCardModel and bound to actions and widgets, so enablement and visibility follow the
 * model's current values. Every action delegates its work to the MemberCardController. The widgets
 * are created in fillMainComposite and are then wired to the model in bindConditions and
 * bindModel. Those two methods dereference the widget fields, so they rely on fillMainComposite
 * having run first.
 */
package dk.talnotia.eclub.person.card;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionAllCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.person.auth.PinCodePlugin;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.EntityIdentifierDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Field initializers run after the BaseDialogView constructor returns, so getModel() and
 * getController() must already work at that point. personKey must also hold a value at
 * construction, because condHasActivePinEntityAndBlockPermission calls personKey.get().getCenter()
 * eagerly and would throw NullPointerException otherwise.
 */
public final class MemberCardDialog extends BaseDialogView<MemberCardModel, MemberCardController> implements AttributeStringConstants
{
	/**
	 * Valid only when a table row is selected and its status is OK. A blocked or otherwise non-OK
	 * row fails with the condNoActiveCardSelected text.
	 */
	private final ICondition condIsEntityIdentifierSelected = new FieldCondition<EntityIdentifierDTO>(getModel().selectedEntityIdentifier, getCustomText("condNoActiveCardSelected"))
	{
		@Override
		public boolean isValid(EntityIdentifierDTO value)
		{
			return value != null && value.getStatus() == EntityIdentifierStatus.OK;
		}
	};

	/**
	 * The field value is ignored. The result depends only on whether at least one card printer is
	 * currently in STARTED state.
	 */
	private final ICondition condCardPrinterAvailable = new FieldCondition<EntityIdentifierDTO>(getModel().selectedEntityIdentifier, getCustomText("condCardPrinterNotAvailable"))
	{
		@Override
		public boolean isValid(EntityIdentifierDTO selectedEntityIdentifier)
		{
			return !HardwareUtil.getCardPrinters(DeviceState.STARTED).isEmpty();
		}
	};

	/**
	 * A null selection fails. Otherwise some started printer must list the selected card's
	 * identity method among its supported methods: for example, a printer supporting only RFCARD
	 * makes a selected PIN row fail.
	 */
	private final ICondition condIsSelectedCardPrintable = new FieldCondition<EntityIdentifierDTO>(getModel().selectedEntityIdentifier, getCustomText("condNoPrintableCardSelected"))
	{
		@Override
		public boolean isValid(EntityIdentifierDTO selectedEntityIdentifier)
		{
			return selectedEntityIdentifier != null && HardwareUtil.getCardPrinters(DeviceState.STARTED).stream().anyMatch(
				cardPrinterDevice -> cardPrinterDevice.getSupportedIdentityMethod().contains(selectedEntityIdentifier.getIdentityMethod()));
		}
	};

	/**
	 * A security check of MANUALLY_ENTER_CARD_NUMBER, scoped to the single center resolved from
	 * the person key through the global scope provider.
	 */
	private final ICondition condUserHasRightToManuallyEnterCardNumber = new FieldSecurityCondition<FederatedIntegerKey>(getModel().personKey, Actions.MANUALLY_ENTER_CARD_NUMBER,
		key -> Collections.singleton(ScopeProvider.getGlobal().getCenter(key)));

	/**
	 * Passes when nothing is selected. Fails when the selected row is a PIN identifier, which
	 * keeps Save disabled while a PIN row is selected.
	 */
	private final ICondition condNoPinSelected = new FieldCondition<EntityIdentifierDTO>(getModel().selectedEntityIdentifier, getCustomText("condPinSelected"))
	{
		@Override
		public boolean isValid(EntityIdentifierDTO value)
		{
			return value == null || !value.getIdentityMethod().equals(IdentityMethod.PIN);
		}
	};

	/**
	 * Manual entry of the card id is disallowed for Apple and Google passes. Every other type,
	 * including null, passes.
	 */
	private final ICondition condMayManuallyEnterCardNumber = new LambdaFieldCondition<>(getModel().cardType, "", cardType -> cardType != IdentityMethod.APPLE_PASS && cardType != IdentityMethod.GOOGLE_PASS);
	/**
	 * The required length is read per call from the system property for the person's center. With
	 * a length of 4, "123" fails and "1234" passes; a null value or an unset property passes.
	 */
	private final ICondition condPinLengthInvalid = new FieldCondition<String>(getModel().cardId, getCustomText("condPinLengthInvalid"))
	{
		@Override
		public boolean isValid(String value)
		{
			Integer mandatoryPinLength = DataCache.getSystemPropertyValue(SystemPropertyKey.CARD_PIN_CODE_LENGTH, ScopeProvider.getGlobal().getCenter(getModel().personKey.get().getCenter()));
			return value == null || mandatoryPinLength == null || value.length() == mandatoryPinLength;
		}
	};
	/**
	 * Digits only, so "12a4" fails.
	 */
	private final ICondition condPinContainsInvalidCharacters = new LambdaFieldCondition<String>(getModel().cardId, getCustomText("condPinContainsInvalidCharacters"), StringUtils::isNumeric);

	private final ICondition condPinTypeMethodSelected = new FieldEqualsCondition(getModel().cardType, getCustomText("condNoPinSelected"), IdentityMethod.PIN);
	private final ICondition condApplePassTypeMethodSelected = new FieldEqualsCondition(getModel().cardType, getCustomText("condApplePassNotSelected"), IdentityMethod.APPLE_PASS);
	private final ICondition condGooglePassTypeMethodSelected = new FieldEqualsCondition(getModel().cardType, getCustomText("condGooglePassNotSelected"), IdentityMethod.GOOGLE_PASS);
	/**
	 * Joins the PIN-type selection with an OR of two checks: no existing identifier is an
	 * OK-status PIN, or the user may block member cards in the person's center. The center is read
	 * once, here, at construction.
	 */
	private final ICondition condHasActivePinEntityAndBlockPermission = new GateCondition(condPinTypeMethodSelected,
		new OrCondition(
			new FieldCollectionAllCondition<EntityIdentifierDTO>(getModel().entityIdentifiers, entityIdentifier -> entityIdentifier.getIdentityMethod() != IdentityMethod.PIN || entityIdentifier.getStatus() != EntityIdentifierStatus.OK,
				getCustomText("condHasActivePinEntity")),
			new ActionSecurityCondition(Actions.BLOCK_MEMBER_CARDS, getModel().personKey.get().getCenter())));

	/**
	 * Valid when a PIN code generator plugin is configured as a system property for the person's
	 * center.
	 */
	private final ICondition condHasPinPluginAvailable = new SimpleCondition(getCustomText("condNoPinGeneratorPlugin"))
	{
		@Override
		protected boolean isValid()
		{
			ClubLeadPluginFactory<PinCodePlugin> plugin = DataCache.getSystemPropertyValue(SystemPropertyKey.PIN_CODE_GENERATOR_PLUGIN, ScopeProvider.getGlobal().getCenter(getModel().personKey.get().getCenter()));
			return plugin != null;
		}
	};

	private final ICondition condCardIdNotEmpty = new FieldNotNullCondition(getModel().cardId, getCustomText("condCardIdEmpty"));

	/**
	 * Valid when the data cache offers Apple or Google passes as an identity method. It gates the
	 * unblock and revoke actions.
	 */
	private final ICondition condSmartPassFeatureEnabled = new SimpleCondition("")
	{
		@Override
		protected boolean isValid()
		{
			return DataCache.getIdentityMethods().contains(IdentityMethod.APPLE_PASS) || DataCache.getIdentityMethods().contains(IdentityMethod.GOOGLE_PASS);
		}
	};

	/**
	 * Both predicates are delegated to static methods of the controller, applied to the selected
	 * row.
	 */
	private final ICondition condSmartPassCardSelected = new LambdaFieldCondition<>(getModel().selectedEntityIdentifier,"", MemberCardController::isSmartPassCard);
	private final ICondition condBlockedSmartPassCardSelected = new LambdaFieldCondition<>(getModel().selectedEntityIdentifier,"", MemberCardController::isRevocableBlockedSmartPass);

	/**
	 * Enabled only for an OK-status selection. Hidden when the selection is a revocable blocked
	 * smart pass, where the unblock and revoke actions take its place.
	 */
	private final ClubLeadAction actionBlock = new ClubLeadAction(getGeneralText("_eClub_BLOCK"), ShockIconsImageDescriptor.LOCK_CLOSED_16)
	{
		@Override
		public void run()
		{
			getController().block();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condIsEntityIdentifierSelected);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions()
		{
			return Arrays.asList(condBlockedSmartPassCardSelected.negate());
		}
	};

	/**
	 * All three conditions must hold: an OK-status selection, a started printer, and a printer
	 * supporting the selected card's method.
	 */
	private final ClubLeadAction actionPrintCard = new ClubLeadAction(getGeneralText("_eClub_PRINT_CARD"), ShockIconsImageDescriptor.PRINT_16)
	{
		@Override
		public void run()
		{
			getController().printCard();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condIsEntityIdentifierSelected, condCardPrinterAvailable, condIsSelectedCardPrintable);
		}
	};

	/**
	 * The visibility list holds the plain selection condition together with a gate pairing
	 * selection with the smart-pass check.
	 */
	private final ClubLeadAction actionResend = new ClubLeadAction(getCustomText("btResend"))
	{
		@Override
			public Collection<ICondition> getVisibilityConditions()
			{
				return Arrays.asList(condIsEntityIdentifierSelected,
					new GateCondition(condIsEntityIdentifierSelected, condSmartPassCardSelected));
			}

		@Override
		public void run()
		{
			getController().resend();
		}
	};

	/**
	 * Shares its visibility conditions with actionRevokeSmartPass, so the two buttons appear and
	 * disappear together.
	 */
	private final ClubLeadAction actionUnblockSmartPass = new ClubLeadAction(getGeneralText("_eClub_UNBLOCK"), ShockIconsImageDescriptor.LOCK_OPEN_16)
	{
		@Override
		public Collection<ICondition> getVisibilityConditions()
		{
			return Arrays.asList(new GateCondition(condSmartPassFeatureEnabled, condBlockedSmartPassCardSelected));
		}

		@Override
		public void run()
		{
			getController().unblockSelectedSmartPass();
		}
	};

	private final ClubLeadAction actionRevokeSmartPass = new ClubLeadAction(getCustomText("btRevokeSmartPass"))
	{
		@Override
		public Collection<ICondition> getVisibilityConditions()
		{
			return Arrays.asList(new GateCondition(condSmartPassFeatureEnabled, condBlockedSmartPassCardSelected));
		}

		@Override
		public void run()
		{
			getController().revokeSelectedSmartPass();
		}
	};

	/**
	 * Close finishes the dialog through the controller's ok method.
	 */
	private final ClubLeadAction actionClose = new LambdaClubLeadAction(getGeneralText("_eClub_CLOSE"), getController()::ok);

	/**
	 * Save requires manual-entry rights, a non-null card id and a selected row that is not a PIN.
	 * The PIN length and digit checks are combined with the PIN-type condition in a gate.
	 */
	private final ClubLeadAction actionSave = new LambdaClubLeadAction(getGeneralText("_eClub_SAVE"))
		.withImageDescriptor(ShockIconsImageDescriptor.DISKETTE_16)
		.withRunnable(() -> getController().saveCard(false))
		.enabledWhen(condUserHasRightToManuallyEnterCardNumber, condCardIdNotEmpty, condNoPinSelected,
			new GateCondition(condPinTypeMethodSelected, condPinLengthInvalid, condPinContainsInvalidCharacters));

	/**
	 * Generation needs a configured PIN plugin and the combined active-PIN/block-permission
	 * condition. Its button is visible only when the PIN type is chosen.
	 */
	private final ClubLeadAction actionGeneratePincode = new LambdaClubLeadAction(getCustomText("generatePincode"))
		.withRunnable(getController()::generatePincode).enabledWhen(condHasPinPluginAvailable, condHasActivePinEntityAndBlockPermission);

	/**
	 * The pass actions carry no enablement conditions of their own. Their buttons' visibility is
	 * bound in bindConditions by card type.
	 */
	private final ClubLeadAction actionGenerateApplePass = new LambdaClubLeadAction(getCustomText("generateApplePass"))
		.withRunnable(getController()::generateApplePass);

	private final ClubLeadAction actionGenerateGooglePass = new LambdaClubLeadAction(getCustomText("generateGooglePass"))
		.withRunnable(getController()::generateGooglePass);

	/**
	 * Widget fields stay null until fillMainComposite and createGroupForNewCard assign them.
	 * bindConditions and bindModel read them afterwards.
	 */
	private TableViewer tvCards;
	private ClubLeadButton btShowBlocked;
	private ClubLeadText txCardId;
	private ComboViewer cardTypeCombo;
	private ClubLeadButton btGeneratePincode;
	private ClubLeadButton btGenerateApplePass;
	private ClubLeadButton btGenerateGooglePass;

	/**
	 * The stop date applies only to RFCARD cards. The label and date box are both enabled and
	 * shown by this condition.
	 */
	private final ICondition condManualCardStopDateEnabled = new LambdaFieldCondition<>(getModel().cardType, "", cardType -> cardType == IdentityMethod.RFCARD );

	private ClubLeadLabel stopDateLabel;
	private DateComboBox txStopDate;

	/**
	 * The dialog itself serves as the layout handler passed to every visibility binding below.
	 */
	private final VisibilityLayoutChangeHandler layoutHandler = this;

	public MemberCardDialog(Shell parent, MemberCardController controller)
	{
		super(parent, controller);
	}

	@Override
	public Point getSizeHint()
	{
		// Fixed width of 800 pixels. The height is left to SWT to compute from the content.
		return new Point(800, SWT.DEFAULT);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		// The three sections are stacked with FormAttachment, each placed 15 pixels below the
		// previous one: new card, returning card, then existing cards.
		SeparatorComponent scNew = createGroupForNewCard(mainComposite);

		SeparatorComponent scReturning = new SeparatorComponent(mainComposite, UITools.getFormLayout(), getCustomText("scReturning"));
		scReturning.setLayoutData(UITools.getFormData(new FormAttachment(scNew, 15), null));

		ClubLeadLabel label = new ClubLeadLabel(scReturning.getInnerComposite(), getCustomText("lbReturning"));
		label.setLayoutData(UITools.getFormData(new FormAttachment(0, 10), UITools.HUNDRED));

		SeparatorComponent scExisting = new SeparatorComponent(mainComposite, UITools.getFormLayout(), getCustomText("scExisting"));
		scExisting.setLayoutData(UITools.getFormData(new FormAttachment(scReturning, 15), UITools.HUNDRED));

		btShowBlocked = new ClubLeadButton(scExisting.getInnerComposite(), SWT.CHECK);
		btShowBlocked.setText(getGeneralText("_eClub_SHOW_BLOCKED"));
		// Attached to the right and top edges, so the checkbox sits in the top-right corner of the
		// existing-cards section.
		btShowBlocked.setLayoutData(UITools.getFormData(null, new FormAttachment(100), new FormAttachment(0), null));

		tvCards = getCardsTable(scExisting.getInnerComposite());

		// The button row is created before the table gets its layout data, because the table's
		// bottom attachment refers to it.
		ButtonComposite buttonComposite = new ButtonComposite(scExisting.getInnerComposite());
		buttonComposite.addLeft(actionBlock);
		buttonComposite.addLeft(actionPrintCard);
		buttonComposite.addLeft(actionResend);
		buttonComposite.addLeft(actionUnblockSmartPass);
		buttonComposite.addLeft(actionRevokeSmartPass);

		// The table fills the space from 5 pixels below the checkbox to 5 pixels above the button
		// row.
		tvCards.getControl().setLayoutData(UITools.getFormData(new FormAttachment(btShowBlocked.getControl(), 5), new FormAttachment(buttonComposite, -5)));
	}

	private SeparatorComponent createGroupForNewCard(Composite mainComposite)
	{
		// Two-column grid: each label is followed by its control. The description label spans both
		// columns.
		SeparatorComponent scNew = new SeparatorComponent(mainComposite, new GridLayout(2, false), getCustomText("scNew"));
		scNew.setLayoutData(UITools.getFormData(UITools.ZERO, null));

		ClubLeadLabel lbNewDescription = new ClubLeadLabel(scNew.getInnerComposite(), getCustomText("lbNewDescription"));
		Layouts.applyGridData(lbNewDescription).grab(true, false).horizontalSpan(2).verticalIndent(5);

		new ClubLeadLabel(scNew.getInnerComposite(), getCustomText("lbCardType"));
		cardTypeCombo = ComponentFactory.getTypeCombo(scNew.getInnerComposite());
		cardTypeCombo.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());

		new ClubLeadLabel(scNew.getInnerComposite(), getCustomText("lbCard"));
		txCardId = new ClubLeadText(scNew.getInnerComposite());
		txCardId.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());

		stopDateLabel = new ClubLeadLabel(scNew.getInnerComposite(), getGeneralText("_eClub_END_DATE"));
		txStopDate = new DateComboBox(scNew.getInnerComposite());
		txStopDate.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());
		// Dates before today, as reckoned in the person's center, cannot be chosen as end date.
		txStopDate.setEarliestDate(SimpleDate.getToday(getModel().personKey.get().getCenter()));

		// The action row keeps the generate buttons on the left and Save on the right. The inner
		// three-column grid holds the three generate buttons, of which the card-type bindings show
		// at most the one matching the selected type.
		Composite actionRowComposite = new Composite(scNew.getInnerComposite(), SWT.NONE);
		actionRowComposite.setLayout(new GridLayout(2, false));
		actionRowComposite.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

		Composite generateButtonsComposite = new Composite(actionRowComposite, SWT.NONE);
		generateButtonsComposite.setLayout(new GridLayout(3, false));

		btGeneratePincode = new ClubLeadButton(generateButtonsComposite, actionGeneratePincode);
		btGenerateApplePass = new ClubLeadButton(generateButtonsComposite, actionGenerateApplePass);
		btGenerateGooglePass = new ClubLeadButton(generateButtonsComposite, actionGenerateGooglePass);
		new ClubLeadButton(actionRowComposite, actionSave);
		return scNew;
	}

	/**
	 * The columns are defined while building the resize adapter. The adapter is added as a control
	 * listener on the parent so the column widths follow resizes.
	 */
	private TableViewer getCardsTable(Composite composite)
	{
		TableViewer viewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		StyleUtil.apply(viewer);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.getTable().setHeaderVisible(true);
		composite.addControlListener(getAdapterForAssignedRoleTable(viewer));
		return viewer;
	}

	/**
	 * Adds six columns with weights 1, 1, 2, 1, 1, 1, giving the ID column twice the weight of
	 * each other column. Each addColumnData call follows its column, keeping the weights in column
	 * order.
	 */
	private TableResizeAdapter getAdapterForAssignedRoleTable(TableViewer viewer)
	{
		TableResizeAdapter adapterForAssignedRoleTable = new TableResizeAdapter(viewer.getTable());
		TableViewerColumn column;

		column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(getGeneralText("_eClub_START_DATE"));
		column.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				EntityIdentifierDTO identifier = (EntityIdentifierDTO) element;
				// A missing start time renders as an empty cell rather than failing in
				// dateToString.
				if (identifier.getStartTime() == null)
				{
					return "";
				}
				return DateTools.dateToString(identifier.getStartTime());
			}
		});
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(1));

		column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(getGeneralText("_eClub_END_DATE"));
		column.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				EntityIdentifierDTO identifier = (EntityIdentifierDTO) element;
				if (identifier.getStopTime() == null)
				{
					return "";
				}
				return DateTools.dateToString(identifier.getStopTime());
			}
		});
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(1));

		column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(getGeneralText("_eClub_ID"));
		column.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				EntityIdentifierDTO identifier = (EntityIdentifierDTO) element;
				return identifier.getIdentification();
			}
		});
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(2));

		column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(getCustomText("lbCardType"));
		column.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				EntityIdentifierDTO identifier = (EntityIdentifierDTO) element;
				// The identity method is passed through getGeneralText to get its display label.
				return getGeneralText(identifier.getIdentityMethod());
			}
		});
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(1));

		column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(getGeneralText("_eClub_STATUS"));
		column.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				EntityIdentifierDTO identifier = (EntityIdentifierDTO) element;
				return identifier.getStatus().getExternalName();
			}
		});
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(1));

		column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(getGeneralText("_eClub_EMPLOYEE_ID"));
		column.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				EntityIdentifierDTO identifier = (EntityIdentifierDTO) element;
				SimpleEmployeeDTO employee = null;
				// The blocking employee is shown only when the row is blocked and show-blocked is
				// checked. Otherwise the assigning employee is used, formatted as full name
				// followed by the employee login name in parentheses, for example "Jane Doe
				// (login)".
				if (identifier.getStatus().isBlocked() && getModel().showBlocked.get())
				{
					employee = identifier.getBlockEmployee();
				}
				else
				{
					employee = identifier.getAssignEmployee();
				}
				if (employee == null)
				{
					return "";
				}
				return employee.getPerson().getName().getFull() + " (" + employee.getKey().toLoginName(LoginNameType.EMPLOYEE) + ")";
			}
		});
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(1));

		return adapterForAssignedRoleTable;
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// Close is the only button in the dialog's bottom bar.
		buttonComposite.addRight(actionClose);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		// The card-id text and card-type combo depend on manual-entry rights. txCardId is also
		// bound on the next line to the card-type condition.
		binder.bindEnablement(condUserHasRightToManuallyEnterCardNumber, txCardId.getControl(), cardTypeCombo.getControl());
		binder.bindEnablement(txCardId, condMayManuallyEnterCardNumber);
		binder.bindEnablement(txStopDate, condManualCardStopDateEnabled);

		// Each generate button is visible only for its matching card type. The layout handler is
		// passed with every visibility binding.
		binder.bindVisibility(condPinTypeMethodSelected, layoutHandler, btGeneratePincode.getControl());
		binder.bindVisibility(condApplePassTypeMethodSelected, layoutHandler, btGenerateApplePass.getControl());
		binder.bindVisibility(condGooglePassTypeMethodSelected, layoutHandler, btGenerateGooglePass.getControl());

		// The end-date label and date box share one condition, so they are shown or hidden
		// together.
		binder.bindVisibility(condManualCardStopDateEnabled, layoutHandler, stopDateLabel.getControl(), txStopDate.getControl());
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);
		// The table shows the model's identifier list, and its selection feeds
		// selectedEntityIdentifier, which most conditions above read.
		binder.bindInput(tvCards, getModel().entityIdentifiers);
		binder.bindSingleSelection(tvCards, getModel().selectedEntityIdentifier);
		binder.bindCheck(btShowBlocked, getModel().showBlocked);
		binder.bindText(txCardId, getModel().cardId);
		binder.bindInput(cardTypeCombo, getModel().cardTypes);
		// The combo's options come from cardTypes and its selection feeds cardType, which drives
		// the PIN, pass, manual-entry and stop-date conditions.
		binder.bindSingleSelection(cardTypeCombo, getModel().cardType);
		binder.bindDate(txStopDate, getModel().stopDate);
	}
}
