/*
 * The constants carry no data; as EnumMap keys they are kept in declaration order, so reordering
 * them changes the printed order of field values.
 */
package com.dorviren.clublead.gl.payment;

/**
 * The numbered creditor fields of a clearing house creditor. Each clearing house plugin gives the
 * fields it uses their meaning.
 */
public enum ClearingHouseCreditorFieldType {
	FIELD_1,
	FIELD_2,
	FIELD_3,
	FIELD_4,
	FIELD_5,
	FIELD_6,
	FIELD_7,
	FIELD_8,
	FIELD_9,
	FIELD_10,
	FIELD_11
}
