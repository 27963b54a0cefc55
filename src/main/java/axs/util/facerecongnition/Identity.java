/*
 * Serializable record of one face region: its rectangle plus a name, similarity, recognition flag,
 * return code, end marker and optional feature vector. Each constructor fills a different subset;
 * fields it does not set keep Java defaults (null name, 0.0 similarity, 0 return code, null
 * features). The boolean constructor builds a marker with an empty name, an empty rectangle and
 * return code -1.
 */
package axs.util.facerecongnition;

import java.awt.Rectangle;
import java.io.Serializable;

public class Identity
   implements Serializable
 {

  private static final long serialVersionUID = 4294497114827549045L;

  private Rectangle         r;
  private String            name;
  private boolean           recognized;
  private boolean           end;
  private double            sim;
  private int               returnCode;
  private float[]           features;

  public Identity(Rectangle r, String name, double sim, boolean recognized, int returnCode)
   {
    this.r = r;
    this.name = name;
    setRecognized(recognized);
    end = false;
    this.sim = sim;
    this.returnCode = returnCode;

   }

  public Identity(int x, int y, int w, int h)
   {
    r = new Rectangle(x, y, w, h);
   }

  public Identity(int x, int y, int w, int h, float[] features)
   {
    r = new Rectangle(x, y, w, h);
    // The feature array is copied, so later changes to the caller's array do not reach this
    // object; a null array throws NullPointerException.
    this.features = new float[features.length];
    System.arraycopy(features, 0, this.features, 0, features.length);
   }

  public Identity(Rectangle r)
   {
    this.r = r;
   }

  public Identity(boolean end)
   {
    this.end = end;
    name = new String();
    r = new Rectangle();
    sim = 0;
    recognized = false;
    returnCode = -1;
   }

  public Rectangle getR()
   {
    return r;
   }

  public void setR(Rectangle r)
   {
    this.r = r;
   }

  public String getName()
   {
    return name;
   }

  public void setName(String n)
   {
    this.name = n;
   }

  public boolean isRecognized()
   {
    return recognized;
   }

  public void setRecognized(boolean recognized)
   {
    this.recognized = recognized;
   }

  public boolean isEnd()
   {
    return end;
   }

  public void setEnd(boolean end)
   {
    this.end = end;
   }

  public double getSim()
   {
    return sim;
   }

  public int getReturnCode()
   {
    return returnCode;
   }

  public float[] getFeatures()
   {
    return features;
   }

  public void setFeatures(float[] features)
   {
    // Copies into the existing array instead of replacing it, so features must already be set and
    // be at least as long as the input, or arraycopy throws.
    System.arraycopy(features, 0, this.features, 0, features.length);
   }

  @Override
  public String toString()
   {
    String st = "name " + name + " rectange " + r + " recognized " + recognized + " sim " + sim + " is end " + end + " returCode " + returnCode;

    if (features != null)
      st += "has features";

    return st;
   }

 }
