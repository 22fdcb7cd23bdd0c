/*
 * Builds the postal mapping list screen: a country combo, postal code and name search boxes, a
 * results table and a row of action buttons, all bound to the shared model. Each action delegates
 * to the controller and is enabled by conditions on model fields, mostly whether a country, a
 * search criterion or a row is set. The table's columns depend on the country, and they are
 * rebuilt whenever selectedCountry changes. The result rows are cleared at the same moment, so
 * rows from one country are not left under another country's columns. Conversion buttons appear
 * only when a backwards compatibility flag is set.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.person.postal.PostalAddressStructure;
import com.dorviren.person.postal.PostalAreaStructure;
import com.dorviren.person.postal.PostalConfigMatchDTO;
import com.dorviren.person.postal.PostalField;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class PostalListView.
 */
public final class PostalListView extends BaseView<PostalListModel, PostalListController>
{
	
	/** The log. */
	private static final Logger log = LoggerFactory.getLogger(PostalListView.class);

	/*
	 * Visual components not in model
	 */
	private ClubLeadText txPostalArea;
	private ClubLeadText txPostalCode;
	private ComboViewer cbCountry;
	/**
	 * Its columns are not fixed, because recreateTableColumns replaces them for each country.
	 */
	private TableComposite<PostalConfigMatchDTO> tcPostal;
	
	/*
	 * Conditions 
	 */
	private final ICondition condRowSelected = new FieldNotNullCondition(getModel().selectedPostalInfo, getGeneralText("_eClub_NO_ROW_SELECTED"));
	/**
	 * This holds while a table row is selected, and it guards both edit and remove.
	 */
	private final ICondition condPostalCodeEntered = new FieldNotNullCondition(getModel().searchPostalCode, getCustomText("condNoPostalCodeEntered"));
	private final ICondition condPostalAreaEntered = new FieldNotNullCondition(getModel().searchPostalArea, getCustomText("condNoPostalAreaEntered"));
	/**
	 * This is only a non-null check. That is enough because the combo lists only supported
	 * countries and the controller seeds null for an unsupported one.
	 */
	private final ICondition condCountrySupported = new FieldNotNullCondition(getModel().selectedCountry, getCustomText("condCountryNotSupported"));

	/**
	 * Instantiates a new postal list view.
	 * 
	 * @param parent the parent
	 * @param c the controller
	 */
	public PostalListView(Composite parent, PostalListController c)
	{
		super(parent, c);
	}

