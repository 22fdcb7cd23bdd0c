/*
 * Shows the free and reduced periods of one subscription in a table, with the saved free days and
 * months, the next free period and two filter check boxes above it, and three buttons below.
 * create builds the widgets and bindModel ties them to model fields: periods and selectedPeriod
 * feed the table, and savedFreeDays, savedFreeMonths and nextPeriod fill the top row. Each button
 * is a ClubLeadAction whose run hands off to the matching controller method. Its enablement is the
 * list returned by getEnablementConditions. The condition fields read model fields such as
 * subscription, selectedPeriod, saved counts, membershipType and ownerStatus, and several are
 * shared by more than one action.
 */
package com.dorviren.clublead.client.subscription.free;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.PersonEditableCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.cond.field.SecurityRoleMessageProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodState;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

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

public final class FreePeriodListView extends BaseView<FreePeriodListModel, FreePeriodListController> {

	private static final Logger log = LoggerFactory.getLogger(FreePeriodListView.class);

	/**
	 * Widgets are created in create and bound to model fields in bindModel, so bindModel depends
	 * on create having set them.
	 */
	private ClubLeadText txSavedFreeDays;
	private TableComposite tcPeriods;
	private ClubLeadButton chIncludeCancelled;
	private ClubLeadLabel lbNextPeriod;
	private ClubLeadText txSavedFreeMonths;
	private ClubLeadButton chIncludeOld;

	/**
	 * Maps a subscription to the one scope of its center, looked up through the global scope
	 * provider by the subscription id. It gives an empty set for a null subscription, so the
	 * security conditions get no scope to check when nothing is selected.
	 */
	private static final class SubscriptionScopeExtractor implements IScopeExtractor<SubscriptionDTO> {
		@Override
		public Set<Scope> getScopes(SubscriptionDTO value) {
			if(value == null) {
				return Collections.emptySet();
			}
			return Collections.singleton(ScopeProvider.getGlobal().getCenter(value.getId()));
		}
	}

	private final ICondition condOwnerEditable = PersonEditableCondition.getDirect(getModel().ownerStatus);

	/**
	 * Not-null checks on the selected subscription and the selected table row. The gate conditions
	 * below use them ahead of checks whose isValid reads the value without a null check.
	 */
	private final ICondition condSubscriptionSelected = new FieldNotNullCondition(getModel().subscription, getCustomText("condNoSubscriptionSelected"));
	private final ICondition condPeriodSelected = new FieldNotNullCondition(getModel().selectedPeriod, getCustomText("condNoPeriodSelected"));

	private final ICondition condEditPersonSubscriptions = new FieldSecurityCondition<SubscriptionDTO>(getModel().subscription, Actions.EDIT_PERSON_SUBSCRIPTIONS, new SubscriptionScopeExtractor());
	/**
	 * Applies the EDIT_CORPORATE_PERSON_SUBSCRIPTIONS check only when the owner is CORPORATE. A
	 * null subscription or any other owner type returns ok.
	 */
	private final ICondition condEditCorporatePersonSubscriptions = new FieldSecurityCondition<SubscriptionDTO>(getModel().subscription, Actions.EDIT_CORPORATE_PERSON_SUBSCRIPTIONS, new SubscriptionScopeExtractor()) {
		@Override
		public IStatus validate() {
			if(getValue() != null) {
				if(getValue().getOwnerType() == PersonType.CORPORATE) {
					return super.validate();
				}
			}
			return ValidationStatus.ok();
		}
	};
	/**
	 * When the subscription carries a change role id, the current user must hold that role in the
	 * subscription center's scope. A null subscription or a null role id passes.
	 */
	private final ICondition condChangesRequireRole = new BaseFieldCondition<SubscriptionDTO>(getModel().subscription, new SecurityRoleMessageProvider(getModel().subscription)) {
		@Override
		protected boolean isValid(SubscriptionDTO subscription) {
			if(subscription != null) {
				Integer roleId = subscription.getChangeRoleId();
				Scope scope = subscription.getId().getCenterKey().getScopeKey().getScope();
				if(roleId != null) {
					return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().hasRoleInScope(roleId, scope);
				}
			}
			return true;
		}
	};
	/**
	 * Sponsored subscriptions also need EDIT_SPONSORED_SUBSCRIPTION. Unsponsored or null
	 * subscriptions return ok.
	 */
	private final ICondition condEditSponsoredSubscription = new FieldSecurityCondition<SubscriptionDTO>(getModel().subscription, Actions.EDIT_SPONSORED_SUBSCRIPTION, new SubscriptionScopeExtractor()) {
		@Override
		public IStatus validate() {
			if(getValue() != null) {
				if(getValue().getSponsored()) {
					return super.validate();
				}
				return ValidationStatus.ok();
			} else {
				return ValidationStatus.ok();
			}
		}	
	};
	private final ICondition condRealizeSavedFreeDays = new FieldSecurityCondition<SubscriptionDTO>(getModel().subscription, Actions.REALIZE_SAVED_FREE_DAYS, new SubscriptionScopeExtractor());
	/**
	 * Passes when the user holds either free-period action: the plain one or the variant ending in
	 * AFTER_BUD_ONLY.
	 */
	private final ICondition condAssignFreePeriod = new OrCondition(
			new ICondition[] {
			new FieldSecurityCondition<SubscriptionDTO>(getModel().subscription, Actions.ASSIGN_FREE_SUBSCRIPTION_PERIOD, new SubscriptionScopeExtractor()),
			new FieldSecurityCondition<SubscriptionDTO>(getModel().subscription, Actions.ASSIGN_FREE_SUBSCRIPTION_PERIOD_AFTER_BUD_ONLY, new SubscriptionScopeExtractor())
	});
	/**
	 * The lambda is false for null, so after negate a null subscription passes and only course
	 * subscriptions with a recurring clip card fail. The lambda's own message is empty;
	 * withMessage supplies the text that is shown.
	 */
	private final ICondition condNotCourseClipCardSubscription = (new LambdaFieldCondition<SubscriptionDTO>(getModel().subscription, "", subscriptionDTO -> subscriptionDTO != null && subscriptionDTO.isCourseSubscriptionWithRecurringClipCard())).negate().withMessage(getCustomText("condNotCourseClipCardSubscription"));

