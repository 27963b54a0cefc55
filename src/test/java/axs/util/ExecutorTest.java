/*
 * Runs real commands through Executor. The tests check captured output, a script with large error
 * output, and that a timeout ends a command early.
 */
package axs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.buildobjects.process.ProcResult;
import org.buildobjects.process.TimeoutException;
import org.junit.Test;

public class ExecutorTest
{
	@Test(timeout = 20000)
	public void execReturnsTheOutput() throws Exception
	{
		ProcResult res = Executor.exec(ProxyDebugger.instance(null), 10000, false, "echo", "hello", "world");
		assertEquals(0, res.getExitValue());
		// echo's trailing newline is part of the captured output.
		assertEquals("hello world\n", res.getOutputString());
	}

	@Test(timeout = 20000)
	public void shellScriptOutputIsReadWhateverItsErrorOutput() throws Exception
	{
		// more error output than a pipe holds
		assertEquals("done\n", Executor.runShellScript("head -c 100000 /dev/zero | tr '\\0' x >&2; echo done", "\n"));
	}

	@Test(timeout = 20000)
	public void execStopsACommandAtItsTimeout() throws Exception
	{
		long start = System.currentTimeMillis();
		try
		{
			// A 300 ms limit on a 10 s sleep must raise TimeoutException.
			Executor.exec(ProxyDebugger.instance(null), 300, false, "sleep", "10");
			fail("no timeout");
		} catch (TimeoutException expected)
		{
			// Well under 10 s, so the command was stopped rather than waited for.
			assertTrue(System.currentTimeMillis() - start < 5000);
		}
	}
}
