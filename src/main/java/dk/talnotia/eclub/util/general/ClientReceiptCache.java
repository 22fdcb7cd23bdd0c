/*
 * Keeps the 50 most recently added client receipts in insertion order in one shared instance. When
 * the cache is full, the oldest receipt is dropped. getAllReceipts returns a copy, so callers
 * cannot change the queue.
 */
package dk.talnotia.eclub.util.general;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ClientReceiptCache {

	private static final ClientReceiptCache INSTANCE = new ClientReceiptCache();
	private static final int CACHE_SIZE = 50;

	private final Queue<ClientReceipt> cachedReceipts = new LinkedList<>();

	private ClientReceiptCache() {}

	public void add(ClientReceipt clientReceipt) {
		// A receipt already present, by equals, is ignored and keeps its original place in the
		// queue.
		if(cachedReceipts.contains(clientReceipt)) {
			return;
		}
		if(cachedReceipts.size() >= CACHE_SIZE) {
			// fetch and remove first element if queue is full
			cachedReceipts.remove();
		}
		cachedReceipts.add(clientReceipt);
	}

	public List<ClientReceipt> getAllReceipts() {
		return new ArrayList<ClientReceipt>(cachedReceipts);
	}

	public ClientReceipt getLastReceipt() {
		if (cachedReceipts.isEmpty()) {
			return null;
		}
		// The last element of the copy is the receipt added most recently.
		return getAllReceipts().get(cachedReceipts.size() - 1);
	}

	public static ClientReceiptCache getInstance() {
		return INSTANCE;
	}
}
