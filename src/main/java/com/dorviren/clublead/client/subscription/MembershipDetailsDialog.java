/*
 * Lists the subscriptions of one price group in a filterable table and lets the user open a
 * member's person information or export the rows to Excel. The model's subscriptions feed two
 * tables built by the same column code: a visible one, whose single selection drives the owner
 * action, and a hidden one used only for export. The new price, variance and state columns read
 * the model's group rather than the row, so they show the same value on every row. Closing and
 * saving are delegated to the controller.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractMaskableColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.server.product.addon.SubscriptionDetailsDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceGroupDTO;
import dk.talnotia.eclub.subscription.PriceChangeGroupCriteria;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
* Shows member details for a subscription group.
*/

public class MembershipDetailsDialog extends  BaseDialogView<MembershipDetailsModel, MembershipDetailsController> {
	
	/**
	 * Opens the visible table's filter composite. The filters set there are the ones the two
	 * exports later copy.
	 */
	private final ClubLeadAction actionFilterExtract = new ClubLeadAction(getCustomText("actionFilterExtract")) {
		@Override
		public void run() {
			tcSubscriptions.showFilterComposite(true);
		}
	};
	
	/**
	 * Both exports read the hidden export table, so the file includes e-mail, phone and address
	 * columns that are not on screen. It is given the visible table's filters first, so only the
	 * rows the user sees are exported. They are enabled only when the user holds the right-click
	 * export right for the current center.
	 */
	private final ClubLeadAction actionSaveXLS = new ClubLeadAction(getCustomText("actionSaveToXLS")) {
		@Override
		public void run() {
			// The filters are copied at each export, so any filter change made since the last
			// export is picked up. The copy must come before the save, or the export would not
			// follow the current filters.
			tcSubscriptionsForExcel.getTableViewer().setFilters(tcSubscriptions.getTableViewer().getFilters());
			getController().saveToExcel(tcSubscriptionsForExcel.getTableViewer(), ExcelReportConverter.ExcelFormat.XLS);			
		}

		@Override
		public List getEnablementConditions() {
			return Arrays.asList(new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, DataCache.getCenter()));
		}
		
	};
	
	/**
	 * Same as the XLS export except for the file format.
	 */
	private final ClubLeadAction actionSaveXLSX = new ClubLeadAction(getCustomText("actionSaveToXLSX")) {
		@Override
		public void run() {
			tcSubscriptionsForExcel.getTableViewer().setFilters(tcSubscriptions.getTableViewer().getFilters());
			getController().saveToExcel(tcSubscriptionsForExcel.getTableViewer(), ExcelReportConverter.ExcelFormat.XLSX);			
		}

		@Override
		public List getEnablementConditions() {
			return Arrays.asList(new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, DataCache.getCenter()));
		}
	};
	
	/**
	 * Closes the dialog through the controller.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};
	
	/**
	 * Holds the owner action disabled while no row is selected, with the given text as the reason.
	 */
	private final ICondition condSubscriptionNotSelected = new FieldNotNullCondition(getModel().selectedSubscription,
			getCustomText("condSubscriptionNotSelected"));
	/**
	 * Looks up the selected row's member in the person cache and opens that person's information
	 * dialog. Double-clicking a row in the visible table also triggers this action.
	 */
	private final ClubLeadAction actionViewOwner = new ClubLeadAction(getCustomText("actionViewOwner")) {
		@Override
		public void run() {
			PersonDTO relation = PersonDataCache.getInstance().getPersonDTO(getModel().selectedSubscription.get().getMemberId());
			DialogFactory.openPersonInformationDialog(getShell(), relation, true);
		}

		@Override
		public List getEnablementConditions() {
			return Arrays.asList(condSubscriptionNotSelected);
		}
	};
	
	protected MembershipDetailsDialog(Shell parent, MembershipDetailsController controller) {
		super(parent, controller);
	}

	/**
	 * Builds, in order, a top bar with the filter button, the visible table and the hidden export
	 * table. Both table fields are assigned here, so bindModel depends on this method having run
	 * first.
	 */
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		Layouts.applyGridLayout(mainComposite).fillDefaults();
		
		Composite cmTop = new Composite(mainComposite, SWT.NONE);
		// The bar grabs the horizontal space, so the right-aligned filter button sits at the
		// dialog's right edge.
		Layouts.applyGridData(cmTop).fillDefaults().grabExcessHorizontalSpace(true);
		Layouts.applyGridLayout(cmTop).fillDefaults();

		ClubLeadButton btFilterExtract = new ClubLeadButton(cmTop, actionFilterExtract);
		btFilterExtract.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.TOP).grab(true, false).create());
		
		// Full-row selection with a border; only this table's selection is bound to the model.
		tcSubscriptions = new TableComposite<SubscriptionDetailsDTO>(mainComposite, SWT.FULL_SELECTION | SWT.BORDER);
		tcSubscriptions.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionViewOwner));
		tcSubscriptions.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(1, 1).create());
		fillTable(tcSubscriptions.getTableViewer());

		// Hidden export table. It is excluded from the layout, yet bound to the same
		// subscriptions, and the exports give it the visible table's filters, so its rows match
		// the visible table. It has the same columns plus the contact columns added after them.
		tcSubscriptionsForExcel= new TableComposite<SubscriptionDetailsDTO>(mainComposite);
		tcSubscriptionsForExcel.setLayoutData(GridDataFactory.fillDefaults().exclude(true).create());
		fillTable(tcSubscriptionsForExcel.getTableViewer());
		addContactColumnsToTable(tcSubscriptionsForExcel.getTableViewer());
	}

	/**
	 * The two exports and the owner action go on the left. OK is on the right as the default
	 * button.
	 */
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionSaveXLS);
		buttonComposite.addLeft(actionSaveXLSX);
		buttonComposite.addLeft(actionViewOwner);
		buttonComposite.addRightAsDefault(actionOk);
	}

	/**
	 * Called for both tables, so their shared columns come in the same order. The hidden table's
	 * contact columns are appended after these.
	 */
	private void fillTable(TableViewer tv) {

		TableViewerColumnFactory.addColumn(tv, getGeneralText("_eClub_CENTER"),
				new SimpleColumnContentProvider<SubscriptionDetailsDTO, String>(String.class) {
			@Override
			public String getContent(SubscriptionDetailsDTO element) {
				// Resolves the center from the subscription key's center through the global scope
				// and shows its full name.
				return ScopeProvider.getGlobal().getCenter(element.getSubscriptionKey().getCenter()).getFullName();
			}
		});

		TableViewerColumnFactory.addColumn(tv, getGeneralText("_eClub_MEMBER_ID"), new SimpleColumnContentProvider<SubscriptionDetailsDTO, String>(String.class) {
			@Override
			public String getContent(SubscriptionDetailsDTO element) {
				// Renders the member id as a person login name.
				return element.getMemberId().toLoginName(LoginNameType.PERSON);
			}
		});
		
		// The masking levels are read for the current center each time this runs, so each table
		// gets its own lookup. The name formatter then shows either the masked or the clear full
		// name, depending on the level for NAME.
		@SuppressWarnings("unchecked")
		Map<MaskedField, MaskingLevel> maskingLevels = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter());
		MaskingLevel nameMaskingLevel = maskingLevels.get(MaskedField.NAME);
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_MEMBER"), "member",
				new AbstractMaskableColumnFormatter<String>(nameMaskingLevel) {
			@Override
			public String getMaskedText(String object) {
				return FieldMasker.maskPersonFullName(object);
			}
			@Override
			public String getClearText(String object) {
				return object;
			}
		});

		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_PERSON_TYPE"), "personType");		

		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_SUBSCRIPTION"), "subscriptionName");

		TableViewerColumnFactory.addFieldColumn(tv, getCustomText("bindExp"), "bindExp");

		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_PRICE"), "price");

		TableViewerColumnFactory.addFieldColumn(tv, getCustomText("freezeStart"), "freezeStart");

		TableViewerColumnFactory.addFieldColumn(tv, getCustomText("freezeStop"), "freezeStop");
		
		TableViewerColumnFactory.addColumn(tv, getGeneralText("_eClub_NEW_PRICE"),
				new SimpleColumnContentProvider<SubscriptionDetailsDTO, BigDecimal>(BigDecimal.class) {
					@Override
					public BigDecimal getContent(SubscriptionDetailsDTO subscription) {
						// Taken from the group's grouping criteria, not from the row. The cell is
						// empty when the group has no price change.
						Optional<PriceChangeGroupCriteria> priceChange = getModel().group.get().getGroupingCriteria().getPriceChange();
						return priceChange.isPresent() ? priceChange.get().getNewPrice() : null;
					}
				}
		);

		TableViewerColumnFactory.addColumn(tv, getGeneralText("_eClub_VARIANCE"),
				new SimpleColumnContentProvider<SubscriptionDetailsDTO, BigDecimal>(BigDecimal.class) {
					@Override
					public BigDecimal getContent(SubscriptionDetailsDTO subscription) {
						// Same source as the new price, so the cell is empty when the group has no
						// price change.
						Optional<PriceChangeGroupCriteria> priceChange = getModel().group.get().getGroupingCriteria().getPriceChange();
						return priceChange.isPresent() ? priceChange.get().getVariance() : null;
					}
				}
		);

		TableViewerColumnFactory.addFieldColumn(tv, getCustomText("changeDate"), "priceChangeDate");
		
		TableViewerColumnFactory.addColumn(tv, getCustomText("priceChangeState"), 
				new SimpleColumnContentProvider<SubscriptionDetailsDTO, String>(String.class) {
					@Override
					public String getContent(SubscriptionDetailsDTO subscription) {
						// Translates the group's price change state through the general texts; the
						// result is the same for every row.
						return getGeneralText(getModel().group.get().getGroupingCriteria().getState().getResourceKeyName());
					}
				}
		);
	}
	
	/**
	 * Added only to the hidden table, so the e-mail, phone and address details appear in exports
	 * but not on screen. Each address column reads a different part of the row's address.
	 */
	private void addContactColumnsToTable(TableViewer tv) {
		
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_E_MAIL"), "email");
		
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_MOBILE_PHONE"), "mobilePhone");
		
		TableViewerColumnFactory.addColumn(tv, getGeneralText("_eClub_ADDRESS"), new SimpleColumnContentProvider<SubscriptionDetailsDTO, String>(String.class) {

			@Override
			public String getContent(SubscriptionDetailsDTO subscriptionDetailsDTO) {
				return subscriptionDetailsDTO.getAddress().getAddress();
			}
		});
		
		TableViewerColumnFactory.addColumn(tv, getGeneralText("_eClub_CITY"), new SimpleColumnContentProvider<SubscriptionDetailsDTO, String>(String.class) {

			@Override
			public String getContent(SubscriptionDetailsDTO subscriptionDetailsDTO) {
				return subscriptionDetailsDTO.getAddress().getZipName();
			}
		});
		
		TableViewerColumnFactory.addColumn(tv, getGeneralText("_eClub_ZIPCODE"), new SimpleColumnContentProvider<SubscriptionDetailsDTO, String>(String.class) {

			@Override
			public String getContent(SubscriptionDetailsDTO subscriptionDetailsDTO) {
				return subscriptionDetailsDTO.getAddress().getZip();
			}
		});
		
		TableViewerColumnFactory.addColumn(tv, getGeneralText("_eClub_COUNTY"), new SimpleColumnContentProvider<SubscriptionDetailsDTO, String>(String.class) {

			@Override
			public String getContent(SubscriptionDetailsDTO subscriptionDetailsDTO) {
				return subscriptionDetailsDTO.getAddress().getCounty();
			}
		});
		
		TableViewerColumnFactory.addColumn(tv, getGeneralText("_eClub_COUNTRY"), new SimpleColumnContentProvider<SubscriptionDetailsDTO, String>(String.class) {

			@Override
			public String getContent(SubscriptionDetailsDTO subscriptionDetailsDTO) {
				return subscriptionDetailsDTO.getAddress().getCountry();
			}
		});
	}
	
	/**
	 * Both tables take the same subscriptions as input, which keeps their rows in step. Only the
	 * visible table's selection updates selectedSubscription.
	 */
	@Override
	public void bindModel(ModelBinder binder) {
		binder.bindInput(tcSubscriptions.getTableViewer(), getModel().subscriptions);
		binder.bindInput(tcSubscriptionsForExcel.getTableViewer(), getModel().subscriptions);
		binder.bindSingleSelection(tcSubscriptions.getTableViewer(), getModel().selectedSubscription);
	}
	
	/**
	 * Declared without a type argument. Both fields are assigned in fillMainComposite.
	 */
	private TableComposite tcSubscriptions;
	private TableComposite tcSubscriptionsForExcel;

}
