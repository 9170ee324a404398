/*
 * Decides from the current New York wall-clock time whether the schedule is open: closed all
 * Sunday, open Saturday from 9:00 to 11:59, and open Monday to Friday from 9:00 through 17:30.
 * Each call reads the clock afresh and logs the values it used.
 */
package app.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * @access For checking if the current time lies within the business hours
 */
public class BusinessHoursChecker {

    public boolean isWithinBusinessHours() {
        boolean isActive;
        // The weekday, hour and minute are all read in New York time, daylight saving included,
        // while the logged day name is formatted in the device zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
        Date date = new Date();

        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

        SimpleDateFormat formatter = new SimpleDateFormat("EEEE");
        String day = formatter.format(date);

        Log.d("TimeChecker", "isActive: Weekday=> " + weekday + " (" + day + ") Hour=> " + hour + " Minute=> " + min);

        if (weekday == Calendar.SUNDAY) {
            Log.d("TimeChecker", "isActive returned True");
            isActive = false;
        } else {
            if (weekday == Calendar.SATURDAY) {
                // hour < 12 ends the Saturday window at 11:59, so 12:00 is closed.
                if (hour >= 9 && hour < 12) {
                    Log.d("TimeChecker", "isActive returned True");
                    isActive = true;
                } else {
                    Log.d("TimeChecker", "isActive returned False because weekday==7");
                    isActive = false;
                }
            } else {
                // For weekdays, 17:30 passes min <= 30 and is open; 17:31 fails both inner tests
                // and is closed; 9:45 fails min <= 30, but hour < 17 keeps it open.
                if (hour >= 9 && hour <= 17) {
                    // This test alone admits minutes 0 to 30 of any hour from 9 to 17; the next
                    // test covers later minutes before 17:00.
                    if (hour <= 17 && min <= 30) {
                        Log.d("TimeChecker", "isActive returned True");
                        isActive = true;
                    } else {
                        if (hour >= 9 && hour < 17) {
                            Log.d("TimeChecker", "isActive returned True");
                            isActive = true;
                        } else {
                            Log.d("TimeChecker", "isActive returned False");
                            isActive = false;
                        }
                    }
                } else {
                    Log.d("TimeChecker", "isActive returned False");
                    isActive = false;
                }
            }
        }
        return isActive;
    }
}
