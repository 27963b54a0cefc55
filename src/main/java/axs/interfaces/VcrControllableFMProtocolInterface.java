package axs.interfaces;

import axs.util.message.Message;

import java.util.List;

/**
 * Contract for each VCR protocol. startup receives its configuration as a plain Object, so each
 * implementation has to cast it to its own type. Only getPresets declares a checked Exception,
 * which callers must handle.
 */
public interface VcrControllableFMProtocolInterface {

    /** Sets the debugger. */
    public void setDebugger(final Debugger debugger);

    /** Returns the name of the protocol. */
    public String getName();

    /** Returns true if "everything is fine". */
    public boolean isStarted();

    /** Returns true if "shutdown".  */
    public boolean isFinished();

    /** Starts the protocol. */
    public void startup(final Object configuration);

	
    /** Stops the protocol. */
    public void shutdown();

    /** Runs immediate recorders QUERY command. */
    public void wakeUp();

    /** Returns the configuration of HW. */
    public String getPhysicalConfiguration();

    /** Returns the cameras as defined on VCR device. */
    public String getCameras();

    /** Returns the presets of the camera with the given id. */
    public List<String> getPresets(final String id) throws Exception;
    
    /** Enqueues the message. */
    public void enque(final Message message);
    
    /** Returns a snapshot of the camera with the given id at the given recorder time. */
    public byte[] getSnapshot(final String id, final long recorderTime);

}
