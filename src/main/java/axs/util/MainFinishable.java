/*
 * Forwards shutdown and isFinished to MainLib's IMain; when none is set, shutdown does nothing and
 * isFinished reports false. orMain substitutes this class for a null Finishable.
 */
package axs.util;

import axs.util.thread.Finishable;

public class MainFinishable implements Finishable
{
  @Override
  public void shutdown() 
  {
    IMain main = MainLib.getMain();
    if(main!=null)
      main.shutdown();
  }

  
  @Override
  public boolean isFinished() 
  {
    IMain main = MainLib.getMain();
    return main == null ? false : main.isFinished();
  }

  
  public static Finishable orMain(Finishable fin)
  {
    return fin==null ? new MainFinishable() : fin;
  }
}
