package axs.util.time;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Runs TimeUtils through its native library (stubs/jni, installed by stubs/install.sh). */
public class TimeUtilsTest
{
	@Test(timeout = 20000)
	public void readsTheClockAndTheKernelTicksThroughItsLibrary() throws Exception
	{
		long r1 = TimeUtils.getTicks();
		long m1 = System.nanoTime();
		Thread.sleep(500);
		long r2 = TimeUtils.getTicks();
		long m2 = System.nanoTime();
		// Ticks of 10 ms (100 a second) or finer.
		assertEquals(TimeUtils.nanosToMillis(m2 - m1), TimeUtils.toMillis(r2 - r1), 30);
		assertEquals(System.currentTimeMillis() * 1000.0, TimeUtils.currentTimeMicro(), 50000);
		// The library leaves the clock alone and fails; setTime hands that on.
		assertEquals(-1, TimeUtils.setTime(System.currentTimeMillis()));
	}
}
