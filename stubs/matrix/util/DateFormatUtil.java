// Stand-in for the host platform (not the real API): the platform's date format.
package matrix.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date formats. */
public final class DateFormatUtil {

	private DateFormatUtil() {
	}

	/** A new generic date format, "MM/dd/yyyy hh:mm:ss a" in US English. */
	public static DateFormat getGenericDateFormat() {
		return new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
	}
}
