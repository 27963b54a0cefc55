// Stand-in for an HTTP network camera (tests only): serves JPEG snapshots and an MJPEG stream on loopback.
package axs.util.net.camera;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import javax.imageio.ImageIO;

/**
 * Any path containing "mjpg" or "faststream" gets a multipart/x-mixed-replace stream of JPEG
 * frames until the client goes away; any other path gets one JPEG. Images are width x height.
 * When a user is set, requests need HTTP Basic authentication with it.
 */
public class HttpCameraStandIn implements AutoCloseable {

	private static final String BOUNDARY = "frame";

	private final HttpServer server;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final int width;
	private final int height;
	private final String user;
	private final String password;
	private int frames;

	public HttpCameraStandIn(int width, int height, String user, String password) throws IOException {
		this.width = width;
		this.height = height;
		this.user = user;
		this.password = password;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.setExecutor(executor);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private synchronized byte[] nextJpeg() throws IOException {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.DARK_GRAY);
		g.fillRect(0, 0, width, height);
		g.setColor(Color.WHITE);
		g.drawString("frame " + (++frames), 10, 20);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", out);
		return out.toByteArray();
	}

	private boolean authorized(HttpExchange exchange) {
		if (user == null) {
			return true;
		}
		String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
		return expected.equals(exchange.getRequestHeaders().getFirst("Authorization"));
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			if (!authorized(exchange)) {
				exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"camera\"");
				exchange.sendResponseHeaders(401, -1);
				return;
			}
			String path = exchange.getRequestURI().getPath();
			if (path.contains("mjpg") || path.contains("faststream")) {
				exchange.getResponseHeaders().add("Content-Type", "multipart/x-mixed-replace; boundary=" + BOUNDARY);
				exchange.sendResponseHeaders(200, 0);
				OutputStream out = exchange.getResponseBody();
				try {
					while (!Thread.currentThread().isInterrupted()) {
						byte[] jpeg = nextJpeg();
						out.write(("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
						out.write(jpeg);
						out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
						out.flush();
						Thread.sleep(50);
					}
				} catch (IOException | InterruptedException gone) {
					// the client closed the stream
				}
			} else {
				byte[] jpeg = nextJpeg();
				exchange.getResponseHeaders().add("Content-Type", "image/jpeg");
				exchange.sendResponseHeaders(200, jpeg.length);
				exchange.getResponseBody().write(jpeg);
			}
		} finally {
			exchange.close();
		}
	}

	@Override
	public void close() {
		server.stop(0);
		executor.shutdownNow();
	}
}