	/**
	 * The gate holds only for a non-null subscription that has a free-period subscription
	 * campaign. It is paired with the ADJUST_STARTUP_FREE_DAYS security check.
	 */
	private final ICondition condEditStartupFreePeriod = new GateCondition(new FieldCondition<SubscriptionDTO>(getModel().subscription, "") {
		@Override
		protected boolean isValid(SubscriptionDTO value) {
			return value != null && value.getFreePeriodSubscriptionCampaign() != null;
		}
	}, new FieldSecurityCondition<SubscriptionDTO>(getModel().subscription, Actions.ADJUST_STARTUP_FREE_DAYS, new SubscriptionScopeExtractor()));
	/**
	 * The gate is condPeriodSelected, because isValid reads the period's state without a null
	 * check.
	 */
	private final ICondition condNotAlreadyCancelled = new GateCondition(
			condPeriodSelected, 
			new BaseFieldCondition<SubscriptionReducedPeriodDTO>(getModel().selectedPeriod, getCustomText("condPeriodAlreadyCancelled")) {
		@Override
		protected boolean isValid(SubscriptionReducedPeriodDTO value) {
			return value.getState() != SubscriptionPeriodState.CANCELLED;
		}
	});
	/**
	 * Rejects FREEZE and SUB_PERIOD rows, so only other period types can be cancelled from this
	 * list.
	 */
	private final ICondition condNotSubPeriod = new GateCondition(
			condPeriodSelected, 
			new BaseFieldCondition<SubscriptionReducedPeriodDTO>(getModel().selectedPeriod, getCustomText("condPeriodFromSubPeriod")) {
		@Override
		protected boolean isValid(SubscriptionReducedPeriodDTO value) {
			return value.getType() != SubscriptionReducedPeriodType.FREEZE && value.getType() != SubscriptionReducedPeriodType.SUB_PERIOD;
		}
	});
	/**
	 * Null and zero both fail. The use-saved-free-days action ORs this with the months check, so
	 * for example 0 days and 2 months still passes that OR.
	 */
	private final ICondition condPositiveSavedFreeDays = new GateCondition(
			condSubscriptionSelected, 
			new BaseFieldCondition<Integer>(getModel().savedFreeDays, getCustomText("condNoPositiveSavedFreeDays")) {
		@Override
		protected boolean isValid(Integer value) {
			return value != null && value > 0;
		}
	});
	private final ICondition condPositiveSavedFreeMonths = new GateCondition(
			condSubscriptionSelected, 
			new BaseFieldCondition<Integer>(getModel().savedFreeMonths, getCustomText("condNoPositiveSavedFreeMonths")) {
		@Override
		protected boolean isValid(Integer value) {
			return value != null && value > 0;
		}
	});
	/**
	 * EFT subscriptions always pass. Any other type fails when its state is ENDED or WINDOW.
	 */
	private final ICondition condNotEnded = new GateCondition(
			condSubscriptionSelected,
			new BaseFieldCondition<SubscriptionDTO>(getModel().subscription, getCustomText("condEnded")) {
				@Override
				protected boolean isValid(SubscriptionDTO value) {
					SubscriptionState state = value.getState();
					if(value.getType() == SubscriptionTypeType.EFT) {
						return true;
					} else {
						return (state != SubscriptionState.ENDED) && (state != SubscriptionState.WINDOW);
					}
				}
		
			});
	/**
	 * Fails when the subscription has isRestrictAllChanges set.
	 */
	private final ICondition condChangesAllowed = new GateCondition(
			condSubscriptionSelected,
			new BaseFieldCondition<SubscriptionDTO>(getModel().subscription, getCustomText("condSubscriptionChangeNotAllowed")) {
				@Override
				protected boolean isValid(SubscriptionDTO value) {
					return !value.isRestrictAllChanges();
				}
		
			});
	/**
	 * Passes only when the model's membership type is PRIMARY.
	 */
	private final ICondition condSubscriptionPrimaryMembershipType = new FieldEqualsCondition(getModel().membershipType, getCustomText("condSubscriptionPrimaryMembershipType"), MembershipType.PRIMARY);

