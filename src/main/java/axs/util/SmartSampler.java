package axs.util;

import axs.util.time.SmartCounter;

/**
 * A Sampler with a timeout.
 * @see Sampler
 * @see SmartCounter
 * @see SmartSampler#isElapsed()
 */
public class SmartSampler
{
  private final Sampler sampler;
  private final SmartCounter counter;
  
  /**
   * Samples are the buffer size. Delay goes to SmartCounter.
   */
  public SmartSampler(int samples, int delay)
  {
    sampler = new Sampler(samples);
    counter = new SmartCounter(delay);
  }
  
  public void put(int i)
  {
    sampler.put(i);
  }
  
  /**
   * @return <code>true</code> if the samples are not valid or the <code>SmartCounter</code> is elapsed.
   * @see Sampler#isValid()
   * @see SmartCounter#isElapsed()
   */
  public boolean isElapsed()
  {
    return !sampler.isValid() || counter.isElapsed();
  }
}
