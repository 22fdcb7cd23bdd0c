/*
 * Pairs a mandatory flag with a list of reason strings. The full constructor rejects null
 * arguments with a NullPointerException. The no-argument constructor gives false and a new empty
 * ArrayList.
 */
package dk.talnotia.eclub.base;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StringListAndBoolean implements Serializable {
	private final Boolean mandatory;
	/**
	 * The list is stored and returned exactly as passed in. Changes made by the caller, or through
	 * getReasonList, show up in this object and in its equals and hashCode.
	 */
	private final List<String> reasonsList;

	public StringListAndBoolean(Boolean mandatory, List<String> reasonsList) {
		this.mandatory = Preconditions.checkNotNull(mandatory);
		this.reasonsList = Preconditions.checkNotNull(reasonsList);
	}
	
	public StringListAndBoolean() {
		mandatory=false;
		reasonsList=new ArrayList<String>();
	}

	public Boolean getMandatory() {
		return mandatory;
	}

	public List<String> getReasonList() {
		return reasonsList;
	}

	@Override
	public int hashCode() {
		return Objects.hash(mandatory, reasonsList);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof StringListAndBoolean) {
			StringListAndBoolean that = (StringListAndBoolean) object;
			return Objects.equals(this.mandatory, that.mandatory)
					&& Objects.equals(this.reasonsList, that.reasonsList);
		}
		return false;
	}

	@Override
	public String toString() {
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

		// Gives text like StringListAndBoolean{Mandatory=false, Reasons=[]}.
		helper.add("Mandatory", String.valueOf(mandatory));
		helper.add("Reasons", String.valueOf(reasonsList));

		return helper.toString();
	}
}
