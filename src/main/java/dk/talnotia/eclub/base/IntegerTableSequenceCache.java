/*
 * Single shared sequence cache for integer table sequences; the private constructor and static
 * INSTANCE leave getInstance as the only way to reach it.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.base.props.IntegerTableSequenceType;

public class IntegerTableSequenceCache extends AbstractSequenceCache<IntegerTableSequenceType, Integer> {

  private static final IntegerTableSequenceCache INSTANCE = new IntegerTableSequenceCache();

  private IntegerTableSequenceCache() {}

  /**
   * Hands out a fresh DAO on every call.
   */
  @Override
  protected ISequenceDAO<IntegerTableSequenceType, Integer> getDAO() {
    return new IntegerTableSequenceDAO();
  }

  public static final IntegerTableSequenceCache getInstance() {
    return INSTANCE;
  }

}
