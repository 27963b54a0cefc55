/*
 * Reads and writes the program's runtime settings as static accessors over three property stores:
 * system, xpoint and alarm. Each getter names one key and gives the default to use when the key is
 * absent. Some getters then clamp the value or build a path from the running module, build mode
 * and hardware. Calling setForceDefaultValue makes all three stores resolve to one shared
 * DefaultProperties instance. Setters write through system(), so a value written by one setter is
 * what the matching getter reads back. File paths for keystores and truststores are derived in
 * layers: a module-dependent base directory, then a default file name, then an optional property
 * override.
 */
package axs.util.properties;

import axs.Version;
import axs.object.status.StatusUtils;
import axs.util.ArmUtils;
import axs.util.AxsModule;
import axs.util.MathUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.file.FileUtils;
import axs.util.net.HostFinder;

import java.util.Date;

import org.apache.log4j.Logger;

public class BaseSettings {
    /**
     * Time units are millisecond counts: SECONDS is 1000, MINUTES 60000, HOURS 3600000, DAYS
     * 86400000 and WEEKS 604800000. WEEKS still fits in an int, whose maximum is 2147483647.
     */
    public static final int SECONDS = 1000;
    public static final int MINUTES = 60 * SECONDS;
    public static final int HOURS = 60 * MINUTES;
    public static final int DAYS = 24 * HOURS;
    public static final int WEEKS = 7 * DAYS;
    /**
     * Stays null until setForceDefaultValue runs, and no shown code sets it back to null. While it
     * is null, xpoint(), system() and alarm() return their own singleton stores. Once it is set,
     * all three return this one object, so keys written through system() are also visible through
     * xpoint() and alarm().
     */
    private static IObfuscatedProperties defaultProperties = null;
    public static final int INTERCOM_RING_RMI_PORT = 4499;
    public static final String DEFAULT_TOTEM_TAG = "TOTEM_HANDLER";

    /**
     * The same choice is made in system() and alarm(): the forced default store wins if present,
     * otherwise the scope-specific singleton is fetched on every call.
     */
    public static IObfuscatedProperties xpoint() {
        IObfuscatedProperties propertiesToReturn = defaultProperties();
        return (propertiesToReturn != null ? propertiesToReturn : XpointProperties.getInstance());
    }

    public static IObfuscatedProperties defaultProperties() {
        return defaultProperties;
    }

    public static IObfuscatedProperties system() {
        IObfuscatedProperties propertiesToReturn = defaultProperties();
        return (propertiesToReturn != null ? propertiesToReturn : SystemProperties.getInstance());
    }

    public static IObfuscatedProperties alarm() {
        IObfuscatedProperties propertiesToReturn = defaultProperties();
        return (propertiesToReturn != null ? propertiesToReturn : AlarmProperties.getInstance());
    }

    /**
     * Java evaluates arguments before the call, so HostFinder.getIpAddress() runs on every call,
     * even when System.publicIpAddress is set and the lookup result is discarded.
     */
    public static String getPublicIpAddress() {
        return get(system(), "System.publicIpAddress", HostFinder.getIpAddress());
    }

    /**
     * Passing null or an empty string removes the key through setOptionalProperty. After that,
     * getPublicIpAddress falls back to the HostFinder lookup again.
     */
    public static void setPublicIpAddress(String newIpAddress) {
        setOptionalProperty("System.publicIpAddress", newIpAddress);
    }

    public static void setRmiHostAddress(String newIpAddress) {
        setOptionalProperty("System.rmi.host", newIpAddress);
    }

    public static String getRmiHostAddress() {
        return get(system(), "System.rmi.host", "");
    }

    public static String getRmiServerAddress() {
        return get(system(), "System.rmi.server", "");
    }

    public static void setRmiServerAddress(String newHostName) {
        setOptionalProperty("System.rmi.server", newHostName);
    }

    public static boolean isPingRmiFailureOnNotPresent() {
        return system().get("System.rmi.ping.failure.on.not.present", false);
    }

    public static boolean isPingRmiFailureOnDisabled() {
        return system().get("System.rmi.ping.failure.on.disabled", false);
    }

    /**
     * Prefers the custom keystore path and falls back to the webserver-relative default whenever
     * FileUtils.isFile rejects the custom path. For example, an FMC non-hardware install with no
     * custom file resolves to ./servlets/conf/axskeystore, unless cert.keystore.file or
     * webServer.path.home overrides it.
     */
    public static String getRmiKeyStore() {
        String fileName = getServerKeyStoreFileCustom();
        boolean isCustomAvalaible = FileUtils.isFile(fileName);
        if (!isCustomAvalaible)
            fileName = getServerKeyStoreFile();

        return fileName;
    }

    public static String getRmiKeyPass() {
        return getServerKeyStorePassword(system());
    }

    /**
     * Mirrors getRmiKeyStore for the truststore. In a GUI module the custom path comes from
     * GuiProperties via reflection, so the existence check runs against that value instead of the
     * cert.truststore.file.custom property.
     */
    public static String getRmiTrustStore() {
        String fileName = getClientTrustStoreFileCustom();
        boolean isCustomAvalaible = FileUtils.isFile(fileName);
        if (!isCustomAvalaible)
            fileName = getClientTrustStoreFile();

        return fileName;
    }

