#!/bin/bash
# Unpacks the AAR dependencies (classes onto the class path, res for aapt) and runs
# Debian's aapt to make R (final constants) for every package that uses it, R2, and
# the resource file Robolectric loads. Called by the pom in generate-sources.
set -e
T="$1"; B="$(cd "$(dirname "$0")/.." && pwd)"
X="$T/aar-x"; GEN="$T/generated-sources/r"
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes"
RES=(-S "$B/src/main/res"); [ -d "$B/stubs/res" ] && RES+=(-S "$B/stubs/res")
PKGS="com.renvafen.home:com.galrito.base:com.jh.titlebar"
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar); d="$X/$n"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x "META-INF/*" -d "$T/classes" >/dev/null 2>&1
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x "META-INF/*" -d "$T/classes" >/dev/null 2>&1; done
  # the support library gives its classes only (arouter-api calls them); its res clash with androidx
  case "$n" in support-*|viewmodel) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$PKGS" -J "$GEN" -F "$T/resources.ap_"
sed 's/public final class R /public final class R2 /' "$GEN/com/renvafen/home/R.java" > "$GEN/com/renvafen/home/R2.java"