	/**
	 * Needs a positive saved day or month count, the startup-free-period and realize permissions,
	 * and the shared edit and role checks.
	 */
	private final ClubLeadAction actionUseSavedFreeDays = new ClubLeadAction(getCustomText("actionUseSavedFreeDays"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionUseSavedFreeDays();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] {
					condChangesAllowed,
					condChangesRequireRole, 
					new OrCondition(new ICondition[] {condPositiveSavedFreeDays, condPositiveSavedFreeMonths}),
					condEditStartupFreePeriod,
					condRealizeSavedFreeDays,
					condEditPersonSubscriptions,
					condEditCorporatePersonSubscriptions,
					condEditSponsoredSubscription,
					condOwnerEditable,
					condSubscriptionSelected,
					condSubscriptionPrimaryMembershipType
			});
		}
	};

	/**
	 * Unlike the other two actions, this one also requires a subscription that is not ended and
	 * not a course clip-card subscription.
	 */
	private final ClubLeadAction actionAssignFreePeriod = new ClubLeadAction(getCustomText("actionAssignFreePeriod"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionAssignFreePeriod();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] {
					condChangesRequireRole, 
					condChangesAllowed,
					condAssignFreePeriod,
					condEditPersonSubscriptions,
					condEditCorporatePersonSubscriptions,
					condEditSponsoredSubscription,
					condOwnerEditable,
					condSubscriptionSelected,
					condNotEnded,
					condSubscriptionPrimaryMembershipType,
					condNotCourseClipCardSubscription
			});
		}
	};

	/**
	 * Acts on the selected row, which must be neither cancelled nor a FREEZE or SUB_PERIOD row.
	 * The user needs either the assign-free-period permission or the startup-free-days adjustment.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().actionCancel();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] {
					condChangesRequireRole, 
					condChangesAllowed, 
					condPeriodSelected,
					new OrCondition(new ICondition[] { 
							condAssignFreePeriod,
							condEditStartupFreePeriod
					}),
					condEditPersonSubscriptions,
					condEditCorporatePersonSubscriptions,
					condEditSponsoredSubscription,
					condOwnerEditable,
					condSubscriptionSelected,
					condNotAlreadyCancelled,
					condNotSubPeriod,
					condSubscriptionPrimaryMembershipType
			});
		}
	};

	public FreePeriodListView(Composite parent, FreePeriodListController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());

		{
			Composite cmTop = new Composite(this, SWT.NONE);
			// 7 = label and text for saved days and months, next period label, two check boxes
			cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(7).create());
			cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
			{
				new ClubLeadLabel(cmTop, getGeneralText("_eClub_SAVED_FREE_DAYS"));
				txSavedFreeDays = new ClubLeadText(cmTop);
				txSavedFreeDays.setEditable(false);
				// Fixed width hint of 30 for the read-only count field. The months field below
				// uses the same hint.
				txSavedFreeDays.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());
			}

			{
				new ClubLeadLabel(cmTop, getGeneralText("_eClub_SAVED_FREE_MONTHS"));
				txSavedFreeMonths = new ClubLeadText(cmTop);
				txSavedFreeMonths.setEditable(false);
				txSavedFreeMonths.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());
			}

			{
				lbNextPeriod = new ClubLeadLabel(cmTop);
				// Grabbing the spare width with a 20 pixel indent keeps the label apart from the
				// counts and pushes the two check boxes to the right edge.
				lbNextPeriod.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.LEFT, SWT.CENTER).indent(20, 0).create());
			}

			{
				chIncludeOld = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_OLD"), SWT.CHECK);
			}

			{
				chIncludeCancelled = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_CANCELLED"), SWT.CHECK);
			}

		}

		{
			tcPeriods = new TableComposite(this);
			tcPeriods.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

			// Picks a row's text color in priority order. Cancelled rows come first. Selected
			// FREEZE or SUB_PERIOD rows come next, then rows whose end date is past for the
			// center, then unselected future FREEZE or SUB_PERIOD rows. Any other row gets null.
			// For example, an unselected FREEZE row that ended yesterday gets the past color,
			// because the past check runs before the type check.
			IColumnColorProvider<SubscriptionReducedPeriodDTO> colorProvider = new BaseColumnColorProvider<SubscriptionReducedPeriodDTO>() {
				@Override
				public Color getForeground(SubscriptionReducedPeriodDTO element) {
					if(element.getState() == SubscriptionPeriodState.CANCELLED) {
						return Colors.subscriptionBlockedNotSelectedTableTextForeground();
					} else {
						// Objects.equals keeps this false when no row is selected.
						boolean selected = Objects.equals(tcPeriods.getSelectedRow(), element);
						if(selected && (element.getType() == SubscriptionReducedPeriodType.FREEZE || element.getType() == SubscriptionReducedPeriodType.SUB_PERIOD)) {
							return Colors.subscriptionFrozenSubSelectedTableTextForeground();
						} else {
							if(element.getInterval().getToDate().isInThePast(DataCache.getCenter())) {
								return Colors.subscriptionFrozenNotSelectedTableTextForeground();
							} else {
								if(element.getType() == SubscriptionReducedPeriodType.FREEZE || element.getType() == SubscriptionReducedPeriodType.SUB_PERIOD) {
									return Colors.subscriptionFrozenSubNotSelectedTableTextForeground();
								}
								return null;
							}
						}
					}
				}
			};

			// Nested property paths read interval.fromDate and interval.toDate from each period.
			TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_START_DATE"), new String[] {"interval", "fromDate"}, colorProvider);
			TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_END_DATE"), new String[] {"interval", "toDate"}, colorProvider);
			// Days are computed from the interval rather than read from a property, using the same
			// color rules as the other columns.
			TableViewerColumnFactory.addRawColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_DAYS"), SubscriptionReducedPeriodDTO.class, new AbstractColumnFormatter<SubscriptionReducedPeriodDTO>() {
				@Override
				public String getText(SubscriptionReducedPeriodDTO object) {
					return Integer.toString(object.getInterval().getDays());
				}
			}, colorProvider);
			TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_ENTRY_TIME"), "entryTime", colorProvider);

			TableViewerColumn column4 = TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_COMMENT"), "text", colorProvider);
			// Weight 2 gives the comment column twice the share of table width of a column with
			// weight 1.
			tcPeriods.setColumnLayoutWeighted(column4, 2);

			TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_TYPE"), "type", colorProvider);
			// Creator name is read through entryEmployee, then person, then name.
			TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_CREATED_BY"), new String[] {"entryEmployee", "person", "name"}, colorProvider);
		}

		{
			// Buttons are added left to right in this order, each enabled by its action's
			// condition list.
			ButtonComposite bcButtons = new ButtonComposite(this);
			bcButtons.addLeft(actionUseSavedFreeDays);
			bcButtons.addLeft(actionAssignFreePeriod);
			bcButtons.addLeft(actionCancel);
		}
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// The period table is enabled only while a subscription is selected. The superclass
		// bindings run first.
		binder.bindEnablement(tcPeriods, new ICondition[] {
				condSubscriptionSelected
		});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Lets a null Integer through as null instead of calling toString on it. It is shared by
		// both saved-count fields.
		Converter IntegerToStringConverter = new Converter(Integer.class, String.class) {
			@Override
			public Object convert(Object obj){
				if(obj == null) {
					return null;
				}
				return obj.toString();
			}
		};
		binder.bindText(txSavedFreeDays, getModel().savedFreeDays, IntegerToStringConverter);
		binder.bindText(txSavedFreeMonths, getModel().savedFreeMonths, IntegerToStringConverter);
		// With no next free period the label shows the "no next period" text. Otherwise it fills
		// the two placeholders with the from and to dates formatted by DateTools.
		binder.bindLabel(lbNextPeriod, getModel().nextPeriod, new Converter(SimpleDateInterval.class, String.class) {
			@Override
			public Object convert(Object obj) {
				SimpleDateInterval nextPeriod = (SimpleDateInterval)obj;
				if(nextPeriod == null) {
					return getCustomText("lbNoNextFreePeriod");
				} else {
					return getCustomText("lbNextFreePeriod", new Object[] {
							DateTools.dateToString(nextPeriod.getFromDate()),
							DateTools.dateToString(nextPeriod.getToDate())
					});
				}
			}
		});
		binder.bindCheck(chIncludeOld, getModel().includeOld);
		binder.bindCheck(chIncludeCancelled, getModel().includeCancelled);
		// Table rows come from periods, and the single selected row is bound to selectedPeriod,
		// which the period-based conditions and the color provider read.
		binder.bindInputAndSingleSelection(tcPeriods.getTableViewer(), getModel().periods, getModel().selectedPeriod);

	}
}