    public static String getRmiTrustPass() {
        return getClientTrustStorePassword();
    }

    public static String getPingServerAddress() {
        return get(system(), "System.rmi.ping", "");
    }

    public static int getPingServerTimeout() {
        return get(system(), "System.rmi.ping.timeout", 20000);
    }

    public static int getPingServerSleepOnException() {
        return get(system(), "System.rmi.ping.sleep.on.exception", 10);
    }

    public static String getPingServerType(String defaultType) {
        return get(system(), "System.rmi.ping.server", defaultType);
    }

    public static String getPingerType(String defaultType) {
        return get(system(), "System.rmi.pinger.type", defaultType);
    }

    public static void setPingServerAddress(String address) {
        setOptionalProperty("System.rmi.ping", address);
    }

    public static String getObfuscated(IObfuscatedProperties properties, String key, String defaultValue) {
        return (properties.containsObfuscated(key) ? properties.getObfuscated(key, defaultValue) : defaultValue);
    }

    /**
     * These three overloads share one pattern: the store's get is called only when contains
     * reports the key. A missing key therefore always yields exactly the caller's default,
     * whatever the store's get would do.
     */
    public static String get(IProperties properties, String key, String defaultValue) {
        return (properties.contains(key) ? properties.get(key, defaultValue) : defaultValue);
    }

    public static boolean get(IProperties properties, String key, boolean defaultValue) {
        return (properties.contains(key) ? properties.get(key, defaultValue) : defaultValue);
    }

    public static int get(IProperties properties, String key, int defaultValue) {
        return (properties.contains(key) ? properties.get(key, defaultValue) : defaultValue);
    }

    public static boolean isRmiThreadsPrintAll() {
        return system().get("System.rmi.print.all", false);
    }

    /**
     * Negative configured limits are turned into 0, so callers never see a value below 0. For
     * example, -5 gives 0 and 200 stays 200.
     */
    public static int getRmiThreadsLimit() {
        int defaultValue = system().get("System.rmi.threads.limit", 200);
        return (defaultValue < 0 ? 0 : defaultValue);
    }

    public static int getRmiBacklog() {
        return system().get("System.rmi.backlog", 100);
    }

    /**
     * Reports only whether System.rmiPort is present, regardless of its value. putRmiPort makes
     * this return true afterwards.
     */
    public static boolean isRmiPortSet() {
        return system().contains("System.rmiPort");
    }

    public static int getRmiPort(int defaultPort) {
        return system().get("System.rmiPort", defaultPort);
    }

    public static void putRmiPort(int port) {
        system().put("System.rmiPort", port);
    }

    public static boolean isStartRmiRegistry(boolean defaultValue) {
        return system().get("System.startRmiRegistry", defaultValue);
    }

    public static int getRmiFilterThreads() {
        return system().get("System.rmi.filter.threads", 0);
    }

    public static boolean isRmiIpFilterEnabled() {
        return system().get("System.rmi.ip.filter.enabled", false);
    }

    public static boolean isRmiHostFilterEnabled() {
        return system().get("System.rmi.host.filter.enabled", true);
    }

    public static boolean isRmiDynamicServerSocket() {
        return system().get("System.rmi.dynamic.server.socket", false);
    }

    public static int getRmiServerTimeout() {
        return system().get("System.rmi.server.timeout", 0);
    }

    public static boolean isRmiCloseOnError() {
        return system().get("System.rmi.close.on.error", true);
    }

    public static boolean isHeadLessMode() {
        return system().get("System.headless", true);
    }

    public static boolean isImageIOCacheEnabled() {
        return system().get("System.imageio.cache.enabled", false);
    }

    public static boolean useSafeProcesses() {
        return system().get("System.safe.processes", true);
    }

    public static boolean isTimeLibPosix() {
        return system().get("System.timelib.posix", false);
    }

    public static boolean isTimeLibEnabled() {
        return isTimeLibGetEnabled() || isTimeLibSetEnabled();
    }

    public static boolean isTimeLibSetEnabled() {
        return system().get("System.timelib.set.enabled", true);
    }

    public static boolean isTimeLibGetEnabled() {
        return system().get("System.timelib.get.enabled", true);
    }

    public static boolean isLoggerFixedQueue() {
        return system().get("System.logger.queue.fixed", true);
    }

    public static boolean isTimeZoneForced(boolean defaultValue) {
        return system().get("System.time.zone.forced", defaultValue);
    }

    public static boolean isLog4jDebug() {
        return system().get("System.logger.log4j.debug.enabled", false);
    }

    public static boolean isLog4jLockOnConfigure() {
        return system().get("System.logger.log4j.lock.on.configure", false);
    }

    public static boolean isLog4jLevelChange() {
        return system().get("System.logger.log4j.level.change.enabled", false);
    }

    public static boolean isLog4jUseThreadClassName() {
        return system().get("System.logger.log4j.use.thread.class.name", false);
    }

