/*
 * Serves clearing house data through one process-wide instance that wraps two named caches. One
 * cache maps scope keys to lists of clearing houses and the other maps clearing house ids to
 * single entries. The scope lookups differ only in how they build the key. The creditor lookup
 * reads a clearing house by id and scans its creditors. The default-creditor lookups fetch the
 * center's clearing houses, optionally filter them by plugin type, and pass them to
 * PaymentAgreementCreationInfoDTO to make the choice. getDefaultClearingHouse uses both caches in
 * turn, which is why flush clears both.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.time.TimeSpan;

import io.opentelemetry.instrumentation.annotations.SpanAttribute;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

public class ClearingHouseCache {

  private ClearingHouseCache() {

  }

  /**
   * Created eagerly when the class initialises, and its construction runs the field initialisers
   * below, so both CacheBinder lookups happen once, on first use of the class.
   */
  private static final ClearingHouseCache INSTANCE = new ClearingHouseCache();

  public static ClearingHouseCache getInstance() {
    return INSTANCE;
  }

  private final Cache<ScopeKey, List<ClearingHouseData>> clearingHouseByScopeCache =
      CacheBinder.lookup("ClearingHouseByScope");

  private final Cache<Integer, ClearingHouseData> clearingHouseByIdCache =
      CacheBinder.lookup("ClearingHouseById");

  public List<ClearingHouseData> getClearingHouses(Scope scope) {
    // A null scope becomes a null key, the same key that getClearingHouses() passes.
    return clearingHouseByScopeCache.get(scope != null ? scope.getScopeKey() : null);
  }

  public List<ClearingHouseData> getClearingHouses() {
    return clearingHouseByScopeCache.get(null);
  }

  public List<ClearingHouseData> getClearingHouses(CenterKey centerKey) {
    // centerKey must not be null, because getScopeKey is called on it directly.
    return clearingHouseByScopeCache.get(centerKey.getScopeKey());
  }

  public List<ClearingHouseData> getClearingHouses(int centerId) {
    // Builds a center-type key from the raw id, so 12 gives ScopeKey(CENTER, 12).
    return clearingHouseByScopeCache.get(new ScopeKey(ScopeType.CENTER, centerId));
  }

  @WithSpan
  public ClearingHouseData getClearingHouse(@SpanAttribute int clearingHouseKey) {
    return clearingHouseByIdCache.get(clearingHouseKey);
  }

  public ClearingHouseCreditorDTO getClearingHouseCreditor(
      ClearingHouseCreditorPK clearingHouseCreditorKey) {
    ClearingHouseData clearingHouse = getClearingHouse(clearingHouseCreditorKey.getClearingHouseId());
    // Linear scan that compares whole creditor keys with equals. When nothing matches, an
    // EJBException is thrown instead of returning null.
    for (ClearingHouseCreditorDTO creditor : clearingHouse.getCreditors()) {
      if (creditor.getKey().equals(clearingHouseCreditorKey)) {
        return creditor;
      }
    }
    throw new EJBException("Could not find creditor: " + clearingHouseCreditorKey);
  }

  public ClearingHouseCreditorDTO getDefaultClearingHouseCreditor(
      ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam,
      Optional<TimeSpan> cycleInterval) {
    List<ClearingHouseData> clearingHouses = getClearingHouses(selectParam.getCenter());
    return PaymentAgreementCreationInfoDTO.getDefaultClearingHouseCreditor(clearingHouses, selectParam,
        cycleInterval);
  }

  public ClearingHouseCreditorDTO getDefaultClearingHouseCreditorForClearingHousePluginType(
      ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam,
      Optional<TimeSpan> cycleInterval, ClearingHousePluginType clearingHousePluginType) {
    List<ClearingHouseData> clearingHouses = getClearingHouses(selectParam.getCenter());

    // Keeps only clearing houses whose type equals the given plugin type before the default is
    // chosen. An empty list after filtering is still passed on.
    clearingHouses = clearingHouses.stream()
        .filter(clearingHouseData -> ((Object) clearingHouseData.getClearingHouse().getType())
            .equals(clearingHousePluginType)).collect(Collectors.toList());

    return PaymentAgreementCreationInfoDTO.getDefaultClearingHouseCreditor(clearingHouses, selectParam,
        cycleInterval);
  }

  public void flush() {
    // The id cache and the scope cache are flushed together because getDefaultClearingHouse reads
    // a creditor from the scope list and then resolves its clearing house through the id cache.
    clearingHouseByIdCache.flush();
    clearingHouseByScopeCache.flush();
  }

  public ClearingHouseData getDefaultClearingHouse(
      ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam, Optional<TimeSpan> paymentCycleInterval) {
    ClearingHouseCreditorDTO defaultClearingHouseCreditor = getDefaultClearingHouseCreditor(selectParam, paymentCycleInterval);
    // Without a default creditor there is no id to resolve, so null is returned.
    if (defaultClearingHouseCreditor == null) {
      return null;
    }
    // The clearing house id comes from the creditor's composite key, and that id then selects the
    // entry in the id cache.
    int clearingHouseId = defaultClearingHouseCreditor.getKey().getClearingHouseId();
    return getClearingHouse(clearingHouseId);
  }
}
