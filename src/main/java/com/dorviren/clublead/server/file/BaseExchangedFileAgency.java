/*
 * Default agency base class that defines identity by concrete class plus numeric id and supplies
 * no-op export hooks.
 */
package com.dorviren.clublead.server.file;

public abstract class BaseExchangedFileAgency implements ExchangedFileAgency {

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		else if (!(obj instanceof ExchangedFileAgency))
			return false;
		else {
			ExchangedFileAgency o = (ExchangedFileAgency)obj;
			// Two agencies of different classes are unequal even with the same id, which keeps
			// equals symmetric between subclasses.
			if (getClass() != o.getClass())
				return false;
			else
				return getId() == o.getId();
		}
	}

	@Override
	public int hashCode() {
		// Consistent with equals, since equal agencies share the same id.
		return getId();
	}

	@Override
	public void fileExported(int centerID) {
		
	}

	@Override
	public boolean isFrequentExportServiceEnabled(ExchangedFileAgency agency) {
		return false;
	}

	
}