    public static boolean isLibLoggerEnabled() {
        return system().get("System.lib.logger.enabled", false);
    }

    /**
     * The default is passed as a long literal, so the long overload of the store's get is used.
     */
    public static long getSystemJiffes() {
        return system().get("System.jiffes", 100L);
    }

    /**
     * Installs the shared default store only once; later calls keep the existing instance. It must
     * run before any caller caches a store from xpoint(), system() or alarm(), because those
     * callers keep the object they were given.
     */
    public static void setForceDefaultValue() {
        if (defaultProperties == null)
            defaultProperties = new DefaultProperties();
    }

    public static boolean isVerbose() {
        return system().get("System.verbose", false);
    }

    public static boolean isDeepVerbose() {
        return system().get("System.verbose.deep", false);
    }

    public static boolean isBridgeDeepDebug() {
        return system().get("System.logger.bridge.debug.deep", false);
    }

    public static boolean isBridgeDebug() {
        return system().get("System.logger.bridge.debug", false);
    }

    public static boolean isFieldDeepDebug() {
        return system().get("System.logger.field.debug.deep", false);
    }

    public static boolean isFieldDebug() {
        return system().get("System.logger.field.debug", false);
    }

    /**
     * Compares against the stored values, using the given port as the fallback. When
     * System.rmiPort is absent, getRmiPort(port) returns port itself, so only a socket-type
     * difference can report a change. For example, type 1 and port 1099 against a stored
     * SocketType 0 gives true.
     */
    public static boolean isSocketTypeOrPortChanged(int type, int port) {
        return (type != getSocketType() || port != getRmiPort(port));
    }

    public static int getSocketType() {
        return system().get("SocketType", 0);
    }

    public static boolean isRemoteDbAutoOpen() {
        return system().get("system.remote.database.auto.opne", false);
    }

    public static void setSocketType(int type) {
        system().put("SocketType", type);
    }

    public static boolean isNotifyStatusChangePulse() {
        return system().get("System.status.change.notify.pulse", false);
    }

    public static boolean isNotifyStatusChangeParameter() {
        return system().get("System.status.change.notify.parameter", true);
    }

    public static boolean isEventPriorityUrgentForced() {
        return system().get("System.event.priority.urgent", false);
    }

    public static boolean isLoggerTraceFatalErrors() {
        return system().get("System.logger.trace.fatal.errors", false);
    }

    public static int getLoggerQueueLength() {
        return system().get("System.logger.queue.length", 50);
    }

    public static int getLoggerStartingLevel() {
        return system().get("System.logger.level", 0);
    }

    public static int getLoggerType() {
        return system().get("System.logger.type", 0);
    }

    /**
     * Null is stored as an empty string so the key always holds a string. The getter below hands
     * that stored value to TextUtils.getNullIfEmpty.
     */
    public static void setLoggerThreadNameFilter(String threadName) {
        if (threadName == null)
            threadName = "";

        system().put("System.logger.thread.name.filter", threadName);
    }

    /**
     * Reads with an empty-string default, so an absent key and an explicitly emptied filter reach
     * TextUtils.getNullIfEmpty with the same value.
     */
    public static String getLoggerThreadNameFilter() {
        String filter = system().get("System.logger.thread.name.filter", "");
        return TextUtils.getNullIfEmpty(filter);
    }

    public static void setLoggerEnabled(boolean startEnabled) {
        system().put("System.logger.enabled", startEnabled);
    }

    public static boolean isLoggerEnabled() {
        return system().get("System.logger.enabled", true);
    }

    public static long getExceptionFilter() {
        return system().get("System.logger.exception.filter", 10000L);
    }

    public static String getFatalTraces() {
        // The default is a comma-separated list of package prefixes held as a single string.
        return system().get("System.logger.fatal.traces", "sun.rmi,java.rmi,javax.rmi");
    }

    public static boolean isDeepTrace() {
        return system().get("System.logger.deep.trace", false);
    }

    public static boolean isPingTerminateOnShutdown() {
        return system().get("System.ping.terminate.on.shutdown", false);
    }

    public static boolean isPingEnabledOnDeviceDisabled() {
        return system().get("System.ping.enabled.on.device.disabled", true);
    }

    public static boolean isPingUseQueue() {
        return system().get("System.ping.use.queue", false);
    }

    public static boolean isPingUseLocalProxy() {
        return system().get("System.ping.use.local.proxy", false);
    }

    public static int getPingCacheMinValidity() {
        return system().get("System.ping.cache.validity.min", 3000);
    }

    public static int getPingCacheMaxValidity() {
        return system().get("System.ping.cache.validity.max", 10000);
    }

    public static boolean isPingCacheEnabled() {
        return system().get("System.ping.cache.enable", true);
    }

    public static boolean isPingDebug() {
        return system().get("System.ping.debug", false);
    }

    public static boolean isPingCheckAddress() {
        return system().get("System.ping.check.address", true);
    }

    public static boolean isPingAutoTimeout() {
        return system().get("System.ping.timeout.auto", false);
    }

