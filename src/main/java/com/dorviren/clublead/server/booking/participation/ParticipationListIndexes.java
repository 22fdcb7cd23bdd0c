/*
 * Holds a participation's position in the class list and on the waiting list, and exposes both to
 * templates under the names "class" and "waitingList".
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

public class ParticipationListIndexes implements Serializable, Formattable
{
	private final Integer classIndex;
	private final Integer waitingListIndex;

	public ParticipationListIndexes(Integer classIndex, Integer waitingListIndex)
	{

		this.classIndex = classIndex;
		this.waitingListIndex = waitingListIndex;
	}

	public Integer getClassIndex()
	{
		return classIndex;
	}

	public Integer getWaitingListIndex()
	{
		return waitingListIndex;
	}

	@Override
	public Data toTemplateData()
	{
		Data data = new Data();
		// Either index may be null and is added exactly as stored.
		data.addNode("class", classIndex);
		data.addNode("waitingList", waitingListIndex);
		return data;
	}

}
