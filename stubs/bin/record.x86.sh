#!/usr/bin/env bash
# Stand-in for the intercom's record program (record.x86.sh <clientIp>, started by ExternalAudioService): runs until the stop bytes 1,2,3 arrive on its UDP port of this machine (7001, or $EXT_LOCK_UDP_PORT_RECORD).
set -u
port=${EXT_LOCK_UDP_PORT_RECORD:-7001}
echo "record.x86.sh: record for ${1-} until the stop bytes on udp $port"
while :; do
  got=$(socat -u "UDP4-RECVFROM:$port,bind=127.0.0.1" - | od -An -tx1 | tr -d ' \n'; exit "${PIPESTATUS[0]}")
  if [ $? -ne 0 ]; then
    echo "record.x86.sh: cannot listen on udp $port" >&2; exit 1
  fi
  [ "$got" = "010203" ] && break
done
echo "record.x86.sh: stopped"
