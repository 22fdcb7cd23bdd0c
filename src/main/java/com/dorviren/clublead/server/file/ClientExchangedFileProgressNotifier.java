package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequestType;
import dk.talnotia.eclub.util.control.server.handlers.ServerRequestHandlerUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is a notifier object for progress on exchanged files 
 * used for file import handling. it will notify a client about the progress
 * of the file processing. Updates are sent to the client at most once per
 * {@link #SEND_INTERVAL} seconds.
 * 
 */
public final class ClientExchangedFileProgressNotifier implements ExchangedFileProgressListener {
    private static final Logger log = LoggerFactory.getLogger(ClientExchangedFileProgressNotifier.class);
    
    /** Sending interval in seconds (just not too many updates so cut down total server/client jobs)*/
    private static final int SEND_INTERVAL = 1;
    /**
     * A single worker thread sends the updates one at a time, in the order they were submitted, so
     * the file processing never waits for the client.
     */
    private final ExecutorService threadExecutor = newWorker();

    /** Creates a single-thread executor whose worker ends when it has been idle for a while. */
    private static ExecutorService newWorker() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, SEND_INTERVAL, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
    
    /** The clientRef ref object. */
    private final ClientInstanceRef clientRef;
    /** If true abort processing. */
    private boolean abort = false;

    /**
     * Creates a new instance of ClientExchangedFileProgressNotifier
     * 
     * @param clientRef containing the client id of the connected client
     */
    private ClientExchangedFileProgressNotifier(ClientInstanceRef clientRef){
        this.clientRef = clientRef;
    }

    
    
    /** Time of the last update. */
    private Long lastUpdate;
    /** Total records read from the file since last update. */
    private int totalRecordsSinceLastUpdate;
    /** Total amount read from the file since last update. */
    private BigDecimal totalAmountSinceLastUpdate;
    
    /**
     * Batch started.
     *
     * @param name the name
     * @param totalRecords the total records
     * @param totalAmount the total amount
     */
    public void batchStarted(String name,Integer totalRecords,BigDecimal totalAmount){
        // This must run before recordProcessed. It sets lastUpdate and the running amount, which
        // start out as null.
        resetSinceLastUpdate();
        log.debug("Batch started: " + name +", " + totalRecords + ", "+totalAmount);
        sendData(new ExchangedFileProgressBatchStarted(name, totalRecords, totalAmount));
    }
    
    /**
     * Record processed.
     *
     * @param amount the amount
     * @return true if processing should be aborted
     */
    public boolean recordProcessed(BigDecimal amount){
        // The count and the amount only cover records since the last send. Each update carries the
        // increase since the previous one, not a running total.
        totalRecordsSinceLastUpdate++;
        if(amount != null) {
            totalAmountSinceLastUpdate = totalAmountSinceLastUpdate.add(amount);
        }
        long timeSinceLastUpdate = ServerTimeSource.getMillis() - lastUpdate;
        // if time interval since last update, then send data
        if(timeSinceLastUpdate > SEND_INTERVAL * 1000 /* millis */){
            sendData(new ExchangedFileProgressProcessed(totalRecordsSinceLastUpdate, totalAmountSinceLastUpdate));
            resetSinceLastUpdate();
        }
        // The abort flag is set asynchronously from the client's replies. It can lag behind the
        // most recent send.
        return abort;
    }
    private void resetSinceLastUpdate(){
        lastUpdate =  ServerTimeSource.getMillis();
        totalRecordsSinceLastUpdate = 0;
        // The zero has scale 4. Sums therefore keep at least four decimal places.
        totalAmountSinceLastUpdate = new BigDecimal("0.0000");
    }
    
    /**
     * Send data.
     *
     * @param data the data
     */
    private void sendData(final Serializable data){
        threadExecutor.submit(new Runnable() {public void run() {
            ClientResponse response = ServerRequestHandlerUtil.getResponse(clientRef, ServerRequestType.EXCHANGED_FILE_PROGRESS, data);
            /*
             *  use response to check if processing should be aborted
              */
            if(response != null){
                // The client's reply decides whether processing stops. This runs on the executor
                // thread.
                abort =  (Boolean)response.getData();
            }
            
        }});
    }
    
    /**
     * Every call returns a new notifier with its own executor. No state is shared between files.
     */
    public static ClientExchangedFileProgressNotifier getInstance(ClientInstanceRef ref){
        return new ClientExchangedFileProgressNotifier(ref);
    }
    
}