    public static boolean isPingForceFailure() {
        return system().get("System.ping.force.failure", false);
    }

    public static boolean isPingForceConnect() {
        return system().get("System.ping.force.connect", false);
    }

    public static boolean isUseCacheOnTest() {
        return system().get("System.ping.use.cache.on.test", false);
    }

    public static void setAliveTimeout(int timeout) {
        system().put("System.ping.timeout", timeout);
    }

    public static int getAliveTimeout() {
        return system().get("System.ping.timeout", 1000);
    }

    public static int getPingAutoSwitch() {
        return system().get("System.ping.switch.after", 1);
    }

    /**
     * Clamps the configured retry count into the range 1 to 127 inclusive. For example, 0 becomes
     * 1, 500 becomes 127 and the default 4 is unchanged.
     */
    public static int getMaxPingRetries() {
        int temp = system().get("System.ping.max.retries", 4);

        if (temp < 1)
            temp = 1;
        if (temp > 127)
            temp = 127;

        return temp;
    }

    /**
     * Math.max keeps at least one attempt, so a configured 0 or a negative value gives 1.
     */
    public static int getRmiRetries() {
        return Math.max(1, system().get("System.rmi.retries", 3));
    }

    /**
     * The same floor of 1 applies here, so a zero or negative pause still gives a positive wait.
     */
    public static int getRmiSuspendOnError() {
        return Math.max(1, system().get("System.rmi.suspend.on.error", 1000));
    }

    private static int getMinFixedQueueValues() {
        return 8;
    }

    /**
     * The default queue size depends on the hardware: 1024 on AXS hardware and 2048 elsewhere.
     * getMaxFixedQueueValues allows twice these values.
     */
    private static int getDefFixedQueueValues() {
        if (SysUtils.isAxsHardware())
            return 1024;
        else
            return 2048;
    }

    private static int getMaxFixedQueueValues() {
        if (SysUtils.isAxsHardware())
            return 2048;
        else
            return 4096;
    }

    /**
     * The fixed queue is used only when the flag is on and the configured size lies between 8 and
     * the hardware maximum, inclusive. For example, on non-AXS hardware a size of 5000 exceeds
     * 4096, so the result is false even with System.queue.fixed set to true. A size of 8 is
     * accepted.
     */
    public static boolean isFixedQueue() {
        boolean isActive = system().get("System.queue.fixed", false);
        int size = getFixedQueueDefault();
        return isActive && (size >= getMinFixedQueueValues() && size <= getMaxFixedQueueValues());
    }

    /**
     * Returns the configured size without range checks. Only isFixedQueue applies the bounds, so
     * callers that read this value directly should check isFixedQueue first.
     */
    public static int getFixedQueueDefault() {
        return system().get("System.queue.fixed.default", getDefFixedQueueValues());
    }

    public static boolean isTimerFixedRate() {
        return system().get("System.timer.rate.fixed", true);
    }

    public static long getTimerTuning() {
        return system().get("System.timer.tuning", 0L);
    }

    public static String getLocaleLanguage() {
        return system().get("System.locale.language", "it");
    }

    public static String getLocaleCountry() {
        return system().get("System.locale.country", "");
    }

    public static String getLocaleVariant() {
        return system().get("System.locale.variant", "");
    }

    public static String getDisplayFiller() {
        return " ";
    }

    public static long getTimerEnhancementDelta() {
        return system().get("TimerEnhancer.enhancement.delta", 100L);
    }

    public static int getIntercomRingRmiPort() {
        return system().get("Intercom.ring.rmiPort", INTERCOM_RING_RMI_PORT);
    }

    public static boolean isIntercomRingRmiPing() {
        return system().get("Intercom.ring.rmiPing", true);
    }

    public static int getIntercomWaitTimeout() {
        return system().get("Intercom.timeout.wait", 60);
    }

    public static int getIntercomSpeakingTimeout() {
        return system().get("Intercom.timeout.speaking", 360);
    }

    public static String getIntercomWebCamIP() {
        return system().get("Intercom.webCam.ip", "127.0.0.1");
    }

    public static boolean isIntercomDebug() {
        return system().get("Intercom.debug.enable", false);
    }

    public static boolean isIntercomDriiin() {
        return system().get("Intercom.driiin", true);
    }

    public static boolean isUdpAudioPlayer() {
        return system().get("Intercom.audio.player.udp", true);

    }
    public static boolean isUdpAudioRecorder() {
        return system().get("Intercom.audio.recorder.udp", true);

    }

    public static boolean isIntercomVirtualPhoneTone() {
        return system().get("Intercom.PhoneTone.virtual", false);
    }

    public static int getIntercomPhoneToneLength() {
        return system().get("Intercom.PhoneTone.length", 9);
    }

    public static boolean isIntercomSynchroTerminate() {
        return system().get("Intercom.terminate.synchro", true);
    }

    public static int getIntercomAudioServiceMaxTime() {
        // SECONDS * 10 gives a default of 10000.
        return system().get("Intercom.audio.service.maxTime", SECONDS * 10);
    }

