#!/bin/bash
# Android part of the build, called by pom.xml in generate-sources:
# unzips each AAR (target/aars, copied by maven-dependency-plugin) into target/aar/NAME,
# puts its classes into target/classes, patches its res/ for Debian's aapt (v1), then runs aapt
# once over the app's res and every AAR's res: R classes for the app's packages and each AAR's
# package into target/generated-sources/r, and the resource package target/resources.ap_.
set -euo pipefail
BASE=$1
T=$2
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/aar/$name"
  [ -d "$d" ] && continue
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # exit code 11: a jar that holds nothing but META-INF
    [ -f "$j" ] && { unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]; }
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=".."/> nor a format on android: attrs in a styleable,
    # and wants @+id where a layout names an id first
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done

# class path for tools outside Maven (the same jars plus the unpacked AAR classes)
echo "$(cat "$T/jars-cp.txt"):$T/classes" > "$T/cp.txt"

RES_ARGS=()
PKGS="com.sytevio.wq.modules.work:com.sytevio.wq:cn.dorbetec.contactmodule:com.sytevio.utils.init:android.support.v7.recyclerview"
for d in "$T"/aar/*; do
  case "$(basename "$d")" in com.android.support.*) continue;; esac
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && case ":$PKGS:" in *":$p:"*) ;; *) PKGS="$PKGS:$p";; esac
done
APP_RES=()
[ -d "$BASE/src/main/res" ] && APP_RES=(-S "$BASE/src/main/res")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${APP_RES[@]}" "${RES_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" \
  --extra-packages "$PKGS"
