/*
 * Joins the speaking contract with the startup, wakeUp and shutdown lifecycle.
 */
package axs.tts;

import axs.util.thread.Service;

public interface TextToSpeechService extends TextToSpeech, Service
{
}
