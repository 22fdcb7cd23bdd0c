/*
 * Defines a fixed set of body data kinds as constants, each with an id, a resource key, an
 * external name and one of three groups. Lookup by id or external name and the list of all
 * instances come from the Type base class. This class adds filtering by group and a combined
 * listing that orders groups as body data, then measurements, then training data, with ids
 * ascending inside each group.
 */
package com.dorviren.clublead.hardware.device.bodyanalyzer;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class BodyDataType extends Type<BodyDataType> implements Serializable {

  private static final long serialVersionUID = 1193044000059084862L;

  /**
   * Each constant stores one of these group numbers, and getAll(int) matches them with ==, so a
   * number outside 1 to 3 yields an empty list.
   */
  public static final int BODY_DATA_GROUP = 1;
  public static final int BODY_MEASURMENT_GROUP = 2;
  public static final int TRAINING_DATA_GROUP = 3;

  /**
   * HEIGHT has id 1 but sits in the measurement group, so getAllSortedByGroup lists it tenth:
   * after the nine body data types (ids 2 to 9, then 19) and before NECK through THIGH (ids 10 to
   * 16).
   */
  public static final BodyDataType HEIGHT = new BodyDataType(1, "_eClub_HEIGHT", "height",BODY_MEASURMENT_GROUP);
  public static final BodyDataType WEIGHT = new BodyDataType(2, "_eClub_WEIGHT", "weight",BODY_DATA_GROUP);
  public static final BodyDataType LBM = new BodyDataType(3, "_eClub_LBM", "lbm",BODY_DATA_GROUP);
  public static final BodyDataType TBM = new BodyDataType(4, "_eClub_TBM", "tbm",BODY_DATA_GROUP);
  public static final BodyDataType BMI = new BodyDataType(5, "_eClub_BMI", "bmi",BODY_DATA_GROUP);
  public static final BodyDataType FAT_PROCENT = new BodyDataType(6, "_eClub_FAT_PROCENT", "fat procent",BODY_DATA_GROUP);
  public static final BodyDataType FAT_MASS = new BodyDataType(7, "_eClub_FAT_MASS", "fat mass",BODY_DATA_GROUP);
  public static final BodyDataType FAT_FREE_MASS = new BodyDataType(8, "_eClub_FFM", "ffm",BODY_DATA_GROUP);
  public static final BodyDataType IMPED = new BodyDataType(9, "_eClub_IMPED", "imped",BODY_DATA_GROUP);

  public static final BodyDataType NECK = new BodyDataType(10, "_eClub_NECK", "neck",BODY_MEASURMENT_GROUP);
  public static final BodyDataType ARM = new BodyDataType(11, "_eClub_ARM", "arm",BODY_MEASURMENT_GROUP);
  public static final BodyDataType CHEST = new BodyDataType(12, "_eClub_CHEST", "chest",BODY_MEASURMENT_GROUP);
  public static final BodyDataType WAIST = new BodyDataType(13, "_eClub_WAIST", "waist",BODY_MEASURMENT_GROUP);
  public static final BodyDataType HIP = new BodyDataType(14, "_eClub_HIP", "hip",BODY_MEASURMENT_GROUP);
  public static final BodyDataType BUNS = new BodyDataType(15, "_eClub_BUNS", "buns",BODY_MEASURMENT_GROUP);
  public static final BodyDataType THIGH = new BodyDataType(16, "_eClub_THIGH", "thigh",BODY_MEASURMENT_GROUP);

  public static final BodyDataType SQUAT = new BodyDataType(17, "_eClub_SQUAT", "squat",TRAINING_DATA_GROUP);
  public static final BodyDataType BENCH_PRESS = new BodyDataType(18, "_eClub_BENCH_PRESS", "bench press",TRAINING_DATA_GROUP);
  public static final BodyDataType BMR = new BodyDataType(19, "_eClub_BMR", "bmr",BODY_DATA_GROUP);
  
  private final int group;
  
  /**
   * Private, so code outside this class cannot create instances beyond the constants declared
   * here.
   */
  private BodyDataType(int id, String resourceKeyName, String externalName,int group) {
    super(id, resourceKeyName, externalName);
    this.group = group;
  }
  
  

  
  public int getGroup(){
    return group;
  }

  /**
   * Returns the external name, so string concatenation and logging show text such as "fat procent"
   * rather than the resource key.
   */
  @Override
  public String toString() {
    return getExternalName();
  }

  /**
   * Shortcut to {@code Type.getById(BodyDataType.class, id)}.
   *
   * @return the correct instance given this class.
   * @see Type#getById(Class, int)
   */
  public static BodyDataType get(int id) {
    return getById(BodyDataType.class, id);
  }

  /**
   * Shortcut to {@code Type.getByExternalName(BodyDataType.class, externalName)}.
   *
   * @return the correct instance given this class.
   * @see Type#getByExternalName(Class, String)
   */
  public static BodyDataType get(String externalName) {
    return getByExternalName(BodyDataType.class, externalName);
  }

  /**
   * Shortcut that returns an array of all instances given this class.
   *
   * @return an array of objects according to this class.
   */
  public static BodyDataType[] getAll() {
    return getAll(BodyDataType.class).toArray(new BodyDataType[0]);
  }
  
  /**
   * A linear scan that keeps the order in which the base class returns the instances and does no
   * sorting.
   */
  public static List<BodyDataType> getAll(int group) {
    List<BodyDataType> list = new ArrayList<BodyDataType>();
    List<BodyDataType> all = getAll(BodyDataType.class);
    for(BodyDataType bodyDataType : all){
      if(bodyDataType.group == group){
        list.add(bodyDataType);
      }
    }
    return list;
  }
  
  /**
   * Returns all body data types sorted by group (body data,body measurements,training data)
   *
   */
  public static BodyDataType[] getAllSortedByGroup(){
    // Every constant uses one of these three groups, so the result holds all 19 types; the
    // training group comes last, with SQUAT (17) before BENCH_PRESS (18).
    List<BodyDataType> all = new ArrayList<BodyDataType>();
    all.addAll(getSortedGroup(BODY_DATA_GROUP));
    all.addAll(getSortedGroup(BODY_MEASURMENT_GROUP));
    all.addAll(getSortedGroup(TRAINING_DATA_GROUP));
    return all.toArray(new BodyDataType[0]);
  }
  
  /**
   * Sorts by copying the group's ids into an int array, sorting it ascending and then looking each
   * id up again through get(int). For the body data group, the ids 2 to 9 and 19 come back as
   * WEIGHT through IMPED and then BMR.
   */
  private static Collection<BodyDataType> getSortedGroup(int grp){
    List<BodyDataType> sortedList = new ArrayList<BodyDataType>();
    List<BodyDataType> grpBodyData = getAll(grp);
    
    int[] ids = new int[grpBodyData.size()];
    int i=0;
    for(BodyDataType type : grpBodyData){
      ids[i++] = type.getId();
    }
    
    Arrays.sort(ids);

    for (i = 0; i < ids.length; i++) {
      sortedList.add(get(ids[i]));
    }
    
    return sortedList;
  }

}
