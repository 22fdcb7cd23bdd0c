package com.dorviren.clublead.client.io.prefs;

import com.dorviren.clublead.client.booking.quick.ExtractListHandler;
import com.dorviren.clublead.client.booking.quick.PCListPrefsInfo;
import com.dorviren.clublead.client.booking.quick.PCListPrefsObjectHandler;
import com.dorviren.clublead.client.booking.quick.ParticipationCentralPrefsObjectHandler;
import com.dorviren.clublead.client.booking.quick.ParticipationNotNotifiedPrefsObjectHandler;
import com.dorviren.clublead.client.booking.quick.ParticipationsCentralList;
import com.dorviren.clublead.client.booking.quick.ParticipationsNotNotifiedCentralList;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.ExtractCentralList;
import dk.talnotia.eclub.util.swt.central.PCList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Permette di generare diverse tipologie di {@link PrefsSerializer} e {@link PrefsDeserializer} per
 * la scrittura/la lettura degli oggetti salvati sulle preferenze del client.
 */
public class PrefsFactory {

  /**
   * The factory is a singleton. The info constants below are the keys of the handler map and
   * identify each stored list kind.
   */
  private static final PrefsFactory INSTANCE = new PrefsFactory();

  /**
   * Indica il path di chiavi di preferenze al cui interno andranno inseriti gli oggetti
   * {@link ParticipationsCentralList} tramite l'utilizzo di {@link PrefsSerializer} e
   * {@link PrefsDeserializer}.
   */
  public static final IPrefsObjectInfo PARTICIPATION_CENTRAL_INFO = new DefaultPrefsObjectInfo(
      ParticipationsCentralList.class.getName(), false);

  /**
   * Indica il path di chiavi di preferenze al cui interno andranno inseriti gli oggetti
   * {@link ParticipationsNotNotifiedCentralList} tramite l'utilizzo di {@link PrefsSerializer} e
   * {@link PrefsDeserializer}.
   */
  public static final IPrefsObjectInfo PARTICIPATION_NOT_NOTIFIED_INFO = new DefaultPrefsObjectInfo(
      ParticipationsNotNotifiedCentralList.class.getName(), false);

  /**
   * Indica il path di chiavi di preferenze al cui interno andranno inseriti gli oggetti
   * {@link PCList} tramite l'utilizzo di {@link PrefsSerializer} e {@link PrefsDeserializer}.
   */
  public static final IPrefsObjectInfo PC_LIST_INFO = new PCListPrefsInfo(PCList.getInstance());

  /**
   * Indica il path di chiavi di preferenze al cui interno andranno inseriti gli oggetti
   * {@link ExtractCentralList} tramite l'utilizzo di {@link PrefsSerializer} e
   * {@link PrefsDeserializer}.
   */
  public static final IPrefsObjectInfo EXTRACT_LIST_INFO = new DefaultPrefsObjectInfo(
      ExtractCentralList.class.getName(), false);

  /**
   * Both deserializeAll and cleanAll go through this map, so a new list kind has to be registered
   * here to be loaded or cleaned. HashMap iteration order is unspecified, so lists are loaded and
   * cleaned in no fixed order. DefaultPrefsObjectInfo does not override equals, so lookups match
   * only these exact instances.
   */
  private static final Map<IPrefsObjectInfo, IPrefsObjectHandler<?, ?>> WORKING_LIST_HANDLERS = new HashMap<>();

  static {
    WORKING_LIST_HANDLERS.put(PARTICIPATION_CENTRAL_INFO,
        new ParticipationCentralPrefsObjectHandler(null));
    WORKING_LIST_HANDLERS.put(PARTICIPATION_NOT_NOTIFIED_INFO,
        new ParticipationNotNotifiedPrefsObjectHandler(null));
    WORKING_LIST_HANDLERS.put(PC_LIST_INFO, new PCListPrefsObjectHandler(PCList.getInstance()));
    WORKING_LIST_HANDLERS.put(EXTRACT_LIST_INFO, new ExtractListHandler(null));
  }

  private PrefsFactory() {}

  public static PrefsFactory getInstance() {
    return INSTANCE;
  }

  /**
   * Restituisce un nuovo {@link PrefsDeserializer}.
   */
  public PrefsDeserializer getDeserializer(IPrefsObjectInfo info) {
    return new PrefsDeserializer(info);
  }

  /**
   * Restituisce un nuovo {@link PrefsSerializer}.
   */
  public PrefsSerializer getSerializer(IPrefsObjectInfo info) {
    return new PrefsSerializer(info);
  }

  /**
   * Effettua il clean dei nodi per i quali è definito un objectInfo.
   */
  public void cleanAll() throws IOException {
    // This ignores the local-persistence flag and removes every registered node. The first failing
    // node stops the loop with an IOException.
    for (IPrefsObjectInfo info : WORKING_LIST_HANDLERS.keySet()) {
      getInstance().getSerializer(info).clean();
    }
  }

  /**
   * Effettua la deserializzazione di tutti gli oggetti salvati sulle preferenze del client tramite
   * {@link PrefsDeserializer}, raccogliendo i risultati dell'operazione di inserimento.
   * 
   * @return una lista di {@link DeserializeResult} che indicano per ogni lista caricata: il nome,
   *         l'implementazione del gestore e un eventuale errore.
   */
  public List<DeserializeResult> deserializeAll() {
    // se viene impostato il flag che indica che non si vuole salvare/recuperare dalle preferenze
    // non si effettua la deserializzazione.
    if (!DataCache.getSystemConfiguration().isWorkingListsLocalPersisted()) {
      // This returns an immutable empty list when persistence is off. Otherwise the list is
      // mutable and collects one or more entries per registered info.
      return Collections.emptyList();
    }

    List<DeserializeResult> results = new ArrayList<>();
    for (IPrefsObjectInfo info : WORKING_LIST_HANDLERS.keySet()) {
      // Each deserializer catches its own failures into results, so one failing kind does not stop
      // the rest.
      getDeserializer(info).deserialize(WORKING_LIST_HANDLERS.get(info), results);
    }
    return results;
  }

}
