#!/usr/bin/env bash
# Installs the programs and stand-ins that the tests and tries need on this machine (run as root).
set -euo pipefail
cd "$(dirname "$0")"

# Sound and text to speech (axs.sound, axs.tts): espeak (Debian's espeak 1.48 knows the voice names that
# axs.tts.Espeak uses: english, italian, german...), espeak-ng for the pico2wave and nanotts stand-ins,
# aplay, socat for the intercom's play/record stand-ins; ALSA's default device becomes the null device.
# gcc and libc6-dev build the native time library (axs.util.time.TimeUtils).
apt-get update -qq
DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends espeak espeak-ng alsa-utils socat \
  gcc libc6-dev
install -m 644 alsa/asound.conf /etc/asound.conf
install -m 755 bin/pico2wave /usr/bin/pico2wave
install -m 755 bin/nanotts /usr/bin/nanotts

# The net program's "net send" (axs.util.net.NetSender).
install -m 755 bin/net /usr/bin/net

# The device's native time library, built against the JDK's JNI headers into /usr/lib/jni, on java's default
# library path.
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p /usr/lib/jni
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" -o /usr/lib/jni/libTimeUtils.so jni/TimeUtils.c
