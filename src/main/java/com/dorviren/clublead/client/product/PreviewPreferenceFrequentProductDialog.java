/*
 * Shows frequent products in a table under a scope picker, with OK and Cancel buttons that hand
 * control to the controller. fillMainComposite builds the widgets and columns. bindModel then
 * connects the table input to the model's frequentProducts list and the scope picker to
 * selectedScope. All columns share one color provider, so a row's background follows the item's
 * color.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.SimpleProductColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListDTO;

import dk.talnotia.eclub.base.scope.CenterScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PreviewPreferenceFrequentProductDialog extends BaseDialogView<PreviewPreferenceFrequentProductModel, PreviewPreferenceFrequentProductController> {
	@SuppressWarnings("unused")
	private final static Logger log = LoggerFactory.getLogger(PreviewPreferenceFrequentProductDialog.class);

	// Composites
	private ScopeComponent					scopeComp;
	/**
	 * Rows are FrequentProductsItemDTO items, and the table's input comes from the model binding
	 * rather than being set here.
	 */
	private TableComposite<FrequentProductsItemDTO>	tcFrequentProducts;

	// Actions
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		// OK only forwards to the controller, so the dialog itself holds no confirm logic.
		@Override
		public void run() {
			getController().ok();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			// Cancel likewise forwards to the controller and does no cleanup here.
			getController().cancel();
		}
	};

	public PreviewPreferenceFrequentProductDialog(Shell parent, PreviewPreferenceFrequentProductController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// cmTop stacks the scope picker above the table in a one-column grid, and its form data
		// stretches it across the main composite.
		Composite cmTop = new Composite(mainComposite, SWT.NONE);
		cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED));
		setLayout(UITools.getFormLayout(5));

		scopeComp = new ScopeComponent(cmTop, TreeType.SYSTEM);
		// The view filter limits the tree to the global provider's child centers, and the select
		// filter allows only CENTER-type scopes to be picked.
		scopeComp.addViewFilter(new CenterScopeFilter(ScopeProvider.getGlobal().getAllChildCenters()));
		scopeComp.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

		tcFrequentProducts = new TableComposite<FrequentProductsItemDTO>(cmTop);
		// Grabbing both directions lets the table take the space the scope picker leaves.
		tcFrequentProducts.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		new ClubLeadLabel(mainComposite, "Display products in order");

		// The same provider instance is passed to every column, so all cells in a row get the
		// background from that row's getColor().
		IColumnColorProvider<FrequentProductsItemDTO> columnColorProvider = new BaseColumnColorProvider<FrequentProductsItemDTO>() {
			@Override
			public Color getBackground(FrequentProductsItemDTO element) {
				return ColorMap.getInstance().getColor(element.getColor());
			}
		};
		
		// The name column feeds the item's SimpleProductDTO to SimpleProductColumnFormatter for
		// rendering.
		TableViewerColumnFactory.addColumn(tcFrequentProducts.getTableViewer(), getGeneralText("_eClub_NAME"), new SimpleColumnContentProvider<FrequentProductsItemDTO, SimpleProductDTO>(SimpleProductDTO.class) {
			@Override
			public SimpleProductDTO getContent(FrequentProductsItemDTO element) {
				return element.getSimpleProductDTO();
			}
		}, new SimpleProductColumnFormatter(), columnColorProvider);

		// This column names its property by the string "rank", so that string must keep matching
		// the DTO's rank property.
		TableViewerColumnFactory.addFieldColumn(tcFrequentProducts.getTableViewer(), getGeneralText("_eClub_RANK"), "rank", columnColorProvider);

		SimpleColumnContentProvider<FrequentProductsItemDTO, FrequentProductsListDTO> productList;
		// The content provider is kept in productList so the TYPE column can reuse it, since both
		// columns read the item's list DTO. This column shows the full name of the scope looked up
		// by the list's scope key.
		TableViewerColumnFactory.addColumn(tcFrequentProducts.getTableViewer(), getGeneralText("_eClub_FROM"),
				                           productList = new SimpleColumnContentProvider<FrequentProductsItemDTO, FrequentProductsListDTO>(FrequentProductsListDTO.class) {
					@Override
					public FrequentProductsListDTO getContent(FrequentProductsItemDTO element) {
						return element.getListDTO();
					}
				}, new AbstractColumnFormatter<FrequentProductsListDTO>() {
					@Override
					public String getText(FrequentProductsListDTO object) {
						return ScopeProvider.getGlobal().getScope(object.getScopeKey()).getFullName();
					}
				}, columnColorProvider);

		// This column shows the enum constant name of the list's type, exactly as returned by
		// name().
		TableViewerColumnFactory.addColumn(tcFrequentProducts.getTableViewer(), getGeneralText("_eClub_TYPE"), productList, new AbstractColumnFormatter<FrequentProductsListDTO>() {
			@Override
			public String getText(FrequentProductsListDTO object) {
				return object.getType().name();
			}
		}, columnColorProvider);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Both buttons are added on the right, OK before Cancel.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The table takes its rows from the model list, and the scope picker is kept in step with
		// selectedScope.
		binder.bindInput(tcFrequentProducts.getTableViewer(), getModel().frequentProducts);
		binder.bindScope(scopeComp, getModel().selectedScope);
	}
}
