/*
 * Constants for product screens: id and resource-key pairs for option lists, product type lists,
 * and table headers with matching column types. Each id or column-type array has the same length
 * as its name or header array and lines up with it by index. A change to one array needs the same
 * change to its partner, or columns and labels drift apart. Interface fields are implicitly
 * public, static and final.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.ColumnType;

public interface ProductFacadeInterface {

  /**
   * FREEZE_TYPE and PRICE_PER_TRANSFER are both 0, so ids are unique only within their own list,
   * not across lists.
   */
  int FREEZE_TYPE = 0;
  String FREEZE_TYPE_NAME = "_eClub_FREEZE_PROD";
  /**
   * A single-entry list: index 0 holds id 0 and key _eClub_FREEZE_PROD, the only freeze pricing
   * option.
   */
  int[] PRICE_DURING_FREEZE_ID_LIST = new int[] {FREEZE_TYPE};
  String[] PRICE_DURING_FREEZE_NAME_LIST = new String[] {FREEZE_TYPE_NAME};

  int PRICE_PER_TRANSFER = 0;
  String PRICE_PER_TRANSFER_NAME = "_eClub_TRANSFER_PROD";
  int[] PRICE_PER_TRANSFER_ID_LIST = new int[] {PRICE_PER_TRANSFER};
  String[] PRICE_PER_TRANSFER_NAME_LIST = new String[] {PRICE_PER_TRANSFER_NAME};

  // "Unconditional" periods (months and days)
  int UNCONDITIONAL_MONTHS = 0;
  /**
   * Months is 0 and days is 1, matching their positions in UNCONDITIONAL_ID_LIST and
   * UNCONDITIONAL_NAME_LIST.
   */
  int UNCONDITIONAL_DAYS = 1;

  String UNCONDITIONAL_MONTHS_NAME = "_eClub_MONTHS";
  String UNCONDITIONAL_DAYS_NAME = "_eClub_DAYS";

  int[] UNCONDITIONAL_ID_LIST = new int[] {UNCONDITIONAL_MONTHS, UNCONDITIONAL_DAYS};
  String[] UNCONDITIONAL_NAME_LIST = new String[] {UNCONDITIONAL_MONTHS_NAME, 
      UNCONDITIONAL_DAYS_NAME};


  /**
   * Six types in this order; GIFTCARD and FREE_GIFTCARD are not among them and are kept separately
   * in GIFT_CARD_TYPES.
   */
  ProductType[] PRODUCT_TYPE_LIST = new ProductType[] {ProductType.GOOD, ProductType.SUBSCRIPTION_NEW,
      ProductType.SUBSCRIPTION_PERIOD, ProductType.CLIPCARD, ProductType.SERVICE, ProductType.TRANSFER};


  // //////////////////////////////////////////////////////////////////
  // Product Catalog
  // //////////////////////////////////////////////////////////////////


  String[] PRODUCT_CATALOG_TABLE_HEADER = new String[] {"_eClub_ID",
      "_eClub_BLOCKED", "_eClub_PRODUCT_TYPE",
      "_eClub_PRODUCT_GROUP", "_eClub_PRODUCT_NAME",
      "_eClub_EXTERNAL_ID", "_eClub_PRICE",
      "_eClub_COST_PRICE"};

  /**
   * Eight column types for the eight catalog headers, e.g. index 1 BLOCKED pairs with
   * _eClub_BLOCKED and index 2 LOCALIZABLE with _eClub_PRODUCT_TYPE.
   */
  ColumnType[] PRODUCT_CATALOG_TABLE_TYPES =
      new ColumnType[] {ColumnType.STRING, ColumnType.BLOCKED, ColumnType.LOCALIZABLE,
          ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.AMOUNT,
          ColumnType.AMOUNT};

  /**
   * Eight types for the bundle headers; QUANTITY at index 5 is the only INTEGER, and the price
   * columns at 3, 4, 6 and 7 are AMOUNT.
   */
  ColumnType[] BUNDLES_PRODUCT_TABLE_TYPES =
      new ColumnType[] {ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.AMOUNT,
          ColumnType.AMOUNT, ColumnType.INTEGER, ColumnType.AMOUNT, ColumnType.AMOUNT};
  String[] BUNDLES_PRODUCT_TABLE_HEADER =
      new String[] {"_eClub_GLOBAL_ID", "_eClub_NAME",
          "_eClub_TYPE", "_eClub_COST_PRICE",
          "_eClub_NORMAL_PRICE", "_eClub_QUANTITY",
          "_eClub_PRICE", "_eClub_SUBTOTAL"};
  String[] BUNDLE_PRODUCT_SELECTION_HEADER =
      new String[] {"_eClub_ID", "_eClub_NAME",
          "_eClub_TYPE", "_eClub_GROUP"};
  ColumnType[] BUNDLE_PRODUCT_SELECTION_TYPES = new ColumnType[] { ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING };
  
  String[] PRODUCT_GROUP_TABLE_HEADER =
      new String[] {"_eClub_ID", "_eClub_NAME",
          "_eClub_ADMINISTRATION_ROLE", "_eClub_SHOW_IN_SALE"};

  ColumnType[] PRODUCT_GROUP_TABLE_TYPES = new ColumnType[] { ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.BOOLEAN };
  
  ColumnType[] PRODUCT_LIST_TYPES = new ColumnType[] {ColumnType.STRING};
  String[] PRODUCT_LIST_NAMES = new String[] {"_eClub_PRODUCT"};

  ProductType[] GIFT_CARD_TYPES = new ProductType[] {ProductType.GIFTCARD, ProductType.FREE_GIFTCARD};

  // ///////////////////////////
  // start ADJUST STOCK
  // ///////////////////////////

  int TP_STOCK_ADD_TO = 0;
  int TP_STOCK_LOSS = 1;
  int TP_STOCK_GAIN = 2;

  String TP_STOCK_ADD_TO_NAME = "_eClub_STOCK_ADD_TO";
  String TP_STOCK_LOSS_NAME = "_eClub_STOCK_LOSS";
  String TP_STOCK_GAIN_NAME = "_eClub_STOCK_GAIN";

  /**
   * Ids 0, 1 and 2 equal their own indexes here, so an id can index STOCK_ADJUSTMENT_NAMES
   * directly.
   */
  int[] STOCK_ADJUSTMENT_TYPES =
      new int[] {TP_STOCK_ADD_TO, TP_STOCK_LOSS, TP_STOCK_GAIN};
  String[] STOCK_ADJUSTMENT_NAMES = new String[] {TP_STOCK_ADD_TO_NAME, TP_STOCK_LOSS_NAME,
      TP_STOCK_GAIN_NAME};

  // ///////////////////////////
  // end ADJUST STOCK
  // ///////////////////////////


  String[] PRODUCT_SELECTION_HEADERS = new String[] {"_eClub_ID",
      "_eClub_NAME", "_eClub_PRICE"};

  ColumnType[] PRODUCT_SELECTION_TYPES =
      new ColumnType[] {ColumnType.STRING, ColumnType.STRING, ColumnType.AMOUNT};

  String[] CLIPCARD_SELECTION_HEADERS =
      new String[] {"_eClub_NAME", "_eClub_CLIPS",
          "_eClub_DURATION", "_eClub_PRICE"};

  /**
   * The duration column uses MIXED_RESOURCE_BUNDLE, while clips is INTEGER and price is AMOUNT.
   */
  ColumnType[] CLIPCARD_SELECTION_TYPES =
      new ColumnType[] {ColumnType.STRING, ColumnType.INTEGER, ColumnType.MIXED_RESOURCE_BUNDLE,
          ColumnType.AMOUNT};

}
