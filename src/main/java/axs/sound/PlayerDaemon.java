/*
 * Background loop that moves packets from a QueuedPacketHandler into an IPlayer. Each doOperation
 * takes a new packet only when none is pending, and plays as much as the player accepts. It
 * reports the packet played only when the whole length was written; a partial packet is kept for
 * the next pass. The handler is built in the constructor and linked back to this daemon.
 */
package axs.sound;

import axs.interfaces.Debugger;

class PlayerDaemon extends CommonDaemon
{
  
  /**
   * Read once from settings and passed to every play call.
   */
  private final boolean DRAIN;
  
  private final IPlayer player;
  private final QueuedPacketHandler handler;
  
  /**
   * When set, the full packet length is written without consulting player.available().
   */
  private final boolean playForced;
  
  /**
   * Packet still being played, kept across doOperation calls until it has been written in full.
   */
  private RawPacket currentPacket;
  
  public PlayerDaemon(Debugger debugger, AudioSettings audioSettings, IPlayer player)
  {
    super("PlayerDaemon", debugger, audioSettings);
    
    this.DRAIN = audioSettings.isDrain();
    this.player = player;
    
    int bufferSize = audioSettings.getBufferSize(this.player);
    // Packets carry HEADER_OFFSET bytes ahead of their data, and the buffer size comes from the
    // settings for this player.
    handler = getPacketHandler(this.player, HEADER_OFFSET, bufferSize, this);
    handler.setPlayerHandler(this);
    
    playForced = audioSettings.isPlayerForced();
  }

  public QueuedPacketHandler getPacketHandler()
  {
    return handler;
  }
  
  @Override
  protected boolean hasData()
  {
    // Lets CommonDaemon.getSuspendTime skip the pause while packets are waiting.
    return handler.hasPlayerData();
  }
  
  @Override
  protected void doOperation()
  {
    if(currentPacket == null)
    {
      if(!handler.hasPlayerData())
      {
        if(isDeepDebug())
          report("NO PLAYER DATA.");
        
        return;
      }
      else
      {
        RawPacket packet = handler.getPlayerData();
        
        // The count advances once per packet taken, not per play attempt, so getCount counts
        // packets fetched.
        incCount();
        
        currentPacket = packet;
        
        if(isDeepDebug())
          report("Player gotten packet#" + getCount());
      }
    }

    // The handler is notified and the packet released only after a complete play; a failed or
    // partial play leaves currentPacket set.
    if(playPacket(currentPacket))
    {
      handler.notifyPacketPlayed(currentPacket);
      currentPacket = null;

      if(isDeepDebug())
        report("Played #" + getCount());
    }
  }
  
  private boolean playPacket(RawPacket packet)
  {
    int available = getAvailable(packet);
    
    if(available <= 0)
    {
      if(isDeepDebug())
        error("PLAYER NOT AVAILABLE.");
      
      return false;
    }
    else
    {
      if(isDeepDebug())
        report("Playing bytes: " + available);
      
      int written = player.play(packet.getData(), packet.getOffset(), available, DRAIN);
      
      // Compared against the full packet length, not against available. A write limited by
      // availability therefore always counts as partial; for example, with 1000 bytes and 600
      // available it returns false.
      if(written < packet.getLength())
      {
        if(isDeepDebug())
          report("Play partial: " + written + "/" + available + "/" + packet.getLength());
        
        // The packet is updated by the written count and kept as currentPacket for the next pass.
        packet.move(written);
        return false;
      }
      
      if(isDeepDebug())
        report("Play complete: " + available);
      
      return true;
    }
    
  }
  
  private int getAvailable(RawPacket packet)
  {
    // Returns min(player.available(), packet length), 0 when the player reports nothing free, or
    // the full length when play is forced.
    if(playForced)
      return packet.getLength();
    else
    {
      final int available = player.available();
      
      if(available <= 0)
        return 0;

      return (available > packet.getLength()) ? packet.getLength() : available; 
    }
  }
  
  /**
   * Shutdown hook from the base daemon; closing the player releases its data line.
   */
  @Override
  protected void close()
  {
    report("Closing inner player.");
    
    player.close();
    
    report("Inner player closed.");
  }

  public IPlayer getPlayer()
  {
    return player;
  }

  /**
   * A fixed 100 is used when settings give no suspend time. It is a constant, so it is valid to
   * call from the superclass constructor.
   */
  @Override
  protected int getDefaultSuspendTime()
  {
    return 100;
  }

}
