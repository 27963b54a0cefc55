/*
 * Drives the camera classes against HttpCameraStandIn servers on loopback. It covers single JPEG
 * fetches, MJPEG streams read frame by frame, Basic authentication with right and wrong passwords,
 * access through a bean's proxy settings and the queue hand-off of ImageGetter. Each test stores
 * its server in the camera field. The @After method closes that server and clears the JVM-wide
 * default Authenticator, so credentials set in one test do not carry into the next. Stream-reading
 * cameras are closed in finally blocks, so their connections end even when an assertion fails.
 */
package axs.util.net.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import axs.object.beans.IPAxisCameraControllableBean;
import axs.util.video.IPAxisCameraControllableImageGetter;
import axs.util.video.ImageGetter;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.Authenticator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * The camera image getters read JPEG snapshots and MJPEG streams from an HTTP camera stand-in on
 * loopback.
 */
public class CameraTest {

	/**
	 * The server of the running test; it may stay null, which stop checks for.
	 */
	private HttpCameraStandIn camera;

	@After
	public void stop() {
		Authenticator.setDefault(null);
		if (camera != null) {
			camera.close();
		}
	}

	private String port() {
		// The camera classes take the port as text.
		return "" + camera.getPort();
	}

	@Test(timeout = 30000)
	public void ipCamerasReadJpegWithCredentials() throws Exception {
		// This server answers only to user admin with password pw and serves 640 by 480 images.
		camera = new HttpCameraStandIn(640, 480, "admin", "pw");
		// two cameras with other credentials, both made before the first fetch: each keeps its own
		try (HttpCameraStandIn other = new HttpCameraStandIn(320, 240, "guest", "pw2")) {
			// Both cameras are built before either fetches, so each width matches only if that
			// camera uses the credentials it was made with, not those of the camera made last.
			IpCamera first = new AxisIpCamera("127.0.0.1", port(), "admin", "pw", "640x480");
			IpCamera second = new AxisIpCamera("127.0.0.1", "" + other.getPort(), "guest", "pw2", "320x240");
			assertEquals(640, first.getImage().getWidth(null));
			assertEquals(320, second.getImage().getWidth(null));
		}
		// A second camera class on the same server reads the same 640 by 480 image; the height
		// check covers the other dimension.
		Image image = new MobotixIpCamera("127.0.0.1", port(), "admin", "pw", "640x480").getImage();
		assertEquals(480, image.getHeight(null));
	}

	@Test(timeout = 30000)
	public void mjpegCamerasReadFramesFromStream() throws Exception {
		camera = new HttpCameraStandIn(320, 240, "admin", "pw");
		AxisCamera axis = new AxisCamera("127.0.0.1", port(), (short) 0, "admin", "pw", "320x240");
		try {
			// Two calls read two frames from the same stream, one checked for width and the other
			// for height.
			assertEquals(320, axis.getImage().getWidth(null));
			assertEquals(240, axis.getImage().getHeight(null));
		} finally {
			axis.close();
		}
	}

	@Test(timeout = 30000)
	public void mobotixCamerasReadSnapshotAndStreamWithoutAuthentication() throws Exception {
		// Null user and password make the server serve without asking for credentials, and the
		// cameras are given nulls too.
		camera = new HttpCameraStandIn(320, 240, null, null);
		assertEquals(320, new MobotixCamera("127.0.0.1", port(), null, null, "320x240").getImage().getWidth(null));
		MobotixOldCamera old = new MobotixOldCamera("127.0.0.1", port(), null, null, "320x240");
		try {
			assertEquals(240, old.getImage().getHeight(null));
		} finally {
			old.close();
		}
	}

	@Test(timeout = 30000)
	public void mjpegAndMobotixCamerasAnswerBasicAuthentication() throws Exception {
		camera = new HttpCameraStandIn(320, 240, "admin", "pw");
		// MjpegCamera takes the whole stream URL instead of a host and port.
		MjpegCamera mjpeg = new MjpegCamera("admin", "pw", "http://127.0.0.1:" + port() + "/mjpg/video.mjpg");
		try {
			assertEquals(320, mjpeg.getImage().getWidth(null));
		} finally {
			mjpeg.close();
		}
		assertEquals(240, new MobotixCamera("127.0.0.1", port(), "admin", "pw", "320x240").getImage().getHeight(null));
		MobotixOldCamera old = new MobotixOldCamera("127.0.0.1", port(), "admin", "pw", "320x240");
		try {
			assertEquals(320, old.getImage().getWidth(null));
		} finally {
			old.close();
		}
	}

	@Test(timeout = 30000)
	public void wrongPasswordIsRefused() throws Exception {
		camera = new HttpCameraStandIn(320, 240, "admin", "pw");
		AxisCamera axis = new AxisCamera("127.0.0.1", port(), (short) 0, "admin", "bad", "320x240");
		try {
			axis.getImage();
			// fail throws an AssertionError, which the IOException catch does not take, so the
			// test passes only if getImage itself throws IOException.
			fail("no image without the right password");
		} catch (IOException expected) {
		} finally {
			axis.close();
		}
	}

	@Test(timeout = 30000)
	public void axisGetterReadsFramesThroughTheBeansProxy() throws Exception {
		camera = new HttpCameraStandIn(320, 240, null, null);
		IPAxisCameraControllableBean bean = new IPAxisCameraControllableBean();
		// the camera itself is not reachable: only the proxy's port leads to the stand-in
		bean.setIpAddress("camera.invalid");
		bean.setPort(1);
		bean.setAuthorizarionType((short) 2);
		bean.setProxyEnabled(true);
		bean.setProxyName("127.0.0.1");
		bean.setProxyPort(camera.getPort());
		IPAxisCameraControllableImageGetter getter = new IPAxisCameraControllableImageGetter(bean);
		try {
			// This getter returns a BufferedImage, hence getWidth without an observer.
			assertEquals(320, getter.getImage().getWidth());
		} finally {
			getter.close();
		}
	}

	@Test(timeout = 30000)
	public void imageGetterAddsAnImageOnlyOnceTheLastIsTaken() throws Exception {
		BlockingQueue<BufferedImage> queue = new LinkedBlockingQueue<BufferedImage>();
		// No server is started here; the getter gets only the queue, a 64 by 48 size and a text.
		ImageGetter getter = new ImageGetter(queue, 64, 48, "no camera");
		getter.start();
		try {
			assertEquals(64, queue.take().getWidth());
			// After 300 ms the queue still holds one image, so the getter adds none while the last
			// is untaken. Once that image is taken, a new one must arrive within 5 s; a null from
			// poll would end the test with an exception.
			Thread.sleep(300);
			assertEquals(1, queue.size());
			queue.take();
			assertEquals(48, queue.poll(5, TimeUnit.SECONDS).getHeight());
		} finally {
			getter.close();
		}
	}
}
