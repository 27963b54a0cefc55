package axs.object.beans;

import java.io.Serializable;

/**
 * Outcome of an enrollment command on a face reader: a result code, the face box, the template
 * taken, the rectified face image and the name of the algorithm that made the template.
 */
public class CommandEnrollResult implements Serializable {

	private static final long serialVersionUID = -3319587623514180291L;

	private int result;
	private float x;
	private float y;
	private float width;
	private float height;
	private byte[] template;
	private byte[] rectifyFace;
	private String templateAlgo;

	public CommandEnrollResult(int result) {
		setResult(result);
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public byte[] getTemplate() {
		return template;
	}

	public void setTemplate(byte[] template) {
		this.template = template;
	}

	public void setRectifyFace(byte[] rectifyFace) {
		this.rectifyFace = rectifyFace;
	}

	public void setTemplateAlgo(String templateAlgo) {
		this.templateAlgo = templateAlgo;
	}

	@Override
	public String toString() {
		return "CommandEnrollResult result:" + getResult()
				+ " template:" + (template == null ? 0 : template.length)
				+ " rectifyFace:" + (rectifyFace == null ? 0 : rectifyFace.length)
				+ " templateAlgo:" + templateAlgo;
	}
}
