/*
 * Edits a list of collection fee rate entries in a master-detail layout: a table on the left lists
 * the entries and a detail group on the right edits the selected one. The table, combo and number
 * field are all bound to fields of the model, so the controller's add and remove actions and user
 * edits flow through the model rather than through widget code. Conditions computed from the model
 * enable the detail controls, decorate invalid input and are exposed through getValidityConditions
 * so an enclosing editor can decide whether the whole list is valid.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class DynamicCollectionFeeRatesPropertyView extends BaseView<DynamicCollectionFeeRatesPropertyModel, DynamicCollectionFeeRatesPropertyController> {

	private TableComposite tcConfigurations;
	private ClubLeadCombo cbCardType;
	private ClubLeadNumberText txCollectionFeeRate;
	
	/**
	 * Field initializers run after the BaseView constructor returns, so getModel() is already
	 * usable here; this condition is true only while a table row is selected.
	 */
	private ICondition condEntrySelected = new FieldNotNullCondition<CollectionFeeRateEntry>(getModel().selectedCollectionFeeEntry, getCustomText("condEntrySelected"));
	/**
	 * Fails as soon as any entry has no card type; a null or empty collection counts as valid, so
	 * an empty list passes.
	 */
	private ICondition condEntryCreditCardTypeSpecified = new FieldCondition<Collection<CollectionFeeRateEntry>>(getModel().allCollectionFeeEntry, getCustomText("condEntryCreditCardTypeSpecified")) {
		@Override
		protected boolean isValid(Collection<CollectionFeeRateEntry> value) {
			if (value != null) {
				for (CollectionFeeRateEntry entry : value) {
					if (entry.getCreditCardType() == null) {
						return false;
					}
				}
			}
			return true;
		}
	};
	/**
	 * Same scan as the card type check but on the rate: one entry with a null rate makes the whole
	 * list invalid.
	 */
	private ICondition condEntryCollectionFeeRateSpecified = new FieldCondition<Collection<CollectionFeeRateEntry>>(getModel().allCollectionFeeEntry, getCustomText("condEntryCollectionFeeRateSpecified")) {
		@Override
		protected boolean isValid(Collection<CollectionFeeRateEntry> value) {
			if (value != null) {
				for (CollectionFeeRateEntry entry : value) {
					if (entry.getCollectionFeeRate() == null) {
						return false;
					}
				}
			}
			return true;
		}
	};
	/**
	 * Entries without a card type are skipped here and left to the card type condition. For
	 * example [VISA, null, VISA] fails on the third entry, while [VISA, null, null] passes.
	 */
	private ICondition condEntryNoDuplicateCreditCards = new FieldCondition<Collection<CollectionFeeRateEntry>>(getModel().allCollectionFeeEntry, getCustomText("condEntryNoDuplicateCreditCards")) {
		@Override
		protected boolean isValid(Collection<CollectionFeeRateEntry> value) {
			if (value != null) {
				Set<CreditCardType> types = Sets.newHashSet();
				
				for (CollectionFeeRateEntry editableConfiguration : value) {
					CreditCardType type = editableConfiguration.getCreditCardType();
					
					if (type != null) {
						if (types.contains(type)) {
							return false;
						}
						types.add(type);
					}
				}
			}
			return true;
		}
	};

	/**
	 * Adding has no enablement conditions, so the button stays usable even with nothing selected.
	 */
	private ClubLeadAction actionAddEntryAction = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionAddEntry();
		}
	};

	/**
	 * Removing acts on the model's selected entry, so it is only enabled while condEntrySelected
	 * holds.
	 */
	private ClubLeadAction actionDeleteEntryAction = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			getController().actionRemoveSelectedEntry();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condEntrySelected);
		}
	};
	
	public DynamicCollectionFeeRatesPropertyView(Composite parent, DynamicCollectionFeeRatesPropertyController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayoutData(GridDataFactory.swtDefaults().grab(true, true).align(4, 4).create());
		
		// Shared factory for every label, combo, field and button row; each create() call builds a
		// fresh GridData, since SWT controls must not share one layout data instance.
		GridDataFactory propertyDataFactory = GridDataFactory.fillDefaults().align(4, SWT.CENTER);
		
		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		
		Group listGroup = new Group(composite, SWT.NONE);
		listGroup.setText(getCustomText("grpConfigurations"));
		listGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		listGroup.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).numColumns(1).create());
		
		// The table's input and selection come from the model binding in bindModel, not from
		// create.
		tcConfigurations = new TableComposite<>(listGroup);
		TableViewerColumnFactory.addColumn(tcConfigurations.getTableViewer(), getCustomText("colCreditCardType"), new DescriptionColumnContentProvider(getCustomText("selectCreditCardType")));
		tcConfigurations.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(500, 200).create());
		
		ButtonComposite buttonComposite = new ButtonComposite(listGroup);
		buttonComposite.setLayoutData(propertyDataFactory.create());
		buttonComposite.addLeft(actionAddEntryAction);
		buttonComposite.addLeft(actionDeleteEntryAction);
		
		Group detailGroup = new Group(composite, SWT.NONE);
		detailGroup.setText(getCustomText("grpSelectedConfiguration"));
		detailGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		detailGroup.setLayout(GridLayoutFactory.fillDefaults().margins(10, 5).numColumns(2).create());
		
		ClubLeadLabel lbCardType = new ClubLeadLabel(detailGroup, getCustomText("lbCardType"));
		lbCardType.getControl().setLayoutData(propertyDataFactory.create());
		cbCardType = new ClubLeadCombo(detailGroup);
		cbCardType.getControl().setLayoutData(propertyDataFactory.create());
		// The first combo item carries a null value, so choosing it clears the entry's card type,
		// which condEntryCreditCardTypeSpecified then marks as invalid.
		cbCardType.add(getCustomText("selectCreditCardType"), null);
		// Each card type is shown under its general text but stored in the combo as the enum
		// value, which bindComboBox writes to the model.
		for (CreditCardType cardType : CreditCardType.getAllSortedByDisplayName(CreditCardType.OTHER, CreditCardType.MASTERCARD, CreditCardType.VISA)) {
			cbCardType.add(getGeneralText(cardType), cardType);
		}
		
		ClubLeadLabel lbCollectionFeeRate = new ClubLeadLabel(detailGroup, getCustomText("lbCollectionFeeRate"));
		lbCollectionFeeRate.getControl().setLayoutData(propertyDataFactory.create());
		txCollectionFeeRate = new ClubLeadNumberText(detailGroup, BigDecimal.valueOf(0.0001), BigDecimal.valueOf(100.0), 4, false, 542724);
		txCollectionFeeRate.setLayoutData(propertyDataFactory.create());
		
		// Re-lays out the parent and all its descendants so the newly added groups get their size.
		getParent().layout(true, true);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// The table shows allCollectionFeeEntry and writes its single selected row into
		// selectedCollectionFeeEntry, which is what the detail controls and the delete action
		// depend on.
		binder.bindInputAndSingleSelection(tcConfigurations.getTableViewer(), getModel().allCollectionFeeEntry, getModel().selectedCollectionFeeEntry);
		// The detail controls bind to the model's own creditCardType and collectionFeeRate fields;
		// carrying those values over to the selected entry is left to the model or controller.
		binder.bindComboBox(cbCardType, CreditCardType.class, getModel().creditCardType);
		binder.bindBigDecimal(txCollectionFeeRate, getModel().collectionFeeRate);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		
		// With no row selected both detail controls are disabled, so nothing can be typed into a
		// field that has no entry behind it.
		binder.bindEnablement(cbCardType, condEntrySelected);
		binder.bindEnablement(txCollectionFeeRate, condEntrySelected);
		
		// Decorations mark the control where the problem is shown; the card type and rate checks
		// look at every entry, not only the selected one.
		binder.bindDecoration(cbCardType, condEntryCreditCardTypeSpecified);
		binder.bindDecoration(txCollectionFeeRate, condEntryCollectionFeeRateSpecified);
		// The duplicate check decorates the table, because a clash involves two rows rather than
		// one field.
		binder.bindDecoration(tcConfigurations, condEntryNoDuplicateCreditCards);
	}

	@Override
	protected void refreshLayout() {
		super.refreshLayout();

		// Repeats the parent layout from create so size changes after a refresh are picked up.
		getParent().layout(true, true);
	}
	
	/**
	 * condEntrySelected is left out on purpose of the returned list: having no row selected does
	 * not make the list invalid, only the three data checks do.
	 */
	public Collection<ICondition> getValidityConditions() {
		return Arrays.asList(condEntryCollectionFeeRateSpecified, 
				condEntryCreditCardTypeSpecified, 
				condEntryNoDuplicateCreditCards);
	}

	/**
	 * Static so it carries no reference to the view; the placeholder text is passed in at
	 * construction instead.
	 */
	private static class DescriptionColumnContentProvider implements IColumnContentProvider<CollectionFeeRateEntry, String> {

		private final String selectCreditCardTypeText;

		public DescriptionColumnContentProvider(String selectCreditCardTypeText) {
			this.selectCreditCardTypeText = selectCreditCardTypeText;
		}

		@Override
		public Class<? extends String> getType(CollectionFeeRateEntry element) {
			return String.class;
		}

		@Override
		public String getContent(CollectionFeeRateEntry element) {
			// Rows without a card type show the same placeholder text as the combo's empty item,
			// so an unfinished entry is still visible in the table.
			if (element.getCreditCardType() != null) {
				return getGeneralText(element.getCreditCardType());	
			} else {
				return selectCreditCardTypeText;
			}
		}
	}
}
