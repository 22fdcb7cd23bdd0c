/*
 * Shared constants for a product price table: four column types that pair by index with four
 * localization-key headers, plus a global level marker.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.ColumnType;

public interface MasterProductFacadeInterface {

  public String MP_LEVEL_GLOBAL = null;

  ColumnType[] PRODUCT_PRICE_TABLE_TYPES = new ColumnType[] {ColumnType.SIMPLEDATE,
      ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.AMOUNT};

  String[] PRODUCT_PRICE_TABLE_HEADER =
      new String[] {"_eClub_START_DATE", "_eClub_PRICE",
          "_eClub_COST_PRICE", "_eClub_MIN_PRICE"};

}
