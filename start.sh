#!/usr/bin/env bash
# Starts the app: the stand-in API server, then an activity (MainActivity unless named) under
# Robolectric; prints the texts on screen and writes a screenshot.
#   bash start.sh                      # MainActivity
#   bash start.sh WeatherActivity      # another screen, by class name
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dlaunch.activity="${1:-}" -Dlaunch.shot="${2:-target/screenshot.png}"
