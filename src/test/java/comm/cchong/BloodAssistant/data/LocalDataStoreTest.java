package comm.cchong.BloodAssistant.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import comm.cchong.G7Annotation.Utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataStoreTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	private static Calendar yesterday() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -1);
		return c;
	}

	@Test
	public void recordsAreKeptPerDayAndType() {
		String today = LocalDataStore.getCurrentDate();
		String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(yesterday().getTime());
		LocalDataStore.writeDataWithExtra(ctx, "weight", "70kg", "type:hand;", yesterday());
		LocalDataStore.writeDataWithExtra(ctx, "heartRate", "72", "type:hand;");
		LocalDataStore.writeDataWithExtra(ctx, "heartRate", "80", "type:mobile;");

		LocalDataStore store = LocalDataStore.getInstance(ctx);
		assertEquals("80", store.getTijianItemByDay(today, "heartRate").getValue());
		assertEquals("", store.getTijianItemByDay(today, "weight").getValue());
		assertEquals("70kg", store.getTijianItemByDay(dayBefore, "weight").getValue());

		// shown in the units in use: pounds when US units are chosen
		PreferenceUtils.set(ctx, "unit_setting", 1);
		assertEquals("154.3", store.getTijianItemByDay(dayBefore, "weight").getValue_multilang(ctx));
		PreferenceUtils.set(ctx, "unit_setting", 0);
		assertEquals("70", store.getTijianItemByDay(dayBefore, "weight").getValue_multilang(ctx));
	}

	@Test
	public void coinIsTakenOncePerDay() {
		LocalDataStore.writeDataWithExtra(ctx, "oxygenCoin", "1", "", yesterday());
		assertFalse(LocalDataStore.hasGainCoinToday(ctx, "oxygenCoin"));
		LocalDataStore.setHaveGainCoin(ctx, "oxygenCoin");
		assertTrue(LocalDataStore.hasGainCoinToday(ctx, "oxygenCoin"));
	}
}
