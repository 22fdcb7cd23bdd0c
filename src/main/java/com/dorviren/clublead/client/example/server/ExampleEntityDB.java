/*
 * Keeps ExampleEntityDTO records in an in-memory list held by one instance, seeded with two
 * records when the class loads. add stores a freshly keyed copy, and update and remove find
 * entries by key through a linear search. The scope-and-interval find returns copies of the
 * matches. Key numbers come from a counter that only grows, so a removed key is not handed out
 * again.
 */
package com.dorviren.clublead.client.example.server;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The example entity database. Imitates a simple ORM database.
 */
public final class ExampleEntityDB {

	private static final Logger log = LoggerFactory.getLogger(ExampleEntityDB.class);

	/**
	 * Created eagerly at class load, and its constructor runs init, so DataCache's center and the
	 * current security handler must already be available by then.
	 */
	private static final ExampleEntityDB INSTANCE = new ExampleEntityDB();

	/**
	 * Cached by getDefaultAccount; it stays null while a lookup fails, so each later call retries.
	 */
	private static MasterAccountDTO defaultAccount;

	private final List<ExampleEntityDTO> dtos = new ArrayList<ExampleEntityDTO>();
	/**
	 * Next key number; the two seed records take 1 and 2, so the first add by a caller gets 3.
	 */
	private int sequence = 1;

	private ExampleEntityDB() {
		init();
	}

	private void init() {
		add(ExampleEntityDB.getInitial1());
		add(ExampleEntityDB.getInitial2());
	}

	public void add(ExampleEntityDTO dto) {
		// The key is set on the result of copy(), not on the argument, and any key the argument
		// already carries is ignored.
		ExampleEntityDTO copy = dto.copy();
		copy.setKey(new FederatedIntegerKey(DataCache.getCenter().getId(), sequence++));
		dtos.add(copy);
	}

	public void update(ExampleEntityDTO dto) {
		// The stored entry is replaced by the passed object itself, not a copy, and moves to the
		// end of the list; an unknown key leaves the list unchanged.
		ExampleEntityDTO found = find(dto.getKey());
		if (found != null) {
			dtos.remove(found);
			dtos.add(dto);
		}
	}

	public void remove(FederatedIntegerKey key) {
		// Removing an unknown key does nothing.
		ExampleEntityDTO found = find(key);
		if (found != null) {
			dtos.remove(found);
		}
	}

	private ExampleEntityDTO find(FederatedIntegerKey key) {
		for (ExampleEntityDTO dto : dtos) {
			if (dto.getKey().equals(key)) {
				return dto;
			}
		}
		return null;
	}

	public List<ExampleEntityDTO> find(Scope scope, SimpleDateInterval interval) {
		List<ExampleEntityDTO> filtered = new ArrayList<ExampleEntityDTO>();
		for (ExampleEntityDTO dto : dtos) {
			// Scope is compared by identity, so an equal but distinct Scope instance matches
			// nothing. For example, an interval holding only today returns the first seed record
			// but not the second, which is dated two weeks earlier.
			if (dto.getScope() == scope && interval.includes(dto.getDate())) {
				filtered.add(dto.copy());
			}
		}
		return filtered;
	}

	public static ExampleEntityDB getInstance() {
		return INSTANCE;
	}

	private static ExampleEntityDTO getInitial1() {
		ExampleEntityDTO dto = new ExampleEntityDTO();
		dto.setScope(DataCache.getCenter());
		dto.setDate(SimpleDate.getToday(DataCache.getCenter()));
		dto.setChoice("A");
		dto.setName("Name 1");
		dto.setType(ExampleEntityType.TYPE_A);
		dto.setAmount(new BigDecimal("120"));
		dto.setCount(2);
		dto.setChecked(true);
		dto.setGroup(ExampleEntityGroup.GROUP_A);
		dto.setComment("Kommentaren er\nher");
		dto.setResponsible(SecurityHandlerManager.getInstance().getCurrent().getPerson());
		return dto;
	}

	private static ExampleEntityDTO getInitial2() {
		ExampleEntityDTO dto = new ExampleEntityDTO();
		dto.setScope(DataCache.getCenter());
		dto.setDate(SimpleDate.getToday(DataCache.getCenter()).remove(TimeUnit.WEEK, 2));
		dto.setChoice("B");
		dto.setName("Name 2");
		dto.setType(ExampleEntityType.TYPE_B);
		dto.setAmount(new BigDecimal("210"));
		dto.setCount(3);
		dto.setChecked(false);
		dto.setGroup(ExampleEntityGroup.GROUP_B);
		dto.setComment("Kommentaren er\nher ogs\u00ef\u00bf\u00bd");
		dto.setResponsible(SecurityHandlerManager.getInstance().getCurrent().getPerson());
		return dto;
	}

	private static MasterAccountDTO getDefaultAccount() {
		// Lazy lookup. The facade is released in finally whether the call succeeds or throws, and
		// an EJBException goes to the system handler instead of propagating, which leaves the
		// cache null.
		if (defaultAccount == null) {
			GeneralLedgerFacade facade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
			try {
				defaultAccount = facade.getMasterAccount("stockofdrinks", ScopeProvider.getGlobal().getScope("A21"));
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		}
		return defaultAccount;
	}

}
