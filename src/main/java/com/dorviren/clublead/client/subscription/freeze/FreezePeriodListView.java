/*
 * Builds the subscription freeze window: a header with read-only contractual and unrestricted day
 * counts, a next-period label and include-old/include-cancelled check boxes, a table of freeze
 * periods, and Create, Edit, Cancel and Stop buttons that hand off to the controller. Each
 * button's enablement is a list of conditions built from model fields (selected subscription,
 * selected period, flags, membership type) and from security actions checked in the subscription's
 * center scope. The selected table row feeds the model's selectedPeriod, which every period
 * condition reads. create assigns the widget fields that initListeners, bindConditions and
 * bindModel dereference, so it has to run before them.
 */
package com.dorviren.clublead.client.subscription.freeze;

import static com.dorviren.clublead.client.base.table.TableViewerColumnFactory.addFieldColumn;
import static com.dorviren.clublead.client.base.table.TableViewerColumnFactory.addRawColumn;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.PersonEditableCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.SecurityRoleMessageProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodState;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the "Subscription Freeze" window view.
 *
 */
public final class FreezePeriodListView extends BaseView<FreezePeriodListModel, FreezePeriodListController> {
	private static final Logger log = LoggerFactory.getLogger(FreezePeriodListView.class);

	/** scope extractor for the current subscription */
	private static final class SubscriptionScopeExtractor implements IScopeExtractor<SubscriptionDTO> {
		/**
		 * Maps a subscription to the single center scope derived from its id, so each security
		 * check below is made against that center rather than globally.
		 */
		@Override
		public Set<Scope> getScopes(SubscriptionDTO value) {
			// No subscription selected yields no scopes, instead of dereferencing a null id.
			if (value == null) {
				return Collections.emptySet();
			}
			return Collections.singleton(ScopeProvider.getGlobal().getCenter(value.getId()));
		}
	}

	// secondary conditions
	private final ICondition condOwnerEditable = PersonEditableCondition.getDirect(getModel().ownerStatus);
	/**
	 * Later conditions reference earlier ones by field, and Java runs field initializers in
	 * declaration order, so moving a condition below one that uses it would hand a null into the
	 * composite.
	 */
	private final ICondition condSubscriptionSelected = new FieldNotNullCondition(getModel().subscription,
			getCustomText("condNoSubscriptionSelected"));
	private final ICondition condPeriodSelected = new FieldNotNullCondition(getModel().selectedPeriod,
			getCustomText("condNoPeriodSelected"));

	// composed conditions
	private final ICondition condHasContractualFreezeRole = new FieldSecurityCondition(getModel().subscription,
			Actions.CREATE_CONTRACTUAL_FREEZE, new SubscriptionScopeExtractor());

	// note: this will be true even if no freeze period is selected !!!
	// always ensure to put "condPeriodSelected" in front
	private final ICondition condEditSelectedContractualFreezePeriod = new GateCondition(condPeriodSelected,
			new FirstInvalidCondition(
					new BaseFieldCondition<SubscriptionFreezePeriodDTO>(getModel().selectedPeriod,
							getCustomText("condPeriodNotUnconditional")) {
						@Override
						protected boolean isValid(SubscriptionFreezePeriodDTO value) {
							return value.getType() == SubscriptionFreezePeriodType.CONTRACTUAL;
						}
					}, condHasContractualFreezeRole));

	/**
	 * Contractual creation needs both the model's contractualFreezeAllowed flag to equal true and
	 * the contractual freeze action in the subscription's scope.
	 */
	private final ICondition condContractualFreezeAllowed = new FirstInvalidCondition(new FieldEqualsCondition(
			getModel().contractualFreezeAllowed, getCustomText("condUnconditionalFreezeNotAllowed"), true),
			condHasContractualFreezeRole);
	/**
	 * Holding the unrestricted freeze action is the alternative path: condCreateFreeze and
	 * condEditFreeze accept either it or the contractual checks.
	 */
	private final ICondition condSetConditionalFreeze = new FieldSecurityCondition(getModel().subscription,
			Actions.CREATE_UNRESTRICTED_FREEZE, new SubscriptionScopeExtractor());

