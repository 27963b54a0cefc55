#!/usr/bin/env bash
# Installs the programs and stand-ins that the tests and tries need on this machine (run as root).
set -euo pipefail
cd "$(dirname "$0")"
