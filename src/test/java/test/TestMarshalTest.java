package test;

import org.junit.Test;

/**
 * TestMarshal's main marshals a reader bean into a store of its own size.
 */
public class TestMarshalTest {

	@Test
	public void mainRuns() {
		TestMarshal.main(new String[0]);
	}
}
