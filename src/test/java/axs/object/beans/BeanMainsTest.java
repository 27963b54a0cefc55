/*
 * Runs the main methods of FdInfo, VamServerBean and WIMConfiguration with System.out redirected
 * to a buffer, then checks the captured text against values computed independently by the test:
 * each FdInfo's toString, the bean size, and the two Wim library descriptions.
 */
package axs.object.beans;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The mains of FdInfo, VamServerBean and WIMConfiguration print what they compute.
 */
public class BeanMainsTest {

	/**
	 * Lets a lambda that calls a main throwing checked exceptions be passed to capture.
	 */
	interface Main {
		void run() throws Exception;
	}

	static String capture(Main main) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			main.run();
		} finally {
			System.setOut(old);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void fdInfoPrintsEveryFieldDevice() throws Exception {
		String out = capture(() -> FdInfo.main(new String[0]));
		FdInfo[] infos = FdInfo.toArray();
		// The non-empty check keeps the loop below from passing with nothing to compare.
		assertTrue(infos.length > 0);
		for (FdInfo info : infos)
			assertTrue(info.toString(), out.contains(info.toString()));
	}

	@Test
	public void vamServerPrintsItsBeanSize() throws Exception {
		String out = capture(() -> VamServerBean.main(new String[0]));
		assertTrue(out, out.contains("bean size " + new VamServerBean().getBeanSize()));
	}

	@Test
	public void wimConfigurationPrintsTheLibraries() throws Exception {
		String out = capture(() -> WIMConfiguration.main(new String[0]));
		assertTrue(out, out.contains("36 bits: " + new WimLib36Bits()));
		assertTrue(out, out.contains("37 bits: " + new WimLib37Bits()));
	}
}
