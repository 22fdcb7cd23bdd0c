/*
 * Wraps a map of column names to string values for a receiver and exposes it to templates as a
 * nested columns node, with one child per key. The test instance uses three sample columns.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SQLEventData extends EventData {

  private final Map<String, String> mapData;

  public SQLEventData(PersonTO receiver, Map<String, String> mapData) {
    super(receiver);
    this.mapData = mapData;
  }

  @Override
  public Data toTemplateData() {
    Data data = super.toTemplateData();
    Data columns = new Data();
    // mapData must be non-null. Each entry is copied under its own key, in the map's iteration
    // order, so the test entry LASTNAME with value Doe becomes a child LASTNAME of columns.
    Set<String> keys = mapData.keySet();
    for (String key : keys) {
      columns.addNode(key, mapData.get(key));
    }
    data.addNode("columns", columns);
    return data;
  }

  public static SQLEventData getDefaultTestInstance() {
    Map<String, String> map = new HashMap<String, String>(3);
    map.put("LASTNAME", "Doe");
    map.put("FIRSTNAME", "John");
    map.put("PERSONKEY", "111P11");

    return new SQLEventData(PersonTO.getDefaultTestInstance(), map);
  }

  public static TestData[] getTestDataInstances() {
    return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
  }

  /** Gets the mapData
   *
   * @return the mapData */
  public Map<String, String> getMapData() {
    return mapData;
  }
}
