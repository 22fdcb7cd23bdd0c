/*
 * Sequence data access that forwards each operation to the integer table sequence service. Every
 * call looks the service up by type through the service lookup. It then runs a small executor that
 * invokes the matching service method with the given sequence type. getMode picks single or block
 * fetching from the type's block size.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.base.props.IntegerTableSequenceType;
import com.dorviren.clublead.server.base.IntegerTableSequenceService;
import com.dorviren.clublead.util.ServiceLookup;

public final class IntegerTableSequenceDAO implements ISequenceDAO<IntegerTableSequenceType, Integer> {

  private interface Executor<R> {
    
    R execute(IntegerTableSequenceService service);
    
  }
  
  private static <R> R execute(final Executor<R> executor) {
    // The service is looked up anew on each call; no reference to it is kept between operations.
    final IntegerTableSequenceService service = ServiceLookup.byType(IntegerTableSequenceService.class);
    return executor.execute(service);
  }
    
  @Override
  public SequenceMode getMode(final IntegerTableSequenceType type) {
    final int blockSize = type.getBlockSize();
    // Only a block size of exactly 1 gives SINGLE; any other value, including 0, gives BLOCK.
    return blockSize == 1 ? SequenceMode.SINGLE : SequenceMode.BLOCK;
  }

  @Override
  public Integer getSingle(final IntegerTableSequenceType type) {
    return execute(new Executor<Integer>() {
      @Override
      public Integer execute(final IntegerTableSequenceService service) {
        return service.getSingle(type);
      }
    });
  }

  @Override
  public Integer[] getBlock(final IntegerTableSequenceType type) {
    return execute(new Executor<Integer[]>() {
      @Override
      public Integer[] execute(final IntegerTableSequenceService service) {
        return service.getBlock(type);
      }
    });
  }

  @Override
  public boolean create(final IntegerTableSequenceType type) {
    // The Boolean returned by the service is unboxed into the boolean return value.
    return execute(new Executor<Boolean>() {
      @Override
      public Boolean execute(final IntegerTableSequenceService service) {
        return service.create(type);
      }
    });
  }

  @Override
  public boolean update(final IntegerTableSequenceType type) {
    return execute(new Executor<Boolean>() {
      @Override
      public Boolean execute(final IntegerTableSequenceService service) {
        return service.update(type);
      }
    });
  }

}
