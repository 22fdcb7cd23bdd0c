package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.process.dk;

import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.Record;

/**
 * Used to cluster processor.
 *  
 */
final class CompositeIncomingRecordProcessor implements IncomingRecordProcessor {
    
    private ImmutableList<IncomingRecordProcessor> processors;

    /**
     * Create group of processor from processor list.
     * 
     * @param processors
     */
    public CompositeIncomingRecordProcessor(IncomingRecordProcessor... processors) {
        // Takes a snapshot of the given processors, so later changes to the caller's array have no
        // effect; Guava rejects null elements here.
        this.processors = ImmutableList.copyOf(processors);
    }

    /**
     * Return true if there is a processors that can handle record.
     * 
     * @param record
     */
    @Override
    public boolean canProcess(Record record) {
        return processorFor(record) != null;
    }

    @Override
    public IncomingRecordProcessingResult process(Record record) {
        // Callers must check canProcess first: if no inner processor accepts the record,
        // processorFor returns null and this call throws.
        return processorFor(record).process(record);
    }

    /**
     * Return inner processor for record. Return null if not found.
     * 
     * @param record
     */
    private IncomingRecordProcessor processorFor(Record record) {
        // The first processor, in constructor order, that accepts the record wins, so order sets
        // precedence when several would accept it.
        for (IncomingRecordProcessor processor : processors) {
            if (processor.canProcess(record)) {
                return processor;
            }
        }
        return null;
    }
}