	private final ICondition condEditPersonSubscriptions = new FieldSecurityCondition(getModel().subscription,
			Actions.EDIT_PERSON_SUBSCRIPTIONS, new SubscriptionScopeExtractor());
	/**
	 * Corporate-owned subscriptions additionally need the corporate edit action; for any other
	 * owner type, or with no subscription, this check passes.
	 */
	private final ICondition condEditCorporatePersonSubscriptions = new FieldSecurityCondition<SubscriptionDTO>(
			getModel().subscription, Actions.EDIT_CORPORATE_PERSON_SUBSCRIPTIONS,
			new SubscriptionScopeExtractor()) {
		@Override
		public IStatus validate() {
			// condition is only checked when subscription is "corporate" person
			// bound
			if (getValue() != null && getValue().getOwnerType() == PersonType.CORPORATE) {
				// perform the super check
				return super.validate();
			}
			// don't return the super's checked value
			return ValidationStatus.ok();
		}
	};
	/**
	 * Only sponsored subscriptions need the sponsored edit action; unsponsored ones, or no
	 * subscription, pass.
	 */
	private final ICondition condEditSponsoredSubscription = new FieldSecurityCondition<SubscriptionDTO>(
			getModel().subscription, Actions.EDIT_SPONSORED_SUBSCRIPTION, new SubscriptionScopeExtractor()) {
		@Override
		public IStatus validate() {
			if (getValue() != null && getValue().getSponsored()) {
				// perform the super check
				return super.validate();
			}
			// don't return the super's checked value
			return ValidationStatus.ok();
		}
	};

	private final ICondition condCancelFreeze = new FieldSecurityCondition(getModel().subscription,
			Actions.CANCEL_FREEZE, new SubscriptionScopeExtractor());

	private final ICondition condCreateFreeze = new OrCondition(condContractualFreezeAllowed, condSetConditionalFreeze);
	/**
	 * Editing is possible either through a selected contractual period plus the contractual role,
	 * or through the unrestricted role regardless of the period's type.
	 */
	private final ICondition condEditFreeze = new OrCondition(condEditSelectedContractualFreezePeriod,
			condSetConditionalFreeze);

	/**
	 * Gated on a selected period, so the dereference in isValid never sees null.
	 */
	private final ICondition condNotAlreadyCancelled = new GateCondition(condPeriodSelected,
			new BaseFieldCondition<SubscriptionFreezePeriodDTO>(getModel().selectedPeriod,
					getCustomText("condPeriodAlreadyCancelled")) {
				@Override
				protected boolean isValid(SubscriptionFreezePeriodDTO value) {
					return value.getState() != SubscriptionPeriodState.CANCELLED;
				}
			});

	/**
	 * Active means selected, not cancelled, and today falls inside the interval; a cancelled
	 * period is filtered out before the date test runs.
	 */
	private final ICondition condFreezeActive = new GateCondition(condPeriodSelected, new GateCondition(
			condNotAlreadyCancelled, new BaseFieldCondition<SubscriptionFreezePeriodDTO>(
					getModel().selectedPeriod, getCustomText("condFreezeNotActive")) {
				@Override
				protected boolean isValid(SubscriptionFreezePeriodDTO value) {
					return value.getInterval().includes(DateTools.today());
				}
			}));

	/**
	 * Negates the active check and reports it with its own message; gating on
	 * condNotAlreadyCancelled keeps a cancelled period from counting as merely not active.
	 */
	private final ICondition condFreezeNotActive = new GateCondition(condNotAlreadyCancelled,
			new NegateCondition(condFreezeActive, getCustomText("condFreezeActive")));

	/**
	 * Compares the end date with today using before, so a period ending today is still not in the
	 * past and stays editable.
	 */
	private final ICondition condNotInThePast = new GateCondition(condPeriodSelected,
			new BaseFieldCondition<SubscriptionFreezePeriodDTO>(getModel().selectedPeriod,
					getCustomText("condPeriodInThePast")) {
				@Override
				protected boolean isValid(SubscriptionFreezePeriodDTO value) {
					return !value.getInterval().getToDate().before(DateTools.today());
				}
			});
	private final ICondition condSubscriptionNotEnded = new GateCondition(condSubscriptionSelected,
			new BaseFieldCondition<SubscriptionDTO>(getModel().subscription,
					getCustomText("condSubscriptionEnded")) {
				@Override
				protected boolean isValid(SubscriptionDTO value) {
					final SubscriptionState state = value.getState();
					// Both ENDED and WINDOW states block changes here.
					return state != SubscriptionState.ENDED && state != SubscriptionState.WINDOW;
				}
			});
	private final ICondition condSubscriptionPrimaryMembershipType = new FieldEqualsCondition(
			getModel().membershipType, getCustomText("condSubscriptionPrimaryMembershipType"),
			MembershipType.PRIMARY);
	/** changes are allowed if the restrict flag is not set to true */
	private final ICondition condChangesAllowed = new GateCondition(condSubscriptionSelected,
			new BaseFieldCondition<SubscriptionDTO>(getModel().subscription,
					getCustomText("condSubscriptionChangeNotAllowed")) {
				@Override
				protected boolean isValid(SubscriptionDTO value) {
					return !value.isRestrictAllChanges();
				}
			});

