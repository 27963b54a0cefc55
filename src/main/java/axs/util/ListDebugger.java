/*
 * Passes debug calls on to a set of registered Debuggers, each optionally bound to one thread. The
 * registrations live in a volatile array that is replaced, not modified, under this object's lock,
 * so the inner Functor reads a snapshot without locking. For each call, Functor picks the entries
 * bound to the current thread or to no thread, and sends output only to those whose own isDebug is
 * true. The debug flags fall back to the constructor's values when no such entry enables them.
 */
package axs.util;

import axs.interfaces.Debugger;

import java.util.LinkedList;

public class ListDebugger implements Debugger
{
  private final Functor functor = new Functor();
  private volatile Entry[] array = new Entry[0];
  private final boolean debug;
  private final boolean deepDebug;
  
  
  public ListDebugger()
  {
    this(false,false);	
  }
  

  public ListDebugger(boolean debug,boolean deepDebug)
  {
    this.debug     = debug;
    this.deepDebug = deepDebug;
  }
  
  
  @Override
  public boolean isDebug()
  {
  	return functor.isDebug(false);
  }

  
  @Override
  public boolean isDeepDebug()
  {
  	return functor.isDebug(true);
  }
  

  @Override
  public void debug(String msg)
  {
    functor.apply(Functor.DEBUG, msg);
  }
  
  
  @Override
  public void error(Throwable exc)
  {
    functor.apply(Functor.EXCEPTION, exc);
  }
  
  
  @Override
	public void report(String msg)
	{
	  functor.apply(Functor.REPORT, msg);
	}
	
	
  @Override
	public void error(String msg)
	{
	  functor.apply(Functor.ERROR, msg);
	}
  
  
  public void setDebugger(Debugger deb)
  {
    setDebugger(deb,null);	
  }
  

  /**
   * A debugger already registered, under any thread, is left as it is, so it is never added twice;
   * otherwise a new array with the entry appended replaces the old one.
   */
  public void setDebugger(Debugger deb,Thread thread)
  {
    if(deb==null)return;
    
    synchronized(this)
    {
      Entry[] oldArray = array;
      
      LinkedList<Entry> list  = new LinkedList<Entry>(); 
      for(int i=0;i<oldArray.length;i++)
      {
        if(oldArray[i].isDebugger(deb))return;
        list.add(oldArray[i]);
      }  
      
      // Add it
      list.add(new Entry(thread,deb));
      array = list.toArray(new Entry[list.size()]);
    }
  }
  
  
  /**
   * Removes every entry for deb, whatever its thread, and swaps the array only if something was
   * actually removed.
   */
  public void unsetDebugger(Debugger deb)
  {
    if(deb==null)return;
    
    synchronized(this)
    {
      Entry[] oldArray = array;
      LinkedList<Entry> list  = new LinkedList<Entry>(); 
      for(int i=0;i<oldArray.length;i++)
        if(!oldArray[i].isDebugger(deb))
          list.add(oldArray[i]);
      
      if(list.size()!=oldArray.length)
        array = list.toArray(new Entry[list.size()]);
    }
  }


	@Override
	public String getDebugTag()
	{
		return functor.getDebugTag();
	}
  
  
  class Functor
  {
    public static final int DEBUG     = 1;
    public static final int ERROR     = 2;
    public static final int REPORT    = 3;
    public static final int EXCEPTION = 4;
    
    
    /**
     * The first matching entry wins, and an entry with no thread matches every thread; with no
     * match the tag is null.
     */
    public String getDebugTag()
    {
      Thread thread = Thread.currentThread();  
      Entry[] list  = array;
      
      for(int i=0;i<list.length;i++)
   	    if(list[i].isThread(thread))
          return list[i].getDebugTag();
        
      return null;
    }
    
    
    public boolean isDebug(boolean deep)
    {
      Thread thread = Thread.currentThread();  
      Entry[] list  = array;
      
      for(int i=0;i<list.length;i++)
   	    if(list[i].isThread(thread) && (deep ? list[i].isDeepDebug() : list[i].isDebug()))
          return true;
        
      return deep ? deepDebug : debug;
    }
    
    
    /**
     * arg must be a String for DEBUG, ERROR and REPORT and a Throwable for EXCEPTION, or the cast
     * throws; an unknown type does nothing.
     */
    public void apply(int type,Object arg)
    {
      Thread     thread  = Thread.currentThread();  
      Entry[]    list    = array;
      
      for(int i=0;i<list.length;i++)
      {
        if(list[i].isDebug() && list[i].isThread(thread))
          switch(type)
          {
            case DEBUG    :list[i].debug( (String)    arg);break;
            case ERROR    :list[i].error( (String)    arg);break;
            case REPORT   :list[i].report((String)    arg);break;
            case EXCEPTION:list[i].error( (Throwable) arg);break;
          }
      }
    }
  }
  
  
  class Entry extends RedirectedDebugger
  {
    private final Thread thread;
  
    Entry(Thread thread,Debugger deb)
    {
      super(deb);	
      this.thread = thread;
    }
    
    
    public boolean isThread(Thread thread)
    {
      // A null thread means the entry serves all threads.
      return this.thread==null || this.thread==thread;	
    }
  }
}
