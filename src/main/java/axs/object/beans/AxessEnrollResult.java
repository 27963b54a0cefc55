/*
 * CommandEnrollResult that also carries a float face confidence. The full constructor and the
 * template-only constructor pass 0 to the superclass, and the no-argument one passes 2.
 */
package axs.object.beans;

public class AxessEnrollResult extends CommandEnrollResult {
	
	private static final long serialVersionUID = 4741981664175430641L;
	
	private float confidence;

    /**
     * Passes 2 to the superclass and leaves every field at its default, with confidence at 0.0.
     */
    public AxessEnrollResult() {
    	super(2);
    }
    
    public AxessEnrollResult(float x, float y, float width, float height, float confidence, byte[] template, byte[] rectifyFace, int result) {
    	super(0);
    	
        this.setX(x);
        this.setY(y);
        this.setWidth(width);
        this.setHeight(height);
        this.setResult(result);
        
        this.setConfidence(confidence);
        this.setTemplate(template);
        this.setRectifyFace(rectifyFace);
    }
    
    /**
     * Sets only the template; confidence stays 0.0 and the other fields keep their superclass
     * defaults.
     */
    public AxessEnrollResult(byte[] template) {
    	super(0);

        // override the template!
        this.setTemplate(template);
    }
    
    @Override
    public String toString(){
        return " AxessEnrollResult" +
        		" faceConfidence:"+this.getConfidence()+
        		" "+super.toString();
    }

	public float getConfidence() {
		return this.confidence;
	}
	public void setConfidence(float confidence) {
		this.confidence = confidence;
	}

}