	/**
	 * A subscription with no change role id needs no extra role; otherwise the current user's
	 * security handler must hold that role in the subscription's center scope. No subscription
	 * passes, leaving that case to condSubscriptionSelected.
	 */
	private final ICondition condChangesRequireRole = new BaseFieldCondition<SubscriptionDTO>(
			getModel().subscription, new SecurityRoleMessageProvider(getModel().subscription)) {
		@Override
		protected boolean isValid(SubscriptionDTO subscription) {
			if (subscription != null) {
				final Integer roleId = subscription.getChangeRoleId();
				final Scope scope = subscription.getId().getCenterKey().getScopeKey().getScope();

				return roleId != null ? FrontControl.getApplicationResources().getSecurityHandlerManager()
						.getCurrent().hasRoleInScope(roleId, scope) : true;
			}
			return true;
		}

	};

	/**
	 * Validates whether the selected subscription is a course subscription with
	 * a recurring clip card.
	 */
	private final ICondition condCourseClipCard = new BaseFieldCondition<SubscriptionDTO>(getModel().subscription,
			"") {
		// Both flags must be set; a plain course subscription without a recurring clip card does
		// not count.
		@Override
		protected boolean isValid(SubscriptionDTO value) {
			return value != null && value.isCourseSubscription()
					&& value.isCourseSubscriptionWithRecurringClipCard();
		}
	};

	/**
	 * Validates whether the selected subscription freeze is in a billed period.
	 */
	private final ICondition condInBilledPeriod = new BaseFieldCondition<SubscriptionFreezePeriodDTO>(
			getModel().selectedPeriod, "") {
		@Override
		protected boolean isValid(SubscriptionFreezePeriodDTO value) {
			// The check is true when the from-date is on or before billedUntil. For example, with
			// billedUntil the 31st, a from-date of the 31st gives the 30th, which is before the
			// 31st, so it is billed. A from-date of the 1st gives the 31st, which is not before,
			// so it is not billed, and nothing is billed while billedUntil is null. The subscription
			// is dereferenced without a check because the condCourseClipCard gate requires it to be
			// non-null.
			return value != null && getModel().subscription.get().getBilledUntilDate() != null &&
					value.getInterval().getFromDate().getPrevious(TimeUnit.DAY).before(getModel().subscription.get().getBilledUntilDate());
		}
	};

	/**
	 * Validates that if the periodic fee of a recurring course subscription has
	 * already been billed, that the selected freeze does not start within the
	 * billed period.
	 */
	private ICondition condCourseClipCardNotInBilledPeriod = new GateCondition(
			condCourseClipCard,
			condInBilledPeriod.negate().withMessage(
					getCustomText("condCourseClipCardNotInBilledPeriod")));