    public static boolean getXpointFilterOnImages() {
        return xpoint().get("Xpoint.library.awt.filter", true);
    }

    public static int getSelectedPalette() {
        return xpoint().get("Xpoint.image.palette", 2);
    }

    /**
     * The masks are stored as hex text and parsed by TextUtils.hexToInt on every call. A changed
     * property therefore takes effect on the next read.
     */
    public static int getExtPaletteMask() {
        return TextUtils.hexToInt(xpoint().get("Xpoint.library.awt.filter.ext.mask", "0x00E0C0E0"));
    }

    public static int getANDPaletteMask() {
        return TextUtils.hexToInt(xpoint().get("Xpoint.library.awt.filter.mask.and", "0x00F0F0F0"));
    }

    public static int getORPaletteMask() {
        return TextUtils.hexToInt(xpoint().get("Xpoint.library.awt.filter.mask.or", "0xFF000000"));
    }

    public static int getRgbFilter() {
        return xpoint().get("Xpoint.library.awt.filter.type", -1);
    }

    public static boolean isTimeMasterEnabled() {
        return system().get("System.use.time.master", true);
    }

    public static boolean isAlarmBufferEnabled() {
        return system().get("System.alarm.buffer.enabled", false);
    }

    public static boolean isExternalAlarmFiltering() {
        return system().get("System.alarm.filter.ack", true);
    }

    public static boolean isAlarmProcessorEnabled() {
        return alarm().get("Filter.alarm.processor.enable", true);
    }

    /**
     * Builds the key from the status type name. The name is trimmed, inner spaces become
     * underscores and the result is lowercased. For example, a type " Door Open " reads
     * Filter.pulse.door_open.enable. Only the codes 480 and 479 default to enabled; every other
     * code defaults to disabled.
     */
    public static boolean isPulseFilterEnabled(short code) {
        String statusType = StatusUtils.getType(code);
        statusType = statusType.trim().replace(" ", "_").toLowerCase();
        boolean defaultValue = (code == 480) || (code == 479);
        return alarm().get("Filter.pulse." + statusType + ".enable", defaultValue);
    }

    public static boolean isMaskFilterEnabled() {
        return alarm().get("Filter.mask.enable", true);
    }

    public static boolean isDisableStatusFilter() {
        return alarm().get("Filter.disable.status", true);
    }

    public static int getThreadSleep() {
        return system().get("Thread.sleep", 10);
    }

    /**
     * The default differs by platform: 10 when ArmUtils.isArmOld() reports true, otherwise 1.
     */
    public static int getThreadSuspend() {
        return system().get("Thread.suspend", (ArmUtils.isArmOld() ? 10 : 1));
    }

    public static int getThreadTuning() {
        return system().get("Thread.tuning", 0);
    }

    public static int getThreadMinMillis() {
        return system().get("Thread.min.millis", 0);
    }

    public static boolean isThreadInfiniteJoin() {
        return system().get("Thread.infinite.join", false);
    }

    public static boolean isThreadPreciseSleep() {
        return system().get("Thread.precise.sleep", false);
    }

    public static boolean isThreadSingleNotify() {
        return system().get("Thread.single.notify", false);
    }

    public static boolean isThreadBreakOnException() {
        return system().get("Thread.break.on.exception", false);
    }

    public static boolean isThreadTraceOnException() {
        return system().get("Thread.trace.on.exception", true);
    }

    public static boolean isThreadShowCompleteName() {
        return system().get("Thread.show.complete.name", false);
    }

    public static boolean isThreadYieldOnWaitMicro() {
        return system().get("Thread.yield.on.wait.micro", true);
    }

    /**
     * Values below 2000 are raised to 2000, so a configured 500 gives 2000. Values at or above the
     * floor, such as the default 30000, pass through unchanged.
     */
    public static int getMaxJoinTime() {
        int temp = system().get("Thread.max.join.time", 30000);

        return (temp < 2000 ? 2000 : temp);
    }

    public static int getThreadExecutorSuspendTime() {
        return system().get("Thread.executor.suspend.time", 1 * SECONDS);
    }

    public static boolean isThreadPoolExecutorInstrumented() {
        return system().get("Thread.pool.instrumented", false);
    }

    public static boolean isTrapInvocations() {
        return system().get("Retriever.trap.invocations", false);
    }

    public static boolean isPingLocalIp() {
        return system().get("Retriever.ping.local.ip", false);
    }

    public static boolean isUseRmiProxy() {
        return system().get("Retriever.use.rmi.proxy", true);
    }

    public static boolean isCheckRmiPing() {
        return system().get("Retriever.check.rmi.ping", true);
    }

    public static boolean isAsyncRmiPing() {
        return system().get("Retriever.async.rmi.ping", false);
    }

    public static boolean isCheckUdpPing() {
        return system().get("Retriever.check.udp.ping", true);
    }

    public static boolean isAsyncUdpPing() {
        return system().get("Retriever.async.udp.ping", true);
    }

    public static int getRetrieverPollingTime() {
        return system().get("Retriever.polling.time", 10000);
    }

