/*
 * Base class for the ABA line builders. A subclass passes its RecordType to the constructor and
 * overrides buildRow. The override starts from super.buildRow(), which places the type id at
 * offset 0, then fills its own columns through the typed set helper and the padding helpers.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.out;

import dk.talnotia.eclub.util.fields.Row;

public abstract class ABAOutgoingRecord {
  private final RecordType recordType;

  public ABAOutgoingRecord(RecordType recordType) {
    this.recordType = recordType;
  }

  public Row buildRow() {
    final Row row = new Row();
    set(row, ABAField.RECORD_TYPE, this.recordType);
    return row;
  }

  /**
   * The shared type parameter makes the compiler match each value to its field's type.
   */
  protected <I> void set(Row row, ABAField<I> outgoingField, I value) {
    row.set(outgoingField.getField(), value);
  }

  protected void createSpaceField(Row row, int position, int size) {
    set(row, ABAField.createSpaceField(position, size), "");
  }

  protected void createZeroField(Row row, int position, int size) {
    set(row, ABAField.createZeroField(position, size), 0);
  }

  public enum RecordType {

    /** Non EDI header */
    NON_EDI("H"),
    /** Header */
    ZERO("0"),
    /** Detail */
    ONE("1"),
    TWO("2"),
    /** Trailer */
    SEVEN("7");

    private final String id;

    RecordType(String id) {
      this.id = id;
    }

    /**
     * Scans the constants in order; an unknown or null id throws IllegalArgumentException.
     */
    public static RecordType getById(String id) {
      for (RecordType recordType : RecordType.values()) {
        if (recordType.getId().equals(id)) {
          return recordType;
        }
      }
      throw new IllegalArgumentException("Record type " + id + " not found");
    }

    public String getId() {
      return id;
    }
  }

}
