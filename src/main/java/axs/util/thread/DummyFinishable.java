/*
 * Finishable that is never finished and ignores shutdown; orDummy substitutes it for null.
 */
package axs.util.thread;

public class DummyFinishable implements Finishable {
	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void shutdown() {
	}
	
	public static Finishable orDummy(Finishable finishable) {
		return finishable == null ? new DummyFinishable():finishable;
	}
}