	/**
	 * Create the actual GUI component.
	 */
	protected void create()
	{
		// The three grid columns hold the top left, centre and right composites, and the table
		// below spans all three.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(this);

		//
		// Top left
		//
		Composite topLeft = new Composite(this, SWT.NONE);
		topLeft.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
		topLeft.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).create());

		new ClubLeadLabel(topLeft, getGeneralText("_eClub_COUNTRY"));

		cbCountry = ComponentFactory.getCombo(topLeft);
		cbCountry.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(final Object element) {
				// Country names come from a text key built from a fixed prefix plus the country's
				// external name.
				return getGeneralText("_eClub_COUNTRY_" + ((CountryCode)element).getExternalName());
			}
		});
		// A plain ViewerComparator sorts entries by the text the label provider returns, so the
		// list appears in display-name order.
		cbCountry.setComparator(new ViewerComparator());
		// Only countries that have a postal area structure are offered.
		cbCountry.setInput(PostalAreaStructure.getCountries());
		
		new ClubLeadButton(topLeft, actionEditPostalConfig, 33554432);

		//
		// Top - Center
		//
		Composite topCenter = new Composite(this, SWT.NONE);
		topCenter.setLayout(GridLayoutFactory.fillDefaults().numColumns(6).create());
		topCenter.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.END, SWT.CENTER).create());

		new ClubLeadLabel(topCenter, getGeneralText("_eClub_POSTAL_CODE"));
		// The country is passed as a supplier, so the field reads the current selection when it
		// needs it rather than the selection at creation time.
		this.txPostalCode = new PostalCodeText(topCenter, 50, () -> getModel().selectedCountry.get());
		this.txPostalCode.setLayoutData(GridDataFactory.fillDefaults().hint(100, SWT.DEFAULT).create());

		new ClubLeadLabel(topCenter, getGeneralText("_eClub_NAME"));
		this.txPostalArea = new ClubLeadText(topCenter);
		this.txPostalArea.setLayoutData(GridDataFactory.fillDefaults().hint(100, SWT.DEFAULT).create());
		
		new ClubLeadLabel(topCenter, getCustomText("lbUseForWildcard"));
		
		//
		// Top - Right 		
		//
		Composite topRight = new Composite(this, SWT.NONE);
		topRight.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

		new ClubLeadButton(topRight, actionSearch);

		/*
		 * Table - Postal
		 */
		this.tcPostal = new TableComposite<>(this);
		this.tcPostal.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());
		// Columns are built here only if a country is already set; otherwise the selectedCountry
		// listener builds them on the first selection.
		getModel().selectedCountry.getOptionalUseMe().ifPresent(this::recreateTableColumns);
		
		final ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionRemove);
		// The two conversion buttons are added only when this flag is set, while import is always
		// offered.
		if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ALLOW_CONVERSION_FROM_EXISTING_POSTAL_INFO)) {
			buttonComposite.addLeft(actionConvertFromRegions);
			buttonComposite.addLeft(actionConvertFromZipcodes);
		}
		buttonComposite.addLeft(actionImportFromFile);
		// The button row spans two of the three grid columns.
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
	}

	/**
	 * Recreate the columns for example when toggling countries
	 * 
	 * @param country the country
	 */
	private void recreateTableColumns(final CountryCode country) {
		final TableColumn[] columns = this.tcPostal.getTableViewer().getTable().getColumns();
		// Old columns are disposed first; without this, each country switch would append another
		// full set of columns.
		Arrays.stream(columns).forEach(Widget::dispose);

        // The postal code column always comes first. It is labelled by the country's default
        // address structure and shows an empty string for rows without a code.
        final TableViewerColumn tcPostalCode = TableViewerColumnFactory.addStringColumn(this.tcPostal,
                PostalAddressStructure.getDefault(country).getLabel(PostalField.POSTAL_CODE),
                i -> i.getPostalCode().orElse(""));
		tcPostalCode.getColumn().setWidth(ScalingTools.scalePixel(100));
        // Results are sorted by postal code.
        this.tcPostal.sort(tcPostalCode);

		// Area columns follow only for supported countries: one per area field, in top-down order,
		// each showing that field's value for the row.
		if (PostalAreaStructure.supports(country)) {
            PostalAreaStructure.get(country).getFieldsFromTop()
                    .forEach(f -> TableViewerColumnFactory.addStringColumn(this.tcPostal,
                            PostalAddressStructure.getDefault(country).getLabel(f),
                            p -> p.get(f)));			
		}

		// A deep relayout makes the replaced columns appear at once.
		layout(true, true);
	}
	
	/**
	 * Initialize listeners.
	 */
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Double-clicking a row runs the same action as the edit button.
		this.tcPostal.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
		// Every change of country rebuilds the columns and sets the results to null, since rows
		// fetched for the old country do not match the new columns.
		getModel().selectedCountry.addListener((oldCountry, newCountry) -> {
			recreateTableColumns(newCountry);
			getModel().postalInfos.set(null);
		});
	}
	
	/**
	 * Bind component model.
	 * 
	 * @param b the binder
	 */
	@Override
	protected void bindModel(final ModelBinder b) {
		// The combo selection, the table's input and selection, and both text boxes are tied to
		// the model fields the controller reads.
		b.bindSingleSelection(this.cbCountry, getModel().selectedCountry);
		b.bindInputAndSingleSelection(this.tcPostal.getTableViewer(), getModel().postalInfos, getModel().selectedPostalInfo);
		b.bindText(this.txPostalArea, getModel().searchPostalArea);
		b.bindText(this.txPostalCode, getModel().searchPostalCode);

	}
	
	/*
		Actions
	 */
	
	private final ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16)
	{
		@Override
		public void run() {
			getController().actionSearch();
		}
		
		@Override
		public List<ICondition> getEnablementConditions() {
			// Search needs a country and at least one of postal code or name. This matches the
			// controller's own check, which skips the server when both criteria are null.
			return Arrays.asList(
					condCountrySupported,
					new OrCondition(condPostalCodeEntered, condPostalAreaEntered));
		}
	};
	
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run() {
			getController().actionAdd();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// Adding needs only a country, which is passed to the config dialog for the new entry.
			return Collections.singletonList(condCountrySupported);
		}
	};
	
	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condRowSelected);
		}
	};
	
	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run()
		{
			getController().actionDelete();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condRowSelected);
		}
	};
	
	/**
	 * This is an icon-only button placed beside the country combo.
	 */
	private final ClubLeadAction actionEditPostalConfig = new ClubLeadAction(null, ImageButtonType.EDIT.getImageDescriptor()) {
		@Override
		public void run()
		{
			getController().editPostalConfig();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condCountrySupported);
		}
	};		
	
	/**
	 * Region conversion has its own condition instead of condCountrySupported: a country must be
	 * set and must have at least one region for its external name.
	 */
	private final ClubLeadAction actionConvertFromRegions = ClubLeadAction.conditional(getCustomText("btConvertFromRegions"), () -> getController().convertFromRegions(), 
			Conditions.condition(this.getModel().selectedCountry, c -> c != null && !Region.forCountry(c.getExternalName()).isEmpty()));
	
	private final ClubLeadAction actionConvertFromZipcodes = ClubLeadAction.conditional(getCustomText("btConvertFromZipcodes"), () -> getController().convertFromZipCodes(), condCountrySupported);

	/**
	 * Import reads the country from the model, so it is enabled only while one is selected.
	 */
	private final ClubLeadAction actionImportFromFile = ClubLeadAction.conditional(getCustomText("btImportFromFile"), () -> getController().importFromFile(), condCountrySupported);	
}
