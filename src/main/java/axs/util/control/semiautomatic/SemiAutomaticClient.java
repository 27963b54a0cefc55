/*
 * Remote interface through which a single AnswerImpl, a MultiAnswer or an AudioInfo is delivered
 * to a client proxy. Each call may throw RemoteException.
 */
package axs.util.control.semiautomatic;

import axs.interfaces.remote.IProxy;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;

import java.rmi.RemoteException;

public interface SemiAutomaticClient extends IProxy {
	public void sendAnswer(AnswerImpl answer) throws RemoteException;
	public void sendMultiAnswer(MultiAnswer multiAnswer) throws RemoteException;
	public void openAudio(AudioInfo audioInfo) throws RemoteException;
}
