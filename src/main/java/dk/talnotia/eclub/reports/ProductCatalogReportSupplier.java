/*
 * Lists the products of one center that are not blocked, one row per product, grouped by product
 * group name, product name and global ID. The values are external ID, price, comment and a
 * barcode. getReport builds the query, and ProductCatalogReportBuilder holds the requested center
 * as the table scope and turns each row into group keys and values for ReportTableBuilder.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.product.ProductGroupCache;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.GlobalProductEntityTargetService;
import dk.talnotia.eclub.gl.ic.LocalProductEntityTargetService;
import dk.talnotia.eclub.identifier.EntityTargetCache;
import dk.talnotia.eclub.reports.dtos.ProductCatalogReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.math.BigDecimal;
import java.util.Collection;

public class ProductCatalogReportSupplier {

	public static TableDataRTO getReport(ProductCatalogReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException {
		SQLQuery query = new SQLQuery();
		query.where(ClubLeadDataModel.PRODUCTS.CENTER, requestDTO.getCenter());
		query.where(ClubLeadDataModel.PRODUCTS.BLOCKED, false);
		query.select(ClubLeadDataModel.PRODUCTS.CENTER);
		query.select(ClubLeadDataModel.PRODUCTS.ID);
		query.select(ClubLeadDataModel.PRODUCTS.NAME);
		query.select(ClubLeadDataModel.PRODUCTS.GLOBALID);
		query.select(ClubLeadDataModel.PRODUCTS.EXTERNAL_ID);
		query.select(ClubLeadDataModel.PRODUCTS.PRICE);
		query.select(ClubLeadDataModel.PRODUCTS.COMENT);
		query.select(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);

		return ReportTableBuilder.getInstance().build(new ProductCatalogReportBuilder(requestDTO.getCenter()), query, listener);
	}

	private static class ProductCatalogReportBuilder extends AbstractSQLReportBuilder {
		private final CenterInfo center;

		public ProductCatalogReportBuilder(CenterInfo center) {
			this.center = center;
		}

		public Scope getScope() {
			return center;
		}

		@Override
		public Object[] getData(SQLQueryRow row) {
			String externalID = row.get(ClubLeadDataModel.PRODUCTS.EXTERNAL_ID);
			BigDecimal price = row.get(ClubLeadDataModel.PRODUCTS.PRICE);
			String comment = row.get(ClubLeadDataModel.PRODUCTS.COMENT);

			String barcode = null;
			// Products with a global ID look up barcodes by that ID through the global entity
			// target service; the others use their center and id key through the local one.
			String productGlobalID = row.get(ClubLeadDataModel.PRODUCTS.GLOBALID);
			if (productGlobalID != null) {
				Collection<String> barcodes = EntityTargetCache.getInstance().getMultipleIdentifiers(IdentityMethod.BARCODE, new GlobalProductEntityTargetService(), productGlobalID);
				if (!barcodes.isEmpty()) {
					// Only the first barcode in the collection's iteration order is shown, wrapped
					// in asterisks, so barcode 12345 becomes *12345*; with no barcode the cell
					// stays null.
					barcode = '*' + barcodes.iterator().next() + '*';
				}
			} else {
				FederatedIntegerKey key = row.getFederatedIntegerKey(ClubLeadDataModel.PRODUCTS.CENTER, ClubLeadDataModel.PRODUCTS.ID);
				Collection<String> barcodes = EntityTargetCache.getInstance().getMultipleIdentifiers(IdentityMethod.BARCODE, new LocalProductEntityTargetService(), key);
				if (!barcodes.isEmpty()) {
					barcode = '*' + barcodes.iterator().next() + '*';
				}
			}

			return new Object[] { externalID, price, comment, barcode };
		}

		@Override
		public Comparable<?>[] getGroups(SQLQueryRow row) {
			Integer productGroupKey = row.get(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
			// The group name is resolved through the product group cache for the report's center;
			// a product without a primary group gets a null group name.
			String productGroupName = productGroupKey != null ? ProductGroupCache.getInstance().get(productGroupKey, center).getName() : null;
			String productName = row.get(ClubLeadDataModel.PRODUCTS.NAME);
			String productGlobalID = row.get(ClubLeadDataModel.PRODUCTS.GLOBALID);
			return new Comparable[] { productGroupName, productName, productGlobalID };
		}

		public String[] getColumnHeaders() {
			// The first three headers belong to the group keys from getGroups and the last four to
			// the values from getData, in the same order.
			return new String[] { "ProductGroupName", "ProductName", "ProductGlobalID", "ExternalID", "Price", "Comment", "Barcode" };
		}

		public ColumnType[] getColumnTypes() {
			return new ColumnType[] { ColumnType.RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.AMOUNT, ColumnType.STRING, ColumnType.STRING };
		}
	};

}
