/*
 * Callback for a click on a dot in the event chart.
 */
package jp.ac.dalsarex.fb.w3.bixevent.event;

import java.util.EventListener;

public interface EventChartMouseListener
	extends EventListener
{
	public void eventChartShapeClicked(EventChartMouseEvent e);

}
