/*
 * Carries the event item and the record day offset of a clicked chart dot to
 * EventChartMouseListener.
 */
package jp.ac.dalsarex.fb.w3.bixevent.event;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.EventItem;

public class EventChartMouseEvent
{
	private EventItem eventItem;
	private double days;

	public EventChartMouseEvent(EventItem eventItem, double days)
	{
		this.eventItem = eventItem;
		this.days = days;
	}

	public EventItem getEventItem()
	{
		return eventItem;
	}

	public double getDays()
	{
		return days;
	}

}
