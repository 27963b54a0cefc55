/*
 * Terminal command for xpoint devices that reads post-evacuation data and may throw any Exception.
 */
package axs.interfaces.command;

import axs.util.PostEvacuationDataSource;

import java.util.List;

/**
 * 
 *  Common interface for xpoint devices 
 * 
 */

public interface XpointCommand extends TerminalCommand
{
	public List<PostEvacuationDataSource> readPostEvacuationFile() throws Exception;
}