    /**
     * The default is derived from the polling time on each call. With Retriever.polling.time
     * unset, it is 10 * 10000 = 100000. If only the polling time is set to 5000, the default
     * becomes 50000.
     */
    public static int getRetrieverGarbageTime() {
        return system().get("Retriever.garbage.time", 10 * getRetrieverPollingTime());
    }

    public static int getRetrieverDestroyLoops() {
        return system().get("Retriever.destroy.loops", 10);
    }

    public static String getRetrieverDefaultPinger() {
        return system().get("Retriever.default.pinger", "DEFAULT");
    }

    public static boolean isRetrieverDefaultMaster() {
        return system().get("Retriever.default.master", true);
    }

    public static boolean isRetrieverSleepForced() {
        return system().get("Retriever.sleep.forced", false);
    }

    public static String getTotemHandlerTag() {
        return system().get("Totem.handler.tag", DEFAULT_TOTEM_TAG);
    }

    public static int getTotemHandlerPort() {
        return system().get("Totem.handler.port", 1101);
    }

    /**
     * A non-empty value is stored. Null or an empty string deletes the key instead, so the related
     * getters return their defaults again. For example, getRmiHostAddress returns "" after
     * setRmiHostAddress(null).
     */
    public static void setOptionalProperty(String key, String value) {
        if (value != null && value.length() > 0)
            system().put(key, value);
        else
            system().removeKey(key);
    }

    /**
     * Reads one global key; the socketType argument does not take part in the lookup. The deep
     * variant below behaves the same way.
     */
    public static boolean isSocketDebug(String socketType) {
        return system().get("Socket.debug", false);
    }

    public static boolean isSocketDeepDebug(String socketType) {
        return system().get("Socket.debug.deep", false);
    }

    public static String getSocketHttpTunnelProxyHost() {
        return system().get("Socket.tunnel.http.proxy.host", "");
    }

    public static int getSocketHttpTunnelProxyPort() {
        return system().get("Socket.tunnel.http.proxy.port", 8080);
    }

    public static String getSocketHttpTunnelProxyUser() {
        return system().get("Socket.tunnel.http.proxy.user", "username");
    }

    public static String getSocketHttpTunnelProxyPass() {
        return system().getObfuscated("Socket.tunnel.http.proxy.pass", "");
    }

    public static int getSocketHttpTunnelMaxConnectionsPerHost() {
        return system().get("Socket.tunnel.http.maxPerhost", 4);
    }

    public static int getSocketHttpTunnelMaxConnections() {
        return system().get("Socket.tunnel.http.maxTotal", 20);
    }

    /**
     * Passes three millisecond values to the store's constraint method: 30000, 60000 and 600000.
     * The poll timeout below uses 10000, 60000 and 600000.
     */
    public static int getSocketHttpTunnelSendTimeout() {
        return system().constraint("Socket.tunnel.http.send.timeout", SECONDS * 30, SECONDS * 60, SECONDS * 600);
    }

    public static int getSocketHttpTunnelPollTimeout() {
        return system().constraint("Socket.tunnel.http.poll.timeout", SECONDS * 10, SECONDS * 60, SECONDS * 600);
    }

    public static boolean isHttpsSelfSigned() {
        return system().get("Socket.tunnel.https.selfSigned", true);
    }

    public static String getHttpsProtocol() {
        return system().get("Socket.tunnel.https.protocol", "TLS");
    }

    public static String getSocketHttpTunnelIdentifier() {
        return system().get("Socket.tunnel.override.identifier", "");
    }

    public static boolean isWsmHttpReverse() {
        return system().get("wsmhttpreverse", false);
    }

    public static int getHttpsCertificatePolicy() {
        return system().get("Socket.tunnel.https.policy", 2);
    }

    public static void setHttpsCertificatePolicy(int policy) {
        system().put("Socket.tunnel.https.policy", policy);
    }

    public static String getClientTrustStoreFile() {
        return getClientTrustStoreFile(system());
    }

    /**
     * The default is the webserver home plus /conf/axstruststore, and cert.truststore.file
     * overrides the whole path. For modules other than WSM and FMC the home is empty, so the
     * default becomes /conf/axstruststore.
     */
    public static String getClientTrustStoreFile(IProperties properties) {
        String path = getWebServerHomePath(properties) + "/conf/axstruststore";
        return properties.get("cert.truststore.file", path);
    }

    /**
     * Always starts from ./servlets, without consulting AxsModule or SysUtils. Callers get the FMC
     * hardware layout whatever module is running.
     */
    public static String getClientTrustStoreFileFmcHardware(IProperties properties) {
        String path = getWebServerHomePathFmcHardware(properties) + "/conf/axstruststore";
        return properties.get("cert.truststore.file", path);
    }

    public static String getClientTrustStorePassword() {
        return getClientTrustStorePassword(system());
    }

    public static String getClientTrustStorePassword(IObfuscatedProperties properties) {
        String defaultValue = "axstrustpass";

        return getObfuscated(properties, "cert.truststore.file.pass", defaultValue);
    }

    public static String getClientTrustStoreFileCustom() {
        return getClientTrustStoreFileCustom(system());
    }

