/*
 * Records task-data flush requests for later pickup: flushAll raises one flag and flush queues
 * keys. The two public getters consume what was recorded, so a repeated call returns false or an
 * empty list until new requests arrive.
 */
package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.server.prospecting.TaskFilterKey;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskDataCache {

	private static final Logger log = LoggerFactory.getLogger(TaskDataCache.class);

	protected void flushAll() {
		flushAll = true;
	}

	protected void flush(TaskFilterKey key) {
		pendingFlush.offer(key);
	}

	public boolean hasPendingFlushAll() {
		boolean flush = flushAll;
		flushAll = false;
		return flush;
	}

	public List<TaskFilterKey> getPendingFlushItems() {
		List<TaskFilterKey> pendingFlushList = new ArrayList<>();
		TaskFilterKey key = pendingFlush.poll();
		while (key != null) {
			pendingFlushList.add(key);
			key = pendingFlush.poll();
		}
		return pendingFlushList;
	}

	private boolean flushAll = false;
	/**
	 * ArrayDeque rejects null, so flush(null) throws; 100 is only the starting capacity and the
	 * queue grows past it.
	 */
	private Queue<TaskFilterKey> pendingFlush = new ArrayDeque<>(100);
}
