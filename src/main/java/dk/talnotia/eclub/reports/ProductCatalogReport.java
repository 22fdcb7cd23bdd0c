/*
 * Defines the product catalogue report: the user picks a center in the product scope tree, sees a
 * barcode-font sample, and the rows come from the report facade. getParameters builds and stores
 * the request DTO from the selected scope, and getReportData sends that stored request, so
 * getParameters has to run first or getReportData sends null or an older request. Both the
 * validation message and the generate button's condition depend only on a valid scope selection.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.ProductCatalogReportRequestDTO;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ProductCatalogReport extends AbstractReport implements AttributeStringConstants {

	// PARAMETER COMPONENTS
	private ScopeComponent scopeComponent;

	// REQUEST DATA
	private ProductCatalogReportRequestDTO requestDTO;

	// Methods

	public ProductCatalogReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_PRODUCT_CATALOG, "ProductCatalog");
	}

	@Override
	public void createParameterComposite(Composite p, ReportLayoutManager lm) {
		/*
		 * SCOPE
		 */
		scopeComponent = new ScopeComponent(p, TreeType.PRODUCTS);
		// Only center-type scopes can be selected, which the CenterInfo cast in buildRequestDTO
		// relies on; the view filter hides scopes that the security resolver does not allow for
		// this action.
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		scopeComponent.addViewFilter(
				new SecurityScopeFilter(Actions.REPORT_PRODUCT_CATALOG, SecurityHandlerManager.getInstance().getSecurityResolver()));
		// Autoselection runs before the component is laid out and before the default listener is
		// attached.
		ScopeSelectorUtil.autoselect(scopeComponent, TreeType.PRODUCTS);
		lm.addComponent(p, scopeComponent);

		/*
		 * BARCODE TEST
		 */
		Label lbBarcodeTestText = new Label(p, SWT.NONE);
		lbBarcodeTestText.setText(getCustomText("_eClub_BARCODE_TEST"));

		Label lbBarcodeTest = new Label(p, SWT.NONE);
		// Fixed sample text drawn in the barcode font; the tooltip gets that font's name as its
		// message parameter.
		lbBarcodeTest.setText("*1234567846*");
		lbBarcodeTest.setFont(Fonts.barcode());
		lbBarcodeTest.setToolTipText(getCustomText("_eClub_BARCODE_TEST_TOOLTIP", Fonts.barcodeName()));

		lm.addRow(lbBarcodeTestText, lbBarcodeTest);

		/*
		 * Built-in listeners
		 */
		scopeComponent.addSelectionListener(defaultScopeSelectionListener);
	}

	@Override
	public Map<String, Object> getParameters() {
		// The request is rebuilt on every call so that getReportData uses the same scope the
		// header texts below describe.
		buildRequestDTO();

		HashMap<String, Object> params = new HashMap<String, Object>();

		params.put("Title", getReportName());
		// Center name and currency code both come from the same selected scope, formatted into
		// this report's bundle texts.
		params.put("Center", getCustomText("textCenter", scopeComponent.getSelectedScope().getName()));
		params.put("Currency", getCustomText("textCurrency", CurrencyTools.getCurrencyCode(scopeComponent.getSelectedScope())));
		params.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));
		
		return params;
	}

	private void buildRequestDTO() {
		// The selected scope is cast to CenterInfo, which only works because of the center select
		// filter set in createParameterComposite.
		requestDTO = new ProductCatalogReportRequestDTO((CenterInfo) scopeComponent.getSelectedScope());
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		// A facade is taken for each call and released in finally, also when
		// getProductCatalogReport throws.
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			return facade.getProductCatalogReport(requestDTO);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		// Returns the first problem as text, or null when the parameters are valid.
		if (!scopeComponent.isSelectionValid()) {
			return getCustomText("_eClub_SCOPE_NOT_SELECTED");
		}

		return null;
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// The condition gets the validity as it is at the moment this method runs.
		generateButton.addCondition(scopeComponent.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_PRODUCT_CATALOGUE;
	}
}