    /**
     * Checks are made in this order: GUI module, then development build, then WSM, then FMC split
     * by AXS hardware. The GUI branch returns GuiProperties.getHttpsKeystore() through reflection
     * and never reads cert.truststore.file.custom. If the reflective call fails, it logs the
     * failure and returns an empty string. Any other non-development module returns an empty
     * string directly, also without reading the property.
     */
    public static String getClientTrustStoreFileCustom(IProperties properties) {
        String path;
        if (AxsModule.isGui()) {
            try {
                return (String) ClassUtils.executeStaticMethod("axs.gui.util.GuiProperties", "getHttpsKeystore");
            } catch (Exception e) {
                Logger.getLogger("GuiProperties").error("Failed to access GuiProperties.", e);
                return "";
            }

        } else {
            if (Version.isDevelopment()) {
                path = "./customKeystore/axstruststore";
            } else {
                if (AxsModule.isWsm()) {
                    path = "../../../ea/customKeystore/axstruststore";
                } else if (AxsModule.isFmc()) {
                    if (SysUtils.isAxsHardware()) {
                        path = "../../customKeystore/axstruststore";
                    } else {
                        path = "../../../ea/customKeystore/axstruststore";
                    }
                } else {
                    return "";
                }
            }
        }
        return properties.get("cert.truststore.file.custom", path);
    }

    /**
     * Fixed to the FMC hardware relative path; only the cert.truststore.file.custom property can
     * change it.
     */
    public static String getClientTrustStoreFileCustomFmcHardware(IProperties properties) {
        String path;
        path = "../../customKeystore/axstruststore";
        return properties.get("cert.truststore.file.custom", path);
    }

    /**
     * Follows the same non-GUI branch order as the truststore version but uses the axskeystore
     * file name. In development the path is relative to ./customKeystore, WSM and FMC without AXS
     * hardware go three levels up into ea, and FMC with AXS hardware goes two levels up. Other
     * modules get an empty string and the cert.keystore.file.custom property is skipped.
     */
    public static String getServerKeyStoreFileCustom(IProperties properties) {
        String path;

        if (Version.isDevelopment()) {
            path = "./customKeystore/axskeystore";
        } else {
            if (AxsModule.isWsm()) {
                path = "../../../ea/customKeystore/axskeystore";
            } else if (AxsModule.isFmc()) {
                if (SysUtils.isAxsHardware()) {
                    path = "../../customKeystore/axskeystore";
                } else {
                    path = "../../../ea/customKeystore/axskeystore";
                }
            } else {
                return "";
            }
        }
        return properties.get("cert.keystore.file.custom", path);
    }

    public static String getServerKeyStorePassword() {
        return getServerKeyStorePassword(system());
    }

    public static String getServerKeyStorePassword(IObfuscatedProperties properties) {
        String defaultValue = "axskeypass";

        return getObfuscated(properties, "cert.keystore.file.pass", defaultValue);
    }

    public static String getServerKeyStoreFileCustom() {
        return getServerKeyStoreFileCustom(system());
    }

    /**
     * WSM uses ../servlets and FMC uses ./servlets, and webServer.path.home can replace either.
     * Any other module returns an empty string before the property is read, so that property has
     * no effect there.
     */
    public static String getWebServerHomePath(IProperties properties) {
        String path;
        if (AxsModule.isWsm()) {
            path = "../servlets";
        } else if (AxsModule.isFmc()) {
            path = "./servlets";
        } else {
            return "";
        }
        return properties.get("webServer.path.home", path);
    }

    public static String getWebServerHomePathFmcHardware(IProperties properties) {
        String path = "./servlets";
        return properties.get("webServer.path.home", path);
    }

    public static String getServerKeyStoreFile() {
        return getServerKeyStoreFile(system());
    }

    /**
     * For example, under FMC with no overrides this gives ./servlets/conf/axskeystore. Under WSM
     * it gives ../servlets/conf/axskeystore. Setting cert.keystore.file replaces the whole result.
     */
    public static String getServerKeyStoreFile(IProperties properties) {
        String path = getWebServerHomePath(properties) + "/conf/axskeystore";
        return properties.get("cert.keystore.file", path);
    }

    /**
     * Returns -1 when the key is absent, which getWebServerSecurePort callers and
     * isWebServerHttpsEnabled treat as no secure port.
     */
    public static int getWebServerSecurePort() {
        String key = "webServer.secure.port";
        return (system().contains(key) ? system().get(key, -1) : -1);
    }

    /**
     * HTTPS counts as enabled for any port from 0 to 65535 inclusive, so port 0 also counts. The
     * -1 from a missing key, or any negative or larger value, gives false.
     */
    public static boolean isWebServerHttpsEnabled() {
        int port = getWebServerSecurePort();
        return MathUtils.isBetweenInclusive(port, 0, 0xFFFF);
    }

    public static boolean isStreamFileEnabled(String type) {
        return system().get("Stream.file.enabled." + type, true);
    }

