#!/usr/bin/env bash
# Stand-in for the intercom's play program (play.x86.sh <clientIp>, started by ExternalAudioService): runs until the stop bytes 1,2,3 arrive on its UDP port of this machine (7000, or $EXT_LOCK_UDP_PORT_PLAY).
set -u
port=${EXT_LOCK_UDP_PORT_PLAY:-7000}
echo "play.x86.sh: play for ${1-} until the stop bytes on udp $port"
while :; do
  got=$(socat -u "UDP4-RECVFROM:$port,bind=127.0.0.1" - | od -An -tx1 | tr -d ' \n'; exit "${PIPESTATUS[0]}")
  if [ $? -ne 0 ]; then
    echo "play.x86.sh: cannot listen on udp $port" >&2; exit 1
  fi
  [ "$got" = "010203" ] && break
done
echo "play.x86.sh: stopped"