	// actions
	private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE"),
			ShockIconsImageDescriptor.ADD_16) {
		// Each action only forwards to the controller; what can be done is decided entirely by
		// getEnablementConditions.
		@Override
		public void run() {
			getController().actionCreate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Create needs a selected, not ended, primary-membership subscription, the editing
			// roles and a create path, but no selected period.
			return Arrays.asList(condChangesRequireRole, condChangesAllowed,
					condEditPersonSubscriptions, condEditCorporatePersonSubscriptions,
					condEditSponsoredSubscription, condCreateFreeze, condOwnerEditable,
					condSubscriptionSelected, condSubscriptionNotEnded,
					condSubscriptionPrimaryMembershipType);
		}
	};
	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
			ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Edit adds the period checks on top of Create's: a period selected, not cancelled,
			// not ended before today, editable by type or role, and for recurring clip card
			// courses not starting inside the billed period.
			return Arrays.asList(condChangesRequireRole, condChangesAllowed, condPeriodSelected, condEditFreeze,
					condNotAlreadyCancelled, condEditPersonSubscriptions,
					condEditCorporatePersonSubscriptions, condEditSponsoredSubscription, condOwnerEditable,
					condSubscriptionSelected, condSubscriptionNotEnded, condNotInThePast,
					condSubscriptionPrimaryMembershipType, condCourseClipCardNotInBilledPeriod);
		}
	};
	/**
	 * Cancel and Stop call the same controller method and differ only by enablement. Cancel needs
	 * a period that is neither active nor past, which means a future period. Both need the cancel
	 * freeze role.
	 */
	private final ClubLeadAction actionCancelTerminate = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().actionCancelTerminate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// condFreezeNotActive together with condNotInThePast leaves only future periods
			// enabled for Cancel.
			return Arrays.asList(condChangesRequireRole, condChangesAllowed, condPeriodSelected,
					condCancelFreeze, condEditPersonSubscriptions,
					condEditCorporatePersonSubscriptions, condEditSponsoredSubscription, condOwnerEditable,
					condSubscriptionSelected, condNotAlreadyCancelled, condNotInThePast, condFreezeNotActive,
					condSubscriptionPrimaryMembershipType, condCourseClipCardNotInBilledPeriod);
		}
	};
	private final ClubLeadAction actionStopTerminate = new ClubLeadAction(getGeneralText("_eClub_STOP"),
			ShockIconsImageDescriptor.STOP_16) {
		@Override
		public void run() {
			getController().actionCancelTerminate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Stop requires condFreezeActive where Cancel requires condFreezeNotActive, so for any
			// selected period at most one of the two buttons is enabled.
			return Arrays.asList(condChangesRequireRole, condChangesAllowed, condPeriodSelected,
					condCancelFreeze, condEditPersonSubscriptions, condEditCorporatePersonSubscriptions,
					condEditSponsoredSubscription, condOwnerEditable, condSubscriptionSelected,
					condNotAlreadyCancelled, condFreezeActive, condSubscriptionPrimaryMembershipType,
					condCourseClipCardNotInBilledPeriod);
		}
	};

	// gui elements
	private TableComposite<SubscriptionFreezePeriodDTO> tcPeriods;
	private ClubLeadButton chIncludeCancelled;
	/**
	 * Both day counters are display-only; their values come from the model through bindModel.
	 */
	private ClubLeadNumberText txContractual;
	private ClubLeadNumberText txUnrestricted;
	private ClubLeadLabel lbNextPeriod;
	private ClubLeadButton chIncludeOld;

	/**
	 * Initializing constructor.
	 * 
	 * @param parent
	 * @param controller
	 *            controller of this view
	 */
	public FreezePeriodListView(Composite parent, FreezePeriodListController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());

		// top composite
		final Composite cmTop = new Composite(this, SWT.NONE);
		// Seven columns line up with the seven widgets numbered below, so adding or removing a
		// header widget means changing this count.
		cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(7).margins(0, 0).create());
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// 1
		new ClubLeadLabel(cmTop, getGeneralText(SubscriptionFreezePeriodType.CONTRACTUAL));
		// 2
		txContractual = new ClubLeadNumberText(cmTop, 0, null);
		txContractual.setEditable(false);
		// A width hint of 30 keeps the short day counts narrow instead of letting them stretch.
		txContractual.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());
		// 3
		new ClubLeadLabel(cmTop, getGeneralText(SubscriptionFreezePeriodType.UNRESTRICTED));
		// 4
		txUnrestricted = new ClubLeadNumberText(cmTop, 0, null);
		txUnrestricted.setEditable(false);
		txUnrestricted.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());
		// 5
		lbNextPeriod = new ClubLeadLabel(cmTop, SWT.NONE);
		// The next-period label grabs the spare width, pushing the two check boxes to the right
		// edge.
		lbNextPeriod.setLayoutData(GridDataFactory.fillDefaults().grab(true, false)
				.align(SWT.LEFT, SWT.CENTER).indent(20, 0).create());
		// 6
		chIncludeOld = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_OLD"), SWT.CHECK);
		// 7
		chIncludeCancelled = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_CANCELLED"),
				SWT.CHECK);

		// data table
		tcPeriods = new TableComposite<SubscriptionFreezePeriodDTO>(this);
		tcPeriods.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Shared by every column so a row is colored the same across the table.
		final IColumnColorProvider<SubscriptionFreezePeriodDTO> colorProvider = new BaseColumnColorProvider<SubscriptionFreezePeriodDTO>() {
			@Override
			public Color getForeground(SubscriptionFreezePeriodDTO element) {
				// Cancelled is tested first, so a cancelled period keeps the blocked color even
				// when it also ended in the past.
				if (element.getState() == SubscriptionPeriodState.CANCELLED) {
					return Colors.subscriptionBlockedNotSelectedTableTextForeground();
				}
				// A past period gets one color when it is the selected row and another otherwise;
				// isInThePast is judged against the cached center.
				if (Objects.equals(tcPeriods.getSelectedRow(), element)
						&& element.getInterval().getToDate().isInThePast(DataCache.getCenter())) {
					return Colors.subscriptionFrozenSelectedTableTextForeground();
				}
				if (element.getInterval().getToDate().isInThePast(DataCache.getCenter())) {
					return Colors.subscriptionFrozenNotSelectedTableTextForeground();
				}
				// Null falls back to the table's default foreground for current and future
				// periods.
				return null;
			}
		};
		// The property path walks interval then fromDate on each row; the next column does the
		// same for toDate.
		addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_START_DATE"), new String[] {
				"interval", "fromDate" }, colorProvider);
		addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_END_DATE"), new String[] {
				"interval", "toDate" }, colorProvider);
		// Days are read from the interval itself rather than from a stored field.
		addRawColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_DAYS"),
				SubscriptionFreezePeriodDTO.class, new AbstractColumnFormatter<SubscriptionFreezePeriodDTO>() {
					@Override
					public String getText(SubscriptionFreezePeriodDTO object) {
						return Integer.toString(object.getInterval().getDays());
					}
				}, colorProvider);
		addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_ENTRY_TIME"), "entryTime",
				colorProvider);
		final TableViewerColumn commentColumn = addFieldColumn(tcPeriods.getTableViewer(),
				getGeneralText("_eClub_COMMENT"), "text", colorProvider);
		// Gives the comment column a weight of 3 so free text gets most of the width.
		tcPeriods.setColumnLayoutWeighted(commentColumn, 3);
		addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_TYPE"), "type", colorProvider);
		addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_CREATED"), "entryInterfaceType",
				colorProvider);
		addRawColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_CREATED_BY"),
				SubscriptionFreezePeriodDTO.class, new AbstractColumnFormatter<SubscriptionFreezePeriodDTO>() {
					@Override
					public String getText(SubscriptionFreezePeriodDTO object) {
						// Periods without an entry employee are shown as created by the customer
						// rather than with an empty cell.
						return (object.getEntryEmployee() != null) ? object.getEntryEmployee().getPerson().getName().getFull()
								: getGeneralText("_eClub_CUSTOMER");
					}
				}, colorProvider);

		// buttons
		final ButtonComposite bcButtons = new ButtonComposite(this);
		// Buttons are added left to right in this order: Create, Edit, Cancel, Stop.
		bcButtons.addLeft(actionCreate);
		bcButtons.addLeft(actionEdit);
		bcButtons.addLeft(actionCancelTerminate);
		bcButtons.addLeft(actionStopTerminate);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Double-clicking a row goes through the Edit action instead of opening an editor
		// directly.
		tcPeriods.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// The whole table is tied to a selected subscription, so it is enabled only when one is
		// present.
		binder.bindEnablement(tcPeriods, condSubscriptionSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindInteger(txContractual, getModel().contractualDays);
		binder.bindInteger(txUnrestricted, getModel().unrestrictedDays);
		binder.bindCheck(chIncludeOld, getModel().includeOld);
		binder.bindCheck(chIncludeCancelled, getModel().includeCancelled);
		// The table's input comes from periods, and its single selection is written to
		// selectedPeriod, which drives every period-based condition above.
		binder.bindInputAndSingleSelection(tcPeriods.getTableViewer(), getModel().periods,
				getModel().selectedPeriod);
		// Converts the model's next interval to label text, formatting both dates with DateTools.
		binder.bindLabel(lbNextPeriod, getModel().nextPeriod, new Converter(SimpleDateInterval.class,
				String.class) {
			@Override
			public Object convert(Object obj) {
				final SimpleDateInterval nextPeriod = (SimpleDateInterval) obj;
				// Without a next period a separate text is shown, instead of formatting null
				// dates.
				if (nextPeriod == null) {
					return getCustomText("lbNoNextPeriod");
				}
				return getCustomText("lbNextPeriod", DateTools.dateToString(nextPeriod.getFromDate()),
						DateTools.dateToString(nextPeriod.getToDate()));
			}
		});
	}
}