    /**
     * Writes the same flag for the in, out and err stream types only. Other types read by
     * isStreamFileEnabled keep their stored value or the default true.
     */
    public static void setStreamFileEnabled(boolean enabled) {
        system().put("Stream.file.enabled." + "in", enabled);
        system().put("Stream.file.enabled." + "out", enabled);
        system().put("Stream.file.enabled." + "err", enabled);
    }

    /**
     * On Linux the default prefixes ../log/, so the type out becomes ../log/out. On other systems
     * the default is the bare type name, for example out.
     */
    public static String getStreamFileName(String type) {
        String path = SysUtils.isLinux() ? "../log/" : "";
        return system().get("Stream.file.name." + type, path + type);
    }

    public static long getStreamFileSize(String type) {
        return getStreamFileSize(type, 100000);
    }

    /**
     * The int default is read through the int overload of the store's get and widened to long on
     * return.
     */
    public static long getStreamFileSize(String type, int defaultValue) {
        return system().get("Stream.file.size." + type, defaultValue);
    }

    public static int getStreamFileBackup(String type) {
        return getStreamFileBackup(type, 3);
    }

    public static int getStreamFileBackup(String type, int max) {
        return system().get("Stream.file.backup." + type, max);
    }

    public static boolean isStreamFileDated(String type) {
        return system().get("Stream.file.dated." + type, true);
    }

    /**
     * A null vendor is replaced by "unknown" and falls through to the generic key, giving
     * Runtime.version.unknown with default 1.4.2. Two known vendor prefixes return early with
     * their own keys and defaults. Any other vendor string is appended unchanged to
     * Runtime.version.
     */
    public static String getJvmCheckVersion(String vendor) {
        if (vendor == null)
            vendor = "unknown";
        else if (vendor.startsWith("Sun_Microsystems_Inc."))
            return system().get("Runtime.version.sun", "1.4.2_11");
        else if (vendor.startsWith("Excelsior_JET"))
            return system().get("Runtime.version.jet", "1.4.2_06");

        return system().get("Runtime.version." + vendor, "1.4.2");
    }

    /**
     * The key suffix comes from TextUtils.getName(target), so each named target has its own
     * interrupt flag. Each flag defaults to false.
     */
    public static boolean isThreadInterrupt(Object target) {
        return system().get("Thread.interrupt." + TextUtils.getName(target), false);
    }

    public static boolean isMessageDeepVerbose() {
        return system().get("Message.verbose.deep", false);
    }

    public static boolean isBufferFullEnabled(String type, boolean defaultValue) {
        return system().get("Buffer.full.enabled." + type, defaultValue);
    }

    public static int getMinLimitAlarm() {
        return system().get("Buffer.limit.alarm", 100);
    }

    public static int getMinLimitEvent() {
        return system().get("Buffer.limit.event", 100);
    }

    public static int getMinLimitTransaction() {
        return system().get("Buffer.limit.transaction", 100);
    }

    public static int getMinLimitNotification() {
        return system().get("Buffer.limit.notification", 100);
    }

    public static int getMinLimitPrintjob() {
        return system().get("Buffer.limit.printjob", 100);
    }

    /**
     * Disk-full checking defaults to on only when SysUtils reports Windows or Linux.
     */
    public static boolean isDiskFullEnabled() {
        boolean defaultValue = SysUtils.isWindows() || SysUtils.isLinux();

        return system().get("Disk.full.enabled", defaultValue);
    }

    /**
     * The default free-space threshold is 1048576 (2^20) on AXS hardware and 536870912 (2^29)
     * elsewhere, 512 times larger. The default is a long, so the long overload of the store's get
     * is used.
     */
    public static long getMinLimitDisk() {
        long size = (SysUtils.isAxsHardware() ? 1048576L : 536870912L);
        return system().get("Disk.limit.free", size);
    }

    public static int getDiskFullCounter() {
        return system().get("Disk.full.counter", 10);
    }

    public static int getBufferFullCounter() {
        return system().get("Buffer.full.counter", 10);
    }

    /**
     * DAYS is an int but days is a long, so the multiplication is done in long arithmetic and does
     * not overflow. For example, the default 40 gives 40 * 86400000 = 3456000000 ms before the
     * current time, more than an int can hold.
     */
    public static Date getRecoverTransactionTime() {
        long days = system().get("Transaction.recovery.days", 40L);
        return new Date(System.currentTimeMillis() - (DAYS * days));
    }

    /**
     * Picks the directory the same way as the keystore paths, except that WSM has no branch of its
     * own. Outside development, any module other than FMC gets an empty string, and the
     * rankone.licenseFile property is not read. Otherwise ROC.lic is appended to the chosen
     * directory, and that property can override the full path.
     */
    public static String getRankOneLincenseFile() {
        String path;
        if (Version.isDevelopment()) {
            path = "./customKeystore/";
        } else {
            if (AxsModule.isFmc()) {
                if (SysUtils.isAxsHardware()) {
                    path = "../../customKeystore/";
                } else {
                    path = "../../../ea/customKeystore/";
                }
            } else {
                return "";
            }
        }
        String value = path + "ROC.lic";
        return system().get("rankone.licenseFile", value);
    }

}
