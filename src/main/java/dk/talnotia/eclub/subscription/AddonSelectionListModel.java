/*
 * Holds the state that the add-on selection controller and view share, as observable fields: the
 * selection entries grouped by product group, the layout handler, center, start date, campaign
 * code, person and subscription keys, subscription type and the payment agreement key to use.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.google.common.collect.ArrayListMultimap;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddonSelectionListModel extends BaseModel {
  private static final Logger log = LoggerFactory.getLogger(AddonSelectionListModel.class);

  /**
   * Keyed by each add-on's primary product group key. It stays null until the controller's first
   * reload.
   */
  final Field<ArrayListMultimap<Integer, AddonSelectionEntry>> addonSelections = new Field<ArrayListMultimap<Integer, AddonSelectionEntry>>(ArrayListMultimap.class, false);
  final Field<VisibilityLayoutChangeHandler> layoutHandler = new Field<VisibilityLayoutChangeHandler>(VisibilityLayoutChangeHandler.class);
  final CollectionField<Integer> productGroupIds = new CollectionField<Integer>();
  final IntegerField productGroupId = new IntegerField();
  final IntegerField center = new IntegerField();
  final DateField startDate = new DateField();
  final StringField campaignCode = new StringField();
  /**
   * Defaults: assigned add-ons are hidden and start-date-restricted add-ons are shown. Only the
   * person-based controller constructor changes these.
   */
  final BooleanField showAssignedAddonProducts = new BooleanField(false);
  final BooleanField showStartDateRestrictedAddOns = new BooleanField(true);
  final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
  final FederatedIntegerKeyField subscriptionKey = new FederatedIntegerKeyField();
  final Field<SubscriptionTypeType> subscriptionType = new Field(SubscriptionTypeType.class);
  /**
   * Null means the person's default payment agreement is used when loading add-ons.
   */
  final Field<FederatedIntegerSubKey> subscriptionPaymentAgreementKeyToUse = new Field<FederatedIntegerSubKey>(FederatedIntegerSubKey.class);

  public AddonSelectionListModel() {
  }

  /**
   * Scans every entry without stopping at the first checked one. It requires addonSelections to be
   * set, which the controller checks before calling it.
   */
  public boolean hasAddonSelected() {
    boolean selected = false;
    for (AddonSelectionEntry entry : addonSelections.get().values()) {
      if (entry.checkField.get()){
        selected = true;
      }
    }
    return selected;
  }
}
