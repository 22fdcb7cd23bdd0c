/*
 * Shows a bordered row of five push buttons that move a selected week and year back or forward by
 * one week or one year, or return to the current week. The selection is kept in the week and year
 * fields. Each button handler changes them, passes them through adjustWeekAcrossBoundaries so the
 * week stays within its year's range, and then calls notifyListers, which reports the new pair to
 * every registered WeekNavigatorListener. The constructor builds the buttons before attaching
 * handlers to them. It fills the initial selection from the current date without notifying anyone.
 * getSelectionAsString turns the selection into a Monday-to-Sunday range.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;

import java.util.ArrayList;
import java.util.Calendar;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WeekNavigator {
	
	private static final Logger log = LoggerFactory.getLogger(WeekNavigator.class);

	
	/**
	 * These are created in createUI, and initListeners dereferences them, so they must exist
	 * before handlers are attached.
	 */
	private Button btToday, 	
				   btOneWeekBack,
				   btOneWeekForward, 
				   btOneYearBack, 
				   btOneYearForward;
	
	private Composite composite;
	/**
	 * add appends without checking, so a listener registered twice is notified twice; remove drops
	 * only its first occurrence.
	 */
	private ArrayList<WeekNavigatorListener> listenersList;
	private Composite mainComposite;
	
	/**
	 * week is the default Calendar's WEEK_OF_YEAR and year is the matching week-year; setWeek
	 * writes both without range checks and without notifying listeners.
	 */
	private int week, year;


	//?Constructor?/*****************************************************************/
	
	public WeekNavigator(Composite composite){
		this(composite, -1);
	}

	public WeekNavigator(Composite composite, int fontSize){
				
		this.composite = composite;
		listenersList = new ArrayList<WeekNavigatorListener>();
		
		// The order matters: createUI creates the buttons that initListeners uses. setDefault sets
		// week and year silently, so listeners added afterwards receive no initial event.
		createUI();
		setDefault();
		initListeners();
	}

	//?Logic?/**********************************************************************/

	public void setWeek(int week, int year){
		this.week = week;
		this.year = year;
	}

	public void setDefault(){
		Calendar c = Calendar.getInstance();
		c.setTime(DateTools.now());
		// getWeekYear is used rather than YEAR because the last days of a year can fall in week 1
		// of the next year; in that case the pair becomes (1, next year) and stays consistent.
		week = c.get(Calendar.WEEK_OF_YEAR);
		year = c.getWeekYear();
	}
	
	public void initListeners(){
		btToday.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event){
				setDefault();
				notifyListers();				
			}
		});
		
		btOneWeekBack.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event){
				// The week may drop to 0 here; passing false rolls it into the last week of the
				// previous year.
				week--;

				//taking boundaries into consideration
				adjustWeekAcrossBoundaries(false);

				notifyListers();				
			}
		});
		
		btOneWeekForward.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event){
				// The week may pass the year's last week here; passing false rolls it to week 1 of
				// the next year.
				week++;

				//taking boundaries into consideration
				adjustWeekAcrossBoundaries(false);

				notifyListers();				
			}
		});
		
		btOneYearBack.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event){
				// Only the year changes, so the week may exceed the new year's week count; passing
				// true clamps it to that year's last week instead of rolling over.
				year--;

				//taking boundaries into consideration
				adjustWeekAcrossBoundaries(true);

				notifyListers();				
			}
		});
		
		btOneYearForward.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event){
				year++;

				//taking boundaries into consideration
				adjustWeekAcrossBoundaries(true);

				notifyListers();				
			}
		});
	}
	
	public void notifyListers(){
		// Listeners are called in registration order and always receive the already normalized
		// values.
		for (WeekNavigatorListener weekNavigatorListener : listenersList){
			weekNavigatorListener.weekChanged(week, year);
		}
	}
	
	public String getSelectionAsString(){
		Calendar c = getWeekStart();
		String start= DateTools.dateToString( c.getTime() ); 
		// The start is the Monday from getWeekStart, and adding 6 days gives that week's Sunday,
		// so the result looks like "start - end (12, Y)".
		c.add(Calendar.DAY_OF_MONTH, 6);
		String end= DateTools.dateToString( c.getTime() ); 
		
		return start + " - " + end + " (" + week + ", " + year + ")";
	}
	
	//?UI?/**************************************************************************/
	
	public void createUI(){
				
		mainComposite = new Composite(composite, SWT.BORDER);
		mainComposite.setLayout(new FormLayout());
		mainComposite.setBackground(Colors.buttonGroupBackground());
		
		FormData data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.bottom = new FormAttachment(100, 0);
		mainComposite.setLayoutData(data);
		
		btToday = new Button(mainComposite, SWT.PUSH);
		btOneWeekBack = new Button(mainComposite, SWT.PUSH);
		btOneWeekForward = new Button(mainComposite, SWT.PUSH);
		btOneYearBack = new Button(mainComposite, SWT.PUSH);
		btOneYearForward = new Button(mainComposite, SWT.PUSH);

		btToday.setText("This week");
		btOneWeekBack.setText("< Week");
		btOneWeekForward.setText("Week >");
		btOneYearBack.setText("< Year");
		btOneYearForward.setText("Year >");
		
		// The five buttons are added left to right (year back, week back, this week, week forward,
		// year forward), each with its own ascending pair of bounds.
		RowBuilder rw = new RowBuilder(0, 0, 0, 0);
		rw.setSpaceBetweenControls(5);
		rw.setSpaceBetweenRows(5);
		
		rw.addLeadingControl(btOneYearBack, 1, 19);
		rw.addControl(btOneWeekBack, 21, 39);
		rw.addControl(btToday, 41, 59);
		rw.addControl(btOneWeekForward, 61, 79);
		rw.addControl(btOneYearForward, 81, 98);
	}

	
	//?Listeners?/*******************************************************************/
	
	public void addWeekNavigatorListener(WeekNavigatorListener weekNavigatorListener) {
		listenersList.add(weekNavigatorListener);
	}
	
	public void removeWeekNavigatorListener(WeekNavigatorListener weekNavigatorListener) {
		listenersList.remove(weekNavigatorListener);
	}

	
	//?Widget?/**********************************************************************/
	
	public void setBackground(Color color){
		mainComposite.setBackground(color);
	}


	//?Set/Get?/**********************************************************************/

	public void setNextWeekText(String nextWeekText){
		this.btOneWeekForward.setText(nextWeekText);
	}

	public void setPreviousWeekText(String previousWeekText){
		this.btOneWeekBack.setText(previousWeekText);
	}
	
	public void setNextDayText(String nextDayText){
		this.btOneYearForward.setText(nextDayText);
	}
	
	public void setPreviousDayText(String previousDayText){
		this.btOneYearBack.setText(previousDayText);
	}

	public void setTodayText(String todayText){
		this.btToday.setText(todayText);
	}

	public int getWeek(){
		return week;
	}

	public int getYear(){
		return year;
	}
	
	/**
	 * Get the calendar for the first day of the week (monday).
	 * @return calendar set to the monday of the selected week and year
	 */
	private Calendar getWeekStart(){
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, year);
		c.set(Calendar.WEEK_OF_YEAR, week);
		// Setting DAY_OF_WEEK after YEAR and WEEK_OF_YEAR makes Calendar resolve the date from the
		// week fields, which yields that week's Monday; the time of day stays the current time.
		c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		return c;
	}
	
	/**
	 * In cases of, for example, week behind the beginning of the current year...
	 * or if moving by year multiple times (making it possible to get year+week 1, 2, 3...)...
	 * @param withYear should the week be corrected by year (false in case of moving backward/forward by week)...
	 */
	private void adjustWeekAcrossBoundaries(boolean withYear) {

		//when moving back by week to prev year...
		if (this.week < 1) {
			// Example: stepping back from week 1 of year Y gives week 0. The code moves to Y-1 and
			// sets the week to the highest WEEK_OF_YEAR the default Calendar reports for Y-1.
			this.year -= 1;
			
			//get max. week count by year...
			Calendar currentYear = Calendar.getInstance();

			currentYear.set(Calendar.YEAR, this.year);
			
			this.week = currentYear.getActualMaximum(Calendar.WEEK_OF_YEAR);
		}
		else {
			
			//get max. week count by year...
			Calendar currentYear = Calendar.getInstance();

			currentYear.set(Calendar.YEAR, this.year);
			
			
			// Example: at week 53, a week step forward in a year with 52 weeks gives week 1 of the
			// next year. A year step onto a 52-week year gives week 52 of that year.
			if (this.week > currentYear.getActualMaximum(Calendar.WEEK_OF_YEAR)) {
				
				//if moving by year -> set to last week of that year...
				if (withYear) {
					this.week = currentYear.getActualMaximum(Calendar.WEEK_OF_YEAR);
				}
				//else (if moving by week) -> first week in next year...
				else {
					this.week = 1;
					this.year++;
				}
			}
		}
		log.debug("week=" + this.week + " year=" + this.year);
	}

	
	
}
