/*
 * Tests LocalDataStore's per-day records. When one key is written twice on the same day, the later
 * write becomes that day's value, and the coin check for a key counts only a record dated today.
 */
package comm.cchong.BloodAssistant.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataStoreTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void theDaysLatestRecordIsItsValue() {
		LocalDataStore.writeDataWithExtra(ctx, "heartRate", "72", "type:hand;");
		LocalDataStore.writeDataWithExtra(ctx, "heartRate", "80", "type:mobile;");
		// "80" is expected because it was written second, even though the two writes carry
		// different extras.
		assertEquals("80", LocalDataStore.getInstance(ctx).getTijianItemByDay(LocalDataStore.getCurrentDate(), "heartRate").getValue());
	}

	@Test
	public void coinIsTakenOncePerDay() {
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		// A coin record dated yesterday must not count, so the check is false until
		// setHaveGainCoin writes one for today.
		LocalDataStore.writeDataWithExtra(ctx, "oxygenCoin", "1", "", yesterday);
		assertFalse(LocalDataStore.hasGainCoinToday(ctx, "oxygenCoin"));
		LocalDataStore.setHaveGainCoin(ctx, "oxygenCoin");
		assertTrue(LocalDataStore.hasGainCoinToday(ctx, "oxygenCoin"));
	}
}
