/*
 * Stand-in for the device's native library TimeUtils (libTimeUtils.so, loaded by axs.util.time.TimeUtils
 * with System.loadLibrary("TimeUtils")); stubs/install.sh builds it and installs it in /usr/lib/jni.
 * It reads the clock and the kernel's ticks; it never sets the clock: setTimeOfDay leaves it alone and
 * fails as settimeofday(2) does without the right (-1, errno EPERM).
 */
#include <errno.h>
#include <jni.h>
#include <sys/times.h>
#include <sys/time.h>
#include <unistd.h>

/* Microseconds since the epoch. */
JNIEXPORT jdouble JNICALL Java_axs_util_time_TimeUtils_getTime(JNIEnv *env, jclass cls)
{
	struct timeval tv;
	if (gettimeofday(&tv, NULL) != 0)
		return -1;
	return (jdouble)tv.tv_sec * 1000000.0 + (jdouble)tv.tv_usec;
}

/* The clock of this shared machine is not set. */
JNIEXPORT jint JNICALL Java_axs_util_time_TimeUtils_setTimeOfDay(JNIEnv *env, jclass cls, jlong sec, jlong usec)
{
	errno = EPERM;
	return -1;
}

/* The kernel's clock ticks per second. */
JNIEXPORT jlong JNICALL Java_axs_util_time_TimeUtils_getClockTick(JNIEnv *env, jclass cls)
{
	return sysconf(_SC_CLK_TCK);
}

/* The kernel's tick count (clock ticks since an arbitrary point in the past). */
JNIEXPORT jlong JNICALL Java_axs_util_time_TimeUtils_getTicks(JNIEnv *env, jclass cls)
{
	return (jlong)times(NULL);
}
