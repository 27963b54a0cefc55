package axs.util.net;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/** Sends through the net program (stubs/bin/net, which appends to /var/tmp/net-send.messages). */
public class NetSenderTest
{
	@Test(timeout = 20000)
	public void sendsTheMessageToTheUser() throws Exception
	{
		String message = "door 2 open at " + System.nanoTime();
		NetSender.send("guard", message);
		assertTrue(Files.readAllLines(Paths.get("/var/tmp/net-send.messages"), StandardCharsets.UTF_8)
				.contains("guard: " + message));
		// net's failure (here no user) comes back as an IOException.
		try
		{
			NetSender.send("", message);
			fail("sent to no user");
		} catch (IOException expected)
		{
		}
	}
}
